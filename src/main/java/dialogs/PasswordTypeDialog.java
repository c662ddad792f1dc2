/*
 * The constructor stores the current type, and onCreate binds the four options and marks the
 * matching one through refreshState. A tap sets type from the option that was hit, marks it and
 * dismisses the dialog. type is public so the choice can be read after dismissal.
 */
package dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * The lock types to choose from (0 pattern, 1 four-digit PIN, 2 six-digit PIN, 3 knock code, as in
 * AppLockManager.getPasswordType). The given type is marked; a tap marks the chosen one in
 * {@link #type} and closes the dialog.
 */
public class PasswordTypeDialog extends AppCompatDialog implements View.OnClickListener {
    public int type;
    private View pattern;
    private View pinFour;
    private View pinSix;
    private View knock;

    /**
     * A type outside 0 to 3 leaves no option marked until the user taps one.
     */
    public PasswordTypeDialog(Context context, int type) {
        super(context, R.style.MyAlertStyle);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_password_type);
        pattern = findViewById(R.id.password_type_pattern);
        pinFour = findViewById(R.id.password_type_pin4);
        pinSix = findViewById(R.id.password_type_pin6);
        knock = findViewById(R.id.password_type_knock);
        pattern.setOnClickListener(this);
        pinFour.setOnClickListener(this);
        pinSix.setOnClickListener(this);
        knock.setOnClickListener(this);
        refreshState();
    }

    /**
     * For a type from 0 to 3, exactly one option is selected and the other three are cleared.
     */
    private void refreshState() {
        pattern.setSelected(type == 0);
        pinFour.setSelected(type == 1);
        pinSix.setSelected(type == 2);
        knock.setSelected(type == 3);
    }

    /**
     * A tap on the option already chosen keeps the same type but still dismisses. A view that
     * matches none of the four leaves type unchanged.
     */
    @Override
    public void onClick(View view) {
        if (view == pattern) {
            type = 0;
        } else if (view == pinFour) {
            type = 1;
        } else if (view == pinSix) {
            type = 2;
        } else if (view == knock) {
            type = 3;
        }
        refreshState();
        dismiss();
    }
}
