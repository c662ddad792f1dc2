package unnamed;

/** The texts of a prompt: its title and the text of its one button. */
public final class DialogTexts {
    public String title;
    public String positiveText;
}
