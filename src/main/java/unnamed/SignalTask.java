/*
 * Runs one of several small jobs chosen by a type byte fixed at construction, so a single Runnable
 * class can be posted to handlers or executors for unrelated work. Most cases touch app-wide
 * state: the confirm dialog and ad flags, a cache file built from an asset, a shared MD5 digest
 * with its latch, the calling thread's Looper, and process shutdown. Type 13 makes a full
 * visibility pass over active ad sessions, queues JSON state tasks, then resets the shared
 * registry for the next pass.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.UnlockConfirmDialog;

import com.google.android.gms.internal.ads.zzcea;
import com.google.android.gms.internal.ads.zzcee;
import com.google.android.gms.internal.ads.zzfvq;
import com.google.android.gms.internal.ads.zzfwk;
import com.google.android.gms.internal.ads.zzfwn;
import com.google.android.gms.internal.ads.zzfwu;
import com.google.android.gms.internal.ads.zzfwx;
import com.google.android.gms.internal.ads.zzfwy;
import com.google.android.gms.internal.ads.zzfwz;
import com.google.android.gms.internal.ads.zzfxg;
import com.google.android.gms.internal.ads.zzfxh;
import com.google.android.gms.internal.ads.zzfxl;
import com.google.android.gms.internal.ads.zzfxm;
import com.google.android.gms.internal.ads.zzfxn;
import com.google.android.gms.internal.ads.zzfxo;
import com.google.android.gms.internal.ads.zzfxs;
import com.google.android.gms.internal.ads.zzfxt;
import com.google.android.gms.internal.ads.zzfxu;
import com.google.android.gms.internal.ads.zzfxw;
import com.google.android.gms.internal.ads.zzfxx;
import com.google.android.gms.internal.ads.zzfxy;
import com.google.android.gms.internal.ads.zzfxz;
import com.google.android.gms.internal.ads.zzfya;
import com.google.android.gms.internal.measurement.zzqi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalTask implements Runnable {
   /**
    * Shared instances let callers post these jobs without allocating; type 8 logs a ping.
    */
   public static final SignalTask pingTask = new SignalTask((byte)8);
   public static final SignalTask dismissTask = new SignalTask((byte)16);
   public static final SignalTask unknownTask = new SignalTask((byte)18);
   /**
    * Selects the branch in run; types 2, 7, 10 to 12 and 14 to 16 do nothing, and values without a
    * case throw.
    */
   public final byte type;

   public SignalTask(byte type) {
      this.type = type;
   }

   /**
    * The zzqi argument is not read; only the fixed type 17 matters, which makes run check the
    * process importance.
    */
   public SignalTask(zzqi source) {
      this.type = 17;
   }

   private final void noOpA() {
   }

   private final void noOpB() {
   }

   private final void noOpC() {
   }

   private final void noOpD() {
   }

   private final void noOpE() {
   }

   private final void noOpF() {
   }

   private final void noOpG() {
   }

   @Override
   public final void run() {
      byte signalType = this.type;
      switch(signalType) {
         case 0:
            try {
               // Refreshes the confirm dialog held by ListenerHolder2 only while it is showing; a
               // cast or lookup failure is printed, not thrown, so the posting thread keeps
               // running.
               UnlockConfirmDialog signal = (UnlockConfirmDialog)ListenerHolder2.getInstance().target;
               if (signal != null) {
                  if (signal.isShowing()) {
                     signal.refresh(true);
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         case 1:
            // Lifts the app-wide block on full-screen ads.
            LockApplication.blockFullScreenAds = false;
            break;
         case 2:
            break;
         case 3:
            // Nothing is added when no app is currently on the lock screen.
            if (LockAppActivity.currentLockApp != null) {
               VaultPreferences.getInstance().addLockedApp(AppUtils4.getAppContext(), LockAppActivity.currentLockApp.packageName);
            }
            break;
         case 4:
            {
               try {
                  // Failures are reported through ConfigUtils instead of escaping run.
                  PackageHandler.instance.process();
               } catch (Exception e) {
                  ConfigUtils.reportException(e);
               }
            }
            break;
         case 5:
            Context appContext = LockApplication.instance;
            // The file lives in the cache directory, so it is rebuilt here whenever it is missing
            // or empty.
            File fakeFile = new File(appContext.getCacheDir().getAbsolutePath() + File.separator + "fakeFile");
            if (!fakeFile.exists() || fakeFile.length() <= 0L) {
               FileOutputStream output = null;
               try {
                  int[] repeatChoices = new int[]{4, 5, 6, 7};
                  // nextInt(4) yields 0 to 3, so the count is 4 to 7; an index of 2 gives 6
                  // copies.
                  int repeatCount = repeatChoices[(new Random()).nextInt(4)];
                  String content = "";

                  try {
                     InputStream input = appContext.getResources().getAssets().open("permission");
                     ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                     // Reads the asset in 1 KB chunks until read returns -1.
                     byte[] chunk = new byte[1024];

                     try {
                        while (true) {
                           int read = input.read(chunk);
                           if (read == -1) {
                              break;
                           }

                           buffer.write(chunk, 0, read);
                        }

                        buffer.close();
                        input.close();
                     } catch (IOException ignored) {
                        // keep whatever was read so far
                     }

                     // Decodes with the platform default charset.
                     content = buffer.toString();
                  } catch (Exception ignored) {
                     // missing asset leaves the content empty
                  }

                  // With empty content the stream still opens and truncates the file, leaving it
                  // at zero length, so the next run tries again.
                  byte[] bytes = content.getBytes();
                  output = new FileOutputStream(fakeFile);

                  // Writes the same bytes repeatCount times; a 1,000-byte asset and a count of 5
                  // give a 5,000-byte file.
                  for (int written = 0; written < repeatCount; ++written) {
                     output.write(bytes);
                  }
               } catch (Throwable e) {
                  e.printStackTrace();
               } finally {
                  // Closes the stream on every path, including a failed write.
                  if (output != null) {
                     try {
                        output.close();
                     } catch (IOException e) {
                        e.printStackTrace();
                     }
                  }
               }
            }
            break;
         case 6:
            try {
               PayloadEncoder.digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
               // digest stays unset
            } finally {
               // Counting down in finally releases every thread waiting on digestReady even when
               // MD5 is unavailable, so waiters must still check digest for null.
               PayloadEncoder.digestReady.countDown();
            }
            break;
         case 7:
            break;
         case 8:
            List ignored = zzcea.l;
            zzcee.a("Pinged SB successfully.");
            break;
         case 9:
            // Stops the calling thread's message loop; this case must run on a thread that has a
            // Looper, since myLooper returns null otherwise and the call throws.
            Looper.myLooper().quit();
            break;
         case 10:
         case 11:
         case 12:
            break;
         case 13:
            // Starts a visibility pass: the registry gathers per-session results in shared sets
            // and maps that are cleared again at the end of this case.
            zzfxu walker = zzfxu.f;
            zzfxn registry = walker.d;
            HashSet visibleSessionIds = registry.e;
            zzfxo publisher = walker.e;
            zzfxx taskQueue = publisher.b;
            walker.b.clear();

            for (Iterator iterator = Collections.unmodifiableCollection(zzfwk.c.b).iterator(); iterator.hasNext();) {
               zzfvq skipped = (zzfvq)iterator.next();
            }

            System.nanoTime();
            HashMap notVisibleReasons = registry.g;
            HashMap friendlyViews = registry.b;
            HashMap adViews = registry.a;
            HashSet rootViews = registry.d;
            HashSet pipSessionIds = registry.h;
            HashSet hiddenSessionIds = registry.f;
            HashMap hiddenViews = registry.c;
            // When zzfwk.c is null no session is examined, so with the sets left empty by the
            // previous pass only the zzfxy task is queued.
            zzfwk sessions = zzfwk.c;
            if (sessions != null) {
               for (Iterator iterator = Collections.unmodifiableCollection(sessions.b).iterator(); iterator.hasNext();) {
                  zzfvq session = (zzfvq)iterator.next();
                  View adView = (View)session.c.get();
                  String sessionId = session.g;
                  // Only sessions with e set and f unset take part; the rest count as neither
                  // visible nor hidden.
                  if (session.e && !session.f) {
                     if (adView != null) {
                        // find the hosting activity through the context wrappers
                        Context context = adView.getContext();
                        Activity activity;
                        // Unwraps ContextWrapper layers until an Activity appears; a context that
                        // is not a wrapper ends the search with no activity.
                        while (true) {
                           if (!(context instanceof ContextWrapper)) {
                              activity = null;
                              break;
                           }

                           if (context instanceof Activity) {
                              activity = (Activity)context;
                              break;
                           }

                           context = ((ContextWrapper)context).getBaseContext();
                        }

                        boolean inPictureInPicture;
                        if (activity != null) {
                           inPictureInPicture = activity.isInPictureInPictureMode();
                        } else {
                           inPictureInPicture = false;
                        }

                        // Picture-in-picture sessions are recorded even if they are later classed
                        // as hidden.
                        if (inPictureInPicture) {
                           pipSessionIds.add(sessionId);
                        }

                        String reason;
                        if (!adView.isAttachedToWindow()) {
                           reason = "notAttached";
                        } else {
                           boolean hasWindowFocus = adView.hasWindowFocus();
                           WeakHashMap focusLost = registry.i;
                           Boolean lostFocus;
                           // Focus per view is remembered in the weak map registry.i: gaining
                           // focus removes the entry, and a view first seen without focus is
                           // stored as FALSE, so it still counts as focused on that pass; only a
                           // stored TRUE marks it as lost.
                           if (hasWindowFocus) {
                              focusLost.remove(adView);
                              lostFocus = Boolean.FALSE;
                           } else if (focusLost.containsKey(adView)) {
                              lostFocus = (Boolean)focusLost.get(adView);
                           } else {
                              lostFocus = Boolean.FALSE;
                              focusLost.put(adView, lostFocus);
                           }

                           // A view in picture-in-picture is checked even when its window lost
                           // focus.
                           if (!lostFocus || inPictureInPicture) {
                              HashSet ancestors = new HashSet();
                              View current = adView;
                              // Climbs from the ad view through View parents; a reason from
                              // zzfxl.a at any level stops the climb, and reaching the top adds
                              // every checked view to rootViews with no reason.
                              while (true) {
                                 if (current == null) {
                                    rootViews.addAll(ancestors);
                                    reason = null;
                                    break;
                                 }

                                 reason = zzfxl.a(current);
                                 if (reason != null) {
                                    break;
                                 }

                                 ancestors.add(current);
                                 ViewParent parent = current.getParent();
                                 if (parent instanceof View) {
                                    current = (View)parent;
                                    continue;
                                 }

                                 current = null;
                              }
                           } else {
                              reason = "noWindowFocus";
                           }
                        }

                        // No reason means visible: the id is recorded and each obstruction view
                        // maps to one zzfxm listing every session it covers, so a view over two
                        // ads keeps a single entry with both ids.
                        if (reason == null) {
                           visibleSessionIds.add(sessionId);
                           adViews.put(adView, sessionId);
                           ArrayList obstructions = session.b.a;
                           int count = obstructions.size();

                           for (int index = 0; index < count; ++index) {
                              zzfwn obstruction = (zzfwn)obstructions.get(index);
                              View obstructionView = (View)obstruction.a.get();
                              if (obstructionView != null) {
                                 zzfxm friendly = (zzfxm)friendlyViews.get(obstructionView);
                                 if (friendly != null) {
                                    friendly.b.add(sessionId);
                                 } else {
                                    friendlyViews.put(obstructionView, new zzfxm(obstruction, sessionId));
                                 }
                              }
                           }
                        } else if (reason != "noWindowFocus") {
                           hiddenSessionIds.add(sessionId);
                           hiddenViews.put(sessionId, adView);
                           notVisibleReasons.put(sessionId, reason);
                        }
                     } else {
                        // A session whose view reference has cleared is reported hidden with
                        // reason noAdView and gets no hiddenViews entry.
                        hiddenSessionIds.add(sessionId);
                        notVisibleReasons.put(sessionId, "noAdView");
                     }
                  }
               }
            }

            zzfwx processor = walker.c;
            // One start time stamps every task queued in this pass.
            long startTime = System.nanoTime();
            zzfwy stateBuilder = processor.b;
            if (hiddenSessionIds.size() > 0) {
               for (String hiddenId : (HashSet<String>)hiddenSessionIds) {
                  // Each hidden session gets its own state object and its own zzfxz task with a
                  // one-element id set.
                  JSONObject state = stateBuilder.a(null);
                  // hiddenView is null for noAdView sessions, since only sessions with a live view
                  // were put into hiddenViews.
                  View hiddenView = (View)hiddenViews.get(hiddenId);
                  zzfwz viewStateBuilder = processor.a;
                  String notVisibleReason = (String)notVisibleReasons.get(hiddenId);
                  if (notVisibleReason != null) {
                     JSONObject viewState = viewStateBuilder.a(hiddenView);
                     try {
                        // JSON put failures are logged and the state is still queued.
                        viewState.put("adSessionId", hiddenId);
                     } catch (JSONException e) {
                        zzfxh.a("Error with setting ad session id", e);
                     }

                     try {
                        viewState.put("notVisibleReason", notVisibleReason);
                     } catch (JSONException e) {
                        zzfxh.a("Error with setting not visible reason", e);
                     }

                     zzfxg.c(state, viewState);
                  }

                  zzfxg.d(state);
                  HashSet singleId = new HashSet();
                  singleId.add(hiddenId);
                  zzfxw task = new zzfxz(publisher, singleId, state, startTime);
                  // The task joins the deque and starts at once only when nothing is running
                  // (taskQueue.c null); otherwise it waits its turn. The same steps enqueue every
                  // task below.
                  task.a = taskQueue;
                  ArrayDeque pending = taskQueue.b;
                  pending.add(task);
                  if (taskQueue.c == null) {
                     zzfxw next = (zzfxw)pending.poll();
                     taskQueue.c = next;
                     if (next != null) {
                        next.executeOnExecutor(taskQueue.a);
                     }
                  }
               }
            }

            if (visibleSessionIds.size() > 0) {
               JSONObject state = stateBuilder.a(null);
               ArrayList rootViewList = new ArrayList();
               zzfwk activeSessions = zzfwk.c;
               if (activeSessions != null) {
                  Collection sessionList = Collections.unmodifiableCollection(activeSessions.b);
                  int sessionCount = sessionList.size();
                  // Identity keys make each root view count once even when several ads share a
                  // window; the capacity scales with the session count.
                  IdentityHashMap seenRoots = new IdentityHashMap(sessionCount + sessionCount + 3);

                  nextSession:
                  for (zzfvq session : (Collection<zzfvq>)sessionList) {
                     View adView = (View)session.c.get();
                     // Only attached, shown views count, and a fully transparent view or ancestor
                     // skips the session entirely.
                     if (adView != null && adView.isAttachedToWindow() && adView.isShown()) {
                        // skip views hidden by a transparent ancestor
                        View current = adView;
                        while (current != null) {
                           if (current.getAlpha() == 0.0F) {
                              continue nextSession;
                           }

                           ViewParent parent = current.getParent();
                           if (parent instanceof View) {
                              current = (View)parent;
                              continue;
                           }

                           current = null;
                        }

                        View rootView = adView.getRootView();
                        if (rootView != null && !seenRoots.containsKey(rootView)) {
                           seenRoots.put(rootView, rootView);
                           float rootZ = rootView.getZ();
                           // keep root views ordered by elevation
                           int insertAt;
                           int previous;
                           // Insertion by elevation walks back past entries with greater Z, so
                           // equal Z keeps arrival order; roots at Z 0 and 4 plus a new 2 give 0,
                           // 2, 4.
                           for (insertAt = rootViewList.size(); insertAt > 0; insertAt = previous) {
                              previous = insertAt - 1;
                              if (!(((View)rootViewList.get(previous)).getZ() > rootZ)) {
                                 break;
                              }
                           }

                           rootViewList.add(insertAt, rootView);
                        }
                     }
                  }
               }

               int rootCount = rootViewList.size();

               for (int index = 0; index < rootCount; ++index) {
                  // Walks each root from lowest to highest elevation into the one shared state
                  // object.
                  walker.a((View)rootViewList.get(index), stateBuilder.a, state, false);
               }

               zzfxg.d(state);
               // All visible sessions share a single zzfya task.
               zzfxw task = new zzfya(publisher, visibleSessionIds, state, startTime);
               task.a = taskQueue;
               ArrayDeque pending = taskQueue.b;
               pending.add(task);
               if (taskQueue.c == null) {
                  zzfxw next = (zzfxw)pending.poll();
                  taskQueue.c = next;
                  if (next != null) {
                     next.executeOnExecutor(taskQueue.a);
                  }
               }
            } else {
               // With no visible session a zzfxy task is queued instead, through the same
               // start-if-idle steps.
               zzfxw task = new zzfxy(publisher);
               task.a = taskQueue;
               ArrayDeque pending = taskQueue.b;
               pending.add(task);
               if (taskQueue.c == null) {
                  zzfxw next = (zzfxw)pending.poll();
                  taskQueue.c = next;
                  if (next != null) {
                     next.executeOnExecutor(taskQueue.a);
                  }
               }
            }

            // Resets every shared collection so the next pass starts empty; the weak focus map
            // registry.i is kept across passes.
            adViews.clear();
            friendlyViews.clear();
            hiddenViews.clear();
            rootViews.clear();
            visibleSessionIds.clear();
            hiddenSessionIds.clear();
            notVisibleReasons.clear();
            registry.j = false;
            pipSessionIds.clear();
            System.nanoTime();
            ArrayList listeners = walker.a;
            if (listeners.size() > 0) {
               int listenerCount = listeners.size();

               // Every listener gets K, and those that are also zzfxs get J as well.
               for (int index = 0; index < listenerCount; ++index) {
                  zzfxt listener = (zzfxt)listeners.get(index);
                  listener.K();
                  if (listener instanceof zzfxs) {
                     ((zzfxs)listener).J();
                  }
               }
            }

            zzfwu lockState = zzfwu.d;
            Context lockContext = (Context)lockState.a.get();
            // Skips the lock check once the stored context has been collected.
            if (lockContext == null) {
               break;
            }

            KeyguardManager keyguardManager = (KeyguardManager)lockContext.getSystemService("keyguard");
            if (keyguardManager != null) {
               boolean deviceLocked = keyguardManager.isDeviceLocked();
               // Calls lockState.a with its field b and the current lock flag, then stores the
               // flag in c.
               lockState.a(lockState.b, deviceLocked);
               lockState.c = deviceLocked;
            }
            break;
         case 14:
            break;
         case 15:
         case 16:
            break;
         case 17:
            ActivityManager.RunningAppProcessInfo it = new ActivityManager.RunningAppProcessInfo();
            // Starts true so that only a successful memory-state read can lead to the kill; a
            // RuntimeException sets it false.
            boolean inBackground = true;

            try {
               ActivityManager.getMyMemoryState(it);
            } catch (RuntimeException e) {
               inBackground = false;
            }

            if (inBackground) {
               int importance = it.importance;
               new StringBuilder(String.valueOf(importance).length() + 17);
               // Importance 400 or higher counts as background; 100 keeps the process alive, 400
               // ends it.
               inBackground = it.importance >= 400;
            }

            if (Boolean.valueOf(inBackground)) {
               // Kills this process and then exits the VM, so nothing after this point runs.
               android.os.Process.killProcess(android.os.Process.myPid());
               System.exit(0);
            }
            break;
         default:
            // Every type without a case ends here, including the shared instance built with type
            // 18.
            throw new IllegalStateException("Span was closed by an invalid call to SpanEndSignal.run()");
      }
   }
}
