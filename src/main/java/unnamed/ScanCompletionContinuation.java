package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ScanCompletionContinuation extends yk6 implements bq2 {
    public final byte kind;
    public Throwable error;
    public final JunkScanner scanner;

    public ScanCompletionContinuation(JunkScanner junkScanner, y91 continuation, byte kind) {
        super(3, continuation);
        this.kind = kind;
        this.scanner = junkScanner;
    }

    @Override
    public final Object invoke(Object receiver, Object cause, Object continuationArg) {
        byte kind = this.kind;
        Throwable failure = (Throwable) cause;
        y91 continuation = (y91) continuationArg;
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
                JunkCategory cleanItem = (JunkCategory) junkScanner.adItem;
                failure = this.error;
                kotlin.ResultKt.throwOnFailure(result);
                if (failure == null) {
                    ScanLogger.log("App cache scanner complete");
                } else {
                    ScanLogger.log("App cache scanner time out");
                }
                ArrayList list = cleanItem.items;
                ArrayList instances = ObjectPool.instances;
                Collections.sort(list, new SizeComparator((byte) 26));
                ignoredItems.addAll(cleanItem.items);
                cleanItem.items.clear();
                cleanItem.items.addAll(ignoredItems);
                cleanItem.scanComplete = true;
                return unit;
            case 1:
                failure = this.error;
                kotlin.ResultKt.throwOnFailure(result);
                if (failure == null) {
                    ScanLogger.log("Residual scanner complete");
                } else {
                    ScanLogger.log("Residual scanner time out");
                }
                ((JunkCategory) junkScanner.tempItem).scanComplete = true;
                return unit;
            case 2:
                failure = this.error;
                kotlin.ResultKt.throwOnFailure(result);
                if (failure == null) {
                    ScanLogger.log("Empty folder scanner complete");
                } else {
                    ScanLogger.log("Empty folder scanner time out");
                }
                ((JunkCategory) junkScanner.ramItem).scanComplete = true;
                return unit;
            default:
                failure = this.error;
                kotlin.ResultKt.throwOnFailure(result);
                if (failure == null) {
                    ScanLogger.log("Ad scanner complete");
                } else {
                    ScanLogger.log("Ad scanner time out");
                }
                ((JunkCategory) junkScanner.cacheItem).scanComplete = true;
                return unit;
        }
    }
}
