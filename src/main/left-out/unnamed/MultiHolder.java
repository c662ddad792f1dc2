// Left out of the build: blocks of MultiHolder that read or copy internals of androidx.media3 (DefaultDataSource / DefaultHttpDataSource factories), androidx.work (DependencyDao_Impl), play-services-auth-base (Gservices loader) and the Google Mobile Ads SDK; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MultiHolder.java; not compiled.
// method createFactory() (kinds 16 and 17: data source factories)
      switch (this.type) {
         // Kind 16 needs value2 to be another MultiHolder: its own createFactory() result becomes
         // the inner factory, and the Context in value is wrapped around it, so nested holders
         // build a chain of sources.
         case (byte)16:
            return new DefaultStreamSource((Context) this.value, ((MultiHolder) this.value2).createFactory());
         default:
            // Every other kind that reaches this switch builds an HTTP source from value2 as a
            // String and value as a TypedHolder; a holder built with other types fails here with
            // ClassCastException.
            return new HttpStreamSource((String) this.value2, (TypedHolder) this.value);
      }
// method getGservicesValue(String)
      Context context = (Context) this.value;
      /**
       * A null context returns null at once, without probing the user state or reading anything.
       */
      if (context != null) {
         // The labeled block lets the check inside the lock jump straight to the read when another
         // thread has already recorded the unlocked state.
         userCheck: {
            // zzcc.b is a static flag that is only ever set to true, so once one call sees the
            // user unlocked, later calls skip the probe; it is read once without the lock and
            // again inside it.
            if (!zzcc.b) {
               int unlocked;
               synchronized (zzcc.class) {
                  if (zzcc.b) {
                     break userCheck;
                  }
                  // At most two probes are made; a NullPointerException from UserManager drops the
                  // cached manager and tries again. If both throw, attempt reaches 3, unlocked
                  // stays 0, and the method returns null.
                  int attempt = 1;
                  while (true) {
                     unlocked = 0;
                     if (attempt <= 2) {
                        UserManager userManager = zzcc.a;
                        if (userManager == null) {
                           userManager = context.getSystemService(UserManager.class);
                           zzcc.a = userManager;
                        }
                        // With no UserManager service available, the user is treated as unlocked.
                        if (userManager == null) {
                           unlocked = 1;
                           break;
                        }
                        try {
                           // The user counts as unlocked when the user is unlocked or when the
                           // user is not running at all.
                           if (userManager.isUserUnlocked() || !userManager.isUserRunning(android.os.Process.myUserHandle())) {
                              unlocked = 1;
                           }
                        } catch (NullPointerException e) {
                           zzcc.a = null;
                           attempt++;
                           continue;
                        }
                     }
                     // Once the user is unlocked, the cached UserManager is dropped, since the
                     // static flag will short-circuit every later call.
                     if (unlocked != 0) {
                        zzcc.a = null;
                     }
                     break;
                  }
                  if (unlocked != 0) {
                     // The flag is set only after an unlocked result, so a locked user is probed
                     // again on the next call.
                     zzcc.b = true;
                  }
               }
               // While the user is still locked, nothing is read and null is returned.
               if (unlocked == 0) {
                  return null;
               }
            }
         }
         try {
            zzcm loader = new zzcm(str, this);
            Object result;
            try {
               result = loader.a();
            } catch (SecurityException e2) {
               // On SecurityException the read is tried once more with the Binder calling identity
               // cleared, so it runs as this process. The finally block restores the identity even
               // if the retry throws.
               long clearCallingIdentity = Binder.clearCallingIdentity();
               try {
                  result = loader.a();
               } finally {
                  Binder.restoreCallingIdentity(clearCallingIdentity);
               }
            }
            return (String) result;
         } catch (IllegalStateException | SecurityException | NullPointerException e3) {
            Log.e("GservicesLoader", "Unable to read GServices for: ".concat(String.valueOf(str)), e3);
         }
         return null;
      }
      return null;
// constructor MultiHolder(WorkDatabase_Impl), kind 18
      this.value2 = new DependencyInsertionAdapter(workDatabaseImpl, (byte) 0);
// method onPaidEvent(AdValue)
      AdmobInterstitialAd adHolder = (AdmobInterstitialAd) this.value2;
      String adUnitId = adHolder.adUnitId;
      adHolder.adHolder.getAd();
      /**
       * The paid event is logged with the context, the ad value, the unit id, the mediation name
       * of the loaded ad, a fixed format label and the holder's placement.
       */
      AdMobInitializer.logPaidEvent(
            (Context) this.value,
            adValue,
            adUnitId,
            adHolder.adHolder.getAd().getMediationName(),
            "AdmobInterstitial",
            adHolder.placement
      );
