/*
 * An int progression given by first, last and step, where last is moved back to the final value
 * the step actually reaches. The constructor rejects a zero step, then lastElement drops the
 * remainder of the span that the step cannot cover.
 */
package unnamed;

/** The ints from first towards last by step; last is the last one actually reached. */
public class NumberProgression {
    public final int first;
    public final int last;
    public final int step;

    public NumberProgression(int first, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = lastElement(first, endInclusive, step);
        this.step = step;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // Example: first 1, end 10, step 4: (10 mod 4 − 1 mod 4) mod 4 is 1, so last is 9.
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        return start <= end ? end : end + differenceModulo(start, end, -step);
    }

    private static int differenceModulo(int a, int b, int c) {
        int ma = a % c;
        if (ma < 0) {
            ma += c;
        }
        int mb = b % c;
        if (mb < 0) {
            mb += c;
        }
        int diff = (ma - mb) % c;
        return diff < 0 ? diff + c : diff;
    }
}
