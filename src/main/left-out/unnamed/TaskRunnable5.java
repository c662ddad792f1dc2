// Left out of the build: blocks of TaskRunnable5 that read private members of served libraries (media3 SphericalGLSurfaceView, Firebase Crashlytics UserMetadata) or use names no file declares; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaskRunnable5.java; not compiled.
// case 1
                VideoSurfaceHolder holder = (VideoSurfaceHolder) t;
                Surface surface = holder.surface;
                // Consumers are detached before the texture and surface are released below, so
                // none keeps drawing into a released surface.
                if (surface != null) {
                    // detach the surface from every consumer before releasing it
                    for (SurfaceConsumer consumer : holder.listeners) {
                        consumer.owner.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = holder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run a no-op, because both null checks then
                // skip.
                holder.surfaceTexture = null;
                holder.surface = null;
                break;
// case 7
                Holder holder = (Holder) t;
                ((AtomicReference) holder.pendingTask).set((Object) null);
                Map keys = null;
                // The snapshot and the unmarking happen under the lock, so a change made after the
                // copy marks the holder again and is written by a later run; an unmarked holder
                // writes nothing.
                synchronized (holder) {
                    if (((AtomicMarkableReference) holder.keys).isMarked()) {
                        KeyMap keyMap = (KeyMap) ((AtomicMarkableReference) holder.keys).getReference();
                        synchronized (keyMap) {
                            keys = Collections.unmodifiableMap(new HashMap(keyMap.entries));
                        }
                        ((AtomicMarkableReference) holder.keys).set((KeyMap) ((AtomicMarkableReference) holder.keys).getReference(), false);
                    }
                }

                if (keys != null) {
                    // The write runs outside the lock on the immutable copy, so callers changing
                    // keys are not blocked by storage.
                    ApplicationStart owner = (ApplicationStart) holder.owner;
                    ((KeyDataWriter) owner.store).write((String) owner.key, keys, holder.flag);
                }
                break;
// case 12 (uses WebViewHolder, declared nowhere; no project code constructs kind 12)
                WebView webView = ((WebViewHolder) t).webView;
                if (webView != null) {
                    try {
                        webView.destroy();
                    } catch (Throwable e) {
                        WebViewHolder.reportError(e);
                    }
                }
                break;
// case 14 (uses ControlsPanel, declared nowhere; no project code constructs kind 14)
                ToolbarOwner owner = (ToolbarOwner) t;
                ControlsPanel panel = owner.panel;
                View[] views = {owner.anchorView};
                // 0 is View.VISIBLE, so a hidden panel is left alone.
                if (panel.getVisibility() == 0) {
                    panel.updateVisibility(0, views);
                }
                break;
// case 16 (uses CountdownController members progress/remainingMillis/timer/ad/listener, declared nowhere; no project code constructs kind 16)
                // countdown ticking in 200 ms steps
                CountdownController controller = (CountdownController) t;
                MultiDelegate progress = controller.progress;
                // Progress is shown before the decrement, so 1000 ms displays 1.0, 0.8, ... 0.0,
                // and completion happens on the run after 0 is shown.
                progress.setProgress(controller.remainingMillis / 1000.0);
                long remaining = controller.remainingMillis;
                if (remaining > 0L) {
                    controller.remainingMillis = remaining - 200L;
                } else {
                    // Rescheduling is left to controller.timer; this case only updates state and
                    // stops the timer at zero.
                    controller.timer.stop();
                    controller.listener.onCountdownFinished(controller.ad);
                    progress.complete();
                    ((ProgressState) progress.state).finished = true;
                }
                break;
// case 25 (uses HttpRequest.post, declared nowhere; no project code constructs kind 25)
                Request2 request = (Request2) t;
                JSONObject json = new JSONObject();

                try {
                    // Params are copied in first, and each event map key becomes "type" with its
                    // value under "value".
                    for (Object item : request.params.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        json.put((String) entry.getKey(), entry.getValue());
                    }

                    JSONArray jsonArray = new JSONArray();
                    json.put("events", jsonArray);

                    for (Object item : request.events.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        JSONObject event = new JSONObject();
                        event.put("type", entry.getKey());
                        event.put("value", entry.getValue());
                        jsonArray.put(event);
                    }
                } catch (Throwable ignored) {
                    // send whatever was built so far
                }
                // After a failure the partly built JSON is still sent.
                String jsonString = json.toString();
                CommonUtils.logDebug((String) null, "MetricMessage: Send metrics message - \n " + jsonString);
                // Flag 0 is Base64.DEFAULT, which inserts line breaks into longer output.
                String body = Base64.encodeToString(jsonString.getBytes(StandardCharsets.UTF_8), 0);
                new HttpRequest().post("https://ad.mail.ru/sdk/ms/", (String) null, body);
                break;
// default case (uses PopupDialog, declared nowhere; every kind the project constructs has its own case)
                ((PopupDialog) ((MultiTypeHolder2) ((MultiAdapter) t).secondary).primary).dismiss();
                break;
