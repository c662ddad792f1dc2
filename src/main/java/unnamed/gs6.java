package unnamed;

/** Hears the two buttons of a confirm dialog, and says whether the dialog may be cancelled. */
public interface gs6 {
    void onPositive();

    void onNegative();

    boolean isCancelable();
}
