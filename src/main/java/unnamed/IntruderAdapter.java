/*
 * Binds intruder records to list rows, each showing a preview image, the target app's icon and
 * name, and a formatted time, with layout metrics adjusted for right-to-left languages. The
 * selectionMode flag switches rows between plain display and a selected/unselected indicator
 * driven by each record's selected flag. countSelected and getSelectedItems scan the same items
 * list for flagged records. The activity field must be set before convert runs, since it supplies
 * resources, strings and the image-loading context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.IntruderMainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IntruderAdapter extends BaseRecyclerAdapter {
    public IntruderMainActivity activity;
    public boolean selectionMode;
    public DetailActivityHolder listener;
    public boolean isRtl;

    public IntruderAdapter(Context activity, int layoutId, List items) {
        super(activity, layoutId, items);
    }

    /**
     * Sets every view property and listener it touches on each bind, in both branches, so a reused
     * row does not keep state from an earlier record.
     */
    @Override
    public final void convert(ItemViewHolder holder, Object item, int position) {
        final ItemViewHolder viewHolder = holder;
        final IntruderRecord md = (IntruderRecord) item;
        final IntruderAdapter adapter = this;
        final List items = this.items;

        final ImageView appIcon = (ImageView) holder.getView(R.id.intruder_app_icon);
        final ImageView previewImage = (ImageView) holder.getView(R.id.preview_image);
        final View previewLayout = holder.getView(R.id.preview_layout);
        final View selectedLayout = holder.getView(R.id.selected_layout);
        final View selectedFlagLayout = holder.getView(R.id.selected_flag_layout);
        final View unselectedLayout = holder.getView(R.id.unselected_layout);

        final TextView appName = (TextView) holder.getView(R.id.intruder_app_name);
        final TextView appTime = (TextView) holder.getView(R.id.intruder_app_time);

        IntruderMainActivity activity = this.activity;
        // Reads the layout direction from the activity here. The adapter's own isRtl field is used
        // separately below, only for the selected-flag background.
        boolean isRtl = LanguageHelper.isLayoutRtl(activity);
        ViewGroup.LayoutParams clParams = (appIcon.getLayoutParams());
        // Makes the icon square, taking width and height from one dimension resource chosen by
        // direction.
        clParams.width = clParams.height = activity.getResources().getDimensionPixelSize(isRtl ? R.dimen.cm_dp_24 : R.dimen.cm_dp_28);
        appIcon.setLayoutParams(clParams);

        // Applies the margin to the name's parent container rather than the TextView, so the cast
        // requires that parent to use MarginLayoutParams.
        ViewGroup.MarginLayoutParams clParamsz = ((ViewGroup.MarginLayoutParams) ((View) appName.getParent()).getLayoutParams());
        clParamsz.setMarginStart(activity.getResources().getDimensionPixelSize(isRtl ? R.dimen.cm_dp_8 : R.dimen.cm_dp_10));
        ((View) appName.getParent()).setLayoutParams(clParamsz);

        ViewGroup.MarginLayoutParams clParamsza = ((ViewGroup.MarginLayoutParams) (appTime.getLayoutParams()));
        clParamsza.topMargin = isRtl ? 0 : activity.getResources().getDimensionPixelSize(R.dimen.cm_dp_4);
        appTime.setLayoutParams(clParamsza);

        // Right-to-left rows drop font padding and get explicit text sizes below; other rows keep
        // the sizes from the layout.
        appName.setIncludeFontPadding(!isRtl);
        appTime.setIncludeFontPadding(!isRtl);

        // Resets line spacing to no extra space and a multiplier of 1 for both texts on every
        // bind.
        appName.setLineSpacing(0.0F, 1.0F);
        appTime.setLineSpacing(0.0F, 1.0F);

        if (isRtl) {
            ArrayUtils.setTextSizePx(appName, activity.getResources().getDimensionPixelSize(R.dimen.cm_sp_16));
            ArrayUtils.setTextSizePx(appTime, activity.getResources().getDimensionPixelSize(R.dimen.cm_sp_12));
        }

        IntruderRecord p = (IntruderRecord) items.get(position);
        previewLayout.setClipToOutline(true);
        // Glide loads the preview from the record's file path into previewImage, scoped to the
        // activity, without blocking this call.
        com.bumptech.glide.Glide.with(activity).load(((IntruderRecord) items.get(position)).filePath).into(previewImage);
        appName.setText(p.appName);
        // Three reserved package strings and the app's own package get built-in icons instead of a
        // per-package lookup; the first also replaces the name with a string resource.
        if (TextUtils.equals(p.packageName, "com.zennolix.lock.screen")) {
            appIcon.setImageResource(R.drawable.lock_screen_icon);
            appName.setText(activity.getString(2131886893));
        } else if (TextUtils.equals(p.packageName, "com.zennolix.prevent.uninstall")) {
            appIcon.setImageResource(R.drawable.ic_home_prevent);
        } else if (TextUtils.equals(p.packageName, "com.zennolix.prevent.recent")) {
            appIcon.setImageResource(R.drawable.ic_home_recent);
        } else if (TextUtils.equals(p.packageName, "applock.lockapps.fingerprint.password.locker")) {
            // For the app itself, the name becomes the localized name of the current launcher icon
            // entry, but only when that differs from the compared string resource. The icon comes
            // from LauncherIconManager.
            LockInfo info = LauncherIconManager.getInstance().findCurrentItem(activity);
            if (info != null) {
                String applyNameString = activity.getString(2131886409);
                String editNameString = LanguageHelper.getLocalizedText(info.getName(), activity);
                if (!TextUtils.equals(applyNameString, editNameString)) {
                    appName.setText(LanguageHelper.getLocalizedText(info.getName(), activity));
                }
            }

            LauncherIconManager.getInstance();
            appIcon.setImageResource(LauncherIconManager.getLauncherIconRes(activity));
        } else {
            // Any other package has its icon loaded by IconLoader, and if that throws, a generic
            // intruder icon is shown instead.
            try {
                IconLoader.load(activity, p.packageName, appIcon);
            } catch (Exception e) {
                appIcon.setImageResource(R.drawable.ic_intruder);
            }
        }

        appTime.setText(MediaUtils2.formatTime(p.timestamp));
        // Uses the adapter field isRtl, not the local direction, to choose the mirrored flag
        // background.
        if (adapter.isRtl) {
            selectedFlagLayout.setBackgroundResource(R.drawable.shape_lock_selected_flag_rtl);
        }

        // Outside selection mode both indicator layouts are hidden and the touch listener is
        // cleared.
        if (!selectionMode) {
            selectedLayout.setVisibility(View.GONE);
            unselectedLayout.setVisibility(View.GONE);
            holder.itemView.setOnTouchListener(null);
            holder.itemView.setOnLongClickListener(null);
        } else {
            // In selection mode exactly one of the selected and unselected layouts is visible,
            // following p.selected.
            if (p.selected) {
                selectedLayout.setVisibility(View.VISIBLE);
                unselectedLayout.setVisibility(View.GONE);
            } else {
                selectedLayout.setVisibility(View.GONE);
                unselectedLayout.setVisibility(View.VISIBLE);
            }

            viewHolder.itemView.setOnLongClickListener(new LongClickListener());
            // The touch listener gets the row position and record plus a LongClickHandler
            // callback. It is attached to the activity before being set on the row.
            TouchListener touchListener = new TouchListener(position, p);
            touchListener.callback = new LongClickHandler(adapter, position, (byte) 1);
            touchListener.attach(adapter.activity);
            viewHolder.itemView.setOnTouchListener(touchListener);
        }

        // Click and long-click handlers are installed after the branch in both modes, so this
        // LongClickHandler is the long-click listener every row ends with.
        holder.itemView.setOnClickListener(new IntruderClickListener(adapter, position, p));
        viewHolder.itemView.setOnLongClickListener(new LongClickHandler(adapter, position, (byte) 1));
    }

    /**
     * Counts records whose selected flag is set. An empty list gives 0, and every element must be
     * an IntruderRecord or the cast throws.
     */
    public final int countSelected() {
        int count = 0;
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            IntruderRecord record = (IntruderRecord) iterator.next();
            if (record.selected) {
                ++count;
            }
        }

        return count;
    }

    /**
     * Returns a new list of the selected records in list order; changing that list leaves the
     * adapter's items untouched, though the record objects are shared.
     */
    public final ArrayList getSelectedItems() {
        ArrayList selected = new ArrayList();
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            IntruderRecord record = (IntruderRecord) next;
            if (record.selected) {
                selected.add(next);
            }
        }

        return selected;
    }
}
