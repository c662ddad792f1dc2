/*
 * A clickable text span that, when tapped, asks its delegate's node info to perform the stored
 * action id.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
  public final int originalId;
  public final AccessibilityDelegate delegate;
  public final int id;

  public AccessibleClickableSpan(int originalId, AccessibilityDelegate delegate, int id) {
    this.originalId = originalId;
    this.delegate = delegate;
    this.id = id;
  }

  @Override
  public final void onClick(View widget) {
    Bundle arguments = new Bundle();
    // The bundle carries originalId under a fixed key, so the action handler can tell which span
    // was tapped.
    arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", originalId);
    delegate.nodeInfo.performAction(id, arguments);
  }
}
