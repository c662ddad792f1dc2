/*
 * Callback interface with paired notifications for when something is shown and when it is hidden.
 */
package unnamed;

public interface ActionListener {
   void onShow();

   void onHide();
}
