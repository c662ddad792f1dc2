// Left out of the build: blocks of TaggedRunnable that read private members of com.google.android.material (AppBarLayout.BaseBehavior) and of the Google Mobile Ads SDK (zz* internals); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaggedRunnable.java; not compiled.
// case 4 of run()
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.argB;
                HeaderBehavior headerBehavior = (HeaderBehavior) this.argD;
                View view4 = (View) this.argC;
                if (view4 != null) {
                    // Without a scroller the runnable does nothing and does not repost itself.
                    if (headerBehavior.scroller == null) {
                        break;
                    }
                    // While the scroller still has offset left, the current Y is applied and the
                    // runnable reposts itself for the next animation frame. This drives the scroll
                    // one frame at a time until it ends.
                    if (headerBehavior.scroller.computeScrollOffset()) {
                        headerBehavior.applyScroll(coordinatorLayout, view4, headerBehavior.scroller.getCurrY());
                        view4.postOnAnimation(this);
                        break;
                    }
                    // This branch runs once, after the scroll has finished. The casts require the
                    // behavior to be an AppBarLayout.BaseBehavior and the view to be an
                    // AppBarLayout.
                    AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) headerBehavior;
                    AppBarLayout appBarLayout = (AppBarLayout) view4;
                    baseBehavior.B(coordinatorLayout, appBarLayout);
                    if (appBarLayout.l) {
                        appBarLayout.g(appBarLayout.h(AppBarLayout.BaseBehavior.y(coordinatorLayout)));
                    }
                    break;
                }
                break;
// case 19 of run()
                TaggingLibraryJsInterface taggingLibraryJsInterface = (TaggingLibraryJsInterface) this.argB;
                Bundle bundle = (Bundle) this.argC;
                TaggingQueryInfoCallback queryInfoCallback = (TaggingQueryInfoCallback) this.argD;
                zzt zztVar = com.google.android.gms.ads.internal.zzt.B.f;
                Context context4 = taggingLibraryJsInterface.a;
                CookieManager cookieManager = zztVar.d();
                /**
                 * A missing cookie manager counts as false. The resulting flag goes into the
                 * bundle before the bundle is handed to the request builder, so the query built
                 * from that request carries it.
                 */
                boolean z = cookieManager != null ? cookieManager.acceptThirdPartyCookies(taggingLibraryJsInterface.b) : false;
                bundle.putBoolean("accept_3p_cookie", z);
                AdRequest.Builder builder = (AdRequest.Builder) new AdRequest.Builder().b(bundle);
                QueryInfo.a(context4, new AdRequest(builder), queryInfoCallback);
                break;
// case 21 of run()
                CallbackDispatcher.handleResult((CallbackDispatcher) this.argB, (MultiCallbackAdapter) this.argC, (TaskCallback) this.argD);
                break;
// case 23 of run()
                zzcnu zzcnuVar22 = (zzcnu) this.argB;
                Context context22 = (Context) this.argC;
                VersionInfoParcel versionInfoParcel = (VersionInfoParcel) this.argD;
                com.google.android.gms.ads.internal.zzt zztInstance = com.google.android.gms.ads.internal.zzt.B;
                zztInstance.getClass();
                /**
                 * The start time is taken before the call so that, when the first flag is on, it
                 * can be turned into a duration. For example, 1000 before and 1250 after gives 250
                 * ms.
                 */
                long elapsedRealtime = SystemClock.elapsedRealtime();
                zztInstance.c.D(context22, versionInfoParcel.a);
                if (((Boolean) zzba.e.c.a(zzbjg.Bf)).booleanValue()) {
                    elapsedRealtime = SystemClock.elapsedRealtime() - elapsedRealtime;
                    zzeai zzeaiVar = zzcnuVar22.b.a();
                    zzeaiVar.b("action", "");
                    zzeaiVar.b("", String.valueOf(elapsedRealtime));
                    zzeaiVar.c();
                }
                /**
                 * The second flag is checked separately from the first, so the timing report and
                 * the scheduled AdConfigTask can each run without the other.
                 */
                if (((Boolean) zzba.e.c.a(zzbjg.Hf)).booleanValue()) {
                    zzcgj.f.execute(new AdConfigTask(zzcnuVar22, (byte) 29));
                    break;
                }
                break;
// case 24 of run()
                CallbackDispatcher.handleEvent((CallbackDispatcher) this.argB, (ActionHandler) this.argC, (ListenerHolder2) this.argD);
                break;
// case 25 of run()
                ((zzfte)this.argC).b((String) this.argB, (com.google.android.gms.ads.internal.util.client.zzv) this.argD, null, null);
                break;
