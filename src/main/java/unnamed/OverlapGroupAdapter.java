/*
 * Binds one of three kinds of list rows, picked once by the constructor through viewType3: apps
 * placed in a group being created or edited, lock groups with an overlapping strip of app icons
 * and a lock-type label, and per-app notification rows that each hold nested sub-rows.
 * inflateItemHolder inflates the layout for the current kind, checks that every required child
 * view exists and wraps the found views in a holder. bindItem casts that holder, the item and the
 * stored activity to the types of the same kind, so a holder must only be bound by the adapter
 * that created it. When a required view is missing, both methods report its resource name through
 * Preconditions3.fail.
 */
package unnamed;

import kotlin.collections.EmptyList;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity;
import applock.lockapps.fingerprint.password.locker.view.OverlapCenterRelativeLayout;

import com.bumptech.glide.Glide;
import com.talvelor.notification.activity.NotificationLockMainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class OverlapGroupAdapter extends ColorAdapter {
    // Selects the bound list: 0 group apps, 1 lock groups, 2 notifications.
    public final byte viewType3;
    /**
     * Context for inflating views, loading icons and reading strings; bindItem casts it to the
     * activity type that matches viewType3, so each constructor pairs one activity type with one
     * row kind.
     */
    public final Activity activity;
    /**
     * Holds the lambda passed to the notification constructor; the other constructors leave it
     * null.
     */
    public Object payload;

    /**
     * Builds the lock-group mode (viewType3 1) for any activity; its bind branch uses the activity
     * only as a plain context.
     */
    public OverlapGroupAdapter(final Activity activity) {
        super((byte) 0);
        viewType3 = (byte) 1;
        StringUtils.decodeString("", "");
        this.activity = activity;
    }

    /**
     * Builds the notification mode (viewType3 2), which the default branches of both switches
     * handle, and keeps the lambda in payload.
     */
    public OverlapGroupAdapter(final NotificationLockMainActivity notificationLockMainActivity, final SwitchSupplier q, final MultiActionLambda lambda) {
        super((byte) 0);
        viewType3 = (byte) 2;
        this.activity = notificationLockMainActivity;
        this.payload = lambda;
    }

    /**
     * Builds the group-app mode (viewType3 0); its bind branch casts activity back to
     * CreateAndEditGroupActivity for icon loading.
     */
    public OverlapGroupAdapter(final CreateAndEditGroupActivity activity) {
        super((byte) 0);
        viewType3 = (byte) 0;
        StringUtils.decodeString("", "");
        this.activity = activity;
        activity.getPackageManager();
    }

    @Override
    public final void bindItem(final HasRootView hasRootView, final int p1, final Object o, final int n) {
        switch (viewType3) {
            // Taken for viewType3 2 and any value other than 0 or 1: the item is a pair whose
            // first part is the app (MediaItem) and whose second part is that app's list of
            // ItemQuery entries.
            default:
                final NotiViewHolder NotiViewHolder = (NotiViewHolder) hasRootView;
                final CachedFile cachedFile = (CachedFile) o;
                final ViewGroup subListLayout = NotiViewHolder.subListLayout;
                final AppCompatImageView iconView7 = NotiViewHolder.iconView;
                final MediaItem mediaItem = (MediaItem) cachedFile.first;
                final List list = (List) cachedFile.second;
                NotiViewHolder.titleView.setText(mediaItem.appName);
                final NotificationLockMainActivity notificationLockMainActivity = (NotificationLockMainActivity) this.activity;
                // The app's own package gets its icon from ImageReaderWrapper, loaded by Glide;
                // every other package goes through IconLoader.
                if (TextUtils.equals(notificationLockMainActivity.getPackageName(), mediaItem.packageName)) {
                    Glide.with(notificationLockMainActivity).load(ImageReaderWrapper.getAppIcon(mediaItem.packageName)).into(iconView7);
                } else {
                    IconLoader.load(notificationLockMainActivity, mediaItem.packageName, iconView7);
                }
                // Recycled holders still carry the sub-rows of the item they showed before, so
                // clearing first stops old rows from piling up under the new app.
                subListLayout.removeAllViews();
                if (!list.isEmpty()) {
                    for (final ItemQuery notificationItem : (List<ItemQuery>) list) {
                        // Each sub-row is inflated without a parent and attached only after all of
                        // its views are filled in.
                        final View inflate = LayoutInflater.from(notificationLockMainActivity).inflate(R.layout.item_noti_main_sublist, null, false);
                        // The nested checks record the first missing view in missingId; that path
                        // calls fail and returns, skipping the remaining sub-rows and the click
                        // and ripple setup below.
                        final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_count_point, inflate);
                        int missingId;
                        if (appCompatImageView != null) {
                            final TextView textView = (TextView) ViewBindings.findChildViewById(R.id.tv_content, inflate);
                            if (textView != null) {
                                final TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.tv_count, inflate);
                                if (textView2 != null) {
                                    final TextView textView3 = (TextView) ViewBindings.findChildViewById(R.id.tv_date, inflate);
                                    if (textView3 != null) {
                                        final TextView textView4 = (TextView) ViewBindings.findChildViewById(R.id.tv_group_name, inflate);
                                        if (textView4 != null) {
                                            final ConstraintLayout parent = (ConstraintLayout) inflate;
                                            textView4.setText(notificationItem.title);
                                            final StringBuilder sb = new StringBuilder();
                                            // The line shows content alone when there is no
                                            // sender, "content :sender" for right-to-left
                                            // languages, and "sender: content" otherwise; sender
                                            // "Ann" with content "hi" gives "Ann: hi".
                                            if (TextUtils.isEmpty(notificationItem.sender)) {
                                                sb.append(notificationItem.content);
                                            } else if (LanguageHelper.isRtlLanguage(MediaUtils2.getApplicationReflective())) {
                                                sb.append(notificationItem.content);
                                                sb.append(" :");
                                                sb.append(notificationItem.sender);
                                            } else {
                                                sb.append(notificationItem.sender);
                                                sb.append(": ");
                                                sb.append(notificationItem.content);
                                            }
                                            textView.setText(kotlin.text.StringsKt.replace(sb.toString(), "", "", false));
                                            // The length is measured after setText, so a text
                                            // under 20 characters gets one line and anything
                                            // longer gets two.
                                            if (textView.getText().length() < 20) {
                                                textView.setMaxLines(1);
                                            } else {
                                                textView.setMaxLines(2);
                                            }
                                            // Above 99 the dot icon is shown and the number is
                                            // made INVISIBLE, which keeps its space; from 1 to 99
                                            // the number shows and the dot is GONE; at 0 both are
                                            // GONE. For example, 150 shows the dot, 5 shows "5",
                                            // and 0 shows nothing.
                                            if (notificationItem.count > 99) {
                                                appCompatImageView.setVisibility(0);
                                                textView2.setVisibility(4);
                                            } else {
                                                textView2.setText(String.valueOf(notificationItem.count));
                                                appCompatImageView.setVisibility(8);
                                                int visibility2;
                                                if (notificationItem.count == 0) {
                                                    visibility2 = 8;
                                                } else {
                                                    visibility2 = 0;
                                                }
                                                textView2.setVisibility(visibility2);
                                            }
                                            // A null notiAt leaves the date text null.
                                            final Number timestamp = notificationItem.notiAt;
                                            String formatDate;
                                            if (timestamp != null) {
                                                final long longValue = timestamp.longValue();
                                                MediaUtils2.getApplicationReflective();
                                                final Date date = new Date(longValue);
                                                // The timestamp's year is compared with the current
                                                // year, then its yyyy-MM-dd day with today, both in
                                                // the default locale: the same day shows formatTime,
                                                // an earlier day in the same year shows formatDate
                                                // with FALSE, and another year shows formatDate with
                                                // TRUE.
                                                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", LanguageHelper.getDefaultLocale());
                                                final String format = simpleDateFormat.format(date);
                                                if (simpleDateFormat.format(new Date()).equals(format)) {
                                                    final Date date2 = new Date(longValue);
                                                    final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", LanguageHelper.getDefaultLocale());
                                                    final String format2 = simpleDateFormat2.format(date2);
                                                    if (simpleDateFormat2.format(new Date()).equals(format2)) {
                                                        formatDate = MediaUtils2.formatTime(longValue);
                                                    } else {
                                                        formatDate = MediaUtils2.formatDate(longValue, Boolean.FALSE);
                                                    }
                                                } else {
                                                    formatDate = MediaUtils2.formatDate(longValue, Boolean.TRUE);
                                                }
                                            } else {
                                                formatDate = null;
                                            }
                                            textView3.setText(formatDate);
                                            subListLayout.addView(parent);
                                            // Skips the failure path below, which is reached only
                                            // when a view check fails.
                                            continue;
                                        }
                                        missingId = R.id.tv_group_name;
                                    } else {
                                        missingId = R.id.tv_date;
                                    }
                                } else {
                                    missingId = R.id.tv_count;
                                }
                            } else {
                                missingId = R.id.tv_content;
                            }
                        } else {
                            missingId = R.id.iv_count_point;
                        }
                        Preconditions3.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                        return;
                    }
                }
                // The whole row's click goes through ClickDispatcher with the app, the holder and
                // selector 3.
                NotiViewHolder.rowView.setOnClickListener(new ClickDispatcher(this, mediaItem, NotiViewHolder, (byte) 3));
                // Only on the app's own row, and only while the preference
                // "isNotificationShowRipple" is true (true if unset), is a DispatchTask3 with
                // selector 28 posted after 500 ms.
                if (TextUtils.equals(notificationLockMainActivity.getPackageName(), mediaItem.packageName) && VaultPreferences.getInstance().readBoolean(notificationLockMainActivity, "isNotificationShowRipple", true)) {
                    ThreadUtils.postDelayed(new DispatchTask3(this, NotiViewHolder, (byte) 28), 500L);
                }
                return;
            // Group-app row: the item is an AppItem and the holder is a CreateGroupAppBinding.
            case 0:
                final CreateGroupAppBinding holder12 = (CreateGroupAppBinding) hasRootView;
                final AppItem appItem = (AppItem) o;
                final View root = holder12.root;
                final ImageView icon = holder12.icon;
                holder12.nameView.setText(appItem.getLabel());
                // The click listener receives the position and the app, with selector 0.
                holder12.clickView.setOnClickListener(new ClickActionListener(this, p1, appItem, (byte) 0));
                // Any exception raised while choosing or loading the icon is ignored, so the
                // margin setup below still runs.
                try {
                    // Two particular package names get built-in drawables in place of loaded app
                    // icons.
                    if (TextUtils.equals(appItem.packageName, StringUtils.decodeString("", ""))) {
                        icon.setImageResource(R.drawable.ic_home_prevent);
                    } else if (TextUtils.equals(appItem.packageName, StringUtils.decodeString("", ""))) {
                        icon.setImageResource(R.drawable.ic_home_recent);
                    } else {
                        IconLoader.load((CreateAndEditGroupActivity) this.activity, appItem.packageName, icon);
                    }
                }
                catch (Exception ex) {}
                final ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                // This cast assumes the parent RecyclerView hands out margin-capable layout
                // params; other params would throw a ClassCastException.
                final ViewGroup.MarginLayoutParams viewMarginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // The first row gets a 20 dp top margin and the rest get 0; every row gets a 16 dp
                // bottom margin. Both branches set both values because recycled views keep their
                // old margins.
                if (p1 == 0) {
                    viewMarginParams.topMargin = DensityUtils.dpToPx(20.0f);
                    viewMarginParams.bottomMargin = DensityUtils.dpToPx(16.0f);
                }
                else {
                    viewMarginParams.topMargin = 0;
                    viewMarginParams.bottomMargin = DensityUtils.dpToPx(16.0f);
                }
                // Setting the params again makes the view take the changed margins into account on
                // the next layout pass.
                root.setLayoutParams(viewMarginParams);
                return;
            // Lock-group row: the item is a LockGroupInfo and the holder is a GroupViewHolder.
            case 1:
                final GroupViewHolder viewHolder2 = (GroupViewHolder) hasRootView;
                final LockGroupInfo lockGroupInfo = (LockGroupInfo) o;
                final TextView noAppsView = viewHolder2.noAppsView;
                final OverlapCenterRelativeLayout iconLayout = viewHolder2.iconLayout;
                final View root2 = viewHolder2.root;
                final ViewGroup.LayoutParams layoutParams2 = root2.getLayoutParams();
                final ViewGroup.MarginLayoutParams viewMarginParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                // Only the first row sits flush at the top; every later row gets a 10 dp gap.
                if (p1 == 0) {
                    viewMarginParams2.topMargin = 0;
                }
                else {
                    viewMarginParams2.topMargin = DensityUtils.dpToPx(10.0f);
                }
                root2.setLayoutParams(viewMarginParams2);
                viewHolder2.nameView.setText(lockGroupInfo.groupName);
                final ImageView lockTypeIcon = viewHolder2.lockTypeIcon;
                // Icon by pwdType: 0 gives pattern, 1 or 2 gives PIN, 3 gives knock code, and null
                // or any other value falls back to pattern.
                final Integer lockType = lockGroupInfo.pwdType;
                int imageResource;
                if (lockType != null && lockType == 0) {
                    imageResource = R.drawable.ic_pattern;
                }
                else if ((lockType != null && lockType == 1) || (lockType != null && lockType == 2)) {
                    imageResource = R.drawable.ic_pin;
                }
                else if (lockType != null && lockType == 3) {
                    imageResource = R.drawable.ic_knock_code;
                }
                else {
                    imageResource = R.drawable.ic_pattern;
                }
                lockTypeIcon.setImageResource(imageResource);
                final TextView lockTypeText = viewHolder2.lockTypeText;
                // Label by pwdType: 0 gives pattern_lock, 1 and 2 give x_digital_password filled
                // with a decoded argument, 3 gives lock_type_pin, and null or any other value
                // gives pattern_lock.
                final Integer lockType2 = lockGroupInfo.pwdType;
                String s4;
                if (lockType2 != null && lockType2 == 0) {
                    s4 = this.activity.getString(R.string.pattern_lock);
                }
                else if (lockType2 != null && lockType2 == 1) {
                    s4 = this.activity.getString(R.string.x_digital_password, new Object[] { StringUtils.decodeString("", "") });
                }
                else if (lockType2 != null && lockType2 == 2) {
                    s4 = this.activity.getString(R.string.x_digital_password, new Object[] { StringUtils.decodeString("", "") });
                }
                else if (lockType2 != null && lockType2 == 3) {
                    s4 = this.activity.getString(R.string.lock_type_pin);
                }
                else {
                    s4 = this.activity.getString(R.string.pattern_lock);
                }
                lockTypeText.setText(s4);
                // An empty package list, or one equal to a particular decoded value, shows the
                // no-apps text and hides and clears the icon strip.
                if (TextUtils.isEmpty(lockGroupInfo.lockedPackageNames) || AppUtils3.objectsEqual(lockGroupInfo.lockedPackageNames, StringUtils.decodeString("", ""))) {
                    iconLayout.setVisibility(8);
                    iconLayout.removeAllViews();
                    noAppsView.setVisibility(0);
                }
                else {
                    final ArrayList<View> list2 = new ArrayList<View>();
                    try {
                        final String packageNames = lockGroupInfo.lockedPackageNames;
                        // The stored names are split on a decoded separator, and a null value
                        // becomes an empty list.
                        for (final String s5 : (List<String>) (packageNames != null ? kotlin.text.StringsKt.split(packageNames, new String[] { StringUtils.decodeString("", "") }, false, 0) : EmptyList.INSTANCE)) {
                            // The size is checked before each add, so up to seven icons are built:
                            // after the seventh add the size is 7, and 7 > 6 stops the loop.
                            if (list2.size() > 6) {
                                break;
                            }
                            // Empty segments, such as one left by a trailing separator, produce no
                            // icon.
                            if (TextUtils.isEmpty(s5)) {
                                continue;
                            }
                            final CircleImageView circleImageView = new CircleImageView(this.activity);
                            if (TextUtils.equals(s5, StringUtils.decodeString("", ""))) {
                                circleImageView.setImageResource(R.drawable.ic_home_prevent);
                            }
                            else if (TextUtils.equals(s5, StringUtils.decodeString("", ""))) {
                                circleImageView.setImageResource(R.drawable.ic_home_recent);
                            }
                            else {
                                circleImageView.setImageDrawable(ImageReaderWrapper.getAppIcon(s5));
                            }
                            // Each icon is drawn at a 30 dp diameter with a 2 dp border in the
                            // card background color.
                            circleImageView.setCircleDiameterPx(DensityUtils.dpToPx(30.0f));
                            circleImageView.setBorderWidthPx(DensityUtils.dpToPx(2.0f));
                            circleImageView.setBorderColor(this.activity.getResources().getColor(R.color.bg_card_view));
                            list2.add(circleImageView);
                        }
                        // The strip lays items out in 24 by 24 dp cells that overlap by 4 dp;
                        // Math.max keeps the sizes from going below zero.
                        final int dpToPx = DensityUtils.dpToPx(24.0f);
                        final int dpToPx2 = DensityUtils.dpToPx(24.0f);
                        iconLayout.itemWidthPx = Math.max(0, dpToPx);
                        iconLayout.itemHeightPx = Math.max(0, dpToPx2);
                        iconLayout.requestLayout();
                        iconLayout.invalidate();
                        iconLayout.setItemOverlapDp(4);
                        iconLayout.setViews(list2);
                        noAppsView.setVisibility(8);
                        if (list2.size() > 0) {
                            iconLayout.setVisibility(0);
                        }
                        else {
                            iconLayout.setVisibility(8);
                            iconLayout.removeAllViews();
                        }
                    }
                    catch (Exception ex2) {
                        iconLayout.setVisibility(8);
                        iconLayout.removeAllViews();
                        noAppsView.setVisibility(0);
                    }
                }
                // The switch only shows isOpenLock. Taps are caught by the separate
                // lockSwitchClick view, which goes through ClickDispatcher with the position,
                // holder and group, while a tap on the row goes through ClickActionListener with
                // selector 4.
                viewHolder2.lockSwitch.setChecked(lockGroupInfo.isOpenLock);
                viewHolder2.lockSwitchClick.setOnClickListener(new ClickDispatcher(this, p1, viewHolder2, lockGroupInfo));
                root2.setOnClickListener(new ClickActionListener(this, p1, lockGroupInfo, (byte) 4));
        }
    }

    @Override
    public final HasRootView inflateItemHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        switch (viewType3) {
            default: {
                // Notification row: iv_arrow, layout_title and noti_line are checked for presence
                // but not kept, and the root is passed twice, once as the holder's root and once
                // as its row.
                final View inflate5 = layoutInflater.inflate(R.layout.item_noti_mian, viewGroup, false);
                int id = R.id.iv_app_icon;
                final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_app_icon, inflate5);
                if (appCompatImageView != null) {
                    id = R.id.iv_arrow;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_arrow, inflate5) != null) {
                        final ConstraintLayout constraintLayout5 = (ConstraintLayout) inflate5;
                        id = R.id.layout_sub_list;
                        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.layout_sub_list, inflate5);
                        if (linearLayoutCompat != null) {
                            id = R.id.layout_title;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(R.id.layout_title, inflate5) != null) {
                                id = R.id.noti_line;
                                if ((TextView) ViewBindings.findChildViewById(R.id.noti_line, inflate5) != null) {
                                    id = R.id.tv_app_name;
                                    final TextView textView3 = (TextView) ViewBindings.findChildViewById(R.id.tv_app_name, inflate5);
                                    if (textView3 != null) {
                                        return new NotiViewHolder(constraintLayout5, appCompatImageView, constraintLayout5, linearLayoutCompat, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
                // The null return is reached only when fail returns normally.
                Preconditions3.fail("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(id)));
                return null;
            }
            // Lock-group row: group_line and group_right_icon are checked for presence only, and
            // the root layout is passed as both the first and the last holder argument.
            case 1: {
                final View inflate6 = layoutInflater.inflate(R.layout.item_lock_group, viewGroup, false);
                int id = R.id.group_app_icon_layout;
                final OverlapCenterRelativeLayout overlapCenterRelativeLayout = (OverlapCenterRelativeLayout) ViewBindings.findChildViewById(R.id.group_app_icon_layout, inflate6);
                if (overlapCenterRelativeLayout != null) {
                    id = R.id.group_line;
                    if ((TextView) ViewBindings.findChildViewById(R.id.group_line, inflate6) != null) {
                        id = R.id.group_lock_switch;
                        final SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(R.id.group_lock_switch, inflate6);
                        if (switchCompat != null) {
                            id = R.id.group_lock_switch_click;
                            final View viewById = ViewBindings.findChildViewById(R.id.group_lock_switch_click, inflate6);
                            if (viewById != null) {
                                id = R.id.group_lock_type;
                                final TextView textView8 = (TextView) ViewBindings.findChildViewById(R.id.group_lock_type, inflate6);
                                if (textView8 != null) {
                                    id = R.id.group_lock_type_icon;
                                    final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(R.id.group_lock_type_icon, inflate6);
                                    if (imageView2 != null) {
                                        id = R.id.group_name;
                                        final TextView textView9 = (TextView) ViewBindings.findChildViewById(R.id.group_name, inflate6);
                                        if (textView9 != null) {
                                            id = R.id.group_right_icon;
                                            if ((ImageView) ViewBindings.findChildViewById(R.id.group_right_icon, inflate6) != null) {
                                                id = R.id.no_apps;
                                                final TextView textView10 = (TextView) ViewBindings.findChildViewById(R.id.no_apps, inflate6);
                                                if (textView10 != null) {
                                                    final ConstraintLayout constraintLayout7 = (ConstraintLayout) inflate6;
                                                    return new GroupViewHolder(constraintLayout7, overlapCenterRelativeLayout, switchCompat, viewById, textView8, imageView2, textView9, textView10, constraintLayout7);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Preconditions3.fail(StringUtils.decodeString("", "").concat(inflate6.getResources().getResourceName(id)));
                return null;
            }
            // Group-app row: the root is passed twice, once as the holder's root and once as its
            // click view.
            case 0: {
                final View inflate7 = layoutInflater.inflate(R.layout.item_create_group_app, viewGroup, false);
                int id = R.id.app_delete;
                final ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(R.id.app_delete, inflate7);
                if (imageView7 != null) {
                    id = R.id.app_icon;
                    final ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(R.id.app_icon, inflate7);
                    if (imageView8 != null) {
                        id = R.id.app_name;
                        final TextView textView13 = (TextView) ViewBindings.findChildViewById(R.id.app_name, inflate7);
                        if (textView13 != null) {
                            final ConstraintLayout constraintLayout13 = (ConstraintLayout) inflate7;
                            return new CreateGroupAppBinding(constraintLayout13, imageView7, imageView8, textView13, constraintLayout13);
                        }
                    }
                }
                Preconditions3.fail(StringUtils.decodeString("", "").concat(inflate7.getResources().getResourceName(id)));
                return null;
            }
        }
    }
}
