/*
 * Collects the item animations a RecyclerView asks for into pending lists; runPendingAnimations
 * then starts the removals at once and hands the moves, the changes and the additions, each as one
 * batch, to runnables posted after the earlier groups' durations. Batches waiting to start sit in
 * movesList, changesList and additionsList, and holders whose view animations are running sit in
 * the four *Animations lists, which listeners such as ChangeAnimListener empty as each animation
 * ends. endAnimation and endAnimations cut work short by putting views in their end state and
 * reporting them finished. isRunning checks all eleven lists, and dispatchFinishedWhenDone reports
 * the whole run over only when all of them are empty.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * The item animator of the app's lists: removed items fade out, added items fade in, moved items slide
 * to their new place and changed items cross-fade. Removals run first, then moves and changes, then
 * additions, each group after the one before has had time to run.
 */
public class ChangeAnimator extends SimpleItemAnimator {
    /**
     * Shared by all instances and filled lazily in resetAnimation with a plain ValueAnimator's
     * interpolator, so that a reused view animates with the default interpolator again.
     */
    private static TimeInterpolator defaultInterpolator;

    /**
     * Requests gathered by the animate* calls since the last runPendingAnimations; that call
     * copies or starts them and then clears these lists.
     */
    private final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    private final ArrayList<ItemChange> pendingMoves = new ArrayList<>();
    private final ArrayList<ChangeInfo2> pendingChanges = new ArrayList<>();

    /**
     * Batches handed to delayed runnables that may not have started yet; endAnimation and
     * endAnimations search them so that a holder waiting in a batch can still be finished, and an
     * emptied batch is dropped.
     */
    public final ArrayList<ArrayList<RecyclerView.ViewHolder>> additionsList = new ArrayList<>();
    public final ArrayList<ArrayList<ItemChange>> movesList = new ArrayList<>();
    public final ArrayList<ArrayList<ChangeInfo2>> changesList = new ArrayList<>();

    /**
     * Holders whose view property animation has started; isRunning stays true until their
     * listeners remove them.
     */
    public final ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    /** The durations, kept equal to the animator's own settings. */
    public long addDuration = getAddDuration();
    public long moveDuration = getMoveDuration();
    public long changeDuration = getChangeDuration();

    /**
     * Each setter override updates the animator's own setting and the matching field, so both hold
     * the same value.
     */
    @Override
    public void setAddDuration(long duration) {
        super.setAddDuration(duration);
        addDuration = duration;
    }

    @Override
    public void setMoveDuration(long duration) {
        super.setMoveDuration(duration);
        moveDuration = duration;
    }

    @Override
    public void setChangeDuration(long duration) {
        super.setChangeDuration(duration);
        changeDuration = duration;
    }

    @Override
    public void runPendingAnimations() {
        // The flags are read before any list is cleared, because the delays further down depend on
        // which groups had work.
        boolean removals = !pendingRemovals.isEmpty();
        boolean moves = !pendingMoves.isEmpty();
        boolean changes = !pendingChanges.isEmpty();
        boolean additions = !pendingAdditions.isEmpty();
        if (!removals && !moves && !additions && !changes) {
            return;
        }
        // Removals have nothing to wait for, so they start here without a delay.
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            animateRemoveImpl(holder);
        }
        pendingRemovals.clear();
        if (moves) {
            ArrayList<ItemChange> list = new ArrayList<>(pendingMoves);
            movesList.add(list);
            pendingMoves.clear();
            // Moves wait getRemoveDuration so that items do not slide over items that are still
            // fading out; with no removals they start at once. list.get(0) is safe because moves
            // is true only for a non-empty list.
            Runnable mover = new AppLoadTask(list, this, (byte) 5);
            if (removals) {
                ViewCompat.postOnAnimationDelayed(list.get(0).holder.itemView, mover, getRemoveDuration());
            } else {
                mover.run();
            }
        }
        if (changes) {
            ArrayList<ChangeInfo2> list = new ArrayList<>(pendingChanges);
            changesList.add(list);
            pendingChanges.clear();
            // Changes follow the same rule as moves: they are delayed only when removals run
            // first.
            Runnable changer = new TaskRunnable9(list, this, (byte) 5);
            if (removals) {
                ViewCompat.postOnAnimationDelayed(list.get(0).oldHolder.itemView, changer, getRemoveDuration());
            } else {
                changer.run();
            }
        }
        if (additions) {
            ArrayList<RecyclerView.ViewHolder> list = new ArrayList<>(pendingAdditions);
            additionsList.add(list);
            pendingAdditions.clear();
            Runnable adder = new TypedTask(list, this, (byte) 5);
            if (removals || moves || changes) {
                long removeDuration = removals ? getRemoveDuration() : 0;
                long moveDuration = moves ? getMoveDuration() : 0;
                long changeDuration = changes ? getChangeDuration() : 0;
                // Additions wait for the removals, then for the longer of moves and changes, which
                // run side by side. Example: removals 120 ms, moves 250 ms, no changes gives 120 +
                // max(250, 0) = 370 ms.
                long delay = removeDuration + Math.max(moveDuration, changeDuration);
                ViewCompat.postOnAnimationDelayed(list.get(0).itemView, adder, delay);
            } else {
                adder.run();
            }
        }
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // resetAnimation ends any animation the holder still has, so the new one starts from a
        // settled view.
        resetAnimation(holder);
        pendingRemovals.add(holder);
        return true;
    }

    /** Starts the removal of one item; the animator of a subclass may move it as well. */
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        ViewPropertyAnimator animation = view.animate();
        removeAnimations.add(holder);
        animation.setDuration(getRemoveDuration()).alpha(0.0F)
                .setListener(new ItemAnimationListener(this, holder, animation, view)).start();
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        resetAnimation(holder);
        // The view stays invisible until its fade-in starts, which may come only after the delay
        // above.
        holder.itemView.setAlpha(0.0F);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adding the current translation makes an item caught mid-move start from where it is
        // drawn, not from its laid-out place.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // With no distance the holder is finished at once, and false tells RecyclerView that this
        // item needs no runPendingAnimations.
        if (deltaX == 0 && deltaY == 0) {
            dispatchFinished(holder);
            return false;
        }
        // The view is shifted back to its old spot so the move can animate the translation to 0.
        // Example: fromX 100, toX 40 gives deltaX -60, so translationX is 60 and the view still
        // shows at 100.
        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        pendingMoves.add(new ItemChange(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX,
            int fromY, int toX, int toY) {
        // When the same holder stands for both the old and the new item, the change is animated as
        // a plain move.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        // These are read before resetAnimation, which would put them back to rest, and are
        // restored afterwards so the old view fades out from how it looks now.
        float prevTranslationX = oldHolder.itemView.getTranslationX();
        float prevTranslationY = oldHolder.itemView.getTranslationY();
        float prevAlpha = oldHolder.itemView.getAlpha();
        resetAnimation(oldHolder);
        // The new view starts where the old one is drawn. Example: fromX 0, toX 50 and an old
        // translation of 10 give deltaX 40, so the new view starts at translationX -40.
        int deltaX = (int) (toX - fromX - prevTranslationX);
        int deltaY = (int) (toY - fromY - prevTranslationY);
        oldHolder.itemView.setTranslationX(prevTranslationX);
        oldHolder.itemView.setTranslationY(prevTranslationY);
        oldHolder.itemView.setAlpha(prevAlpha);
        // newHolder may be null; then only the old view is animated.
        if (newHolder != null) {
            resetAnimation(newHolder);
            newHolder.itemView.setTranslationX(-deltaX);
            newHolder.itemView.setTranslationY(-deltaY);
            newHolder.itemView.setAlpha(0.0F);
        }
        ChangeInfo2 change = new ChangeInfo2();
        change.oldHolder = oldHolder;
        change.newHolder = newHolder;
        change.fromX = fromX;
        change.fromY = fromY;
        change.toX = toX;
        change.toY = toY;
        pendingChanges.add(change);
        return true;
    }

    /** Tells the list that the animation of holder is over. */
    public final void dispatchFinished(RecyclerView.ViewHolder holder) {
        dispatchAnimationFinished(holder);
    }

    private void endChangeAnimation(List<ChangeInfo2> infos, RecyclerView.ViewHolder item) {
        // The loop runs backwards because entries are removed as it goes. An entry is dropped only
        // once both of its holders have been cleared.
        for (int i = infos.size() - 1; i >= 0; i--) {
            ChangeInfo2 change = infos.get(i);
            if (endChangeAnimationIfNecessary(change, item)) {
                if (change.oldHolder == null && change.newHolder == null) {
                    infos.remove(change);
                }
            }
        }
    }

    private void endChangeAnimationIfNecessary(ChangeInfo2 change) {
        if (change.oldHolder != null) {
            endChangeAnimationIfNecessary(change, change.oldHolder);
        }
        if (change.newHolder != null) {
            endChangeAnimationIfNecessary(change, change.newHolder);
        }
    }

    /**
     * Clears the side of the change that matches item, puts that view in its end state (opaque,
     * not translated) and reports it finished. Returns false when item is neither side.
     */
    private boolean endChangeAnimationIfNecessary(ChangeInfo2 change, RecyclerView.ViewHolder item) {
        if (change.newHolder == item) {
            change.newHolder = null;
        } else if (change.oldHolder == item) {
            change.oldHolder = null;
        } else {
            return false;
        }
        item.itemView.setAlpha(1.0F);
        item.itemView.setTranslationX(0.0F);
        item.itemView.setTranslationY(0.0F);
        dispatchFinished(item);
        return true;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        View view = item.itemView;
        // Any running property animation of the view is stopped before the lists are searched.
        view.animate().cancel();
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            ItemChange move = pendingMoves.get(i);
            if (move.holder == item) {
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                dispatchFinished(item);
                pendingMoves.remove(i);
            }
        }
        endChangeAnimation(pendingChanges, item);
        if (pendingRemovals.remove(item)) {
            view.setAlpha(1.0F);
            dispatchFinished(item);
        }
        if (pendingAdditions.remove(item)) {
            view.setAlpha(1.0F);
            dispatchFinished(item);
        }
        // Also searches the batches already handed to runnables; each emptied batch is removed so
        // that isRunning can become false.
        for (int i = changesList.size() - 1; i >= 0; i--) {
            ArrayList<ChangeInfo2> changes = changesList.get(i);
            endChangeAnimation(changes, item);
            if (changes.isEmpty()) {
                changesList.remove(i);
            }
        }
        for (int i = movesList.size() - 1; i >= 0; i--) {
            ArrayList<ItemChange> moves = movesList.get(i);
            for (int j = moves.size() - 1; j >= 0; j--) {
                if (moves.get(j).holder == item) {
                    view.setTranslationY(0.0F);
                    view.setTranslationX(0.0F);
                    dispatchFinished(item);
                    moves.remove(j);
                    if (moves.isEmpty()) {
                        movesList.remove(i);
                    }
                    // Only the first match within a batch is finished; the search then goes on to
                    // the next batch.
                    break;
                }
            }
        }
        for (int i = additionsList.size() - 1; i >= 0; i--) {
            ArrayList<RecyclerView.ViewHolder> additions = additionsList.get(i);
            if (additions.remove(item)) {
                view.setAlpha(1.0F);
                dispatchFinished(item);
                if (additions.isEmpty()) {
                    additionsList.remove(i);
                }
            }
        }
        // The holder leaves the running lists, and the whole run is reported over if nothing else
        // remains.
        removeAnimations.remove(item);
        addAnimations.remove(item);
        changeAnimations.remove(item);
        moveAnimations.remove(item);
        dispatchFinishedWhenDone();
    }

    private void resetAnimation(RecyclerView.ViewHolder holder) {
        if (defaultInterpolator == null) {
            defaultInterpolator = new ValueAnimator().getInterpolator();
        }
        holder.itemView.animate().setInterpolator(defaultInterpolator);
        // Any earlier animation of the holder is finished and reported before the caller queues a
        // new one.
        endAnimation(holder);
    }

    @Override
    public boolean isRunning() {
        // Any pending request, any waiting batch or any running animation counts as running.
        return !pendingAdditions.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty()
                || !pendingRemovals.isEmpty() || !moveAnimations.isEmpty() || !removeAnimations.isEmpty()
                || !addAnimations.isEmpty() || !changeAnimations.isEmpty() || !movesList.isEmpty()
                || !additionsList.isEmpty() || !changesList.isEmpty();
    }

    /** Tells the list that everything is over once nothing runs or waits any more. */
    public final void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimations() {
        // Pending requests never started; their views are put straight into the end state and
        // reported finished.
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            ItemChange move = pendingMoves.get(i);
            View view = move.holder.itemView;
            view.setTranslationY(0.0F);
            view.setTranslationX(0.0F);
            dispatchFinished(move.holder);
            pendingMoves.remove(i);
        }
        for (int i = pendingRemovals.size() - 1; i >= 0; i--) {
            dispatchFinished(pendingRemovals.get(i));
            pendingRemovals.remove(i);
        }
        for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = pendingAdditions.get(i);
            holder.itemView.setAlpha(1.0F);
            dispatchFinished(holder);
            pendingAdditions.remove(i);
        }
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            endChangeAnimationIfNecessary(pendingChanges.get(i));
        }
        pendingChanges.clear();
        // Returns here when only pending requests existed, without the dispatchAnimationsFinished
        // call at the end.
        if (!isRunning()) {
            return;
        }
        // Waiting batches are finished the same way; an emptied batch is removed from its list by
        // identity.
        for (int i = movesList.size() - 1; i >= 0; i--) {
            ArrayList<ItemChange> moves = movesList.get(i);
            for (int j = moves.size() - 1; j >= 0; j--) {
                ItemChange move = moves.get(j);
                View view = move.holder.itemView;
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                dispatchFinished(move.holder);
                moves.remove(j);
                if (moves.isEmpty()) {
                    movesList.remove(moves);
                }
            }
        }
        for (int i = additionsList.size() - 1; i >= 0; i--) {
            ArrayList<RecyclerView.ViewHolder> additions = additionsList.get(i);
            for (int j = additions.size() - 1; j >= 0; j--) {
                RecyclerView.ViewHolder holder = additions.get(j);
                holder.itemView.setAlpha(1.0F);
                dispatchFinished(holder);
                additions.remove(j);
                if (additions.isEmpty()) {
                    additionsList.remove(additions);
                }
            }
        }
        for (int i = changesList.size() - 1; i >= 0; i--) {
            ArrayList<ChangeInfo2> changes = changesList.get(i);
            for (int j = changes.size() - 1; j >= 0; j--) {
                endChangeAnimationIfNecessary(changes.get(j));
                if (changes.isEmpty()) {
                    changesList.remove(changes);
                }
            }
        }
        // Animations that have started are cancelled so that their listeners can clean up; then
        // the whole run is reported over.
        cancelAll(removeAnimations);
        cancelAll(moveAnimations);
        cancelAll(addAnimations);
        cancelAll(changeAnimations);
        dispatchAnimationsFinished();
    }

    private static void cancelAll(List<RecyclerView.ViewHolder> holders) {
        for (int i = holders.size() - 1; i >= 0; i--) {
            holders.get(i).itemView.animate().cancel();
        }
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder holder, List<Object> payloads) {
        // Non-empty payloads let RecyclerView keep the same holder, so animateChange gets
        // oldHolder == newHolder and the item only moves instead of cross-fading.
        return !payloads.isEmpty() || super.canReuseUpdatedViewHolder(holder, payloads);
    }
}
