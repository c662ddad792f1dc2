// Left out of the build: blocks of ActionAdapter that read private members of Firebase Crashlytics / Remote Config (component registry internals) and of the web-ad SDK views; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/ActionAdapter.java; not compiled.
// method registerListener(DeferredProvider)
        RegistrationListener listener = (RegistrationListener) this.target;
        /**
         * The registry's slots are used by position: the third holds the listener set, the fourth
         * a task source, and the second the executor for the completion.
         */
        FieldHolder registry = ((ComponentImpl) ((ComponentApi) provider.get())).getRegistry().listenerRegistry;
        ((Set) registry.third).add(listener);
        Task task = ((TaskSource) registry.fourth).getTask();
        /**
         * The listener joins the set before the completion is attached; the completion gets the
         * registry, the task and the listener.
         */
        task.e((Executor) registry.second, new TaskCompletion(registry, task, listener, (byte) 16));
        Log.isLoggable("FirebaseCrashlytics", 3);
// method runTask(), case 25
                ExpandedAdController adController = (ExpandedAdController) ((AdViewHolder) this.target).controller;
                View expandedView = adController.expandedView;
                /**
                 * Nothing here runs unless both the expanded view and the original container are
                 * set.
                 */
                if (expandedView != null && adController.originalContainer != null) {
                    // Only an attached expanded view is torn down: it is removed from its parent,
                    // emptied, unhooked and dropped, and the ad is put back in the original
                    // container with state "default".
                    if (expandedView.getParent() != null) {
                        ((ViewGroup) adController.expandedView.getParent()).removeView(adController.expandedView);
                        adController.expandedView.removeAllViews();
                        adController.expandedView.setOnCloseListener(null);
                        adController.expandedView = null;
                        adController.restoreView(adController.originalContainer);
                        adController.setState("default");
                    }
                    // Playback is checked whether or not the view was attached; expanded is
                    // cleared first, so canResume is asked with it false.
                    ListenerHolder listenerHolder = adController.listenerRef;
                    if (listenerHolder != null && ((PlaybackBinding) ((AdSession) listenerHolder.owner).playbackHost) != null) {
                        AdPlayer adPlayer = (AdPlayer) ((PlaybackBinding) ((AdSession) listenerHolder.owner).playbackHost).player;
                        PauseState pauseState = adPlayer.pauseState;
                        pauseState.expanded = false;
                        if (pauseState.canResume()) {
                            adPlayer.resume();
                        }
                    }
                }
                return;
// method runTask(), case 26
                AdOverlaySession overlaySession = (AdOverlaySession) this.target;
                OverlayWindow overlayWindow = overlaySession.overlay;
                /**
                 * With no overlay, only the closed flag is set.
                 */
                if (overlayWindow != null) {
                    OverlayListener overlayListener = overlaySession.overlayListener;
                    // The listener was read before detach and is then removed from the overlay's
                    // listeners; the overlay is disposed and its field cleared.
                    overlayWindow.detach();
                    overlayWindow.listeners.remove(overlayListener);
                    overlaySession.overlay.dispose();
                    overlaySession.overlay = null;
                }
                ((OverlayState) overlaySession.stateHolder.value).closed = true;
                return;
// method runTask(), default case
                WebAdController webAdController = (WebAdController) this.target;
                WebViewHolder webViewHolder = webAdController.webHolder;
                /**
                 * Without a web holder, the controller is still reset and the callbacks are still
                 * told.
                 */
                if (webViewHolder != null) {
                    webViewHolder.detach();
                    webViewHolder.webView.destroy();
                    webViewHolder.bridge.release();
                }
                webAdController.reset();
                /**
                 * onFinished gets adId as it stands after reset().
                 */
                webAdController.callbacks.onFinished(webAdController.adId);
                return;
