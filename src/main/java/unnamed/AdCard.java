package unnamed;

/** One card of a myTarget native banner's card slider. */
public class AdCard extends Ad {
    public String title;
    public ImageData image;
}
