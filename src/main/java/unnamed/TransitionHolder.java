package unnamed;

/** An animated menu transition: the menu's controller and the view it runs in. */
public abstract class TransitionHolder {
    public AnimationController controller;
    public Object view;
}
