// Left out of the build: blocks of SignalTask that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/SignalTask.java; not compiled.
// case 14 of run() (Google Mobile Ads internals)
            Handler handler = zzfxu.h;
            if (handler != null) {
               handler.post(zzfxu.i);
               // Posts i immediately and j after 200 ms. Nothing is posted when no handler is set.
               zzfxu.h.postDelayed(zzfxu.j, 200L);
            }
