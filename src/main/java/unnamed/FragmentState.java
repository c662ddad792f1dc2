package unnamed;

/** The fragment-misuse policy in force; DEFAULT is the one used when no fragment sets its own. */
public final class FragmentState {
    public static final FragmentState DEFAULT = new FragmentState();

    private FragmentState() {
    }
}
