// Left out of the build: blocks of WeakRunnable that read internals of the Google Mobile Ads SDK (zzdjn listener calls); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/WeakRunnable.java; not compiled.
// case 5 of run()
                zzdjn zzdjn = (zzdgq)ref.get();
                if (zzdjn != null)
                    zzdjn.y0(AdListenerInvoker.INSTANCE);
                return;
// default of run()
                zzdjn zzdjn1 = (zzdgq)ref.get();
                if (zzdjn1 != null)
                    zzdjn1.y0(AdListenerNotifier.INSTANCE);
                return;
