// Left out of the build: blocks of TaskRunnable4 that read members of classes missing from the tree and internals of the Google Mobile Ads SDK's embedded player; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaskRunnable4.java; not compiled.
// case 5
				Function0 action = (Function0)target;
				action.recyclerView.smoothScrollToPosition(((NotificationAdapter)action.adapter.groups.get(arg)).items.size() - 1);
				return;
// default case
				zzry zzry = (zzry)target;
				final int i = this.arg;
				final String sdkTag = zzfm.a;
				final PlayerEventListener b2 = zzry.b;
				IntEvent event = new IntEvent(i);
				zzdn zzdn = b2.owner.stateTracker;
				zzea b3 = zzdn.b;
				zzguk.f(Looper.myLooper() == b3.J());
				zzdn.f++;
				NotifyTaskRunnable dk = new NotifyTaskRunnable((byte)6, zzdn, event, false);
				zzea a2 = zzdn.a;
				if(a2.J().getThread().isAlive())
				{
					a2.k(dk);
				}
				Integer d = (Integer)zzdn.d;
				Integer num = i;
				Object d2 = zzdn.d;
				zzdn.d = num;
				if(!d2.equals(num))
				{
					ListenerHolder c2 = zzdn.c;
					Integer num2 = (Integer)d2;
					AdsSettings b4 = (AdsSettings)c2.listener;
					b4.update();
					b4.sendMessage(1, 10, num);
					b4.sendMessage(2, 10, num);
					TinkKeyHandler u = new TinkKeyHandler(i);
					zzeg m = b4.events;
					m.c(21, u);
					m.d();
				}
