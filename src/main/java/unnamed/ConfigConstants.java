package unnamed;

public abstract class ConfigConstants {
    /**
     * This is always 0, and the same static block also initializes BaseConstants.
     */
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        // Reading the field forces initialization of BaseConstants
        int baseCode = BaseConstants.BASE_CODE;
    }
}
