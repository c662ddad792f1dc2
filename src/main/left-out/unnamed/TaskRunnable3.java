// Left out of the build: blocks of TaskRunnable3 that read internals of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaskRunnable3.java; not compiled.
// default case of run() (Google Mobile Ads SDK internals: zzry, zzfm)
        zzry player = (zzry)target;
        boolean value = flag;
        String ignoredTag = zzfm.a;
        AdsSettings settings = player.b.a;
        if (settings.enabledState != value)
        {
          settings.enabledState = value;
          zzeg listeners = settings.eventListeners;
          listeners.c(23, new FlagChangedEvent(value, (byte) 1));
          listeners.d();
        }
        return;
// case 12 of run() (Google Mobile Ads SDK internals: zzdqm, zzdso, zzo)
        zzdqm controller = (zzdqm)target;
        boolean value = flag;
        zzdso adView = controller.w;
        if (adView == null)
        {
          int ignored = zze.b;
          zzo.a("Ad should be associated with an ad view before calling recordCustomClickGesture()");
        }
        else
        {
          controller.n.k(null, adView.J1(), controller.w.g1(), controller.w.m1(), value, controller.k(), 0);
        }
        return;
