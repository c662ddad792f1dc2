package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadActivity;

import java.util.ArrayDeque;

/**
 * Callbacks bound to an owner, chosen by kind: 7 takes the result of the theme download screen
 * for a theme list; 9 and 10 take a used output buffer back into the free pool of a subtitle
 * decoder (a ChunkScheduler or a BannerAdManager).
 */
public final class AudioLoadCallback implements ActivityResultCallback<ActivityResult>, EncodedOutputBuffer.Owner {
    public final byte kind;
    public final Object target;

    public AudioLoadCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Kind 7: the downloaded theme's row shows its new state.
        ThemeListFragment2 fragment = (ThemeListFragment2) this.target;
        Intent data = result.getData();
        ThemeItemAdapter adapter = fragment.getAdapter();
        if (result.getResultCode() != -1 || data == null || adapter == null) {
            return;
        }
        int index = data.getIntExtra(ThemeDownloadActivity.RESULT_INDEX_KEY, -1);
        if (index >= 0 && index < adapter.getItemCount()) {
            adapter.notifyItemChanged(index);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void releaseOutputBuffer(EncodedOutputBuffer buffer) {
        buffer.reset();
        if (this.kind == 9) {
            ((ChunkScheduler) this.target).outputBuffers.add(buffer);
        } else {
            ((ArrayDeque) ((BannerAdManager) this.target).loadingAd).add(buffer);
        }
    }
}
