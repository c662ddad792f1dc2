/*
 * Combines several child loaders into one, pairing each child with the track types it serves.
 * Position queries take the minimum over the children and skip any child reporting Long.MIN_VALUE,
 * which marks a child with nothing more to load. continueLoading repeatedly drives the children
 * that are furthest behind until a full pass makes no progress. cachedPositionUs keeps the last
 * buffered position taken from children of types 1, 2 or 4, and reports it once only other
 * children are still buffering.
 */
package unnamed;

import java.util.List;

public final class CompositeSequenceLoader implements LoadableSource {
   public long cachedPositionUs;
   public final SuperEmptyItemList loaders;

   /**
    * The two lists are matched by index, so they must be the same size, and the argument check
    * rejects a mismatch.
    */
   public CompositeSequenceLoader(List loaders, List sequenceableLoaderFactories) {
      ItemListBuilder builder = ItemListUtils.builder();
      Preconditions3.checkArgument(loaders.size() == sequenceableLoaderFactories.size());

      for (int i = 0; i < loaders.size(); ++i) {
         builder.add(new LoaderWithTypes((LoadableSource) loaders.get(i), (List) sequenceableLoaderFactories.get(i)));
      }

      this.loaders = builder.build();
      // Set to one above Long.MIN_VALUE, the value getBufferedPositionUs treats as "nothing cached
      // yet".
      this.cachedPositionUs = -9223372036854775807L;
   }

   @Override
   public final long getNextLoadPositionUs() {
      // Long.MAX_VALUE means no child has reported a position yet. If it survives the loop, which
      // includes the case of no children, the result is Long.MIN_VALUE. For example, children at
      // 500 and MIN_VALUE give 500.
      long minPosition = Long.MAX_VALUE;

      for (int i = 0; i < this.loaders.count; ++i) {
         long nextLoadPositionUs = ((LoaderWithTypes) this.loaders.get(i)).loader.getNextLoadPositionUs();
         if (nextLoadPositionUs != Long.MIN_VALUE) {
            minPosition = Math.min(minPosition, nextLoadPositionUs);
         }
      }

      return minPosition == Long.MAX_VALUE ? Long.MIN_VALUE : minPosition;
   }

   @Override
   public final boolean isLoading() {
      for (int i = 0; i < this.loaders.count; ++i) {
         if (((LoaderWithTypes) this.loaders.get(i)).loader.isLoading()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final long getBufferedPositionUs() {
      // Two minimums are kept: one over children serving type 1, 2 or 4, and one over every child.
      // Children reporting Long.MIN_VALUE are left out of both.
      long minBufferedPositionOfAllEnabledTypes = Long.MAX_VALUE;
      long minBufferedPositionOfAnyTypes = Long.MAX_VALUE;

      for (int i = 0; i < this.loaders.count; ++i) {
         LoaderWithTypes loaderInfo = (LoaderWithTypes) this.loaders.get(i);
         long bufferedPositionUs = loaderInfo.loader.getBufferedPositionUs();
         ItemListUtils enabledTrackTypes = loaderInfo.trackTypes;
         if ((enabledTrackTypes.contains(1) || enabledTrackTypes.contains(2) || enabledTrackTypes.contains(4))
                 && bufferedPositionUs != Long.MIN_VALUE) {
            minBufferedPositionOfAllEnabledTypes = Math.min(minBufferedPositionOfAllEnabledTypes, bufferedPositionUs);
         }

         if (bufferedPositionUs != Long.MIN_VALUE) {
            minBufferedPositionOfAnyTypes = Math.min(minBufferedPositionOfAnyTypes, bufferedPositionUs);
         }
      }

      // The typed minimum wins and is cached. If only other children are still buffering, the
      // cached typed value is preferred over their minimum. For example, with every typed child
      // done, a cached value of 900 and another child at 1200, the result is 900.
      if (minBufferedPositionOfAllEnabledTypes != Long.MAX_VALUE) {
         this.cachedPositionUs = minBufferedPositionOfAllEnabledTypes;
         return minBufferedPositionOfAllEnabledTypes;
      } else if (minBufferedPositionOfAnyTypes != Long.MAX_VALUE) {
         long cached = this.cachedPositionUs;
         return cached != -9223372036854775807L ? cached : minBufferedPositionOfAnyTypes;
      } else {
         return Long.MIN_VALUE;
      }
   }

   @Override
   public final void seekToUs(long positionUs) {
      for (int i = 0; i < this.loaders.count; ++i) {
         ((LoaderWithTypes) this.loaders.get(i)).seekToUs(positionUs);
      }

   }

   @Override
   public final boolean continueLoading(LoadingInfo loadingInfo) {
      boolean madeProgressOverall = false;
      boolean madeProgressThisIteration;
      // Each pass stops at once with the progress so far when every child has finished. Otherwise
      // it repeats while any child reported progress.
      do {
         long nextLoadPositionUs = this.getNextLoadPositionUs();
         if (nextLoadPositionUs == Long.MIN_VALUE) {
            return madeProgressOverall;
         }

         madeProgressThisIteration = false;

         for (int i = 0; i < this.loaders.count; ++i) {
            long childNextLoadPositionUs = ((LoaderWithTypes) this.loaders.get(i)).loader.getNextLoadPositionUs();
            // A child is loaded when its next position equals the overall minimum or is at or
            // before the playback position. For example, with children at 100 and 300 and playback
            // at 200, only the first child loads in that pass.
            boolean nextLoadPositionIsSooner = childNextLoadPositionUs != Long.MIN_VALUE
                    && childNextLoadPositionUs <= loadingInfo.playbackPositionUs;
            if (childNextLoadPositionUs == nextLoadPositionUs || nextLoadPositionIsSooner) {
               madeProgressThisIteration |= ((LoaderWithTypes) this.loaders.get(i)).loader.continueLoading(loadingInfo);
            }
         }

         madeProgressOverall |= madeProgressThisIteration;
      } while (madeProgressThisIteration);

      return madeProgressOverall;
   }
}
