/*
 * Applies the views held by its controller when the dialog is created: a custom title, then a
 * content view, set without spacing when the controller asks, so they must be on the controller
 * before first show.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

/** Alert dialog made by {@link DialogBuilder}; its controller holds views set after creation. */
public class AppDialog extends AlertDialog {
    public final DialogController controller = new DialogController();

    public AppDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DialogController c = controller;
        if (c.customTitleView != null) {
            setCustomTitle(c.customTitleView);
        }
        if (c.view != null) {
            if (c.viewSpacingSpecified) {
                setView(c.view, 0, 0, 0, 0);
            } else {
                setView(c.view);
            }
        }
        // The base onCreate runs last, so the title and view set above are in place when
        // AlertDialog builds its layout.
        super.onCreate(savedInstanceState);
    }
}
