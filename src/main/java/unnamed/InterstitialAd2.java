/*
 * Fullscreen interstitial ad that turns a load response into either a mediation engine or a
 * listener callback. onAdResponse does nothing without a listener. A null response reports the
 * error it carries. An empty item list falls back to a single-source MediationAdEngine when a
 * source exists, and a non-empty list builds a MediationChainEngine. Successful setups set the
 * config's state to 3, and destroy clears the listener so that later responses are dropped.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class InterstitialAd2 extends TargetFullscreenAd
{
	public ViewLifecycleObserver listener;
	
	public InterstitialAd2(int i, Context context)
	{
		super(i, context, "fullscreen");
		String version = SdkInfo.version;
		CommonUtils.logInfo("Interstitial ad created. Version - 5.47.1");
	}
	
	@Override
	public final void onAdResponse(TargetB target, Accumulator y)
	{
		AdLoader3 a = (AdLoader3)this.config;
		ViewLifecycleObserver h = this.listener;
		if(h != null)
		{
			Throwable error;
			label75:
			{
				MediationChainEngine chain;
				try
				{
					// This is the error carried with the response; when it is not null it is
					// reported in place of the default LOAD_FAILED or EMPTY_RESPONSE.
					AdLoadError obj = (AdLoadError)y.value;
					if(target == null)
					{
						h.onLoadFailed(obj == null ? AdLoadError.LOAD_FAILED : obj, this);
						return;
					}
					ArrayList list = target.items;
					ValueWrapper a1 = target.source;
					if(list.isEmpty())
					{
						if(a1 != null)
						{
							InterstitialHolder callback = new InterstitialHolder(this);
							GifViewConfig settings = (GifViewConfig)this.settings;
							MediationAdEngine adEngine = new MediationAdEngine(a1, a, settings, callback, callback);
							this.engine = adEngine;
							adEngine.load(this.context);
							a.state.set(3);
							return;
						}
						ViewLifecycleObserver current = this.listener;
						if(current != null)
						{
							current.onLoadFailed(obj == null ? AdLoadError.EMPTY_RESPONSE : obj, this);
							return;
						}
						return;
					}
					InterstitialHolder callback = new InterstitialHolder(this);
					chain = (MediationChainEngine)(this.engine = MediationChainEngine.create(this, list, target,
							callback, callback));
				}
				catch(Throwable t)
				{
					error = t;
					break label75;
				}
				ViewLifecycleObserver current = this.listener;
				try
				{
					if(chain != null)
					{
						if(current != null)
						{
							current.onLoaded(this);
						}
						a.state.set(3);
						return;
					}
					if(current != null)
					{
						current.onLoadFailed(AdLoadError.LOAD_FAILED, this);
					}
					return;
				}
				catch(Throwable t)
				{
					error = t;
				}
			}
			// Exceptions from engine creation or from the listener callbacks are only logged, so
			// in that case the listener may get no call at all.
			CommonUtils.logError(null, "InterstitialAd: " + error);
		}
	}
	
	@Override
	public final void destroy()
	{
		super.destroy();
		this.listener = null;
	}
}
