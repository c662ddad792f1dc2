package unnamed;

import android.view.View;

/** Hands a view's window insets to the app's insets listeners. */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    /**
     * Hands the insets to the inset-animation callback kept in the view's tag (set through
     * WindowInsetsAnimationCompat), if there is one; used below API 30.
     */
    public static void syncInsets(android.view.WindowInsets insets, View view) {
        View.OnApplyWindowInsetsListener callback =
                (View.OnApplyWindowInsetsListener) view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        if (callback != null) {
            callback.onApplyWindowInsets(view, insets);
        }
    }

    public static final class ListenerSetter {
        private ListenerSetter() {
        }

        /** The listener gets the view's insets each time they are dispatched, and decides what the view keeps. */
        public static void setInsetsListener(View view, WindowInsetsListener3 listener) {
            if (listener == null) {
                view.setOnApplyWindowInsetsListener(null);
                return;
            }
            view.setOnApplyWindowInsetsListener((v, insets) -> {
                InsetsCompat result = listener.onApplyWindowInsets(v, InsetsCompat.toWindowInsetsForView(insets, v));
                android.view.WindowInsets out = result == null ? null : result.toWindowInsets();
                return out != null ? out : insets;
            });
        }
    }

    public static final class InsetsRequester {
        private InsetsRequester() {
        }

        /** Asks for the insets to be dispatched to the view again. */
        public static void requestInsets(View view) {
            view.requestApplyInsets();
        }
    }
}
