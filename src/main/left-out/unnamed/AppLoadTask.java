// Left out of the build: blocks of AppLoadTask.run() that read private or package-private members of served libraries (appcompat ActionMenuPresenter overflow popup, EventBus AsyncPoster, a pattern-lock view, Play Billing client); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/AppLoadTask.java; not compiled.
// case 1
                AnimationState state = (AnimationState) this.argument;
                /**
                 * The holder supplies the controller, the view, and the current and pending fields
                 * that the steps below read or update.
                 */
                TransitionHolder holder = (TransitionHolder) this.target;
                AnimationController localAnimationController = holder.controller;

                /**
                 * The controller and its transition controller may each be null. The callback is
                 * forwarded only when both exist, and the steps after it run either way.
                 */
                if (localAnimationController != null)
                {
                    TransitionController localTransitionController = localAnimationController.transitionController;
                    if (localTransitionController != null)
                    {
                        localTransitionController.forwardCallback(localAnimationController);
                    }
                }
                View view = (View) holder.view;

                /**
                 * The state is applied only while the view has a window token. When it has none,
                 * current keeps its old value.
                 */
                if ((view != null) && (view.getWindowToken() != null))
                {
                    // A state that is not running is started only if it has a target, and only
                    // then becomes current. A state that is already running becomes current
                    // without being restarted.
                    if (!state.isRunning())
                    {
                        if (state.target != null)
                        {
                            state.start(0, 0, false, false);
                            holder.current = state;
                        }
                    }
                    else
                    {
                        holder.current = state;
                    }
                }
                /**
                 * Pending is cleared on every path, whether or not the state was applied.
                 */
                holder.pending = null;
                return;
// case 2
                PooledMessage2 pendingPost = ((MultiTypeHolder2) this.argument).poll();
                /**
                 * poll may return null. In that case the task only logs and delivers nothing.
                 */
                if (pendingPost != null)
                {
                    ((EventBus) this.target).invokeSubscriber(pendingPost);
                }
                else
                {
                    Logger2.log("No pending post available");
                }
                return;
// case 13
                PatternDrawer patternDrawer = (PatternDrawer) this.target;
                /**
                 * The drawer's own cells, path, mode and style are passed back unchanged. Only the
                 * result comes from this task's argument, and the last parameter is null.
                 */
                patternDrawer.updatePattern(patternDrawer.patternCells, patternDrawer.patternPath, patternDrawer.patternMode,
                        patternDrawer.patternStyle, (PatternResult) this.argument, null);
                return;
// case 24
                ConnectionManager2 connectionManager2 = (ConnectionManager2) this.argument;
                ListenerHolder2 listenerHolder2 = (ListenerHolder2) this.target;
                zzjd reason = zzjd.EXECUTE_ASYNC_TIMEOUT;
                ConstantKey constantKey = ConstantsHolder.TIMEOUT;
                /**
                 * The manager gets the fixed code 3, the TIMEOUT key and the async-timeout reason
                 * before the listener receives the same key.
                 */
                connectionManager2.reportResult(3, constantKey, reason);
                listenerHolder2.onResult(constantKey);
                return;
