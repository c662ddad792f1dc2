// Left out of the build: blocks of DeferredTask that read internals of outside libraries or classes missing from the tree (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/DeferredTask.java; not compiled.
// case 4 of run() (CameraX internals)
            case 4:
                CameraControlState controlState = (CameraControlState) this.target;
                boolean active = this.value;
                if (controlState.active != active) {
                    controlState.active = active;
                    if (active) {
                        if (controlState.pendingUpdate) {
                            CameraSessionController sessionController = (CameraSessionController) controlState.session;
                            CompleterFutureHolder completer = new CompleterFutureHolder();
                            completer.future = ResolvableFuture.create();
                            CompleterFuture future = new CompleterFuture(completer);
                            completer.completer = future;
                            completer.tag = CameraControlTag.class;
                            try {
                                sessionController.executor.execute(new InitRunnable(sessionController, completer, (byte) 13));
                                completer.tag = "updateSessionConfigAsync";
                            } catch (Exception error) {
                                future.setException(error);
                            }
                            AppUtils3.wrapFuture(future).addListener(new DispatchRunnable2(controlState, (byte) 18), (Executor2) controlState.executor);
                            controlState.pendingUpdate = false;
                            return;
                        }
                        return;
                    }
                    CameraControlException inactiveException = new CameraControlException("The camera control has became inactive.");
                    CompleterFutureHolder pendingCompleter = (CompleterFutureHolder) controlState.completer;
                    if (pendingCompleter != null) {
                        pendingCompleter.setException(inactiveException);
                        controlState.completer = null;
                        return;
                    }
                    return;
                }
                return;
// case 5 of run() (reads StateController, a class missing from the tree; nothing builds kind 5)
            case 5:
                StateController stateController = (StateController) this.target;
                stateController.enabled = this.value;
                if (stateController.enabled && (stateController.state == 4 || stateController.state == 5)) {
                    stateController.update(false);
                    return;
                }
                return;
