// Left out of the build: blocks of TaskRunnable that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaskRunnable.java; not compiled.
// case 10 of run() (androidx.lifecycle LiveData internals)
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) target;
                    Object obj;
                    // Take the pending value under the lock, then deliver it
                    synchronized (liveData.a) {
                        obj = liveData.f;
                        liveData.f = androidx.lifecycle.MutableLiveData.k;
                    }
                    liveData.k(obj);
                    return;
// case 11 of run() (androidx.media3 (exoplayer) internals)
                    MediaSession session = (MediaSession) target;
                    for (Track track : session.tracks) {
                        track.setReleased(true);
                        ResourceReleaser releaser = track.releaser;
                        if (releaser != null) {
                            releaser.release(track.releaseToken);
                            track.releaser = null;
                            track.pendingHandle = null;
                        }
                    }
                    ResourceSlot slot = session.slot;
                    Extractor extractor = (Extractor) slot.extractor;
                    if (extractor != null) {
                        extractor.release();
                        slot.extractor = null;
                    }
                    slot.pending = null;
                    return;
// case 24 of run() (razerdp BasePopup internals)
                    ViewController controller = ((PopupContentBuilder) target).controller;
                    if (controller != null) {
                        PercentEscaper escaper = controller.escaper;
                        boolean flag = false;
                        View secondView = escaper != null ? (View) escaper.target : null;
                        if (escaper != null) {
                            flag = escaper.flag;
                        }
                        if (controller.adManager.isReady() && controller.adManager.adView != null) {
                            if (secondView == null) {
                                PercentEscaper fallback = controller.escaper;
                                secondView = fallback != null ? (View) fallback.target : null;
                            }
                            controller.applyView(secondView, flag);
                            controller.adManager.updater.update();
                        }
                    }
                    return;
