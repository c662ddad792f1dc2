/*
 * Runs one of several unrelated two-argument callbacks, picked by a kind byte, against a target
 * object captured at construction. The theme kinds store the clicked position and then do one of
 * three things: apply the theme, open a detail screen, or launch a download once the local file's
 * hash has been checked. The notification kinds open the next lock screen and pass it the app's
 * package, name and icon. The search kinds find the first occurrence of characters or strings and
 * return an (index, length) pair, or null. The header kind flattens multi-valued headers into
 * single name-value calls, and the kinds that act only through side effects return Unit.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.FragmentActivity;


import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadListActivity;

import com.inmobi.media.Ub;
import com.talvelor.notification.activity.NotificationLockDetailActivity;
import com.talvelor.notification.activity.NotificationLockMainActivity;
import com.talvelor.notification.activity.NotificationLockSubActivity;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MultiActionLambda implements TwoArgFunction {
    /**
     * Selects the branch that invoke runs. It also fixes the concrete types that target and both
     * arguments must have, because each branch casts them unchecked and a mismatch throws
     * ClassCastException.
     */
    public final byte kind;
    /**
     * The receiver captured at construction. Depending on kind it is a fragment, an activity, a
     * holder, a char array, a string list or a header sink.
     */
    public final Object target;

    public MultiActionLambda(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The shared return value for every branch that acts only through side effects.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // The first argument is the clicked position and the second is the theme. The
                // position is stored on the fragment before any branching, so the download extras
                // below already see it.
                ThemeListFragment2 fragment = (ThemeListFragment2) target;
                int position = (Integer) obj;
                ThemeInfo theme = (ThemeInfo) obj2;
                fragment.selectedPosition = position;
                // Built-in themes need no file, so they apply straight away.
                if (theme.isBuiltIn) {
                    fragment.applyTheme(theme);
                } else {
                    File file = new File(theme.themePath);
                    // A downloaded theme is applied only if its file exists, a digest is recorded,
                    // and that digest equals the file's current hash. A missing file, an empty md5
                    // or changed content all fall through to a fresh download.
                    if (file.exists() && !TextUtils.isEmpty(theme.md5) && RuntimeChecks.areEqual(theme.md5, FileHashUtils.hash(file))) {
                        fragment.applyTheme(theme);
                    } else {
                        // The download screen receives the theme, the fragment's initial and
                        // selected positions, the entrance and the theme source.
                        Intent intent = new Intent(fragment.getActivity(), ThemeDownloadActivity.class);
                        intent.putExtra(StringUtils.decodeString("", ""), theme);
                        intent.putExtra(StringUtils.decodeString("", ""), fragment.initialPosition);
                        intent.putExtra(StringUtils.decodeString("", ""), fragment.selectedPosition);
                        intent.putExtra(StringUtils.decodeString("", ""), fragment.getEntrance());
                        intent.putExtra(StringUtils.decodeString("", ""), theme.source);
                        ActivityResultLauncher launcher = fragment.themeLauncher;
                        // The launcher must be registered before any click. If it is not, the
                        // helper reports an uninitialised property, and the throw ensures the
                        // branch never goes on with a null launcher.
                        if (launcher == null) {
                            RuntimeChecks.throwUninitialized(StringUtils.decodeString("", ""));
                            throw null;
                        }
                        launcher.launch(intent);
                    }
                }
                return unit;
            }
            case 1: {
                // The arguments are the same as in kind 0, but here the position goes into
                // selectedIndex on a ThemeFragment.
                ThemeFragment fragment = (ThemeFragment) target;
                int position = (Integer) obj;
                ThemeInfo theme = (ThemeInfo) obj2;
                fragment.selectedIndex = position;
                // Position 0 with an empty theme path is the default entry, and it never reaches
                // the hash check or the download path.
                if (position == 0 && TextUtils.isEmpty(theme.themePath)) {
                    // The preference defaults to true. The first default click therefore writes
                    // false and logs one event, and every later click logs the other event.
                    if (LockPrefs.getInstance().readBoolean(fragment.requireContext(), StringUtils.decodeString("", ""), true)) {
                        LockPrefs.getInstance().writeBoolean(fragment.requireContext(), StringUtils.decodeString("", ""), false);
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    } else {
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    }
                    ThemeActivity activity = fragment.getThemeActivity();
                    // If the theme screen was opened from the lock screen or the guide, choosing
                    // the default first goes through an unlock screen. Otherwise the default is
                    // applied at once without the animation flag.
                    if (activity != null && (activity.launchedFromLock || activity.launchedFromGuide)) {
                        // unlockLaunched lets the unlock screen open at most once per fragment. It
                        // is set only after launch returns, so if launch throws, the exception is
                        // printed, the flag stays false and a later click tries again.
                        if (!fragment.unlockLaunched) {
                            try {
                                ActivityResultLauncher launcher = fragment.unlockLauncher;
                                if (launcher == null) {
                                    RuntimeChecks.throwUninitialized(StringUtils.decodeString("", ""));
                                    throw null;
                                }
                                Context context = fragment.requireContext();
                                String lockApp = LockAppActivity.extraLockApp;
                                Intent intent = new Intent(context, LockAppActivity.class);
                                intent.putExtra(LockAppActivity.extraUnlock, true);
                                intent.putExtra(LockAppActivity.extraFromLock, true);
                                intent.putExtra(LockAppActivity.extraFromAction, true);
                                launcher.launch(intent);
                                fragment.unlockLaunched = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        fragment.applyDefaultTheme(false);
                    }
                } else {
                    ThemeActivity activity = fragment.getThemeActivity();
                    if (activity != null) {
                        // Clears the shared handler's target before this click opens a screen or
                        // applies a theme.
                        ActionHandler.DEFAULT_INSTANCE.target = null;
                        // Themes of one particular type open the detail screen instead of being
                        // applied. The screen receives the path, a fixed extra, the position, the
                        // style id and name, the theme name and the entrance.
                        if (theme.type.equals(StringUtils.decodeString("", ""))) {
                            Intent intent = new Intent(activity, ThemeDetailActivity.class);
                            intent.putExtra(StringUtils.decodeString("", ""), theme.themePath);
                            intent.putExtra(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                            intent.putExtra(StringUtils.decodeString("", ""), true);
                            intent.putExtra(StringUtils.decodeString("", ""), fragment.selectedIndex);
                            intent.putExtra(StringUtils.decodeString("", ""), theme.styleId);
                            intent.putExtra(StringUtils.decodeString("", ""), theme.styleName);
                            intent.putExtra(StringUtils.decodeString("", ""), theme.name);
                            intent.putExtra(StringUtils.decodeString("", ""), activity.entrance);
                            fragment.startActivity(intent);
                        } else if (theme.isBuiltIn) {
                            fragment.applyTheme(theme, activity.entrance);
                        } else {
                            File file = new File(theme.themePath);
                            if (file.exists() && !TextUtils.isEmpty(theme.md5) && RuntimeChecks.areEqual(theme.md5, FileHashUtils.hash(file))) {
                                fragment.applyTheme(theme, activity.entrance);
                            } else {
                                // At this point clicked and selectedIndex hold the same value, so
                                // two extras carry identical positions.
                                int clicked = fragment.selectedIndex;
                                String entrance = activity.entrance;
                                Intent intent = new Intent(fragment.getActivity(), ThemeDownloadActivity.class);
                                intent.putExtra(StringUtils.decodeString("", ""), theme);
                                intent.putExtra(StringUtils.decodeString("", ""), clicked);
                                intent.putExtra(StringUtils.decodeString("", ""), fragment.selectedIndex);
                                intent.putExtra(StringUtils.decodeString("", ""), entrance);
                                intent.putExtra(StringUtils.decodeString("", ""), theme.source);
                                // Unlike kind 0, this path launches the download through
                                // settingsLauncher, which has the same must-be-registered rule.
                                ActivityResultLauncher launcher = fragment.settingsLauncher;
                                if (launcher == null) {
                                    RuntimeChecks.throwUninitialized(StringUtils.decodeString("", ""));
                                    throw null;
                                }
                                launcher.launch(intent);
                            }
                        }
                    }
                }
                return unit;
            }
            case 2: {
                // Acts only when the fragment's host is a ThemeDownloadListActivity. Any other
                // host, or a detached fragment whose getActivity returns null, turns the click
                // into a no-op.
                BaseFragment2 fragment = (ThemeListFragment) target;
                int position = (Integer) obj;
                ThemeInfo theme = (ThemeInfo) obj2;
                FragmentActivity host = fragment.getActivity();
                ThemeDownloadListActivity activity = null;
                if (host instanceof ThemeDownloadListActivity) {
                    activity = (ThemeDownloadListActivity) host;
                }
                if (activity != null) {
                    Intent intent = new Intent(activity, ThemeDetailActivity.class);
                    // Only the first list position gets this one extra added.
                    if (position == 0) {
                        intent.putExtra(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    }
                    intent.putExtra(StringUtils.decodeString("", ""), theme.themePath);
                    intent.putExtra(StringUtils.decodeString("", ""), theme.previewUrl);
                    intent.putExtra(StringUtils.decodeString("", ""), theme.name);
                    intent.putExtra(StringUtils.decodeString("", ""), theme.downloadUrl);
                    intent.putExtra(StringUtils.decodeString("", ""), theme.thumbUrl);
                    intent.putExtra(StringUtils.decodeString("", ""), activity.entrance);
                    intent.putExtra(StringUtils.decodeString("", ""), theme.source);
                    fragment.startActivity(intent);
                }
                return unit;
            }
            case 3: {
                // The first argument is the app row and the second is its icon drawable.
                BaseActivity activity = (NotificationLockMainActivity) target;
                MediaItem app = (MediaItem) obj;
                Drawable drawable = (Drawable) obj2;
                String tag = NotificationLockMainActivity.TAG;
                int mode = NotificationLockState.mode;
                Intent intent = new Intent(activity, NotificationLockSubActivity.class);
                intent.putExtra("package_name", app.packageName);
                intent.putExtra("app_name", app.appName);
                Bundle bundle = new Bundle();
                // A Drawable is neither Parcelable nor Serializable, so it travels inside the
                // Bundle wrapped in a binder object.
                bundle.putBinder("icon_drawable", new DrawableBinder(drawable));
                intent.putExtras(bundle);
                // The result comes back to this activity with request code 1211.
                activity.startActivityForResult(intent, 1211);
                Analytics.logEvent("notify_home", "notify_home_app_click");
                return unit;
            }
            case 4: {
                // The first argument is the notification title and the second is the message id.
                NotificationLockSubActivity activity = (NotificationLockSubActivity) target;
                String title = (String) obj;
                Integer messageId = (Integer) obj2;
                int pageCount = NotificationLockSubActivity.sPageCount;
                Intent intent = new Intent(activity, NotificationLockDetailActivity.class);
                String packageName = activity.mPackageName;
                // mPackageName must be set before a list item can be clicked. A null value throws
                // instead of passing a missing package.
                if (packageName == null) {
                    RuntimeChecks.throwUninitialized("mPackageName");
                    throw null;
                }
                intent.putExtra("package_name", packageName);
                intent.putExtra("app_name", activity.mAppName);
                intent.putExtra("noti_title", title);
                Bundle bundle = new Bundle();
                bundle.putBinder("icon_drawable", new DrawableBinder(activity.mIconDrawable));
                intent.putExtras(bundle);
                // Records the message id in a static collection held by
                // NotificationLockMainActivity and sets the isTestRead preference before the
                // detail screen opens.
                NotificationLockMainActivity.clickedIds.add(messageId);
                LockPrefs.getInstance().writeBoolean(activity, "isTestRead", true);
                activity.startActivityForResult(intent, 1211);
                Analytics.logEvent("notify_list", "notify_list_messenger_click");
                return unit;
            }
            case 5: {
                // This kind is not handled, so invoking it always throws.
                throw new UnsupportedOperationException("kotlinx.coroutines internals");
            }
            case 6: {
                // Passes the query and the list straight to holder.addAll.
                BaseHolder holder = (BaseHolder) target;
                String query = (String) obj;
                List list = (List) obj2;
                holder.addAll(query, list);
                return unit;
            }
            case 7: {
                // The target holds the characters to look for, the first argument is the text, and
                // the second is the start index. A hit always spans one character, so if the
                // helper reports index 2 the result is (2, 1).
                char[] chars = (char[]) target;
                CharSequence sequence = (CharSequence) obj;
                int start = (Integer) obj2;
                int found = TextSearch.indexOfAny(sequence, chars, start, false);
                if (found >= 0) {
                    return new CachedFile(found, 1);
                }
                return null;
            }
            case 8: {
                // The target is a list of strings, the first argument is the text, and the second
                // is the start index. The result is (index, length of the matched string), or
                // null.
                List list = (List) target;
                CharSequence sequence = (CharSequence) obj;
                int index = (Integer) obj2;
                CachedFile match;
                // Find the first position where any of the strings occurs
                search: {
                    // A one-element list is searched with a single indexOf call instead of the
                    // position-by-position scan. The size checks below restate the outer
                    // condition.
                    if (list.size() == 1) {
                        int size = list.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            Logger3.illegalArgument("List has more than one element.");
                            return null;
                        }
                        String single = (String) list.get(0);
                        int found = TextSearch.indexOf(sequence, single, index, false, 4);
                        if (found >= 0) {
                            match = new CachedFile(found, single);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0, and the scan then steps from there up
                        // to the text's length. A start past the end runs no iterations and yields
                        // null.
                        index = index < 0 ? 0 : index;
                        NumberProgression progression = new NumberRange(index, sequence.length(), 1);
                        int step = progression.step;
                        int last = progression.last;
                        // Plain String text uses String.regionMatches directly, and any other
                        // CharSequence goes through TextSearch.regionMatches.
                        if (sequence instanceof String) {
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    // At each position the strings are tried in list order, and
                                    // the first that matches wins even if a longer one later in
                                    // the list would also match. For example, ["a", "ab"] on "ab"
                                    // from 0 returns (0, 1).
                                    Iterator iterator = list.iterator();
                                    String candidate = null;
                                    while (iterator.hasNext()) {
                                        String next = (String) iterator.next();
                                        if (next.regionMatches(0, (String) sequence, index, next.length())) {
                                            candidate = next;
                                            break;
                                        }
                                    }
                                    if (candidate != null) {
                                        match = new CachedFile(index, candidate);
                                        break search;
                                    }
                                    // Checking last before stepping stops the loop exactly at the
                                    // end of the progression.
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                String candidate = null;
                                while (iterator.hasNext()) {
                                    String next = (String) iterator.next();
                                    if (TextSearch.regionMatches(next, 0, sequence, index, next.length(), false)) {
                                        candidate = next;
                                        break;
                                    }
                                }
                                if (candidate != null) {
                                    match = new CachedFile(index, candidate);
                                    break search;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // Turns the (index, matched string) pair into (index, length), so callers get a
                // span rather than the text.
                if (match != null) {
                    Object foundIndex = match.first;
                    Integer length = ((String) match.second).length();
                    return new CachedFile(foundIndex, length);
                }
                return null;
            }
            case 9: {
                // Opens the theme detail screen with the given name, two fixed extras and the
                // activity's entrance.
                ThemeActivity activity = (ThemeActivity) target;
                Integer position = (Integer) obj;
                String name = (String) obj2;
                boolean running = ThemeActivity.isRunning;
                Intent intent = new Intent(activity, ThemeDetailActivity.class);
                intent.putExtra(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                intent.putExtra(StringUtils.decodeString("", ""), name);
                intent.putExtra(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                intent.putExtra(StringUtils.decodeString("", ""), activity.entrance);
                activity.startActivity(intent);
                return unit;
            }
            case 10: {
                // This kind does nothing and returns Unit.
                return unit;
            }
            case 11:
                // Hands the target and both arguments to the static call and returns whatever it
                // returns.
                return Ub.a((Ub) target, (String) obj, (Map) obj2);
            case 12: {
                // The sink receives one name-value pair per call. Content-Length and Content-Type
                // are skipped entirely.
                HeaderSink sink = (HeaderSink) target;
                String name = (String) obj;
                Iterable values = (List) obj2;
                List defaults = HeaderLists.DEFAULT;
                if (!"Content-Length".equals(name) && !"Content-Type".equals(name)) {
                    // Each name in UNFOLDED_NAMES gets one call per value. Any other name gets a
                    // single joined call: values ["a", "b"] become "a,b", and Cookie, when outside
                    // that set, joins with "; " instead.
                    if (HeaderRules.UNFOLDED_NAMES.contains(name)) {
                        for (String value : (Iterable<String>) values) {
                            sink.invoke(name, value);
                        }
                    } else {
                        sink.invoke(name, android.text.TextUtils.join("Cookie".equals(name) ? "; " : ",", values));
                    }
                }
                return unit;
            }
            default:
                // Any kind outside 0 to 12 lands here, so the target must then be of the type cast
                // below.
                return com.inmobi.media.w6.a((com.inmobi.media.w6) target, (String) obj, (Map) obj2);
        }
    }
}
