package unnamed;

/** The executor that crash report work runs on. */
public interface kd1 extends java.util.concurrent.Executor {
}
