/*
 * Handles the editor action of one of three text fields, picked by actionMode: 1 for the group
 * name input, 0 for the group hint input, and any other value for the browser's top search field.
 * The host is cast to the activity type for that mode, so a mode paired with the wrong activity
 * throws ClassCastException. Returning true consumes the action and returning false leaves it to
 * the default handling. The group branches only hide the cursor, clear button and keyboard. The
 * browser branch also starts a load or search and may hide its toolbar views.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity;

import com.talvelor.browser.home.PrivacyBrowserActivity;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

public final class EditorActionListener implements TextView.OnEditorActionListener
{
    /**
     * Picks the branch in onEditorAction: 0, 1, or any other value for the browser.
     */
    public final byte actionMode;

    public final AppCompatActivity host;

    public EditorActionListener(AppCompatActivity activity, byte actionMode)
    {
        this.actionMode = actionMode;
        this.host = activity;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        switch (this.actionMode) {
            case 1: {
                final CreateAndEditGroupActivity createAndEditGroupActivity = (CreateAndEditGroupActivity)this.host;
                int n2;
                // Key code 66 is KEYCODE_ENTER and action 0 is ACTION_DOWN, so only an Enter press
                // counts here, not its release.
                if (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0) {
                    n2 = 1;
                }
                else {
                    n2 = 0;
                }
                // Goes on for IME actions DONE (6), GO (2) or NEXT (5), or for an Enter key-down.
                // Any other action returns false and leaves the views as they are.
                if (n != 6) {
                    if (n != 2) {
                        if (n != 5) {
                            if (n2 == 0) {
                                return false;
                            }
                        }
                    }
                }
                ((LockGroupCreateBinding)createAndEditGroupActivity.getBinding()).nameInput.setCursorVisible(false);
                ((LockGroupCreateBinding)createAndEditGroupActivity.getBinding()).nameClearButton.setVisibility(8);
                ((LockGroupCreateBinding)createAndEditGroupActivity.getBinding()).nameInput.clearFocus();
                // The keyboard is hidden only after the cursor is hidden, the clear button set to
                // GONE (8) and focus cleared.
                DensityUtils.hideKeyboard(((LockGroupCreateBinding)createAndEditGroupActivity.getBinding()).nameInput);
                return true;
            }
            // Same as mode 1 but acts on the hint input and its clear button.
            case 0: {
                final CreateAndEditGroupActivity createAndEditGroupActivity2 = (CreateAndEditGroupActivity)this.host;
                int n4;
                if (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0) {
                    n4 = 1;
                }
                else {
                    n4 = 0;
                }
                if (n != 6) {
                    if (n != 2) {
                        if (n != 5) {
                            if (n4 == 0) {
                                return false;
                            }
                        }
                    }
                }
                ((LockGroupCreateBinding)createAndEditGroupActivity2.getBinding()).hintInput.setCursorVisible(false);
                ((LockGroupCreateBinding)createAndEditGroupActivity2.getBinding()).hintClearButton.setVisibility(8);
                ((LockGroupCreateBinding)createAndEditGroupActivity2.getBinding()).hintInput.clearFocus();
                DensityUtils.hideKeyboard(((LockGroupCreateBinding)createAndEditGroupActivity2.getBinding()).hintInput);
                return true;
            }
            default: {
                final PrivacyBrowserActivity privacyBrowserActivity = (PrivacyBrowserActivity)this.host;
                // The browser also accepts SEND (4) and SEARCH (3) besides the actions the group
                // fields accept.
                if (n != 2 && n != 6 && n != 5 && n != 4 && n != 3) {
                    // Without one of those actions, only an Enter key-down lets the search go
                    // ahead.
                    if (keyEvent == null || keyEvent.getKeyCode() != 66 || keyEvent.getAction() != 0) {
                        return false;
                    }
                }
                KeyboardUtils.hideKeyboard(((BrowserBinding)privacyBrowserActivity.binding).etTopSearch);
                final PrivacyBrowserViewModel privacyBrowserViewModel = (PrivacyBrowserViewModel)privacyBrowserActivity.viewModel;
                final Editable text = ((BrowserBinding)privacyBrowserActivity.binding).etTopSearch.getText();
                String string;
                // A missing Editable gives a null string to loadUrlOrSearch.
                if (text != null) {
                    string = text.toString();
                }
                else {
                    string = null;
                }
                privacyBrowserViewModel.loadUrlOrSearch(string);
                ((BrowserBinding)privacyBrowserActivity.binding).etTopSearch.clearFocus();
                ((BrowserBinding)privacyBrowserActivity.binding).flContainer.requestFocus();
                // Focus moves to the container after the search starts. If content is visible, the
                // search field and reload icon become INVISIBLE (4), so they keep their layout
                // space.
                if (((PrivacyBrowserViewModel)privacyBrowserActivity.viewModel).isContentVisible()) {
                    ((BrowserBinding)privacyBrowserActivity.binding).etTopSearch.setVisibility(4);
                    ((BrowserBinding)privacyBrowserActivity.binding).ivWebReload.setVisibility(4);
                }
                return true;
            }
        }
    }
}
