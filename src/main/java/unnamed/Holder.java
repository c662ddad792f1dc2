/*
 * Serves many unrelated roles from one class: the constructor picks a role and records it in type,
 * and the four generic fields flag, extra, source and owner take a different meaning in each role.
 * As the getInstance singleton it drives a Google Play Billing client, where initBillingClient
 * queues each request callback until a connected client exists and the public billing methods all
 * pass through it. As an editor of a PathDiskCache, LegacyDiskCache or FileDiskCache entry it
 * hands out files or sinks under the cache's lock and closes through commit, commitEdit, abort or
 * detach. Other roles check audio spatialization, send DRM license requests, build audio track
 * candidates, and pass vault, import and subscription results back to FolderDialog,
 * MediaPickerFragment and SubscriptionLife.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.ads.SubscriptionLife;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.zzaaq;
import com.google.android.gms.internal.ads.zzaat;
import com.google.android.gms.internal.ads.zzabc;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzgxj;
import com.google.android.gms.internal.ads.zzgxm;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Logger;

public final class Holder implements MediaTaskListener, LockProgressListener, PurchaseErrorListener, ProductDetailsListener, zzaat {
    /**
     * Meaning depends on the role: closed state for cache editors, connection in progress for the
     * billing singleton, a nonzero immersive audio level for a spatializer, force-default-URL for
     * license requests, and a mode choice for the UI callbacks.
     */
    public boolean flag;
    /**
     * Role-specific: written flags for cache editors, the current PurchaseCallback for billing,
     * the default license URL, or a View or Activity for the UI callbacks.
     */
    public Object extra;
    /**
     * Role-specific: the owning cache for editors, the pending callback queue for billing, the
     * extra license headers, or the FolderDialog or SubscriptionLife the callbacks report to.
     */
    public Object source;
    /**
     * Role-specific: the cache entry for editors, the connected BillingClient (null until set up),
     * the Spatializer, or the fragment, view or handler a callback acts on.
     */
    public Object owner;
    
    /**
     * Billing singleton, created lazily by getInstance and cleared by release so the next
     * getInstance builds a fresh holder.
     */
    public static Holder instance = null;
    
    /**
     * Role tag fixed at construction; abort and the byte-taking constructors branch on it.
     */
    public final byte type;

    /**
     * Sets the tag only; the boolean is ignored and every other field keeps its default until the
     * caller, such as getInstance, fills it in.
     */
    public Holder(byte byte1, boolean b) {
        super();
        this.type = byte1;
    }

    /**
     * Generic role with all four fields supplied. The subscription callbacks read source as
     * SubscriptionLife, owner as OfferSelection and extra as the Activity; onHideSuccess,
     * onProgressUpdate and onRetryClicked read source as FolderDialog, owner as a HashSet and
     * extra as a View. Both Activity and View satisfy the KeyEvent.Callback parameter.
     */
    public Holder(Object o, boolean b, Object c, KeyEvent.Callback callback, byte byte1) {
        super();
        this.type = byte1;
        this.source = o;
        this.flag = b;
        this.owner = c;
        this.extra = callback;
    }

    /**
     * Track-selection role used by j; supportFlags is indexed by the n that j receives.
     */
    public Holder(zzabc config, zzaaq params, boolean b, int[] supportFlags) {
        super();
        this.type = 17;
        this.owner = config;
        this.extra = params;
        this.flag = b;
        this.source = supportFlags;
    }

    /**
     * License-request role used by requestLicense. Forcing the default URL (b true) requires a
     * non-empty default URL s, otherwise checkArgument throws IllegalArgumentException; the header
     * map in source starts empty.
     */
    public Holder(String s, boolean b, MultiHolder handler) {
        super();
        this.type = 8;
        com.google.common.base.Preconditions.checkArgument((b && TextUtils.isEmpty((CharSequence)s)) == false);
        this.owner = handler;
        this.extra = s;
        this.flag = b;
        this.source = new HashMap();
    }

    /**
     * The KeyMap capacity is 8192 when b is set and 1024 otherwise; extra starts holding null and
     * the markable reference starts unmarked.
     */
    public Holder(MetadataPersistence persistence, boolean b) {
        super();
        this.type = 16;
        this.source = persistence;
        this.extra = new AtomicReference((Object)null);
        this.flag = b;
        this.owner = new AtomicMarkableReference(new KeyMap(b ? 8192 : 1024), false);
    }
    
    /**
     * Type 9 gets a lock object, two empty lists and flag true; any other byte gets two 16-element
     * float arrays, the size of an android.opengl.Matrix 4x4 matrix, plus a MatrixQueue.
     */
    public Holder(byte byte1) {
        super();
        this.type = byte1;
        switch (this.type) {
            case 9 :
                this.owner = new Object();
                this.source = new ArrayList();
                this.extra = new ArrayList();
                this.flag = true;
                return;
            default :
                this.owner = new float[16];
                this.extra = new float[16];
                this.source = new MatrixQueue((byte)0);
                return;
        }
    }
    
    /**
     * Gives n slots, each with a long in extra and a boolean in source, alongside a ReentrantLock
     * in owner.
     */
    public Holder(int n) {
        super();
        this.type = (byte)12;
        this.owner = new ReentrantLock();
        this.extra = new long[n];
        this.source = new boolean[n];
    }

    /**
     * PathDiskCache editor; the written flags always have two slots, so getSnapshotValue accepts
     * only index 0 or 1.
     */
    public Holder(PathDiskCache cache, DiskLruCacheEntry entry) {
        super();
        this.type = 6;
        this.source = cache;
        this.owner = entry;
        this.extra = new boolean[2];
    }

    /**
     * LegacyDiskCache editor; an entry that is already ready keeps no written flags (extra is
     * null), otherwise there is one slot when cache.singleValue is set and none when it is not.
     */
    public Holder(LegacyDiskCache cache, Entry entry) {
        super();
        this.type = 4;
        this.source = cache;
        this.owner = entry;
        this.extra = (entry.ready ? null : new boolean[cache.singleValue ? 1 : 0]);
    }

    /**
     * FileDiskCache editor; a readable entry keeps no written flags, otherwise two slots, matching
     * openEditor, which only sets them while the entry is not readable.
     */
    public Holder(FileDiskCache cache, FileCacheEntry entry) {
        super();
        this.type = 5;
        this.source = cache;
        this.owner = entry;
        this.extra = (entry.readable ? null : new boolean[2]);
    }

    /**
     * Lock-progress role: onLockStart uses the size of items as the progress total, item is the
     * folder later passed to showFolderResult, and b becomes the fragment's keepSelection.
     */
    public Holder(MediaPickerFragment fragment, boolean b, FileGroup item, List items) {
        super();
        this.type = 11;
        this.owner = fragment;
        this.flag = b;
        this.extra = item;
        this.source = items;
    }

    /**
     * Delete-result role used by onDeleteSuccess: view is checked for attachment, s holds the
     * deleted paths, and b chooses moving to the recycle bin over deleting permanently.
     */
    public Holder(FolderDialog dialog, View view, boolean b, Set s) {
        super();
        this.type = 13;
        this.source = dialog;
        this.owner = view;
        this.flag = b;
        this.extra = s;
    }

    /**
     * Queue role; only the listener is kept, in owner, and flag starts true.
     */
    public Holder(QueueOwner queueOwner, QueueListener listener) {
        super();
        this.type = 10;
        this.owner = listener;
        new ArrayDeque();
        new ArrayDeque();
        this.flag = true;
        QueueState state = QueueState.EMPTY;
    }

    /**
     * Whatever the byte, owner keeps the spatializer and flag is true unless
     * getImmersiveAudioLevel returns 0.
     */
    public Holder(Spatializer spatializer, byte byte1) {
        super();
        this.type = byte1;
        boolean z = true;
        switch (this.type) {
        case 3:
            this.owner = spatializer;
            this.flag = spatializer.getImmersiveAudioLevel() == 0 ? false : z;
            return;
        default:
            this.owner = spatializer;
            this.flag = spatializer.getImmersiveAudioLevel() == 0 ? false : z;
            return;
        }
    }
    
    /**
     * Synchronized on the class so concurrent first calls share one instance; the new holder
     * starts with an empty callback queue and no connection in progress.
     */
    public static synchronized Holder getInstance() {
        if (Holder.instance == null) {
            Holder.instance = new Holder((byte) 0, false);
            Holder.instance.source = new ArrayList();
            Holder.instance.flag = false;
        }
        return Holder.instance;
    }
    
    /**
     * Maps BillingClient response codes to readable names; any unlisted code, such as 9 to 11 or
     * anything below -3, gives an empty string.
     */
    public static String describeResponseCode(int responseCode) {
        switch (responseCode) {
            case -3:
                return "Service timeout";
            case -2:
                return "Feature not supported";
            case -1:
                return "Service disconnected";
            case 0:
                return "OK";
            case 1:
                return "User canceled";
            case 2:
                return "Service unavailable";
            case 3:
                return "Billing unavailable";
            case 4:
                return "Item unavailable";
            case 5:
                return "Developer error";
            case 6:
                return "Error";
            case 7:
                return "Item already owned";
            case 8:
                return "Item not owned";
            case 12:
                return "NETWORK ERROR";
            default:
                return "";
        }
    }

    /**
     * State 1 is the purchased state of Purchase.PurchaseState, so a pending purchase (state 2)
     * does not count, and neither does null.
     */
    public static boolean isPurchased(Purchase purchase) {
        return purchase != null && purchase.getPurchaseState() == 1;
    }

    /**
     * An empty or null skuId returns false at once. Otherwise it returns true on the first
     * purchase that lists skuId and is in the purchased state; purchaseList must then be non-null.
     */
    public static boolean hasPurchaseWithProduct(String skuId, ArrayList<Purchase> purchaseList) {
        if (!TextUtils.isEmpty((CharSequence) skuId)) {
            int purchaseListSize = purchaseList.size();
            for (int i = 0; i < purchaseListSize; i++) {
                final Purchase purchase = purchaseList.get(i);
                final ArrayList<String> skuList = purchase.getSkus();
                
                final int skuListSize = skuList.size();
                for (int j = 0; j < skuListSize; j++) {
                    String skuItem = skuList.get(j);
                    if (skuItem.equals(skuId)) {
                        if (isPurchased(purchase)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only a non-empty token is logged, and only after TokenHasher.hash has transformed it.
     * Products [a, b, c] go under the keys product_id, product_id_1 and product_id_2. Any
     * throwable, including the NullPointerException from a null purchase, is logged and not
     * rethrown.
     */
    public static void logPurchaseToken(Context context, Purchase purchase) {
        try {
            if (!purchase.getPurchaseToken().isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("token", TokenHasher.hash(purchase.getPurchaseToken()));
                final ArrayList<String> skuList = purchase.getSkus();
                
                if (skuList.size() > 0) {
                    for (int i = 0; i < skuList.size(); i++) {

                        if (i == 0) {
                            bundle.putString("product_id", (String) skuList.get(i));
                        } else {
                            bundle.putString("product_id_" + i, (String) skuList.get(i));
                        }
                    }
                }
                Analytics.logEvent(context, "iap_mapping", bundle, true);
                return;
            }
        } catch (Throwable th) {
            LogFormat.logError(th);
        }
    }

    /** Logs a billing event of a subscribed user; for other users nothing is logged. */
    public static void logEventIfVip(Context context, String action) {
        if (AppLockManager.isSubscribed(context)) {
            logBillingEvent(context, action);
        }
    }

    /**
     * Forwards unchanged to logBillingEvent, so empty messages are dropped there.
     */
    public static void logMessage(Context context, String message) {
        logBillingEvent(context, message);
    }

    /** The name of a billing response code, as messages about it carry it. */
    public static String code(int responseCode) {
        return describeResponseCode(responseCode);
    }

    /**
     * Same mapping as code; both forward to describeResponseCode.
     */
    public static String responseCode(int responseCode) {
        return describeResponseCode(responseCode);
    }

    /** Logs which products a purchase holds, with its order id. */
    public static void logPurchaseWithProduct(Context context, Purchase purchase) {
        logBillingEvent(context, "purchase " + purchase.getOrderId() + " " + purchase.getProducts());
    }

    /**
     * Empty actions are ignored. Every other action goes to the local log, and also to analytics
     * as a Billing event whose billing_flow value is the action, but only when the remote value
     * billing_analytics is exactly "true".
     */
    public static void logBillingEvent(Context context, String action) {
        if (!TextUtils.isEmpty((CharSequence) action)) {
            LogFormat.log(action);
            
            BillingAnalyticsConfig config = null;
            
            // Creating the config under the class lock keeps concurrent first calls from making
            // two configs.
            synchronized (BillingAnalyticsConfig.class) {
                if (BillingAnalyticsConfig.instance == null) {
                    config = new BillingAnalyticsConfig((byte) 0);
                    config.state = -1;
                    BillingAnalyticsConfig.instance = config;
                } else {
                    config = BillingAnalyticsConfig.instance;
                }
            }
            
            if (!TextUtils.isEmpty((CharSequence)"Billing") && !TextUtils.isEmpty((CharSequence)action)) {
                // State -1 means the remote value has not been read yet; it is read once and the
                // result, 0 off or 1 on, stays cached in the singleton for later calls.
                if (config.state == -1) {
                    config.state = 0;
                    String str = RemoteConfigHelper.getValue("billing_analytics", "false");
                    // Any other value, including the "false" default when nothing is set, leaves
                    // analytics off.
                    if (!TextUtils.isEmpty((CharSequence)str) && str.equals((Object)"true")) {
                        config.state = 1;
                    }
                }
                if (config.state == 1) {
                    if (TextUtils.isEmpty((CharSequence)"billing_flow")) {
                        Analytics.logEvent(context, "Billing", (Bundle)null, true);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("billing_flow", action);
                    Analytics.logEvent(context, "Billing", bundle, true);
                }
            }
        }
    }
    
    // Builds a rotation about the Y axis from elements 8 and 10 of the source matrix.
    public static void buildRotationMatrix(float[] sinCosData, float[] rotationMatrix) {
        Matrix.setIdentityM(sinCosData, 0);
        float tempValue = rotationMatrix[10];
        float value2 = rotationMatrix[8];
        // Normalizing the pair gives cosine and sine: rotationMatrix[10]=3 and [8]=4 give c2=5, so
        // the column-major result gets [0]=0.6, [2]=0.8, [8]=-0.8 and [10]=0.6. When both inputs
        // are 0 every division yields NaN.
        float c2 = (float) Math.sqrt((double)(tempValue * tempValue + value2 * value2));
        sinCosData[0] = tempValue / c2;
        sinCosData[2] = value2 / c2;
        sinCosData[8] = - value2 / c2;
        sinCosData[10] = tempValue / c2;
    }
    
    public static byte[] executeRequestWithRedirects(MultiHolder handler, String url, byte[] body, Map<String, String> requestProperties) throws LicenseRequestException {
        throw new UnsupportedOperationException("androidx.media3 (DRM license request) internals");
    }
    
    /**
     * Provisioning request: the data is appended as a UTF-8 string in a signedRequest parameter
     * and sent with no body and no extra headers. The & separator requires defaultUrl to already
     * carry a query string.
     */
    public byte[] createLicenseRequest(ProvisionRequest request) throws LicenseRequestException {
        String url = request.defaultUrl + "&signedRequest=" + PlatformUtil.fromUtf8Bytes(request.data);
        return executeRequestWithRedirects((MultiHolder) this.owner, url, null, Collections.<String, String> emptyMap());
    }
    
    /**
     * Marks slot i written and returns its dirty path, under the cache lock. Throws once
     * commitEdit has closed the editor; i must be 0 or 1.
     */
    public okio.Path getSnapshotValue(int i) {
        PathDiskCache lu = (PathDiskCache) this.source;
        synchronized (lu) {
            if (this.flag) {
                throw new IllegalStateException("editor is closed");
            }

            boolean[] value = (boolean[]) this.extra;
            value[i] = true;
            Object dirty = ((DiskLruCacheEntry) this.owner).dirtyFiles.get(i);
            ForwardingNodeStore fileSystem = lu.fileSystem;
            if (!fileSystem.exists((okio.Path) dirty)) {
                // Opening and at once closing a sink leaves an empty file, so the returned path
                // always exists.
                IoUtils.closeQuietly(fileSystem.sink((okio.Path) dirty));
            }
            return (okio.Path) dirty;
        }
    }
    
    /**
     * Only the entry's current editor may get the file; a stale editor gets IllegalStateException.
     * For an entry not yet ready it marks slot 0 written; it returns the first temp file and
     * recreates the cache directory if it has been removed.
     */
    public File getCacheFile() {
        synchronized ((LegacyDiskCache) this.source) {
            Entry entry = (Entry) this.owner;
            if (entry.holder != this) {
                throw new IllegalStateException();
            }
            if (!entry.ready) {
                ((boolean[]) this.extra)[0] = true;
            }
            File dirtyFile = entry.tempFiles[0];
            if (!((LegacyDiskCache) this.source).directory.exists()) {
                ((LegacyDiskCache) this.source).directory.mkdirs();
            }
            return dirtyFile;
        }
    }
    
    /**
     * Three cases under the holder's lock: a connected client goes to the callback at once; while
     * a connection is in progress the callback just joins the queue in source; otherwise the
     * callback is queued, flag is set and a new client is built and started. owner is not assigned
     * here; the setup result goes to a BillingSetupListener given this holder, the context and the
     * client.
     */
    public synchronized void initBillingClient(final Context context, BillingClientCallback callback) {
        Context applicationContext = context.getApplicationContext();
        
        // getClass only forces a null check on the alternate instance before the static log call.
        LockServiceController.getAlternateInstance().getClass();
        LockServiceController.logMessage("getBillingClient");
        
        if (((BillingClient) this.owner) != null) {
            LockServiceController.getAlternateInstance().getClass();
            LockServiceController.logMessage("getBillingClient != null return");
            callback.onClientReady((BillingClient) this.owner);
        } else {
            if (this.flag) {
                ((ArrayList) this.source).add(callback);
            } else {
                this.flag = true;
                ((ArrayList) this.source).add(callback);
                LockServiceController.getAlternateInstance().getClass();
                LockServiceController.logMessage("getBillingClient == null init");
                // Purchase updates from the client go to a type-7 MultiHolder bound to this holder
                // and the application context.
                MultiHolder updatedListener = new MultiHolder((byte) 7, this, applicationContext, false);
                // Pending purchases are enabled for one-time products only.
                BillingClient billingClient = BillingClient.newBuilder(applicationContext)
                        .setListener(updatedListener)
                        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                        .build();
                billingClient.startConnection(new BillingSetupListener(this, applicationContext, billingClient));
            }
        }
    }
    
    /**
     * Returns a sink that overwrites slot i's dirty file, under the cache lock; throws once the
     * editor is closed. A holder that is no longer the entry's current editor gets a
     * DiscardingSink, so its writes vanish. A missing parent directory is created and the open is
     * retried once; a second failure also yields a DiscardingSink. The real sink is wrapped in an
     * ErrorCatchingSink together with a LambdaCallback bound to the cache and this editor.
     */
    public DataSink openEditor(int i) {
        synchronized ((FileDiskCache) this.source) {
            if (this.flag) {
                throw new IllegalStateException("Check failed.");
            }

            if (!AppUtils3.objectsEqual(((FileCacheEntry) this.owner).currentEditor, this)) {
                return new DiscardingSink();
            } else {
                // Written flags exist only while the entry is not readable; otherwise extra is
                // null.
                if (!((FileCacheEntry) this.owner).readable) {
                    ((boolean[]) this.extra)[i] = true;
                }

                File file = (File) ((FileCacheEntry) this.owner).dirtyFiles.get(i);

                OutputStreamSink origin;

                try {
                    try {
                        Logger logger = SinkFactory.logger;
                        // Append false truncates any content left from an earlier edit.
                        FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                        origin = new OutputStreamSink(fileOutputStream, new SinkTimeout(), (byte) 1);
                    } catch (FileNotFoundException e) {
                        file.getParentFile().mkdirs();
                        Logger logger = SinkFactory.logger;
                        FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                        origin = new OutputStreamSink(fileOutputStream, new SinkTimeout(), (byte) 1);
                    }
                } catch (FileNotFoundException e) {
                    return new DiscardingSink();
                }

                return new ErrorCatchingSink(origin, new LambdaCallback((FileDiskCache) this.source, this, (byte) 11), (byte) 0);
            }
        }
    }
    
    /**
     * Like the other billing requests, it logs the step and wraps the work in a callback that
     * initBillingClient runs once a connected client exists, which may be right away or after
     * setup.
     */
    public synchronized void queryPurchases(Context context, PurchaseQueryCallback callback) {
        Context applicationContext = context.getApplicationContext();
        logBillingEvent(applicationContext, "queryPurchase");
        initBillingClient(applicationContext, new BillingRequest(this, applicationContext, callback));
    }
    
    /**
     * Uses ProductRequest with mode byte 0 and the string str, where startBilling uses mode 1 and
     * an Activity.
     */
    public void querySkuDetails(Context context, ArrayList<String> arrayList, String str, ProductDetailsListener listener) {
        synchronized (this) {
            Context applicationContext = context.getApplicationContext();
            logBillingEvent(applicationContext, "querySkuDetails");
            initBillingClient(applicationContext, new ProductRequest(this, arrayList, str, applicationContext, listener, (byte) 0));
        }
    }
    
    /**
     * The registration callback binds listener to this holder once the client is ready.
     */
    public synchronized void setBillingListener(Context context, PurchaseCallback listener) {
        Context applicationContext = context.getApplicationContext();
        logBillingEvent(applicationContext, "setBillingListener");
        initBillingClient(applicationContext, new ListenerRegistration(this, listener));
    }
    
    /**
     * The listener is stored in extra before the request is queued, so a later startBilling
     * replaces it.
     */
    public void startBilling(final Activity activity, ArrayList<ProductParams> arrayList, PurchaseCallback listener) {
        synchronized (this) {
            Context applicationContext = activity.getApplicationContext();
            logBillingEvent(applicationContext, "startBilling");
            this.extra = listener;
            initBillingClient(applicationContext, new ProductRequest(this, arrayList, activity, applicationContext, listener, (byte) 1));
        }
    }
    
    /**
     * Same BillingRequest class as queryPurchases, built with the purchase instead of a result
     * callback.
     */
    public synchronized void acknowledgePurchase(Context context, Purchase purchase) {
        Context applicationContext = context.getApplicationContext();
        logBillingEvent(applicationContext, "acknowledgePurchase");
        initBillingClient(applicationContext, new BillingRequest(this, purchase, applicationContext));
    }
    
    /**
     * Asks the spatializer about 16-bit PCM (encoding 2) with the format's channel mask and,
     * unless it is -1 (unset), its sample rate; audio/eac3-joc with 16 channels is checked as 12.
     * The platform attributes wrapper is built once and cached on the attributes for later calls.
     */
    public boolean canBeSpatializedAudio(final PlayerAudioAttributes attributes, final Entry2 format) {
        String mimeType = format.sampleMimeType;
        int channelCount = format.channelCount;
        // E-AC3 JOC reported with 16 channels is treated as 12
        int channels = "audio/eac3-joc".equals(mimeType) && channelCount == 16 ? 12 : channelCount;
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(PlatformUtil.toChannelMask(channels));
        int sampleRate = format.sampleRate;
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        Spatializer spatializer = (Spatializer) this.owner;
        AttributesWrapper wrapper = attributes.platformWrapper;
        if (wrapper == null) {
            wrapper = new AttributesWrapper(attributes);
            attributes.platformWrapper = wrapper;
        }
        return spatializer.canBeSpatialized((AudioAttributes) wrapper.attributes, builder.build());
    }
    
    public boolean canBeSpatializedFormat(final androidx.media3.common.AudioAttributes attributes, final androidx.media3.common.Format format) {
        String mimeType = format.sampleMimeType;
        int channelCount = format.channelCount;
        // A channel count that has no AudioTrack channel mask yields 0, which is answered false
        // without asking the spatializer.
        int channelMask = androidx.media3.common.util.Util.getAudioTrackChannelConfig("audio/eac3-joc".equals(mimeType) && channelCount == 16 ? 12 : channelCount);
        if (channelMask == 0) {
            return false;
        }
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int sampleRate = format.sampleRate;
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return ((Spatializer) this.owner).canBeSpatialized((AudioAttributes) attributes.getAudioAttributesV21().audioAttributes, builder.build());
    }
    
    /**
     * Builds one AudioTrackCandidate for each index i from 0 up to zzbg.a. Each gets n, zzbg, i,
     * the params, array[i] and flag, and all of them share one SelectionContext built from owner
     * and extra.
     */
    @Override
    public com.google.android.gms.internal.ads.s j(final int n, final zzbg zzbg, final int[] array) {
        zzaaq params;
        final SelectionContext selectionContext = new SelectionContext((zzabc)this.owner, params = (zzaaq)this.extra);
        final int trackSupport = ((int[])this.source)[n];
        Object emptyList = zzgxm.b;
        final zzgxj zzgxj = new zzgxj(4);
        for (int i = 0; i < zzbg.a; ++i) {
            boolean b1 = this.flag;
            zzgxj.c(new AudioTrackCandidate(n, zzbg, i, params, array[i], b1, selectionContext));
        }
        return zzgxj.f();
    }
    
    /**
     * Acts only while this is still the entry's current editor: when the cache deletes open files
     * the edit completes as failed at once, otherwise the entry is marked orphaned. flag is left
     * unchanged, so commit or abort can still be called afterwards.
     */
    public void detach() {
        final FileCacheEntry entry = (FileCacheEntry)this.owner;
        if (AppUtils3.objectsEqual(entry.currentEditor, this)) {
            final FileDiskCache cache = (FileDiskCache)this.source;
            if (cache.deletesOpenFiles) {
                cache.completeEdit(this, false);
            }
            else {
                entry.orphaned = true;
            }
        }
    }
    
    /**
     * Throws if already closed. A current editor completes the edit as successful, while a stale
     * one is only closed; in both cases flag is set so a second commit or abort throws.
     */
    public void commit() {
        FileDiskCache lu = (FileDiskCache) this.source;
        synchronized (lu) {
            if (this.flag) {
                throw new IllegalStateException("Check failed.");
            }
            if (AppUtils3.objectsEqual(((FileCacheEntry) this.owner).currentEditor, this)) {
                lu.completeEdit(this, true);
            }
            this.flag = true;
        }
    }
    
    /**
     * Type 4 goes straight to LegacyDiskCache.completeEdit as failed and keeps no closed state.
     * Every other type takes the FileDiskCache path, which mirrors commit but completes the edit
     * as failed.
     */
    public void abort() throws IOException {
        switch (this.type) {
            case 4 : {
                ((LegacyDiskCache) this.source).completeEdit(this, false);
                return;
            }
            default : {
                final FileDiskCache cache = (FileDiskCache)this.source;
                synchronized (cache) {
                    if (this.flag) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (AppUtils3.objectsEqual(((FileCacheEntry) this.owner).currentEditor, this)) {
                        cache.completeEdit(this, false);
                    }
                    this.flag = true;
                }
                return;
            }
        }
    }
    
    /**
     * PathDiskCache close: b is passed to completeEdit as the outcome, a stale editor is only
     * closed, and a second call throws.
     */
    public void commitEdit(boolean b) {
        PathDiskCache lu = (PathDiskCache) this.source;
        synchronized (lu) {
            if (this.flag) {
                throw new IllegalStateException("editor is closed");
            }
            if (AppUtils3.objectsEqual(((DiskLruCacheEntry) this.owner).editor, this)) {
                lu.completeEdit(this, b);
            }
            this.flag = true;
        }
    }
    
    /**
     * Ends the connection and drops the singleton, so the next getInstance builds a new holder
     * with an empty queue. Without a client it does nothing, even while a connection is in
     * progress.
     */
    public synchronized void release() {
        BillingClient client = (BillingClient) this.owner;
        if (client != null) {
            client.endConnection();
            this.owner = null;
            Holder.instance = null;
        }
    }
    
    /**
     * Uses the request's license URL unless flag forces the default or the request has none, in
     * which case the default in extra applies. Content-Type is text/xml for
     * DrmSchemes.PLAYREADY_UUID, which also gets a SOAPAction header, application/json for
     * JSON_LICENSE_UUID and application/octet-stream otherwise. With no URL at all it throws
     * LicenseRequestException wrapping "No license URL".
     */
    public byte[] requestLicense(UUID uuid, KeyRequest request) throws LicenseRequestException {
        String url = request.licenseServerUrl;
        if (this.flag || TextUtils.isEmpty(url)) {
            url = (String) this.extra;
        }
        if (!TextUtils.isEmpty(url)) {
            HashMap headers = new HashMap<>();
            UUID playReady = DrmSchemes.PLAYREADY_UUID;
            headers.put("Content-Type",
                    playReady.equals(uuid) ? "text/xml" : DrmSchemes.JSON_LICENSE_UUID.equals(uuid) ? "application/json" : "application/octet-stream");
            if (playReady.equals(uuid)) {
                headers.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
            }
            // The stored headers are copied last, under the map's lock, so a stored Content-Type
            // overrides the computed one.
            synchronized ((HashMap) this.source) {
                headers.putAll((HashMap) this.source);
            }
            return executeRequestWithRedirects((MultiHolder) this.owner, url, request.data, headers);
        }
        Map emptyHeaders = Collections.EMPTY_MAP;
        Uri uri = Uri.EMPTY;
        com.google.common.base.Preconditions.checkNotNull(uri, "The uri must be set.");
        new RequestSpec(uri, 1, null, emptyHeaders, 0L, -1L, null, 0);
        IllegalStateException cause = new IllegalStateException("No license URL");
        throw new LicenseRequestException(cause);
    }
    
    /**
     * A detached view only sets needsReload, so the list reloads later. A nonzero n leaves select
     * mode, refreshes and shows an error toast. Otherwise a permanent delete (flag false) first
     * drops the deleted paths from mediaList before the refresh. A recycle-bin move then offers a
     * 3000 ms UndoBar when the view is a ViewGroup, while a permanent delete shows a toast; each
     * logs its own event.
     */
    @Override
    public void onDeleteSuccess(int n) {
        if (!((FolderDialog) this.source).isViewAttached((View) this.owner)) {
            FolderDialog.needsReload = true;
            return;
        }
        ((FolderDialog) this.source).dismissProgress();
        if (n != 0) {
            FolderDialog fragment = (FolderDialog) this.source;
            View view = (View) this.owner;
            fragment.exitSelectMode();
            fragment.refreshList(true);
            Context context = view.getContext();
            AppUtils.showErrorToastWithIcon(context, context.getString(2131886416));
            return;
        }
        if (!this.flag) {
            List mediaList = ((FolderDialog) this.source).mediaList;
            if (mediaList != null) {
                Iterator iterator = mediaList.iterator();
                while (iterator.hasNext()) {
                    MediaItem2 item = (MediaItem2) iterator.next();
                    if (((Set) this.extra).contains(item.path)) {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while the loop walks the list.
                        iterator.remove();
                    }
                }
            }
        }
        ((FolderDialog) this.source).exitSelectMode();
        ((FolderDialog) this.source).refreshList(true);
        boolean toRecycleBin = this.flag;
        FolderDialog fragment = (FolderDialog) this.source;
        if (toRecycleBin) {
            View view = (View) this.owner;
            if (view instanceof ViewGroup) {
                (fragment.undoBar = new UndoBar(view.getContext(), (ViewGroup) view, new UndoAction(fragment, view, (byte) 10))).show(fragment.getStringRes(2131886965));
                fragment.undoBar.setDuration(3000L);
            }
            EventLogger.log("vault_select", "vault_torecycle_ok_toast");
            return;
        }
        AppUtils.showToastMessage(fragment.getHostContext(), ((FolderDialog) this.source).getStringRes(2131886429));
        EventLogger.log("vault_select", "vault_delete_ok_toast");
    }
    
    /**
     * SubscriptionLife hears about the error, with the inverse of flag, only when it has a
     * callback; the message is logged either way.
     */
    @Override
    public void onFailure(String s) {
        SubscriptionLife sub = (SubscriptionLife) this.source;
        if (sub.callback != null) {
            sub.notifyError(s, !this.flag);
        }
        Logger2.log(StringUtils.decodeString("", "").concat(s));
    }
    
    /**
     * With flag set the HashSet in owner and the view go to updatePinState. Otherwise an attached
     * view gets dismissed progress, a toast, select mode left, a refresh and a media rescan, while
     * a detached view only sets needsReload.
     */
    @Override
    public void onHideSuccess() {
        FolderDialog fragment = (FolderDialog) this.source;
        if ((boolean) this.flag) {
            fragment.updatePinState(true, (HashSet) this.owner, (View) this.extra);
        } else if (fragment.isViewAttached((View) this.extra)) {
            ((FolderDialog) this.source).dismissProgress();
            LockApplication application = LockApplication.instance;
            AppUtils.showToastById(2131886965, AppContextProvider.appContext());
            EventLogger.log("vault_select", "vault_move_ok_toast");
            ((FolderDialog) this.source).exitSelectMode();
            ((FolderDialog) this.source).refreshList(true);
            MediaRefresher.refresh(AppContextProvider.appContext());
        } else {
            FolderDialog.needsReload = true;
        }
    }
    
    /**
     * Does nothing once the fragment's UI is gone. Otherwise it writes the failure to the log,
     * shows it in a one-button dialog and dismisses any progress dialog.
     */
    @Override
    public void onImportFailed(String fail) {
        MediaPickerFragment c = (MediaPickerFragment) this.owner;
        if (!c.isUiReady()) {
            return;
        }
        AppUtils2.writeLog(c.getHostContext(), " 私密导入文件失败:".concat(fail));
        DialogBuilder builder = new DialogBuilder(Objects.requireNonNull(c.getHostActivity()), R.style.MyAlertStyle).setTitle(c.getStringRes(2131886735));
        builder.params.message = fail;
        builder.setPositiveButton(2131886117, null).show();
        if (c.isUiReady()) {
            PrivatePortProgressDialog dialog;
            if ((dialog = c.progressDialog) != null) {
                dialog.dismissDialog();
            }
        }
    }
    
    /**
     * Shows n of n2 in the progress dialog; when n reaches n2, say 5 of 5, the dialog message also
     * switches to its final text.
     */
    @Override
    public void onLockProgress(int n, int n2) {
        MediaPickerFragment c = (MediaPickerFragment) this.owner;
        if (!c.isUiReady()) {
            return;
        }
       
        PrivatePortProgressDialog progressDialog;
        if ((progressDialog = c.progressDialog) != null) {
            progressDialog.updateProgress(n, n2);
        }
        if (n == n2 && (progressDialog = c.progressDialog) != null) {
            final String l = c.getStringRes(2131887144);
            progressDialog.setMessageText(l);
        }
    }
    
    /**
     * The dialog starts at 0 of the item count and is stored on the fragment so onLockProgress and
     * the later callbacks can update or dismiss it.
     */
    @Override
    public void onLockStart() {
        MediaPickerFragment c = (MediaPickerFragment) this.owner;
        if (!c.isUiReady()) {
            return;
        }
        (c.progressDialog = new PrivatePortProgressDialog(Objects.requireNonNull(c.getHostActivity()), 2131886707)).updateProgress(0, ((List) this.source).size());
    }
    
    /**
     * n is the success count; with n2 above 0 the message uses a two-number format with n and n2,
     * otherwise one with n only. With b false the message goes to the view model, the back stack
     * is popped twice and the folder result may be shown; with b true it goes into a dialog whose
     * dismissal a DismissHandler handles. Finally start_private_can_show is set when
     * start_rate__can_show is true and start_private_showed is false.
     */
    @Override
    public void onLockSuccess(Set set, final int n, final int n2, String string, final boolean b) {
        final MediaPickerFragment fragment = (MediaPickerFragment) this.owner;
        if (!fragment.isUiReady()) {
            return;
        }

        EventLogger.log("vault_home", "vault_hide_ok_toast");
        TraceLog.write(fragment.getHostContext(), "MeidaPickerFragment, onLockSuccess, successCount:" + n);
        boolean privateShowed = false;
        // The host activity must be a PrivateFolderActivity, or the cast throws
        // ClassCastException.
        if (fragment.getHostActivity() != null && ((PrivateFolderActivity) fragment.getHostActivity()).refreshPending) {
            ((PrivateFolderActivity) fragment.getHostActivity()).refreshPending = false;
        }
        if (!fragment.isUiReady()) {
            return;
        }
       
        if (fragment.isUiReady()) {
            PrivatePortProgressDialog progressDialog;
            if ((progressDialog = fragment.progressDialog) != null) {
                progressDialog.dismissDialog();
            }
        }
        String message;
        if (n2 > 0) {
            message = fragment.getFormattedString(2131886886, n, n2);
        } else {
            message = fragment.getFormattedString(2131886885, n);
        }
        if (!b) {
            if (string != null) {
                message = LogFormat.concat(message, " ", string);
            }
            fragment.getViewModel().resultText.post(message);
            // Popping after the state has been saved would throw IllegalStateException, so the
            // pops are skipped then.
            if (fragment.getHostActivity() != null && fragment.getHostActivity().getSupportFragmentManager() != null && !fragment.getHostActivity().getSupportFragmentManager().isStateSaved()) {
                fragment.getHostActivity().getSupportFragmentManager().popBackStack();
                fragment.getHostActivity().getSupportFragmentManager().popBackStack();
            }
            // The saved-state flag is read after the pops and passed on to showFolderResult.
            boolean stateSaved = fragment.stateSaved = fragment.getHostActivity().getSupportFragmentManager().isStateSaved();
            if (!(fragment.keepSelection = this.flag)) {
                // The column count grows by one for a new folder, so 3 columns become 4.
                int extraColumn = fragment.isNewFolderFlag() ? 1 : 0;
                PrivateFolderActivity.showFolderResult(fragment, (FileGroup) this.extra, fragment.columnCount + extraColumn, stateSaved);
            }
        }
        else {
            String text = string != null ? LogFormat.concat(message, " ", string) : message;
            DialogBuilder builder = new DialogBuilder(Objects.requireNonNull(fragment.getHostActivity()), R.style.MyAlertStyle);
            builder.params.message = text;
            DialogBuilder positiveBuilder = builder.setPositiveButton(2131886117, null);
            positiveBuilder.params.dismissListener = new DismissHandler(fragment, (byte) 2);
            positiveBuilder.show();
        }
        if (fragment.getHostActivity() != null) {
            Context context = fragment.getHostActivity();
            Context applicationContext = context.getApplicationContext();
            if (PreferenceStore.get(applicationContext).readBoolean("start_rate__can_show", true)) {
                Context activityContext = fragment.getHostActivity();
                TypedHolder preferences = PreferenceStore.get(activityContext.getApplicationContext());
                try {
                    privateShowed = ((SharedPreferences) preferences.second).getBoolean("start_private_showed", false);
                } catch (Exception ex) {
                    // an unreadable preference counts as not shown
                }
                if (!privateShowed) {
                    Context hostContext = fragment.getHostActivity();
                    PreferenceStore.get(hostContext.getApplicationContext()).writeBoolean("start_private_can_show", true);
                }
            }
        }
    }
    
    /**
     * Progress is forwarded only while the view in extra is still attached.
     */
    @Override
    public void onProgressUpdate(int i, int i1) {
        FolderDialog fragment = (FolderDialog) this.source;
        if (fragment.isViewAttached((View) this.extra)) {
            PrivatePortProgressDialog dialog = fragment.progressDialog;
            if (dialog != null) {
                dialog.updateProgress(i, i1);
            }
        }
    }
    
    /**
     * Only while the view is attached: dismisses progress, shows an error toast, leaves select
     * mode and refreshes.
     */
    @Override
    public void onRetryClicked() {
        FolderDialog fragment = (FolderDialog) this.source;
        View view = (View) this.extra;
        if (!fragment.isViewAttached(view)) {
            return;
        }
        fragment.dismissProgress();
        Context context = view.getContext();
        AppUtils.showErrorToastWithIcon(context, context.getString(2131887584));
        fragment.exitSelectMode();
        fragment.refreshList(true);
    }
    
    /**
     * Closes the progress dialog if the fragment's UI is still ready.
     */
    @Override
    public void onStart(String title) {
        MediaPickerFragment c = (MediaPickerFragment) this.owner;
        if (!c.isUiReady()) {
            return;
        }
        if (c.isUiReady()) {
            PrivatePortProgressDialog dialog = c.progressDialog;
            if (dialog != null) {
                dialog.dismissDialog();
            }
        }
    }
    
    /**
     * Same handling as onFailure.
     */
    @Override
    public void showError(String s) {
        SubscriptionLife sub = (SubscriptionLife) this.source;
        if (sub.callback != null) {
            sub.notifyError(s, !this.flag);
        }
        Logger2.log(StringUtils.decodeString("", "").concat(s));
    }
    
    /**
     * Takes the first ProductInfo and replaces sub.offers with its offers. With flag set it only
     * reports them to the callback. Otherwise it picks a token: the selection's offerId if set,
     * else the last offer whose second tag, or only tag, contains planKeyword, else the offer at
     * fallbackIndex if in range. It then starts a billing flow through the singleton. A null or
     * empty list reports cancellation.
     */
    @Override
    public void onPurchasesUpdated(List list) {
        String defaultToken = null;
        OfferSelection selection = (OfferSelection) this.owner;
        SubscriptionLife sub = (SubscriptionLife) this.source;
        CopyOnWriteArrayList<SubscriptionOffer> list2 = sub.offers;
        
        if (list != null && !list.isEmpty()) {
            
            ProductInfo productDetails;
            if((productDetails = (ProductInfo) list.get(0)) != null) {
                list2.clear();
                list2.addAll(productDetails.offers);
                if (this.flag) {
                    SubscriptionCallback callback;
                    if ((callback = sub.callback) != null) {
                        callback.onSubscriptionsUpdated(list2);
                        return;
                    }
                }
                else {
                    String offerToken = selection.offerId;
                    final String keyword = selection.planKeyword;
                    if (TextUtils.isEmpty((CharSequence)offerToken)) {
                        // The scan stops at the first null offer and does not stop on a match, so
                        // a later match wins; tags ["base", "monthly"] match keyword "month"
                        // through the second tag.
                        for (final SubscriptionOffer offer : list2) {
                            if (offer == null) {
                                break;
                            }
                            final String token = offer.offerToken;
                            final List<String> tags = offer.tags;
                            if (!tags.isEmpty() && ((tags.size() > 1) ? tags.get(1).contains((CharSequence)keyword) : tags.get(0).contains((CharSequence)keyword))) {
                                offerToken = token;
                            }
                        }
                        if (TextUtils.isEmpty((CharSequence)offerToken) && list2.size() > selection.fallbackIndex) {
                            offerToken = list2.get(selection.fallbackIndex).offerToken;
                        }
                    }

                    final ArrayList<ProductParams> productParams = new ArrayList<>();

                    final TypedHolder params = new TypedHolder((byte) 7, false);
                    params.first = productDetails;
                    if (productDetails.getOneTimeOffer() != null) {
                        productDetails.getOneTimeOffer().getClass();
                        defaultToken = productDetails.getOneTimeOffer().offerToken;
                        if (defaultToken != null) {
                            params.second = defaultToken;
                        }
                    }
                    // Without a token the problem goes to Logger3.illegalState and no billing flow
                    // starts.
                    if (TextUtils.isEmpty((CharSequence)offerToken)) {
                        Logger3.illegalState("offerToken can not be empty");
                        return;
                    }
                    params.second = offerToken;
                    if ((ProductInfo)params.first != null) {
                        productParams.add(new ProductParams(params));
                        // A local broadcast is sent before the billing flow starts.
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(sub.context).sendBroadcast(new Intent(StringUtils.decodeString("", "")));
                        // The flow runs on the billing singleton with the Activity from extra, and
                        // its result goes to a BillingSession wrapped in a TypedWrapper.
                        Holder.getInstance().startBilling((Activity)this.extra, productParams, new TypedWrapper(null, new BillingSession(sub, (Activity) this.extra, productDetails), (byte) 16));
                        return;
                    }
                    Preconditions3.fail("ProductDetails is required for constructing ProductDetailsParams.");
                }
            }
        }
        else {
            // A null or empty list tells the callback the subscription was cancelled.
            final SubscriptionCallback callback = sub.callback;
            if (callback != null) {
                callback.onSubscriptionCancelled();
            }
            Logger2.log(StringUtils.decodeString("", ""));
        }
    }
    
}
