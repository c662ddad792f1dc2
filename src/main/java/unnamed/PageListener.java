package unnamed;

/** Hears the pages of a pager being scrolled and selected. */
public interface PageListener {
    void onPositionSelected(int position);

    void onPositionScrolled(int position, float offset);

    void onScrollStateChanged(int state);
}
