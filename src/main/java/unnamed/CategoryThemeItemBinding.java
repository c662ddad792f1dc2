/*
 * Holds typed references to the views of one theme-list item layout, so callers reach them without
 * repeated lookups. The static inflate builds the layout without attaching it to the parent, then
 * looks up each required child in a fixed order. At the first absent child, that child's resource
 * name goes to a failure helper and null is returned. Only when every child is found does it call
 * the constructor, which also looks up the colour mask on its own, outside those checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.view.roundedimageview.RoundedImageView;

public final class CategoryThemeItemBinding implements HasRootView {
  public final ConstraintLayout rootView;

  public final RoundedImageView background;

  public final AppCompatImageView iconSelect;

  public final AppCompatImageView strokeSelect;

  public final ImageView tvFlagNew;

  public final TextView tvFlagDefault;

  /** The overlay shown over a color theme's preview. */
  public final View colorMask;

  public CategoryThemeItemBinding(ConstraintLayout rootView,
      RoundedImageView background, AppCompatImageView iconSelect,
      AppCompatImageView strokeSelect, ImageView tvFlagNew, TextView tvFlagDefault) {
    this.rootView = rootView;
    this.background = background;
    this.iconSelect = iconSelect;
    this.strokeSelect = strokeSelect;
    this.tvFlagNew = tvFlagNew;
    this.tvFlagDefault = tvFlagDefault;
    // Looked up here rather than passed in, so this field is not covered by the presence checks in
    // inflate and is null when the layout has no such view.
    this.colorMask = rootView.findViewById(R.id.color_mask);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CategoryThemeItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false: the root is added to a parent later, while parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.item_category_theme, parent, false);
    // id always holds the child being checked, so after any failed lookup it names the missing
    // view for the message below.
    int id = R.id.background;
    RoundedImageView background = (RoundedImageView) ViewBindings.findChildViewById(R.id.background, root);
    if (background != null) {
      id = R.id.container_default;
      // This container must exist, but no field keeps it.
      if ((LinearLayout) ViewBindings.findChildViewById(R.id.container_default, root) != null) {
        id = R.id.iv_icon_select;
        AppCompatImageView iconSelect = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_icon_select, root);
        if (iconSelect != null) {
          id = R.id.iv_stroke_select;
          AppCompatImageView strokeSelect = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_stroke_select, root);
          if (strokeSelect != null) {
            id = R.id.theme_new;
            ImageView tvFlagNew = (ImageView) ViewBindings.findChildViewById(R.id.theme_new, root);
            if (tvFlagNew != null) {
              id = R.id.tv_flag_default;
              TextView tvFlagDefault = (TextView) ViewBindings.findChildViewById(R.id.tv_flag_default, root);
              if (tvFlagDefault != null) {
                return new CategoryThemeItemBinding((ConstraintLayout) root, background, iconSelect, strokeSelect, tvFlagNew, tvFlagDefault);
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; e.g. if iv_stroke_select is absent, id is
    // R.id.iv_stroke_select and that view's full resource name is appended to the message.
    String missingId = root.getResources().getResourceName(id);
    ErrorHelper.fail(StringUtils.decodeString("", "").concat(missingId));
    return null;
  }
}
