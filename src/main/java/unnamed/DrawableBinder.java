package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Binder;

/** Carries a drawable to another screen of the app inside a Bundle (in-process only). */
public final class DrawableBinder extends Binder {
    public final Drawable drawable;

    public DrawableBinder(Drawable drawable) {
        this.drawable = drawable;
    }
}
