package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A VK (myTarget) native banner: where its loaded content comes from, its cards and video banner
 * when it has them, and the views registered to take its clicks.
 */
public class NativeBanner {
    /** Gives the content of the loaded banner. */
    public interface Source {
        BannerContent banner();
    }

    public Source bannerData;
    public Object videoBanner;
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
