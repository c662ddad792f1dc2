package unnamed;

/** Preference keys shared between screens. */
public final class PrefKeys {
    /**
     * Set once a security question is saved; it is the flag the home screen reads before showing
     * its tip to set a security question, so the tip does not come back.
     */
    public static final String SECURITY_QUESTION_SET = "has_show_security_question_tip";

    private PrefKeys() {
    }
}
