/*
 * Countdown controller whose tick starts an authentication call with a new cancel token, and whose
 * completion cancels that token.
 */
package unnamed;

public final class BackgroundTask3 extends CountdownController {
    public CancelToken config;
    public MediaCodecFactory context;

    @Override
    public final void notifyCompleted() {
        try {
            CancelToken cancelToken = this.config;
            if (cancelToken != null) {
                cancelToken.cancel();
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onTick() {
        try {
            // Each tick stores a new token, so notifyCompleted cancels only the one created by the
            // latest tick.
            this.config = new CancelToken();
            MediaCodecFactory mediaCodecFactory = this.context;
            AuthHelper.authenticate(mediaCodecFactory.context, null, this.config.getSignal(), new ActivityRef(new DialogContext(this, (byte) 3), (byte) 20));
        } catch (Throwable unused) {
            // Any failure while starting the call ends the countdown through complete(0, false)
            // rather than leaving it waiting.
            complete(0, false);
        }
    }
}
