package unnamed;

import kotlin.coroutines.Continuation;

/** The handler of a client plugin with three settings (u63). */
public final class w63 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Continuation continuation;

    public w63(Object a, Object b, Object c, Continuation continuation) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.continuation = continuation;
    }
}
