package unnamed;

/** Gives the view a TargetHighlightLayout highlights, or null when there is none now. */
public interface ViewProvider {
    Object invoke();
}
