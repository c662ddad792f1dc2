/*
 * Shared base for the app's screens: colours the system bars, registers with the default EventBus
 * and reports the page to PageTracker on creation. It also shows the thanks-for-feedback dialog on
 * the home screen when FeedbackManager has one pending. Subclasses can override the theme colour,
 * whether the toolbar's navigation button may close the screen, and the one-shot consumeSkip
 * check.
 */
package applock.lockapps.fingerprint.password.locker.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

import unnamed.PageTracker;
import unnamed.EventDispatcher;
import unnamed.FeedbackManager;
import com.zennolix.common.dialog.ThanksFeedbackDialog;
import unnamed.SystemBarHelper;

public class BaseActivity extends AppCompatActivity {
    public ThanksFeedbackDialog dialog;

    /**
     * One-shot flag read by consumeSkip; onCreate resets it to false.
     */
    public boolean skipNext = false;

    /**
     * Returns false once after skipNext is set, clearing it, and true otherwise, e.g. skipNext
     * true gives false and then true on the next call.
     */
    public boolean consumeSkip(){
        if(skipNext){
            skipNext = false;
            return false;
        }
        return true;
    }

    public boolean isHomeScreen() {
        return (Object) this instanceof HomeActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during this setup is printed and swallowed, so the activity still opens.
        try {
            SystemBarHelper.getInstance().setStatusBarColor(
                    this, R.color.primary_color);
            SystemBarHelper.getInstance().setNavigationBarColor(this, getThemeColor());
            SystemBarHelper.getInstance().setSystemUiFlag(
                    this, 8192, false);
            // Register for events only once
            org.greenrobot.eventbus.EventBus dispatcher = org.greenrobot.eventbus.EventBus.getDefault();
            boolean registered;
            synchronized (dispatcher) {
                // EventBus throws if the same object registers twice, so registration happens only
                // when it is not already registered.
                registered = dispatcher.isRegistered(this);
            }
            if (!registered) {
                org.greenrobot.eventbus.EventBus.getDefault().register(this);
            }
            PageTracker.trackPage(this);
            skipNext = false;
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onPrepare(){}

    public int getThemeColor(){
        return R.color.primary_color;
    }

    public boolean canFinish(){
        return true;
    }

    @Override
    public void onDestroy() {
        // Unregisters on every destroy; registration happened in onCreate.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown only on the home screen; the flag is then cleared, so the dialog appears once per
        // pending request.
        if (FeedbackManager.pendingHomeDialog && isHomeScreen()) {
            dialog = new ThanksFeedbackDialog(this);
            dialog.show();
            FeedbackManager.pendingHomeDialog = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is attached only when the layout has a view with id toolbar; canFinish lets
        // a subclass block closing the screen.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if(toolbar!=null){
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(canFinish()){
                        finish();
                    }
                }
            });
        }
    }
}
