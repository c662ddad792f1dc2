/*
 * Caches per-file audio metadata (a duration, a text value and a downscaled cover bitmap) in
 * static in-memory LRU maps, backed by a private SharedPreferences file and a PNG directory under
 * the app cache. Each lookup first turns the path into a key that includes file size and
 * modification time. It then checks memory, persistent storage and a negative-result map, and only
 * then hands the work to a background handler or executor as a LoadTask. Results reach callbacks
 * as tasks posted to ThreadUtils.mainHandler. getDuration instead runs synchronously on the
 * caller's thread, falling back from MediaMetadataRetriever to MediaPlayer and then to a
 * hand-written Ogg page scan.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.LruCache;
import android.webkit.MimeTypeMap;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public abstract class AudioCache {
    /**
     * Formatted duration strings keyed by cacheKey; LruCache counts entries here, so each map
     * holds at most its constructor count of keys.
     */
    public static final LruCache durationTextCache = new LruCache(256);
    /**
     * Durations in milliseconds as Long, shared by getDuration and loadDurationText; every access
     * synchronizes on the map itself.
     */
    public static final LruCache durationCache = new LruCache(256);
    public static final LruCache textCache = new LruCache(256);
    /**
     * Boolean markers for keys whose text is known to be absent; loadText consults it only after
     * textCache misses.
     */
    public static final LruCache textMissCache = new LruCache(256);
    /**
     * Sized lower than the other maps because each entry holds pixels: a 256x256 RGB_565 cover
     * takes 256*256*2 = 131072 bytes.
     */
    public static final LruCache coverCache = new LruCache(48);
    /**
     * Negative markers for covers; loadCover and prefetchCovers check it only after both the
     * memory map and the disk file miss.
     */
    public static final LruCache coverMissCache = new LruCache(256);

    // The key includes size and modification time so that changed files are read again.
    public static String cacheKey(String path) {
        try {
            File f = new File(path);

            // For example, a 1000-byte file modified at time T gives "path:1000:T"; for a missing
            // file File returns 0 for both, giving "path:0:0".
            path = path + ":" + f.length() + ":" + f.lastModified();

        } catch (Throwable ignored) {
        }
        return path;
    }
    /**
     * Names the file by the MD5 of whatever string is passed (callers pass the cacheKey), so a
     * changed audio file maps to a new cover file; returns null when the application instance or
     * its cache directory is unavailable.
     */
    public static File coverFile(String path) {
        File file = null;
        try {
            if (LockApplication.instance != null) {
                File cacheDir = LockApplication.instance.getCacheDir();
                if (cacheDir != null) {
                    file = new File(cacheDir, "audio_covers");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                }
            }
        } catch (Throwable ignored) {
            file = null;
        }

        if (file == null) return null;
        return new File(file, md5Hex(path) + ".png");
    }
    /**
     * Decodes the image twice: first only its bounds, then its pixels at a power-of-two sample
     * size, and finally scales so the longer side is at most 256 pixels.
     */
    public static Bitmap decodeScaledBitmap(byte[] data) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode allocates no pixels, so oversized artwork is measured before
            // any memory is committed.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            if (outWidth <= 0 || outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

            int sampleSize = 1;
            if (outHeight > 256 || outWidth > 256) {
                int halfHeight = outHeight / 2;
                int halfWidth = outWidth / 2;
                // For 3000x2000 the halves are 1500x1000; sampleSize goes 1, 2, 4 and stops when
                // 1000/4 = 250 drops below 256, so the decode yields about 750x500.
                while (halfHeight / sampleSize >= 256 && halfWidth / sampleSize >= 256) {
                    sampleSize *= 2;
                }
            }
            decodeOptions.inSampleSize = sampleSize < 1 ? 1 : sampleSize;
            // RGB_565 uses two bytes per pixel and drops alpha, halving memory compared with
            // ARGB_8888.
            decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            decodeOptions.inDither = true;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            if (max <= 256 || width <= 0 || height <= 0) {
                return bitmap;
            }
            // Continuing the 750x500 example, f = 256/750 gives a 256x171 result, since 500*0.3413
            // rounds to 171.
            float f = 256.0f / max;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * f)), Math.max(1, Math.round(height * f)), true);
            // createScaledBitmap may return its input when the size is unchanged; recycling it
            // then would destroy the returned bitmap.
            if (scaled == bitmap) {
                return scaled;
            }
            try {
                bitmap.recycle();
            } catch (Throwable ignored) {
            }
            return scaled;
        } catch (OutOfMemoryError e) {
            try {
                BitmapFactory.Options fallbackOptions = new BitmapFactory.Options();
                fallbackOptions.inSampleSize = 8;
                fallbackOptions.inPreferredConfig = Bitmap.Config.RGB_565;
                fallbackOptions.inDither = true;
                return BitmapFactory.decodeByteArray(data, 0, data.length, fallbackOptions);
            } catch (Throwable ignored) {
                return null;
            }
        } catch (Throwable ignored) {
            // Any other failure, including null data, yields null.
            return null;
        }
    }
    public static String durationPrefKey(String key) {
        // The "d_" prefix keeps durations apart from the "a_" text entries stored in the same
        // preferences file.
        return "d_" + md5Hex(key);
    }
    /**
     * Examples: 3725 gives "1:02:05" and 65 gives "01:05"; negative input is clamped to "00:00",
     * and hours are never zero-padded.
     */
    public static String formatDuration(int totalSeconds) {
        if (totalSeconds < 0) totalSeconds = 0;
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours);
            sb.append(':');
            if (minutes < 10) sb.append('0');
            sb.append(minutes);
            sb.append(':');
            if (seconds < 10) sb.append('0');
            sb.append(seconds);
        } else {
            if (minutes < 10) sb.append('0');
            sb.append(minutes);
            sb.append(':');
            if (seconds < 10) sb.append('0');
            sb.append(seconds);
        }
        return sb.toString();
    }
    /**
     * Tries textCache, then the textMissCache marker, then preferences, and only then posts a
     * LoadTask to the thread handler; nothing in this method itself writes to the preferences or
     * to the miss map.
     */
    public static void loadText(String path, ResultCallback2 callback) {
        String cacheKey = cacheKey(path);

        String cached;
        synchronized (AudioCache.textCache) {
            cached = (String) AudioCache.textCache.get(cacheKey);
        }
        if (cached != null) {
            ThreadUtils.mainHandler.post(new TextResultTask(callback, cached, (byte) 6));
            return;
        }

        Boolean bool;
        synchronized (AudioCache.textMissCache) {
            bool = (Boolean) AudioCache.textMissCache.get(cacheKey);
        }
        if (bool != null && bool.booleanValue()) {
            ThreadUtils.mainHandler.post(new ResultDispatcher(callback, (byte) 1));
            return;
        }
        try {
            SharedPreferences prefs = getPrefs();
            if (prefs != null) {
                String string = prefs.getString("a_" + md5Hex(cacheKey), "");
                // An empty stored string counts as absent, which is also the default that
                // getString returns for a missing key.
                if (!TextUtils.isEmpty(string)) {
                    // Promotes the persisted value to memory so the next call stops at the first
                    // lookup.
                    synchronized (AudioCache.textCache) {
                        AudioCache.textCache.put(cacheKey, string);
                    }
                    ThreadUtils.mainHandler.post(new TextResultTask(callback, string, (byte) 0));
                    return;
                }
            }
        } catch (Throwable ignored) {
        }

        ThreadUtils.getThreadHandler().post(new LoadTask(path, cacheKey, callback, (byte) 0));
    }
    /**
     * Unlike loadText, this checks the disk file before the miss marker, so a saved cover is found
     * even when the key is marked as missed.
     */
    public static void loadCover(String path, ResultCallback2 callback) {
        String cacheKey = cacheKey(path);

        Bitmap bitmap;
        synchronized (AudioCache.coverCache) {
            bitmap = (Bitmap) AudioCache.coverCache.get(cacheKey);
        }
        if (bitmap != null) {
            ThreadUtils.mainHandler.post(new BitmapResultTask(callback, bitmap, (byte) 0));
            return;
        }
        // The PNG is decoded synchronously on the calling thread.
        final Bitmap loadCoverFromDisk = loadCoverFromDisk(cacheKey);
        if (loadCoverFromDisk != null) {
            synchronized (AudioCache.coverCache) {
                AudioCache.coverCache.put(cacheKey, loadCoverFromDisk);
            }
            ThreadUtils.mainHandler.post(new BitmapResultTask(callback, loadCoverFromDisk, (byte) 2));
            return;
        }

        Boolean bool;
        synchronized (AudioCache.coverMissCache) {
            bool = (Boolean) AudioCache.coverMissCache.get(cacheKey);
        }
        if (bool != null && bool.booleanValue()) {
            ThreadUtils.mainHandler.post(new ResultDispatcher(callback, (byte) 0));
            return;
        }
        ThreadUtils.getExecutor(4).execute(new LoadTask(path, cacheKey, callback, (byte) 1));
    }
    /**
     * Reads memory only: it never touches disk and never starts a load, so it returns null until
     * loadCover or prefetchCovers has filled the entry.
     */
    public static Bitmap getCachedCover(String path) {
        String cacheKey = cacheKey(path);
        synchronized (AudioCache.coverCache) {
            return (Bitmap) AudioCache.coverCache.get(cacheKey);
        }
    }
    /**
     * Returns whole seconds, truncating milliseconds (61999 ms gives 61), and 0 when no source
     * yields a duration; the memory map and preferences hold milliseconds.
     */
    public static int getDuration(String path) {
        String cacheKey = cacheKey(path);

        Long l;
        synchronized (AudioCache.durationCache) {
            l = (Long) AudioCache.durationCache.get(cacheKey);
        }
        if (l != null) {
            return (int) (l / 1000L);
        }

        try {
            SharedPreferences prefs = getPrefs();
            if (prefs != null) {
                long stored = prefs.getLong(durationPrefKey(cacheKey), 0L);
                // A stored 0 is indistinguishable from the getLong default, so only positive
                // values count as cached.
                if (stored > 0) {
                    synchronized (AudioCache.durationCache) {
                        AudioCache.durationCache.put(cacheKey, Long.valueOf(stored));
                    }
                    return (int) (stored / 1000L);
                }
            }
        } catch (Throwable ignored) {
        }
        // Every return path below releases the retriever, including the early non-audio exit and
        // the catch-all.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(path);
            // Non-audio sources return 0 without caching anything, so every such call repeats the
            // probe.
            if (!isAudioSource(mediaMetadataRetriever, path)) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Throwable ignored) {
                }
                return 0;
            }
            String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(extractMetadata)) {
                try {
                    // A value that fails to parse jumps to the catch below, which tries the
                    // Ogg/Opus path before falling through to 0.
                    long parseLong = Long.parseLong(extractMetadata);

                    synchronized (AudioCache.durationCache) {
                        AudioCache.durationCache.put(cacheKey, Long.valueOf(parseLong));
                    }

                    try {
                        SharedPreferences prefs = getPrefs();
                        if (prefs != null) {
                            prefs.edit().putLong(durationPrefKey(cacheKey), parseLong).apply();
                        }
                    } catch (Throwable ignored) {
                    }
                    int seconds = (int) (parseLong / 1000L);

                    try {
                        mediaMetadataRetriever.release();
                    } catch (Throwable ignored) {
                    }
                    return seconds;
                } catch (Throwable parseError) {
                    // Unparsable duration: Ogg/Opus files are measured another way.
                    String extension = getExtension(path);
                    if (extension != null) {
                        if ("ogg".equalsIgnoreCase(extension) || "opus".equalsIgnoreCase(extension)) {
                            long playerDuration = getMediaPlayerDuration(path);
                            // The Ogg page scan runs only when MediaPlayer reports nothing
                            // positive.
                            long duration = playerDuration <= 0 ? getOggDuration(path) : playerDuration;
                            if (duration > 0) {
                                synchronized (AudioCache.durationCache) {
                                    AudioCache.durationCache.put(cacheKey, Long.valueOf(duration));
                                }
                                try {
                                    SharedPreferences prefs = getPrefs();
                                    if (prefs != null) {
                                        prefs.edit().putLong(durationPrefKey(cacheKey), duration).apply();
                                    }
                                } catch (Throwable ignored) {
                                }
                                int seconds = (int) (duration / 1000L);
                                try {
                                    mediaMetadataRetriever.release();
                                } catch (Throwable ignored) {
                                }
                                return seconds;
                            }
                        }
                    }
                }
            } else {
                // Reached when the retriever gives no duration text; the same Ogg/Opus fallback
                // applies.
                String extension = getExtension(path);
                if (extension != null) {
                    if ("ogg".equalsIgnoreCase(extension) || "opus".equalsIgnoreCase(extension)) {
                        long playerDuration = getMediaPlayerDuration(path);
                        long oggDuration = playerDuration <= 0 ? getOggDuration(path) : playerDuration;
                        if (oggDuration > 0) {
                            synchronized (AudioCache.durationCache) {
                                AudioCache.durationCache.put(cacheKey, Long.valueOf(oggDuration));
                            }
                            try {
                                SharedPreferences prefs = getPrefs();
                                if (prefs != null) {
                                    prefs.edit().putLong(durationPrefKey(cacheKey), oggDuration).apply();
                                }
                            } catch (Throwable ignored) {
                            }
                            int seconds = (int) (oggDuration / 1000L);
                            try {
                                mediaMetadataRetriever.release();
                            } catch (Throwable ignored) {
                            }
                            return seconds;
                        }
                    }
                }
            }
            // Failure results are not cached, so later calls probe the file again.
            try {
                mediaMetadataRetriever.release();
            } catch (Throwable ignored) {
            }
            return 0;
        } catch (Throwable t) {
            try {
                mediaMetadataRetriever.release();
            } catch (Throwable ignored) {
            }
            return 0;
        }
    }
    /**
     * Tries the formatted-text cache, then the millisecond cache, then preferences, and only then
     * posts a LoadTask; each level it hits writes the derived text back so the next call stops at
     * the first lookup.
     */
    public static void loadDurationText(String path, ResultCallback2 callback) {
        String cacheKey = cacheKey(path);

        String cached;
        synchronized (AudioCache.durationTextCache) {
            cached = (String) AudioCache.durationTextCache.get(cacheKey);
        }
        if (cached != null) {
            ThreadUtils.mainHandler.post(new TextResultTask(callback, cached, (byte) 3));
            return;
        }

        Long l;
        synchronized (AudioCache.durationCache) {
            l = (Long) AudioCache.durationCache.get(cacheKey);
        }
        if (l != null && l.longValue() > 0) {
            // For example, 125000 ms gives 125 seconds, which formats to "02:05".
            String text = formatDuration((int) (l.longValue() / 1000));
            synchronized (AudioCache.durationTextCache) {
                AudioCache.durationTextCache.put(cacheKey, text);
            }
            ThreadUtils.mainHandler.post(new TextResultTask(callback, text, (byte) 4));
            return;
        }
        try {
            SharedPreferences prefs = getPrefs();
            if (prefs != null) {
                long stored = prefs.getLong(durationPrefKey(cacheKey), 0L);
                if (stored > 0) {
                    synchronized (AudioCache.durationCache) {
                        AudioCache.durationCache.put(cacheKey, Long.valueOf(stored));
                    }
                    String text = formatDuration((int) (stored / 1000));
                    synchronized (AudioCache.durationTextCache) {
                        AudioCache.durationTextCache.put(cacheKey, text);
                    }
                    ThreadUtils.mainHandler.post(new TextResultTask(callback, text, (byte) 5));
                    return;
                }
            }
        } catch (Throwable ignored) {
        }

        ThreadUtils.getThreadHandler().post(new LoadTask(path, cacheKey, callback, (byte) 2));
    }
    /**
     * Memory only, so this returns null until loadDurationText or some other writer has filled the
     * entry.
     */
    public static String getCachedDurationText(String path) {
        String cacheKey = cacheKey(path);
        synchronized (AudioCache.durationTextCache) {
            return (String) AudioCache.durationTextCache.get(cacheKey);
        }
    }
    /**
     * The last dot in the whole path is used: "song.MP3" gives "MP3" with its case kept, while
     * ".hidden" (dot at index 0) and "a." (trailing dot) give null; "/dir.v2/file" gives
     * "v2/file".
     */
    public static String getExtension(String path) {
        int lastIndexOf = path.lastIndexOf('.');
        if (lastIndexOf <= 0 || lastIndexOf >= path.length() - 1) {
            return null;
        }
        return path.substring(lastIndexOf + 1);
    }
    public static SharedPreferences getPrefs() {
        try {
            Context context = LockApplication.instance;
            if (context == null) {
                return null;
            }
            // Mode 0 is Context.MODE_PRIVATE.
            return context.getSharedPreferences("audio_meta_cache", 0);
        } catch (Throwable ignored) {
            return null;
        }
    }
    /**
     * Accepts the container's reported MIME type when it starts with "audio/"; otherwise, or when
     * the query throws, decides by mapping the lower-cased extension through MimeTypeMap.
     */
    public static boolean isAudioSource(MediaMetadataRetriever mediaMetadataRetriever, String path) {
        try {
            String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            if (extractMetadata != null && extractMetadata.startsWith("audio/")) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        path = getExtension(path);
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.toLowerCase());
        return mimeTypeFromExtension != null && mimeTypeFromExtension.startsWith("audio/");
    }
    /**
     * Expects the cacheKey, since coverFile hashes its argument; an absent or zero-length file, or
     * any decode failure, yields null.
     */
    public static Bitmap loadCoverFromDisk(String key) {
        BitmapFactory.Options options;
        Bitmap bitmap;
        try {
            File coverFile = coverFile(key);
            if (coverFile != null && coverFile.exists() && coverFile.length() > 0) {
                options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inDither = true;
                // The stored PNG is decoded without sampling, then clamped to 256 pixels on the
                // longer side just as decodeScaledBitmap does.
                bitmap = BitmapFactory.decodeFile(coverFile.getAbsolutePath(), options);
                if (bitmap == null) {
                    return null;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int max = Math.max(width, height);
                if (max <= 256 || width <= 0 || height <= 0) {
                    return bitmap;
                }
                float f = 256.0f / max;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(((float) width) * f)), Math.max(1, Math.round(((float) height) * f)), true);
                if (scaled == bitmap) {
                    return scaled;
                }
                try {
                    bitmap.recycle();
                } catch (Throwable ignored) {
                }
                return scaled;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
    /**
     * Produces 32 lowercase hex characters from the 16 digest bytes; a byte 0x0a becomes "a" from
     * toHexString and is padded to "0a".
     */
    public static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder stringBuilder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() == 1) stringBuilder.append('0');
                stringBuilder.append(hexString);
            }
            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable the name falls back to the hex of String.hashCode, which is at
            // most 8 characters.
            return Integer.toHexString(text.hashCode());
        }
    }
    /**
     * Warms coverCache for each path using the same memory, disk and miss-marker order as
     * loadCover, but reports to no callback; elements must be Strings for the cast to succeed.
     */
    public static void prefetchCovers(ArrayList paths) {
        if (paths.isEmpty()) {
            return;
        }
        int size = paths.size();
        for (int i = 0; i < size; i++) {
            String path = (String) paths.get(i);
            String cacheKey = cacheKey(path);

            Bitmap bitmap;
            synchronized (AudioCache.coverCache) {
                bitmap = (Bitmap) AudioCache.coverCache.get(cacheKey);
            }
            if (bitmap != null) {
                continue;
            }

            Bitmap loadCoverFromDisk = loadCoverFromDisk(cacheKey);
            if (loadCoverFromDisk != null) {
                synchronized (AudioCache.coverCache) {
                    AudioCache.coverCache.put(cacheKey, loadCoverFromDisk);
                }
            } else {

                Boolean bool;
                synchronized (AudioCache.coverMissCache) {
                    bool = (Boolean) AudioCache.coverMissCache.get(cacheKey);
                }
                if (bool == null || !bool.booleanValue()) {
                    // Background decoding is queued only for keys not already marked as missed.
                    ThreadUtils.getExecutor(4).execute(new InitRunnable(path, cacheKey, (byte) 7));
                }
            }
        }
    }
    /**
     * prepare() is synchronous and blocks until the source is parsed; the result is in
     * milliseconds, and a zero or negative (unknown) duration, as well as any failure, yields 0.
     */
    public static long getMediaPlayerDuration(String path) {
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            int duration = mediaPlayer.getDuration();
            if (duration <= 0) {
                duration = 0;
            }
            try {
                mediaPlayer.release();
            } catch (Throwable ignored) {
            }
            return duration;
        } catch (Throwable t) {
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.release();
                    return 0;
                } catch (Throwable ignored) {
                    return 0;
                }
            }
            return 0;
        }
    }
    // Scans the Ogg pages for the last granule position and converts it to milliseconds
    // at the Vorbis header's sample rate or else 48 kHz, less the pre-skip read from an OpusHead packet.
    public static long getOggDuration(String path) {
        BufferedInputStream bufferedInputStream = null;
        try {
            File file = new File(path);
            if (file.exists() && file.length() > 0) {
                bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                byte[] header = new byte[27];
                // -1 means no usable granule has been seen; only a positive final value produces a
                // duration.
                long lastGranule = -1;
                boolean firstPageRead = false;
                int preSkip = 0;
                long sampleRate = 48000L;
                while (true) {
                    // Scans byte by byte, so bytes between pages are passed over until the next
                    // capture pattern.
                    int read = bufferedInputStream.read();
                    if (read == -1) {
                        break;
                    }
                    // "OggS" capture pattern
                    if (read == 79) {
                        int second = bufferedInputStream.read();
                        int third = bufferedInputStream.read();
                        int fourth = bufferedInputStream.read();
                        if (second == 103 && third == 103 && fourth == 83) {
                            // After the capture pattern the page header holds version at relative
                            // offset 0, flags at 1, a little-endian 64-bit granule at 2 to 9, and
                            // the segment count at 22, as laid out by the Ogg format.
                            if (readFully(bufferedInputStream, header, 23) != 23) {
                                break;
                            }
                            // Pages with a nonzero version byte are ignored without their bodies
                            // being skipped.
                            if ((header[0] & 255) == 0) {
                                int headerType = header[1] & 255;
                                long granule = (header[2] & 0xffL)
                                        | (header[3] & 0xffL) << 8
                                        | (header[4] & 0xffL) << 16
                                        | (header[5] & 0xffL) << 24
                                        | (header[6] & 0xffL) << 32
                                        | (header[7] & 0xffL) << 40
                                        | (header[8] & 0xffL) << 48
                                        | (header[9] & 0xffL) << 56;
                                int segmentCount = header[22] & 255;
                                byte[] segments = new byte[segmentCount];
                                if (readFully(bufferedInputStream, segments, segmentCount) != segmentCount) {
                                    break;
                                }
                                int bodySize = 0;
                                for (int k = 0; k < segmentCount; k++) {
                                    bodySize += segments[k] & 255;
                                }
                                // Only the first page's first packet is read, because the codec
                                // identification header sits there; later pages are skipped whole.
                                if (!firstPageRead) {
                                    int packetSize = 0;
                                    // Lacing values are summed up to and including the first one
                                    // below 255, which ends the packet: lacing [255, 30] gives a
                                    // 285-byte packet.
                                    for (int k = 0; k < segmentCount; k++) {
                                        packetSize += segments[k] & 255;
                                        if ((segments[k] & 255) < 255) {
                                            break;
                                        }
                                    }
                                    byte[] packet = new byte[Math.max(0, packetSize)];
                                    if (packetSize > 0) {
                                        if (readFully(bufferedInputStream, packet, packetSize) != packetSize) {
                                            break;
                                        }
                                        // "OpusHead": the pre-skip is stored little-endian at offset 10
                                        if (packetSize >= 19 && packet[0] == 79 && packet[1] == 112 && packet[2] == 117 && packet[3] == 115 && packet[4] == 72 && packet[5] == 101 && packet[6] == 97 && packet[7] == 100 && packetSize >= 12) {
                                            preSkip = ((packet[10] & 255) << 0) | ((packet[11] & 255) << 8);
                                        }
                                        // Vorbis identification header: the sample rate is stored little-endian at offset 12
                                        if (packetSize >= 16 && packet[0] == 1 && packet[1] == 118 && packet[2] == 111 && packet[3] == 114 && packet[4] == 98 && packet[5] == 105 && packet[6] == 115) {
                                            long rate = (packet[12] & 0xffL) | (packet[13] & 0xffL) << 8 | (packet[14] & 0xffL) << 16 | (packet[15] & 0xffL) << 24;
                                            if (rate > 0) {
                                                sampleRate = rate;
                                            }
                                        }
                                    }
                                    // This skips the rest of the first page's body after the first
                                    // packet.
                                    int remaining = bodySize - packetSize;
                                    if (remaining > 0 && !skipFully(bufferedInputStream, remaining)) {
                                        break;
                                    }
                                    // Set only after the first page is fully consumed, so a
                                    // truncated first page ends the scan through the breaks above.
                                    firstPageRead = true;
                                } else if (bodySize > 0 && !skipFully(bufferedInputStream, bodySize)) {
                                    break;
                                }
                                // A granule of -1 means no packet finishes on the page; such pages
                                // are ignored unless the end-of-stream flag (4) is set.
                                if ((headerType & 4) != 0 || granule >= 0) {
                                    lastGranule = granule;
                                }
                            }
                        } else if (second == -1 || third == -1 || fourth == -1) {
                            break;
                        }
                    }
                }
                if (lastGranule > 0) {
                    // Opus example: a granule of 480312 with a pre-skip of 312 at 48000 Hz gives
                    // 480000*1000/48000 = 10000 ms; Vorbis example: 441000 at 44100 Hz also gives
                    // 10000 ms.
                    long samples = lastGranule - ((long) Math.max(0, preSkip));
                    // If the pre-skip exceeds the granule, the raw granule is used instead of a
                    // negative count.
                    long millis = ((samples >= 0 ? samples : lastGranule) * 1000) / sampleRate;
                    try {
                        bufferedInputStream.close();
                        return millis;
                    } catch (Throwable ignored) {
                        return millis;
                    }
                }
                try {
                    bufferedInputStream.close();
                    return 0;
                } catch (Throwable ignored) {
                    return 0;
                }
            }
            return 0;
        } catch (Throwable t) {
            try {
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
            } catch (Throwable ignored) {
            }
            return 0;
        }
    }
    /**
     * Loops because a single read may return fewer bytes than requested; returns how many bytes
     * arrived, which is less than length at end of stream or on error, and callers compare it with
     * what they expected.
     */
    public static int readFully(BufferedInputStream bufferedInputStream, byte[] buffer, int length) {
        int total = 0;
        while (total < length) {
            try {
                int read = bufferedInputStream.read(buffer, total, length - total);
                if (read < 0) {
                    break;
                }
                total += read;
            } catch (Throwable ignored) {
                break;
            }
        }
        return total;
    }
    /**
     * Must receive the same key string that loadCoverFromDisk receives, since both derive the file
     * name through coverFile; an existing file is overwritten, and the PNG quality argument has no
     * effect because PNG is lossless.
     */
    public static void saveCover(String key, Bitmap bitmap) {
        File coverFile = coverFile(key);
        if (coverFile != null) {
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(coverFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                fileOutputStream.flush();
                try {
                    fileOutputStream.close();
                } catch (Throwable ignored) {
                }
            } catch (Throwable t) {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }
    /**
     * skip() may return 0 before end of stream, so a read of up to 8192 bytes is tried instead; a
     * read that returns no bytes means end of stream and yields false. The method returns true
     * only when all count bytes were passed.
     */
    public static boolean skipFully(BufferedInputStream bufferedInputStream, int count) {
        while (count > 0) {
            try {
                long skip = bufferedInputStream.skip((long) count);
                if (skip <= 0) {
                    int read = bufferedInputStream.read(new byte[Math.min(count, 8192)]);
                    if (read <= 0) {
                        return false;
                    }
                    count -= read;
                } else {
                    count -= (int) skip;
                }
            } catch (Throwable ignored) {
                return false;
            }
        }
        return true;
    }
}
