package gallery.hidepictures.photovault.lockgallery.zl.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BottomActionsListener;
import unnamed.DispatchingFunction;

/**
 * The bar under a vault folder's file list while files are selected: move, the second action and
 * properties. Each action is named by the string resource of its label; a tap hands that id to
 * DispatchingFunction kind 3, which runs the action for the listener.
 */
public class BottomActionsLayout extends LinearLayout {
    /** The action that is none of the bar's buttons. */
    public static final int DEFAULT_ACTION = 0;
    /** The label string ids of the actions, in the order they are shown. */
    private static final int[] ACTIONS = {2131886962, 2131886467, 2131887166};

    public BottomActionsListener listener;
    private final DispatchingFunction clickAction = new DispatchingFunction(this, (byte) 3);
    private final TextView[] buttons = new TextView[ACTIONS.length];

    public BottomActionsLayout(Context context) {
        this(context, null);
    }

    public BottomActionsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < ACTIONS.length; i++) {
            final int action = ACTIONS[i];
            TextView button = new TextView(context);
            button.setText(action);
            button.setGravity(Gravity.CENTER);
            button.setPadding(padding, padding, padding, padding);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickAction.invoke(action);
                }
            });
            buttons[i] = button;
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        }
    }

    public void setOnActionClickedListener(BottomActionsListener listener) {
        this.listener = listener;
    }

    /** Shows the move action only when there is another folder to move the files to. */
    public void setMShowMove(boolean show) {
        buttons[0].setVisibility(show ? VISIBLE : GONE);
    }
}
