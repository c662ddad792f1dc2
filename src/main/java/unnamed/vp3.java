package unnamed;

/** The base of the function objects (lambdas) of the code, with their number of parameters. */
public abstract class vp3 extends kotlin.jvm.internal.Lambda {
    public vp3(int arity) {
        super(arity);
    }
}
