package unnamed;

/** A decoder registered under a topic, from one data class to one resource class. It declares no members. */
public interface TopicEncoderType {
}
