// Left out of the build: blocks of TaggedDelegate that read private members of androidx.recyclerview (RecyclerView) and androidx.media3 (MediaCodecAudioRenderer); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaggedDelegate.java; not compiled.
// method animateAppearance(RecyclerView.ViewHolder, FetchResult, FetchResult)
        RecyclerView recyclerView = (RecyclerView) this.target;
        /**
         * The holder is unscrapped and kept as an animating view, and it is marked not recyclable,
         * so it cannot be reused while its animation runs.
         */
        recyclerView.mRecycler.unscrapView(holder);
        recyclerView.addAnimatingView(holder);
        holder.setIsRecyclable(false);
        androidx.recyclerview.widget.SimpleItemAnimator itemAnimator = (androidx.recyclerview.widget.SimpleItemAnimator) recyclerView.mItemAnimator;
        itemAnimator.getClass();
        int fromLeft = fetchResult.left;
        int fromTop = fetchResult.top;
        View view = holder.itemView;
        /**
         * The end position is the second FetchResult when one is given, and otherwise the view's
         * current left and top.
         */
        int left = fetchResult2 == null ? view.getLeft() : fetchResult2.left;
        int top = fetchResult2 == null ? view.getTop() : fetchResult2.top;
        boolean runAnimations;
        if (holder.isRemoved() || (fromLeft == left && fromTop == top)) {
            itemAnimator.animateRemove(holder);
            runAnimations = true;
        } else {
            // The view is laid out at the end position with its size unchanged. For example, width
            // 50 moved to left 10 gives right 60, and then animateMove runs from the old
            // coordinates.
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            runAnimations = itemAnimator.animateMove(holder, fromLeft, fromTop, left, top);
        }
        /**
         * The animation runner is posted only when the animator reports that it has pending work.
         */
        if (runAnimations) {
            recyclerView.postAnimationRunner();
        }
// method animateDisappearance(RecyclerView.ViewHolder, FetchResult, FetchResult)
        RecyclerView recyclerView = (RecyclerView) this.target;
        holder.setIsRecyclable(false);
        androidx.recyclerview.widget.SimpleItemAnimator itemAnimator = (androidx.recyclerview.widget.SimpleItemAnimator) recyclerView.mItemAnimator;
        boolean runAnimations;
        if (fetchResult != null) {
            itemAnimator.getClass();
            int fromLeft = fetchResult.left;
            int toLeft = fetchResult2.left;
            // A move runs when either coordinate differs, and otherwise the holder gets an add
            // animation. The second FetchResult is read whenever the first one is non-null.
            if (fromLeft != toLeft || fetchResult.top != fetchResult2.top) {
                runAnimations = itemAnimator.animateMove(holder, fromLeft, fetchResult.top, toLeft, fetchResult2.top);
            } else {
                itemAnimator.animateAdd(holder);
                runAnimations = true;
            }
        } else {
            itemAnimator.animateAdd(holder);
            runAnimations = true;
        }
        if (runAnimations) {
            recyclerView.postAnimationRunner();
        }
// method reportAudioSinkError(Exception)
        MediaUtils2.logWithException("MediaCodecAudioRenderer", "Audio sink error", exception);
        k48 eventDispatcher = ((SinkAudioRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) eventDispatcher.handler;
        /**
         * The error is always logged. It is forwarded through the event dispatcher's handler only
         * when that handler exists.
         */
        if (handler != null) {
            handler.post(new DispatchRunnable(eventDispatcher, exception, (byte) 4));
        }
