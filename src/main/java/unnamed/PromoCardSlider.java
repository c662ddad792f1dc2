/*
 * setupCards fills the card list from a mixed list and tells the inner adapter to redraw. The
 * adapter makes one cropped ScaledImageView per card and wires its click to the listener from
 * setPromoCardSliderListener. The listener may be set before or after the cards, since each click
 * reads it only when it happens.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The card slider of a native ad's media view: one image per card; a tap on a card is a click on that card. */
public final class PromoCardSlider extends RecyclerView {
    /**
     * Shared by the slider and its adapter; setupCards refills it in place, so the adapter reads
     * the current cards.
     */
    private final ArrayList<AdCard> cards = new ArrayList<>();
    private NativeAdListenerBridge listener;

    public PromoCardSlider(Context context, int orientation) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context, orientation, false));
        setAdapter(new CardAdapter());
    }

    /** Set in the constructor, so never null. */
    @NonNull
    @Override
    public LayoutManager getLayoutManager() {
        return super.getLayoutManager();
    }

    public View getView() {
        return this;
    }

    /**
     * Entries of other types are dropped, so a list with no AdCard leaves the slider empty.
     */
    public void setupCards(List<?> banners) {
        cards.clear();
        for (Object banner : banners) {
            if (banner instanceof AdCard) {
                cards.add((AdCard) banner);
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setPromoCardSliderListener(NativeAdListenerBridge listener) {
        this.listener = listener;
    }

    private final class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ScaledImageView image = new ScaledImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The width is taken when the holder is made: in a 500 px wide parent a card is 400 px
            // wide.
            image.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() * 4 / 5, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AdCard card = cards.get(position);
            ((ScaledImageView) holder.itemView).setImageData(card.image);
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    // Passes the card, 1 and the tapped view's context; with no listener set, the
                    // tap does nothing.
                    listener.onClick(card, 1, view.getContext());
                }
            });
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }
    }
}
