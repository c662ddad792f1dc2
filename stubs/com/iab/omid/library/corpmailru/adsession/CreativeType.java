/*
 * Stand-in for com.iab.omid.library.corpmailru.adsession.CreativeType, the Open Measurement
 * SDK bundled in the myTarget SDK, which the registry does not serve. Only the constant the app's
 * files compare with.
 */
package com.iab.omid.library.corpmailru.adsession;

public enum CreativeType {
    HTML_DISPLAY
}
