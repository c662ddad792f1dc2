/*
 * Click listener that passes a fixed integer argument to the host's callback, together with a
 * boolean set by the kind byte.
 */
package unnamed;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {

    public final int argument;
    // 0 reports false, any other value reports true
    public final byte kind;
    public final ToggleHost host;

    public ToggleClickListener(ToggleHost host, int argument, byte kind) {
        this.kind = kind;
        this.host = host;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The clicked view is ignored, and the same argument reaches the callback on every
                // click.
                host.callback.invoke(false, argument);
                break;
            default:
                host.callback.invoke(true, argument);
                break;
        }
    }
}
