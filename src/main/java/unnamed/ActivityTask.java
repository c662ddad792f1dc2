/*
 * Carries up to five untyped values and a type code so that one Runnable or Function0 can hold
 * several unrelated deferred jobs. invoke switches on the type and casts the fields back to what
 * that job expects. Type 0 opens a file path in another app through a chooser, falling back to a
 * wildcard MIME type. Type 1 gathers file properties and EXIF location and posts each result to a
 * properties dialog on the UI thread. Type 3 asks the image edit activity to prepare its views,
 * and type 2 and every other value delegate to an Rn.a overload.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.View;

import com.inmobi.media.Rn;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

public final class ActivityTask implements Function0, Runnable {
    /**
     * Selects the job in invoke; the values stored in the other fields must match that job's casts
     * or invoke throws ClassCastException.
     */
    public final byte type;
    public final Object activity; public final Object data; public final Object callback; public final Object view; public final Serializable extras;



    /**
     * extras is cast to Serializable here, so a value of any other type fails at construction
     * rather than later in invoke.
     */
    public ActivityTask(Object activity, Object data, Serializable callback, Serializable view, Object extras,byte type) {
        this.type = type;
        this.activity = activity;
        this.data = data;
        this.callback = callback;
        this.view = view;
        this.extras = (Serializable) extras;
    }

    /**
     * Fixes type 1 and stores each argument in the field that case 1 casts back.
     */
    public ActivityTask(PropertyInfo propertyInfo, Activity activity, PropertiesDialog propertiesDialog, View view, RecoveryState trackingExtras) {
        this.type = 1;
        this.data = propertyInfo;
        this.activity = activity;
        this.callback = propertiesDialog;
        this.view = view;
        this.extras = trackingExtras;
    }

    /** Type 3: the theme photo editor (activity) measures its preview again once it is laid out. */
    public ActivityTask(Object activity, byte type) {
        this.type = type;
        this.activity = activity;
        this.data = null;
        this.callback = null;
        this.view = null;
        this.extras = null;
    }

    /** Posted to a handler, it runs invoke(). */
    @Override
    public final void run() {
        invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.type){
            case 0: {
                Activity activity = (Activity) this.activity;
                String path = (String) this.data;
                String mimeType = (String) this.callback;
                String extension = (String) this.view;
                Map<String, Boolean> extraFlags = (HashMap) this.extras;
                // A null Uri ends the job without starting anything.
                Uri uri = UriHelper.getUri(activity, path);
                if (uri != null) {
                    // An empty mimeType is replaced by one looked up from the Uri and extension;
                    // mimeType must be non-null or length() throws.
                    if (mimeType.length() <= 0) {
                        mimeType = ActivityUtils.getMimeType(activity, uri, extension);
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setDataAndType(uri, mimeType);
                    // Grants the receiving app read access to the content Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("is_from_gallery", true);
                    // Each caller-supplied flag becomes a boolean extra; a null Boolean value
                    // would throw on booleanValue().
                    for (Map.Entry<String, Boolean> entry : extraFlags.entrySet()) {
                        intent.putExtra(entry.getKey(), entry.getValue().booleanValue());
                    }
                    intent.putExtra("real_file_path_2", path);
                    // resolveActivity checks that some app accepts the exact type before the
                    // chooser is shown.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        Intent chooser = Intent.createChooser(intent, activity.getString(2131887089));
                        try {
                            activity.startActivity(chooser);
                        } catch (NullPointerException e) {
                            ActivityUtils.handleError(activity, e);
                        }
                    } else {
                        // No handler for the exact type: fall back to the generic "type/*" form
                        if (kotlin.text.StringsKt.contains(mimeType, "/", false)) {
                            mimeType = mimeType.substring(0, kotlin.text.StringsKt.indexOf(mimeType, "/", 0, false)).concat("/*");
                        }
                        intent.setDataAndType(uri, mimeType.length() == 0 ? "*/*" : mimeType);
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent);
                        } else {
                            // No app accepts the wildcard type either, so the user is told with a
                            // toast.
                            ActivityUtils.showToast(activity, 2131887026, 30);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                PropertyInfo propertyInfo = (PropertyInfo) this.data;
                Activity activity = (Activity) this.activity;
                PropertiesDialog propertiesDialog = (PropertiesDialog) this.callback;
                RecoveryState trackingExtras = (RecoveryState) this.extras;
                ExifInterface exif;
                // The counting and sizing run on the thread that calls invoke; only the dialog
                // updates are posted to the UI thread.
                int fileCount = propertyInfo.getProperFileCount(activity, false);
                long size = propertyInfo.getProperSize(activity);
                String imagePath = propertyInfo.path;
                String sizeText = Preconditions4.formatDateTime(activity, size);
                activity.runOnUiThread(new AdErrorTask(propertiesDialog, sizeText, propertyInfo, fileCount, (byte) 8));
                // Dates and EXIF data are read for files only, not for directories.
                if (!propertyInfo.isDirectory) {
                    long lastModified = propertyInfo.getLastModified(activity);
                    boolean roomDB = trackingExtras.enabled;
                    activity.runOnUiThread(new DateFormatRunnable(lastModified, activity, roomDB, propertiesDialog));

                    try {
                        ArrayList storageRoots = StoragePaths.roots;
                        // SD card paths are read through a stream that try-with-resources closes
                        // after parsing; requireNonNull turns a null stream into an exception
                        // caught below.
                        if (ExternalStorageHelper.isSdCardPath(activity, imagePath)) {
                            try (InputStream exifStream = Objects.requireNonNull(ExternalStorageHelper.openInputStream((AppContext) activity, imagePath))) {
                                exif = new ExifInterface(exifStream);
                            }
                        } else {
                            exif = new ExifInterface(imagePath);
                        }
                    } catch (Exception e) {
                        // Any read failure leaves exif null, so the location steps below are
                        // skipped instead of ending the job.
                        ConfigUtils.reportException(e);
                        exif = null;
                    }
                    // getLatLong fills the array with latitude and longitude and returns false
                    // when the GPS tags are absent.
                    float[] latLong = new float[2];
                    if (exif != null && exif.getLatLong(latLong)) {
                        activity.runOnUiThread(new LockTask(propertiesDialog, latLong, (byte) 26));
                    }
                    // altitude is null when exif could not be read and 0.0 when the tag is absent;
                    // the update is posted for null or any nonzero value, so an altitude of
                    // exactly 0 is not posted.
                    Double altitude = exif != null ? exif.getAltitude(0.0) : null;
                    if (altitude == null || altitude != 0.0) {
                        activity.runOnUiThread(new LockTask(propertiesDialog, altitude, (byte) 27));
                    }

                }
                return kotlin.Unit.INSTANCE;
            case 2:
                // Type 2 passes the fields to Rn.a as a parser, an Rn, a list, a ParseResult and a
                // list, and returns its result.
                return Rn.a((XmlPullParser) this.activity, (Rn) this.data, (ArrayList) this.callback, (ParseResult) this.view, (ArrayList) this.extras);
            case 3:
                ((applock.lockapps.fingerprint.password.locker.activity.LocalImageEditActivity) this.activity).prepareViews();
                return kotlin.Unit.INSTANCE;
            default:
                // Every other type uses the Rn.a overload that takes RecoveryState values from
                // callback and view.
                return Rn.a((XmlPullParser) this.activity, (Rn) this.data, (RecoveryState) this.callback, (RecoveryState) this.view, (ArrayList) this.extras);
        }
    }
}
