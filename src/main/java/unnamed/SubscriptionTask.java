/*
 * Runnable for SubscriptionActivity whose type byte selects one UI action. The actions are:
 * showing the promo panel, fitting the description text between the anchor and the bottom view,
 * reapplying the layout, posting a message event and finishing, showing one of two failure
 * dialogs, or setting up plan selection. Each instance acts only on the activity it was built
 * with. Several branches first check isActive, or the finishing and destroyed state, and skip the
 * work when the activity is gone.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;
import applock.lockapps.fingerprint.password.locker.dialog.SendCodeTipsDialog;

public final class SubscriptionTask implements Runnable {
    public final byte type;
    public final SubscriptionActivity activity;

    public SubscriptionTask(SubscriptionActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                String sourceFrom = activity.sourceFrom;
                if (sourceFrom != null) {
                    Analytics.logEvent(
                            StringUtils.decodeString("", ""),
                            StringUtils.decodeString("", ""),
                            sourceFrom
                    );
                }

                ((SubscriptionBinding) activity.getBinding()).promoLayout.setVisibility(View.VISIBLE);
                // showPromo is static, so it stays set for later SubscriptionActivity instances
                // too.
                SubscriptionActivity.showPromo = true;
                break;
            }

            case 1: {
                // All view work is skipped once the activity is finishing or destroyed.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                // Shrinks the description text until it fits between the anchor and the bottom view.
                try {
                    View anchorView = ((SubscriptionBinding) activity.getBinding()).anchorView;
                    TextView descriptionText = ((SubscriptionBinding) activity.getBinding()).descriptionText;
                    View bottomView = ((SubscriptionBinding) activity.getBinding()).bottomView;
                    // A hidden anchor needs no adjustment.
                    if (anchorView.getVisibility() != View.VISIBLE) {
                        return;
                    }

                    int[] anchorLoc = new int[2];
                    anchorView.getLocationInWindow(anchorLoc);
                    Rect anchorRect = new Rect(
                            anchorLoc[0],
                            anchorLoc[1],
                            anchorLoc[0] + anchorView.getWidth(),
                            anchorLoc[1] + anchorView.getHeight()
                    );
                    int[] textLoc = new int[2];
                    descriptionText.getLocationInWindow(textLoc);
                    // The measured height is preferred; the laid-out height is used while nothing
                    // has been measured yet (0).
                    int textHeight = descriptionText.getMeasuredHeight() > 0 ? descriptionText.getMeasuredHeight() : descriptionText.getHeight();
                    Rect textRect = new Rect(
                            textLoc[0],
                            textLoc[1],
                            textLoc[0] + descriptionText.getWidth(),
                            textLoc[1] + textHeight
                    );
                    // Resizing happens only when the text's window rectangle overlaps the anchor's
                    // rectangle. If they are apart, the layout is left as it is.
                    if (!Rect.intersects(anchorRect, textRect)) {
                        return;
                    }

                    int[] location = new int[2];
                    anchorView.getLocationInWindow(location);
                    int anchorBottom = location[1] + anchorView.getHeight();
                    bottomView.getLocationInWindow(location);
                    int bottomTop = location[1];
                    int topSpacing = DensityUtils.dpToPx(8.0F);
                    int bottomSpacing = DensityUtils.dpToPx(8.0F);
                    // The available height is the gap from the anchor's bottom to the bottom
                    // view's top, minus an 8 dp margin on each side. For example, anchor bottom
                    // 600 px, bottom view top 1000 px and 16 px per 8 dp at density 2 give 368 px.
                    int availableHeight = bottomTop - anchorBottom - topSpacing - bottomSpacing;
                    float currentSizeSp = descriptionText.getTextSize() / descriptionText.getResources().getDisplayMetrics().scaledDensity;
                    int attempts = 0;

                    // At most six steps of 1 sp each, never going below 20 sp. A 24 sp text
                    // reaches 20 sp in four steps and the remaining tries leave the size
                    // unchanged, so the loop ends even if the text still does not fit.
                    while (attempts < 6 && textHeight > availableHeight) {
                        ++attempts;
                        currentSizeSp = Math.max(20.0F, currentSizeSp - 1.0F);
                        // Unit 2 is TypedValue.COMPLEX_UNIT_SP. Remeasuring with the current width
                        // as EXACTLY (1073741824) and the height as UNSPECIFIED (0) gives the
                        // natural height at the new size.
                        descriptionText.setTextSize(2, currentSizeSp);
                        descriptionText.measure(
                                View.MeasureSpec.makeMeasureSpec(descriptionText.getWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(0, 0)
                        );

                        textHeight = descriptionText.getMeasuredHeight() > 0 ? descriptionText.getMeasuredHeight() : descriptionText.getHeight();
                    }

                    // The bottom margin takes whatever space the text leaves, with a floor of 4
                    // dp. Continuing the example, a 300 px text leaves 1000 - (600 + 16 + 300) -
                    // 16 = 68 px.
                    int desiredBottomMargin = bottomTop - (anchorBottom + topSpacing + textHeight) - bottomSpacing;
                    ViewGroup.LayoutParams layoutParams = descriptionText.getLayoutParams();
                    // This cast expects margin layout params. Any exception here or above is
                    // swallowed, and the adjustment simply stops.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                    params.bottomMargin = Math.max(DensityUtils.dpToPx(4.0F), desiredBottomMargin);
                    descriptionText.setLayoutParams(params);
                } catch (Exception ignored) {
                }
                break;
            }

            case 2:
                activity.applyConstraintLayout();
                activity.adjustBlurLayout();
                break;

            case 3:
                if (activity.isActive()) {
                    // Subscribers on the default EventBus receive the event carrying the message
                    // text, and then the activity finishes.
                    LockGroupState event = new LockGroupState();
                    event.message = activity.getString(2131887647);
                    EventBus.getDefault().post(event);
                    activity.finish();
                }
                break;

            case 4:
                if (activity.isActive()) {
                    // Cases 4 and 5 show the same dialog with the same title resource and icon;
                    // they differ only in the message resource.
                    SendCodeTipsDialog dialog4 = new SendCodeTipsDialog(
                            activity,
                            activity.getString(2131887354),
                            activity.getString(2131887351),
                            R.drawable.ic_failed
                    );
                    dialog4.show();
                }
                break;

            case 5:
                if (activity.isActive()) {
                    SendCodeTipsDialog dialog5 = new SendCodeTipsDialog(
                            activity,
                            activity.getString(2131887354),
                            activity.getString(2131887352),
                            R.drawable.ic_failed
                    );
                    dialog5.show();
                }
                break;

            // Type 6 and any unlisted type both set up plan selection.
            case 6:
                activity.setupPlanSelection();
                break;

            default:
                activity.setupPlanSelection();
        }
    }
}
