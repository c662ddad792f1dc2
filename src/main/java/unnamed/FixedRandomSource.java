/*
 * Subclass of RandomSource2 whose int, long and below-thousand methods forward to the static
 * RandomSource2.source, so every instance draws from that one shared generator.
 */
package unnamed;

import java.io.Serializable;

public final class FixedRandomSource extends RandomSource2 implements Serializable {
   @Override
   public int nextIntInRange(int from, int until) {
      return RandomSource2.source.nextIntInRange(from, until);
   }

   @Override
   public long nextLong() {
      return RandomSource2.source.nextLong();
   }

   @Override
   public long nextLongNonNegative() {
      throw null;
   }

   @Override
   public long nextLongBelowThousand() {
      return RandomSource2.source.nextLongBelowThousand();
   }

    public FixedRandomSource() {
        super(0);
    }
}
