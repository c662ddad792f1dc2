package unnamed;

/** The init states of {@link CameraXCore}, stored from 1 up; ordinal gives their position from 0. */
public final class InitStates {
    private InitStates() {
    }

    public static int ordinal(int state) {
        return state - 1;
    }
}
