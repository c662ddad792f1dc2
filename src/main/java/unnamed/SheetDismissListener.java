package unnamed;

/** Hears that a bottom sheet was closed by one of its own buttons. */
public interface SheetDismissListener {
    void onSheetDismiss();
}
