package unnamed;

/** Keeps one callback that it calls later. */
public interface CallbackHost {
    void setCallback(TwoArgFunction callback);
}
