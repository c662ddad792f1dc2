package unnamed;

/** The focus state of a focus target in a compose view. */
public enum ComposeSnapshotScope {
    Active,
    ActiveParent,
    Captured,
    Deactivated,
    DeactivatedParent,
    Inactive;

    /** Whether the target or one of its children holds focus. */
    public Boolean currentValue() {
        return this == Active || this == ActiveParent || this == Captured || this == DeactivatedParent;
    }
}
