package unnamed;

import com.google.android.play.core.install.zza;
import com.google.android.play.core.listener.StateUpdatedListener;

/** Hears the install state of an in-app update (downloading, downloaded, installed, failed, canceled). */
public interface InstallStateListener extends StateUpdatedListener<zza> {
}
