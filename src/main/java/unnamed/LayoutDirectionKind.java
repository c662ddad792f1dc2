package unnamed;

/** The reading direction of a layout: start is left for Ltr and right for Rtl. */
public enum LayoutDirectionKind {
    Ltr,
    Rtl
}
