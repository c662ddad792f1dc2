// Left out of the build: blocks of ActionFunction2 that call members no file declares (Signal.fire(), EventDispatcher.dispatch(LifecycleEvent)); nothing in the app reaches them (SCREEN_CONSUMER and TASK_CONSUMER are never used). Moved verbatim from src/main/java/unnamed/ActionFunction2.java; not compiled.
// case 8 of invoke(Object) (SCREEN_CONSUMER)
                    Signal signal = (Signal) obj;
                    signal.getClass();
                    signal.fire();
// case 21 of invoke(Object) (TASK_CONSUMER)
                    LifecycleEvent lifecycleEvent = (LifecycleEvent) obj;
                    lifecycleEvent.getClass();
                    EventDispatcher.dispatch(lifecycleEvent);
