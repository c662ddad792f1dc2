// Left out of the build: blocks of ObjectHolderAdapter that read private members of com.google.android.material (BottomSheetDialog/BottomSheetBehavior); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/ObjectHolderAdapter.java; not compiled.
// method onApplyWindowInsets(View, InsetsCompat)
        ViewHolderState2 state = (ViewHolderState2) this.target;
        InsetsListener current = state.insetsListener;
        if (current != null) {
            state.owner.listeners.remove(current);
        }
        InsetsListener listener = new InsetsListener(state.anchor, insets);
        state.insetsListener = listener;
        ArrayList listeners = state.owner.listeners;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        return insets;
