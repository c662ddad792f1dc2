package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * Pager page for one photo: the picture in a zoomable gestures view, loaded with Glide and, when
 * that fails, with Picasso (MediaLoadCallback); the full-resolution picture goes into the
 * subsampling view once the page is shown.
 */
public final class ScreenshotHost extends Fragment {
    public final String logTag = "PhotoFragment";
    public View mView;
    public GestureImageView gesturesView;
    public SubsamplingScaleImageView subsampling_view;
    public MediaItem2 mediaItem;
    /** The path the page was opened with; a failed load of another path falls back to it. */
    public String originalPath;
    /** Rotation of the picture in degrees. */
    public int rotation;
    /** The zoom of the gestures view, as MatrixUpdateListener (kind 2) last reported it. */
    public float zoom = 1f;
    public int targetWidth;
    public int targetHeight;
    /** Set while the page is shown: the full-resolution view is set up once the picture has loaded. */
    public boolean pendingAction;
    /** Whether the viewer shows the picture full screen (its bars hidden); the viewer sets it. */
    public boolean isFullscreen;

    /**
     * The y at which a details text of the given height sits at the bottom of this page, a small
     * margin above its edge; 0 while the page has no laid-out view.
     */
    public float getExtendedDetailsY(int height) {
        View root = mView;
        if (root == null || root.getHeight() == 0) {
            return 0f;
        }
        float margin = 8 * root.getResources().getDisplayMetrics().density;
        return root.getHeight() - height - margin;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mediaItem = (MediaItem2) (Object) requireArguments().getSerializable("medium");
        this.originalPath = this.mediaItem.path;
        Logger2.log(this.logTag, " onCreateView");
        this.mView = inflater.inflate(R.layout.pager_photo_item, container, false);
        this.gesturesView = this.mView.findViewById(R.id.gestures_view);
        this.subsampling_view = this.mView.findViewById(R.id.subsampling_view);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        this.targetWidth = metrics.widthPixels;
        this.targetHeight = metrics.heightPixels;
        reload();
        return this.mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.pendingAction = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.pendingAction = false;
    }

    public Context hostContext() {
        return getContext();
    }

    public Activity hostActivity() {
        return getActivity();
    }

    public Activity requireHostActivity() {
        return requireActivity();
    }

    public String getFilePath() {
        return this.mediaItem.path;
    }

    /** Loads the picture of mediaItem into the gestures view again. */
    public void reload() {
        MediaLoadCallback callback = new MediaLoadCallback((byte) 0, this, true);
        String path = getFilePath();
        Object model = path.startsWith("content://") ? Uri.parse(path) : path;
        Glide.with(this).load(model).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object failedModel, Target<Drawable> target, boolean isFirstResource) {
                callback.onEvent(new LoadException("Image load failed", e));
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object readyModel, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return callback.test(resource, readyModel);
            }
        }).into(this.gesturesView);
    }

    /** Shows the picture at full resolution in the subsampling view, over the gestures view. */
    public void runPendingAction() {
        this.pendingAction = false;
        String path = getFilePath();
        this.subsampling_view.setOrientation(this.rotation == 0 ? SubsamplingScaleImageView.ORIENTATION_USE_EXIF : this.rotation);
        this.subsampling_view.setImage(path.startsWith("content://") ? ImageSource.uri(Uri.parse(path)) : ImageSource.uri(path));
        this.subsampling_view.setVisibility(View.VISIBLE);
    }
}
