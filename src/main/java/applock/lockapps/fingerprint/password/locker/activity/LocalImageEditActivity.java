package applock.lockapps.fingerprint.password.locker.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.view.MaskImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.AppLockDatabase;
import unnamed.BaseActivity;
import unnamed.DispatchTask3;
import unnamed.FileHashUtils;
import unnamed.Flow;
import unnamed.LockPrefs;
import unnamed.StringUtils;
import unnamed.TaggedTargetRunnable;
import unnamed.ThemeInfo;
import unnamed.ThreadUtils;

/**
 * Shows a photo the user picked for a custom theme as the lock screen would: the photo under the theme color,
 * the app icon and the lock view. Applying it copies the photo into the app's files and makes it the theme.
 */
public final class LocalImageEditActivity extends BaseActivity {
    public View rootLayout;
    public MaskImageView maskImageView;
    public ImageView appIconView;
    public ViewGroup previewContainer;
    public ViewStub lockViewStub;
    /** The package whose icon the preview shows: this app's own. */
    public String targetPackage;
    public int imageWidth;
    public Uri imageUri;
    public String entrance;
    public String themeColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_image_edit);
        rootLayout = findViewById(R.id.root_layout);
        maskImageView = findViewById(R.id.mask_image);
        appIconView = findViewById(R.id.iv_app_icon);
        previewContainer = findViewById(R.id.preview_container);
        lockViewStub = findViewById(R.id.lock_view_stub);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.apply_button).setOnClickListener(v -> applyImage());
        targetPackage = getPackageName();
        imageUri = getIntent().getData();
        entrance = getIntent().getStringExtra(StringUtils.decodeString("", ""));
        themeColor = getIntent().getStringExtra(StringUtils.decodeString("", ""));
        if (imageUri == null) {
            finish();
            return;
        }
        loadImage();
    }

    /** Decodes the picked photo off the main thread, then shows the preview with it. */
    private void loadImage() {
        Uri uri = imageUri;
        ThreadUtils.getExecutor(-1).execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = Glide.with(getApplicationContext()).asBitmap().load(uri).submit().get();
            } catch (Exception e) {
                ThreadUtils.runOnUiThread(this::finish);
                return;
            }
            ThreadUtils.runOnUiThread(() -> {
                if (!isFinishing() && !isDestroyed()) {
                    new DispatchTask3(this, bitmap, (byte) 9).run();
                }
            });
        });
    }

    /** Measures the preview: the image width the mask radius is taken from. */
    public void prepareViews() {
        int width = maskImageView != null ? maskImageView.getWidth() : 0;
        imageWidth = width > 0 ? width : getResources().getDisplayMetrics().widthPixels;
    }

    /** The color laid over the photo, as #AARRGGBB: the one the theme was opened with, else the mask's own. */
    public String getThemeColor() {
        if (themeColor != null && themeColor.startsWith("#")) {
            return themeColor;
        }
        int color = maskImageView != null ? maskImageView.maskColor : 0x66000000;
        return String.format("#%08X", color);
    }

    /** Copies the photo into the custom theme folder, stores it as one of Mine's themes and makes it the current theme. */
    private void applyImage() {
        Uri uri = imageUri;
        File dir = new File(getFilesDir(), "custom_theme");
        File target = new File(dir, System.currentTimeMillis() + ".jpg");
        ThreadUtils.getExecutor(-1).execute(() -> {
            boolean copied = false;
            try {
                if (dir.isDirectory() || dir.mkdirs()) {
                    try (InputStream in = getContentResolver().openInputStream(uri);
                         OutputStream out = new FileOutputStream(target)) {
                        if (in != null) {
                            byte[] buffer = new byte[8192];
                            int count;
                            while ((count = in.read(buffer)) != -1) {
                                out.write(buffer, 0, count);
                            }
                            copied = true;
                        }
                    }
                }
            } catch (Exception e) {
                copied = false;
                target.delete();
            }
            boolean done = copied;
            if (done) {
                ThemeInfo theme = new ThemeInfo(target.getAbsolutePath());
                theme.type = theme.category = "custom";
                theme.md5 = FileHashUtils.hash(target);
                theme.downloadTime = System.currentTimeMillis();
                theme.name = theme.imageUrl = theme.themePath;
                AppLockDatabase.insertTheme(this, theme);
                Flow added = new Flow();
                added.value = theme;
                new TaggedTargetRunnable(added, (byte) 2).run();
            }
            ThreadUtils.runOnUiThread(() -> {
                if (done) {
                    LockPrefs.getInstance().writePref(this, "current_theme", target.getAbsolutePath(), true);
                    ThemeActivity.themeChanged = true;
                    finish();
                }
            });
        });
    }
}
