/*
 * Callback that receives an integer code and an accompanying object.
 */
package unnamed;

public interface MessageTarget {
    void handle(int what, Object obj);
}
