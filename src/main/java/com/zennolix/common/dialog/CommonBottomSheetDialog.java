package com.zennolix.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import unnamed.BottomSheetCallback;
import unnamed.BottomSheetClickListener;
import unnamed.DialogCallback;

/**
 * Bottom sheet with the common layout: icon, title, message, a positive and a negative button,
 * an optional "more details" link and a close button. Subclasses give the texts; clicks go to
 * the on*Click hooks, then to {@link #callback}. {@link #listener} gets the button answers unless
 * a subclass handles them itself.
 */
public abstract class CommonBottomSheetDialog extends BaseBottomSheetDialog {

    public BottomSheetCallback callback;
    /** runAction() on the positive button, dismissDialog() on the negative one. */
    public DialogCallback listener;

    public TextView confirmText;
    public TextView cancelText;
    public TextView linkButton;
    public View progressView;

    public CommonBottomSheetDialog(Context context) {
        super(context);
    }

    public CommonBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_bottom_sheet;
    }

    /** Icon shown above the title; 0 for none. */
    public int getIconRes() {
        return 0;
    }

    public abstract CharSequence getTitleText(Context context);

    /** Second title line; null for none. */
    public String getSubtitleText(Context context) {
        return null;
    }

    public abstract CharSequence getMessage(Context context);

    public String getPositiveButtonText(Context context) {
        return context.getString(android.R.string.ok);
    }

    /** Text of the negative button; null hides it. */
    public String getNegativeButtonText(Context context) {
        return null;
    }

    /** Text of the link under the message; null hides it. */
    public String getMoreDetailsText(Context context) {
        return null;
    }

    /** Called before the texts are put into the views. */
    public void onPrepareContent(Context context) {
    }

    /** Called once the texts are in the views. */
    public void onContentReady(Context context) {
    }

    /** Called when the dialog goes away. */
    public void onDismissed() {
    }

    public boolean isDismissOnPositive() {
        return true;
    }

    public boolean shouldDismissOnTouchOutside() {
        return true;
    }

    public void onPositiveClick(Context context) {
        if (listener != null) {
            listener.runAction();
        }
    }

    public void onNegativeClick(Context context) {
        if (listener != null) {
            listener.dismissDialog();
        }
    }

    /** Called after the close button dismissed the dialog. */
    public void onClose() {
    }

    /** Called when the message or the link is tapped. */
    public void onContentClick() {
    }

    @Override
    public void show() {
        Context context = getContext();
        onPrepareContent(context);
        bindContent(context);
        onContentReady(context);
        super.show();
    }

    private void bindContent(Context context) {
        ImageView icon = findViewById(R.id.dialog_icon);
        View iconGoneMargin = findViewById(R.id.icon_gone_margin);
        int iconRes = getIconRes();
        if (icon != null) {
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
        }
        if (iconGoneMargin != null) {
            iconGoneMargin.setVisibility(iconRes != 0 ? View.GONE : View.VISIBLE);
        }

        TextView title = findViewById(R.id.dialog_title);
        if (title != null) {
            CharSequence titleText = getTitleText(context);
            String subtitle = getSubtitleText(context);
            if (!TextUtils.isEmpty(subtitle)) {
                titleText = TextUtils.concat(titleText, "\n", subtitle);
            }
            title.setText(titleText);
        }

        TextView message = findViewById(R.id.dialog_message);
        if (message != null) {
            CharSequence text = getMessage(context);
            message.setText(text);
            message.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            message.setOnClickListener(new BottomSheetClickListener(this, (byte) 1));
        }

        confirmText = findViewById(R.id.dialog_button_top);
        bindButton(confirmText, getPositiveButtonText(context), (byte) 3);
        cancelText = findViewById(R.id.action_start_button);
        bindButton(cancelText, getNegativeButtonText(context), (byte) 2);
        linkButton = findViewById(R.id.dialog_link);
        bindButton(linkButton, getMoreDetailsText(context), (byte) 1);

        View close = findViewById(R.id.dialog_close);
        if (close != null) {
            close.setOnClickListener(new BottomSheetClickListener(this, (byte) 0));
        }
        progressView = findViewById(R.id.dialog_progress);
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        setCanceledOnTouchOutside(shouldDismissOnTouchOutside());
    }

    private void bindButton(TextView button, String text, byte type) {
        if (button == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new BottomSheetClickListener(this, type));
    }

    @Override
    public void dismiss() {
        boolean wasShowing = isShowing();
        super.dismiss();
        if (wasShowing) {
            onDismissed();
        }
    }
}
