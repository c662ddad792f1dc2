package unnamed;

/** Posted after intruder photos were deleted from the photo screen. */
public final class IntruderListChanged {
}
