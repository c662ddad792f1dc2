package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Click handler of a screen's toolbar: kind 2 (the back view) goes back as the back key does.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final ComponentActivity activity;
    public final byte kind;

    public ActivityClickListener(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
