/*
 * Loads preview bitmaps for the subscription screen and sizes its blurred background. Type 0 loads
 * a set of ten images, hands them to the UI thread with mode 0, then schedules type 2 half a
 * second later. Type 2, and any other code, loads a second set of nine images for mode 1. Type 1
 * resizes the container so that it ends below the anchor view.
 */
package unnamed;

import android.widget.RelativeLayout;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;

import java.util.ArrayList;

public final class ThemeLoaderTask implements Runnable
{
	public final SubscriptionActivity activity;
	public final BlurredColumnsView container;
	public final byte type;
	
	public ThemeLoaderTask(SubscriptionActivity activity, BlurredColumnsView container, byte type)
	{
		this.type = type;
		this.activity = activity;
		this.container = container;
	}
	
	/**
	 * The list is ignored; this constructor always builds a type 0 task.
	 */
	public ThemeLoaderTask(SubscriptionActivity activity, BlurredColumnsView container, ArrayList list)
	{
		this.type = 0;
		this.activity = activity;
		this.container = container;
	}
	
	@Override
	public final void run()
	{
		BlurredColumnsView container = this.container;
		SubscriptionActivity activity = this.activity;
		switch(this.type)
		{
			case 0:
			{
				boolean bool = SubscriptionActivity.showPromo;
				Integer[] numArr = {Integer.valueOf(R.mipmap.hot14), Integer.valueOf(R.mipmap.hot1), Integer
						.valueOf(R.mipmap.anime12), Integer.valueOf(R.mipmap.anime13), Integer.valueOf(R.mipmap
						.anime14), Integer.valueOf(R.mipmap.anime4), Integer.valueOf(R.mipmap.emoji12), Integer
						.valueOf(R.mipmap.emoji13), Integer.valueOf(R.mipmap.emoji14), Integer.valueOf(R.mipmap
						.emoji4)};
				int[] resourceId = new int[10];
				for(int i = 0; i < 10; i++)
				{
					resourceId[i] = numArr[i].intValue();
				}
				// loadBitmaps runs on whatever thread runs this task; only the display step is
				// sent to the UI thread.
				ArrayList bitmaps = activity.loadBitmaps(resourceId);
				ThreadUtils.runOnUiThread(new NotificationTaskHandlerRunnable(activity, container, bitmaps,
						(byte)0));
				// The 500 ms delay means the second set loads only after the display of the first
				// set has been posted.
				ThreadUtils.getThreadHandler().postDelayed(new ThemeLoaderTask(activity, container, (byte)2),
						500);
				return;
			}
			case 1:
			{
				boolean bool = SubscriptionActivity.showPromo;
				// The height is the anchor's bottom edge plus 20 dp; for example, y 300 px, height
				// 100 px and 20 dp at density 2 give 440 px. A width of -1 is MATCH_PARENT.
				float p = ((SubscriptionBinding)activity.getBinding()).anchorView.getY()
						+ ((SubscriptionBinding)activity.getBinding()).anchorView.getHeight()
						+ DensityUtils.dpToPx(
						20.0f);
				container.setLayoutParams(new RelativeLayout.LayoutParams(-1, (int)p));
				return;
			}
			default:
			{
				boolean bool = SubscriptionActivity.showPromo;
				Integer[] numArr = {Integer.valueOf(R.mipmap.theme_code_1), Integer.valueOf(R.mipmap
						.theme_code_2), Integer.valueOf(R.mipmap.them_aesthetic3), Integer.valueOf(R.mipmap
						.them_aesthetic4), Integer.valueOf(R.mipmap.theme_code_3), Integer.valueOf(R.mipmap
						.theme_code_4), Integer.valueOf(R.mipmap.theme_code_5), Integer.valueOf(R.mipmap.neon4),
						Integer.valueOf(R.mipmap.theme_code_6)};
				int[] resourceId = new int[9];
				for(int i = 0; i < 9; i++)
				{
					resourceId[i] = numArr[i].intValue();
				}
				ArrayList bitmaps = activity.loadBitmaps(resourceId);
				ThreadUtils.runOnUiThread(new NotificationTaskHandlerRunnable(activity, container, bitmaps,
						(byte)1));
				return;
			}
		}
	}
}
