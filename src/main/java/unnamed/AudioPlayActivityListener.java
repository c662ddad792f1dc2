/*
 * Serves AudioPlayActivity both as its window-insets listener and as the receiver of a loaded
 * cover bitmap. Insets become side and bottom padding, and the top inset goes to the activity's
 * title bar. The bitmap, or its absence, decides the cover image, the default icon and a blurred
 * background.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.ss.activities.AudioPlayActivity;

public final class AudioPlayActivityListener implements WindowInsetsListener3, ResultCallback2 {

    public final AudioPlayActivity activity;

    public AudioPlayActivityListener(AudioPlayActivity audioPlayActivity) {
        this.activity = audioPlayActivity;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        String tag = AudioPlayActivity.TAG;
        // Reads insets for type mask 135 as passed. Top padding stays 0 because the title bar
        // takes the top inset instead.
        final androidx.core.graphics.Insets i = insetsCompat.impl.getInsets(135);
        view.setPadding(i.left, 0, i.right, i.bottom);
        final InsetAwareBar titleBar = this.activity.titleBar;
        if (titleBar != null) {
            titleBar.setTopInset(i.top);
        }
        return insetsCompat;
    }

    @Override
    public void onResult(Object obj) {
        final Bitmap bitmap = (Bitmap) obj;
        final String tag = AudioPlayActivity.TAG;
        final AudioPlayActivity audioPlayActivity = this.activity;
        // Results that arrive after the activity is finishing or destroyed are dropped, so no
        // views of a closing screen are touched.
        if (!audioPlayActivity.isDestroyed() && !audioPlayActivity.isFinishing()) {
            final AudioPlayBinding binding = audioPlayActivity.binding;
            if (bitmap != null) {
                binding.cover.setImageBitmap(bitmap);
                audioPlayActivity.binding.cover.setCornerRadius(DensityUtils.getDimension(R.dimen.cm_dp_24));
                audioPlayActivity.binding.defaultIcon.setVisibility(8);
                // The transforms run in order: crop, blur, then the color_black_a60 overlay. Glide
                // draws the result into blurBackground.
                ImageOptions options = (ImageOptions) ((ImageOptions) new ImageOptions().withDefaults())
                        .transform(new CropTransform(), new BlurTransform(), new ColorOverlayTransformation(audioPlayActivity.getColor(R.color.color_black_a60)));
                com.bumptech.glide.Glide.with(audioPlayActivity).load(bitmap).apply(options).into(audioPlayActivity.binding.blurBackground);
                return;
            }
            // A null bitmap restores the placeholder: square corners, the bg_222638_r24 drawable,
            // the default icon shown again (0 is VISIBLE, 8 above is GONE) and an empty blurred
            // background.
            binding.cover.setCornerRadius(0.0f);
            audioPlayActivity.binding.cover.setImageResource(R.drawable.bg_222638_r24);
            audioPlayActivity.binding.defaultIcon.setVisibility(0);
            audioPlayActivity.binding.blurBackground.setImageDrawable(null);
        }
    }
}
