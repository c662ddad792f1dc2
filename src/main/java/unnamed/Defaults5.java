package unnamed;

public abstract class Defaults5 {
    public static final int NONE;

    static {
        NONE = 0;
        // Reading the field forces AppConstants to be initialized
        int defaultValue = AppConstants.DEFAULT_VALUE;
    }
}
