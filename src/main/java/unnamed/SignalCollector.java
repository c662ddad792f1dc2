/*
 * Builds asynchronous ad-signal requests and keeps a short touch history for click signals. Each
 * request method takes a binder from requestProvider, fills in the context, view, activity,
 * signals and params, tags it QUERY, VIEW or CLICK, and returns the result of build().w().a().
 * Touch events from c() accumulate in the shared tracker. d() drains and resets that tracker under
 * the same lock, so a click request carries only the events since the previous d() call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzaza;
import com.google.android.gms.internal.ads.zzgei;
import com.google.android.gms.internal.ads.zzgff;
import com.google.android.gms.internal.ads.zzggu;
import com.google.android.gms.internal.ads.zzghq;
import com.google.android.gms.internal.ads.zzghr;
import com.google.android.gms.internal.ads.zzghs;
import com.google.android.gms.internal.ads.zzgia;
import com.google.android.gms.internal.ads.zzgqc;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.android.gms.internal.ads.zzinq;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class SignalCollector implements zzggu {
   public final ExecutorService executor;
   public final zzinq signalsProvider;
   public final zzinq clickSignalsProvider;
   public final zzgqc signalSource;
   public final zzinq touchTrackerProvider;
   public final ComponentProvider requestProvider;
   public final zzgei flags;

   public SignalCollector(ExecutorService executor, zzinq signalsProvider, zzinq clickSignalsProvider, zzgqc signalSource, zzinq touchTrackerProvider, ComponentProvider requestProvider, zzgei flags) {
      this.executor = executor;
      this.signalsProvider = signalsProvider;
      this.clickSignalsProvider = clickSignalsProvider;
      this.signalSource = signalSource;
      this.touchTrackerProvider = touchTrackerProvider;
      this.requestProvider = requestProvider;
      this.flags = flags;
   }

   @Override
   public final String J() {
      return "1.904631200";
   }

   @Override
   public final AsyncResult K() {
      return zzhcy.c(new KindedCallable(this, (byte)13), this.executor);
   }

   @Override
   public final AsyncResult a(Context context) {
      ControlBinder binder = ((zzgia)this.requestProvider.K()).a(context);
      binder.signals = this.signalSource.a();
      binder.setParams(zzaza.G0());
      // Query requests are built with no view or activity.
      binder.requestType = zzgff.QUERY;
      return binder.build().w().a();
   }

   @Override
   public final AsyncResult b(Context context, View view, Activity activity) {
      ControlBinder binder = ((zzgia)this.requestProvider.K()).a(context);
      binder.view = view;
      binder.activity = activity;
      String clickString;
      // flags.Y() decides which of the two click strings goes on the binder.
      if(!this.flags.Y()) {
         clickString = "";
      } else {
         clickString = null;
      }

      binder.clickString = clickString;
      binder.signals = this.signalSource.b(context, view);
      binder.setParams(zzaza.G0());
      binder.requestType = zzgff.VIEW;
      return binder.build().w().a();
   }

   @Override
   public final void c(InputEvent event) {
      if(event instanceof MotionEvent) {
         zzghs tracker = (zzghs)this.touchTrackerProvider.K();
         MotionEvent motionEvent = (MotionEvent)event;
         // The tracker is shared with d(), so every update happens under its lock.
         synchronized(tracker) {
            // Action 1 is MotionEvent.ACTION_UP; obtain stores a copy, because the framework may
            // recycle the dispatched event.
            if(motionEvent.getAction() == 1) {
               tracker.b = MotionEvent.obtain(motionEvent);
            }

            tracker.c.a(motionEvent);
            ArrayDeque recentEvents = tracker.a;
            // The history is capped at six entries: with six queued, the oldest is removed before
            // the new one is added.
            if(recentEvents.size() >= 6) {
               recentEvents.remove();
            }

            recentEvents.add(new zzghr(motionEvent));
         }

      }
   }

   @Override
   public final AsyncResult d(Context context, View view, String clickString) {
      zzinq trackerProvider = this.touchTrackerProvider;
      HashMap signals = this.signalSource.c();
      zzghs tracker = (zzghs)trackerProvider.K();
      synchronized(tracker) {
         MotionEvent lastUp = tracker.b;
         if(lastUp != null) {
            // The map gets its own copy, because the tracker's stored event is recycled below.
            signals.put("nv", MotionEvent.obtain(lastUp));
         }

         signals.put("oe", tracker.c);
         ArrayDeque recentEvents = tracker.a;
         signals.put("ro", recentEvents.toArray(new zzghr[recentEvents.size()]));
         // Resetting after the snapshot starts the next click with an empty history, while the map
         // keeps the old objects.
         tracker.c = new zzghq();
         recentEvents.clear();
         MotionEvent pending = tracker.b;
         if(pending != null) {
            pending.recycle();
            tracker.b = null;
         }
      }

      ControlBinder binder = ((zzgia)this.requestProvider.K()).a(context);
      binder.view = view;
      // Click requests carry no activity, unlike view requests.
      binder.activity = null;
      binder.clickString = clickString;
      binder.signals = signals;
      binder.requestType = zzgff.CLICK;
      binder.setParams(zzaza.G0());
      return binder.build().w().a();
   }

   @Override
   public final int i1() {
      return 2;
   }
}
