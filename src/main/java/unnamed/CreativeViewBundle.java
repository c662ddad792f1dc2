/*
 * Builds one view for a creative when constructed and frees it on destroy. Which constructor ran
 * decides the kind: exactly one of htmlView and videoView is non-null, and getView and destroy act
 * on the live one.
 */
package unnamed;

import android.view.View;

/**
 * The view of one creative with its viewability binding and callbacks: an HTML creative in an
 * {@link HtmlAdView}, or a video creative playing in a {@link VideoPlayerView}.
 */
public final class CreativeViewBundle implements AdView {
    public final TrackerBinding binding;
    public final CallbackHolder callbacks;
    public final HtmlAdView htmlView;
    public final View videoView;
    private final VideoCreativeRenderer videoRenderer;

    public CreativeViewBundle(TrackerBinding binding, HtmlCreative creative, CallbackHolder callbacks) {
        this.binding = binding;
        this.callbacks = callbacks;
        // The HTML view is made from the binding's context and gets its markup at once, before any
        // caller reaches getView.
        this.htmlView = new HtmlAdView(binding.context, binding);
        this.htmlView.setHtml(creative.html);
        this.videoView = null;
        this.videoRenderer = null;
    }

    public CreativeViewBundle(TrackerBinding binding, VideoCreative creative, CallbackHolder callbacks) {
        this.binding = binding;
        this.callbacks = callbacks;
        this.htmlView = null;
        VideoPlayerView playerView = new VideoPlayerView(binding.context);
        this.videoView = playerView;
        this.videoRenderer = new VideoCreativeRenderer(playerView, callbacks);
        // Playback rendering starts inside the constructor, before the view is handed out.
        this.videoRenderer.render(creative);
    }

    @Override
    public View getView() {
        return htmlView != null ? htmlView : videoView;
    }

    @Override
    public void destroy() {
        // Each part is released only if its constructor ran; the other is null.
        if (htmlView != null) {
            htmlView.webView.destroy();
        }
        if (videoRenderer != null) {
            videoRenderer.release();
        }
    }
}
