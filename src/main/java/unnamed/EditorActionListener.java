package unnamed;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity;

import com.talvelor.browser.home.PrivacyBrowserActivity;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

public final class EditorActionListener implements TextView.OnEditorActionListener
{
    public final byte actionMode;

    public final BaseComponentActivity host;

    public EditorActionListener(BaseComponentActivity activity, byte actionMode)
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
                if (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0) {
                    n2 = 1;
                }
                else {
                    n2 = 0;
                }
                if (n != 6) {
                    if (n != 2) {
                        if (n != 5) {
                            if (n2 == 0) {
                                return false;
                            }
                        }
                    }
                }
                ((GroupBinding)createAndEditGroupActivity.getBinding()).firstEditText.setCursorVisible(false);
                ((GroupBinding)createAndEditGroupActivity.getBinding()).firstEditIndicator.setVisibility(8);
                ((GroupBinding)createAndEditGroupActivity.getBinding()).firstEditText.clearFocus();
                DensityUtils.hideKeyboard(((GroupBinding)createAndEditGroupActivity.getBinding()).firstEditText);
                return true;
            }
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
                ((GroupBinding)createAndEditGroupActivity2.getBinding()).secondEditText.setCursorVisible(false);
                ((GroupBinding)createAndEditGroupActivity2.getBinding()).secondEditIndicator.setVisibility(8);
                ((GroupBinding)createAndEditGroupActivity2.getBinding()).secondEditText.clearFocus();
                DensityUtils.hideKeyboard(((GroupBinding)createAndEditGroupActivity2.getBinding()).secondEditText);
                return true;
            }
            default: {
                final PrivacyBrowserActivity privacyBrowserActivity = (PrivacyBrowserActivity)this.host;
                if (n != 2 && n != 6 && n != 5 && n != 4 && n != 3) {
                    if (keyEvent == null || keyEvent.getKeyCode() != 66 || keyEvent.getAction() != 0) {
                        return false;
                    }
                }
                KeyboardHelper.hideKeyboard(((BrowserBinding)privacyBrowserActivity.binding).searchInput);
                final PrivacyBrowserViewModel privacyBrowserViewModel = (PrivacyBrowserViewModel)privacyBrowserActivity.viewModel;
                final Editable text = ((BrowserBinding)privacyBrowserActivity.binding).searchInput.getText();
                String string;
                if (text != null) {
                    string = text.toString();
                }
                else {
                    string = null;
                }
                privacyBrowserViewModel.loadUrlOrSearch(string);
                ((BrowserBinding)privacyBrowserActivity.binding).searchInput.clearFocus();
                ((BrowserBinding)privacyBrowserActivity.binding).focusHolder.requestFocus();
                if (((PrivacyBrowserViewModel)privacyBrowserActivity.viewModel).isContentVisible()) {
                    ((BrowserBinding)privacyBrowserActivity.binding).searchInput.setVisibility(4);
                    ((BrowserBinding)privacyBrowserActivity.binding).searchOverlay.setVisibility(4);
                }
                return true;
            }
        }
    }
}
