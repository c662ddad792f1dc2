package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.SecurityQuestionsActivity;

import razerdp.basepopup.BasePopupWindow;

import unnamed.CallbackBridge;
import unnamed.DispatchingClickListener;
import unnamed.ViewController;
import unnamed.StringUtils;
import unnamed.VaultPreferences;

/**
 * The drop-down list of security questions of SecurityQuestionsActivity: the three set questions
 * and the custom one, whose "new" hint shows until it is first chosen. Choosing a set question
 * selects it on the screen and closes the list; the custom question is handled by
 * DispatchingClickListener kind 6.
 */
public class QuestionPopup extends BasePopupWindow implements View.OnClickListener {
    private static final int[] QUESTION_IDS = {
            R.id.question_item_favorite_color, R.id.question_item_pat_name, R.id.question_item_lucky_number};

    public final Context context;
    public final ViewController controller = new ViewController();
    public SecurityQuestionsActivity host;
    /** Its target is the SecurityQuestionsActivity the choice goes to. */
    public CallbackBridge listener;
    public View hintView;

    public QuestionPopup(Context context) {
        super(context);
        this.context = context;
    }

    public void setContentLayout(int layoutId) {
        setContentView(layoutId);
        setBackgroundColor(0);
        for (int id : QUESTION_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.question_item_custom).setOnClickListener(new DispatchingClickListener(this, (byte) 6));
        hintView = findViewById(R.id.question_item_custom_hint);
        boolean showHint = VaultPreferences.getInstance().readBoolean(context, StringUtils.decodeString("", ""), true);
        hintView.setVisibility(showHint ? View.VISIBLE : View.GONE);
    }

    /** Shows the list at the anchor, the question row of the screen. */
    public void bind(View anchor) {
        if (host == null || host.isFinishing() || host.isDestroyed()) {
            return;
        }
        controller.applyTo(this);
        showPopupWindow(anchor);
    }

    public void hide() {
        dismiss();
    }

    @Override
    public void onClick(View view) {
        for (int index = 0; index < QUESTION_IDS.length; index++) {
            if (view.getId() == QUESTION_IDS[index] && listener != null) {
                SecurityQuestionsActivity activity = (SecurityQuestionsActivity) listener.target;
                activity.selectedIndex = index;
                activity.customQuestionsView.setVisibility(View.GONE);
                activity.questionText.setText(activity.getResources().getString(
                        ((unnamed.SecurityQuestion) activity.questionList.get(index)).titleResId));
                activity.setConfirmEnabled(!TextUtils.isEmpty(activity.answerInput.getText().toString().trim()));
            }
        }
        hide();
    }
}
