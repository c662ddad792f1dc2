package unnamed;

import android.content.Intent;
import android.widget.FrameLayout;

import com.my.target.common.MyTargetActivity;

/**
 * Callbacks bound to a MyTargetActivity. setupLayout also receives an Intent and a FrameLayout.
 */
public interface VideoAdListener {
    boolean handleBackPressed();

    void onCreate(MyTargetActivity myTargetActivity);

    void onDestroy();

    void pause();

    void resume();

    void setupLayout(MyTargetActivity myTargetActivity, Intent intent, FrameLayout frameLayout);

    void stop();
}
