package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * The views of the knock-code set-up screen (layout activity_knock_setting): the step title and
 * description, the two step marks, the frame of the knock pad and the next button.
 */
public final class KnockSettingBinding implements HasRootView {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView title;
    public final TextView description;
    public final View firstStep;
    public final View secondStep;
    public final FrameLayout padContainer;
    public final TextView nextButton;

    public KnockSettingBinding(LinearLayout rootView, Toolbar toolbar, TextView title, TextView description,
            View firstStep, View secondStep, FrameLayout padContainer, TextView nextButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.title = title;
        this.description = description;
        this.firstStep = firstStep;
        this.secondStep = secondStep;
        this.padContainer = padContainer;
        this.nextButton = nextButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
