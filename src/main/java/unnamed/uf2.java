package unnamed;

import android.content.Context;

/** Supplies the context it was made with. */
public final class uf2 implements we5 {
    public final Context context;
    public final byte kind;

    public uf2(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this.context;
    }
}
