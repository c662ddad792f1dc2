package unnamed;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

/**
 * Background loads. For an audio file (kinds 0 to 2, made with path, cache key and callback) it
 * reads the description (0), the cover picture (1) or the duration text (2), fills the
 * AudioCache levels and hands the result to the callback on the main thread; a file without one
 * is marked in the miss cache. For an intruder photo (made with the adapter, path, holder and
 * position) it decodes the photo and shows it if the holder still shows that position.
 */
public final class LoadTask implements Runnable {
    public final byte kind;
    private final Object owner;
    private final String path;
    private final Object key;
    private final Object callback;
    private final int position;

    public LoadTask(String path, String cacheKey, ResultCallback2 callback, byte kind) {
        this.kind = kind;
        this.owner = null;
        this.path = path;
        this.key = cacheKey;
        this.callback = callback;
        this.position = -1;
    }

    public LoadTask(IntruderPhotoAdapter adapter, String path, IntruderPhotoHolder holder, int position, byte kind) {
        this.kind = kind;
        this.owner = adapter;
        this.path = path;
        this.key = holder;
        this.callback = null;
        this.position = position;
    }

    /** Kind 12: loads the recycle bin's files for the loader's screen (ThemeLoadTask 12 purges, posts them and clears the loading flag). */
    public LoadTask(java.util.concurrent.atomic.AtomicBoolean loading, FolderLoader loader, byte kind) {
        this.kind = kind;
        this.owner = loader;
        this.path = null;
        this.key = loading;
        this.callback = null;
        this.position = -1;
    }

    @Override
    public void run() {
        if (owner instanceof FolderLoader) {
            new ThemeLoadTask(key, ((FolderLoader) owner).activity.handler, (byte) 12).run();
            return;
        }
        if (owner instanceof IntruderPhotoAdapter) {
            loadIntruderPhoto((IntruderPhotoAdapter) owner, (IntruderPhotoHolder) key);
            return;
        }
        String cacheKey = (String) key;
        ResultCallback2 resultCallback = (ResultCallback2) callback;
        switch (kind) {
            case 0:
                loadDescription(cacheKey, resultCallback);
                return;
            case 1: {
                Bitmap cover = extractCover(path, cacheKey);
                if (cover != null) {
                    ThreadUtils.mainHandler.post(() -> resultCallback.onResult(cover));
                } else {
                    ThreadUtils.mainHandler.post(new ResultDispatcher(resultCallback, (byte) 0));
                }
                return;
            }
            default: {
                int seconds = AudioCache.getDuration(path);
                if (seconds <= 0) {
                    ThreadUtils.mainHandler.post(new ResultDispatcher(resultCallback, (byte) 1));
                    return;
                }
                String text = AudioCache.formatDuration(seconds);
                synchronized (AudioCache.durationTextCache) {
                    AudioCache.durationTextCache.put(cacheKey, text);
                }
                ThreadUtils.mainHandler.post(() -> resultCallback.onResult(text));
            }
        }
    }

    /** The artist and album of the file, kept in memory and in preferences under "a_" + MD5 of the key. */
    private void loadDescription(String cacheKey, ResultCallback2 resultCallback) {
        String description = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            if (AudioCache.isAudioSource(retriever, path)) {
                String artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                String album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
                if (!TextUtils.isEmpty(artist) && !TextUtils.isEmpty(album)) {
                    description = artist + " - " + album;
                } else {
                    description = !TextUtils.isEmpty(artist) ? artist : album;
                }
            }
        } catch (Throwable ignored) {
        } finally {
            release(retriever);
        }
        if (TextUtils.isEmpty(description)) {
            synchronized (AudioCache.textMissCache) {
                AudioCache.textMissCache.put(cacheKey, Boolean.TRUE);
            }
            ThreadUtils.mainHandler.post(new ResultDispatcher(resultCallback, (byte) 1));
            return;
        }
        synchronized (AudioCache.textCache) {
            AudioCache.textCache.put(cacheKey, description);
        }
        try {
            SharedPreferences prefs = AudioCache.getPrefs();
            if (prefs != null) {
                prefs.edit().putString("a_" + AudioCache.md5Hex(cacheKey), description).apply();
            }
        } catch (Throwable ignored) {
        }
        String text = description;
        ThreadUtils.mainHandler.post(() -> resultCallback.onResult(text));
    }

    /**
     * The cover picture embedded in an audio file, scaled down, cached in memory and saved to disk;
     * null (and a miss mark) when the file has none.
     */
    public static Bitmap extractCover(String path, String cacheKey) {
        Bitmap cover = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            byte[] picture = retriever.getEmbeddedPicture();
            if (picture != null) {
                cover = AudioCache.decodeScaledBitmap(picture);
            }
        } catch (Throwable ignored) {
        } finally {
            release(retriever);
        }
        if (cover == null) {
            synchronized (AudioCache.coverMissCache) {
                AudioCache.coverMissCache.put(cacheKey, Boolean.TRUE);
            }
            return null;
        }
        synchronized (AudioCache.coverCache) {
            AudioCache.coverCache.put(cacheKey, cover);
        }
        AudioCache.saveCover(cacheKey, cover);
        return cover;
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Throwable ignored) {
        }
    }

    /** Decodes the photo no wider than the screen and shows it unless the holder moved on. */
    private void loadIntruderPhoto(IntruderPhotoAdapter adapter, IntruderPhotoHolder holder) {
        if (adapter.destroyed) {
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int targetWidth = adapter.activity.getResources().getDisplayMetrics().widthPixels;
        int sampleSize = 1;
        while (targetWidth > 0 && bounds.outWidth / (sampleSize * 2) >= targetWidth) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return;
        }
        adapter.mainHandler.post(() -> {
            if (!adapter.destroyed && holder.position == position) {
                holder.imageView.setImageBitmap(bitmap);
            }
        });
    }
}
