package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/** Completes the shutdown future of a camera runtime on its handler, after its pending retries are dropped (kind 5). */
public final class ShutdownResolver {
    public final CameraXCore cameraX;
    public final byte kind;

    public ShutdownResolver(CameraXCore cameraX, byte kind) {
        this.cameraX = cameraX;
        this.kind = kind;
    }

    public void resolve(SettableFuture<Void> future) {
        cameraX.handler.post(() -> {
            cameraX.handler.removeCallbacksAndMessages("retry_token");
            future.set(null);
        });
    }
}
