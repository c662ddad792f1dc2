/*
 * Builds one ad card in code as a vertical column, with padding and line limits sized for large or
 * small screens. The getters expose each child view to the code that fills it. setIsHitMapEnabled
 * has to be called before bind, because bind reads the flag once to decide whether the whole card
 * or only the button takes clicks.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One ad card: picture, title, description, domain or rating, and the call-to-action button. A
 * click on the card goes to the bound listener with the click area of the item; with the hit map
 * off, only the button takes clicks.
 */
public final class ResultItemView extends LinearLayout {
    private final ContactIconView smartImageView;
    private final TextView titleTextView;
    private final TextView descriptionTextView;
    private final TextView domainTextView;
    private final RatingView ratingView;
    private final Button ctaButtonView;
    /**
     * Read only by bind, so a change takes effect at the next bind.
     */
    private boolean hitMapEnabled;

    public ResultItemView(Context context, boolean largeScreen) {
        super(context);
        setOrientation(VERTICAL);
        // Converts 12 dp on large screens, or 8 dp otherwise, into pixels. At density 2.0 that
        // gives 24 or 16 px.
        int padding = (int) (context.getResources().getDisplayMetrics().density * (largeScreen ? 12 : 8));
        setPadding(padding, padding, padding, padding);
        this.smartImageView = new ContactIconView(context);
        this.titleTextView = new TextView(context);
        this.descriptionTextView = new TextView(context);
        this.domainTextView = new TextView(context);
        this.ratingView = new RatingView(context);
        this.ctaButtonView = new Button(context);
        this.titleTextView.setMaxLines(largeScreen ? 2 : 1);
        this.descriptionTextView.setMaxLines(largeScreen ? 3 : 2);
        addView(this.smartImageView);
        addView(this.titleTextView);
        addView(this.descriptionTextView);
        addView(this.domainTextView);
        // The rating row is twice the padding tall, which is 32 px on a small screen at density
        // 2.0. The other children get LinearLayout's default params.
        addView(this.ratingView, new LayoutParams(LayoutParams.MATCH_PARENT, padding * 2));
        addView(this.ctaButtonView);
    }

    public ContactIconView getSmartImageView() {
        return this.smartImageView;
    }

    public TextView getTitleTextView() {
        return this.titleTextView;
    }

    public TextView getDescriptionTextView() {
        return this.descriptionTextView;
    }

    public TextView getDomainTextView() {
        return this.domainTextView;
    }

    public RatingView getRatingView() {
        return this.ratingView;
    }

    public Button getCtaButtonView() {
        return this.ctaButtonView;
    }

    public void setIsHitMapEnabled(boolean enabled) {
        this.hitMapEnabled = enabled;
    }

    /** Binds the clicks of the card to the listener; a null listener clears them. */
    public void bind(CallbackBridge listener, Object clickArea, TypedWrapper cardClickHandler) {
        // Both the card and the button are cleared, so a recycled card keeps no listener left over
        // from an earlier item.
        if (listener == null) {
            setOnClickListener(null);
            this.ctaButtonView.setOnClickListener(null);
            setClickable(false);
            return;
        }
        // The button and, when the hit map is on, the card share this listener. clickArea is cast
        // to ClickInfo when the click happens, not at bind time.
        View.OnClickListener onClick = view -> listener.reportViewClick(view, (ClickInfo) clickArea);
        this.ctaButtonView.setOnClickListener(onClick);
        if (this.hitMapEnabled) {
            setOnClickListener(onClick);
        } else {
            // Clearing the listener drops one set by an earlier bind with the hit map on. A null
            // listener leaves the card clickable, so setClickable(false) is still needed.
            setOnClickListener(null);
            setClickable(false);
        }
    }
}
