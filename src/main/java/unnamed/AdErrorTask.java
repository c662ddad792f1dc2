/*
 * Runnable that does one of several small jobs, picked by the kind byte. Its inputs are packed
 * into the generic fields first, second, third and errorCode, and run casts them back. Kinds 2 to
 * 7 report an ad failure: each builds one message from a fixed name or the ad's tag, the error
 * code and the text, hands it to the ad's listener when one is set, and always logs it. Kind 1
 * decodes and rotates an image, then posts the result through the adapter's main handler. Kind 0
 * runs a history database task and posts a selection value, kind 8 fills a properties view, and
 * kind 10 updates delete progress and the pager's items. Each constructor decides which field
 * holds what, so the casts in run only succeed when the caller used the layout that its kind
 * expects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.browser.database.db.BrowserDatabase;
import com.talvelor.browser.history.vm.HistoryViewModel;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class AdErrorTask implements Runnable {
    /**
     * Selects the branch in run: values 0 to 9 have their own cases, and any other value, such as
     * the 10 set by the delete-progress constructor, goes to the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Despite the name, this also carries the view mode for kind 0, the orientation flag for kind
     * 1, the file count for kind 8 and the frame index for kind 10.
     */
    public final int errorCode;
    public final Object third;

    /**
     * Ad-error layout used by kinds 2 to 7: the context goes into first and the ad object into
     * second, the reverse of the parameter order, which is the order run reads them back in.
     */
    public AdErrorTask(Object owner, Context context, int errorCode, String message, byte kind) {
        this.kind = kind;
        this.second = owner;
        this.first = context;
        this.errorCode = errorCode;
        this.third = message;
    }

    /**
     * Fixes kind to 10, so run takes the default branch and reads the presenter, position,
     * activity and list back from first, errorCode, second and third.
     */
    public AdErrorTask(DeleteProgressPresenter presenter, int position, ViewPagerActivity activity, ArrayList dataList) {
        this.kind = 10;
        this.first = presenter;
        this.errorCode = position;
        this.second = activity;
        this.third = dataList;
    }

    /**
     * Plain layout read by kinds 1 and 8: kind 1 expects the adapter, the image path and the
     * callback in first, second and third, and kind 8 expects the dialog, the size text and the
     * PropertyInfo.
     */
    public AdErrorTask(Object owner, Comparable comparable, Object obj, int position, byte kind) {
        this.kind = kind;
        this.first = owner;
        this.second = comparable;
        this.third = obj;
        this.errorCode = position;
    }

    public AdErrorTask(ControlBinder controlBinder, BufferPool multiTypeBuffer, int offset, Runnable onComplete) {
        this.kind = 9;
        this.first = controlBinder;
        this.second = multiTypeBuffer;
        this.errorCode = offset;
        this.third = onComplete;
    }

    @Override
    public final void run() {
        Bitmap decodedBitmap;
        int computedRotation;
        ExifInterface exifInterface;
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.first;
                BrowserHistory history = (BrowserHistory) this.second;
                HistoryViewModel viewModel = (HistoryViewModel) this.third;
                int viewMode = this.errorCode;
                BrowserDao dao = BrowserDatabase.getInstance(context).browserDao();
                // The database task for the history entry runs through performBlocking on the
                // DAO's database, and only after it returns does LiveData.postValue hand the view
                // mode to observers on the main thread.
                ListUtils.performBlocking(dao.db, false, true, new DatabaseTask(dao, history, (byte) 1));
                viewModel.selectionData.postValue(viewMode);
                return;
            }
            case 1: {
                IntruderPhotoAdapter adapter = (IntruderPhotoAdapter) this.first;
                String imagePath = (String) this.second;
                ThumbnailCallback callback = (ThumbnailCallback) this.third;
                int orientationFlag = this.errorCode;
                try {
                    BitmapFactory.Options sizeOpts = new BitmapFactory.Options();
                    // This first pass only fills outWidth and outHeight without allocating pixels;
                    // if the file can't be read, the size check below skips the real decode and
                    // the bitmap stays null.
                    sizeOpts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imagePath, sizeOpts);
                    int origW = sizeOpts.outWidth;
                    int origH = sizeOpts.outHeight;
                    decodedBitmap = null;
                    if (origW > 0 && origH > 0) {
                        // Halve the sample size until both sides fit within 2048 px.
                        int sampleSize = 1;
                        // Example: a 5000 x 3000 image goes from 1 to 2 (2500 x 1500, still too
                        // wide) and then to 4 (1250 x 750), so inSampleSize ends at 4.
                        while ((origW / sampleSize) > 2048 || (origH / sampleSize) > 2048) {
                            sampleSize <<= 1;
                        }
                        BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
                        decodeOpts.inSampleSize = sampleSize;
                        decodedBitmap = BitmapFactory.decodeFile(imagePath, decodeOpts);
                        if (decodedBitmap != null) {
                            computedRotation = 0;
                            try {
                                exifInterface = new ExifInterface(imagePath);
                                // Reads an integer EXIF attribute with a default of 1, which
                                // leaves the angle at 0; values 3, 5, 6, 7 and 8 set the angle as
                                // below, and any failure while reading keeps it at 0.
                                int exifOrientation = exifInterface.getAttributeInt(StringUtils.decodeString("", ""), 1);
                                if (exifOrientation != 3) {
                                    if (exifOrientation != 5) {
                                        if (exifOrientation == 6 || exifOrientation == 7) {
                                            computedRotation = 90;
                                        } else if (exifOrientation == 8) {
                                            computedRotation = 270;
                                        }
                                    } else {
                                        computedRotation = 270;
                                    }
                                } else {
                                    computedRotation = 180;
                                }
                            } catch (Throwable ignored) {
                            }

                            if (computedRotation != 0) {
                                Matrix matrix = new Matrix();
                                matrix.postRotate(computedRotation);
                                // createBitmap can return the same instance, so the source is
                                // recycled only when a new bitmap was made; otherwise the bitmap
                                // being kept would be freed.
                                Bitmap rotatedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), matrix, true);
                                if (rotatedBitmap != decodedBitmap) {
                                    decodedBitmap.recycle();
                                }
                                decodedBitmap = rotatedBitmap;
                            }
                        }
                    }
                } catch (Throwable ignored) {
                    // Any Throwable during decoding, including an out-of-memory error, leaves a
                    // null bitmap, and that null result is still posted below unless the adapter
                    // is destroyed.
                    decodedBitmap = null;
                }

                // If the adapter was destroyed during decoding, the bitmap is freed here and
                // nothing is posted, since no result will be delivered to take ownership of it.
                if (adapter.destroyed) {
                    if (decodedBitmap != null) {
                        decodedBitmap.recycle();
                    }
                    return;
                }

                // ThumbnailResult receives the possibly null bitmap together with the path,
                // callback and orientation flag, and runs on the adapter's main handler rather
                // than on this thread.
                adapter.mainHandler.post(new ThumbnailResult(adapter, decodedBitmap, imagePath, callback, orientationFlag));
                return;
            }
            case 2: {
                PangleBannerAd pangle = (PangleBannerAd) this.second;
                Context context = (Context) this.first;
                int errorCode = this.errorCode;
                String errorMsg = (String) this.third;
                // Example: errorCode 3 with the message "timeout" gives "PangleBanner:onError,
                // errorCode: 3 timeout". The listener is optional, but the log line is written
                // either way.
                AdErrorReporter reporter = pangle.listener;
                if (reporter != null) {
                    reporter.onAdFailed(context, new AdError2("PangleBanner:onError, errorCode: " + errorCode + " " + errorMsg, (byte) 0));
                }
                LockServiceController.getAlternateInstance().logMessage("PangleBanner:onError, errorCode: " + errorCode + " " + errorMsg);
                return;
            }
            case 3: {
                // Same reporting as the banner case, with the fixed name PangleInterstitial.
                PangleInterstitialAdapter interAd = (PangleInterstitialAdapter) this.second;
                Context context = (Context) this.first;
                int errorCode = this.errorCode;
                String errorMsg = (String) this.third;
                AdErrorReporter reporter = interAd.listener;
                if (reporter != null) {
                    reporter.onAdFailed(context, new AdError2("PangleInterstitial:onError, errorCode: " + errorCode + " " + errorMsg, (byte) 0));
                }
                LockServiceController.getAlternateInstance().logMessage("PangleInterstitial:onError, errorCode: " + errorCode + " " + errorMsg);
                return;
            }
            case 4: {
                AdapterBannerAd bannerAd = (AdapterBannerAd) this.second;
                Context context = (Context) this.first;
                int errorCode = this.errorCode;
                String errorMsg = (String) this.third;
                AdErrorReporter reporter = bannerAd.listener;
                // Here the prefix comes from the ad's tag field instead of a fixed name, so
                // different instances sharing this case can still be told apart in the message and
                // the log.
                String tag = bannerAd.tag;
                if (reporter != null) {
                    reporter.onAdFailed(context, new AdError2(tag + ":onError, errorCode: " + errorCode + " " + errorMsg, (byte) 0));
                }
                LockServiceController.getAlternateInstance().logMessage(tag + ":onError, errorCode: " + errorCode + " " + errorMsg);
                return;
            }
            case 5: {
                PangleNativeCard nativeCard = (PangleNativeCard) this.second;
                Context context = (Context) this.first;
                int errorCode = this.errorCode;
                String errorMsg = (String) this.third;
                AdErrorReporter reporter = nativeCard.listener;
                // Same tag-based message as case 4, taken from the native card's own listener and
                // tag.
                String tag = nativeCard.tag;
                if (reporter != null) {
                    reporter.onAdFailed(context, new AdError2(tag + ":onError, errorCode: " + errorCode + " " + errorMsg, (byte) 0));
                }
                LockServiceController.getAlternateInstance().logMessage(tag + ":onError, errorCode: " + errorCode + " " + errorMsg);
                return;
            }
            case 6: {
                // Cases 6 and 7 repeat the banner pattern with the fixed names PangleOpenAd and
                // PangleVideo.
                PangleOpenAd openAd = (PangleOpenAd) this.second;
                Context context = (Context) this.first;
                int errorCode = this.errorCode;
                String errorMsg = (String) this.third;
                AdErrorReporter reporter = openAd.listener;
                if (reporter != null) {
                    reporter.onAdFailed(context, new AdError2("PangleOpenAd:onError, errorCode: " + errorCode + " " + errorMsg, (byte) 0));
                }
                LockServiceController.getAlternateInstance().logMessage("PangleOpenAd:onError, errorCode: " + errorCode + " " + errorMsg);
                return;
            }
            case 7: {
                PangleRewardedAdapter reward = (PangleRewardedAdapter) this.second;
                Context context = (Context) this.first;
                int errorCode = this.errorCode;
                String errorMsg = (String) this.third;
                AdErrorReporter reporter = reward.listener;
                if (reporter != null) {
                    reporter.onAdFailed(context, new AdError2("PangleVideo:onError, errorCode: " + errorCode + " " + errorMsg, (byte) 0));
                }
                LockServiceController.getAlternateInstance().logMessage("PangleVideo:onError, errorCode: " + errorCode + " " + errorMsg);
                return;
            }
            case 8: {
                PropertiesDialog messageHelper = (PropertiesDialog) this.first;
                String sizeText = (String) this.second;
                PropertyInfo propertyInfo = (PropertyInfo) this.third;
                int fileCount = this.errorCode;
                View propertyView = (ViewGroup) messageHelper.propertyView;
                // If propertyView was never set, the branch stops with an exception before any
                // text is written.
                if (propertyView == null) {
                    AppUtils3.throwLateinitError("mPropertyView");
                    throw null;
                }
                ((TextView) ((TextView) propertyView.findViewWithTag(String.valueOf(R.id.properties_size))).findViewById(R.id.property_value)).setText(sizeText);
                // The file count row is written only when propertyInfo asks for it; otherwise
                // fileCount is ignored and that row keeps its current text.
                if (propertyInfo.showFileCount) {
                    if (propertyView == null) {
                        AppUtils3.throwLateinitError("mPropertyView");
                        throw null;
                    }
                    ((TextView) ((TextView) propertyView.findViewWithTag(String.valueOf(R.id.properties_file_count))).findViewById(R.id.property_value)).setText(String.valueOf(fileCount));
                    return;
                }
                return;
            }
            case 9:
                break;
            default: {
                DeleteProgressPresenter presenter = (DeleteProgressPresenter) this.first;
                int frameIndex = this.errorCode;
                ViewPagerActivity pagerActivity = (ViewPagerActivity) this.second;
                ArrayList frameList = (ArrayList) this.third;
                // The status is set for every frame index, but only index 1 also closes the
                // progress dialog.
                presenter.setStatus(frameIndex);
                if (frameIndex == 1) {
                    android.app.Dialog progressDialog = presenter.dialog;
                    Activity activity = (Activity) presenter.activity;
                    try {
                        // The dialog is dismissed only while its activity is neither finishing nor
                        // destroyed and the dialog is showing; any exception is printed, and the
                        // item update below still runs.
                        if (!activity.isFinishing() && !activity.isDestroyed() && progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // Runs after any dismissal, whatever the index, passing false as the second
                // argument.
                pagerActivity.updateItems(frameList, false);
                return;
            }
        }
    }
}
