package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/** Kind 0: once the camera is done with a surface it was given, the surface and its texture are released. */
public final class SurfaceReleaser implements Consumer<SurfaceRequest.Result> {
    public final Surface surface;
    public final SurfaceTexture texture;
    public final byte kind;

    public SurfaceReleaser(Surface surface, SurfaceTexture texture, byte kind) {
        this.surface = surface;
        this.texture = texture;
        this.kind = kind;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        surface.release();
        texture.release();
    }
}
