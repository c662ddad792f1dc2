package unnamed;

/** The lock screen fragment that an unlock of an app was asked from. */
public final class Application3 {
    public final CheckFragment host;

    public Application3(CheckFragment host) {
        this.host = host;
    }
}
