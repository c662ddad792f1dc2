/*
 * As a one-argument function, passes a MotionEvent to the holder's touch callback and returns
 * Unit. Both kind branches run the same steps: a null check on the event, then a failure when the
 * callback was never set, then the call.
 */
package unnamed;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.MotionEvent;

public final class TouchEventHandler extends FunctionBase implements Function1 {
    public final byte kind;
    public final TouchHandlerHolder holder;

    public TouchEventHandler(TouchHandlerHolder touchHandlerHolder, byte kind) {
        super(1);
        this.kind = kind;
        this.holder = touchHandlerHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MotionEvent motionEvent = (MotionEvent) obj;
                // getClass throws NullPointerException on a null event before the callback is
                // read.
                motionEvent.getClass();
                TouchCallback touchCallback = this.holder.callback;
                if (touchCallback == null) {
                    // A missing callback is reported as an uninitialized onTouchEvent property.
                    AppUtils3.throwLateinitError("onTouchEvent");
                    throw null;
                }
                // The callback is read on every call, so a later reassignment on the holder takes
                // effect.
                touchCallback.invoke(motionEvent);
                return Unit.INSTANCE;
            default:
                MotionEvent event = (MotionEvent) obj;
                event.getClass();
                TouchCallback callback = this.holder.callback;
                if (callback == null) {
                    AppUtils3.throwLateinitError("onTouchEvent");
                    throw null;
                }
                callback.invoke(event);
                return Unit.INSTANCE;
        }
    }
}
