package unnamed;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Makes the app-side object (peer) of a WebView object the first time it is asked for; kind 2 is a JavaScript reply proxy. */
public final class PeerCreator implements Callable {
    public final IsomorphicObjectBoundaryInterface boundary;
    public final byte kind;

    public PeerCreator(IsomorphicObjectBoundaryInterface boundary, byte kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new androidx.webkit.internal.JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) this.boundary);
    }
}
