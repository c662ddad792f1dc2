/*
 * Runs one of three steps of the intruder email setup, chosen by action. Action 0 obtains an auth
 * token for activity.email, saves it as "email_token" and then posts action 2 to the UI thread;
 * auth failures the user can resolve open the supplied intent through pickerLauncher. Action 1
 * replaces the activity's MediaPlayer and plays a language-specific asset. Any other action,
 * including 2, shows and saves the chosen email and confirms it with a toast.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.activity.IntruderSettingActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.api.client.util.ExponentialBackOff;

import java.util.Arrays;

public final class IntruderSettingTask implements Runnable
{
	public final IntruderSettingActivity activity;
	public final byte action;
	
	public IntruderSettingTask(IntruderSettingActivity activity, byte action)
	{
		this.action = action;
		this.activity = activity;
	}
	
	@Override
	public final void run()
	{
		IntruderSettingActivity activity = this.activity;
		switch(this.action)
		{
			case 0:
			{
				int i = IntruderSettingActivity.DEFAULT_VALUE;
				try
				{
					// The token request goes through AppContext2, configured with an
					// ExponentialBackOff response handler and the account for activity.email; any
					// exception from getToken skips the saving and UI steps below.
					AppContext2 h0 = AppContext2.create(
							activity,
							Arrays.asList(new String[]{StringUtils.decodeString("", "")}));
					
					h0.responseHandler = new ExponentialBackOff();
					h0.accountName = new Account(activity.email, StringUtils.decodeString("", "")).name;
					String token = h0.getToken();
					AppLockManager.getInstance(activity).getClass();
					LockPrefs.getInstance().writePref(activity, "email_token", token, false);
					StringUtils.decodeString("", "");
					DebugLog.trace();
					// Both flags are cleared only after the token has been stored, so a failed
					// request leaves isSending and skipLock unchanged.
					activity.isSending = false;
					LockApplication.skipLock = false;
					ThreadUtils.runOnUiThread(
							new IntruderSettingTask(activity, (byte)2));
					AppLockManager.getInstance(activity).getClass();
					AppLockManager.broadcastSkipRemove(activity);
				}
				catch(Exception e)
				{
					e.printStackTrace();
					// Recovery is attempted only while the activity is neither finishing nor
					// destroyed; otherwise the error is just printed.
					if(!activity.isFinishing() && !activity.isDestroyed())
					{
						try
						{
							// Let the user resolve the authorization problem
							if(e instanceof UserRecoverableAuthException)
							{
								Intent intent = ((UserRecoverableAuthException)e).getIntent();
								if(intent != null)
								{
									activity.pickerLauncher.launch(intent);
								}
							}
							// A RecoverableAuthException wraps a UserRecoverableAuthException, and
							// that exception's intent is launched the same way when it is not
							// null.
							if(e instanceof RecoverableAuthException)
							{
								Intent intent = ((RecoverableAuthException)e)
										.getUserRecoverableException()
										.getIntent();
								if(intent != null)
								{
									activity.pickerLauncher.launch(intent);
								}
							}
						}
						catch(Exception inner)
						{
							inner.printStackTrace();
						}
					}
				}
				return;
			}
			case 1:
			{
				int defaultValue = IntruderSettingActivity.DEFAULT_VALUE;

				try
				{
					Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
					// Any sound that is playing is stopped and the old player is reset before a
					// fresh MediaPlayer takes its place in activity.mediaPlayer.
					MediaPlayer player = activity.mediaPlayer;
					if(player != null && player.isPlaying())
					{
						player = activity.mediaPlayer;
						if(player != null)
						{
							player.stop();
						}
					}

					MediaPlayer current = activity.mediaPlayer;
					if(current != null)
					{
						current.reset();
					}

					current = new MediaPlayer();
					activity.mediaPlayer = current;
					AssetManager assets = activity.getAssets();
					String language = LanguageHelper.getLanguageCode(activity);

					// The asset path is built from a decoded prefix, the language code from
					// LanguageHelper and a decoded suffix, so each language maps to its own file;
					// a missing file makes openFd throw into the catch below.
					AssetFileDescriptor descriptor = assets.openFd(StringUtils.decodeString("", "") + language
							+ StringUtils.decodeString("", ""));
					descriptor.getClass();
					MediaPlayer next = activity.mediaPlayer;
					if(next != null)
					{
						next.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
								descriptor.getLength());
					}

					next = activity.mediaPlayer;
					if(next != null)
					{
						next.prepareAsync();
					}

					next = activity.mediaPlayer;
					if(next != null)
					{
						next.setOnPreparedListener(new MediaPreparedListener(activity, (byte)2));
					}

					next = activity.mediaPlayer;
					if(next != null)
					{
						next.setOnCompletionListener(new MediaCompletionListener(activity, (byte)0));
					}

					next = activity.mediaPlayer;
					if(next != null)
					{
						next.setOnErrorListener(new MediaErrorListener(activity, (byte)2));
					}

					next = activity.mediaPlayer;
					if(next != null)
					{
						next.setOnCompletionListener(new MediaCompletionListener(activity, (byte)1));
					}
				}
				catch(Exception e)
				{
					// On any failure the player is released and the field is set to null, so later
					// code sees no player rather than a half-configured one.
					MediaPlayer failed = activity.mediaPlayer;
					if(failed != null)
					{
						failed.release();
					}

					activity.mediaPlayer = null;
					String message = e.getMessage();
					StringUtils.decodeString("", "");
					DebugLog.trace();
				}
				return;
			}
			default:
			{
				int defaultValue = IntruderSettingActivity.DEFAULT_VALUE;
				// The UI is touched only while the activity is alive, because this step may run
				// after the activity has closed, for example when action 0 posts it.
				if(!activity.isFinishing() && !activity.isDestroyed())
				{
					View emailView = activity.sendEmail;
					if(emailView != null)
					{
						// Visibility 0 is View.VISIBLE.
						emailView.setVisibility(0);
					}

					TextView emailText = activity.sendEmail;
					if(emailText != null)
					{
						emailText.setText(activity.email);
					}

					AppLockManager manager = AppLockManager.getInstance(activity);
					String email = activity.email;
					manager.getClass();
					LockPrefs.getInstance().writePref(activity, "set_intruder_send_email", email, false);
					AppLockManager.getInstance(activity).getClass();
					// enableSendIntruderEmail runs only when AppLockManager reports no intruder
					// email for the activity.
					if(TextUtils.isEmpty(AppLockManager.getIntruderEmail(activity)))
					{
						activity.enableSendIntruderEmail();
					}

					AppUtils.showToastById(2131886631, activity);
				}
			}
		}
	}
}
