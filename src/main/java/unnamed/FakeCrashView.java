package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * The fake crash cover: over the lock screen it shows a system-like "app has stopped" dialog for
 * the locked app. Tapping its button counts as leaving the app (DialogCallback.dismissDialog);
 * holding the button down reveals the lock screen (DialogCallback.runAction). The type, chosen in
 * the fake crash settings, picks the wording of the dialog.
 */
public final class FakeCrashView extends FrameLayout {
    /** The type used when none was chosen. */
    public static final int defaultStyle = 0;

    private static final int[] MESSAGES = {
            R.string.fake_crash_has_stopped, R.string.fake_crash_keeps_stopping, R.string.fake_crash_not_responding};

    public final DialogCallback callback;
    public final int type;
    /** True on a preview, where the buttons only show how the cover looks. */
    public final boolean preview;

    public FakeCrashView(Context context, ViewGroup parent, DialogCallback callback, int type, String appName,
            boolean preview) {
        super(context);
        this.callback = callback;
        this.type = type >= 0 && type < MESSAGES.length ? type : defaultStyle;
        this.preview = preview;
        // The lock views look this id up to leave the unlock alone while the cover is shown.
        setId(R.id.fake_crash_content_layout);
        setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        setClickable(true);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(24);
        card.setPadding(padding, padding, padding, dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        card.setBackground(background);

        TextView message = new TextView(context);
        message.setTextColor(Color.argb(0xde, 0, 0, 0));
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        message.setText(context.getString(MESSAGES[this.type], appName == null ? "" : appName));
        card.addView(message, new LinearLayout.LayoutParams(-1, -2));

        TextView button = new TextView(context);
        button.setText(R.string.fake_crash_close_app);
        button.setTextColor(Color.argb(0xff, 0x1a, 0x73, 0xe8));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        button.setPadding(dp(8), dp(16), dp(8), dp(16));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-2, -2);
        buttonParams.gravity = Gravity.END;
        buttonParams.topMargin = dp(16);
        card.addView(button, buttonParams);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!FakeCrashView.this.preview) {
                    FakeCrashView.this.callback.dismissDialog();
                }
            }
        });
        button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (FakeCrashView.this.preview) {
                    return false;
                }
                ViewGroup current = (ViewGroup) getParent();
                if (current != null) {
                    current.removeView(FakeCrashView.this);
                }
                FakeCrashView.this.callback.runAction();
                return true;
            }
        });

        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER);
        cardParams.leftMargin = dp(32);
        cardParams.rightMargin = dp(32);
        addView(card, cardParams);

        if (parent != null) {
            parent.addView(this, new ViewGroup.LayoutParams(-1, -1));
            bringToFront();
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
