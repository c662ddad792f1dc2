package unnamed;

/** A mediation engine that shows its ad inside a view and follows that view's life. */
public interface ViewEngine {
    void showInContainer();

    void setListener(MultiDelegate listener);

    void pause();

    void start();

    void stop();

    void onAdEvent(AdSize size);
}
