// Left out of the build: GestureViewManager's inner classes Builder and State as first written. The callers (PinPadView, CheckFragment, LockScreenView, InitLockPasswordActivity ...) name the same two things unnamed.LockViewBuilder and unnamed.UnlockConfig, with the members under the callers' names (config.indicators, config.listener, viewMap ...); GestureViewManager runs through those. Moved verbatim from src/main/java/com/talvelor/gesture/core/GestureViewManager.java; not compiled.
    public static final class Builder {
        /**
         * Shared by the setters below and by the GestureViewManager that build() makes from this
         * builder. The two flags here only decide which default listeners build() adds to it.
         */
        public final State state = new State();

        /**
         * Stays true until setPrimaryListener runs. Nothing shown clears defaultSecondary, so
         * build() puts a new SecondaryListener at key 2 unless code outside sets that flag to
         * false.
         */
        public boolean defaultPrimary = true;
        public boolean defaultSecondary = true;

        public final void setPrimaryListener(PrimaryListener primaryListener) {
            defaultPrimary = false;
            // A mode set before this call is kept. Otherwise giving a primary listener makes the
            // mode NORMAL, which stops build() from falling back to LOCK.
            if (null == state.mode) {
                state.mode = LockMode.NORMAL;
            }
            state.listeners.put(1, primaryListener);
        }

        public final void addView(View view, int id) {
            // Plain TextViews are dropped without notice, so among text views only a
            // GestureChangeTextView can be fetched later by getTextView. Any other view is stored,
            // and reusing an id replaces the earlier view.
            if (view instanceof TextView) {
                if (!(view instanceof GestureChangeTextView)) {
                    return;
                }
            }

            state.views.put(id, view);
        }

        public GestureViewManager build() {
            // Example: build() with no setPrimaryListener call and no mode set gives LOCK, with
            // default listeners at keys 1 and 2. After setPrimaryListener it gives NORMAL and
            // keeps the caller's listener at key 1.
            if (null == state.mode) {
                state.mode = LockMode.LOCK;
            }

            if (defaultPrimary) {
                state.listeners.put(1, new PrimaryListener());
            }
            if (defaultSecondary) {
                state.listeners.put(2, new SecondaryListener());
            }

            return new GestureViewManager(this);
        }
    }

    public static final class State {

        // keyed by view type: 4 pattern view, 8 indicator view, 16 result view
        public final SparseArray<View> views = new SparseArray<>(4);
        // keyed by input type: 1 primary, 2 secondary
        public final SparseArray<ModeListener> listeners = new SparseArray<>(4);

        public boolean shuffle = false;
        public boolean stealthMode = false;

        public final int limit;

        public ResultCallback callback;

        public int[] backgrounds = null;

        public LockMode mode;

        public State() {
            this.limit = 100;
        }

        /**
         * Listeners are told first, then views that implement Destroyable. Both maps keep their
         * entries, which onStateChanged clears afterwards.
         */
        public final void destroyListeners() {
            if (listeners.size() > 0) {
                for (int index = 0; index < listeners.size(); index++) {
                    ModeListener modeListener = listeners.valueAt(index);
                    if (null != modeListener) {
                        modeListener.onDestroy();
                    }
                }
            }

            int viewSize = views.size();
            if (viewSize > 0) {
                for (int index = 0; index < viewSize; index++) {
                    View view = views.valueAt(index);
                    if (view instanceof Destroyable) {
                        ((Destroyable) view).onDestroy();
                    }
                }
            }
        }

        /**
         * Returns null when key 4 is empty or holds another view type, so callers must check for
         * null. The getters below follow the same rule for key 8 and for the given id.
         */
        public final PatternViewComponent getPatternView() {
            View view = views.get(4);
            return view instanceof PatternViewComponent ? (PatternViewComponent) view : null;
        }

        public final IndicatorView getIndicatorView() {
            View view = views.get(8);
            return view instanceof IndicatorView ? (IndicatorView) view : null;
        }

        public final GestureChangeTextView getTextView(int id) {
            View view = views.get(id);
            return view instanceof GestureChangeTextView ? (GestureChangeTextView) view : null;
        }

        public final boolean isUnlockMode() {
            return LockMode.UNLOCK == mode;
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY: {
                State state = this.state;
                // Runs the destroy callbacks before clearing, because once the maps are cleared
                // the listeners and views can no longer be reached to release them. Every other
                // lifecycle event is ignored.
                if (null != state) {
                    state.destroyListeners();
                    state.views.clear();
                    state.listeners.clear();
                    state.callback = null;
                }
            }
            break;
            default:
                break;
        }
    }
