/*
 * One click listener class shared by many screens: the id byte picks a branch, and that branch
 * casts tgt to the type it needs. An id paired with a target of a different type therefore fails
 * with ClassCastException only when the view is clicked. The branches close activities and
 * dialogs, open the settings and FAQ screens, and clear a notification entry. Others show a
 * photo-source bottom sheet, start a browser search, toggle fullscreen and change track settings
 * on a video control view, fill a search box from a suggestion, and switch the theme apply state.
 * Ids outside 0 to 28 do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.FeedbackView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.JunkCleanActivity;
import applock.lockapps.fingerprint.password.locker.activity.KnockSettingActivity;
import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.NotificationFaqAnswerActivity;
import applock.lockapps.fingerprint.password.locker.activity.AccessPermissionEnableGuideActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadActivity;

import com.airbnb.lottie.LottieAnimationView;
import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;
import com.zennolix.common.dialog.BaseBottomSheetDialog;
import com.inmobi.media.Ao;
import com.inmobi.media.Bo;
import com.inmobi.media.Z3;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;
import com.talvelor.browser.setting.dialog.SearchEngineChooseDialog;
import com.talvelor.notification.activity.NotificationLockDetailActivity;
import com.talvelor.notification.activity.NotificationLockMainActivity;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.NewApplyFileManagerDialog;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction; decides which branch onClick takes for every click.
     */
    public final byte $id;
    /**
     * Its runtime type must match what the branch for $id casts it to.
     */
    public final Object tgt;

    public ViewClickHandler(Object target, byte id) {
        this.$id = id;
        tgt = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.$id) {
            case 0:
                Ao.a((Bo) tgt, v);
                return;
            case 1: {
                BaseLockActivity activity = (BaseLockActivity) tgt;
                activity.onBackPressed();
                return;
            }
            case 2: {
                BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) tgt;
                dialog.dismiss();
                return;
            }
            case 3: {
                BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) tgt;
                dialog.dismiss();
                return;
            }
            case 4: {
                Activity activity = (FeedbackActivity) tgt;
                activity.finish();
                return;
            }
            case 5: {
                HomeActivity homeActivity = (HomeActivity) tgt;
                // The static needShowAd flag is set on every settings click, before the settings
                // screen starts.
                HomeActivity.needShowAd = true;
                Intent intent = new Intent(homeActivity, SettingsActivity.class);
                // The extra is added only while the upgrade setting is enabled; otherwise the
                // intent carries no extras.
                if (homeActivity.settingUpgradeEnabled) {
                    intent.putExtra(StringUtils.decodeString("", ""), true);
                }
                homeActivity.startActivity(intent);
                // 0 is View.VISIBLE: the first click while the back icon shows hides it, clears
                // adLayoutPending and writes three flags; later clicks skip this block unless the
                // icon is shown again.
                if (homeActivity.backIcon.getVisibility() == 0) {
                    homeActivity.backIcon.setVisibility(8);
                    homeActivity.adLayoutPending = false;
                    BaseHolder baseHolder = LockPrefs.getInstance();
                    AppLockManager.getInstance(homeActivity);
                    // The key starts with the version code, e.g. version 42 gives
                    // "42_home_setting_click", so the flag is kept per app version.
                    baseHolder.writeBoolean(homeActivity, "" + AppLockManager.getVersionCode(homeActivity) + "_home_setting_click", true);
                    LockPrefs.getInstance().writeBoolean(homeActivity, "is_home_screen_down_red", false);
                    LockPrefs.getInstance().writeBoolean(homeActivity, "is_show_home_feature_red", false);
                }
                String category = StringUtils.decodeString("", "");
                String action = StringUtils.decodeString("", "");
                Analytics.logEvent(category, action);
                return;
            }
            case 6: {
                JunkCleanActivity junkActivity = (JunkCleanActivity) tgt;
                String category = StringUtils.decodeString("", "");
                String action = StringUtils.decodeString("", "");
                Analytics.logEvent(category, action);
                junkActivity.finish();
                return;
            }
            case 7: {
                KnockSettingActivity knockActivity = (KnockSettingActivity) tgt;
                knockActivity.onBackPressed();
                return;
            }
            case 8: {
                MultiLockAppActivity lockActivity = (MultiLockAppActivity) tgt;
                // Collapsing search clears the text, drops focus and hides the keyboard, hides the
                // back view, restores the margin, shows the tips view and moves focus to the
                // search layout.
                lockActivity.searchExpanded = false;
                lockActivity.searchInput.setText("");
                lockActivity.searchInput.clearFocus();
                DensityUtils.hideKeyboard(lockActivity.searchInput);
                View view = lockActivity.searchBackView;
                if (view != null) {
                    view.setVisibility(8);
                }
                lockActivity.setSearchLayoutMargin(R.dimen.cm_dp_20);
                lockActivity.updateSearchFocusState();
                lockActivity.searchTipsView.setVisibility(0);
                lockActivity.updateSearchLayoutTopMargin();
                lockActivity.searchLayout.requestFocus();
                return;
            }
            case 9: {
                BaseBottomSheetDialog dialog = (NewApplyFileManagerDialog) tgt;
                dialog.dismiss();
                return;
            }
            case 10: {
                ChoiceDialog choiceDialog = (ChoiceDialog) tgt;
                // FALSE is delivered only if the dialog is not already marked handled; this branch
                // does not set handled itself.
                if (!choiceDialog.handled) {
                    DebugLog.trace();
                    choiceDialog.onResult.invoke(Boolean.FALSE);
                }
                return;
            }
            case 11: {
                android.app.Dialog previewDialog = (android.app.Dialog) tgt;
                previewDialog.dismiss();
                return;
            }
            case 12: {
                NotificationLockDetailActivity detailActivity = (NotificationLockDetailActivity) tgt;
                Analytics.logEvent("notify_detail", "notify_detail_other_click");
                NotificationListAdapter adapter = detailActivity.adapter;
                if (adapter != null) {
                    ArrayList items = adapter.items;
                    String key;
                    // An empty adapter list leaves the key null, and then nothing is removed and
                    // no follow-up is posted.
                    if (items.size() <= 0) {
                        key = null;
                    } else {
                        key = ((ItemQuery) ListUtils.getFromEnd(1, items)).getKey();
                    }
                    if (key != null) {
                        NotificationCleaner cleaner = (NotificationCleaner) NotificationCleaner.instance.getValue();
                        String packageName = detailActivity.mPackageName;
                        // An unset package name throws the Kotlin uninitialized-property exception
                        // before any removal is tried.
                        if (packageName == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mPackageName");
                            throw null;
                        }
                        // If removing by key throws, the code falls back to removing by package
                        // name.
                        try {
                            cleaner.removeByKey(key);
                        } catch (Exception e) {
                            NotificationCleaner.removeByPackage(packageName);
                        }
                        // The follow-up runnable is posted on the clicked view 200 ms after the
                        // removal.
                        v.postDelayed(new DetailActionRunnable(detailActivity, (byte) 3), 200L);
                    }
                }
                return;
            }
            case 13: {
                NotificationLockMainActivity mainActivity = (NotificationLockMainActivity) tgt;
                // The red-point flag is cleared and the dot hidden before the FAQ screen is
                // launched; a failed launch is swallowed, so those changes stay.
                VaultPreferences.getInstance().writeBoolean(mainActivity, "show_red_point", false);
                NotificationMainBinding binding = (NotificationMainBinding) mainActivity.getBinding();
                binding.faqRedPoint.setVisibility(8);
                Analytics.logEvent("notify_home", "notify_home_faq");
                try {
                    Intent faqIntent = new Intent(mainActivity, NotificationFaqAnswerActivity.class);
                    mainActivity.startActivity(faqIntent);
                } catch (Exception ignored) {
                }
                return;
            }
            case 14: {
                Activity guideActivity = (AccessPermissionEnableGuideActivity) tgt;
                Intent guideIntent = guideActivity.getIntent();
                String extraKey = StringUtils.decodeString("", "");
                // The extra is posted on the default EventBus only when it is non-empty;
                // beforeExternalLaunch runs before the activity finishes in either case.
                String stringExtra = guideIntent.getStringExtra(extraKey);
                if (!TextUtils.isEmpty(stringExtra)) {
                    GuideEvent event = new GuideEvent();
                    event.extra = stringExtra;
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                }
                AppLockManager.getInstance(guideActivity);
                AppLockManager.beforeExternalLaunch(guideActivity);
                guideActivity.finish();
                return;
            }
            case 15: {
                // The adapter's renderedItems is taken as the FeedbackView whose context hosts the
                // sheet.
                FeedbackView feedbackView = (FeedbackView) ((PhotoResultsAdapter) tgt).renderedItems;
                Context ctx = feedbackView.getContext();
                Activity act;
                // A context that is not an Activity leaves act null, and the click then does
                // nothing.
                if (ctx instanceof Activity) {
                    act = (Activity) ctx;
                } else {
                    act = null;
                }
                if (act != null) {
                    if (feedbackView.a.b) {
                        FeedbackView.d(act);
                    } else {
                        // The capture and gallery rows share this callback and differ only in the
                        // id given to FeedbackClickListener.
                        PhotoSourceAction callback = new PhotoSourceAction((byte) 22, feedbackView, act, false);
                        try {
                            // bottom sheet for choosing capture or gallery
                            ViewHolderState2 dialog = new ViewHolderState2(act, R.style.Theme_Design_BottomSheetDialog);
                            View view = LayoutInflater.from(act).inflate(R.layout.fb_dialog_choose_photo, null);
                            dialog.setContentView(view);

                            // After setContentView the inflated layout has a parent container, and
                            // that container's background is set to transparent.
                            ViewParent parent = view.getParent();
                            ((View) parent).setBackgroundResource(android.R.color.transparent);

                            view.findViewById(R.id.tv_capture).setOnClickListener(new FeedbackClickListener(callback, dialog, (byte) 0));
                            view.findViewById(R.id.tv_gallery).setOnClickListener(new FeedbackClickListener(callback, dialog, (byte) 1));
                            view.findViewById(R.id.tv_cancel).setOnClickListener(new DialogCancelListener(dialog, (byte) 0));

                            dialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            case 16: {
                // A TRUE value is emitted on progressData first, then the search event is logged
                // and the background updated.
                BrowserFragment fragment = (BrowserFragment) tgt;
                ((PrivacyBrowserViewModel) fragment.viewModel).progressData.emit(Boolean.TRUE);
                Analytics.logEvent("browser_home", "browser_search");
                fragment.updateBackground();
                return;
            }
            case 17:
                ((RequestFeatureDialog) tgt).dismiss();
                return;
            case 18: {
                com.talvelor.bases.component.dialog.BaseBottomSheetDialog dialog = (SearchEngineChooseDialog) tgt;
                dialog.dismiss();
                return;
            }
            case 19: {
                VideoControlView self = (VideoControlView) tgt;
                String enterDescription = self.enterDescription;
                Drawable enterDrawable = self.enterDrawable;
                String exitDescription = self.exitDescription;
                Drawable exitDrawable = self.exitDrawable;
                // Without a registered toggle listener the click changes nothing, including the
                // expanded state.
                if (self.toggleListener != null) {
                    boolean wasExpanded = self.expanded;
                    self.expanded = !wasExpanded;
                    ImageView button = self.toggleButton;
                    if (button != null) {
                        // After the state flips, both buttons show the drawable and description
                        // for the state they would switch to next, e.g. going to expanded shows
                        // the exit drawable.
                        if (!wasExpanded) {
                            button.setImageDrawable(exitDrawable);
                            button.setContentDescription(exitDescription);
                        } else {
                            button.setImageDrawable(enterDrawable);
                            button.setContentDescription(enterDescription);
                        }
                    }
                    ImageView iv = self.minimalToggleButton;
                    boolean expanded = self.expanded;
                    if (iv != null) {
                        if (expanded) {
                            iv.setImageDrawable(exitDrawable);
                            iv.setContentDescription(exitDescription);
                        } else {
                            iv.setImageDrawable(enterDrawable);
                            iv.setContentDescription(enterDescription);
                        }
                    }
                    // The listener receives the new expanded state.
                    self.toggleListener.onFullscreenToggled(expanded);
                }
                return;
            }
            case 20: {
                VideoControlView player = ((TrackSelectionAdapter) tgt).controlView;
                MediaPlayerHandle handle = player.player;
                // With no player the click does nothing and the settings window stays open.
                if (handle != null) {
                    TrackSelectionParams params = ((PlayerEngine) handle).getTrackSelectionParameters();
                    MediaPlayerHandle menu = player.player;
                    TrackSelectionParamsBuilder builder = new TrackSelectionParamsBuilder(params);
                    // Overrides of track type 1 are cleared and that type is enabled, and the
                    // rebuilt parameters are written back to the player.
                    builder.clearOverridesOfType(1);
                    builder.enableTrackType(1);
                    TrackSelectionParams newParams = new TrackSelectionParams(builder);
                    ((PlayerEngine) menu).setTrackSelectionParameters(newParams);
                    String title = player.getResources().getString(2131886536);
                    // Index 1 of the settings adapter's subtexts is updated so the menu shows the
                    // new choice.
                    player.settingsAdapter.subTexts[1] = title;
                    player.settingsWindow.dismiss();
                }
                return;
            }
            case 21: {
                SettingViewHolder holder = (SettingViewHolder) tgt;
                VideoControlView controlView = holder.controlView;
                int pos = holder.getAdapterPosition();
                View anchor = controlView.settingsButton;
                // Position 0 opens the speed list and position 1 the track list; any other
                // position, including -1 when the holder is unbound, closes the settings window.
                if (pos == 0) {
                    PlaybackSpeedAdapter speedAdapter = controlView.speedAdapter;
                    controlView.displaySettingsWindow(speedAdapter, anchor);
                } else if (pos == 1) {
                    TrackSelectionAdapter trackAdapter = controlView.trackAdapter;
                    controlView.displaySettingsWindow(trackAdapter, anchor);
                } else {
                    controlView.settingsWindow.dismiss();
                }
                return;
            }
            case 22: {
                VideoControlView player = ((TrackSelectionAdapter) tgt).controlView;
                MediaPlayerHandle handle = player.player;
                if (handle != null) {
                    TrackSelectionParams params = ((PlayerEngine) handle).getTrackSelectionParameters();
                    MediaPlayerHandle menu = player.player;
                    TrackSelectionParamsBuilder builder = new TrackSelectionParamsBuilder(params);
                    // Overrides of track type 3 are cleared and the text selection flags are
                    // changed before the parameters are written back.
                    builder.clearOverridesOfType(3);
                    builder.ignoredTextSelectionFlags = -3;
                    TrackSelectionParams newParams = new TrackSelectionParams(builder);
                    ((PlayerEngine) menu).setTrackSelectionParameters(newParams);
                    player.settingsWindow.dismiss();
                }
                return;
            }
            case 23: {
                ControlsAnimator animator = (ControlsAnimator) tgt;
                // Hide callbacks are reset on every click; an animation starts only for the two
                // overflow view ids.
                animator.resetHideCallbacks();
                if (v.getId() == R.id.exo_overflow_show) {
                    animator.overflowShowAnimator.start();
                } else if (v.getId() == R.id.exo_overflow_hide) {
                    animator.overflowHideAnimator.start();
                }
                return;
            }
            case 24: {
                SuggestionOwner holder = (SuggestionOwner) tgt;
                ArrayList list = holder.suggestions;
                // The suggestion index comes from the view's tag; a tag that is not an Integer is
                // ignored.
                Object suggest = v.getTag(R.id.item_position);
                Integer index = null;
                if (suggest instanceof Integer) {
                    index = (Integer) suggest;
                }
                if (index != null) {
                    int i = index;
                    String query = holder.query;
                    AutoCompleteTextView input = holder.inputView;
                    // Indices outside the list, either negative or past the end, leave the input
                    // unchanged.
                    if (i < list.size() && index.intValue() >= 0) {
                        String s = ((SuggestionItem) list.get(index)).text;
                        // A suggestion that starts with the query is passed through a pattern
                        // built from the query, and only the first group of a match is written; if
                        // find fails, the input is left as it was. Other suggestions are written
                        // whole.
                        if (TextMatchUtils.startsWith(s, query, false)) {
                            Pattern pt = Pattern.compile(query.concat(""));
                            Matcher mt = pt.matcher(s);
                            if (mt.find()) {
                                input.setText(mt.group(1));
                            }
                        } else {
                            input.setText(s);
                        }
                        CharSequence text = input.getText();
                        // The cursor is placed at the end of the new text, or at 0 if the text is
                        // null.
                        input.setSelection(text != null ? text.length() : 0);
                    }
                }
                return;
            }
            case 25:
                ((ThemeActivity) tgt).onBackPressed();
                return;
            case 26: {
                ThemeDetailActivity detail = (ThemeDetailActivity) tgt;
                View base3 = detail.applyIcon;
                // A visible apply icon (0 is View.VISIBLE) starts applying: the label changes, the
                // icon hides, and the loading animation shows and plays. Otherwise any running
                // animation stops and the loading layout is hidden.
                if (base3 != null && base3.getVisibility() == 0) {
                    TextView tx1 = detail.applyText;
                    if (tx1 != null) {
                        tx1.setText(detail.getString(2131887685));
                    }
                    ImageView iv1 = detail.applyIcon;
                    if (iv1 != null) {
                        // 4 is View.INVISIBLE, so the icon keeps its space in the layout.
                        iv1.setVisibility(4);
                    }
                    View base4 = detail.loadingAnim;
                    if (base4 != null) {
                        base4.setVisibility(0);
                    }
                    LottieAnimationView animView = detail.loadingAnim;
                    if (animView != null) {
                        animView.playAnimation();
                    }
                    // The applying flag is set and a preference is written as true once the
                    // loading state shows.
                    detail.applying = true;
                    LockPrefs.getInstance().writeBoolean(detail, StringUtils.decodeString("", ""), true);
                } else {
                    LottieAnimationView animView2 = detail.loadingAnim;
                    // The animation is cancelled only while it is running.
                    if (animView2 != null && animView2.isAnimating()) {
                        LottieAnimationView lav = detail.loadingAnim;
                        if (lav != null) {
                            // stop the running animation
                            lav.cancelAnimation();
                        }
                    }
                    View base5 = detail.loadingLayout;
                    if (base5 != null) {
                        base5.setVisibility(8);
                    }
                }
                return;
            }
            case 27: {
                ThemeDownloadActivity downloadActivity = (ThemeDownloadActivity) tgt;
                downloadActivity.handleBack();
                return;
            }
            case 28:
                Z3.a((Z3) tgt, v);
                return;
            default:
                break;
        }
    }
}
