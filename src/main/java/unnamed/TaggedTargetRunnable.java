/*
 * Performs one action on a Flow chosen by a byte tag. Tags 0 and 1 show the Toast stored in the
 * flow's value, and tag 2 posts a ThemeAddedEvent carrying that value as a ThemeInfo on the
 * default EventBus. Tag 3 passes the flow to ka.a, and every other tag passes it to ka.b.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.widget.Toast;


public final class TaggedTargetRunnable implements Runnable {
    public final Flow target;
    public final byte tag;

    public TaggedTargetRunnable(Flow flow, byte b10) {
        this.tag = b10;
        this.target = flow;
    }

    @Override
    public final void run() {
        byte b10 = this.tag;
        Flow flow = this.target;
        switch (b10) {
            case 0:
                // A null value skips the show; a non-Toast value throws ClassCastException.
                Toast toast = (Toast) flow.value;
                if (toast != null) {
                    toast.show();
                    break;
                }
                break;
            case 1:
                Toast toast2 = (Toast) flow.value;
                if (toast2 != null) {
                    toast2.show();
                    break;
                }
                break;
            case 2:
                EventBus eventBus = EventBus.getDefault();
                ThemeInfo themeInfo = (ThemeInfo) flow.value;
                ThemeAddedEvent event = new ThemeAddedEvent();
                event.theme = themeInfo;
                eventBus.post(event);
                break;
            case 3:
                com.inmobi.media.ka.a(flow);
                break;
            default:
                com.inmobi.media.ka.b(flow);
                break;
        }
    }
}
