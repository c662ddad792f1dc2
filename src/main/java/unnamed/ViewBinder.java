/*
 * A Function1 that casts its argument to Mj and passes it, with the captured view, to Up.a when
 * action is 0 or to Up.b for any other action, returning that call's result.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import android.view.View;

import com.inmobi.media.Mj;
import com.inmobi.media.Up;

public final class ViewBinder implements Function1 {
    public final byte action;
    public final View view;

    public ViewBinder(View view, byte action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final Object invoke(Object param) {
        Mj mj = (Mj) param;
        switch (this.action) {
            case 0:
                return Up.a(this.view, mj);
            default:
                return Up.b(this.view, mj);
        }
    }
}
