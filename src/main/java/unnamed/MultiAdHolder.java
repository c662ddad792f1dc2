/*
 * Plays one of many unrelated roles, with the byte kind chosen at construction deciding what the
 * four untyped slots, first to fourth, contain. Each constructor fills the slots for its role, and
 * the methods cast the slots back to the types that role needs, so calling a method that belongs
 * to another kind fails with a ClassCastException. The ad roles react to SDK initialization by
 * requesting banner, interstitial, native, app-open or rewarded ads, and they forward banner and
 * native-card events to an AdErrorReporter. Other roles decode compressed bitmap subtitle sections
 * into cues, read and write SystemIdInfo rows through Room, and cache camera output sizes. Still
 * others adapt support action modes and menus to framework callbacks, keep ViewPager2 page
 * accessibility actions current, and start a background hiding run. Within one role several
 * methods share slots, such as the menu cache that the create and prepare callbacks both use.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import androidx.collection.SimpleArrayMap;


import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Size;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase_Impl;

import applock.lockapps.fingerprint.password.locker.R;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiAdHolder implements PangleInitializer.InitListener, ExtractorDecoder, ActionModeCallback, ResourceCallback, NativeAdListener, BannerAdListener, Interpolator2, VpaidListener, ProviderHolder {
    /**
     * Set once by the constructor and final. It tells which role the slots serve, and
     * onAdInitResult switches on it to pick the ad format.
     */
    public final byte kind;
    /**
     * The four slots are untyped, and their meaning depends on kind; a method run on an instance
     * whose slots were filled for another role fails at its casts.
     */
    public Object first;
    public Object second;
    public Object third;
    /**
     * The subtitle decoder stores its lazily created Inflater here, kind 7 keeps its
     * SelectionHolder here, and the tracked-view methods keep a WeakReference here.
     */
    public Object fourth;
    /** Kind 7: the ButtonFactory of the run started by load(), which release() detaches. */
    public Object loader;

    /**
     * Kind 7 gets the SelectionHolder that start() later reads from fourth. Kind 10 leaves every
     * slot null, and kind 26 gets an empty list in first. Every other kind gets the decoder state
     * that decodeFrames expects: an input buffer, an inflate output buffer and a PgsState.
     */
    public MultiAdHolder(byte b) {
        this.kind = b;
        switch (b) {
            case 7:
                this.fourth = new SelectionHolder(this);
                break;
            case 10:
                break;
            case 26:
                this.first = new ArrayList();
                this.third = null;
                break;
            default:
                this.first = new ByteArrayBuffer();
                this.second = new ByteArrayBuffer();
                this.third = new PgsState((byte) 1);
                break;
        }
    }

    /**
     * Both branches keep the database in first, because findSystemId and insertSystemId read it
     * from there and insertSystemId uses the insert adapter in second. Kind 24 builds its adapter
     * and statements with the byte selectors 4, 2 and 3, and any other kind uses 2, 0 and 1.
     */
    public MultiAdHolder(WorkDatabase_Impl workDatabase_Impl, byte b) {
        this.kind = b;
        switch (b) {
            case 24:
                this.first = workDatabase_Impl;
                this.second = new InsertAdapter(workDatabase_Impl, (byte) 4);
                this.third = new SharedStatement(workDatabase_Impl, (byte) 2);
                this.fourth = new SharedStatement(workDatabase_Impl, (byte) 3);
                break;
            default:
                this.first = workDatabase_Impl;
                this.second = new InsertAdapter(workDatabase_Impl, (byte) 2);
                this.third = new SharedStatement(workDatabase_Impl, (byte) 0);
                this.fourth = new SharedStatement(workDatabase_Impl, (byte) 1);
                break;
        }
    }

    /**
     * Kind 18 serves the banner callbacks. Clicks, failures and shows report with the context in
     * fourth, while a load reports with the activity in second, and every event goes to the
     * reporter in third.
     */
    public MultiAdHolder(BannerAdData bannerAdData, AdErrorReporter adListener2, Activity activity, Context context) {
        this.kind = (byte) 18;
        this.first = bannerAdData;
        this.third = adListener2;
        this.second = activity;
        this.fourth = context;
    }

    /**
     * The branches of onAdInitResult expect first to be the ad object, second an Activity, third
     * the AdErrorReporter and fourth a Context.
     */
    public MultiAdHolder(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Kind 25 builds its AdViewHelper from the same context that it keeps in fourth.
     */
    public MultiAdHolder(SuAdSession suAdSession, AdSessionTracker adSessionTracker, Context context) {
        this.kind = (byte) 25;
        this.first = suAdSession;
        this.second = adSessionTracker;
        this.fourth = context;
        this.third = new AdViewHelper(context);
    }

    /**
     * Kind 11 gets a channel whose capacity is Integer.MAX_VALUE with SUSPEND on overflow, so
     * sends only suspend once that many items are queued.
     */
    public MultiAdHolder(CoroutineScopeLike coroutineScopeLike, CloseHandler closeHandler, JsonResultHandler jsonResultHandler) {
        this.kind = (byte) 11;
        this.first = coroutineScopeLike;
        this.second = jsonResultHandler;
        this.third = kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.fourth = new ObjectHolderAdapter((byte) 5);
        // A completion callback, which receives closeHandler and this holder, is registered only
        // when the scope's context holds a job under AdHelper.TYPE_2. With no such job, nothing
        // here reacts to the scope finishing.
        CloseableJob closeableJob = (CloseableJob) coroutineScopeLike.getCoroutineContext().get(AdHelper.TYPE_2);
        if (closeableJob != null) {
            closeableJob.invokeOnCompletionWithFlags(true, true, new LambdaCallback(closeHandler, this, (byte) 21));
        }
    }

    /**
     * Kind 16 keeps a fresh plain Object in third and an insertion-ordered map in fourth,
     * alongside the two holders it was given.
     */
    public MultiAdHolder(TypedHolder2 typedHolder2, ValueHolder valueHolder) {
        this.kind = (byte) 16;
        this.first = typedHolder2;
        this.second = valueHolder;
        this.third = new Object();
        this.fourth = new LinkedHashMap();
    }

    /**
     * Kind 27 builds its NetworkParser over the same JsonContext that it keeps in second.
     */
    public MultiAdHolder(AdParser adParser, JsonContext jsonContext, AdLoader3 adLoader3) {
        this.kind = (byte) 27;
        this.first = adParser;
        this.second = jsonContext;
        this.third = adLoader3;
        this.fourth = new NetworkParser(jsonContext);
    }

    /**
     * Kind 19 serves the native-card callbacks. Its slots have the same layout as kind 18: the ad
     * in first, the activity in second, the reporter in third and the context in fourth.
     */
    public MultiAdHolder(VkNativeCardAd vkNativeCardAd, Context context, AdErrorReporter adListener2, Activity activity) {
        this.kind = (byte) 19;
        this.first = vkNativeCardAd;
        this.fourth = context;
        this.third = adListener2;
        this.second = activity;
    }

    /**
     * The two flag arrays in third and fourth are sized from folderHolder.count, so a negative
     * count throws NegativeArraySizeException. The caller's array in second keeps its own length.
     */
    public MultiAdHolder(FolderHolder folderHolder, boolean[] zArr) {
        this.kind = (byte) 8;
        this.first = folderHolder;
        this.second = zArr;
        int i = folderHolder.count;
        this.third = new boolean[i];
        this.fourth = new boolean[i];
    }

    /**
     * Same layout as kind 8, but it is sized from a FolderState's count.
     */
    public MultiAdHolder(FolderState folderState, boolean[] zArr) {
        this.kind = (byte) 9;
        this.first = folderState;
        this.second = zArr;
        int i = folderState.count;
        this.third = new boolean[i];
        this.fourth = new boolean[i];
    }

    /**
     * Kind 13 adapts support action modes. The list in second caches mode wrappers for
     * wrapActionMode, and the map in third caches menu wrappers for the create and prepare
     * callbacks.
     */
    public MultiAdHolder(Context context, ActionMode.Callback callback) {
        this.kind = (byte) 13;
        this.fourth = context;
        this.first = callback;
        this.second = new ArrayList();
        this.third = new SimpleArrayMap(0);
    }

    public MultiAdHolder(ChunkReader chunkReader, long j) {
        throw new UnsupportedOperationException("compose-foundation internals");
    }

    /**
     * Kind 20 sets only first, and the other slots stay null.
     */
    public MultiAdHolder(FloatAnimations floatAnimations) {
        this.kind = (byte) 20;
        this.first = floatAnimations;
    }

    /**
     * Kind 12 caches camera output sizes. The map in third is filled by getOutputSizes2, first
     * wraps the StreamConfigurationMap in a Config, and second holds the filter applied before
     * caching.
     */
    public MultiAdHolder(StreamConfigurationMap streamConfigurationMap, SizeFilter sizeFilter) {
        this.kind = (byte) 12;
        this.third = new HashMap();
        this.fourth = new HashMap();
        new HashMap();
        this.first = new Config(streamConfigurationMap, (byte) 18);
        this.second = sizeFilter;
    }

    /**
     * Kind 21 keeps the ViewPager2 in fourth. The handler in first goes on the forward page action
     * and the handler in second on the backward one in updatePageButtons, and both handlers are
     * built around this holder.
     */
    public MultiAdHolder(ViewPager2 viewPager2) {
        this.kind = (byte) 21;
        this.fourth = viewPager2;
        this.first = new Config(this, (byte) 23);
        this.second = new FolderSelection(this, (byte) 29);
    }

    /**
     * This also uses kind 20, but here first holds an AlbumCallback built from the source.
     */
    public MultiAdHolder(CallbackSource callbackSource) {
        this.kind = (byte) 20;
        this.first = new AlbumCallback(callbackSource, (byte) 23);
    }

    /**
     * Kind 29 keeps the slot list in third, and getSlots and copyWithNewList rely on that
     * position.
     */
    public MultiAdHolder(List list, Listener listener, AlbumCallback albumCallback, Config config) {
        this.kind = (byte) 29;
        this.third = list;
        this.fourth = listener;
        this.first = albumCallback;
        this.second = config;
    }

    /**
     * Kind 28 links two other holders, and clearReferences empties the third-slot list of each.
     * Its own fourth starts null until setTrackedView stores a reference there.
     */
    public MultiAdHolder(MultiAdHolder multiAdHolder, MultiAdHolder multiAdHolder2, RequestCallback requestCallback) {
        this.kind = (byte) 28;
        this.second = multiAdHolder2;
        this.first = multiAdHolder;
        this.third = requestCallback;
    }

    /** Kind 29: the slot list that the request loads. */
    public final List getSlots() {
        // Returns the holder's own list, not a copy, so whatever the caller adds or removes
        // changes this holder's slots.
        return (List) this.third;
    }

    public static MultiAdHolder create(Orientation orientation, RequestCallback requestCallback) {
        throw new UnsupportedOperationException("myTarget ad SDK internals");
    }

    public static MultiAdHolder fromOrientation(Orientation orientation, ArrayList arrayList) {
        // Builds a kind-29 holder that uses the listener, callback and config from the orientation
        // but the caller's list.
        return new MultiAdHolder(arrayList, (Listener) orientation.listener, (AlbumCallback) orientation.albumCallback, (Config) orientation.config);
    }

    @Override
    public final AnimationVector blend(AnimationVector di, AnimationVector di2, AnimationVector di3) {
        throw new UnsupportedOperationException("compose animation-core internals");
    }

    public void cancelDelayedRemoval(Wrapper wrapper) {
        throw new UnsupportedOperationException("androidx.work runtime internals");
    }

    /**
     * Expects the kind-28 layout: first and second must be holders whose third slot is a List,
     * such as kind 29. The reference is cleared before the field is nulled, so the view is
     * released even if other code still holds the same WeakReference.
     */
    public void clearReferences() {
        Reference reference = (WeakReference) this.fourth;
        if (reference != null) {
            reference.clear();
        }
        ((List) ((MultiAdHolder) this.second).third).clear();
        ((List) ((MultiAdHolder) this.first).third).clear();
        this.fourth = null;
    }

    public Object createAdView(Object adCardParams, Object adRequest, Object it, FrameLayout frameLayout, TimedProgressBar timedProgressBar) {
        throw new UnsupportedOperationException("ad SDK internals");
    }

    @Override
    public void decodeFrames(byte[] bArr, int i, int i2, SubtitleInput input, SegmentConsumer consumer) {
        // The palette and bitmap buffer live in the PgsState, so one instance carries them between
        // sections of the same call.
        PgsState pgsState = (PgsState) this.third;
        int[] iArr = pgsState.palette;
        ByteArrayBuffer bitmapData = pgsState.bitmapData;
        ByteArrayBuffer byteArrayBuffer = (ByteArrayBuffer) this.first;
        // Limits the input at i + i2 and starts it at i, so only the i2 bytes from offset i are
        // parsed. For example, i = 10 and i2 = 50 reads bytes 10 to 59.
        byteArrayBuffer.wrap(i + i2, bArr);
        byteArrayBuffer.setPosition(i);
        ByteArrayBuffer byteArrayBuffer2 = (ByteArrayBuffer) this.second;
        decompress: {
            // 0x78 is the zlib header byte: the data is compressed and is inflated first
            if (byteArrayBuffer.bytesLeft() > 0 && (byteArrayBuffer.data[byteArrayBuffer.position] & 0xff) == 120) {
                // The Inflater is created on first use and kept in fourth for later calls. The
                // reset in the finally block lets each call start a fresh stream.
                Inflater inflater = (Inflater) this.fourth;
                if (inflater == null) {
                    inflater = new Inflater();
                    this.fourth = inflater;
                }
                int sdkInt = Constants2.SDK_INT;
                if (byteArrayBuffer.bytesLeft() > 0) {
                    // The output buffer is grown only when it is smaller than the compressed
                    // input. For example, 100 compressed bytes and a 64-byte output buffer ask for
                    // room for 200.
                    if (byteArrayBuffer2.data.length < byteArrayBuffer.bytesLeft()) {
                        byteArrayBuffer2.ensureCapacity(byteArrayBuffer.bytesLeft() * 2);
                    }
                    inflater.setInput(byteArrayBuffer.data, byteArrayBuffer.position, byteArrayBuffer.bytesLeft());
                    int inflatedLength = 0;
                    finished: {
                        try {
                            while (true) {
                                byte[] output = byteArrayBuffer2.data;
                                // inflatedLength is the running total, so each pass writes after
                                // the bytes already produced, into the space still free.
                                inflatedLength += inflater.inflate(output, inflatedLength, output.length - inflatedLength);
                                // The limit is set and the input rewrapped only when the stream
                                // reaches its end, so a partial result is never parsed.
                                if (inflater.finished()) {
                                    byteArrayBuffer2.setLimit(inflatedLength);
                                    break finished;
                                }
                                // A stream that needs a preset dictionary or more input than this
                                // call has stops here. It then takes the same path as a format
                                // error, and the compressed bytes are parsed unchanged.
                                if (inflater.needsDictionary() || inflater.needsInput()) {
                                    break;
                                }
                                byte[] full = byteArrayBuffer2.data;
                                // Space doubles only when the buffer is exactly full. For example,
                                // a 200-byte buffer filled to 200 grows to room for 400, and the
                                // loop continues.
                                if (inflatedLength == full.length) {
                                    byteArrayBuffer2.ensureCapacity(full.length * 2);
                                }
                            }
                        } catch (DataFormatException e) {
                            // Malformed data: the input is parsed as it is
                        } finally {
                            inflater.reset();
                        }
                        break decompress;
                    }
                    byte[] inflated = byteArrayBuffer2.data;
                    // From here the input buffer reads the inflated bytes, up to the limit set
                    // when the stream finished, in place of the compressed ones.
                    byteArrayBuffer.wrap(byteArrayBuffer2.limit, inflated);
                }
            }
        }
        // Clears every part of the display state before parsing, so nothing from a previous call's
        // sections leaks into this call's cues.
        pgsState.planeWidth = 0;
        pgsState.planeHeight = 0;
        pgsState.bitmapX = 0;
        pgsState.bitmapY = 0;
        pgsState.bitmapWidth = 0;
        pgsState.bitmapHeight = 0;
        bitmapData.reset(0);
        pgsState.paletteSet = false;
        ArrayList arrayList = new ArrayList<>();
        // Each section starts with a 3-byte header: a type byte and a 2-byte length. The loop ends
        // when fewer than 3 bytes are left.
        while (byteArrayBuffer.bytesLeft() >= 3) {
            int limit = byteArrayBuffer.limit;
            int sectionType = byteArrayBuffer.readUnsignedByte();
            int sectionLength = byteArrayBuffer.readUnsignedShort();
            int nextSectionPosition = byteArrayBuffer.position + sectionLength;
            SubtitleCue subtitle;
            // A section that claims to run past the limit moves the position to the limit. This
            // ends the loop with no cue from that section.
            if (nextSectionPosition > limit) {
                byteArrayBuffer.setPosition(limit);
                subtitle = null;
            } else {
                if (sectionType != 128) {
                    switch (sectionType) {
                        // The section must hold 2 leading bytes plus whole 5-byte entries. For
                        // example, a length of 12 skips 2 bytes and reads 12 / 5 = 2 entries,
                        // while a length of 13 is ignored. Clearing the palette first leaves every
                        // index that is not listed at 0.
                        case 20:
                            {
                                if (sectionLength % 5 != 2) {
                                    break;
                                }
                                byteArrayBuffer.skipBytes(2);
                                Arrays.fill(iArr, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    // The index is an unsigned byte of up to 255, so the palette
                                    // array needs at least 256 slots or the write below throws.
                                    int index = byteArrayBuffer.readUnsignedByte();
                                    int luma = byteArrayBuffer.readUnsignedByte();
                                    int cr = byteArrayBuffer.readUnsignedByte();
                                    int cb = byteArrayBuffer.readUnsignedByte();
                                    int alpha = byteArrayBuffer.readUnsignedByte();
                                    double y = luma;
                                    double crOffset = cr - 128;
                                    double cbOffset = cb - 128;
                                    // Converts luma and chroma to RGB, clamping each channel to
                                    // 0..255, and puts alpha in the top byte. For example, Y = Cr
                                    // = Cb = 128 gives zero offsets, so with alpha 255 the color
                                    // is 0xFF808080.
                                    int alphaRed = alpha << 24 | Constants2.constrain((int) (1.402 * crOffset + y), 0, 255) << 16;
                                    iArr[index] = Constants2.constrain((int) (y - 0.34414 * cbOffset - crOffset * 0.71414), 0, 255) << 8 | alphaRed
                                            | Constants2.constrain((int) (cbOffset * 1.772 + y), 0, 255);
                                }
                                pgsState.paletteSet = true;
                                break;
                            }
                        case 21:
                            {
                                if (sectionLength < 4) {
                                    break;
                                }
                                // After 3 skipped bytes, the flag byte's top bit marks the first
                                // fragment of a bitmap. Only that fragment carries the total
                                // length and the dimensions.
                                byteArrayBuffer.skipBytes(3);
                                boolean isBaseSection = (0x80 & byteArrayBuffer.readUnsignedByte()) != 0;
                                int remaining = sectionLength - 4;
                                if (isBaseSection) {
                                    if (remaining < 7) {
                                        break;
                                    }
                                    // The 3-byte total length includes the 4 bytes of width and
                                    // height, which is why 4 is taken off before the pixel buffer
                                    // is sized. A total under 4 cannot hold them, so the section
                                    // is ignored.
                                    int totalLength = byteArrayBuffer.readUnsignedInt24();
                                    if (totalLength < 4) {
                                        break;
                                    }
                                    pgsState.bitmapWidth = byteArrayBuffer.readUnsignedShort();
                                    pgsState.bitmapHeight = byteArrayBuffer.readUnsignedShort();
                                    totalLength -= 4;
                                    bitmapData.reset(totalLength);
                                    // The first fragment's header uses 11 bytes: 4 before the
                                    // data, 3 of length and 4 of dimensions. For example, a
                                    // section length of 100 with a total of 1004 reserves 1000
                                    // pixel bytes and copies 89 of them now.
                                    remaining = sectionLength - 11;
                                }
                                int position = bitmapData.position;
                                int bitmapLimit = bitmapData.limit;
                                // Later fragments append at the current position, and each copy is
                                // capped by both the section's bytes and the space still unfilled,
                                // so surplus bytes are dropped and never overflow the reserved
                                // buffer.
                                if (position < bitmapLimit && remaining > 0) {
                                    int iMin = Math.min(remaining, bitmapLimit - position);
                                    byteArrayBuffer.readBytes(position, iMin, bitmapData.data);
                                    bitmapData.setPosition(position + iMin);
                                }
                                break;
                            }
                        case 22:
                            // Sections shorter than 19 bytes are ignored. Otherwise it reads the
                            // plane size, skips 11 bytes, and reads the bitmap's x and y offsets.
                            if (sectionLength < 19) {
                                break;
                            }
                            pgsState.planeWidth = byteArrayBuffer.readUnsignedShort();
                            pgsState.planeHeight = byteArrayBuffer.readUnsignedShort();
                            byteArrayBuffer.skipBytes(11);
                            pgsState.bitmapX = byteArrayBuffer.readUnsignedShort();
                            pgsState.bitmapY = byteArrayBuffer.readUnsignedShort();
                            break;
                        // Types not matched here are skipped, because the position is moved to the
                        // section's end afterwards anyway.
                        default:
                            break;
                    }
                    subtitle = null;
                } else {
                    int bitmapLimit;
                    // A cue is built only when the plane and bitmap sizes are all nonzero, the
                    // reserved pixel data has been filled exactly, and a palette was read in this
                    // call.
                    if (pgsState.planeWidth != 0 && pgsState.planeHeight != 0 && pgsState.bitmapWidth != 0 && pgsState.bitmapHeight != 0
                            && (bitmapLimit = bitmapData.limit) != 0 && bitmapData.position == bitmapLimit && pgsState.paletteSet) {
                        bitmapData.setPosition(0);
                        int pixelCount = pgsState.bitmapWidth * pgsState.bitmapHeight;
                        int[] iArr2 = new int[pixelCount];
                        int pixel = 0;
                        while (pixel < pixelCount) {
                            int colorIndex = bitmapData.readUnsignedByte();
                            int next;
                            // A nonzero byte is one pixel's palette index.
                            if (colorIndex != 0) {
                                next = pixel + 1;
                                iArr2[pixel] = iArr[colorIndex];
                            } else {
                                // After a zero byte, the next byte describes a run. If it is zero,
                                // both bytes are consumed and no pixel is written, so the loop
                                // does not advance.
                                int switchBits = bitmapData.readUnsignedByte();
                                if (switchBits == 0) {
                                    continue;
                                }
                                // Bit 0x40 selects a 14-bit length that uses the next byte, and
                                // bit 0x80 means a color index follows; otherwise palette entry 0
                                // is used. For example, 0x85 then 0x07 fills 5 pixels with
                                // palette[7], and 0xC1, 0x02, 0x05 fills 258 pixels with
                                // palette[5].
                                int runLength = (switchBits & 0x40) == 0 ? switchBits & 0x3f : (switchBits & 0x3f) << 8 | bitmapData.readUnsignedByte();
                                int color = (switchBits & 0x80) == 0 ? iArr[0] : iArr[bitmapData.readUnsignedByte()];
                                next = runLength + pixel;
                                Arrays.fill(iArr2, pixel, next, color);
                            }
                            pixel = next;
                        }
                        Bitmap bitmap = Bitmap.createBitmap(iArr2, pgsState.bitmapWidth, pgsState.bitmapHeight, Bitmap.Config.ARGB_8888);
                        float bitmapX = pgsState.bitmapX;
                        float planeWidth = pgsState.planeWidth;
                        float bitmapY = pgsState.bitmapY;
                        float planeHeight = pgsState.planeHeight;
                        // The position and size are stored as fractions of the plane. For example,
                        // a 960x120 bitmap at (480, 900) on a 1920x1080 plane gives x 0.25, y
                        // about 0.833, width 0.5 and height about 0.111.
                        float widthFraction = pgsState.bitmapWidth / planeWidth;
                        float heightFraction = pgsState.bitmapHeight / planeHeight;
                        subtitle = new SubtitleCue(null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0, Integer.MIN_VALUE,
                                -3.4028235E38F, widthFraction, heightFraction, false, -16777216, Integer.MIN_VALUE, 0.0F);
                    } else {
                        subtitle = null;
                    }
                    // This end section clears the state whether or not a cue was built, so the
                    // next display set has to supply its own sizes, pixels and palette.
                    pgsState.planeWidth = 0;
                    pgsState.planeHeight = 0;
                    pgsState.bitmapX = 0;
                    pgsState.bitmapY = 0;
                    pgsState.bitmapWidth = 0;
                    pgsState.bitmapHeight = 0;
                    bitmapData.reset(0);
                    pgsState.paletteSet = false;
                }
                // Jumping to the declared end keeps the parsing aligned even when a case read less
                // than the whole section or skipped it.
                byteArrayBuffer.setPosition(nextSectionPosition);
            }
            if (subtitle != null) {
                arrayList.add(subtitle);
            }
        }
        // Every cue from this call is handed over together in one Cue, and an empty list is still
        // delivered.
        consumer.accept(new Cue(arrayList, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public final AnimationVector interpolate(long j, AnimationVector di, AnimationVector di2, AnimationVector di3) {
        throw new UnsupportedOperationException("compose animation-core internals");
    }

    @Override
    public final long indexOf2(AnimationVector di, AnimationVector di2, AnimationVector di3) {
        throw new UnsupportedOperationException("compose animation-core internals");
    }

    public MultiAdHolder copyWithNewList() {
        // The new kind-29 holder shares this one's listener, callback and config, but it gets its
        // own empty slot list.
        return new MultiAdHolder(new ArrayList(), (Listener) this.fourth, (AlbumCallback) this.first, (Config) this.second);
    }

    public SystemIdRecord findSystemId(WorkIdentity workIdentity) {
        String workSpecId = workIdentity.workSpecId;
        int generation = workIdentity.generation;
        androidx.room.RoomDatabase database = (WorkDatabase_Impl) this.first;
        TreeMap pool = RoomSQLiteQuery.queryPool;
        // The query has two parameters: the work spec id and the generation.
        RoomSQLiteQuery query = AppUtils2.acquireQuery(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        // A null id is bound as SQL NULL, and under SQL rules the = comparison never matches NULL,
        // so such a lookup finds no row.
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        query.bindLong(2, generation);
        database.assertNotSuspendingTransaction();
        SystemIdRecord record = null;
        Cursor cursor = database.query(query, null);
        try {
            int workSpecIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "work_spec_id");
            int generationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "generation");
            int systemIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "system_id");
            // Only the first matching row is read, and with no match the method returns null.
            if (cursor.moveToFirst()) {
                String id = !cursor.isNull(workSpecIdIndex) ? cursor.getString(workSpecIdIndex) : null;
                int recordGeneration = cursor.getInt(generationIndex);
                int systemId = cursor.getInt(systemIdIndex);
                record = new SystemIdRecord(id, recordGeneration, systemId);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return record;
    }

    public Size[] getOutputSizes2(int i) {
        // The map in third caches filtered sizes by output format, and callers get clones so they
        // cannot change the cached arrays.
        HashMap map = (HashMap) this.third;
        boolean containsKey = map.containsKey(i);
        Size[] sizeArr = null;
        if (containsKey) {
            // A format whose cached value is null returns null without asking the camera again.
            if (((Size[]) map.get(i)) == null) {
                return null;
            }
            return (Size[]) ((Size[]) map.get(i)).clone();
        }
        // A lookup that throws, or returns no sizes, is logged and its result is returned without
        // caching, so the next call for that format asks again.
        try {
            sizeArr = ((StreamConfigurationMap) ((Config) this.first).value).getOutputSizes(i);
        } catch (Throwable unused) {
            HomePackageHolder.log(5, "StreamConfigurationMapCompat");
        }
        if (sizeArr != null && sizeArr.length != 0) {
            // Only a non-empty list is filtered and cached under the format.
            Size[] filtered = ((SizeFilter) this.second).filter(sizeArr, i);
            map.put(i, filtered);
            return (Size[]) filtered.clone();
        }
        HomePackageHolder.log(5, "StreamConfigurationMapCompat");
        return sizeArr;
    }

    public void insertSystemId(SystemIdRecord record) {
        androidx.room.RoomDatabase database = (WorkDatabase_Impl) this.first;
        database.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if the insert does not throw, so endTransaction
        // rolls back a failed insert.
        database.beginTransaction();
        try {
            ((InsertAdapter) this.second).insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public boolean onActionItemClicked2(androidx.appcompat.view.ActionMode mode, MenuItem menuItem) {
        // The mode is mapped to its cached wrapper, while a new menu-item wrapper is made on each
        // click.
        return ((ActionMode.Callback) this.first).onActionItemClicked(wrapActionMode(mode), new androidx.appcompat.view.menu.MenuItemWrapperICS((Context) this.fourth, (androidx.core.internal.view.SupportMenuItem) menuItem));
    }

    @Override
    public void onAdInitResult(boolean z) {
        // Kind 0 loads a 320x50 banner, kind 1 an interstitial, kinds 2 and 3 native ads with
        // different listener selectors, kind 4 an app-open ad, and every other kind a rewarded ad.
        // Each branch reads the ad object from first, the activity from second, the reporter from
        // third and the context from fourth.
        switch (this.kind) {
            case 0:
                Context context = (Context) this.fourth;
                PangleBannerAd pangleBannerAd = (PangleBannerAd) this.first;
                if (z) {
                    Activity activity = (Activity) this.second;
                    String str = pangleBannerAd.adUnitId;
                    // The load uses the activity's application context, and the activity itself
                    // goes to the SDK listener.
                    Context applicationContext = activity.getApplicationContext();
                    try {
                        PAGBannerSize pAGBannerSize = PAGBannerSize.BANNER_W_320_H_50;
                        PAGBannerRequest pAGBannerRequest = new PAGBannerRequest(pAGBannerSize);
                        PAGBannerAd.loadAd(str, pAGBannerRequest, new PangleBannerListener(pangleBannerAd, activity, applicationContext));
                        return;
                    } catch (Throwable th) {
                        LogFormat.logError(th);
                        AdErrorReporter adListener2 = pangleBannerAd.listener;
                        if (adListener2 != null) {
                            adListener2.onAdFailed(applicationContext, new AdError2(LogFormat.appendThrowable(th, new StringBuilder("PangleBanner:loadAd exception "), '}'), (byte) 0));
                            return;
                        }
                        return;
                    }
                }
                ((AdErrorReporter) this.third).onAdFailed(context, new AdError2("PangleBanner: init failed", (byte) 0));
                LockServiceController.getDefaultInstance().getClass();
                LockServiceController.logMessage("PangleBanner: init failed");
                return;
            // Same flow as the banner branch, with a default interstitial request.
            case 1:
                Context context2 = (Context) this.fourth;
                PangleInterstitialAdapter pangleInterstitialAd = (PangleInterstitialAdapter) this.first;
                if (z) {
                    Activity activity2 = (Activity) this.second;
                    String str2 = pangleInterstitialAd.adUnitId;
                    Context applicationContext2 = activity2.getApplicationContext();
                    try {
                        PAGInterstitialAd.loadAd(str2, new PAGInterstitialRequest(), new PangleInterstitialListener(pangleInterstitialAd, applicationContext2, activity2));
                        return;
                    } catch (Throwable th2) {
                        LogFormat.logError(th2);
                        AdErrorReporter adListener22 = pangleInterstitialAd.listener;
                        if (adListener22 != null) {
                            adListener22.onAdFailed(applicationContext2, new AdError2(LogFormat.appendThrowable(th2, new StringBuilder("PangleInterstitial:loadAd exception "), '}'), (byte) 0));
                            return;
                        }
                        return;
                    }
                }
                ((AdErrorReporter) this.third).onAdFailed(context2, new AdError2("PangleInterstitial: init failed", (byte) 0));
                LockServiceController.getDefaultInstance().getClass();
                LockServiceController.logMessage("PangleInterstitial: init failed");
                return;
            // Kind 2 labels its messages with the ad's tag, not a fixed name, and loads by the
            // ad's unit id.
            case 2:
                Context context3 = (Context) this.fourth;
                AdapterBannerAd adapterBannerAd = (AdapterBannerAd) this.first;
                String str3 = adapterBannerAd.tag;
                if (z) {
                    Activity activity3 = (Activity) this.second;
                    Context applicationContext3 = activity3.getApplicationContext();
                    try {
                        PAGNativeAd.loadAd(adapterBannerAd.adUnitId, new PAGNativeRequest(), new PangleNativeListener(adapterBannerAd, applicationContext3, activity3, (byte) 0));
                        return;
                    } catch (Throwable th3) {
                        LogFormat.logError(th3);
                        AdErrorReporter adListener23 = adapterBannerAd.listener;
                        if (adListener23 != null) {
                            adListener23.onAdFailed(applicationContext3, new AdError2(LogFormat.appendThrowable(th3, LogFormat.startBuilder(str3, ":loadAd exception "), '}'), (byte) 0));
                            return;
                        }
                        return;
                    }
                }
                ((AdErrorReporter) this.third).onAdFailed(context3, new AdError2(LogFormat.concat(str3, ": init failed"), (byte) 0));
                LockServiceController adLogger3 = LockServiceController.getDefaultInstance();
                String message3 = str3 + ": init failed";
                adLogger3.getClass();
                LockServiceController.logMessage(message3);
                return;
            // Kind 3 labels its messages with the ad's tag like kind 2, but it loads by slotId and
            // passes selector 1 to the listener.
            case 3:
                Context context4 = (Context) this.fourth;
                PangleNativeCard adapterInterstitialAd = (PangleNativeCard) this.first;
                String str4 = adapterInterstitialAd.tag;
                if (z) {
                    Activity activity4 = (Activity) this.second;
                    String str5 = adapterInterstitialAd.slotId;
                    Context applicationContext4 = activity4.getApplicationContext();
                    try {
                        PAGNativeAd.loadAd(str5, new PAGNativeRequest(), new PangleNativeListener(adapterInterstitialAd, applicationContext4, activity4, (byte) 1));
                        return;
                    } catch (Throwable th4) {
                        LogFormat.logError(th4);
                        AdErrorReporter adListener24 = adapterInterstitialAd.listener;
                        if (adListener24 != null) {
                            adListener24.onAdFailed(applicationContext4, new AdError2(LogFormat.appendThrowable(th4, LogFormat.startBuilder(str4, ":loadAd exception "), '}'), (byte) 0));
                            return;
                        }
                        return;
                    }
                }
                ((AdErrorReporter) this.third).onAdFailed(context4, new AdError2(LogFormat.concat(str4, ": init failed"), (byte) 0));
                LockServiceController adLogger4 = LockServiceController.getDefaultInstance();
                String message4 = str4 + ": init failed";
                adLogger4.getClass();
                LockServiceController.logMessage(message4);
                return;
            case 4:
                Context context5 = (Context) this.fourth;
                PangleOpenAd pangleOpenAd = (PangleOpenAd) this.first;
                if (z) {
                    Activity activity5 = (Activity) this.second;
                    String str6 = pangleOpenAd.adUnitId;
                    Context applicationContext5 = activity5.getApplicationContext();
                    try {
                        PAGAppOpenRequest pAGAppOpenRequest = new PAGAppOpenRequest();
                        // The request timeout comes from the ad object, and it is the only branch
                        // that sets one.
                        pAGAppOpenRequest.setTimeout(pangleOpenAd.timeout);
                        PAGAppOpenAd.loadAd(str6, pAGAppOpenRequest, new PangleOpenListener(pangleOpenAd, applicationContext5, activity5));
                        return;
                    } catch (Throwable th5) {
                        LogFormat.logError(th5);
                        AdErrorReporter adListener25 = pangleOpenAd.listener;
                        if (adListener25 != null) {
                            adListener25.onAdFailed(applicationContext5, new AdError2(LogFormat.appendThrowable(th5, new StringBuilder("PangleOpenAd:loadAd exception "), '}'), (byte) 0));
                            return;
                        }
                        return;
                    }
                }
                ((AdErrorReporter) this.third).onAdFailed(context5, new AdError2("PangleOpenAd: init failed", (byte) 0));
                LockServiceController.getDefaultInstance().getClass();
                LockServiceController.logMessage("PangleOpenAd: init failed");
                return;
            // Any kind other than 0 to 4 falls here, so an instance made with an unexpected kind
            // is treated as a rewarded ad.
            default:
                Context context6 = (Context) this.fourth;
                PangleRewardedAdapter pangleVideoAd = (PangleRewardedAdapter) this.first;
                if (z) {
                    Activity activity6 = (Activity) this.second;
                    String str7 = pangleVideoAd.placementId;
                    Context applicationContext6 = activity6.getApplicationContext();
                    try {
                        PAGRewardedAd.loadAd(str7, new PAGRewardedRequest(), new PangleRewardedListener(pangleVideoAd, applicationContext6, activity6));
                        return;
                    } catch (Throwable th6) {
                        LogFormat.logError(th6);
                        AdErrorReporter adListener26 = pangleVideoAd.listener;
                        if (adListener26 != null) {
                            adListener26.onAdFailed(applicationContext6, new AdError2(LogFormat.appendThrowable(th6, new StringBuilder("PangleVideo:loadAd exception "), '}'), (byte) 0));
                            return;
                        }
                        return;
                    }
                }
                ((AdErrorReporter) this.third).onAdFailed(context6, new AdError2("PangleVideo: init failed", (byte) 0));
                LockServiceController.getDefaultInstance().getClass();
                LockServiceController.logMessage("PangleVideo: init failed");
                return;
        }
    }

    @Override
    public void onBannerClick(BannerAd bannerAd) {
        Context context = (Context) this.fourth;
        AdErrorReporter adListener2 = (AdErrorReporter) this.third;
        BannerAdData bannerAdData = (BannerAdData) this.first;
        // The click is tagged with the banner format code "B" and the id of the ad in first.
        adListener2.onAdClicked(context, new AdClickEvent("VK", "B", bannerAdData.adId));
        LockServiceController.getDefaultInstance().getClass();
        LockServiceController.logMessage("VKBanner:onClick");
    }

    @Override
    public void onBannerLoad(BannerAd bannerAd) {
        AdErrorReporter adListener2 = (AdErrorReporter) this.third;
        Activity activity = (Activity) this.second;
        BannerAdData bannerAdData = (BannerAdData) this.first;
        // The loaded banner itself is passed as the object to show, along with the activity in
        // second.
        adListener2.onAdLoaded(activity, bannerAd, new AdClickEvent("VK", "B", bannerAdData.adId));
        LockServiceController.getDefaultInstance().getClass();
        LockServiceController.logMessage("VKBanner:onLoad");
    }

    @Override
    public void onBannerNoAd(AdLoadError error, BannerAd bannerAd) {
        Context context = (Context) this.fourth;
        AdLoadError iy = (AdLoadError) error;
        ((AdErrorReporter) this.third).onAdFailed(context, new AdError2("VKBanner:onNoAd errorCode:" + ((int) iy.code) + " " + iy.message, (byte) 0));
        LockServiceController adLogger = LockServiceController.getDefaultInstance();
        AdLoadError iy2 = (AdLoadError) error;
        String str = "VKBanner:onNoAd errorCode:" + ((int) iy2.code) + " " + iy2.message;
        adLogger.getClass();
        LockServiceController.logMessage(str);
    }

    @Override
    public void onBannerShow(BannerAd bannerAd) {
        Context context = (Context) this.fourth;
        ((AdErrorReporter) this.third).onAdImpression(context);
        LockServiceController.getDefaultInstance().getClass();
        LockServiceController.logMessage("VKBanner:onShow");
    }

    @Override
    public void onDestroyActionMode2(androidx.appcompat.view.ActionMode mode) {
        ((ActionMode.Callback) this.first).onDestroyActionMode(wrapActionMode(mode));
    }

    @Override
    public void onNativeCardClosed(NativeAdLoader loader) {
    }

    @Override
    public void onNativeClick(NativeAdLoader loader) {
        // The click is logged first and then reported with the native-card format code "NC".
        LockServiceController adLogger = LockServiceController.getDefaultInstance();
        Context context = (Context) this.fourth;
        adLogger.getClass();
        LockServiceController.logMessage("VKNativeCard:onClick");
        AdErrorReporter adListener2 = (AdErrorReporter) this.third;
        VkNativeCardAd vkNativeCardAd = (VkNativeCardAd) this.first;
        adListener2.onAdClicked(context, new AdClickEvent("VK", "NC", vkNativeCardAd.adId));
    }

    @Override
    public void onNativeLoad(NativeAdInfo info, NativeAdLoader loader) {
        LogFormat.log("VKNativeCard:onLoad");
        // When the reporter needs no view, the load is reported with a null view and nothing is
        // inflated.
        boolean needsView = ((AdErrorReporter) this.third).needsView();
        View adView = null;
        if (needsView) {
            VkNativeCardAd vkNativeCardAd = (VkNativeCardAd) this.first;
            Context context = (Activity) this.second;
            int i = vkNativeCardAd.layoutId;
            // The view is built while holding the ad object's lock, so two loads of the same ad
            // cannot register views at the same time.
            synchronized (vkNativeCardAd) {
                Context applicationContext = context.getApplicationContext();
                LockServiceController.getDefaultInstance().getClass();
                LockServiceController.logMessage("VKNativeCard:getAdView");
                NativeAdLoader nativeAdLoader = vkNativeCardAd.nativeAd;
                if (nativeAdLoader != null) {
                    try {
                        AdImpressionTracker adImpressionTracker = nativeAdLoader.tracker;
                        NativeAdInfo session;
                        // The passed info is used only when the loader has a tracker. Without one,
                        // no view is built and a failure is reported.
                        if (adImpressionTracker == null) {
                            session = null;
                        } else {
                            session = info;
                        }
                        // Video ads are skipped when video is banned for this ad or by the "ban_native_video" setting
                        if (session != null && !kotlin.text.StringsKt.isBlank(session.title + session.description) && (!session.hasVideo()
                                || !vkNativeCardAd.videoBanned && RemoteConfigHelper.getIntConfig(applicationContext, null, "ban_native_video", 0) != 1)) {
                            View view = LayoutInflater.from(context).inflate(i, null);
                            TextView textView = (TextView) view.findViewById(R.id.ad_title_textview);
                            TextView textView2 = (TextView) view.findViewById(R.id.ad_describe_textview);
                            Button button = (Button) view.findViewById(R.id.ad_action_button);
                            ((ImageView) view.findViewById(R.id.ad_icon_imageview)).setVisibility(8);
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ad_icon_container);
                            linearLayout.setVisibility(0);
                            IconView iconView = new IconView(applicationContext);
                            int dimensionPixelSize = applicationContext.getResources().getDimensionPixelSize(R.dimen.ad_native_banner_icon_size);
                            linearLayout.addView(iconView, new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize));
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(textView);
                            arrayList.add(textView2);
                            arrayList.add(button);
                            arrayList.add(iconView);
                            ((ImageView) view.findViewById(R.id.ad_cover_imageview)).setVisibility(8);
                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ad_cover_mediaview);
                            linearLayout2.setVisibility(0);
                            MediaAdView mediaView = new MediaAdView(applicationContext);
                            linearLayout2.addView(mediaView);
                            arrayList.add(mediaView);
                            textView.setText(session.title);
                            textView2.setText(session.description);
                            button.setText(session.callToAction);
                            vkNativeCardAd.nativeAd.registerView(view, arrayList);
                            adView = view;
                        }
                    } catch (Throwable th) {
                        LockServiceController.getDefaultInstance().getClass();
                        LockServiceController.logException(th);
                    }
                }
            }
            AdErrorReporter adListener2 = (AdErrorReporter) this.third;
            Activity activity = (Activity) this.second;
            // The result goes to the reporter with the activity in second, whether the view was
            // built or not.
            if (adView != null) {
                VkNativeCardAd vkNativeCardAd2 = (VkNativeCardAd) this.first;
                adListener2.onAdLoaded(activity, adView, new AdClickEvent("VK", "NC", vkNativeCardAd2.adId));
            } else {
                adListener2.onAdFailed(activity, new AdError2("VKNativeCard:getAdView failed", (byte) 0));
            }
            return;
        }
        AdErrorReporter adListener22 = (AdErrorReporter) this.third;
        Activity activity2 = (Activity) this.second;
        VkNativeCardAd vkNativeCardAd3 = (VkNativeCardAd) this.first;
        adListener22.onAdLoaded(activity2, null, new AdClickEvent("VK", "NC", vkNativeCardAd3.adId));
    }

    @Override
    public void onNativeNoAd(AdLoadError error, NativeAdLoader loader) {
        AdLoadError iy = (AdLoadError) error;
        ((AdErrorReporter) this.third).onAdFailed((Activity) this.second, new AdError2("VKNativeCard:onNoAd errorCode:" + ((int) iy.code) + " " + iy.message, (byte) 0));
        LockServiceController adLogger = LockServiceController.getDefaultInstance();
        AdLoadError iy2 = (AdLoadError) error;
        String str = "VKNativeCard:onNoAd errorCode:" + ((int) iy2.code) + " " + iy2.message;
        adLogger.getClass();
        LockServiceController.logMessage(str);
    }

    @Override
    public void onNativeShow(NativeAdLoader loader) {
        LockServiceController adLogger = LockServiceController.getDefaultInstance();
        Context context = (Context) this.fourth;
        adLogger.getClass();
        LockServiceController.logMessage("VKNativeCard:onShow");
        ((AdErrorReporter) this.third).onAdImpression(context);
    }

    @Override
    public void onNativeVideoComplete(NativeAdLoader loader) {
        // Video progress is only logged and never reported.
        LogFormat.log("VKNativeCard:onVideoComplete");
    }

    @Override
    public void onNativeVideoPause(NativeAdLoader loader) {
        LogFormat.log("VKNativeCard:onVideoPause");
    }

    @Override
    public void onNativeVideoPlay(NativeAdLoader loader) {
        LogFormat.log("VKNativeCard:onVideoPlay");
    }

    @Override
    public boolean onCreateActionMode2(androidx.appcompat.view.ActionMode mode, androidx.core.internal.view.SupportMenu xb) {
        ActionMode.Callback callback2 = (ActionMode.Callback) this.first;
        ActionModeWrapper actionModeWrapperWrapActionMode = wrapActionMode(mode);
        SimpleArrayMap simpleArrayMap = (SimpleArrayMap) this.third;
        // The menu wrapper is cached per support menu in the map in third, which the prepare
        // callback shares, so create and prepare hand the same Menu object to the callback.
        Menu menuWrapper = (Menu) simpleArrayMap.get(xb);
        if (menuWrapper == null) {
            menuWrapper = new androidx.appcompat.view.menu.MenuWrapperICS((Context) this.fourth, xb);
            simpleArrayMap.put(xb, menuWrapper);
        }
        return callback2.onCreateActionMode(actionModeWrapperWrapActionMode, menuWrapper);
    }

    @Override
    public boolean onPrepareActionMode2(androidx.appcompat.view.ActionMode mode, Menu menu) {
        ActionMode.Callback callback2 = (ActionMode.Callback) this.first;
        ActionModeWrapper actionModeWrapperWrapActionMode = wrapActionMode(mode);
        SimpleArrayMap simpleArrayMap = (SimpleArrayMap) this.third;
        // Same lookup as the create callback, so a menu wrapped there is reused here.
        Menu menuWrapper = (Menu) simpleArrayMap.get(menu);
        if (menuWrapper == null) {
            menuWrapper = new androidx.appcompat.view.menu.MenuWrapperICS((Context) this.fourth, (androidx.core.internal.view.SupportMenu) menu);
            simpleArrayMap.put(menu, menuWrapper);
        }
        return callback2.onPrepareActionMode(actionModeWrapperWrapActionMode, menuWrapper);
    }

    @Override
    public Object get() {
        // Each slot is a provider, read once in slot order, and the results fill a new kind-22
        // holder, so every call returns a different instance.
        Executor executor = (Executor) ((VpaidListener) this.first).get();
        TaskQueue2 lu = (TaskQueue2) ((VpaidListener) this.second).get();
        MultiTypeHolder go = (MultiTypeHolder) ((VpaidListener) this.third).get();
        TaskQueue2 lu1 = (TaskQueue2) ((VpaidListener) this.fourth).get();
        return new MultiAdHolder(executor, lu, go, lu1, (byte) 22);
    }

    public ActionModeWrapper wrapActionMode(androidx.appcompat.view.ActionMode mode) {
        ArrayList arrayList = (ArrayList) this.second;
        int size = arrayList.size();
        // The search compares modes by identity, and the first match wins.
        for (int i = 0; i < size; i++) {
            ActionModeWrapper actionModeWrapper = (ActionModeWrapper) arrayList.get(i);
            if (actionModeWrapper != null && actionModeWrapper.wrappedMode == mode) {
                return actionModeWrapper;
            }
        }
        // A mode seen for the first time gets a new wrapper that is appended. The list grows by
        // one for each distinct mode, because nothing in this class removes entries.
        ActionModeWrapper actionModeWrapper2 = new ActionModeWrapper((Context) this.fourth, mode);
        arrayList.add(actionModeWrapper2);
        return actionModeWrapper2;
    }

    public void postDelayedRemoval(Wrapper wrapper) {
        throw new UnsupportedOperationException("androidx.work runtime internals");
    }

    @Override
    public final AnimationVector pick(long j, AnimationVector di, AnimationVector di2, AnimationVector di3) {
        throw new UnsupportedOperationException("compose animation-core internals");
    }

    public void setTrackedView(View view) {
        // With null and an existing reference, the reference is cleared and left in place. With
        // null and no reference, a WeakReference to null is stored.
        if (view == null) {
            Reference reference = (WeakReference) this.fourth;
            if (reference != null) {
                reference.clear();
                return;
            }
        }
        // A new view replaces the old reference without clearing it.
        this.fourth = new WeakReference(view);
    }

    /**
     * Needs the kind-7 layout, because it reads the SelectionHolder from fourth. It replaces first
     * to third with the callback, the map and a new lock, and it sets the global started flag
     * before any work.
     */
    public void start(HashMap map, StartCallback callback) {
        this.first = callback;
        this.second = map;
        this.third = new NamedLock("lock");
        AppFlags.started = true;
        ((StartCallback) this.first).onStart();
        Map entries = (Map) this.second;
        SelectionHolder selectionHolder = (SelectionHolder) this.fourth;
        Set selected = selectionHolder.selected;
        NamedLock lock = (NamedLock) this.third;
        int defaultValue = TaskDefaults.VALUE;
        // A non-empty map goes to a background executor along with the holder's selected set and
        // the lock. A null or empty map completes at once with an empty set and zero counts.
        if (entries != null && !entries.isEmpty()) {
            ThreadUtils.getExecutor(-1).execute(new BackgroundTask(entries, selected, selectionHolder, lock, (byte) 3, false));
            return;
        }
        selectionHolder.complete(Collections.EMPTY_SET, 0, 0, null, false);
    }

    /**
     * Kind 7: hides the files of map (folder name to its files) as start() does, and reports the
     * run to listener through a ButtonFactory kept in loader.
     */
    public void load(HashMap map, LockProgressListener listener) {
        ButtonFactory handOver = new ButtonFactory(listener);
        // loader is set before start(), so the field already holds the factory when onStart runs.
        this.loader = handOver;
        start(map, handOver);
    }

    public void updatePageButtons() {
        FolderSelection folderSelection = (FolderSelection) this.second;
        Config config2 = (Config) this.first;
        ViewPager2 viewPager2 = (ViewPager2) this.fourth;
        // Removes all four page actions first, so no action from an earlier page or orientation
        // remains. With no adapter, only this removal happens.
        androidx.core.view.ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageLeft);
        androidx.core.view.ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageRight);
        androidx.core.view.ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageUp);
        androidx.core.view.ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageDown);
        if (viewPager2.getAdapter() != null) {
            int itemCount = viewPager2.getAdapter().getItemCount();
            // Nothing is added when there are no items or when user input is disabled.
            if (itemCount == 0 || !viewPager2.isUserInputEnabled()) {
                return;
            }
            boolean z = false;
            // Non-zero orientation uses page up and page down. With 5 items, current item 0 adds only
            // down, and current item 4 adds only up.
            if (viewPager2.getOrientation() != 0) {
                if (viewPager2.getCurrentItem() < itemCount - 1) {
                    androidx.core.view.ViewCompat.replaceAccessibilityAction(viewPager2, new androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, null), null, config2);
                }
                if (viewPager2.getCurrentItem() > 0) {
                    androidx.core.view.ViewCompat.replaceAccessibilityAction(viewPager2, new androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, null), null, folderSelection);
                    return;
                }
                return;
            }
            // A layout direction of 1 (right to left) swaps the horizontal actions. For example,
            // with 3 items on item 1, left to right adds page right to the handler in first and
            // page left to the handler in second, and right to left reverses that.
            if (viewPager2.getLayoutDirection() == 1) {
                z = true;
            }
            int i = z ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
            int i2 = z ? android.R.id.accessibilityActionPageRight : android.R.id.accessibilityActionPageLeft;
            // The forward action is added only before the last item and the backward one only
            // after the first, so a single item gets neither.
            if (viewPager2.getCurrentItem() < itemCount - 1) {
                androidx.core.view.ViewCompat.replaceAccessibilityAction(viewPager2, new androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat(i, null), null, config2);
            }
            if (viewPager2.getCurrentItem() > 0) {
                androidx.core.view.ViewCompat.replaceAccessibilityAction(viewPager2, new androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat(i2, null), null, folderSelection);
            }
        }
    }

    public void updateVisibleItems(float f, float f2) {
        throw new UnsupportedOperationException("myTarget ad SDK internals");
    }

    public ValueWrapper parseNetworks(JSONObject jSONObject, ParseErrorListener errorListener) {
        throw new UnsupportedOperationException("myTarget ad SDK internals");
    }
}
