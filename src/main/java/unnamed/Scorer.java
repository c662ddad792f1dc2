/*
 * Single-method contract that rates any object with an int score.
 */
package unnamed;

public interface Scorer {
    int score(Object obj);
}
