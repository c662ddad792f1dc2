/*
 * Shows a screen that either sets a security question and answer or checks the answer to the one
 * already saved. onCreate reads the intent extras. It loads the saved question into
 * currentQuestion and then builds one of two layouts. One is a picker over a four-entry
 * questionList, used in reset mode or when nothing is saved. The other shows the saved question
 * for verification. onClick on the confirm button takes the same branch: it either writes the
 * chosen question's key and answer as JSON to LockPrefs, or compares the answer with the saved
 * one. A match leads on to password or knock setup, or returns RESULT_OK. The static skipLock flag
 * is set whenever the screen is not in reset mode.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static applock.lockapps.fingerprint.password.locker.base.LockApplication.skipLock;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.dialog.SetSecurityQuestionsDialog;
import applock.lockapps.fingerprint.password.locker.service.LockService;
import applock.lockapps.fingerprint.password.locker.view.QuestionPopup;

import com.zennolix.common.view.CusEditText;
import com.zennolix.common.view.ImeAvoidingScrollView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.StringUtils;
import unnamed.ThreadUtils;
import unnamed.SecurityQuestion;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PrefKeys;
import unnamed.SecurityQuestionsTask;
import unnamed.ResizeCallback;
import unnamed.NoWhitespaceInputFilter;
import unnamed.SecurityAnswerWatcher;
import unnamed.AppLockManager;
import unnamed.AnswerEditorActionListener;
import unnamed.ConfigUtils;
import unnamed.IntegrityChecker;
import java.nio.charset.StandardCharsets;
import unnamed.PageTracker;
import unnamed.SecurityQuestionSetEvent;
import unnamed.ViewController;
import unnamed.ViewAction;
import unnamed.DensityUtils;
import unnamed.ActionAdapter;
import unnamed.QuestionSetupDoneEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.ByteHolder;
import unnamed.CallbackBridge;
import unnamed.Analytics;
import unnamed.AppContext3;
import unnamed.StatusBarUtils;
import unnamed.VaultPreferences;
import unnamed.TaskRunnable9;
import unnamed.LockGroupInfo;
import unnamed.DisplayHelper;
import unnamed.LockPrefs;

public class SecurityQuestionsActivity extends AppContext3 implements android.view.View.OnClickListener, ResizeCallback {
    public static final String TAG = "SecurityQuestionsActivity";
    public static final String EXTRA_IS_RESET = StringUtils.decodeString("", "");
    public static final String EXTRA_MODE = StringUtils.decodeString("", "");
    public static final String EXTRA_RESULT_FLAG = StringUtils.decodeString("", "");
    public static final String EXTRA_SHOW_HOME_UP;
    public static final String EXTRA_SHOW_SKIP;
    public static final String EXTRA_VALUE = StringUtils.decodeString("", "");
    public static final String EXTRA_FROM_SETUP = StringUtils.decodeString("", "");
    public static final String PREF_CUSTOM_QUESTION = StringUtils.decodeString("", "");
    /**
     * Request code used by startForResult, so callers can match the result in onActivityResult.
     */
    public static final short REQUEST_CODE;
    public TextView confirmButton;
    public CusEditText answerInput;
    public View clearAnswerButton;
    public View clearCustomQuestionButton;
    public CusEditText customQuestionInput;
    public View customQuestionsView;
    /**
     * Question already saved, or null; it decides between the setup and verify flows in both
     * onCreate and onClick.
     */
    public SecurityQuestion currentQuestion;
    public boolean isResetMode;
    public int mode;
    public View questionsPopView;
    public TextView questionText;
    /**
     * Filled only in the setup flow with four entries in a fixed order, with CUSTOM_QUESTION at
     * index 3; it stays null in the verify flow.
     */
    public ArrayList questionList;
    public View questionsSpinnerView;
    public TextView questionsTip;
    public TextView questionsTitle;
    /**
     * False when the caller passes EXTRA_SHOW_HOME_UP as false; confirm then also posts
     * QuestionSetupDoneEvent and may log a one-time event.
     */
    public boolean showHomeUp = true;
    public TextView inputLengthTip;
    public NestedScrollView scrollView;
    /**
     * Index into questionList of the question being answered; it starts at 0, the first entry,
     * unless the reset prefill finds the saved question.
     */
    public int selectedIndex = 0;
    public String presetValue = "";
    public View verifyQuestionView;
    public TextView verifyQuestionText;
    public View wrongAnswerTip;

    static {
        REQUEST_CODE = 1090;
        EXTRA_SHOW_HOME_UP = StringUtils.decodeString("", "");
        EXTRA_SHOW_SKIP = StringUtils.decodeString("", "");
    }

    public static String removeWhitespace(String input) {
        if (input == null) {
            return null;
        }

        final int length = input.length();
        final StringBuilder sb = new StringBuilder(length);

        for (int i = 0; i < length; i++) {
            char character = input.charAt(i);
            if (!Character.isWhitespace(character) && !Character.isSpaceChar(character)) {
                sb.append(character);
            }
        }

        return sb.toString();
    }

    /**
     * With a positive dialog width, the form loses its side padding and the scroll view takes that
     * fixed width; otherwise it gets cm_dp_24 padding and MATCH_PARENT width.
     */
    public final void applyWindowInsets() {
        int modalMaxWidth = StringUtils.getDialogWidth(this);
        View formLayout = findViewById(R.id.security_question_form);
        if (formLayout != null) {
            int horizontalPadding = modalMaxWidth > 0 ? 0 : getResources().getDimensionPixelSize(R.dimen.cm_dp_24);
            formLayout.setPaddingRelative(horizontalPadding, formLayout.getPaddingTop(), horizontalPadding, formLayout.getPaddingBottom());
        }
        View scrollView = findViewById(R.id.scroll_view);
        if (scrollView != null) {
            int targetWidth = modalMaxWidth > 0 ? modalMaxWidth : ViewGroup.LayoutParams.MATCH_PARENT;
            ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
            // Layout params are reassigned only when the width actually changes, which avoids
            // requesting a layout on every call.
            if (layoutParams != null && layoutParams.width != targetWidth) {
                layoutParams.width = targetWidth;
                scrollView.setLayoutParams(layoutParams);
            }
        }
    }

    public final void setConfirmEnabled(boolean enabled) {
        confirmButton.setEnabled(enabled);
        // A disabled button is dimmed to 45% opacity so the state is visible as well as enforced.
        confirmButton.setAlpha(enabled ? 1.0f : 0.45f);
    }

    /**
     * EXTRA_FROM_SETUP is added only when not resetting; the verify path then uses it to choose
     * between moving on to password setup and returning RESULT_OK.
     */
    public static void startForResult(Activity activity, boolean isReset, int mode, String presetValue) {
        Intent intent = new Intent(activity, SecurityQuestionsActivity.class);
        intent.putExtra(EXTRA_VALUE, presetValue);
        intent.putExtra(EXTRA_IS_RESET, isReset);
        intent.putExtra(EXTRA_MODE, mode);
        if (!isReset) {
            intent.putExtra(EXTRA_FROM_SETUP, true);
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The settings' form of startForResult. */
    public static void start(Activity activity, boolean isReset, int mode, String presetValue) {
        startForResult(activity, isReset, mode, presetValue);
    }

    /**
     * Always marks the launch as coming from setup. The new-task flags let a non-Activity context
     * start it and clear the existing task, so no result can come back to the caller.
     */
    public static void start(Context context, String presetValue, int mode, boolean isReset) {
        Intent intent = new Intent(context, SecurityQuestionsActivity.class);
        intent.putExtra(EXTRA_VALUE, presetValue);
        intent.putExtra(EXTRA_IS_RESET, isReset);
        intent.putExtra(EXTRA_FROM_SETUP, true);
        intent.putExtra(EXTRA_MODE, mode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void onClick(android.view.View clickedView) {
        String answer;
        // Hides the keyboard, then builds the question popup with the arrow view attached to its
        // show and dismiss actions; the popup is shown through a runnable posted 100 ms later
        // rather than at once.
        if (clickedView.getId() == R.id.questions_pop_view) {
            DensityUtils.hideKeyboard(getWindow());
            CallbackBridge questionPopupClickListener = new CallbackBridge(this, (byte) 15);
            QuestionPopup popupMenu = new QuestionPopup(this);
            popupMenu.host = this;
            popupMenu.setContentLayout(R.layout.view_question_pop_menu);
            ViewController controller = popupMenu.controller;
            controller.showMode = 2;
            controller.alignMode = 1;
            popupMenu.listener = questionPopupClickListener;
            ImageView arrowView = (ImageView) findViewById(R.id.relock_option_arrow);
            controller.onShowAction = new ActionAdapter(arrowView, (byte) 3);
            controller.onDismissAction = new ViewAction(arrowView, (byte) 2);

            TaskRunnable9 messageShowRunnable = new TaskRunnable9((byte) 16, this, popupMenu, false);
            ThreadUtils.postDelayed(messageShowRunnable, 100L);
        } else {
            if (clickedView.getId() == R.id.confirm_button_view) {
                // The answer is compared and stored without whitespace, while the custom question
                // text is kept exactly as typed.
                answer = removeWhitespace(answerInput.getText().toString());
                String customQuestion = customQuestionInput.getText().toString();
                Analytics.logEvent(
                        isResetMode ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""),
                        isResetMode ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));

                // Runs only when home-up is hidden, the boolean preference is still false and the
                // int preference equals 1; writing the boolean afterwards makes this event fire at
                // most once.
                if (!showHomeUp && !VaultPreferences.getInstance().readBoolean(this, StringUtils.decodeString("", ""), false) && VaultPreferences.getInstance().readInt(0, this, StringUtils.decodeString("", "")) == 1) {
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    VaultPreferences.getInstance().writeBoolean(this, StringUtils.decodeString("", ""), true);
                }

                // An empty answer after whitespace removal does nothing: no save, no error tip and
                // no result.
                if (!TextUtils.isEmpty(answer)) {
                    if (isResetMode || currentQuestion == null) {
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), presetValue);
                        // The entry is read at selectedIndex, so it must point into the four-entry
                        // list built in onCreate.
                        SecurityQuestion selectedQuestion = (SecurityQuestion) questionList.get(selectedIndex);
                        // Index 3 is CUSTOM_QUESTION, the only choice whose typed question text
                        // must be saved next to the answer.
                        if (selectedIndex == 3) {
                            VaultPreferences.getInstance().writePref(this, PREF_CUSTOM_QUESTION, customQuestion, false);
                        }

                        HomeActivity.showQuestionTip = false;
                        AppLockManager.getInstance(this);
                        try {
                            // The stored value is a one-entry JSON object mapping the question key
                            // to the answer; if building it throws, the error is only printed and
                            // the question is still flagged as set below.
                            JSONObject answerJson = new JSONObject();
                            answerJson.put(selectedQuestion.key, answer);
                            LockPrefs.getInstance().writePref(this, "set_security_question", answerJson.toString(), false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LockPrefs.getInstance().writeBoolean(this, PrefKeys.SECURITY_QUESTION_SET, true);
                        EventBus.getDefault().post(new SecurityQuestionSetEvent());
                        if (!showHomeUp) {
                            EventBus.getDefault().post(new QuestionSetupDoneEvent());
                        }
                        finish();
                    } else {
                        // Verification compares the stripped answer with the stripped displayText
                        // of the saved question, so spacing differences are ignored on both sides.
                        if (TextUtils.equals(removeWhitespace(currentQuestion.displayText), answer)) {
                            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                            if (mode == 3) {
                                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                            }

                            if (getIntent().getBooleanExtra(EXTRA_FROM_SETUP, false)) {
                                // The knock settings screen opens when the user is subscribed and
                                // either no group info exists and the password is a knock code, or
                                // group info exists with pwdType 3. Every other case goes to
                                // InitLockPasswordActivity and returns early.
                                if ((SetSecurityQuestionsDialog.groupInfo != null || !AppLockManager.getInstance(this).isKnockCodePassword() || !AppLockManager.getInstance(this).isSubscribed(this))
                                        && (SetSecurityQuestionsDialog.groupInfo == null || SetSecurityQuestionsDialog.groupInfo.pwdType.intValue() != 3 || !AppLockManager.getInstance(this).isSubscribed(this))) {
                                    InitLockPasswordActivity.start(this, false);
                                    finish();
                                    return;
                                } else {
                                    Intent intent = new Intent(this, KnockSettingActivity.class);
                                    intent.putExtra(KnockSettingActivity.EXTRA_FROM_QUESTIONS, true);
                                    // No early return here, so after KnockSettingActivity starts,
                                    // this screen finishes at the shared finish call below.
                                    startActivity(intent);
                                }
                            } else {
                                setResult(RESULT_OK);
                            }
                            finish();
                        } else {
                            // A wrong answer keeps the screen open with the error tip shown;
                            // RESULT_CANCELED only matters if the user leaves without a later
                            // match.
                            wrongAnswerTip.setVisibility(View.VISIBLE);
                            setResult(RESULT_CANCELED);
                        }
                    }
                }
            } else {
                if (clickedView.getId() == R.id.edit_text_clear) {
                    answerInput.setText("");
                } else if (clickedView.getId() == R.id.edit_text_custom_questions_clear) {
                    customQuestionInput.setText("");
                } else if (clickedView.getId() == R.id.skip) {
                    finish();
                }
            }
        }
    }


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        View view = findViewById(R.id.content_layout);
        if (view != null) {
            // Queues a SecurityQuestionsTask on the content view's message queue so it runs on the
            // UI thread after the configuration change has been handled.
            view.post(new SecurityQuestionsTask(this, (byte) 0));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageTracker.attach(this, new SecurityQuestionsTask(this, (byte) 1));
        presetValue = getIntent().getStringExtra(EXTRA_VALUE);
        StatusBarUtils.apply(this);
        // Integrity check: the extracted part must match the expected bytes, else the app is stopped
        try {
            // Takes a fixed slice of the app signature and compares it with the expected bytes.
            // The comparison is either full or, when the current millisecond count is even, covers
            // only a randomly sized prefix; any mismatch or exception calls onTampered and stops
            // creation.
            String signature = IntegrityChecker.readSignature(this).substring(1053, 1084);
            Charset charset = StandardCharsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                int end = IntegrityChecker.random.nextInt(0, actual.length / 2);
                for (int i = 0; i <= end; i++) {
                    if (actual[i] != expected[i]) {
                        IntegrityChecker.onTampered();
                        throw null;
                    }
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.onTampered();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.onTampered();
            throw null;
        }
        setContentView(R.layout.activity_security_questions);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(" ");
        setSupportActionBar(toolbar);
        showHomeUp = getIntent().getBooleanExtra(EXTRA_SHOW_HOME_UP, true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showHomeUp);
        isResetMode = getIntent().getBooleanExtra(EXTRA_IS_RESET, false);
        mode = getIntent().getIntExtra(EXTRA_MODE, 0);
        scrollView = findViewById(R.id.scroll_view);
        questionsTitle = findViewById(R.id.questions_title);
        questionsTip = findViewById(R.id.questions_tip);
        questionText = findViewById(R.id.question_tv);
        questionsPopView = findViewById(R.id.questions_pop_view);
        questionsPopView.setOnClickListener(this);
        customQuestionsView = findViewById(R.id.edit_text_custom_questions_view);
        clearCustomQuestionButton = findViewById(R.id.edit_text_custom_questions_clear);
        customQuestionInput = findViewById(R.id.edit_text_custom_questions);
        questionsSpinnerView = findViewById(R.id.questions_spinner_view);
        verifyQuestionView = findViewById(R.id.verify_question_view);
        verifyQuestionText = findViewById(R.id.verify_question_tv);
        answerInput = findViewById(R.id.edit_text_answer);
        answerInput.setOnKeyBoardHideListener(this);
        // Spaces are blocked at entry time and the answer is capped at 30 characters, which
        // matches the 30 shown in the length tip below.
        answerInput.setFilters(new InputFilter[]{new NoWhitespaceInputFilter(), new InputFilter.LengthFilter(30)});
        wrongAnswerTip = findViewById(R.id.wrong_answer_tip);
        inputLengthTip = findViewById(R.id.input_length_tip);
        clearAnswerButton = findViewById(R.id.edit_text_clear);
        confirmButton = findViewById(R.id.confirm_button_view);
        // Confirm starts disabled; the text watchers attached below are wired to this activity and
        // can change that as the user types.
        setConfirmEnabled(false);
        inputLengthTip.setText(String.format(StringUtils.decodeString("", ""), 0) + String.format(StringUtils.decodeString("", ""), 30));
        currentQuestion = AppLockManager.getInstance(this).getSecurityQuestion(this);
        // The setup flow runs in reset mode or when no question is saved; only this branch builds
        // questionList, in the same order the popup and index 3 rely on.
        if (isResetMode || currentQuestion == null) {
            questionsSpinnerView.setVisibility(View.VISIBLE);
            verifyQuestionView.setVisibility(View.GONE);
            AppLockManager.getInstance(this);
            ArrayList list = new ArrayList<>();
            list.add(SecurityQuestion.FAVORITE_COLOR);
            list.add(SecurityQuestion.PAT_NAME);
            list.add(SecurityQuestion.LUCKY_NUMBER);
            list.add(SecurityQuestion.CUSTOM_QUESTION);
            questionList = list;
            wrongAnswerTip.setVisibility(View.GONE);
        } else {
            questionsTitle.setText(2131887284);
            questionsTip.setText(2131887283);
            questionsSpinnerView.setVisibility(View.GONE);
            verifyQuestionView.setVisibility(View.VISIBLE);
            verifyQuestionText.setText(currentQuestion.titleResId);
            // For the saved question with this title id, the stored custom question text is shown
            // in a disabled field in place of the plain question label, since the user cannot edit
            // it while verifying.
            if (currentQuestion.titleResId == 2131886394) {
                String customQuestion = (String) VaultPreferences.getInstance().readPref(this, PREF_CUSTOM_QUESTION, "");
                if (!TextUtils.isEmpty(customQuestion)) {
                    try {
                        customQuestionInput.setText(customQuestion);
                        customQuestionInput.setSelection(customQuestion.length());
                        customQuestionInput.setEllipsize(TextUtils.TruncateAt.END);
                        customQuestionInput.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        customQuestionInput.setHorizontallyScrolling(true);
                    } catch (Exception ignored) {
                    }
                }

                customQuestionInput.setEnabled(false);
                customQuestionsView.setVisibility(View.VISIBLE);
                verifyQuestionView.setVisibility(View.GONE);
            }
            wrongAnswerTip.setVisibility(View.GONE);
            confirmButton.setText(2131886369);
            // The lock service is refreshed only in the verify flow.
            LockService.refreshLock(StringUtils.decodeString("", ""));
        }
        clearCustomQuestionButton.setOnClickListener(this);
        // Listener instances are created with a byte argument, 0 for the custom question field and
        // 1 for the answer field.
        customQuestionInput.addTextChangedListener(new SecurityAnswerWatcher(this, (byte) 0));
        customQuestionInput.setOnEditorActionListener(new AnswerEditorActionListener(this, (byte) 0));
        ((ImeAvoidingScrollView) scrollView).setRevealView(findViewById(R.id.confirm_button_view));
        answerInput.addTextChangedListener(new SecurityAnswerWatcher(this, (byte) 1));
        answerInput.setOnEditorActionListener(new AnswerEditorActionListener(this, (byte) 1));
        confirmButton.setOnClickListener(this);
        clearAnswerButton.setOnClickListener(this);
        DensityUtils.showKeyboard(this, answerInput);
        if (isResetMode) {
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), presetValue);
        } else {
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            // The label logged for a non-reset opening depends on what is already saved: both a
            // question and an email, only a question, or neither. It is logged only for modes 3
            // and 5.
            boolean hasSecurityQuestion = AppLockManager.getInstance(this).getSecurityQuestion(this) != null;
            boolean hasEmail = !TextUtils.isEmpty(AppLockManager.getInstance(this).getSecurityEmail(this));
            String setResult;
            if (hasSecurityQuestion && hasEmail) {
                setResult = StringUtils.decodeString("", "");
            } else if (hasSecurityQuestion) {
                setResult = StringUtils.decodeString("", "");
            } else {
                setResult = StringUtils.decodeString("", "");
            }

            if (mode == 3) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), setResult, StringUtils.decodeString("", ""));
            } else if (mode == 5) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), setResult, StringUtils.decodeString("", ""));
            }
        }

        // Outside reset mode the static skipLock flag is raised here and again in onStop.
        if (!isResetMode) {
            skipLock = true;
        }
        // The prefill runs only in reset mode with the matching preset value, a saved question and
        // a built list. If the saved question is LUCKY_NUMBER, the loop finds index 2, so
        // selectedIndex becomes 2 and confirming overwrites that key.
        if (isResetMode && StringUtils.decodeString("", "").equals(presetValue) && currentQuestion != null && questionList != null) {
            int index = -1;

            for (int i = 0; i < questionList.size(); ++i) {
                SecurityQuestion question = (SecurityQuestion) questionList.get(i);
                if (question.titleResId == currentQuestion.titleResId) {
                    index = i;
                    break;
                }
            }

            // If no entry shares the saved title id, index stays -1 and the form keeps its
            // defaults.
            if (index >= 0) {
                selectedIndex = index;
                String questionTitle = getResources().getString(((SecurityQuestion) questionList.get(index)).titleResId);
                questionText.setText(questionTitle);
                if (currentQuestion.titleResId == 2131886394) {
                    customQuestionsView.setVisibility(View.VISIBLE);
                    String customQuestion = (String) VaultPreferences.getInstance().readPref(this, PREF_CUSTOM_QUESTION, "");
                    if (!TextUtils.isEmpty(customQuestion)) {
                        customQuestionInput.setText(customQuestion);
                        customQuestionInput.setSelection(customQuestion.length());
                    }
                }

                String displayText = currentQuestion.displayText;
                if (!TextUtils.isEmpty(displayText)) {
                    answerInput.setText(displayText);
                    answerInput.setSelection(answerInput.getText().length());
                    // The saved answer is already present, so confirm is enabled directly rather
                    // than waiting for a text change.
                    setConfirmEnabled(true);
                }

                answerInput.requestFocus();
                DensityUtils.showKeyboard(this, answerInput);
            }
        }

        fitStatusBarViewByPadding(findViewById(R.id.content_layout));
        applyWindowInsets();
        // The skip option replaces home-up navigation, and tapping skip just finishes the screen
        // without saving.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_SKIP, false)) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            TextView skipButton = findViewById(R.id.skip);
            skipButton.setVisibility(View.VISIBLE);
            skipButton.setOnClickListener(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ByteHolder event) {
        // Events are ignored once the activity is finishing or destroyed. Value 1 closes the
        // screen only in mode 5, value 2 closes it in any mode, and other values are ignored.
        if (!isDestroyed() && !isFinishing()) {
            byte eventType = event.value;
            if (eventType == 1) {
                if (mode == 5) {
                    finish();
                }
            } else if (eventType == 2) {
                finish();
            }
        }

    }

    @Override
    public final void onKeyBoardHide() {
        // When the keyboard closes, the navigation bar is hidden again only for upgrade users
        // whose config does not ask to show it.
        if (AppLockManager.getInstance(this).isUpgradeUser(this) && !ConfigUtils.shouldShowNavBar(this)) {
            DisplayHelper.setNavigationBarVisible(this, false);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (!isResetMode) {
            skipLock = true;
        }
    }
}
