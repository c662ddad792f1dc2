// Left out of the build: blocks of MultiAdapter that read private members of com.google.android.material (BottomSheetBehavior); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MultiAdapter.java; not compiled.
// method onApplyWindowInsets(View, InsetsCompat)
        SheetInsetsState state = (SheetInsetsState)this.primary;
        InitialPadding padding = (InitialPadding)this.secondary;
        int start = padding.start;
        int end = padding.end;
        int bottom = padding.bottom;
        InsetsImplBase impl = insets.impl;
        androidx.core.graphics.Insets systemBars = impl.getInsets(7);
        androidx.core.graphics.Insets gestures = impl.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior)state.behavior;
        int top = systemBars.top;
        int right = systemBars.right;
        int left = systemBars.left;
        /**
         * The top system-bar inset is stored in behavior.v on every pass, before any padding or
         * margin is worked out.
         */
        behavior.v = top;
        WeakHashMap registry = ViewRegistry.views;
        boolean rtl = view.getLayoutDirection() == 1;

        /**
         * Each padding starts from the view's current value, so a side whose behavior flag is off
         * keeps its padding unchanged.
         */
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean adjustBottom = behavior.n;
        if (adjustBottom) {
            // The system bottom inset is stored in behavior.u and added to the saved initial
            // bottom padding. For example, an inset of 48 and a saved padding of 16 give
            // paddingBottom 64.
            paddingBottom = (behavior.u = insets.getSystemBottomInset()) + bottom;
        }

        if (behavior.o) {
            // In right-to-left layouts the saved start and end paddings swap sides, so the left
            // side uses end and the right side uses start, each plus its system-bar inset.
            paddingLeft = (rtl ? end : start) + left;
        }

        if (behavior.p) {
            paddingRight = (rtl ? start : end) + right;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        /**
         * setLayoutParams is called only if at least one margin really changed, so an unchanged
         * pass requests no new layout.
         */
        boolean changed = false;
        if (behavior.r && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left;
            changed = true;
        }

        if (behavior.s && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right;
            changed = true;
        }

        if (behavior.t && layoutParams.topMargin != systemBars.top) {
            layoutParams.topMargin = systemBars.top;
            changed = true;
        }

        if (changed) {
            view.setLayoutParams(layoutParams);
        }

        /**
         * Top padding is always left as it was; only the left, right and bottom paddings can
         * change.
         */
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean useGestureInsets = state.hasGestureInsets;
        if (useGestureInsets) {
            behavior.l = gestures.bottom;
        }

        /**
         * behavior.J() runs only when the bottom inset or the gesture inset was applied. The
         * insets are returned unconsumed either way.
         */
        if (!adjustBottom && !useGestureInsets) {
            return insets;
        }

        behavior.J();
        return insets;
