/*
 * Handles the two buttons of a RequestFeatureDialog as one Action picked by the kind byte: kind 0
 * submits and any other kind closes. Submitting sends the feedback through an email intent when
 * the other text field is shown, or otherwise shows a thank-you dialog; both paths then dismiss
 * the dialog and log events, including one per enabled item in the dialog's adapter. Closing logs
 * one event and dismisses. The cancelable flag picks which event is posted on the event bus after
 * a successful send.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.ThanksFeedbackDialog;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackDialogAction extends Action {
    public final byte kind;
    public final RequestFeatureDialog action;

    public FeedbackDialogAction(RequestFeatureDialog requestFeatureDialog, byte b) {
        super((byte) 1);
        this.kind = b;
        this.action = requestFeatureDialog;
    }

    @Override
    public final void runAction() {
        List l;
        boolean cancelable;
        byte b = this.kind;
        RequestFeatureDialog requestFeatureDialog = this.action;
        switch (b) {
            case 0:
                cancelable = requestFeatureDialog.cancelable;
                AppCompatEditText appCompatEditText = requestFeatureDialog.otherEditText;
                Activity activity = null;
                // True only when the text field exists and is visible (visibility 0); a missing or
                // hidden field goes to the thank-you branch.
                if ((appCompatEditText == null || appCompatEditText.getVisibility() != 0) != true) {
                    Context context = requestFeatureDialog.hostContext;
                    // Starting the intent needs an Activity; if the host context is not one,
                    // nothing is sent and the preference is untouched, but the dialog is still
                    // dismissed and the events still logged.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    if (activity != null) {
                        String listExtra = StringUtils.decodeString("", "");
                        String string = requestFeatureDialog.getContext().getString(2131886597);
                        StringBuilder sb = new StringBuilder();
                        sb.append(requestFeatureDialog.getContext().getString(2131886596));
                        Editable text;
                        CharSequence trimmed;
                        String typed;
                        // The typed text is trimmed, and a missing field or text becomes an empty
                        // string, so the body never contains null.
                        if (appCompatEditText == null || (text = appCompatEditText.getText()) == null
                                || (trimmed = kotlin.text.StringsKt.trim(text)) == null || (typed = trimmed.toString()) == null) {
                            typed = "";
                        }
                        sb.append(typed);
                        sb.append("\n\n");
                        sb.append(StringUtils.decodeString("", ""));
                        // The body is the header string, the trimmed text, a blank line and a
                        // trailing part, run through formatFeedback.
                        String feedbackText = AppServices.formatFeedback(-1, requestFeatureDialog.getContext(), sb.toString());
                        String secondPackage = MailApps.fallbackPackage;
                        String firstPackage = MailApps.primaryPackage;
                        boolean sent = true;
                        try {
                            Intent intent = new Intent(StringUtils.decodeString("", ""));
                            intent.setType(StringUtils.decodeString("", ""));
                            intent.putExtra(StringUtils.decodeString("", ""), new String[]{listExtra});
                            intent.putExtra(StringUtils.decodeString("", ""), string);
                            intent.putExtra(StringUtils.decodeString("", ""), feedbackText);
                            intent.addFlags(1);
                            // A failing install check is printed and counted as not installed, so
                            // the code moves on to the next package.
                            boolean installed = false;
                            try {
                                installed = DensityUtils.isAppInstalled(activity, firstPackage);
                            } catch (Error | Exception e) {
                                e.printStackTrace();
                            }
                            if (installed) {
                                intent.setPackage(firstPackage);
                            } else {
                                try {
                                    installed = DensityUtils.isAppInstalled(activity, secondPackage);
                                } catch (Error | Exception e2) {
                                    e2.printStackTrace();
                                }
                                if (installed) {
                                    intent.setPackage(secondPackage);
                                }
                            }
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e3) {
                            e3.printStackTrace();
                            try {
                                Intent intent2 = new Intent(StringUtils.decodeString("", ""));
                                intent2.setType(StringUtils.decodeString("", ""));
                                intent2.putExtra(StringUtils.decodeString("", ""), new String[]{listExtra});
                                intent2.putExtra(StringUtils.decodeString("", ""), string);
                                intent2.putExtra(StringUtils.decodeString("", ""), feedbackText);
                                activity.startActivity(intent2);
                            } catch (ActivityNotFoundException e4) {
                                e4.printStackTrace();
                                sent = false;
                            }
                        }
                        // On success the cancelable flag picks the posted event, and the
                        // is_show_home_feature preference is written false.
                        if (sent) {
                            if (cancelable) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(new FeedbackSentEvent());
                            } else {
                                org.greenrobot.eventbus.EventBus.getDefault().post(new FeatureRequestSentEvent());
                            }
                            LockPrefs.getInstance().writeBoolean(requestFeatureDialog.getContext(), "is_show_home_feature", false);
                        }
                    }
                } else {
                    // The thank-you path writes the same preference without sending anything.
                    LockPrefs.getInstance().writeBoolean(requestFeatureDialog.getContext(), "is_show_home_feature", false);
                    new ThanksFeedbackDialog(requestFeatureDialog.getContext(), R.style.BottomSheetDialog).show();
                }
                // Runs after both branches, so the dialog closes whether or not a mail app was
                // found.
                requestFeatureDialog.dismiss();
                String eventCategory = StringUtils.decodeString("", "");
                String eventName = StringUtils.decodeString("", "");
                String part1;
                String part2;
                if (cancelable) {
                    part1 = "";
                    part2 = "";
                } else {
                    part1 = "";
                    part2 = "";
                }
                EventLogger.log(eventCategory, eventName, StringUtils.decodeString(part1, part2));
                l = null;
                BaseRecyclerAdapter baseRecyclerAdapter = requestFeatureDialog.featureAdapter;
                if (baseRecyclerAdapter != null) {
                    l = baseRecyclerAdapter.items;
                }
                l.getClass();
                for (Object obj : (ArrayList) l) {
                    obj.getClass();
                    IndexLevelFlag indexLevelFlag = (IndexLevelFlag) obj;
                    // Only enabled items are logged, each with its level as the value.
                    if (indexLevelFlag.enabled) {
                        EventLogger.log(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), String.valueOf(indexLevelFlag.level));
                    }
                }
                return;
            default:
                // The close path logs one event, then dismisses, without sending or touching
                // preferences.
                String closeCategory = StringUtils.decodeString("", "");
                String closeName = StringUtils.decodeString("", "");
                String closePart1;
                String closePart2;
                if (requestFeatureDialog.cancelable) {
                    closePart1 = "";
                    closePart2 = "";
                } else {
                    closePart1 = "";
                    closePart2 = "";
                }
                EventLogger.log(closeCategory, closeName, StringUtils.decodeString(closePart1, closePart2));
                requestFeatureDialog.dismiss();
                return;
        }
    }
}
