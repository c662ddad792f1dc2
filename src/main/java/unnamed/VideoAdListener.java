package unnamed;

import android.content.Intent;
import android.widget.FrameLayout;

import com.my.target.common.MyTargetActivity;

/**
 * Callbacks bound to a MyTargetActivity. onActivityCreate also receives an Intent and a FrameLayout.
 */
public interface VideoAdListener {
    boolean onBackPressed();

    void onActivityAttached(MyTargetActivity myTargetActivity);

    void onDestroy();

    void onActivityPause();

    void onActivityResume();

    void onActivityCreate(MyTargetActivity myTargetActivity, Intent intent, FrameLayout frameLayout);

    void onActivityStop();
}
