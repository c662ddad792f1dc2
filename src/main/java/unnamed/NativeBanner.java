package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A VK (myTarget) native banner: where its loaded content comes from, its cards and video banner
 * when it has them, and the views registered to take its clicks.
 */
public class NativeBanner extends Ad {
    /** The video section of a banner: the size of the video and its {@link VideoData}. */
    public static class VideoBanner extends Ad {
        public int width;
        public int height;
        public Object media;

        public int width() {
            return width;
        }

        public int height() {
            return height;
        }
    }

    /** The HTML5 content of a banner. */
    public static class Html5Banner extends Ad {
        public String content;
    }

    /** The collage of a banner: its {@link CollageItem}s. */
    public static class Collage {
        public final ArrayList<Object> items = new ArrayList<>();
    }

    /** Gives the content of the loaded banner. */
    public interface Source {
        BannerContent banner();
    }

    public Source bannerData;
    public VideoBanner videoBanner;
    public Html5Banner html5Banner;
    public Collage collage;
    public ImageData image;
    public ImageData icon;
    /** The advertiser label shown over the media, with its text and icon. */
    public Ad labelBanner;
    public String labelText;
    public ImageData labelIcon;
    public Object viewability;
    public final BannerEventTracker metrics = new BannerEventTracker("native");
    public final ArrayList<Object> cardList = new ArrayList<>();
    public View registeredView;
    public final ArrayList<View> clickableViews = new ArrayList<>();

    public List<Object> cards() {
        return cardList;
    }

    /** The banner is shown in view; a click on one of clickableViews is a click on the ad. */
    public void registerView(View view, List<View> clickable) {
        this.registeredView = view;
        this.clickableViews.clear();
        this.clickableViews.addAll(clickable);
    }
}
