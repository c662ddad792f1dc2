/*
 * Input filter that removes every whitespace or space character from text being inserted, leaving
 * other characters and their spans in place.
 */
package unnamed;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import applock.lockapps.fingerprint.password.locker.activity.SecurityQuestionsActivity;

public final class NoWhitespaceInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        SpannableStringBuilder spannableStringBuilder;
        SpannableStringBuilder spannableStringBuilder2 = null;
        int i5 = i2 - 1;
        while (i5 >= i) {
            char charAt = charSequence.charAt(i5);
            String str = SecurityQuestionsActivity.PREF_CUSTOM_QUESTION;
            if (Character.isWhitespace(charAt) || Character.isSpaceChar(charAt)) {
                if (spannableStringBuilder2 == null) {
                    spannableStringBuilder = new SpannableStringBuilder(charSequence, i, i2);
                } else {
                    spannableStringBuilder = spannableStringBuilder2;
                }
                // Converts the source index into an index in the copy, which begins at source
                // position i.
                int i6 = i5 - i;
                spannableStringBuilder.delete(i6, i6 + 1);
                spannableStringBuilder2 = spannableStringBuilder;
            }
            i5--;
        }
        return spannableStringBuilder2;
    }
}
