/*
 * Holds many unrelated callbacks in one Function1 class, chosen by the byte tag param. invoke
 * switches on that tag and casts arg1, arg2 and its argument to the types that branch expects.
 * Several branches add a listener or entry and return a RegistrationHandle built from the same
 * pair and the branch's own tag. Others remove a waiter or callback under a shared lock once a job
 * finishes, or forward values to scope and state objects. Tags 19 and 27 delegate to onShutdown
 * and onCompleted, and tags 3, 4, 13, 16, 21, 22, 23, 25 and any tag without a case throw
 * UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlin.reflect.KProperty;

public final class LambdaCallback extends vp3 implements Function1, CompletionCallback {
  /**
   * Selects the branch taken in invoke. arg1 and arg2 must hold the types that branch casts to,
   * otherwise invoke throws ClassCastException.
   */
  public final byte param;

  public final Object arg1;

  public final Object arg2;

  public LambdaCallback(Object first, Object second, byte kind) {
    super(1);
    this.param = kind;
    this.arg1 = first;
    this.arg2 = second;
  }

  /**
   * Fixes the tag at 17 and ignores scope; only result and holder are kept for invoke.
   */
  public LambdaCallback(k35 scope, PendingResult2 result, LayoutNodeHolder holder) {
    super(1);
    this.param = (byte) 17;
    this.arg1 = result;
    this.arg2 = holder;
  }

  /**
   * Records the shutdown outcome and publishes ShutDown, both under holder.lock, so code that
   * reads while holding that lock sees the two changes together. The failure from arg2 is kept,
   * and a non-cancellation cause is attached to it as suppressed. A null failure stores null even
   * when a cause exists.
   */
  private final Object onShutdown(Object obj) {
    Throwable cause = (Throwable) obj;
    ComposeViewHolder holder = (ComposeViewHolder) this.arg1;
    Object lock = holder.lock;
    Throwable failure = (Throwable) this.arg2;
    synchronized (lock) {
      if (failure != null) {
        if (cause != null) {
          // A CancellationException cause is dropped instead of being added as suppressed.
          if ((cause instanceof CancellationException)) {
            cause = null;
          }
          if (cause != null) {
            kotlin.ExceptionsKt.addSuppressed(failure, cause);
          }
        }
      } else {
        failure = null;
      }

      holder.failure = failure;

      kotlinx.coroutines.flow.MutableStateFlow stateFlow = holder.stateFlow;
      ShutdownKind kind = ShutdownKind.ShutDown;
      stateFlow.getClass();
      stateFlow.setValue(kind);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Reports a font load result to the FontCallback in multi.secondary while holding the lock in
   * multi.primary, so reports made under that lock never overlap. A successful load calls
   * onSuccess with the request and the result; otherwise onFailure gets the request alone.
   */
  private final Object onCompleted(Object obj) {
    LoadResult load = (LoadResult) obj;
    // A null result throws NullPointerException here, before the lock is taken.
    load.getClass();

    MultiAdapter multi = (MultiAdapter) this.arg1;
    DeviceAdminCodecHelper lock = (DeviceAdminCodecHelper) multi.primary;
    kz6 request = (kz6) this.arg2;
    synchronized (lock) {
      if (load.successful) {
        FontCallback call = (FontCallback) multi.secondary;
        kz6 request2 = request;
        call.onSuccess(request2, load);
      } else {
        ((FontCallback) multi.secondary).onFailure(request);
      }
    }

    return kotlin.Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object obj) {
    byte param = this.param;
    // Stays null in the branches that report an error without throwing; cases 10 and 14 return it.
    Object outcome = null;

    switch (param) {
      // Registers arg2 as component callbacks on the application context rather than on arg1
      // itself, then returns a handle tagged 0 that holds the original context and the listener.
      case 0: {
        ((cv1) obj).getClass();

        Context context = (Context) this.arg1;
        Context appContext = context.getApplicationContext();

        android.content.ComponentCallbacks listener = (android.content.ComponentCallbacks) this.arg2;
        appContext.registerComponentCallbacks(listener);
        return new RegistrationHandle(context, listener, (byte) 0);
      }
      case 3:
          throw new UnsupportedOperationException("Compose UI internals");
      case 4:
          throw new UnsupportedOperationException("Compose UI internals");
      case 5: {
        k35 scope = (k35) obj;
        scope.getClass();

        PendingResult2 result = (PendingResult2) this.arg1;
        LayoutData data = (LayoutData) this.arg2;
        k35.e(scope, result, data.size);

        return kotlin.Unit.INSTANCE;
      }
      // scope.b() runs before painter is drawn at size s.
      case 6: {
        sq3 scope = (sq3) obj;
        scope.getClass();

        scope.b();

        Painter painter = (Painter) this.arg1;
        PackedSize s = (PackedSize) this.arg2;
        PaintingUtils.drawWithParams(scope, painter, s, 0.0F, null, 60);

        return kotlin.Unit.INSTANCE;
      }
      // Removes the awaiter held in ref.a from holder.callbacks under holder.lock. If the awaiter
      // is null, the lateinit error is raised, and the throw null after it keeps the branch from
      // continuing even if that call returns.
      case 8: {
        Throwable cause = (Throwable) obj;
        FrameManager holder = (FrameManager) this.arg1;
        Object lock = holder.lock;
        fm5 ref = (fm5) this.arg2;
        synchronized (lock) {
          Object awaiterObj = ref.a;
          if (awaiterObj == null) {
            AppUtils3.throwLateinitError("awaiter");
            throw null;
          }
          holder.callbacks.remove(awaiterObj);
        }

        return kotlin.Unit.INSTANCE;
      }
      // Completes the future holder from a finished job. A null cause sets the value read from
      // arg2, a CancellationException marks the holder completed, and any other cause is set as
      // its exception.
      case 9: {
        Throwable cause = (Throwable) obj;
        CompleterFutureHolder holder = (CompleterFutureHolder) this.arg1;
        if (cause != null) {
          if ((cause instanceof CancellationException)) {
            holder.completed = true;
            CompleterFuture completer = holder.completer;

            // tag, completer and future are cleared only when cancel(true) returns true; a false
            // return leaves them in place.
            if (completer != null && completer.cancel(true)) {
              holder.tag = null;
              holder.completer = null;
              holder.future = null;
            }
          } else {
            holder.setException(cause);
          }
        } else {
          holder.set(((ResultSource) this.arg2).getValue());
        }

        return kotlin.Unit.INSTANCE;
      }
      // Checks each read made during a derived-state calculation. Reading the state itself reports
      // an illegal state and returns null. Any other read returns Unit, and TimelineVisitor values
      // are also collected into the set.
      case 10: {
        Object value = obj;
        value.getClass();
        DerivedStateImpl state = (DerivedStateImpl) this.arg1;
        if (value == state) {
          Logger3.illegalState("A derived state calculation cannot read itself");
        } else {
          if ((value instanceof TimelineVisitor)) {
            HashSet set = (HashSet) this.arg2;
            set.add(value);
          }

          outcome = kotlin.Unit.INSTANCE;
        }
        return outcome;
      }
      case 12: {
        ComposeSnapshotScope snapshot = (ComposeSnapshotScope) obj;
        snapshot.getClass();

        BooleanState state = (BooleanState) this.arg1;
        // The state is updated and arg2 notified only when objectsEqual reports a difference, so
        // repeating the same snapshot triggers no callback.
        if (!AppUtils3.objectsEqual(state.getValue(), snapshot)) {
          state.setValue(snapshot);
          ((RecomposerFrameLambda) this.arg2).invoke(snapshot);
        }

        return kotlin.Unit.INSTANCE;
      }

      // Loads a font synchronously for the request. A null or ym1 family resolves a system font
      // with the requested weight and style, and a FileFontFamily resolves its file. Any other
      // family reports "Could not load font" and returns null.
      case 14: {
        ((Function1) obj).getClass();

        TypefaceLoader loader = (TypefaceLoader) this.arg1;
        kz6 request = (kz6) this.arg2;

        FontResolver resolver = (FontResolver) loader.requestCache.store;

        int style = request.c;
        FontWeightValue weight = request.b;
        am6 family = request.a;
        LoadResult result = null;
        // A missing family falls back to the system font.
        if (family != null ? family instanceof ym1 : true) {
          result = new LoadResult(resolver.resolveSystemFont(weight, style));
        } else if (family instanceof FileFontFamily) {
          result = new LoadResult(
              resolver.resolveFontFile((FileFontFamily) family, weight, style));
        }

        if (result != null) {
          outcome = result;
        } else {
          Logger3.illegalState("Could not load font");
        }

        return outcome;
      }

      // On completion, removes continuation c from the list in h.source while holding h.owner's
      // monitor; the cause is ignored.
      case 15: {
        Throwable cause = (Throwable) obj;
        Holder h = (Holder) this.arg1;
        Object owner = h.owner;
        CancellableContinuation c = (CancellableContinuation) this.arg2;
        synchronized (owner) {
          ((ArrayList) h.source).remove(c);
        }

        return kotlin.Unit.INSTANCE;
      }

      case 16:
          throw new UnsupportedOperationException("DataStore internals");

      // arg2 is used as a DensityScope, and the two values passed on are roundToPx of 0 and of -1.
      case 17: {
        k35 scope = (k35) obj;
        DensityScope density = (LayoutNodeHolder) this.arg2;
        scope.getClass();

        k35.c(scope, (PendingResult2) this.arg1,
            density.roundToPx(0.0F), density.roundToPx(-1.0F));

        return kotlin.Unit.INSTANCE;
      }
      case 19:
        return onShutdown(obj);
      // Aborts h2 under the lock. A failure while aborting is rethrown as UncheckedIOException
      // because Function1.invoke cannot declare IOException.
      case 11: {
        IOException error = (IOException) obj;
        error.getClass();

        LockHolder lock = (LockHolder) this.arg1;
        Holder h2 = (Holder) this.arg2;
        synchronized (lock) {
          try { h2.abort(); } catch (IOException abortFailure) { throw new java.io.UncheckedIOException(abortFailure); }
        }

        return kotlin.Unit.INSTANCE;
      }
      // Records the changed value on the recomposer and also adds it to the observer set when one
      // is present; arg2 may be null.
      case 20: {
        Object value = obj;
        value.getClass();

        ComposeRecomposeUnit recomposer = (ComposeRecomposeUnit) this.arg1;
        recomposer.recordChange(value);

        IdentitySetCounter observer = (IdentitySetCounter) this.arg2;
        if (observer != null) {
          observer.add(value);
        }

        return kotlin.Unit.INSTANCE;
      }

      case 21:
          throw new UnsupportedOperationException("DataStore internals");

      case 22:
          throw new UnsupportedOperationException("Compose UI internals");

      // Removes the frame callback from the choreographer and ignores the argument.
      case 2: {
        FrameSource f = (FrameSource) this.arg1;
        FrameCallbackEntry c = (FrameCallbackEntry) this.arg2;
        f.choreographer.removeFrameCallback(c);

        return kotlin.Unit.INSTANCE;
      }
      // Drops the callback entry from manager.callbacks under manager.lock, as case 8 does, except
      // that the entry is held directly instead of through a reference.
      case 1: {
        Throwable cause = (Throwable) obj;
        FrameManager manager = (FrameManager) this.arg1;
        FrameCallbackEntry entry2 = (FrameCallbackEntry) this.arg2;
        synchronized (manager.lock) {
          manager.callbacks.remove(entry2);
        }

        return kotlin.Unit.INSTANCE;
      }

      case 25:
          throw new UnsupportedOperationException("Compose animation internals");

      // Adds flow to the transition's animations and returns a handle tagged 4.
      case 26: {
        ((cv1) obj).getClass();

        TransitionState state2 = (TransitionState) this.arg1;
        FlowState flow = (FlowState) this.arg2;
        flow.getClass();
        state2.animations.add(flow);
        return new RegistrationHandle(state2, flow, (byte) 4);
      }

      // Adds a child transition and returns a handle tagged 2.
      case 24: {
        ((cv1) obj).getClass();

        TransitionState state2 = (TransitionState) this.arg1;
        TransitionState state3 = (TransitionState) this.arg2;
        state3.getClass();
        state2.childTransitions.add(state3);
        return new RegistrationHandle(state2, state3, (byte) 2);
      }

      // Adds the handler to the content's events and returns a handle tagged 1.
      case 7: {
        ((cv1) obj).getClass();

        ContentProvider2 content = (ContentProvider2) this.arg1;
        IdentifierHandler handler1 = (IdentifierHandler) this.arg2;
        EventList list = content.events;
        list.add(handler1);
        return new RegistrationHandle(content, handler1, (byte) 1);
      }

      case 13:
          throw new UnsupportedOperationException("Compose UI internals");

      case 23:
          throw new UnsupportedOperationException("Compose foundation internals");

      case 27: {
        return onCompleted(obj);
      }

      // Taken only for tags that have no case. Its position before case 18 does not matter because
      // every branch returns or throws.
      default:
          throw new UnsupportedOperationException("androidx.core insets internals");

      // On ACTION_DOWN (masked action 0), the callback's Boolean result sets the touch state.
      // Other actions pass the event to the callback and discard the result. A missing callback
      // raises the lateinit error in both branches.
      case 18: {
        MotionEvent event3 = (MotionEvent) obj;
        TouchHandler t1 = (TouchHandler) this.arg2;
        event3.getClass();

        if (event3.getActionMasked() == 0) {
          TouchState state4 = (TouchState) this.arg1;
          TouchPredicate predicate = t1.callback;
          if (predicate == null) {
            AppUtils3.throwLateinitError("onTouchEvent");
            throw null;
          }

          Boolean handled = (Boolean) predicate.invoke(event3);
          // Handled gives 2 and unhandled gives 3; for example, a callback returning false leaves
          // state 3.
          int state3 = !handled ? 3 : 2;
          state4.state = state3;
        } else {
          TouchPredicate predicate = t1.callback;
          if (predicate == null) {
            AppUtils3.throwLateinitError("onTouchEvent");
            throw null;
          }
          predicate.invoke(event3);
        }
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
