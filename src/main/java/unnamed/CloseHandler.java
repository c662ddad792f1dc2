package unnamed;

/** Told when a channel or scope closes, with the cause (null when it closed normally). */
public interface CloseHandler {
    void invoke(Throwable cause);
}
