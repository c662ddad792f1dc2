/*
 * loadData branches on type. The file branch maps the File and hands the buffer to the callback,
 * the bitmap branch runs loadBitmap, and the default branch hands data over unchanged. loadBitmap
 * uses ImageDecoder on API 28 and up and BitmapFactory below that. Both first read the image
 * bounds with getImageSize and derive a downscale factor from calculateInSampleSize and the
 * request's maxWidth and maxHeight. Decode problems are logged and end in a null bitmap, which
 * loadData turns into onLoadFailed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

/**
 * Fetcher that, depending on {@link #type}, serves a memory-mapped file buffer (0), a bitmap
 * decoded from an {@link ImageRequest} (1) or the given data unchanged (any other value).
 */
public final class ImageFetcher implements Fetcher {

    /**
     * Type 0 expects data to be a File and type 1 an ImageRequest, and the casts happen in
     * loadData. For any other value, getDataClass calls data.getClass(), which needs data to be
     * non-null.
     */
    public final byte type;
    public final Object data;

    public ImageFetcher(Object data, byte type){
        this.type = type;
        this.data = data;
    }

    @Override
    public Class getDataClass() {
        switch (type){
            case 0:
                return ByteBuffer.class;

            case 1:
                return Bitmap.class;

            default:
                return data.getClass();
        }
    }

    @Override
    public int getDataSource() {
        switch (type){
            case 0:
                return 1;

            case 1:
                return 1;

            default:
                return 1;
        }
    }

    @Override
    public void cleanup() {
        switch (type){
            case 0:break;

            case 1:break;
        }
    }

    @Override
    public void cancel() {
        switch (type){
            case 0:break;

            case 1:break;

            default:break;
        }

    }

    @Override
    public void loadData(LoadPriority priority, FetchCallback callback) {
        switch (type){
            case 0:
                MappedByteBuffer result;
                try {
                    result = (MappedByteBuffer) com.bumptech.glide.util.ByteBufferUtil.fromFile((File) data);
                } catch (IOException e) {
                    Log.isLoggable("ByteBufferFileLoader", Log.DEBUG);
                    // The failure goes to onLoadFailed, and the return keeps onDataReady from also
                    // being called.
                    callback.onLoadFailed((Exception) e);
                    return;
                }

                callback.onDataReady(result);
                break;

            case 1:
                String path = ((ImageRequest) data).path;

                try {
                    // Checked here as well as in loadBitmap, so the callback gets a message naming
                    // the blank path instead of the generic decode failure.
                    if (TextChecks.isBlank(path)) {
                        Log.e("ImageDecoderFetcher", "Path is empty or blank");
                        callback.onLoadFailed((new Exception("Path is empty or blank")));
                        return;
                    }

                    Bitmap bitmap = loadBitmap();
                    if (bitmap != null) {
                        callback.onDataReady((Object) bitmap);
                    } else {
                        // loadBitmap returns null for missing files, unreadable bounds, decode
                        // failures and the exceptions it catches, so all of these land here.
                        callback.onLoadFailed((new Exception("Failed to decode image: " + path)));
                    }

                } catch (Exception e) {
                    // Anything thrown by TextChecks.isBlank, or by loadBitmap outside its own try,
                    // is reported here instead of propagating.
                    Log.e("ImageDecoderFetcher", "Error loading image: " + path, e);
                    callback.onLoadFailed((e));

                }
                break;

            default:
                callback.onDataReady(data);
                break;
        }

    }

    public Bitmap loadBitmap() {

        String path = ((ImageRequest) data).path;

        if (TextChecks.isBlank(path)) {
            Log.e("ImageDecoderFetcher", "Path is blank");
            return null;
        }

        try {
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    ? decodeWithImageDecoder()
                    : decodeWithBitmapFactory();
        } catch (Exception e) {

            Log.e("ImageDecoderFetcher", "Failed to load bitmap: " + path, e);

            return null;
        }
    }

    public Bitmap decodeWithImageDecoder() {

        ImageRequest fetchData = (ImageRequest) data;

        String path = fetchData.path;
        int maxWidth = fetchData.maxWidth;
        int maxHeight = fetchData.maxHeight;

        try {
            File file = new File(path);
            if (!file.exists()) {
                Log.e("ImageDecoderFetcher", "File not exists: " + path);
                return null;
            }

            ImageDecoder.Source src = ImageDecoder.createSource(file);

            // getImageSize repeats the existence check and also rejects directories and files
            // whose bounds cannot be read.
            CachedFile sized = getImageSize(path);
            if (sized == null) {
                return null;
            }
            int sampleSize = calculateInSampleSize(
                    ((Number) sized.first).intValue(),
                    ((Number) sized.second).intValue(),
                    maxWidth,
                    maxHeight
            );

            // Exceptions other than IOException escape this method and reach the catch in
            // loadBitmap.
            return ImageDecoder.decodeBitmap(src, new SampleSizeDecodeListener(sampleSize));
        } catch (IOException e) {
            Log.e("ImageDecoderFetcher", "ImageDecoder failed: " + path, e);
            return null;
        }
    }

    public Bitmap decodeWithBitmapFactory() {

        ImageRequest fetchData = (ImageRequest) data;

        String path = fetchData.path;

        try {
            // Get image dimensions first
            CachedFile sizes = getImageSize(path);
            if (sizes == null){
                return null;
            }
            int imgWidth = ((Number) sizes.first).intValue();
            int imgHeight = ((Number) sizes.second).intValue();

            // Calculate sample size
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 has no alpha channel, so transparent areas are not kept.
            options.inPreferredConfig = Bitmap.Config.RGB_565; // Use less memory
            options.inSampleSize = calculateInSampleSize(
                    imgWidth,
                    imgHeight,
                    fetchData.maxWidth,
                    fetchData.maxHeight
            );

            // decodeFile returns null when the data cannot be decoded, and loadBitmap passes that
            // on as a null bitmap.
            return BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            Log.e("ImageDecoderFetcher", "BitmapFactory failed: " + path, e);
            return null;
        }
    }

    public static CachedFile getImageSize(String path) {

        if (TextChecks.isBlank(path)) {
            Log.e("ImageDecoderFetcher", "Cannot get image size: path is blank");
            return null;
        } else {
            try {
                File file = new File(path);
                if (file.exists()){
                    if (file.isFile()){
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Only the header is read: decodeFile returns no bitmap but fills outWidth
                        // and outHeight.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, options);

                        // Non-positive sizes mean the bounds decode failed, so they are rejected
                        // rather than passed to calculateInSampleSize.
                        if (options.outWidth > 0 && options.outHeight > 0) {
                            Integer intWidth = options.outWidth;
                            Integer intHeight = options.outHeight;
                            // first holds the width and second the height; both decode methods
                            // read them in that order.
                            return new CachedFile(intWidth, intHeight);
                        } else {
                            Log.e("ImageDecoderFetcher", "Failed to decode image bounds: ".concat(path));
                            return null;
                        }

                    } else {
                        Log.e("ImageDecoderFetcher", "Cannot get image size: file not exists or not a file - ".concat(path));
                        return null;
                    }

                } else {
                    Log.e("ImageDecoderFetcher", "Cannot get image size: file not exists or not a file - ".concat(path));
                    return null;
                }
            } catch (Exception e) {
                Log.e("ImageDecoderFetcher", "Failed to get image size: ".concat(path), e);
                return null;
            }

        }
    }

    public static int calculateInSampleSize(
            int originalWidth,
            int originalHeight,
            int reqWidth,
            int reqHeight
    ) {
        // A zero limit in either direction disables downscaling.
        if (reqWidth == 0 || reqHeight == 0) {
            return 1;
        }

        int inSampleSize = 1;

        // If neither dimension exceeds its limit, the factor stays 1.
        if (originalHeight > reqHeight || originalWidth > reqWidth) {
            float heightRatio = (float) originalHeight / (float) reqHeight;
            float widthRatio = (float) originalWidth / (float) reqWidth;

            // The smaller ratio is used so that neither side drops below its limit. Example:
            // 4000x3000 scaled toward 1000x1000 gives ratios 3.0 and 4.0, so the factor is 3.
            inSampleSize = (int) Math.floor(Math.min(heightRatio, widthRatio));
        }

        // Clamps cases where the smaller ratio is below 1. Example: 1500x800 toward 1000x1000
        // gives min(0.8, 1.5) = 0.8, which floors to 0 and is returned as 1. Negative limits also
        // end here.
        return inSampleSize >= 1 ? inSampleSize : 1;
    }

    // Unused no-op hooks.
    private void cleanupFileBuffer() {}

    private void cleanupBitmap() {}

    private void cleanupPassthrough() {}

    private void cancelFileBuffer() {}

    private void cancelBitmap() {}

    private void cancelPassthrough() {}

}
