/*
 * Back-press callback whose action is chosen by the type byte, with the stored reference cast to
 * the matching type on each press. The general constructor starts enabled. The FragmentManager2
 * constructor fixes kind 4 and starts disabled, so it acts only after it is enabled from
 * elsewhere. The kinds cover stepping back through a guide's web view, running a Runnable,
 * redispatching to an activity, popping a fragment back stack, launching an intent and several
 * screens' own back handlers.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import androidx.appcompat.widget.a.AppGuideActivity;
import android.text.TextUtils;
import android.webkit.WebView;

import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadActivity;

public final class UiActionTask extends androidx.activity.OnBackPressedCallback {
    public final byte type;
    public final Object reference;

    public UiActionTask(Object obj, byte b) {
        super(true);
        this.type = b;
        this.reference = obj;
    }

    public UiActionTask(FragmentManager2 fragmentManager2) {
        super(false);
        this.type = 4;
        this.reference = fragmentManager2;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.type) {
            case 0: {
                AppGuideActivity activity = (AppGuideActivity) this.reference;
                // When the web view has history, a page whose URL starts with guideUrl finishes
                // the activity and any other page steps back; with no web view or no history, the
                // activity finishes.
                WebView webView = activity.webView;
                if (webView != null && webView.canGoBack()) {
                    String url = activity.webView.getUrl();
                    // Going back from the exit page closes the guide
                    if (!TextUtils.isEmpty(url) && url.startsWith(activity.guideUrl)) {
                        PermissionGuide.getInstance();
                        activity.finish();
                    } else {
                        activity.webView.stopLoading();
                        activity.webView.goBack();
                    }
                } else {
                    activity.finish();
                }
                return;
            }
            case 1:
                ((Runnable) this.reference).run();
                return;
            case 2: {
                AppCompatActivity activity = (AppCompatActivity) this.reference;
                // Disabling first keeps activity.onBackPressed() from coming back into this
                // callback. The finally block re-enables it only if the activity is still alive,
                // even when onBackPressed throws.
                setEnabled(false);
                try {
                    activity.onBackPressed();
                } finally {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        setEnabled(true);
                    }
                }
                return;
            }
            case 3:
                ((BaseLockActivity) this.reference).handleBack();
                return;
            case 4: {
                FragmentManager2 fragmentManager2 = (FragmentManager2) this.reference;
                // Pending transactions run first so that the enabled check and the pop see the
                // current back stack; if the manager's own callback is disabled, the press goes to
                // the dispatcher instead.
                fragmentManager2.execPendingActions(true);
                if (fragmentManager2.backPressedCallback.enabled) {
                    fragmentManager2.popBackStackImmediate();
                } else {
                    fragmentManager2.backPressedDispatcher.onBackPressed();
                }
                return;
            }
            case 5:
                // Any exception from building or starting the intent is printed and swallowed, so
                // this back press cannot crash the activity.
                try {
                    Intent intent = new Intent(StringUtils.decodeString("", ""));
                    intent.addCategory(StringUtils.decodeString("", ""));
                    intent.setFlags(268435456);
                    ((LockEmptyActivity) this.reference).startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 6:
                ((com.moloco.sdk.acm.http.d) this.reference).invoke(this);
                return;
            case 7:
                ((ThemeDetailActivity) this.reference).onBackClick();
                return;
            default:
                ((ThemeDownloadActivity) this.reference).handleBack();
                return;
        }
    }
}
