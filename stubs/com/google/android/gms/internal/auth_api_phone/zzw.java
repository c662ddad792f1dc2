// Stand-in for com.google.android.gms.internal.auth_api_phone.zzw, an internal class of Google Play services auth,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.auth_api_phone;

/**
 * Implements the Play services Api.Client interface without doing any work: both constructors
 * ignore their arguments, every void method is empty, every boolean query returns false,
 * getMinApkVersion returns 0 and every other getter returns null.
 */
public class zzw implements com.google.android.gms.common.api.Api.Client {
    public zzw() {
    }

    public zzw(android.content.Context p0, android.os.Looper p1, com.google.android.gms.common.internal.ClientSettings p2, com.google.android.gms.common.api.internal.ConnectionCallbacks p3, com.google.android.gms.common.api.internal.OnConnectionFailedListener p4) {
    }

    public int getMinApkVersion() {
        return 0;
    }

    public android.content.Intent getSignInIntent() {
        return null;
    }

    public android.os.IBinder getServiceBrokerBinder() {
        return null;
    }

    public java.lang.String getEndpointPackageName() {
        return null;
    }

    public java.lang.String getLastDisconnectMessage() {
        return null;
    }

    public java.util.Set getScopesForConnectionlessNonSignIn() {
        return null;
    }

    public void connect(com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks p0) {
    }

    public void disconnect() {
    }

    public void disconnect(java.lang.String p0) {
    }

    public void dump(java.lang.String p0, java.io.FileDescriptor p1, java.io.PrintWriter p2, java.lang.String[] p3) {
    }

    public void getRemoteService(com.google.android.gms.common.internal.IAccountAccessor p0, java.util.Set p1) {
    }

    public void onUserSignOut(com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks p0) {
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public boolean providesSignIn() {
        return false;
    }

    public boolean requiresAccount() {
        return false;
    }

    public boolean requiresGooglePlayServices() {
        return false;
    }

    public boolean requiresSignIn() {
        return false;
    }

    public com.google.android.gms.common.Feature[] getAvailableFeatures() {
        return null;
    }

    public com.google.android.gms.common.Feature[] getRequiredFeatures() {
        return null;
    }
}
