package unnamed;

/** An ad event: its code and a message ("" when there is none). */
public final class AdEvent {
    public final int code;
    public final String message;

    private AdEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdEvent create(int code, String message) {
        return new AdEvent(code, message);
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
