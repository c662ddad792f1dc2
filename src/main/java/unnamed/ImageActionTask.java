/*
 * Hands a local file to another app from a FragmentActivity, the action chosen by mode: 0 offers
 * an attach-data chooser, and any other value sends an edit intent whose output is either the file
 * itself or a sibling "_1" copy. The path is first resolved to a Uri through CommonUtils, and a
 * null Uri ends the task with nothing shown. When no activity can handle the intent, a toast from
 * a string resource is shown instead. invoke does the work and returns Unit, and run lets the same
 * task go on an executor.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class ImageActionTask implements jp2, Runnable {
    public final byte mode;
    public final FragmentActivity activity;
    public final String filePath;
    public final String mimeType;

    public ImageActionTask(FragmentActivity context, String filePath, String mimeType, byte mode) {
        this.mode = mode;
        this.activity = context;
        this.filePath = filePath;
        this.mimeType = mimeType;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String mimeType = this.mimeType;
        String filePath = this.filePath;
        FragmentActivity activity = this.activity;
        switch (mode) {
            // Mode 0: attach data, for example setting the file as a picture elsewhere.
            case 0:
                Uri fileUri = CommonUtils.resolveFileUri(activity, filePath);
                if (fileUri != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.ATTACH_DATA");
                    // An empty or null mimeType makes the file path go to getMimeType in its
                    // place.
                    if (TextUtils.isEmpty(mimeType)) {
                        intent.setDataAndType(fileUri, AppHelper.getMimeType(activity, fileUri, filePath));
                    } else {
                        intent.setDataAndType(fileUri, AppHelper.getMimeType(activity, fileUri, mimeType));
                    }
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can read the
                    // Uri.
                    intent.addFlags(1);
                    Intent mIntent = Intent.createChooser(intent, activity.getString(2131887297));
                    // The check uses the plain intent, not the chooser; the result comes back with
                    // request code 1002.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivityForResult(mIntent, 1002);
                    } else {
                        AppHelper.showToastFromResource(activity, 2131887026, 30);
                    }
                }
                return unit;
            // Every nonzero mode byte lands here and sends an edit intent.
            default:
                Uri fileUri2 = CommonUtils.resolveFileUri(activity, filePath);
                if (fileUri2 != null) {
                    String mime = mimeType;
                    if (TextUtils.isEmpty(mime)) {
                        mime = filePath;
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.EDIT");
                    intent.setDataAndType(fileUri2, AppHelper.getMimeType(activity, fileUri2, mime));
                    // Flags 3 grant both read and write access to the Uri.
                    intent.addFlags(3);
                    // The fallback output sits beside the original: the file name up to its last dot,
                    // then "_1", a dot and the original extension.
                    String dirName = PathUtils.getParentPath(filePath);
                    // substringBeforeLast falls back to the whole name when there is no dot, so
                    // "clip" gives the prefix "clip".
                    String pfx = kotlin.text.StringsKt.substringBeforeLast(PathUtils.getFileName(filePath), '.', PathUtils.getFileName(filePath));
                    String name = pfx.concat("_1");
                    String ext = PathUtils.getExtension(filePath);
                    File file = new File(dirName, StringBuilderUtils.concat(name, ".", ext));
                    // Output goes to the original file when it can be written in place, else to a "_1" copy
                    Uri imageUri = StorageHelper.isWritableInPlace(activity, filePath)
                            ? fileUri2 : CommonUtils.resolveFileUri(activity, file.toString());
                    // Flag 65536 is MATCH_DEFAULT_ONLY; each matching editor then gets read and
                    // write grants (3) on the output Uri, since that Uri may differ from the data
                    // Uri the intent itself grants.
                    List<ResolveInfo> infos = activity.getPackageManager()
                            .queryIntentActivities(intent, 65536);
                    Iterator<ResolveInfo> it = infos.iterator();
                    while (it.hasNext()) {
                        ResolveInfo resolveInfo = it.next();
                        activity.grantUriPermission(resolveInfo.activityInfo.packageName, imageUri, 3);
                    }
                    // The output Uri and the real path travel as extras for the editor and for the
                    // result handler.
                    intent.putExtra("output", imageUri);
                    intent.putExtra("real_file_path_2", filePath);
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        try {
                            Intent.createChooser(intent, activity.getString(2131886470));
                            // The result arrives with request code 1007; a SecurityException at
                            // launch is shown as a toast instead of propagating.
                            activity.startActivityForResult(intent, 1007);
                        } catch (SecurityException e) {
                            AppHelper.showExceptionToast(activity, e);
                        }
                    } else {
                        AppHelper.showToastFromResource(activity, 2131887026, 30);
                    }
                }
                return unit;
        }
    }

    /** Run on an executor, it does the same as invoke. */
    @Override
    public void run() {
        invoke();
    }
}
