/*
 * Validates the security-question form as the user types. Kind 0 watches the custom question field
 * and any other kind watches the answer field; both paths set the activity's confirm button and
 * clear buttons. Confirm is enabled only when the trimmed answer is non-empty and, for selected
 * index 3, the custom question is also non-empty. The answer path also refreshes a length tip
 * against a limit of 30.
 */
package unnamed;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.SecurityQuestionsActivity;

public final class SecurityAnswerWatcher implements TextWatcher {
   public final byte kind;
   public final SecurityQuestionsActivity activity;

   public SecurityAnswerWatcher(SecurityQuestionsActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   private final void beforeCustomQuestionChanged(int start, int count, int after, CharSequence text) {
   }

   private final void beforeAnswerChanged(int start, int count, int after, CharSequence text) {
   }

   private final void onCustomQuestionChanged(int start, int before, int count, CharSequence text) {
   }

   private final void onAnswerChanged(int start, int before, int count, CharSequence text) {
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      byte kind = this.kind;
      SecurityQuestionsActivity activity = this.activity;
      switch(kind) {
      case 0:
         // The question text is not trimmed, so a question made only of spaces counts as filled
         // in. Visibility 8 is View.GONE and 0 is View.VISIBLE.
         if(TextUtils.isEmpty(editable.toString())) {
            String tag = SecurityQuestionsActivity.TAG;
            activity.setConfirmEnabled(false);
            activity.clearCustomQuestionButton.setVisibility(8);
         } else {
            activity.clearCustomQuestionButton.setVisibility(0);
            String answer = activity.answerInput.getText().toString().trim();
            if(TextUtils.isEmpty(answer)) {
               activity.setConfirmEnabled(false);
            } else {
               activity.setConfirmEnabled(true);
            }
         }
         break;
      default:
         // The answer is trimmed, so an answer of only spaces leaves confirm disabled, and any
         // edit hides the wrong-answer tip.
         String answer = editable.toString().trim();
         activity.wrongAnswerTip.setVisibility(8);
         StringBuilder lengthText = new StringBuilder(String.format(StringUtils.decodeString("", ""), new Object[]{Integer.valueOf(answer.length())}));
         lengthText.append(String.format(StringUtils.decodeString("", ""), new Object[]{Integer.valueOf(30)}));
         SpannableStringBuilder builder = new SpannableStringBuilder(lengthText.toString());
         // At exactly 30 characters, the first two characters of the tip are colored; span flag 33
         // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
         if(answer.length() == 30) {
            int color = activity.getColor(R.color.color_E33231);
            builder.setSpan(new ForegroundColorSpan(color), 0, 2, 33);
         }

         activity.inputLengthTip.setText(builder);
         if(TextUtils.isEmpty(answer)) {
            activity.setConfirmEnabled(false);
            activity.clearAnswerButton.setVisibility(8);
         } else {
            activity.clearAnswerButton.setVisibility(0);
            // Example: the answer "blue" with index 3 and an empty custom question keeps confirm
            // disabled.
            if(activity.selectedIndex == 3) {
               String customQuestion = activity.customQuestionInput.getText().toString();
               if(TextUtils.isEmpty(customQuestion)) {
                  activity.setConfirmEnabled(false);
               } else {
                  activity.setConfirmEnabled(true);
               }
            } else {
               activity.setConfirmEnabled(true);
            }
         }
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
