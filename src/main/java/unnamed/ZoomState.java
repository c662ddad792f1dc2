package unnamed;

/** A camera's zoom at one moment: the ratio, its limits and the linear zoom (0 to 1). */
public final class ZoomState implements androidx.camera.core.ZoomState {
    private final float zoomRatio;
    private final float maxZoomRatio;
    private final float minZoomRatio;
    private final float linearZoom;

    public ZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public float getZoomRatio() {
        return zoomRatio;
    }

    @Override
    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    @Override
    public float getMinZoomRatio() {
        return minZoomRatio;
    }

    @Override
    public float getLinearZoom() {
        return linearZoom;
    }
}
