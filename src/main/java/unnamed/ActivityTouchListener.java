/*
 * On a press, makes a text field's cursor visible and focuses the touched view. The field's clear
 * button is shown only while that field holds text. The mode byte picks which field and button
 * pair is used: the name field or the hint field.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final CreateAndEditGroupActivity activity;
    /**
     * Zero selects the name field and its clear button; any other value selects the hint field and
     * its clear button.
     */
    public final byte mode;

    public ActivityTouchListener(CreateAndEditGroupActivity createAndEditGroupActivity, byte b) {
        this.mode = b;
        this.activity = createAndEditGroupActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        byte currentMode = mode;
        CreateAndEditGroupActivity createAndEditGroupActivity = activity;
        switch (currentMode) {
            case 0:
                MutationPolicy mutationPolicy = CreateAndEditGroupActivity.sortOrder;
                // Action 0 is MotionEvent.ACTION_DOWN, so the work happens once per press and not
                // on moves or releases.
                if (event.getAction() == 0) {
                    ((LockGroupCreateBinding) createAndEditGroupActivity.getBinding()).nameInput.setCursorVisible(true);
                    v.requestFocus();
                    ImageView imageView = ((LockGroupCreateBinding) createAndEditGroupActivity.getBinding()).nameClearButton;
                    CharSequence text = ((LockGroupCreateBinding) createAndEditGroupActivity.getBinding()).nameInput.getText();
                    // Visibility 0 is VISIBLE and 8 is GONE, so an empty field hides its clear
                    // button.
                    imageView.setVisibility(text.length() > 0 ? 0 : 8);
                }
                // Returning false leaves the event unconsumed, so the view still handles the touch
                // itself.
                return false;
            default:
                MutationPolicy mutationPolicy2 = CreateAndEditGroupActivity.sortOrder;
                if (event.getAction() == 0) {
                    ((LockGroupCreateBinding) createAndEditGroupActivity.getBinding()).hintInput.setCursorVisible(true);
                    v.requestFocus();
                    ImageView imageView2 = ((LockGroupCreateBinding) createAndEditGroupActivity.getBinding()).hintClearButton;
                    CharSequence text2 = ((LockGroupCreateBinding) createAndEditGroupActivity.getBinding()).hintInput.getText();
                    imageView2.setVisibility(text2.length() > 0 ? 0 : 8);
                }
                return false;
        }
    }
}
