package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/** Starts the given intent's activity and hands back its result code and data. kind names the caller's use (1: a theme screen). */
public final class StartActivityForResultContract extends ActivityResultContract<Intent, ActivityResult> {
    public final int kind;

    public StartActivityForResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
