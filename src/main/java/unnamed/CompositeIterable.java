package unnamed;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.functions.Function1;
import java.util.Iterator;

public final class CompositeIterable implements IterableSource {
   public final Function1 config;
   /**
    * Mode 0 comes from a Function0 source and yields a GeneratingIterator. Mode 1 comes from
    * an IterableSource and yields a TransformingIterator.
    */
   public final byte mode;
   public final Object source;

   public CompositeIterable(IterableSource seq, Function1 transf) {
      this.mode = (byte)1;
      this.source = seq;
      this.config = transf;
   }

   public CompositeIterable(Function0 seq, Function1 transf) {
      this.mode = (byte)0;
      this.source = seq;
      this.config = transf;
   }

   @Override
   public final Iterator iterator() {
      byte mode = this.mode;
      switch (mode) {
         case 0:
            return (Iterator)(new GeneratingIterator(this));
         default:
            return (Iterator)(new TransformingIterator(this));
      }
   }
}
