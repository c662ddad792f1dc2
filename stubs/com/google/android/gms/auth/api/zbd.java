// Stand-in for com.google.android.gms.auth.api.zbd, an internal class of Google Play services auth,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.auth.api;

public class zbd {
}
