/*
 * Declares callbacks for surface lifecycle events, each one overloaded for a SurfaceHolder and for
 * a SurfaceTexture.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceListener {

    void pcc(SurfaceHolder sh, int format, int width, int height);

    void pcc(SurfaceTexture surface, int width, int height);

    void pcc(SurfaceHolder holder);

    boolean pcc(SurfaceTexture surface);

    void sf(SurfaceHolder holder);

    void sf(SurfaceTexture surface);
}
