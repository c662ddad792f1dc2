package unnamed;

public final class ThrowableConstructorRef extends FunctionRef implements UnaryFunction {
    /**
     * One shared reference to FailureResult's Throwable constructor.
     */
    public static final ThrowableConstructorRef CONSTRUCTOR = new ThrowableConstructorRef(1, FailureResult.class, "<init>", "<init>(Ljava/lang/Throwable;)V", 0);

    @Override
    public final Object invoke(Object o) {
        // invoke builds a new FailureResult on each call; a non-Throwable argument throws
        // ClassCastException here.
        Throwable th = (Throwable) o;
        return new FailureResult(th);
    }

    public ThrowableConstructorRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
