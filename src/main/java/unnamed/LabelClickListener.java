package unnamed;

import android.view.View;

/** A click on the advertiser label of a native ad: a click on the label's own part of the ad. */
public final class LabelClickListener implements View.OnClickListener {
    public final Ad label;
    public final NativeAdListenerBridge listener;
    public final byte kind;

    public LabelClickListener(Ad label, NativeAdListenerBridge listener, byte kind) {
        this.label = label;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(label, 1, view.getContext());
    }
}
