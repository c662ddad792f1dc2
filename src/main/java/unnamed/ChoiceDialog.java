package unnamed;

import android.app.Dialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog that reports the user's choice through onResult; handled tells that a choice was reported
 * already, so that closing it (ViewClickHandler kind 10) reports false only when nothing was chosen.
 */
public class ChoiceDialog extends Dialog {
    public boolean handled;
    public final Function1<Boolean, Unit> onResult;

    public ChoiceDialog(Context context, Function1<Boolean, Unit> onResult) {
        super(context);
        this.onResult = onResult;
    }
}
