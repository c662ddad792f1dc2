package unnamed;

/** Tells the kinds of camera use cases apart. */
public final class UseCaseTypes {
    private UseCaseTypes() {
    }

    public static boolean isVideoCapture(UseCase useCase) {
        return useCase instanceof VideoCapture;
    }
}
