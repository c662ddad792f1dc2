package unnamed;

/** The one object that the static helpers of AppHelper share. */
public final class SharedHelper {
}
