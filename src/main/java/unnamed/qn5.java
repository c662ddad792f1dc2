/*
 * Three-valued enum: AUTOMATIC, HARDWARE and SOFTWARE, with a private constructor.
 */
package unnamed;

public enum qn5 {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    private qn5() {
    }
}
