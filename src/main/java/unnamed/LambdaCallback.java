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

/**
 * Dispatches on `param`: each case casts arg1, arg2 and the argument to its own types, so the kind
 * given at construction must match the objects passed with it.
 */
public final class LambdaCallback extends vp3 implements Function1 {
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
   * Always builds kind 17, which reads arg1 as the pending result and arg2 as the holder; the
   * scope argument is not kept.
   */
  public LambdaCallback(LambdaScope scope, PendingResult2 result, LayoutNodeHolder holder) {
    super(1);
    this.param = (byte) 17;
    this.arg1 = result;
    this.arg2 = holder;
  }

  /**
   * Under the holder's lock, stores the shutdown failure and moves the state flow to ShutDown. A
   * non-null cause that is not a cancellation is added to that failure as suppressed.
   */
  private final Object onShutdown(Object obj) {
    Throwable cause = (Throwable) obj;
    ComposeViewHolder holder = (ComposeViewHolder) this.arg1;
    Object lock = holder.lock;
    Throwable failure = (Throwable) this.arg2;
    synchronized (lock) {
      if (failure != null) {
        if (cause != null) {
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

      hd6 stateFlow = holder.stateFlow;
      ShutdownKind kind = ShutdownKind.ShutDown;
      stateFlow.getClass();
      stateFlow.h(null, kind);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Reports the load result to the secondary callback while holding the primary lock, so it does
   * not interleave with other code that holds that lock.
   */
  private final Object onCompleted(Object obj) {
    LoadResult load = (LoadResult) obj;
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
    Object outcome = null;

    // Kinds with no case of their own fall to default, which expects an InsetsHolder and a View.
    switch (param) {
      case 0: {
        ((cv1) obj).getClass();

        Context context = (Context) this.arg1;
        Context appContext = context.getApplicationContext();

        ComponentListener listener = (ComponentListener) this.arg2;
        // Listens on the application context, while the returned handle keeps the context as
        // passed together with the listener.
        appContext.registerComponentCallbacks(listener);
        return new RegistrationHandle(context, listener, (byte) 0);
      }
      case 3: {
        ChainedTask task = (ChainedTask) obj;
        task.getClass();

        LayoutNodeRef ref = (LayoutNodeRef) this.arg1;
        ChainedTask task2 = task.chain((ChainedTask) this.arg2);
        ref.attachChild(task2);

        return kotlin.Unit.INSTANCE;
      }
      case 4: {
        // Detaches the interop view from its compose host and hands its view out.
        AndroidComposeView view = (AndroidComposeView) obj;
        androidx.compose.ui.viewinterop.AndroidViewHolder holder = (androidx.compose.ui.viewinterop.AndroidViewHolder) this.arg1;
        view.getClass();
        if (!(view instanceof AndroidComposeView)) {
          view = null;
        }
        if (view != null) {
          // Clears the holder from both the view handler and the two-way holder/layout-node maps,
          // so neither map keeps a stale entry.
          view.getAndroidViewsHandler$ui_release().removeView(holder);
          HashMap<androidx.compose.ui.node.LayoutNode, androidx.compose.ui.viewinterop.AndroidViewHolder> layoutNodeToHolder = view.getAndroidViewsHandler$ui_release()
              .getLayoutNodeToHolder();
          Object layoutNode = view.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(holder);
          TypeCasts.asMutableMap(layoutNodeToHolder).remove(layoutNode);
          WeakHashMap cache = ViewRegistry.views;
          holder.setImportantForAccessibility(0);
        }
        ((fm5) this.arg2).a = holder.getView();
        holder.setView$ui_release(null);
        return kotlin.Unit.INSTANCE;
      }
      case 5: {
        k35 scope = (k35) obj;
        scope.getClass();

        PendingResult2 result = (PendingResult2) this.arg1;
        LayoutData data = (LayoutData) this.arg2;
        k35.e(scope, result, data.size);

        return kotlin.Unit.INSTANCE;
      }
      case 6: {
        sq3 scope = (sq3) obj;
        scope.getClass();

        scope.b();

        Painter painter = (Painter) this.arg1;
        PackedSize s = (PackedSize) this.arg2;
        PaintingUtils.drawWithParams(scope, painter, s, 0.0F, null, 60);

        return kotlin.Unit.INSTANCE;
      }
      case 8: {
        Throwable cause = (Throwable) obj;
        AwaiterHolder holder = (AwaiterHolder) this.arg1;
        Object lock = holder.lock;
        fm5 ref = (fm5) this.arg2;
        synchronized (lock) {
          // The awaiter reference must be set before this cancellation callback runs; if it is
          // not, a lateinit error is thrown.
          Object awaiterObj = ref.a;
          if (awaiterObj == null) {
            AppUtils3.throwLateinitError("awaiter");
            throw null;
          }
          holder.awaiters.remove((Awaiter) awaiterObj);
        }

        return kotlin.Unit.INSTANCE;
      }
      case 9: {
        Throwable cause = (Throwable) obj;
        CompleterFutureHolder holder = (CompleterFutureHolder) this.arg1;
        // A cancellation marks the future completed and clears tag, completer and future only if
        // the completer's future actually cancelled. Any other failure is passed on, and a null
        // cause completes with the source's value.
        if (cause != null) {
          if ((cause instanceof CancellationException)) {
            holder.completed = true;
            CompleterHolder completer = holder.completer;

            if (completer != null && completer.future.cancel(true)) {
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
      case 10: {
        Object value = obj;
        value.getClass();
        DerivedStateImpl state = (DerivedStateImpl) this.arg1;
        // A derived state that reads itself is reported and yields null instead of Unit. Only
        // TimelineVisitor reads are collected into the set.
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
        // Writes and notifies only on a change, so an equal snapshot never triggers the frame
        // lambda again.
        if (!AppUtils3.objectsEqual(state.getValue(), snapshot)) {
          state.setValue(snapshot);
          ((RecomposerFrameLambda) this.arg2).invoke(snapshot);
        }

        return kotlin.Unit.INSTANCE;
      }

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

      case 15: {
        Throwable cause = (Throwable) obj;
        Holder h = (Holder) this.arg1;
        Object owner = h.owner;
        CancellableContinuation c = (CancellableContinuation) this.arg2;
        // The source list is an ArrayList shared under the owner's lock, so removal must hold that
        // lock too.
        synchronized (owner) {
          ((ArrayList) h.source).remove(c);
        }

        return kotlin.Unit.INSTANCE;
      }

      case 16: {
        kotlin.Unit res = kotlin.Unit.INSTANCE;
        // Acts only when the name matches the file's name. If the scope yields UnsetMarker, the
        // value is computed by blocking on the dispatcher.
        if (AppUtils3.objectsEqual((String) obj, ((File) this.arg1).getName())) {
          ScopedHolder s = (ScopedHolder) this.arg2;

          Object value = s.scope.run(res);
          if (!(value instanceof UnsetMarker)) {
            kotlin.Unit unit2 = (kotlin.Unit) value;
          } else {
            SuspendTask4 task = new SuspendTask4(s, null, (byte) 4);
            Object blockingValue = ((ValueWrapper) TextHelper.runSuspend(DispatcherHolder.dispatcher, task)).value;
          }
        }
        return res;
      }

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
      case 11: {
        IOException error = (IOException) obj;
        error.getClass();

        LockHolder lock = (LockHolder) this.arg1;
        Holder h2 = (Holder) this.arg2;
        // Aborts under the lock holder so the abort is serialized with other users of that lock.
        synchronized (lock) {
          h2.abort();
        }

        return kotlin.Unit.INSTANCE;
      }
      case 20: {
        Object value = obj;
        value.getClass();

        ComposeRecomposeUnit recomposer = (ComposeRecomposeUnit) this.arg1;
        recomposer.recordChange(value);

        IdentitySetCounter observer = (IdentitySetCounter) this.arg2;
        // The change is always recorded; the observer is optional.
        if (observer != null) {
          observer.add(value);
        }

        return kotlin.Unit.INSTANCE;
      }

      case 21: {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Throwable cause = (Throwable) obj;
        ((CloseHandler) this.arg1).invoke(cause);
        MultiAdHolder a = (MultiAdHolder) this.arg2;
        kotlinx.coroutines.channels.Channel c = (kotlinx.coroutines.channels.Channel) a.third;
        c.close(cause);
        // Fails every pending update still queued in the channel.
        kotlin.Unit step;
        // Runs until the closed channel has no update left. Each queued update fails with the cause,
        // or with a CancellationException when the cause is null.
        do {
          Object next = c.isClosedForReceive() ? null : c.poll();
          if (next != null) {
            ItemHolder3 msg = (ItemHolder3) next;
            qk3 ack = msg.job;
            Throwable error = cause == null
                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                : cause;
            kotlinx.coroutines.CompletedExceptionally failure = new kotlinx.coroutines.CompletedExceptionally(error, false);
            ack.R(failure);

            step = unit;
          } else {
            step = null;
          }
        } while (step != null);
        return unit;
      }

      case 22: {
        k35 scope = (k35) obj;
        scope.getClass();

        PendingResult2 result = (PendingResult2) this.arg1;
        SizeConfig s = (SizeConfig) this.arg2;
        k35.e(scope, result, s.height);

        return kotlin.Unit.INSTANCE;
      }

      case 2: {
        FrameSource f = (FrameSource) this.arg1;
        FrameCallbackEntry c = (FrameCallbackEntry) this.arg2;
        f.choreographer.removeFrameCallback(c);

        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        Throwable cause = (Throwable) obj;
        FrameManager manager = (FrameManager) this.arg1;
        FrameCallbackEntry entry2 = (FrameCallbackEntry) this.arg2;
        synchronized (manager.lock) {
          manager.callbacks.remove(entry2);
        }

        return kotlin.Unit.INSTANCE;
      }

      case 25: {
        ((cv1) obj).getClass();

        TransitionState state2 = (TransitionState) this.arg1;
        ChildState child = (ChildState) this.arg2;
        return new RegistrationHandle(state2, child, (byte) 3);
      }

      case 26: {
        ((cv1) obj).getClass();

        TransitionState state2 = (TransitionState) this.arg1;
        FlowState flow = (FlowState) this.arg2;
        flow.getClass();
        // Adds the flow to the animations before the handle is returned, so the handle always
        // refers to a registered flow.
        state2.animations.add(flow);
        return new RegistrationHandle(state2, flow, (byte) 4);
      }

      case 24: {
        ((cv1) obj).getClass();

        TransitionState state2 = (TransitionState) this.arg1;
        TransitionState state3 = (TransitionState) this.arg2;
        state3.getClass();
        state2.childTransitions.add(state3);
        return new RegistrationHandle(state2, state3, (byte) 2);
      }

      case 7: {
        ((cv1) obj).getClass();

        ContentProvider2 content = (ContentProvider2) this.arg1;
        IdentifierHandler handler1 = (IdentifierHandler) this.arg2;
        EventList list = content.events;
        list.add(handler1);
        return new RegistrationHandle(content, handler1, (byte) 1);
      }

      case 13: {
        jz5 config = (jz5) obj;
        config.getClass();
        ValueState state = (ValueState) this.arg1;

        // The state must hold a non-null Boolean; it is stored directly under the semantics key.
        Boolean value = (Boolean) state.getValue();
        value.getClass();

        tz5 key = SemanticsKeys.key;
        KProperty prop = SemanticsKeys.delegates[4];
        key.getClass();
        prop.getClass();
        config.a.put(key, value);

        ValueProvider provider = (ValueProvider) this.arg2;
        SaveableValueSupplier supplier = new SaveableValueSupplier(provider, state);

        s3 action = new s3(null, supplier);
        config.k(iz5.n, action);
        return kotlin.Unit.INSTANCE;
      }

      case 23: {
        jz5 config = (jz5) obj;
        config.getClass();

        ActionHolder holder = (ActionHolder) this.arg1;
        KProperty[] props = SemanticsKeys.delegates;
        config.k(SemanticsProps.stateKey, vx8.D(holder));
        ActionProvider provider = (ActionProvider) this.arg2;
        ActionHandler handler = new ActionHandler(provider, (byte) 0);

        s3 action = new s3(null, handler);
        config.k(iz5.a, action);
        return kotlin.Unit.INSTANCE;
      }

      case 27: {
        return onCompleted(obj);
      }

      default: {
        ((cv1) obj).getClass();

        InsetsHolder h1 = (InsetsHolder) this.arg1;
        View view = (View) this.arg2;
        AnimationCallback finder = h1.callback;
        view.getClass();

        // Only the first registration installs the listeners on the view.
        if (h1.count == 0) {
          WeakHashMap cache = ViewRegistry.views;
          ViewInsetsHelper.applyInsetsCallback(view, finder);

          // A detached view is not asked for insets here.
          if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
          }

          view.addOnAttachStateChangeListener(finder);

          // The window insets animation callback is installed only on API 30 and above.
          if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsAnimationHelper.setWindowInsetsCallback(view, finder);
          }
        }
        h1.count += 1;

        RegistrationHandle result = new RegistrationHandle(h1, view, (byte) 5);

        return result;
      }

      case 18: {
        MotionEvent event3 = (MotionEvent) obj;
        TouchHandler t1 = (TouchHandler) this.arg2;
        event3.getClass();

        // On ACTION_DOWN (masked action 0), the predicate's answer sets the state to 2 when
        // handled and 3 otherwise. Later events are forwarded without changing the state.
        if (event3.getActionMasked() == 0) {
          TouchState state4 = (TouchState) this.arg1;
          TouchPredicate predicate = t1.callback;
          if (predicate == null) {
            AppUtils3.throwLateinitError("onTouchEvent");
            throw null;
          }

          Boolean handled = (Boolean) predicate.invoke(event3);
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
