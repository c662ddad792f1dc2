/*
 * Runnable that performs a small deferred action on target, chosen by a type code from 0 to 15,
 * with arg as its single integer input, such as a position, progress value, notification id or
 * retry count. Each typed constructor fixes the code for its kind of target, while the generic
 * constructor takes any code, and unknown codes do nothing. Type 10 may resubmit itself with a
 * larger arg.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.anthonycr.progress.AnimatedProgressBar;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import applock.lockapps.fingerprint.password.locker.activity.InstructionsActivity;
import applock.lockapps.fingerprint.password.locker.activity.NotificationFaqAnswerActivity;

import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.internal.ads.zzaza;
import com.google.android.gms.internal.ads.zzbcg;
import com.google.android.gms.internal.ads.zzbkf;
import com.google.android.gms.internal.ads.zzchj;
import com.google.android.gms.internal.ads.zzcht;
import com.google.android.gms.internal.ads.zzcix;
import com.google.android.gms.internal.ads.zzdn;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzeai;
import com.google.android.gms.internal.ads.zzeaj;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzfyp;
import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzry;

import java.lang.ref.Reference;
import java.util.concurrent.Future;

public final class TaskRunnable4 implements Runnable
{
	public final Object target;
	public final int arg;
	public final byte type;
	
	public TaskRunnable4(Object target, int arg, byte type)
	{
		this.type = type;
		this.target = target;
		this.arg = arg;
	}
	
	/**
	 * The second parameter is ignored; this builds a type 1 task that reports arg as an error to
	 * the host.
	 */
	public TaskRunnable4(CountdownController target, int ignore, int arg)
	{
		this.type = 1;
		this.target = target;
		this.arg = arg;
	}
	
	public TaskRunnable4(int arg, RecyclerView target)
	{
		this.type = 8;
		this.arg = arg;
		this.target = target;
	}
	
	/**
	 * The boolean is ignored; this builds a type 15 task with arg as the slot index.
	 */
	public TaskRunnable4(SlotController target, int arg, boolean z)
	{
		this.type = 15;
		this.target = target;
		this.arg = arg;
	}
	
	@Override
	public final void run()
	{
		int arg = this.arg;
		switch(this.type)
		{
			case 0:
				((AnimatedProgressBar)this.target).setProgress(arg);
				return;
			case 1:
			{
				CountdownController controller = (CountdownController)this.target;
				Reference hostRef = controller.hostRef;
				// The host is looked up through a Reference and skipped when it is gone.
				if(hostRef != null && hostRef.get() != null)
				{
					((ResultListener3)controller.hostRef.get()).onError(arg);
				}
				return;
			}
			case 2:
			{
				TaggedAction action = (TaggedAction)target;
				// The callback is the TaggedAction's target and may be null.
				PositionCallback b1 = (PositionCallback)action.target;
				if(b1 != null)
				{
					b1.onPosition(arg);
				}
				return;
			}
			case 3:
			{
				ListHolder b = (ListHolder)((TaskRunnable7)target).target;
				// Marks items from position arg onward as changed, using the full list size as the
				// count.
				b.adapter.notifyItemRangeChanged(arg, b.items.size());
				return;
			}
			case 4:
			{
				InstructionsActivity activity = (InstructionsActivity)target;
				RecyclerView.LayoutManager layoutManager = activity.recyclerView.getLayoutManager();
				if(layoutManager != null)
				{
					View view = layoutManager.findViewByPosition(arg);
					
					// Scroll only when the item is missing or not fully visible
					if(view == null || !layoutManager.isViewPartiallyVisible(view, true, true))
					{
						layoutManager.scrollToPosition(arg);
					}
				}
				
				return;
			}
			case 5:
			{
				return;
			}
			case 6:
			{
				NotificationFaqAnswerActivity activity = (NotificationFaqAnswerActivity)target;
				DisplayHelper instance = DisplayHelper.getInstance();
				RecyclerView b1 = ((FaqAnswerBinding)activity.binding).recyclerView;
				instance.getClass();
				// Item animations are disabled before scrolling, and then the same visibility rule
				// as type 4 decides whether to jump to arg.
				DisplayHelper.disableItemAnimations(b1);
				RecyclerView.LayoutManager obj = ((FaqAnswerBinding)activity.binding).recyclerView.getLayoutManager();
				if(obj != null)
				{
					View view = obj.findViewByPosition(arg);
					if(view == null || !obj.isViewPartiallyVisible(view, true, true))
					{
						obj.scrollToPosition(arg);
					}
				}
				return;
			}
			case 7:
				((SystemForegroundService)this.target).cancelNotification(arg);
				return;
			case 8:
				((RecyclerView)this.target).smoothScrollToPosition(arg);
				return;
			case 9:
				((zabq)this.target).onConnectionSuspended(arg);
				return;
			case 10:
			{
				// Type 10 waits arg seconds first, so a chain started at arg 0 runs with arg 0, 1,
				// 2, 3 and 4, sleeping 0, 1, 2, 3 and 4 seconds; an interrupt only cuts the wait
				// short.
				if(arg > 0)
				{
					try
					{
						Thread.sleep((long)(arg * 1000));
					}
					catch(InterruptedException e)
					{
					}
				}
				zzbcg c = (zzbcg)target;
				zzaza zzaza = null;
				// Any failure while reading the package info or building the result leaves null,
				// which counts as missing in the check below.
				try
				{
					Context a1 = c.a;
					PackageInfo packageInfo = a1.getPackageManager().getPackageInfo(a1.getPackageName(), 0);
					zzaza = zzfyp.a(a1, a1.getPackageName(), Integer.toString(packageInfo.versionCode));
				}
				catch(Throwable th1)
				{
				}
				zzbcg c2 = (zzbcg)target;
				c2.h = zzaza;
				int i2 = this.arg;
				
				// Retry up to four times while the fetched info is missing or incomplete
				if((i2 < 4) && (zzaza == null || !zzaza.e0() || zzaza.z0().equals(
						"0000000000000000000000000000000000000000000000000000000000000000") || !zzaza.D0()
						|| !zzaza.E0().E() || (zzaza.E0().F() == -2)))
				{
					i2++;
					
					// A retry is submitted to c2.b only while c2.l is true, with arg raised by
					// one.
					if(c2.l)
					{
						Future future = c2.b.submit(new TaskRunnable4(c2, i2, (byte)10));
						if(i2 == 0)
						{
							c2.i = future;
						}
					}
				}
				return;
			}
			case 11:
			{
				zzbkf c = (zzbkf)target;
				zzeaj zzeaj = c.d;
				if(zzeaj != null)
				{
					zzeai a = zzeaj.a();
					a.b("action", "cct_nav");
					a.b("cct_navs", String.valueOf(arg));
					a.c();
				}
				return;
			}
			case 12:
			{
				zzcht zzcht = ((zzchj)target).q;
				if(zzcht != null)
				{
					zzcht.onWindowVisibilityChanged(arg);
				}
				return;
			}
			case 13:
			{
				zzcht zzcht2 = ((zzcix)target).g;
				if(zzcht2 != null)
				{
					zzcht2.onWindowVisibilityChanged(arg);
				}
				return;
			}
			// Runs the fetch with the number that follows arg.
			case 14:
				((FetchTask)target).execute(arg + 1);
				return;
			case 15:
			{
				SlotController c = (SlotController)target;
				// If the slot content is null, getClass throws NullPointerException before the
				// listener is notified; an arg outside slots throws
				// ArrayIndexOutOfBoundsException.
				c.slots[arg].content.getClass();
				c.listener.notifyChanged();
				return;
			}
			default:
			{
				return;
			}
		}
	}
}
