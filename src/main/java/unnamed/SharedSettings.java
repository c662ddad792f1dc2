package unnamed;

/** Role type of the settings shared by the app's parts. */
public interface SharedSettings {
}
