package unnamed;

public final class ThrowableConstructorRef extends FunctionRef implements UnaryFunction {
    /**
     * One shared reference to the Throwable constructor of a failed Result.
     */
    public static final ThrowableConstructorRef CONSTRUCTOR = new ThrowableConstructorRef(1, kotlin.Result.Failure.class, "<init>", "<init>(Ljava/lang/Throwable;)V", 0);

    @Override
    public final Object invoke(Object o) {
        // invoke builds a new failed Result on each call; a non-Throwable argument throws
        // ClassCastException here.
        Throwable th = (Throwable) o;
        return FailureResult.of(th);
    }

    public ThrowableConstructorRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
