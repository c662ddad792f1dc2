/*
 * Listens for client connection failures and answers each one by handing a new RuntimeException to
 * the object supplied at construction.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzbsg;
import com.google.android.gms.internal.ads.zzcgo;

public final class ConnectionFailureListener implements BaseGmsClient.BaseOnConnectionFailedListener {
  public final zzcgo future;

  public ConnectionFailureListener(zzbsg source, zzcgo future) {
    this.future = future;
  }

  @Override
  public final void onConnectionFailed(ConnectionResult connectionResult) {
    // A new exception is built on every call, so each failure carries its own stack trace.
    RuntimeException exception = new RuntimeException("Connection failed.");
    this.future.b(exception);
  }
}
