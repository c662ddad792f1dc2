package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import com.alexvasilkov.gestures.views.GestureFrameLayout;

/**
 * The page that plays one vault video: the zoomable surface frame, the seek bar and the current
 * time, with the controls bar that a tap on the unzoomed video shows or hides. While the page is
 * active, the seek bar and time follow the player every 500 ms.
 */
public class VideoPlayerFragment extends BaseFragment2 {
    /** Names this page in the touch logs. */
    public String logTag = "VideoPlayerFragment";
    public MediaPlayer2 player;
    public GestureFrameLayout videoSurfaceFrame;
    /** The still of the video, shown until playback starts. */
    public ImageView videoPreview;
    public ProgressBar mSeekBar;
    public TextView mCurrTimeView;
    public View controlsView;
    public Handler timerHandler;
    public boolean isSeeking;
    public boolean isActive;
    public int currentSeconds;
    private TaskRunner2 progressTask;
    /** Whether the viewer shows the video full screen (its bars hidden); the viewer sets it. */
    public boolean isFullscreen;

    /** The gallery settings. */
    public FolderPreferences getConfig() {
        return MediaUtils2.getPrefs(requireContext());
    }

    /** Whether this page is the one shown: resumed and visible. */
    public boolean isFragmentVisible() {
        return isActive && isVisible();
    }

    public boolean isPlaying() {
        return player != null && player.wrappingPlayer.isPlaying();
    }

    /** Starts (or resumes) playback. */
    public void play() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * The y at which a details text of the given height sits at the bottom of this page, a small
     * margin above its edge; 0 while the page has no laid-out view.
     */
    public float getExtendedDetailsY(int height) {
        View root = getView();
        if (root == null || root.getHeight() == 0) {
            return 0f;
        }
        float margin = 8 * root.getResources().getDisplayMetrics().density;
        return root.getHeight() - height - margin;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_player, container, false);
        this.videoSurfaceFrame = view.findViewById(R.id.video_surface_frame);
        this.mSeekBar = view.findViewById(R.id.video_seekbar);
        this.mCurrTimeView = view.findViewById(R.id.video_curr_time);
        this.controlsView = view.findViewById(R.id.video_controls);
        this.videoPreview = view.findViewById(R.id.video_preview);
        this.videoPreview.setOnTouchListener(new TouchActionListener(this, (byte) 4));
        view.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, (byte) 18));
        GestureDetector detector = new GestureDetector(requireContext(), new GestureDetector.SimpleOnGestureListener());
        this.videoSurfaceFrame.setOnTouchListener(new TouchListener2(this, detector, (byte) 2));
        return view;
    }

    /** A tap (a touch that ends) shows the controls bar when hidden and hides it when shown. */
    public void handleTouch(MotionEvent event) {
        View controls = this.controlsView;
        if (controls == null || event.getActionMasked() != MotionEvent.ACTION_UP) {
            return;
        }
        controls.setVisibility(controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** A touch on the still acts as one on the video. */
    public void onPreviewTouch(MotionEvent event) {
        handleTouch(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isActive = true;
        if (this.timerHandler == null) {
            this.timerHandler = new Handler(Looper.getMainLooper());
        }
        this.progressTask = new TaskRunner2(this, (byte) 9);
        this.timerHandler.post(this.progressTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isActive = false;
        Handler handler = this.timerHandler;
        if (handler != null && this.progressTask != null) {
            handler.removeCallbacks(this.progressTask);
        }
        MediaPlayer2 player = this.player;
        if (player != null) {
            player.pause();
        }
    }
}
