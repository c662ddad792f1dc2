/*
 * Stand-in for com.my.target.common.MyTargetActivity of the myTarget ads SDK, which the registry
 * does not serve. The app's files only use it as an Activity (finish, setTheme, getWindow); no
 * myTarget ad ever loads, so nothing starts it.
 */
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
}
