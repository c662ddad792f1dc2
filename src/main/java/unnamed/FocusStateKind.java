package unnamed;

/**
 * The focus state of one focus target. A parent state means a descendant holds the focus;
 * Deactivated targets keep their place in the tree but cannot take focus themselves.
 */
public enum FocusStateKind {
    Active,
    ActiveParent,
    Captured,
    Deactivated,
    DeactivatedParent,
    Inactive;

    /** True when this target itself has the focus (Active or Captured). */
    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    /** True when this target or one of its descendants has the focus. */
    public boolean hasFocus() {
        return this == Active || this == ActiveParent || this == Captured || this == DeactivatedParent;
    }
}
