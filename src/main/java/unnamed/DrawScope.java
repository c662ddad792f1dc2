package unnamed;

/** Where a composable draws: the size of the area (packed as in PackedSize), its layout direction and drawing context. */
public interface DrawScope {
    long getSize();

    Navigator getLayoutDirection();

    CompletionHolder getDrawContext();
}
