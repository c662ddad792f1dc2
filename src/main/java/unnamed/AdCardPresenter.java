package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Shows one card of a myTarget promo ad: its view, its banner, the video model when the card
 * plays a video, the handler of its clicks and the app's listener that may take the clicks.
 */
public final class AdCardPresenter {
    /** The view the card is shown in. */
    public interface CardView {
        View getView();
    }

    /** Opens a banner's click target, or tells the banner's statistics that its media failed. */
    public interface BannerClicks {
        void handleClick(Banner banner, String url, int clickType, ClickArea area, Context context);

        void handleError(Banner banner);
    }

    public final CardView view;
    public final PromoBanner banner;
    public final BannerClicks clickHandler;
    public AdListener3 listener;
    public VideoModel videoModel;

    public AdCardPresenter(CardView view, PromoBanner banner, BannerClicks clickHandler) {
        this.view = view;
        this.banner = banner;
        this.clickHandler = clickHandler;
    }
}
