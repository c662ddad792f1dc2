package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * The feature choices of the feature request dialog (IndexLevelFlag items: index is the text,
 * enabled whether the user picked it). A tap flips the choice; the dialog's submit button is
 * enabled while a choice is picked or its "other" field holds text.
 */
public final class FeatureAdapter extends BaseRecyclerAdapter {
    public RequestFeatureDialog listener;

    public FeatureAdapter(Context context, int layoutId, List items) {
        super(context, layoutId, items);
    }

    @Override
    public void convert(ItemViewHolder holder, Object item, int position) {
        final IndexLevelFlag flag = (IndexLevelFlag) item;
        TextView text = holder.itemView.findViewById(R.id.tv_feature);
        text.setText(flag.index);
        holder.itemView.setSelected(flag.enabled);
        holder.itemView.setOnClickListener(v -> {
            flag.enabled = !flag.enabled;
            notifyItemChanged(position);
            updateSubmit();
        });
    }

    private void updateSubmit() {
        RequestFeatureDialog dialog = listener;
        if (dialog == null || dialog.submitView == null) {
            return;
        }
        boolean picked = false;
        for (Object item : items) {
            if (((IndexLevelFlag) item).enabled) {
                picked = true;
                break;
            }
        }
        boolean typed = dialog.otherEditText != null && !TextUtils.isEmpty(dialog.otherEditText.getText());
        View submit = dialog.submitView;
        submit.setEnabled(picked || typed);
        submit.setSelected(!submit.isEnabled());
        submit.setAlpha(submit.isEnabled() ? 1f : 0.5f);
    }
}
