/*
 * Stand-in for com.my.target.common.MyTargetContentProvider of the myTarget ads SDK, which the
 * registry does not serve. The SDK uses its provider only to start itself early; the stand-in
 * starts nothing and serves no data (queries return null, changes touch nothing). The static
 * field b is the one the app's files read.
 */
package com.my.target.common;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class MyTargetContentProvider extends ContentProvider {
    public static int b;

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
