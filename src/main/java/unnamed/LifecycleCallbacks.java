/*
 * Interface with separate stop, start and resume notifications.
 */
package unnamed;

public interface LifecycleCallbacks {
   void onStop();

   void onStart();

   void onResume();
}
