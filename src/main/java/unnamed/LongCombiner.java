/*
 * Function that takes two long values and returns one combined long.
 */
package unnamed;

public interface LongCombiner {
    long combine(long j, long j2);
}
