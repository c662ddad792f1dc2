/*
 * Turns app bar scroll movement into EventBus events. On every offset change it posts a
 * FastScrollEvent to the default bus, carrying false when the bar is at offset zero and true for
 * any other offset.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import applock.lockapps.fingerprint.password.locker.activity.ThemeActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener;

public final class AppBarOffsetListener2 implements OnOffsetChangedListener {
   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      boolean themeFlag = ThemeActivity.stateFlag;
      EventBus bus;
      if (verticalOffset == 0) {
         bus = EventBus.getDefault();
         FastScrollEvent expandedEvent = new FastScrollEvent(false);
         bus.post(expandedEvent);
      } else {
         bus = EventBus.getDefault();
         FastScrollEvent collapsedEvent = new FastScrollEvent(true);
         bus.post(collapsedEvent);
      }
   }
}
