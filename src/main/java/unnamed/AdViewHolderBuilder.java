package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Builds the {@link Holder} of the views a native ad is registered with. */
public final class AdViewHolderBuilder {
    /** The registered views of a native ad; the icon and media views are found in the root view when not given. */
    public static final class Holder {
        public final int mode;
        public final View root;
        public final List<View> clickableViews;
        /** The whole ad is clickable, whatever clickableViews holds. */
        public final boolean clickAll;
        private final NativeAdViewController mediaView;

        Holder(int mode, View root, List<View> clickableViews, boolean clickAll, NativeAdViewController mediaView) {
            this.mode = mode;
            this.root = root;
            this.clickableViews = clickableViews;
            this.clickAll = clickAll;
            this.mediaView = mediaView;
        }

        public View rootView() {
            return root;
        }

        public IconAdView iconAdView() {
            return find(root, IconAdView.class);
        }

        public NativeAdViewController mediaAdView() {
            return mediaView != null ? mediaView : find(root, NativeAdViewController.class);
        }

        private static <T extends View> T find(View view, Class<T> type) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    T found = find(group.getChildAt(i), type);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }

    public int mode;
    public View rootView;
    public List<View> clickableViews;
    public boolean clickAll;
    public NativeAdViewController mediaView;

    public Holder build() {
        return new Holder(mode, rootView, clickableViews, clickAll, mediaView);
    }
}
