package unnamed;

import java.util.ArrayList;

/**
 * A clickable part of a myTarget native ad (the banner, one of its cards, its advertiser label):
 * the statistics reported for it and the link a click on it opens.
 */
public class Ad {
    public final ArrayList<Object> statistics = new ArrayList<>();
    public String url;
}
