/*
 * Coroutine completion callbacks for the four junk-scanner jobs, told apart by a kind byte. Each
 * invoke builds a new instance that carries the completion cause in error, then runs invokeSuspend
 * at once. That body logs whether the job completed or timed out and marks one of the scanner's
 * CleanItem results as scanComplete. Kind 0 also sorts the app-cache items and merges them into
 * the scanner's ignoredItems list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ScanCompletionContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * 0 is the app cache, 1 the residual, 2 the empty-folder and any other value the ad scanner;
     * invoke copies it into each new instance.
     */
    public final byte kind;
    /**
     * Completion cause handed to invoke; null means the job ended normally, and any non-null value
     * is logged as a time-out.
     */
    public Throwable error;
    public final JunkScanner scanner;

    public ScanCompletionContinuation(JunkScanner junkScanner, Continuation continuation, byte kind) {
        super(3, continuation);
        this.kind = kind;
        this.scanner = junkScanner;
    }

    @Override
    public final Object invoke(Object receiver, Object cause, Object continuationArg) {
        byte kind = this.kind;
        Throwable failure = (Throwable) cause;
        Continuation continuation = (Continuation) continuationArg;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        JunkScanner junkScanner = this.scanner;
        switch (kind) {
            case 0:
                ScanCompletionContinuation scanCompletionContinuation = new ScanCompletionContinuation(junkScanner, continuation, (byte) 0);
                scanCompletionContinuation.error = failure;
                scanCompletionContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                ScanCompletionContinuation scanCompletionContinuation2 = new ScanCompletionContinuation(junkScanner, continuation, (byte) 1);
                scanCompletionContinuation2.error = failure;
                scanCompletionContinuation2.invokeSuspend(unit);
                return unit;
            case 2:
                ScanCompletionContinuation scanCompletionContinuation3 = new ScanCompletionContinuation(junkScanner, continuation, (byte) 2);
                scanCompletionContinuation3.error = failure;
                scanCompletionContinuation3.invokeSuspend(unit);
                return unit;
            default:
                // Any kind other than 0, 1 or 2 is normalised to 3, so later dispatch still takes
                // the ad-scanner branch.
                ScanCompletionContinuation scanCompletionContinuation4 = new ScanCompletionContinuation(junkScanner, continuation, (byte) 3);
                scanCompletionContinuation4.error = failure;
                scanCompletionContinuation4.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        JunkScanner junkScanner = this.scanner;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Throwable failure;
        switch (kind) {
            case 0:
                ArrayList ignoredItems = (ArrayList) junkScanner.ignoredItems;
                CleanItem cleanItem = (CleanItem) junkScanner.adItem;
                failure = this.error;
                // Rethrows if the incoming result is a failure; invoke always passes Unit, so on
                // that path this does not throw.
                kotlin.ResultKt.throwOnFailure(result);
                if (failure == null) {
                    DebugLog.log("App cache scanner complete");
                } else {
                    DebugLog.log("App cache scanner time out");
                }
                ArrayList list = cleanItem.items;
                ArrayList instances = ObjectPool.instances;
                // Sorts the collected cache items in place before they are merged.
                Collections.sort(list, new SizeComparator((byte) 26));
                // The merge leaves both lists holding the earlier ignoredItems followed by the
                // sorted items; for example, ignoredItems [A] and items [C, B] both become [A, C,
                // B].
                ignoredItems.addAll(cleanItem.items);
                cleanItem.items.clear();
                cleanItem.items.addAll(ignoredItems);
                // Set only after items holds the merged list, so anything that reads the flag sees
                // the final contents.
                cleanItem.scanComplete = true;
                return unit;
            case 1:
                failure = this.error;
                kotlin.ResultKt.throwOnFailure(result);
                if (failure == null) {
                    DebugLog.log("Residual scanner complete");
                } else {
                    DebugLog.log("Residual scanner time out");
                }
                ((CleanItem) junkScanner.tempItem).scanComplete = true;
                return unit;
            case 2:
                failure = this.error;
                kotlin.ResultKt.throwOnFailure(result);
                if (failure == null) {
                    DebugLog.log("Empty folder scanner complete");
                } else {
                    DebugLog.log("Empty folder scanner time out");
                }
                ((CleanItem) junkScanner.ramItem).scanComplete = true;
                return unit;
            default:
                failure = this.error;
                kotlin.ResultKt.throwOnFailure(result);
                if (failure == null) {
                    DebugLog.log("Ad scanner complete");
                } else {
                    DebugLog.log("Ad scanner time out");
                }
                ((CleanItem) junkScanner.cacheItem).scanComplete = true;
                return unit;
        }
    }
}
