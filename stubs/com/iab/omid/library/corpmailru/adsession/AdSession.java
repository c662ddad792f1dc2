/*
 * Stand-in for com.iab.omid.library.corpmailru.adsession.AdSession, the Open Measurement SDK
 * bundled in the myTarget SDK, which the registry does not serve. No myTarget ad ever loads, so
 * no session is made; finish() is the one member the app's files call.
 */
package com.iab.omid.library.corpmailru.adsession;

public abstract class AdSession {
    public abstract void finish();
}
