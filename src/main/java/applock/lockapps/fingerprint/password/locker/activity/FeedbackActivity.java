/*
 * Runs the app's feedback screen on top of the inherited QR feedback screen: it supplies a fixed
 * list of reasons and a config before the base setup runs, restyles the inherited views on each
 * resume, and handles the camera attachment flow. Taking a photo goes through h(), which asks for
 * camera permission first; a permanent denial leads to the app settings, and cameraPending lets
 * onResume retry once the user returns with permission. On submit, k() builds a text report from
 * the chosen reasons, the user's text and device details, then hands the log file and attachments
 * to a FeedbackZipTask on a shared thread pool. The static flag FeedbackManager.feedbackOpen is
 * true from onCreate until onDestroy.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.a.QRFeedbackActivity;
import androidx.core.content.FileProvider;

import applock.lockapps.fingerprint.password.locker.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executors;

import unnamed.MediaUtils2;
import unnamed.Analytics;
import unnamed.AppUtils;
import unnamed.ErrorLogger;
import unnamed.FeedbackConfig;
import unnamed.DebugLog;
import unnamed.FeedbackManager;
import unnamed.FeedbackZipTask;
import unnamed.GoSettingsDialog;
import unnamed.LoadingDialog;
import unnamed.PermissionHelper;
import unnamed.ReasonItem;
import unnamed.SystemBarHelper;
import unnamed.TaskExecutor;

public class FeedbackActivity extends QRFeedbackActivity {
    /**
     * Handed to the superclass as d in onCreate, so changes made here after onCreate are seen
     * there through the same object.
     */
    public FeedbackConfig feedbackConfig = new FeedbackConfig();
    public ArrayList<ReasonItem> reasons = new ArrayList<>();
    /**
     * Set when the user confirms the go-to-settings dialog; onResume then opens the camera once,
     * but only if permission was granted meanwhile, and clears it.
     */
    public boolean cameraPending;
    /** The number of the screen that opened the feedback last ({@link #EXTRA_FROM}). */
    public static int launchState;

    /**
     * Opens the screen without EXTRA_FROM, so launchState becomes 0 in onCreate.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    /** Extra with the number of the screen that opened the feedback. */
    public static final String EXTRA_FROM = "from";

    /**
     * The given number is read back in onCreate into the static launchState.
     */
    public static void start(android.content.Context context, int from) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }
    // Dim the submit button while it is disabled
    @Override
    public void n() {
        // The alpha is read after super.n() so it follows whatever enabled state that call leaves
        // the button in.
        super.n();
        View view = findViewById(R.id.tv_submit);
        view.setAlpha(view.isEnabled() ? 1f : 0.5f);
    }

    @Override
    public void h() {
        // With permission the camera opens at once; otherwise the request result comes back to
        // onRequestPermissionsResult under PermissionHelper.REQUEST_FEEDBACK_CAMERA.
        if (PermissionHelper.getInstance().hasCameraPermission(this)) {
            launchCamera();
        } else {
            PermissionHelper.getInstance().requestCameraPermission(this);
        }
    }

    @Override
    public String j() {
        // The FileProvider authority used by launchCamera to build content Uris for the photo
        // file.
        return "applock.lockapps.fingerprint.password.locker.fileprovider";
    }

    /**
     * Creates an empty temp JPEG under the app's files directory and asks a camera app to write
     * into it through a FileProvider Uri. Nothing happens when no camera app resolves the intent.
     * When creating the file fails, the error is logged and no intent is sent. Whatever Uri was
     * built, or null, is stored in z at the end, even if the launch failed.
     */
    public void launchCamera() {
        File photoFile;
        Uri photoUri = null;
        try {
            Intent takePictureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                photoFile = null;
                try {
                    photoFile = File.createTempFile(
                            "IMG", /* prefix */
                            ".jpg", /* suffix */
                            getFilesDir() /* directory */
                    );
                    // Before Android N a plain file Uri is kept here; the intent's EXTRA_OUTPUT
                    // below uses the FileProvider Uri on every version.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUri = FileProvider.getUriForFile(this, j(), photoFile);
                    } else {
                        photoUri = Uri.fromFile(photoFile);
                    }
                } catch (IOException e) {
                    ErrorLogger.log(e);
                }
                if (photoFile != null) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(this, j(), photoFile));
                    try {
                        startActivityForResult(takePictureIntent,
                                REQUEST_CAMERA);
                    } catch (ActivityNotFoundException e) {
                        ErrorLogger.log(e);
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // Runs after every branch, so z is reset to null whenever no camera app exists or file
        // creation failed.
        z = photoUri;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SystemBarHelper.getInstance().setStatusBarColor(this, R.color.primary_color);
        SystemBarHelper.getInstance().setNavigationBarColor(this, R.color.bg_card_view);
        SystemBarHelper.getInstance().setSystemUiFlag(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, false);
        // Cleared again in onDestroy.
        FeedbackManager.feedbackOpen = true;
        // Defaults to 0 when started through start(Activity).
        launchState = getIntent().getIntExtra(EXTRA_FROM, 0);
        feedbackConfig.mode = 4;
        feedbackConfig.enabled = true;
        // Config and reasons are assigned before super.onCreate, so they are already set while the
        // base setup runs.
        FeedbackActivity.super.d = feedbackConfig;
        // Each reason starts unselected; k() later sends only the ones marked selected.
        reasons.add(new ReasonItem(getResources().getString(R.string.fail_lock_apps), false));
        reasons.add(new ReasonItem(getResources().getString(R.string.reason2), false));
        reasons.add(new ReasonItem(getResources().getString(R.string.fingerprint_unlock_failed), false));
        reasons.add(new ReasonItem(getResources().getString(R.string.request_new_feature), false));
        reasons.add(new ReasonItem(getResources().getString(R.string.something_else), false));
        FeedbackActivity.super.f = reasons;
        super.onCreate(savedInstanceState);
    }

    /**
     * Submits feedback: shows a loading dialog, builds the report text, and queues a
     * FeedbackZipTask that gets the files to zip, the target zip path, the dialog and the text.
     * The method returns right after queuing; the zipping runs on the pool thread.
     */
    @Override
    public void k(String content, ArrayList<ReasonItem> reason, List<String> attachPaths) {
        LoadingDialog loadingDialog = new LoadingDialog(this, null, false);
        FeedbackManager feedbackReporter;
        // Lazily creates the shared FeedbackManager under a class lock, so concurrent callers get
        // the same instance.
        synchronized (FeedbackManager.class) {
            if (FeedbackManager.instance == null) {
                FeedbackManager.instance = new FeedbackManager();
            }
            feedbackReporter = FeedbackManager.instance;
        }
        // The callback overrides nothing, so only the Callback type's own default behaviour
        // applies.
        FeedbackManager.Callback callback = new FeedbackManager.Callback() {};
        loadingDialog.show();
        // Selected reasons, separated by ", "
        StringBuilder reasonTypes = new StringBuilder();
        // Joins the selected reason texts, e.g. selections "A" and "C" give "A, C"; a null or
        // empty list leaves it empty and the title starts with "Type:".
        if (reason != null) {
            for (int i = 0; i < reason.size(); i++) {
                if (reason.get(i).selected) {
                    if (reasonTypes.length() > 0) {
                        reasonTypes.append(", ");
                    }
                    reasonTypes.append(reason.get(i).text);
                }
            }
        }
        // Report text: the reason line, a blank line after the user's text, then one parenthesised
        // line with app version, device model, OS release, screen size and density, locale
        // language and country, and the short time zone name.
        String feedbackTitle = "Type:" + reasonTypes.toString() +
                "\n" + content + "\n\n"
                + "(App v" + AppUtils.getVersionName(FeedbackActivity.this) +
                ", Model " + Build.MODEL +
                ", OS v" + Build.VERSION.RELEASE +
                ", Screen " + getResources().getDisplayMetrics().widthPixels +
                "x" + getResources().getDisplayMetrics().heightPixels +
                ", " + getResources().getDisplayMetrics().densityDpi + "Dpi" +
                ", " + getResources().getConfiguration().locale.getLanguage() + " _ " + getResources().getConfiguration().locale.getCountry() +
                ", " + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT) + ")";
        DebugLog.log(feedbackTitle);
        String zipFilePath = getFilesDir().getAbsolutePath() + File.separator + "data.zip";
        File zipFile = new File(zipFilePath);
        // Any data.zip left from an earlier submit is removed first, so the task starts from a
        // fresh path.
        if (zipFile.exists()) {
            zipFile.delete();
        }
        String logPath = feedbackReporter.getLogPath(FeedbackActivity.this);
        ArrayList<String> filesPath = new ArrayList<>();
        // The log file is always the first entry; attachments follow in the order given, and a
        // null or empty list adds none.
        filesPath.add(logPath);
        if (attachPaths != null && !attachPaths.isEmpty()) {
            filesPath.addAll(attachPaths);
        }
        // Double-checked creation of the shared TaskExecutor instance.
        if (TaskExecutor.instance == null) {
            synchronized (TaskExecutor.class) {
                if (TaskExecutor.instance == null) {
                    TaskExecutor.instance = new TaskExecutor();
                }
            }
        }
        FeedbackZipTask task = new FeedbackZipTask(feedbackReporter, filesPath, zipFilePath, loadingDialog,
                FeedbackActivity.this, feedbackTitle, callback);
        if (TaskExecutor.executor == null) {
            // A three-thread pool is created on first use and then reused for later submits.
            TaskExecutor.executor = Executors.newFixedThreadPool(3);
        }
        TaskExecutor.executor.execute(task);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These view changes run on every resume, after super.onResume, to restyle the inherited
        // layout for this app.
        findViewById(R.id.tv_submit)
                .setBackgroundResource(R.drawable.bg_button_confirm_selector);
        findViewById(R.id.tv_reason).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_warning)).setText(getResources().getString(R.string.choose_to_submit));
        ((EditText) findViewById(R.id.et_input)).setHint(getResources().getString(R.string.please_tell_more, "6"));
        ((TextView)findViewById(R.id.tv_title)).setTextColor(AppUtils.getColor(this, R.color.white));
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.feedback_or_suggestion);
        // Covers the return from the app settings page: the camera opens only when the user
        // actually granted permission there.
        if (this.cameraPending && PermissionHelper.getInstance().hasCameraPermission(this)) {
            this.cameraPending = false;
            launchCamera();
        }
        // Logged on every resume, not only on first show.
        Analytics.logEvent("fdback_show", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the true set in onCreate.
        FeedbackManager.feedbackOpen = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionHelper.REQUEST_FEEDBACK_CAMERA: {
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, yay! Do the
                    // camera-related task you need to do.
                    launchCamera();
                } else {
                    PermissionHelper.getInstance();
                    // When no rationale should be shown after a denial, the system will not ask
                    // again, so the only path left is a dialog leading to the app settings page.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        GoSettingsDialog settingsDialog = new GoSettingsDialog(FeedbackActivity.this);
                        settingsDialog.listener = new GoSettingsDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                MediaUtils2
                                        .openAppSettings(FeedbackActivity.this,
                                                "applock.lockapps.fingerprint.password.locker");
                                // Set after opening settings, so the next onResume can open the
                                // camera if permission is now granted.
                                cameraPending = true;
                            }

                            @Override
                            public void onCancel() {
                            }
                        };
                        settingsDialog.show();
                    }
                }
            }
            break;
        }
        // Called for every request code, including the one handled above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
