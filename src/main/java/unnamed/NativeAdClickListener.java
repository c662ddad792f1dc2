/*
 * Click handler for an ad view holder, with its behaviour chosen by the type byte given at
 * construction. Kinds 0 to 2 forward to the holder's click handling. Kind 3 moves the holder
 * through its states, and any other kind stops view tracking and reports the banner closed to the
 * holder's listener. When it binds the post, kind 3 fills the post view from the banner's promo
 * and style, points the call-to-action button at a new kind 2 listener and restarts view tracking.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class NativeAdClickListener implements View.OnClickListener {
    public final byte type;
    public final AdViewHolder host;

    public NativeAdClickListener(AdViewHolder adViewHolder, byte b) {
        this.type = b;
        this.host = adViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AdViewHolder holder = this.host;
        switch (this.type) {
            case 0:
                holder.handleClick();
                return;
            case 1:
                holder.handleClick();
                return;
            case 2:
                holder.handleClick();
                return;
            case 3:
                // In state 0 a click starts loading, in state 1 it shows the loaded post, and in
                // any other state the click is ignored.
                int state = holder.state;
                if (state == 0) {
                    holder.loadContent();
                    return;
                } else if (state == 1) {
                    AdContainerView container = holder.container;
                    AdBanner banner = holder.banner;
                    // Moving to state 2 before binding means a later click finds state 2 and falls
                    // through, so the post is bound only once.
                    if (holder.state == 1) {
                        holder.state = 2;
                        // The previous tracker is stopped before a new one is created and started
                        // further down, so two trackers never run at the same time.
                        ViewTracker tracker = holder.tracker;
                        if (tracker != null) {
                            tracker.stop();
                        }
                        PromoContent promo = banner.promo;
                        PostView postView = container.getPostView();
                        ImageView iconView = postView.getIconView();
                        TextView titleView = postView.getTitleView();
                        Button ctaButton = postView.getCtaButton();
                        ImageData imageData = promo.icon;
                        if (imageData != null) {
                            iconView.setImageBitmap(imageData.getBitmap());
                        }
                        AdStyle style = banner.style;
                        titleView.setText(promo.title);
                        titleView.setMaxLines(5);
                        titleView.setTextColor(style.titleColor);
                        titleView.setGravity(17);
                        ctaButton.setBackgroundColor(style.ctaBackgroundColor);
                        ctaButton.setTextColor(style.ctaTextColor);
                        String ctaText = promo.ctaText;
                        // A null or empty promo CTA text falls back to the banner's own CTA text.
                        if (TextUtils.isEmpty(ctaText)) {
                            ctaText = banner.getCtaText();
                        }
                        ctaButton.setText(ctaText);
                        // The CTA button now routes through kind 2, which only forwards to
                        // handleClick.
                        ctaButton.setOnClickListener(new NativeAdClickListener(holder, (byte) 2));
                        View contentView = container.contentView;
                        // The content view is attached only while it has no parent, because adding
                        // a view that already has a parent would throw.
                        if (contentView.getParent() == null) {
                            container.rootLayout.addView(contentView, -1, -1);
                        }
                        holder.bindStats(promo.stats);
                        container.postLayout.setVisibility(0);
                        container.loadingView.setVisibility(8);
                        // The tracker is rebuilt from the promo's source, then registered on the
                        // post view and started; the default branch stops it again on close.
                        holder.tracker = ViewTracker.create((ConnectionManager) promo.source, null);
                        holder.tracker.register(postView);
                        holder.tracker.start();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                // Tracking is stopped before the close is reported, so nothing is still being
                // tracked once the listener handles the dismissed banner.
                ViewTracker currentTracker = holder.tracker;
                if (currentTracker != null) {
                    currentTracker.stop();
                }
                holder.listener.onClose(holder.banner);
                return;
        }
    }
}
