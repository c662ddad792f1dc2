package unnamed;

/** The stored int of each event priority: DEFAULT 0, VERY_LOW 1, HIGHEST 2. */
public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int toValue(Priority priority) {
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                return 0;
        }
    }
}
