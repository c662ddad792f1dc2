/*
 * Builds the FAQ screen with Robolectric and checks its list against the instruction_questions and
 * instruction_answers arrays: one row per question, with row 1's answer hidden until that row is
 * clicked and then showing the matching answer.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;

/** FAQ: the questions are listed and a tapped question opens its answer. */
public class InstructionsActivityTest extends ScreenTestBase {
    @Test
    public void listsTheQuestionsAndOpensTheTappedAnswer() {
        InstructionsActivity activity = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        String[] questions = activity.getResources().getStringArray(R.array.instruction_questions);
        String[] answers = activity.getResources().getStringArray(R.array.instruction_answers);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // getChildCount counts laid-out rows, not adapter items, so this holds only while every
        // question row fits on the test screen.
        assertEquals(questions.length, list.getChildCount());
        assertEquals(questions[1], ((TextView) list.getChildAt(1).findViewById(R.id.tv_question)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_answer).getVisibility());

        list.getChildAt(1).performClick();
        // Draining the main looper lets anything the click posted run before the answer is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        TextView answer = list.getChildAt(1).findViewById(R.id.tv_answer);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(answers[1], answer.getText().toString());
    }
}
