// Left out of the build: blocks of LifecycleTask that call private members of androidx.camera (SurfaceProcessorNode's per-output step, named Encoder2.processEntry here); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/LifecycleTask.java; not compiled.
// case 0 of run()
                ((Encoder2) owner).processEntry((EventKey) first, (EventKey) second, (EventValue) context, (EventValue) callback, (Map.Entry) bundle);
                return;
