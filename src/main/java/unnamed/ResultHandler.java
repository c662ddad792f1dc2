/*
 * HandlerBase that can also be given a ResultTarget through setHandler.
 */
package unnamed;

public interface ResultHandler extends HandlerBase {
    void setHandler(ResultTarget target);
}
