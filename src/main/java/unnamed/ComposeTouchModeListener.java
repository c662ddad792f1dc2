/*
 * Keeps a Compose view's input mode in step with the window's touch mode: touch mode stores
 * InputModeValue(1), and leaving it stores InputModeValue(2). The view's lifecycle-event object is
 * then passed to ConfigUtils.visitAll.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeTouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView composeView;

    public ComposeTouchModeListener(AndroidComposeView composeView) {
        this.composeView = composeView;
    }

    @Override // android.view.ViewTreeObserver.OnTouchModeChangeListener
    public final void onTouchModeChanged(boolean inTouchMode) {
        Class hasEvent2 = AndroidComposeView.o0;
        AndroidComposeView androidComposeView = composeView;
        InputModeHolder inputModeManager = androidComposeView.c0;
        inputModeManager.inputMode.setValue(new InputModeValue(inTouchMode ? 1 : 2));
        ConfigUtils.visitAll((LifecycleEvent) androidComposeView.e.a);
    }
}
