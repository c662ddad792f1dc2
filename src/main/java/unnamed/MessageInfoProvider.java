package unnamed;

/** Provides message schemas for reading and writing messages. It declares no members of its own. */
public interface MessageInfoProvider {
}
