/*
 * Runnable that hands an (Integer, MediaPeriodKey) pair and a callback to the ResultDispatcher
 * reached through the MultiAdapter's session holder. Mode 0 calls deliverResult, and any other
 * mode calls forwardResult.
 */
package unnamed;

import android.util.Pair;

public final class ResultDispatchRunnable implements Runnable {
    public final byte mode;
    public final MultiAdapter source;
    public final Pair pair;
    public final ResultCallback callback;

    public ResultDispatchRunnable(MultiAdapter multiAdapter, Pair pair, ResultCallback resultCallback, byte b) {
        this.mode = b;
        this.source = multiAdapter;
        this.pair = pair;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ResultCallback callback = this.callback;
        Pair pair = this.pair;
        MultiAdapter source = this.source;
        switch (mode) {
            case 0:
                // Both branches cast sessionHolder to SessionHolder2 and its dispatcher to
                // ResultDispatcher. A holder of another type throws ClassCastException.
                ResultDispatcher resultDispatcher = (ResultDispatcher) ((SessionHolder2) source.sessionHolder).dispatcher;
                // Expects pair.first to be a non-null Integer and pair.second a MediaPeriodKey; a
                // null first fails on unboxing.
                int index = (Integer) pair.first;
                MediaPeriodKey periodId = (MediaPeriodKey) pair.second;
                // Mode 0 throws on a null MediaPeriodKey before delivering anything.
                periodId.getClass();
                resultDispatcher.deliverResult(index, periodId, callback);
                break;

            default:
                ((ResultDispatcher) ((SessionHolder2) source.sessionHolder).dispatcher).forwardResult((Integer) pair.first, (MediaPeriodKey) pair.second, callback);
                break;

        }
    }
}
