/*
 * Routes a dialog's dismissal to one of a few screen-specific reactions, chosen by the type byte
 * given at construction. Type 0 does nothing. Type 5 hides the keyboard of a feature request
 * dialog's text field. Every other value hides the keyboard of a text field on a lock group
 * screen, resets that screen's static input flags, then notifies the screen.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockGroupActivity;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;

import com.zennolix.common.view.CusEditText;

// Dismiss listener shared by several screens; {@code type} selects which handler runs.
public final class DismissDispatcher implements DialogInterface.OnDismissListener {
   /**
    * Selects the branch of onDismiss; only 0 and 5 have their own cases, and all other values take
    * the default branch.
    */
   public final byte type;
   /**
    * Object the branch acts on: a RequestFeatureDialog for type 5 or a CusEditText for the default
    * branch; type 0 ignores it.
    */
   public final KeyEvent.Callback target;
   /**
    * Screen the default branch casts to LockGroupActivity and notifies; the two-argument
    * constructor leaves it null.
    */
   public final AppCompatActivity owner;

   public DismissDispatcher(KeyEvent.Callback target, AppCompatActivity owner, byte type) {
      this.type = type;
      this.target = target;
      this.owner = owner;
   }

   /** For a dialog that handles its own dismissal (type 5: the feature request dialog). */
   public DismissDispatcher(KeyEvent.Callback target, byte type) {
      // With owner null, this form suits types whose branch never reads owner, namely 0 and 5.
      this(target, null, type);
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      AppCompatActivity owner = this.owner;
      KeyEvent.Callback target = this.target;
      switch(this.type) {
      case 0: {
         return;
      }
      case 5: {
         // The feature request dialog closed: the keyboard of its text field goes with it.
         RequestFeatureDialog dialog = (RequestFeatureDialog)target;
         View editText = dialog.otherEditText;
         // A dialog whose text field is null skips hiding the keyboard instead of failing.
         if (editText != null) {
            InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
         }
         return;
      }
      default: {
         // Precondition for this branch: target is a CusEditText and owner a LockGroupActivity.
         View editText = (CusEditText)target;
         LockGroupActivity activity = (LockGroupActivity)owner;

         try {
            // The service name comes from decodeString and the result is cast to
            // InputMethodManager; any exception from here to the end of the block is swallowed.
            Object systemService = editText.getContext().getSystemService(StringUtils.decodeString("", ""));
            ((InputMethodManager)systemService).hideSoftInputFromWindow(editText.getWindowToken(), 0);
            // These flags are static on LockGroupActivity, so they are shared across the class;
            // they are reset before onInputDismissed runs, so the callback sees the cleared state.
            LockGroupActivity.keyboardHidden = true;
            LockGroupActivity.pendingInput = null;
            LockGroupActivity.inputFocused = false;
            activity.onInputDismissed();
         } catch (Exception e) {
            // Failures while hiding the keyboard are ignored.
         }
      }
      }
   }
}
