/*
 * Forwards a pointer capture change directly to the given window callback.
 */
package unnamed;

import android.view.Window;

public abstract class PointerCaptureHelper
{
	public static void dispatchPointerCapture(Window.Callback cb, boolean hasCapture)
	{
		cb.onPointerCaptureChanged(hasCapture);
	}
}
