/*
 * Clickable text span that, on click, forwards its link id, position and text to the click
 * listener of the LinkHost paired with a LinkItem in its host holder.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLink extends ClickableSpan {

    public TypedHolder host;
    public String text;
    public int position;

    @Override
    public final void onClick(View view) {
        final TypedHolder host = this.host;
        if (host != null) {
            String str = this.text;
            int position = this.position;
            LinkClickListener listener = ((LinkHost) host.second).clickListener;
            // Clicks are ignored when no host is set or the host has no listener.
            if (listener != null) {
                LinkItem item = (LinkItem) host.first;
                int id = item.id;
                item.content.toString();
                listener.onLinkClick(id, position, str);
            }
        }
    }
}
