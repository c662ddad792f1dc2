// Left out of the build: blocks of LambdaCallback that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/LambdaCallback.java; not compiled.
// case 3 of invoke() (Compose UI internals)
      case 3: {
        ChainedTask task = (ChainedTask) obj;
        task.getClass();

        LayoutNodeRef ref = (LayoutNodeRef) this.arg1;
        ChainedTask task2 = task.chain((ChainedTask) this.arg2);
        ref.attachChild(task2);

        return kotlin.Unit.INSTANCE;
      }
// case 4 of invoke() (Compose UI internals)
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
// case 13 of invoke() (Compose UI internals)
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
// case 16 of invoke() (DataStore internals)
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
// case 21 of invoke() (DataStore internals)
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
// case 22 of invoke() (Compose UI internals)
      case 22: {
        k35 scope = (k35) obj;
        scope.getClass();

        PendingResult2 result = (PendingResult2) this.arg1;
        SizeConfig s = (SizeConfig) this.arg2;
        k35.e(scope, result, s.height);

        return kotlin.Unit.INSTANCE;
      }
// case 23 of invoke() (Compose foundation internals)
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
// case 25 of invoke() (Compose animation internals)
      case 25: {
        ((cv1) obj).getClass();

        TransitionState state2 = (TransitionState) this.arg1;
        ChildState child = (ChildState) this.arg2;
        return new RegistrationHandle(state2, child, (byte) 3);
      }
// default of invoke() (androidx.core insets internals)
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
