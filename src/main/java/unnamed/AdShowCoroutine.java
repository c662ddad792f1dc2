package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that shows the update offer on a screen: the presenter's launcher starts the
 * flow there, then the completion runs and the result hears that the offer was shown.
 */
public final class AdShowCoroutine implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final int versionCode;
    public final HomeActivityPresenter presenter;
    public final AdCompletion completion;
    public final DispatchingFunction result;
    public final byte kind;

    public AdShowCoroutine(Activity activity, int versionCode, HomeActivityPresenter presenter, AdCompletion completion,
                           DispatchingFunction result, Object continuation, byte kind) {
        this.activity = activity;
        this.versionCode = versionCode;
        this.presenter = presenter;
        this.completion = completion;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        LockLauncher launcher = presenter.getLauncher();
        if (launcher != null) {
            launcher.lock(activity);
        }
        if (completion != null) {
            completion.invoke();
        }
        if (result != null) {
            result.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
