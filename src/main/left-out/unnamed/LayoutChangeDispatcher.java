// Left out of the build: blocks of LayoutChangeDispatcher that use methods neither activity declares (onLayoutSizeChanged on HomeActivity/FeedbackActivity); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/LayoutChangeDispatcher.java; not compiled.
// case 7 (HomeActivity.onLayoutSizeChanged, declared nowhere; no project code constructs kind 7)
                if ((right - left != (oldRight - oldLeft)) && (right > left)) {
                    ((HomeActivity) target).onLayoutSizeChanged();
                }
// case 5 (FeedbackActivity.onLayoutSizeChanged, declared nowhere; no project code constructs kind 5)
                if ((right - left != (oldRight - oldLeft)) || (bottom - top != (oldBottom - oldTop))) {
                    ((FeedbackActivity) target).onLayoutSizeChanged();
                }
