// Left out of the build: blocks of TaskRunnable that read private members of androidx.lifecycle; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaskRunnable.java; not compiled.
// case 10 of run()
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) target;
                    Object obj;
                    // Take the pending value under the lock, then deliver it
                    synchronized (liveData.a) {
                        obj = liveData.f;
                        liveData.f = androidx.lifecycle.MutableLiveData.k;
                    }
                    liveData.k(obj);
                    return;
