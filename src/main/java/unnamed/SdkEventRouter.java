/*
 * Function1 whose classId picks how the argument is handled. Ids 0 to 3 only cast it to
 * MotionEvent and return Unit, so a wrong type throws ClassCastException. Ids 4, 7 and 8 cast to
 * f3 and return the result of the a method of X3, hj or im; 5 passes a String to di.a, 6 passes
 * the fixed string a_i_dep with the String to hi.a, and other ids pass a qi to pi.a.
 */
package unnamed;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.MotionEvent;

import com.inmobi.media.X3;

public final class SdkEventRouter implements Function1 {
    public final byte classId;

    public SdkEventRouter(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                MotionEvent motionEvent = (MotionEvent) obj;
                return unit;
            case 1:
                MotionEvent motionEvent2 = (MotionEvent) obj;
                return unit;
            case 2:
                MotionEvent motionEvent3 = (MotionEvent) obj;
                return unit;
            case 3:
                MotionEvent motionEvent4 = (MotionEvent) obj;
                return unit;
            case 4:
                return X3.a((com.inmobi.media.f3) obj);
            case 5:
                return com.inmobi.media.di.a((String) obj);
            case 6:
                return com.inmobi.media.hi.a("a_i_dep", (String) obj);
            case 7:
                return com.inmobi.media.hj.a((com.inmobi.media.f3) obj);
            case 8:
                return com.inmobi.media.im.a((com.inmobi.media.f3) obj);
            default:
                return com.inmobi.media.pi.a((com.inmobi.media.qi) obj);
        }
    }
}
