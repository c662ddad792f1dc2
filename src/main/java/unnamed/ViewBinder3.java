/*
 * Declares a binder that exposes its request, binds a view with a list and index, and can
 * unregister its view.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface ViewBinder3 {
   ViewRequest getRequest();

   void bindView(View view, List list, int index);

   void unregisterView();
}
