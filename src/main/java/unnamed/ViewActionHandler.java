package unnamed;

import android.view.View;

/**
 * Role type of a handler of actions on a view or a dialog and of the steps of its host's life;
 * MultiActionHandler takes this role.
 */
public interface ViewActionHandler {
    boolean isClickableView(View view);

    void closeDialog();

    void onStart();

    void onResume();

    void onPause();

    void onFinish();

    void onReset();
}
