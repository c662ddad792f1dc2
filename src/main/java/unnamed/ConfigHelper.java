/*
 * Bundles many unrelated interface implementations in one class; several methods pick their
 * behavior from the byte kind field, and shared instances exist per kind. It reads and writes a
 * session configuration as JSON and always builds a fixed rate-limiter configuration. It keeps a
 * per-app version file under the app's files directory, reusing a copy younger than a day and
 * otherwise downloading it again. It parses ad text and frame JSON and plan JSON into model
 * objects, computes animated tab-indicator bounds, encodes protocol lists and marshals item lists
 * into Parcel bytes. Failures in the download and plan-parsing paths go to the failure handler
 * reached through the AdManager2 singleton instead of being thrown.
 */
package unnamed;

import okhttp3.Protocol;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.internal.consent_sdk.zzqm;
import com.google.android.gms.internal.consent_sdk.zzqp;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.serialization.KSerializer;

import org.jetbrains.anko.db.MapRowParser;
import org.jetbrains.anko.db.MapRowParser;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigHelper implements ContextKey, ValueTransformer, com.bumptech.glide.util.pool.FactoryPools.Resetter, MessageInfoProvider, MessageInfoFactory, zzqp, FileSerializer, MapRowParser, KeyframeProvider, ResourceTranscoderRegistrar, ConfigFactory, MetadataLoader, FloatBounds, FlowFactory {
    /**
     * Chooses the branch taken in toString, build and parseRow; the constructor that takes media
     * and face-id arguments fixes it at 29.
     */
    public final byte kind;
    public ConfigHelper(byte kind) {
        this.kind = kind;
    }
    public static final ConfigHelper kindOne = new ConfigHelper((byte) 1);

    public static final ConfigHelper kindTwo = new ConfigHelper((byte) 2);

    /**
     * A separate instance with the same kind as kindTwo, so the two behave alike but differ by
     * reference.
     */
    public static final ConfigHelper kindTwoAlt = new ConfigHelper((byte) 2);

    public static final ConfigHelper kindThree = new ConfigHelper((byte) 3);

    /**
     * Returned by getDefault; every constructor argument is null.
     */
    public static final SessionConfig EMPTY_CONFIG = new SessionConfig(null, null, null, null, null);
    public static final ConfigHelper kindFour = new ConfigHelper((byte) 4);

    public static final ConfigHelper kindFive = new ConfigHelper((byte) 5);

    public static final ConfigHelper kindSix = new ConfigHelper((byte) 6);
    public static final ConfigHelper kindSeven = new ConfigHelper((byte) 7);

    public static final ConfigHelper kindEight = new ConfigHelper((byte) 8);

    public static final ConfigHelper kindNine = new ConfigHelper((byte) 9);

    /**
     * Both arguments are ignored; kind 29 matches no case in toString, build or parseRow, so each
     * of them takes its default branch.
     */
    public ConfigHelper(MediaUtils mediaUtils, FaceIdManager faceIdManager) {
        this.kind = 29;
    }

    @Override
    public float getMinScale() {
        return 0.0f;
    }

    @Override
    public float getDefaultScale() {
        return 1.0f;
    }

    @Override
    public boolean accepts(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Object transform(Object input) {
        return input;
    }

    @Override
    public Object readFrom(FileInputStream fileInputStream) throws ReadException {
        try {
            // Uses the default kotlinx Json instance; the whole stream is read into one string
            // before decoding, so the file must fit in memory.
            kotlinx.serialization.json.Json serializationApi = kotlinx.serialization.json.Json.Default;
            String content = Preconditions3.readStreamToString(fileInputStream);
            kotlinx.serialization.modules.SerializersModule registry = serializationApi.getSerializersModule();
            return (SessionConfig) serializationApi.decodeFromString((KSerializer) SessionConfig.Companion.serializer(), content);
        } catch (Exception e) {
            // Any failure, whether a read error or malformed JSON, is rethrown as ReadException
            // with the cause attached.
            throw new ReadException("Cannot parse session configs", e);
        }
    }

    @Override
    public void writeTo(Object o, OutputStreamAdapter output) throws IOException {
        SessionConfig config = (SessionConfig) o;
        // Uses the same serializer as readFrom, so a file written here can be decoded there as
        // UTF-8 text.
        String encoded = kotlinx.serialization.json.Json.Default.encodeToString((KSerializer) SessionConfig.Companion.serializer(), config);
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        byte[] bytes = encoded.getBytes(charset);
        bytes.getClass();
        // The adapter's target must be a FileOutputStream or the cast throws ClassCastException;
        // the stream is left open for its owner to close.
        FileOutputStream fileOutputStream = (FileOutputStream) output.target;
        fileOutputStream.write(bytes);
    }

    @Override
    public Object getDefault() {
        return EMPTY_CONFIG;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * The mapper is not used: the next config time is now plus 3,600,000 ms (one hour), and the
     * numbers 10.0, 1.2 and 60 are passed through unchanged.
     */
    public static RateLimiterConfig defaultConfig(FileUriMapper fileUriMapper) {
        JitterStrategyConfig strategy = new JitterStrategyConfig(8, (byte) 3);
        RetryPolicyConfig policy = new RetryPolicyConfig(true, false, false);
        long nextConfigTime = System.currentTimeMillis() + 3600000L;
        return new RateLimiterConfig(nextConfigTime, strategy, policy, 10.0d, 1.2d, 60);
    }

    @Override
    public RateLimiterConfig parseConfig(FileUriMapper fileUriMapper, JSONObject restData) {
        return defaultConfig(fileUriMapper);
    }

    /**
     * Returns true when a non-empty file named ver_ followed by appId exists in filesDir/update;
     * for appId abc the URL is the configured base URL plus ver_abc. A copy whose stored pl_lusct
     * timestamp is less than 86,400,000 ms (one day) old is reused. Otherwise the directory is
     * emptied and the file is downloaded again, and the timestamp is stored only when the download
     * leaves a non-empty file.
     */
    public boolean refreshUpdate(Context context, String appId) {
        // A null appId throws NullPointerException here, before the try block, so that case is not
        // reported to the failure handler.
        appId.getClass();
        try {
            AdManager2 adManager = AdManager2.getInstance();
            adManager.ensureInit();
            ((UpgradeSettings) adManager.loaderCache).getClass();
            String verStr = "ver_".concat(appId);
            AdManager2 adManager2 = AdManager2.getInstance();
            adManager2.ensureInit();
            String url1 = ((String) ((UpgradeSettings) adManager2.loaderCache).baseUrl).concat(verStr);
            File downDir = new File(context.getFilesDir(), "update");
            File file = new File(downDir, verStr);
            long currentTimestamp = System.currentTimeMillis();
            AdHelper helper = UpgradePresenter.registry;
            UpgradePresenter presenter = helper.getPresenter(context);
            CompositeAdapter compositeAdapter = PrefsCache.keyMaterial;
            // A missing key reads as 0, which makes intervalMs roughly the current epoch time, far
            // above one day, and so forces a download.
            long bgTimestamp = compositeAdapter.getPrefsHolder((Context) presenter.context)
                    .prefs
                    .getLong("pl_lusct", 0L);
            long intervalMs = currentTimestamp - bgTimestamp;
            boolean fileExistenceCheck = false;
            // A zero-length file is treated the same as a missing one.
            if (file.exists() && file.length() > 0) {
                fileExistenceCheck = true;
            }
            if (fileExistenceCheck) {
                if (AdManager2.getInstance().debugEnabled) {
                    AdManager2 adManager3 = AdManager2.getInstance();
                    adManager3.ensureInit();
                    ((UpgradeSettings) adManager3.loaderCache).getClass();
                }
                // A non-empty copy fetched within the last day is still used.
                if (intervalMs < 86400000) {
                    return true;
                }
            }
            // Every file in the directory, including a stale copy, is removed before downloading;
            // mkdirs makes sure FileOutputStream can create the target.
            if (downDir.exists()) {
                clearDirectory(downDir);
            } else {
                downDir.mkdirs();
            }
            // downloadFile reports its own errors and deletes a partial file, so success is judged
            // only by checking the file afterwards.
            downloadFile(file, url1);
            if (file.exists() && file.length() > 0) {
                long timestamp = System.currentTimeMillis();
                UpgradePresenter presenter2 = helper.getPresenter(context);
                PrefsCache holder = compositeAdapter.getPrefsHolder((Context) presenter2.context);
                // apply writes the preference asynchronously; the in-memory value is updated right
                // away.
                holder.prefs.edit().putLong("pl_lusct", timestamp).apply();
                return true;
            } else {
                return false;
            }
        } catch (Throwable th) {
            AdManager2 adManager = AdManager2.getInstance();
            adManager.ensureInit();
            ((LockServiceController) (((UpgradeSettings) adManager.loaderCache).secondary)).onFailure(th);
            return false;
        }
    }

    /**
     * Deletes only the direct children of the directory, without checking the results of
     * File.delete; a path that is not a directory is left alone.
     */
    public static void clearDirectory(File file) {
        try {
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        file2.delete();
                    }
                }
            }
        } catch (Throwable th) {
            AdManager2 adManager = AdManager2.getInstance();
            adManager.ensureInit();
            ((LockServiceController) (((UpgradeSettings) adManager.loaderCache).secondary)).onFailure(th);
        }
    }

    /**
     * Copies the URL body into targetFile in 1,024-byte chunks, with 5,000 ms connect and read
     * timeouts. On any error the partial file is deleted and the error goes to the failure handler
     * instead of propagating. The method is synchronized on this instance, so downloads through
     * one helper run one at a time.
     */
    public synchronized void downloadFile(java.io.File targetFile, String fileUrl) {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            URLConnection urlConnection = new URL(fileUrl).openConnection();
            urlConnection.getClass();
            // The cast needs an http or https URL; other schemes throw ClassCastException, which
            // the catch below handles.
            connection = (HttpURLConnection) urlConnection;
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();
            inputStream = connection.getInputStream();
            outputStream = new FileOutputStream(targetFile);
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                } else {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
        } catch (Throwable th) {
            // The output is closed before the delete so the file handle is released; closing it
            // again in finally does nothing further.
            closeQuietly(outputStream);
            targetFile.delete();
            AdManager2 adManager = AdManager2.getInstance();
            adManager.ensureInit();
            ((LockServiceController) (((UpgradeSettings) adManager.loaderCache).secondary)).onFailure(th);
        } finally {
            // Runs on both paths; after a successful copy the streams are already closed, and
            // closeQuietly ignores any IOException.
            closeQuietly(outputStream);
            closeQuietly(inputStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Accepts null, so callers can pass streams that were never opened.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }


    @Override
    public void setSource(MediaMetadataRetriever retriever, Object data) {
        // data must be a ByteBuffer or the cast throws ClassCastException.
        ByteBuffer buffer = (ByteBuffer) data;

        retriever.setDataSource(new ByteBufferDataSource(buffer));
    }

    @Override
    public String toString() {
        // Only kinds 3, 13 and 25 have fixed names; every other kind falls back to
        // Object.toString.
        int i = kind;
        switch (i) {
            case 3:
                return "coil.request.NullRequestData";
            case 13:
                return "Empty";
            case 25:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    @Override
    public Keyframe getKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean supports(float f) {
        return false;
    }

    /**
     * Clears the list in place so the pooled object can be reused; data must be a List.
     */
    @Override
    public final void reset(Object data) {
        ((List<Object>) data).clear();
    }

    @Override
    public Object createFlow(Object mutableFlowHolder) {
        throw new UnsupportedOperationException("kotlinx-coroutines internals");
    }

    @Override
    public MessageInfo messageInfoFor(Class cls) {
        // Only subclasses of zzqm are handled, through zzqm.i(...).f(3); a failure is logged and
        // gives null, and any other class is logged as unsupported and also gives null.
        if (zzqm.class.isAssignableFrom(cls)) {
            try {
                return (MessageInfo) zzqm.i(cls.asSubclass(zzqm.class)).f(3);
            } catch (Exception e) {
                ErrorLogger.logError("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        }
        Logger2.log("Unsupported message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public boolean isSupported(Class cls) {
        // Uses the same check as messageInfoFor, so a class reported as supported goes down the
        // lookup path there.
        return zzqm.class.isAssignableFrom(cls);
    }

    /**
     * The constant is on the left, so a missing java.vm.name property gives false instead of an
     * exception.
     */
    public static boolean isDalvik() {
        String property = System.getProperty("java.vm.name");
        return "Dalvik".equals(property);
    }

    @Override
    public DataLoader build(MultiTypeHolder registry) {
        // Kind 12 gives a ByteArrayLoader; every other kind wraps the registry's
        // UrlCacheKey-to-InputStream loader in an HttpUriLoader.
        switch (kind) {
            default:
                return new HttpUriLoader(registry.getModelLoader(UrlCacheKey.class, InputStream.class));
            case 12:
                return new ByteArrayLoader((byte) 2);
        }
    }

    @Override
    public Object parseRow(Map map) {
        // Kind 10 returns a Pair of column c and the decrypted column d; every other kind maps
        // columns a, b and c into a ResidualBean.
        switch (kind) {
            case 10:

                map.getClass();
                // String.valueOf turns a missing column into the text null instead of failing
                // here.
                String key = String.valueOf(map.get("c"));
                String encryptedValue = String.valueOf(map.get("d"));
                // Throws NullPointerException if decryption returns null.
                return new kotlin.Pair(key, Objects.requireNonNull(Crypto.decrypt(encryptedValue, "DECRYPTION_KEY_PLACEHOLDER")));

            default:
                map.getClass();
                String timestampText = String.valueOf(map.get("a"));
                String name = String.valueOf(map.get("b"));
                String category = String.valueOf(map.get("c"));
                ResidualBean residualBean = new ResidualBean();
                residualBean.category = category;
                residualBean.name = name;
                // Throws NumberFormatException when column a is missing (read as the text null) or
                // is not a decimal long.
                residualBean.time = Long.parseLong(timestampText);
                return residualBean;
        }


    }

    /**
     * Moves the indicator between the two tabs' bounds, keeping its current top and bottom. For
     * start left 0, end left 200 and fraction 0.25, the new left is round(200 × 0.25) + 0 = 50;
     * the right edge is interpolated the same way.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View startTab, View endTab, float fraction, Drawable indicator) {
        RectF startRect = computeTabBounds(tabLayout, startTab);
        RectF endRect = computeTabBounds(tabLayout, endTab);
        int left = (int) startRect.left;
        int left2 = (int) endRect.left;
        LinearInterpolator linearInterpolator = Interpolators.linear;
        int start = Math.round((left2 - left) * fraction) + left;
        Rect oldBounds = indicator.getBounds();
        int top = oldBounds.top;
        int startRight = (int) startRect.right;
        int right2 = Math.round(fraction * ((int) endRect.right - startRight)) + startRight;
        int bottom = indicator.getBounds().bottom;
        indicator.setBounds(start, top, right2, bottom);
    }

    /**
     * A null tab gives an empty rectangle. When the indicator is not full width and the tab is a
     * TabItemView, the box is centered on the tab and sized to its content, at least 24 dp wide;
     * otherwise the tab's own bounds are used. For a tab spanning 100 to 300 with content width
     * 60, the box spans 170 to 230.
     */
    public static final RectF computeTabBounds(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        } else {
            RectF rectF;
            if (!tabLayout.isTabIndicatorFullWidth() && tab instanceof TabItemView) {
                TabItemView itemView = (TabItemView) tab;
                int contentWidth = itemView.getContentWidth();
                int contentHeight = itemView.getContentHeight();
                int minWidth = (int) ViewUtils.dpToPx(24, itemView.getContext());
                if (contentWidth < minWidth) {
                    contentWidth = minWidth;
                }
                int left = itemView.getLeft();
                int right = itemView.getRight();
                int centerX = (left + right) / 2;
                int top = itemView.getTop();
                int bottom = itemView.getBottom();
                int centerY = (top + bottom) / 2;
                // Integer halving drops a pixel on odd sizes; content width 61 gives halfWidth 30
                // and a box 60 wide.
                int halfWidth = contentWidth / 2;
                int topStart = centerY - (contentHeight / 2);
                int bottomEnd = centerY + (contentHeight / 2);
                rectF = new RectF((float) (centerX - halfWidth), (float) topStart, (float) (centerX + halfWidth), (float) bottomEnd);
            } else {
                int left = tab.getLeft();
                int top = tab.getTop();
                int right = tab.getRight();
                int bottom = tab.getBottom();
                rectF = new RectF(left, top, right, bottom);
            }
            return rectF;
        }
    }


    /**
     * Drops HTTP_1_0 and maps the remaining entries, in order, to their okhttp identifiers such as
     * http/1.1; every element must be a Protocol or the cast throws.
     */
    public static ArrayList toProtocolList(List list) {
        ArrayList filtered = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Protocol protocol = (Protocol) element;
            if (protocol != Protocol.HTTP_1_0) {
                filtered.add(element);
            }
        }
        // Presized to the filtered count, since the mapping is one to one.
        ArrayList protocolNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
        Iterator iterator2 = filtered.iterator();
        while (iterator2.hasNext()) {
            Object element = iterator2.next();
            Protocol protocol = (Protocol) element;
            Object protocolName = protocol.toString();
            protocolNames.add(protocolName);
        }

        return protocolNames;
    }


    /**
     * Takes Protocol values rather than strings: they are filtered and named through
     * toProtocolList, then each name is written after its length.
     */
    public static final byte[] encodeStringList(List list) {
        StringBuilderWrapper writer = new StringBuilderWrapper();
        ArrayList filtered = toProtocolList(list);
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String str = (String) next;
            writer.writeLength(str.length());
            writer.writeString(str);
        }
        return writer.toBytes(writer.buffer);
    }


    /**
     * Converts each item to a Bundle, stores that list under c and value under d in one Bundle,
     * and flattens it with Parcel.marshall. Android gives no promise that such bytes unmarshall on
     * a different platform version.
     */
    public static final byte[] toParcelBytes(ItemListUtils itemListUtils, long value) {
        SpannedTextMapper spannedTextMapper = new SpannedTextMapper((byte) 2);
        ArrayList<Bundle> arrayList = new ArrayList<>(itemListUtils.size());
        int size = itemListUtils.size();
        int i = 0;
        while (i < size) {
            Object item = itemListUtils.get(i);
            i++;
            Bundle bundle = (Bundle) spannedTextMapper.apply(item);
            arrayList.add(bundle);
        }
        Bundle bundle2 = new Bundle();
        bundle2.putParcelableArrayList("c", arrayList);
        bundle2.putLong("d", value);
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle2);
        byte[] marshall = obtain.marshall();
        // The marshalled array is already returned by marshall, so the Parcel can go back to its
        // pool.
        obtain.recycle();
        return marshall;
    }

    /**
     * The text and assets objects are required (getJSONObject throws otherwise), while title, body
     * and domain become null when absent. A first_frame entry becomes a Frame only if it is an
     * object with a non-empty url and integer width and height; other entries are logged and
     * skipped. A missing first_frame array leaves the list null, while an array of only bad
     * entries gives an empty list.
     */
    public VastInfo parseVastInfo(JSONObject jSONObject) throws JSONException {
        Frame createVastFrame;
        JSONObject vastTextObject = jSONObject.getJSONObject("text");
        JSONObject vastAssetsObject = jSONObject.getJSONObject("assets");
        String title = vastTextObject.optString("title", null);
        String body = vastTextObject.optString("body", null);
        String domain = vastTextObject.optString("domain", null);
        MultiTypeHolder textInfo = new MultiTypeHolder((byte) 17, title, body, domain, false);
        JSONArray optJSONArray = vastAssetsObject.optJSONArray("first_frame");
        ArrayList arrayList = null;
        if (optJSONArray != null) {
            ArrayList arrayList2 = new ArrayList();
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject == null) {
                    createVastFrame = null;
                } else {
                    String url = optJSONObject.optString("url", null);
                    if (TextUtils.isEmpty(url)) {
                        CommonUtils.logDebug(null, "VastYandexAdInfoParser: Invalid first_frame url");
                        createVastFrame = null;
                    } else {
                        try {
                            // getInt throws JSONException for a missing or non-numeric size, which
                            // is caught below so only this entry is dropped.
                            int width = optJSONObject.getInt("width");
                            int height = optJSONObject.getInt("height");
                            createVastFrame = new Frame(url, width, height);
                        } catch (JSONException e) {
                            CommonUtils.logDebug(null, "VastYandexAdInfoParser: Invalid first_frame dimension: " + e);
                            createVastFrame = null;
                        }
                    }
                }
                if (createVastFrame != null) {
                    arrayList2.add(createVastFrame);
                }
            }
            arrayList = arrayList2;
        }
        return new VastInfo((byte) 27, textInfo, new OutputFrame(arrayList, (byte) 1), false);
    }

    /**
     * Reads name, plan, a planA section holding a title and id/content items, and planB.lan, which
     * maps each key to a list of strings. An error in either stage goes to the failure handler and
     * the method returns null.
     */
    public static PlanConfig parsePlanConfig(String json) {
        JSONObject root;
        String name;
        String plan;
        JSONObject planA;
        String title;
        try {
            root = new JSONObject(json);
            // optString returns an empty string for a missing key, so the requireNonNull checks at
            // the end never fail because of absent keys.
            name = root.optString("name");
            plan = root.optString("plan");
            planA = root.optJSONObject("planA");
            if (planA != null) {
                title = planA.optString("title");
            } else {
                title = null;
            }
            // optString never returns null, so this only covers a missing planA.
            if (title == null) {
                title = "";
            }
        } catch (Throwable th) {
            AdManager2 adManager = AdManager2.getInstance();
            adManager.ensureInit();
            ((LockServiceController) (((UpgradeSettings) adManager.loaderCache).secondary)).onFailure(th);
            return null;
        }
        try {
            JSONArray items;
            if (planA != null) {
                items = planA.optJSONArray("list");
            } else {
                items = null;
            }
            ArrayList itemList = new ArrayList<>();
            if (items != null) {
                int length = items.length();
                for (int i = 0; i < length; i++) {
                    // An entry that is not an object gives null here, and the resulting
                    // NullPointerException sends the whole parse to the catch, returning null.
                    JSONObject item = items.optJSONObject(i);
                    int id = item.optInt("id");
                    String content = item.optString("content");
                    itemList.add(new PlanItem(id, Objects.requireNonNull(content)));
                }
            }
            PlanSection section = new PlanSection(title, itemList);
            JSONObject planB = root.optJSONObject("planB");
            JSONObject languages;
            if (planB != null) {
                languages = planB.optJSONObject("lan");
            } else {
                languages = null;
            }
            HashMap map = new HashMap<>();
            if (languages != null) {
                Iterator<String> keys = languages.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // A value that is not an array is stored as an empty list.
                    JSONArray values = languages.optJSONArray(key);
                    ArrayList valueList = new ArrayList<>();
                    if (values != null) {
                        int length = values.length();
                        for (int i = 0; i < length; i++) {
                            valueList.add(values.optString(i));
                        }
                    }
                    map.put(key, valueList);
                }
            }
            LanguagePlan languagePlan = new LanguagePlan(new LanguageMap(map));
            return new PlanConfig(Objects.requireNonNull(name), Objects.requireNonNull(plan), section, languagePlan);
        } catch (Throwable th) {
            AdManager2 adManager = AdManager2.getInstance();
            adManager.ensureInit();
            ((LockServiceController) (((UpgradeSettings) adManager.loaderCache).secondary)).onFailure(th);
            return null;
        }
    }


}
