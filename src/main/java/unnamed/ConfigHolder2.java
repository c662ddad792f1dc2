package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Two holders under one type:
 * <ul>
 * <li>the "more" popup menu of the vault and recycle-bin screens: one row per {@link MenuItem2},
 * shown under its anchor view; a tapped row hands the item's value to {@link #callback} and closes
 * the menu (see {@link ClickDispatcher} kind 2);</li>
 * <li>the state of a ripple drawn by {@link BaseHolder}: whether it is clipped, the pressed state,
 * the animated alpha and the pending interactions.</li>
 * </ul>
 */
public final class ConfigHolder2 {
    // popup menu
    public Object context;
    public View anchor;
    public List items;
    public Object callback;
    public boolean measured;
    private View contentView;
    private PopupWindow popupWindow;

    // ripple state
    public boolean clip;
    public BooleanState state;
    public Object alpha;
    public List entries;

    public ConfigHolder2() {
    }

    /** While files leave the vault: tells the unhide listener (callback) how many of total are done. */
    public void update(int done, int total) {
        ((UnhideListener) callback).onProgress(done, total);
    }

    /**
     * While files leave the vault: files bound for the SD card at path could not be written there
     * without access to it; the unhide listener (callback) is told the move stopped for that path.
     */
    public void requestSdAccess(String path) {
        ((UnhideListener) callback).onAborted(path);
    }

    /** While files leave the vault: tells the unhide listener (callback) that it failed. */
    public void applyConfig() {
        ((UnhideListener) callback).onFailed();
    }

    /** When files have left the vault: hands the files moved to the unhide listener (callback). */
    public void updatePackages(List moved) {
        ((UnhideListener) callback).onSuccess(moved);
    }

    public ConfigHolder2(Context context, View anchor, List items, Object callback) {
        this.context = context;
        this.anchor = anchor;
        this.items = items;
        this.callback = callback;
    }

    /** Builds the menu's rows, one text row per item, in a rounded white card. */
    public View createView() {
        Context ctx = (Context) context;
        LinearLayout list = new LinearLayout(ctx);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setMinimumWidth(dp(ctx, 160));
        int padding = dp(ctx, 4);
        list.setPadding(0, padding, 0, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(ctx, 8));
        list.setBackground(background);
        for (Object entry : items) {
            MenuItem2 item = (MenuItem2) entry;
            TextView row = new TextView(ctx);
            row.setText(ctx.getString((Integer) (Object) item.value));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            row.setTextColor(0xDE000000);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight(dp(ctx, 44));
            row.setPadding(dp(ctx, 16), 0, dp(ctx, 24), 0);
            row.setTag(item);
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        contentView = list;
        return list;
    }

    /** Puts the menu view in a focusable popup and wires each row to close it and report its item. */
    public void attachView(View view, PopupWindow.OnDismissListener onDismiss) {
        contentView = view;
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setElevation(dp((Context) context, 8));
        if (onDismiss != null) {
            popup.setOnDismissListener(onDismiss);
        }
        if (view instanceof ViewGroup) {
            ViewGroup rows = (ViewGroup) view;
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                if (row.getTag() instanceof MenuItem2) {
                    row.setOnClickListener(new ClickDispatcher(this, row.getTag(), popup, (byte) 2));
                }
            }
        }
        popupWindow = popup;
    }

    /** Shows the menu under its anchor, right edges aligned once the menu has been laid out. */
    public void show() {
        if (!measured || popupWindow == null) {
            View view = createView();
            attachView(view, null);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            measured = true;
        }
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        PopupWindow popup = popupWindow;
        int width = contentView.getMeasuredWidth();
        popup.showAsDropDown(anchor, anchor.getWidth() - width, 0);
        fm5 listenerRef = new fm5();
        PopupLayoutListener listener = new PopupLayoutListener(this, popup, listenerRef, (byte) 1);
        listenerRef.a = listener;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        contentView.post(new DispatchTask3(this, popup, (byte) 18));
    }

    /**
     * Runs once the menu has its real size: moves it so its right edge meets the anchor's right
     * edge, then removes the layout listener kept in {@code listenerRef}.
     */
    public static void positionPopup(ConfigHolder2 holder, PopupWindow popup, fm5 listenerRef) {
        View content = popup.getContentView();
        Object listener = listenerRef.a;
        if (listener instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            content.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
        }
        View anchor = holder.anchor;
        if (anchor == null || !popup.isShowing()) {
            return;
        }
        int width = content.getWidth();
        popup.update(anchor, anchor.getWidth() - width, 0, -1, -1);
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
