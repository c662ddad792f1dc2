package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.common.view.AutoSizeTextView;

/**
 * The views of the lock-group editor (layout activity_lock_group_create), as
 * BaseLockActivity.inflateBinding finds them: group name and password hint with their clear
 * buttons, the password-type and set-password rows, fingerprint and face switches, the app list.
 */
public final class LockGroupCreateBinding implements HasRootView {
    public final LinearLayout rootView;
    public final ConstraintLayout addAppLayout;
    public final RecyclerView appRecycler;
    /** The root again: it takes the status-bar padding. */
    public final LinearLayout statusBarView;
    public final ImageView deleteButton;
    public final SwitchCompat hideCheckBox;
    public final ConstraintLayout faceIdOption;
    /** Holds both the fingerprint and the face row. */
    public final ConstraintLayout commonOption;
    public final ConstraintLayout fingerprintOption;
    /** The divider of the fingerprint and face rows. */
    public final TextView extraOption;
    public final SwitchCompat lockCheckBox;
    public final EditText nameInput;
    public final ImageView nameClearButton;
    /** The password-type row; a tap chooses the type. */
    public final TextView titleText;
    public final EditText hintInput;
    public final ImageView hintClearButton;
    public final TextView saveButton;
    public final TextView setPwdButton;
    public final TextView subtitleText;
    public final AutoSizeTextView toolbarTitle;
    public final Toolbar toolbar;

    public LockGroupCreateBinding(LinearLayout rootView, ConstraintLayout addAppLayout, RecyclerView appRecycler,
            LinearLayout statusBarView, ImageView deleteButton, SwitchCompat lockCheckBox, ConstraintLayout faceIdOption,
            ConstraintLayout commonOption, ConstraintLayout fingerprintOption, TextView extraOption,
            SwitchCompat hideCheckBox, EditText nameInput, ImageView nameClearButton, TextView titleText,
            EditText hintInput, ImageView hintClearButton, TextView saveButton, TextView setPwdButton,
            TextView subtitleText, AutoSizeTextView toolbarTitle, Toolbar toolbar) {
        this.rootView = rootView;
        this.addAppLayout = addAppLayout;
        this.appRecycler = appRecycler;
        this.statusBarView = statusBarView;
        this.deleteButton = deleteButton;
        this.hideCheckBox = hideCheckBox;
        this.faceIdOption = faceIdOption;
        this.commonOption = commonOption;
        this.fingerprintOption = fingerprintOption;
        this.extraOption = extraOption;
        this.lockCheckBox = lockCheckBox;
        this.nameInput = nameInput;
        this.nameClearButton = nameClearButton;
        this.titleText = titleText;
        this.hintInput = hintInput;
        this.hintClearButton = hintClearButton;
        this.saveButton = saveButton;
        this.setPwdButton = setPwdButton;
        this.subtitleText = subtitleText;
        this.toolbarTitle = toolbarTitle;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
