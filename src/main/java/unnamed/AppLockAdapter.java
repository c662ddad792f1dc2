/*
 * Drives a RecyclerView of lockable apps in which each AppItem becomes either a category header or
 * an app row, chosen by getItemViewType from the item's hidden flag. onCreateViewHolder inflates
 * the matching layout and checks that its required child views exist. convert then binds the item,
 * reading the shared searchKeyword and showGuideAnimation fields and the host activity. App rows
 * get their name, lock state, subtitle, icon and click listeners, and uninstall-protected rows may
 * play a guide animation. removeItem edits the bound list and notifies the view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.dialog.LockUnableDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.zennolix.common.view.RippleView;
import com.zennolix.common.view.TypeFaceTextView;

import java.util.ArrayList;
import java.util.List;

public final class AppLockAdapter extends BaseRecyclerAdapter {

    public AppLockCallback callback;
    /**
     * When true, convert plays the lock guide animation and ripple on uninstall-protected rows;
     * when false it stops any animation left on a recycled row.
     */
    public boolean showGuideAnimation;
    /**
     * Starts as the same list object handed to the base adapter; setItems later reassigns only
     * this field.
     */
    public List appList;
    /**
     * Host activity; several layout tweaks below apply only when it is a HomeActivity.
     */
    public final Activity activity;
    public LockUnableDialog lockUnableDialog;
    /**
     * A non-empty value makes convert highlight it inside each app name; null or empty shows the
     * plain label.
     */
    public String searchKeyword;

    public AppLockAdapter(HomeActivity homeActivity, ArrayList arrayList) {
        super(homeActivity, R.layout.item_lock_app, arrayList);
        this.showGuideAnimation = false;
        this.activity = homeActivity;
        this.appList = arrayList;
    }

    /**
     * Sets the start and/or end margin of an icon, where a negative argument leaves that side
     * unchanged; for example (-1, 24px) changes only the end margin. Views whose layout params are
     * not MarginLayoutParams are left untouched, and the params are set back so the view picks up
     * the new margins.
     */
    public static void setIconMargins(ImageView imageView, int marginStart, int marginEnd) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (!(marginStart < 0)) {
            marginLayoutParams.setMarginStart(marginStart);
        }
        if (!(marginEnd < 0)) {
            marginLayoutParams.setMarginEnd(marginEnd);
        }
        imageView.setLayoutParams(marginLayoutParams);
    }

    @Override // unnamed.BaseRecyclerAdapter
    public final void convert(ItemViewHolder viewHolder, Object obj, int position) {
        AppItem appItem = (AppItem) obj;
        // View type 0 is a header row and anything else an app row; the header branch returns
        // before any app-row code runs.
        int itemViewType = viewHolder.getItemViewType();
        Activity activity = this.activity;
        if (itemViewType == 0) {
            TextView textView = (TextView) viewHolder.getView(R.id.app_category);
            textView.setText(appItem.getLabel());
            if (activity instanceof HomeActivity) {
                // Headers under HomeActivity get 8dp top padding for the first row and 14dp for
                // later ones, always with 2dp bottom padding; position 0 therefore uses cm_dp_8.
                int dimensionPixelSize = activity.getResources().getDimensionPixelSize(position == 0 ? R.dimen.cm_dp_8 : R.dimen.cm_dp_14);
                int dimensionPixelSize2 = activity.getResources().getDimensionPixelSize(R.dimen.cm_dp_2);
                View view = viewHolder.itemView;
                view.setPaddingRelative(view.getPaddingStart(), dimensionPixelSize, viewHolder.itemView.getPaddingEnd(), dimensionPixelSize2);
                textView.setIncludeFontPadding(false);
                ArrayUtils.setTextSizePx(textView, activity.getResources().getDimensionPixelSize(R.dimen.cm_sp_22));
            }
            TextView textView2 = (TextView) viewHolder.getView(R.id.tv_recommend);
            LinearLayout linearLayout = (LinearLayout) viewHolder.getView(R.id.layout_recommend);
            // Only Advanced and Hot headers show the badge, with text picked by category and by
            // whether the UI language is right-to-left; every other header hides it with GONE (8).
            if (appItem.category == AppCategory.Advanced || appItem.category == AppCategory.Hot) {
                boolean isRtlLanguage = LanguageHelper.isRtlLanguage(activity);
                if (appItem.category == AppCategory.Advanced) {
                    textView2.setText(isRtlLanguage ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));
                } else if (appItem.category == AppCategory.Hot) {
                    textView2.setText(isRtlLanguage ? StringUtils.decodeString("", "qM9Hobya") : StringUtils.decodeString("", ""));
                }
                linearLayout.setVisibility(0);
                return;
            }
            linearLayout.setVisibility(8);
            return;
        }
        ImageView imageView = (ImageView) viewHolder.getView(R.id.app_icon);
        TextView textView3 = (TextView) viewHolder.getView(R.id.app_name);
        ImageView imageView2 = (ImageView) viewHolder.getView(R.id.app_lock);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) viewHolder.getView(R.id.app_lock_lottie);
        // Plain label when there is no keyword; otherwise DensityUtils.highlight marks the keyword
        // in the label.
        if (TextUtils.isEmpty(this.searchKeyword)) {
            textView3.setText(appItem.getLabel());
        } else {
            textView3.setText(DensityUtils.highlight(activity, appItem.getLabel(), new String[]{this.searchKeyword}));
        }
        imageView2.setImageResource(appItem.pinned ? R.drawable.ic_lock : R.drawable.ic_unlock);
        // Pinned items lose their lock toggle and become unclickable when the display-unable
        // preference is set or HomeActivity.adsEnabled is true; the else branch re-enables the
        // row, which matters because a recycled view keeps whatever state it had before.
        if ((VaultPreferences.getInstance().isDisplayUnable(activity) || HomeActivity.adsEnabled) && appItem.pinned) {
            imageView2.setVisibility(8);
            viewHolder.itemView.setEnabled(false);
        } else {
            viewHolder.itemView.setEnabled(true);
            imageView2.setVisibility(0);
        }
        // Listeners are rebuilt on every bind so they capture this item, its lock icon and its
        // position rather than those of the row the view showed last.
        imageView2.setOnClickListener(new LockToggleClickListener(this, appItem, imageView2, position));
        viewHolder.itemView.setOnClickListener(new ActionClickListener2((byte) 2, this, imageView2, false));
        TextView textView4 = (TextView) viewHolder.getView(R.id.advanced_app_name_tips);
        if (activity instanceof HomeActivity) {
            // Under HomeActivity the subtitle gets a 4dp top margin; the cast assumes the layout
            // gives it margin params.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) textView4.getLayoutParams();
            marginLayoutParams.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.cm_dp_4);
            textView4.setLayoutParams(marginLayoutParams);
        }
        // The subtitle shows searchKey when it is non-empty and is GONE otherwise.
        if (!TextUtils.isEmpty(appItem.searchKey)) {
            textView4.setText(appItem.searchKey);
            textView4.setVisibility(0);
        } else {
            textView4.setVisibility(8);
        }
        // Fixed icon choice: uninstall protection wins over recent protection, and 0 means
        // neither, so the package's own icon is loaded instead.
        int iconRes = 0;
        if (appItem.isUninstallProtected()) {
            iconRes = R.drawable.ic_home_prevent;
        } else if (appItem.isRecentProtected()) {
            iconRes = R.drawable.ic_home_recent;
        }
        if (iconRes != 0) {
            // The tag records which resource the view already shows, so rebinding the same icon
            // skips work unless the drawable is missing. Clearing Glide first cancels any pending
            // package-icon load on this recycled view that could otherwise replace the fixed icon.
            Object tag = imageView.getTag(R.id.tag_glide_custom_target);
            if (!(tag instanceof Integer) || ((Integer) tag).intValue() != iconRes || imageView.getDrawable() == null) {
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
                requestManager.getClass();
                requestManager.clear(imageView);
                imageView.setImageResource(iconRes);
                imageView.setTag(R.id.tag_glide_custom_target, Integer.valueOf(iconRes));
            }
        } else {
            // Clearing the tag forces the next fixed-icon bind to set its resource again, since
            // IconLoader replaces the drawable here.
            imageView.setTag(R.id.tag_glide_custom_target, null);
            IconLoader.load(activity, appItem.packageName, imageView);
        }
        if (appItem.isUninstallProtected()) {
            // With the guide off, any listener and animation left from an earlier bind are
            // removed, the Lottie view is hidden and the lock icon shown again.
            if (!this.showGuideAnimation) {
                lottieAnimationView.removeAllAnimatorListeners();
                lottieAnimationView.cancelAnimation();
                lottieAnimationView.setVisibility(8);
                imageView2.setVisibility(0);
                return;
            }
            // Pinned rows play the Lottie with one repeat and keep the lock icon INVISIBLE (4) so
            // its space stays reserved; the listener is given both views.
            if (appItem.pinned) {
                lottieAnimationView.setVisibility(0);
                lottieAnimationView.setRepeatCount(1);
                lottieAnimationView.setRepeatMode(1);
                lottieAnimationView.removeAllAnimatorListeners();
                lottieAnimationView.addAnimatorListener(new LockIconAnimatorListener(lottieAnimationView, imageView2));
                lottieAnimationView.playAnimation();
                imageView2.setVisibility(4);
            }
            // The ripple runs on every uninstall-protected row while the guide is on, pinned or
            // not.
            RippleView.startRipple(viewHolder.getView(R.id.root_container));
        }
    }

    @Override // unnamed.BaseRecyclerAdapter
    public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Activity activity = this.activity;
        // Each branch looks up its required children in order, setting missingId before each
        // lookup so a failure passes the resource name of the first absent view to
        // Preconditions3.fail; null is returned after that call.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.item_app_lock_category, viewGroup, false);
            int missingId = R.id.app_category;
            TextView textView = (TextView) ViewBindings.findChildViewById(R.id.app_category, inflate);
            if (textView != null) {
                missingId = R.id.layout_recommend;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(R.id.layout_recommend, inflate);
                if (linearLayout != null) {
                    missingId = R.id.tv_recommend;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.tv_recommend, inflate);
                    if (textView2 != null) {
                        return new ItemViewHolder((ConstraintLayout) inflate);
                    }
                }
            }
            Preconditions3.fail(StringUtils.decodeString("", "") + inflate.getResources().getResourceName(missingId));
            return null;
        }
        View inflate2 = LayoutInflater.from(activity).inflate(R.layout.item_lock_app, viewGroup, false);
        int missingId = R.id.advanced_app_name_tips;
        TypeFaceTextView typeFaceTextView = (TypeFaceTextView) ViewBindings.findChildViewById(R.id.advanced_app_name_tips, inflate2);
        if (typeFaceTextView != null) {
            missingId = R.id.app_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.app_icon, inflate2);
            if (imageView != null) {
                missingId = R.id.app_lock;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(R.id.app_lock, inflate2);
                if (imageView2 != null) {
                    // This view is only checked for presence; convert binds app_lock_lottie
                    // instead.
                    missingId = R.id.app_lock_guild_lottie;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(R.id.app_lock_guild_lottie, inflate2);
                    if (lottieAnimationView != null) {
                        missingId = R.id.app_lock_lottie;
                        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(R.id.app_lock_lottie, inflate2);
                        if (lottieAnimationView2 != null) {
                            missingId = R.id.app_name;
                            if (((TypeFaceTextView) ViewBindings.findChildViewById(R.id.app_name, inflate2)) != null) {
                                RelativeLayout relativeLayout = (RelativeLayout) inflate2;
                                // On large screens the app icon gets a 24dp start margin and the
                                // lock icon and its Lottie a 24dp end margin; -1 keeps the other
                                // side as laid out.
                                if (AppContextProvider.isLargeScreen(activity)) {
                                    int dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.cm_dp_24);
                                    setIconMargins(imageView, dimensionPixelSize, -1);
                                    setIconMargins(imageView2, -1, dimensionPixelSize);
                                    setIconMargins(lottieAnimationView2, -1, dimensionPixelSize);
                                }
                                return new ItemViewHolder(relativeLayout);
                            }
                        }
                    }
                }
            }
        }
        Preconditions3.fail(StringUtils.decodeString("", "") + inflate2.getResources().getResourceName(missingId));
        return null;
    }

    public final void removeItem(int position) {
        // Out-of-range positions are ignored. After removal, rows from the position onward are
        // rebound so click listeners that captured a position receive the shifted values.
        if (position < 0 || position >= this.items.size()) {
            return;
        }
        this.items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, this.items.size());
    }

    public final void setItems(ArrayList arrayList) {
        // Null input is ignored; otherwise only appList is replaced and no change notification is
        // sent.
        if (arrayList == null) {
            return;
        }
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        arrayList.size();
        this.appList = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Hidden items are the header rows (type 0); all others are app rows (type 1).
        return ((AppItem) this.items.get(position)).hidden ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Context context = this.activity;
        // Under HomeActivity the item animator is removed, so removals and changes appear at once
        // without animation.
        if (context instanceof HomeActivity) {
            recyclerView.setItemAnimator(null);
        }
    }
}
