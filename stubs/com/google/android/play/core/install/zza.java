// Stand-in for com.google.android.play.core.install.zza, an internal class of the Play Core library,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.play.core.install;

public class zza {
    public int a;
}
