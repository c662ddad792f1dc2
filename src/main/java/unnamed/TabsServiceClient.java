/*
 * Custom Tabs session built from a service, component name and context; all of its behaviour is
 * inherited from SessionBase.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.support.customtabs.ICustomTabsService;

public final class TabsServiceClient extends SessionBase {

  public TabsServiceClient(
      ICustomTabsService service,
      ComponentName componentName,
      Context context) {
    super(service, componentName, context);
  }
}
