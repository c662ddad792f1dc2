/*
 * Single callback that receives an ItemHolder4 result along with an Accumulator.
 */
package unnamed;

public interface ResultCallback7 {

    void onResult(ItemHolder4 result, Accumulator accumulator);
}
