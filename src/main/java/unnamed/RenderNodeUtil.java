package unnamed;

import android.graphics.RenderNode;

/** Calls of the API 29 RenderNode, kept apart from code that runs on older devices. */
public final class RenderNodeUtil {
    private RenderNodeUtil() {
    }

    /** Places the node at the origin with the given size. */
    public static void setBounds(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }
}
