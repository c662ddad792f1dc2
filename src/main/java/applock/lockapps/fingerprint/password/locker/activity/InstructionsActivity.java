/*
 * Shows question and answer pairs from two parallel string arrays, with at most one answer open,
 * tracked by expanded. A tap rebinds the old and new rows and passes the newly open position to a
 * posted TaskRunnable4. Separately, handleResult shows a request's message and clears the pending
 * fields, and onActivityResult replays those fields only when REQUEST_VERIFY returns RESULT_OK.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import unnamed.Analytics;
import unnamed.AppContext3;
import unnamed.StringUtils;
import unnamed.TaskRunnable4;

/**
 * The instructions (FAQ) screen: a list of questions, each opening its answer when tapped; the
 * opened entry is scrolled into view. It also takes the result of a request that may first ask
 * for the app's own lock ({@link #requireVerification}): the result waits in the pending fields
 * until the lock screen reports success.
 */
public class InstructionsActivity extends AppContext3 {
    /**
     * Any other request code, or a result other than RESULT_OK, leaves the pending fields as they
     * are.
     */
    private static final int REQUEST_VERIFY = 1000;

    /** Where the screen was opened from, for the usage events. */
    public static String source = "";

    public RecyclerView recyclerView;
    public boolean requireVerification;
    public int pendingType;
    public int pendingCode;
    public String pendingMessage;
    /**
     * Position of the open answer, or -1 when all are closed; keeping a single int is what allows
     * only one open answer at a time.
     */
    private int expanded = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        String[] questions = getResources().getStringArray(R.array.instruction_questions);
        String[] answers = getResources().getStringArray(R.array.instruction_answers);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new QuestionAdapter(questions, answers));
        Analytics.logEvent(StringUtils.decodeString("", ""), source);
    }

    /** Shows the outcome of a request: its message, if it has one. */
    public void handleResult(int type, int code, String message) {
        // The fields are cleared before the toast, so a second successful verification replays 0,
        // 0 and null, and the empty message shows nothing.
        pendingType = 0;
        pendingCode = 0;
        pendingMessage = null;
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VERIFY && resultCode == RESULT_OK) {
            handleResult(pendingType, pendingCode, pendingMessage);
        }
    }

    private final class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.Holder> {
        private final String[] questions;
        private final String[] answers;

        QuestionAdapter(String[] questions, String[] answers) {
            this.questions = questions;
            this.answers = answers;
        }

        @Override
        public int getItemCount() {
            // Rows past the shorter array are dropped, so 10 questions with 9 answers give 9 rows
            // and no index runs past either array.
            return Math.min(questions.length, answers.length);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_instruction, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.question.setText(questions[position]);
            holder.answer.setText(answers[position]);
            // Visibility is set on every bind, both ways, because holders are reused; otherwise a
            // recycled view would keep the answer of the row it showed before.
            holder.answer.setVisibility(position == expanded ? View.VISIBLE : View.GONE);
            // The position is read at tap time because rows may have moved since binding. It is
            // NO_POSITION while a change is pending, and toggle ignores that.
            holder.itemView.setOnClickListener(v -> toggle(holder.getBindingAdapterPosition()));
        }

        private void toggle(int position) {
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int previous = expanded;
            // With row 2 open, tapping 2 gives -1 and rebinds row 2 only; tapping 5 instead gives
            // 5 and rebinds rows 2 and 5.
            expanded = previous == position ? -1 : position;
            if (previous >= 0) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(position);
            if (expanded >= 0) {
                // Deferred with post to a later main-thread turn rather than run inside the click
                // handler.
                recyclerView.post(new TaskRunnable4(InstructionsActivity.this, expanded, (byte) 4));
            }
        }

        final class Holder extends RecyclerView.ViewHolder {
            final TextView question;
            final TextView answer;

            Holder(View itemView) {
                super(itemView);
                question = itemView.findViewById(R.id.tv_question);
                answer = itemView.findViewById(R.id.tv_answer);
            }
        }
    }
}
