package unnamed;

/**
 * Hears the clicks of a common bottom sheet (CommonBottomSheetDialog): its close button, its
 * content link, its negative and its positive button. A click an implementer does not override is
 * ignored.
 */
public interface BottomSheetCallback {
    default void onClose() {
    }

    default void onContentClick() {
    }

    default void onNegativeClick() {
    }

    default void onPositiveClick() {
    }
}
