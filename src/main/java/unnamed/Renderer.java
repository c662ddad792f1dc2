/*
 * Draws a list of items onto a DrawTarget, given two float parameters.
 */
package unnamed;

import java.util.List;

public interface Renderer {
    void render(List items, DrawTarget target, float first, float second);
}
