/*
 * Binds theme entries to grid items in one of three styles fixed by the constructor. Kind 0 is a
 * category item, kind 1 is the same binding made aware of color themes, and kind 2 is a
 * custom-theme item whose first position is an add tile. inflateItemHolder creates the holder for
 * the kind, and bindItem fills it from a ThemeInfo: it loads the preview with Glide, shows the
 * selection stroke and tick when the theme's name matches the stored current theme, shows a new
 * badge for some themes, and attaches a DispatchClickListener. Binding is skipped when the context
 * is an Activity that is both destroyed and finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.ThemeActivity;
import applock.lockapps.fingerprint.password.locker.view.roundedimageview.RoundedImageView;
import kotlin.jvm.functions.Function2;

public final class ThemeItemAdapter extends ColorAdapter {
    // Selects which item layout and binding logic this adapter uses.
    public final byte kind;
    public final Context context;
    /**
     * Each constructor stores a MultiActionLambda here as a two-argument function.
     */
    public final Function2 listener;

    /**
     * Kind 2: the context is a ThemeActivity, and bindItem later casts this.context back to that
     * type.
     */
    public ThemeItemAdapter(ThemeActivity themeActivity, MultiActionLambda multiActionLambda) {
        super((byte) 1);
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        this.kind = 2;
        this.context = themeActivity;
        this.listener = multiActionLambda;
    }

    /**
     * Kind 1; the byte argument only tells this overload apart from the kind 0 one.
     */
    public ThemeItemAdapter(Context context, MultiActionLambda multiActionLambda, byte b) {
        super((byte) 1);
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        this.kind = 1;
        this.context = context;
        this.listener = multiActionLambda;
    }

    /**
     * Kind 0, the plain category item.
     */
    public ThemeItemAdapter(Context context, MultiActionLambda multiActionLambda) {
        super((byte) 1);
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        this.kind = 0;
        this.context = context;
        this.listener = multiActionLambda;
    }

    @Override // unnamed.ColorAdapter
    public final void bindItem(HasRootView hasRootView, int i, Object obj, int i2) {
        // Each case casts the holder and item to what inflateItemHolder builds for the same kind;
        // passing anything else throws ClassCastException.
        switch (this.kind) {
            case 0:
                CategoryThemeItemBinding categoryThemeItemBinding = (CategoryThemeItemBinding) hasRootView;
                ThemeInfo themeInfo = (ThemeInfo) obj;
                Context context = this.context;
                View view = categoryThemeItemBinding.strokeSelect;
                AppCompatImageView appCompatImageView = categoryThemeItemBinding.iconSelect;
                RoundedImageView roundedImageView = categoryThemeItemBinding.background;
                ImageView imageView = categoryThemeItemBinding.tvFlagNew;
                // Skips binding only for an Activity that is both destroyed and finishing; any
                // other context, or an Activity in just one of those states, is still bound.
                if (!(context instanceof Activity) || !((Activity) context).isDestroyed() || !((Activity) context).isFinishing()) {
                    // The tick drawable is mirrored for right-to-left layouts.
                    appCompatImageView.setImageResource(LanguageHelper.isLayoutRtl(context) ? R.drawable.ic_item_selected_rtl : R.drawable.ic_item_selected);
                    com.bumptech.glide.Glide.with(context).load(themeInfo.imageUrl).into(roundedImageView);
                    // Selection shows only for a non-empty name equal to the stored current theme
                    // name; an empty name never marks an item selected.
                    if (!TextUtils.isEmpty(themeInfo.name) && AppUtils3.objectsEqual(themeInfo.name, LockPrefs.getInstance().getCurrentThemeName(context))) {
                        view.setVisibility(0);
                        appCompatImageView.setVisibility(0);
                    } else {
                        view.setVisibility(8);
                        appCompatImageView.setVisibility(8);
                    }
                    // The badge shows only when checkSelected is set and the preference under
                    // StringUtils.decodeString's result plus themeInfo.key reads true; an unset
                    // preference counts as true.
                    if (!themeInfo.checkSelected || !VaultPreferences.getInstance().readBoolean(context, StringUtils.decodeString("", "") + themeInfo.key, true)) {
                        imageView.setVisibility(8);
                    } else {
                        imageView.setVisibility(0);
                    }
                    // The listener captures the item, this adapter and the position with mode byte
                    // 1; kind 1 passes 3 and kind 2 passes 6, and kind 1 gives its arguments in a
                    // different order.
                    categoryThemeItemBinding.rootView.setOnClickListener(new DispatchClickListener(themeInfo, this, i, (byte) 1));
                    return;
                }
                return;
            case 1:
                CategoryThemeItemBinding categoryThemeItemBinding2 = (CategoryThemeItemBinding) hasRootView;
                ThemeInfo themeInfo2 = (ThemeInfo) obj;
                Context context2 = this.context;
                View view2 = categoryThemeItemBinding2.colorMask;
                AppCompatImageView appCompatImageView2 = categoryThemeItemBinding2.iconSelect;
                RoundedImageView roundedImageView2 = categoryThemeItemBinding2.background;
                View view3 = categoryThemeItemBinding2.strokeSelect;
                if (!(context2 instanceof Activity) || !((Activity) context2).isDestroyed() || !((Activity) context2).isFinishing()) {
                    // Color themes load a ColorDrawable parsed from a decoded string instead of
                    // the image URL; both branches round the corners by the cm_dp_14 dimension,
                    // truncated to whole pixels.
                    if (themeInfo2.isColorTheme) {
                        com.bumptech.glide.Glide.with(context2)
                                .load(new ColorDrawable(Color.parseColor(StringUtils.decodeString("", ""))))
                                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) (context2.getResources().getDimension(R.dimen.cm_dp_14)))).into(roundedImageView2);
                    } else {
                        com.bumptech.glide.Glide.with(context2).load(themeInfo2.imageUrl)
                                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) (context2.getResources().getDimension(R.dimen.cm_dp_14)))).into(roundedImageView2);
                    }
                    if (!TextUtils.isEmpty(themeInfo2.name) && AppUtils3.objectsEqual(themeInfo2.name, LockPrefs.getInstance().getCurrentThemeName(context2))) {
                        // For a color theme, matching by name is not enough: the stored theme
                        // color must also equal a decoded reference string. Non-color themes skip
                        // this check.
                        if (!themeInfo2.isColorTheme || StringUtils.decodeString("", "").equals(LockPrefs.getInstance().getThemeColor(context2))) {
                            view3.setVisibility(0);
                            appCompatImageView2.setVisibility(0);
                        } else {
                            view3.setVisibility(8);
                            appCompatImageView2.setVisibility(8);
                        }
                    } else {
                        view3.setVisibility(8);
                        appCompatImageView2.setVisibility(8);
                    }
                    // The color mask overlays color-theme items only.
                    if (themeInfo2.isColorTheme) {
                        view2.setVisibility(0);
                    } else {
                        view2.setVisibility(8);
                    }
                    // In right-to-left layouts the mask gets its mirrored background; otherwise
                    // the background from the layout is kept.
                    if (LanguageHelper.isLayoutRtl(context2)) {
                        view2.setBackgroundResource(R.drawable.bg_radius_8_a50_c131414_rtl);
                    }
                    appCompatImageView2.setImageResource(LanguageHelper.isLayoutRtl(context2) ? R.drawable.ic_item_selected_rtl : R.drawable.ic_item_selected);
                    // Unlike kinds 0 and 2, kind 1 never shows a new badge.
                    categoryThemeItemBinding2.rootView.setOnClickListener(new DispatchClickListener(this, i, themeInfo2, (byte) 3));
                    return;
                }
                return;
            default:
                CustomThemeHolder customThemeHolder = (CustomThemeHolder) hasRootView;
                ThemeInfo themeInfo3 = (ThemeInfo) obj;
                // Only kind 2 reaches this branch, and only its constructor guarantees a
                // ThemeActivity, so this cast holds.
                Activity activity = (ThemeActivity) this.context;
                ImageView imageView2 = customThemeHolder.newBadge;
                View view4 = customThemeHolder.selectedStroke;
                View view5 = customThemeHolder.addButton;
                RoundedImageView roundedImageView3 = customThemeHolder.background;
                AppCompatImageView appCompatImageView3 = customThemeHolder.selectedIcon;
                // There is no instanceof check here; binding is skipped only when the activity is
                // both destroyed and finishing.
                if (!activity.isDestroyed() || !activity.isFinishing()) {
                    appCompatImageView3.setImageResource(LanguageHelper.isLayoutRtl(activity) ? R.drawable.ic_item_selected_rtl : R.drawable.ic_item_selected);
                    // Position 0 is the add tile: it shows a fixed placeholder background and the
                    // add button, whatever item sits there.
                    if (i == 0) {
                        com.bumptech.glide.Glide.with(activity).load(R.drawable.bg_4b4e5f_radius_8).into(roundedImageView3);
                        view5.setVisibility(0);
                    } else {
                        String str = themeInfo3.name;
                        // A non-empty name flagged fromUrl is itself loaded as the image source;
                        // any other item loads imageUrl, e.g. fromUrl false always uses imageUrl.
                        if (str.length() == 0 || !themeInfo3.fromUrl) {
                            com.bumptech.glide.Glide.with(activity).load(themeInfo3.imageUrl).into(roundedImageView3);
                        } else {
                            com.bumptech.glide.Glide.with(activity).load(themeInfo3.name).into(roundedImageView3);
                        }
                        // Real themes hide the add button, because recycled holders may have shown
                        // it at position 0.
                        view5.setVisibility(8);
                    }
                    // The same name-match rule as kind 0 shows the stroke and tick; the add tile
                    // is checked too, by whatever name its item holds.
                    if (!TextUtils.isEmpty(themeInfo3.name) && AppUtils3.objectsEqual(themeInfo3.name, LockPrefs.getInstance().getCurrentThemeName(activity))) {
                        view4.setVisibility(0);
                        appCompatImageView3.setVisibility(0);
                    } else {
                        view4.setVisibility(8);
                        appCompatImageView3.setVisibility(8);
                    }
                    customThemeHolder.rootView.setOnClickListener(new DispatchClickListener(themeInfo3, this, i, (byte) 6));
                    // Same badge rule as kind 0, but the badge is set after the click listener.
                    if (!themeInfo3.checkSelected || !VaultPreferences.getInstance().readBoolean(activity, StringUtils.decodeString("", "") + themeInfo3.key, true)) {
                        imageView2.setVisibility(8);
                        return;
                    } else {
                        imageView2.setVisibility(0);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override // unnamed.ColorAdapter
    public final HasRootView inflateItemHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Kinds 0 and 1 share the category item binding; kind 2 builds its holder by hand from
        // item_custom_theme_image.
        switch (this.kind) {
            case 0:
                return CategoryThemeItemBinding.inflate(layoutInflater, viewGroup);
            case 1:
                return CategoryThemeItemBinding.inflate(layoutInflater, viewGroup);
            default:
                // attachToRoot is false: the parent supplies only layout params, and attaching is
                // left to the caller.
                View inflate = layoutInflater.inflate(R.layout.item_custom_theme_image, viewGroup, false);
                // i always holds the id being looked up, so when a lookup returns null, the
                // failure message below names that view.
                int i = R.id.background;
                RoundedImageView roundedImageView = (RoundedImageView) ViewFinder.findChildViewById(R.id.background, inflate);
                if (roundedImageView != null) {
                    i = R.id.iv_add;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.iv_add, inflate);
                    if (linearLayout != null) {
                        i = R.id.iv_icon_select;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_icon_select, inflate);
                        if (appCompatImageView != null) {
                            i = R.id.iv_stroke_select;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_stroke_select, inflate);
                            if (appCompatImageView2 != null) {
                                i = R.id.theme_new;
                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.theme_new, inflate);
                                if (imageView != null) {
                                    // All five children were found; the inflated root must be a
                                    // ConstraintLayout.
                                    return new CustomThemeHolder((ConstraintLayout) inflate, roundedImageView, linearLayout, appCompatImageView, appCompatImageView2, imageView);
                                }
                            }
                        }
                    }
                }
                // Reached only when a child view is missing; the message ends with that id's
                // resource name.
                String resourceName = inflate.getResources().getResourceName(i);
                // ErrorHelper.fail receives the message; if it returns, null goes back as the
                // holder.
                ErrorHelper.fail(StringUtils.decodeString("", "").concat(resourceName));
                return null;
        }
    }
}
