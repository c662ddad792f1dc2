/*
 * Bundles many unrelated callback and helper roles into one class, and every instance works on two
 * untyped slots whose meaning depends on its role. In the MRAID/VPAID bridge-listener role, a
 * VpaidState is read from payload and errors are reported through the MraidBridge in target. The
 * rewarded-ad and app-open-ad roles forward events to a mediation engine or an ad listener. The
 * media roles look up cue times, seek inside program-stream data and build caption track outputs.
 * The storage roles persist an installation record as JSON and read and write a WorkManager
 * preference table, with getInstallationFile and the WebResourceError getters filling target
 * lazily as a cache.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebResourceError;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase_Impl;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.android.gms.tasks.OnSuccessListener;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Shared delegate for several unrelated callbacks; {@code kind} selects which role an instance plays
 * and how {@code target} and {@code payload} are interpreted.
 */
public final class TaggedDelegate2 implements VpaidListener, RewardListener, MediaCallback, PAGAppOpenAdInteractionListener, ResizeCallback, FrameParser, OnSuccessListener, Provider2, LabelProvider, AdEventListener3, FutureCallback, AdapterListener, InsetsCallback, ErrorListener2, Closeable2 {
    /**
     * Chooses the branch in the methods that switch on it: 17 selects the ArrayList form in
     * findIndex, getTimeUs, getCues and size, and 13 selects the config-fetch path in onSuccess.
     * The constructors also branch on 26 and 6 to choose what they allocate.
     */
    public final byte kind;
    /**
     * Holds the role's primary collaborator, such as the MraidBridge, Context, WorkDatabase_Impl,
     * TimestampConverter or cue array. For the installation-file and web-error roles it starts
     * null and is filled on first use.
     */
    public Object target;
    /**
     * Holds the role's state object, such as VpaidState, ParsableBytes, a sorted time array or the
     * FirebaseApp. Methods cast it without checks, so an instance built for another role can fail
     * with a ClassCastException.
     */
    public Object payload;

    /**
     * Stores both slots as given for whichever kind the caller names; nothing is validated or
     * copied here.
     */
    public TaggedDelegate2(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same as the three-argument constructor, but the parameters come in a different order.
     */
    public TaggedDelegate2(byte kind, Object payload, Object target, boolean bl2) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Leaves target and payload null, so only methods that read neither slot, or code that assigns
     * the public fields afterwards, can use this instance.
     */
    public TaggedDelegate2(byte kind, boolean bl2) {
        this.kind = kind;
    }

    /**
     * Sets the flag that onVpaidEvent and onPlayheadUpdate check first. Until this runs, both
     * methods fire an error event on the bridge and return false.
     */
    @Override
    public void markReady() {
        ((VpaidState) this.payload).vpaidInitialized = true;
    }

    /**
     * Kind 26 pairs the database with an InsertAdapter built with variant 3; every other kind uses
     * variant 1. The database in target serves both insert and getLongPreference.
     */
    public TaggedDelegate2(WorkDatabase_Impl impl, byte kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.target = impl;
                this.payload = new InsertAdapter(impl, (byte) 1);
                return;
            }
            case 26:
        }
        this.target = impl;
        this.payload = new InsertAdapter(impl, (byte) 3);
    }

    /**
     * Kind 22 is the caption-track role. The output array is sized to the format list, for example
     * two formats give length 2, and createOutputs fills one slot per list entry in order.
     */
    public TaggedDelegate2(List object) {
        this.kind = 22;
        this.target = object;
        this.payload = new SampleTrackOutput[object.size()];
    }

    /**
     * Kind 12 is the program-stream seeking role. The buffer is created once and reused by every
     * seekToTime call; clearBuffer releases its bytes.
     */
    public TaggedDelegate2(TimestampConverter timestampConverter) {
        this.kind = 12;
        this.target = timestampConverter;
        this.payload = new ParsableBytes();
    }

    /**
     * Kind 9 keeps only the app. target stays null until getInstallationFile resolves and caches
     * the file path.
     */
    public TaggedDelegate2(com.google.firebase.FirebaseApp appInstance) {
        this.kind = 9;
        this.payload = appInstance;
    }

    /**
     * Kind 21 stores a null list as an empty list and wraps any other list as an unmodifiable
     * view, so callers cannot change it through target.
     */
    public TaggedDelegate2(int n2, String string2, ArrayList absArray, byte[] file) {
        this.kind = 21;
        this.target = absArray == null ? Collections.emptyList() : Collections.unmodifiableList(absArray);
        this.payload = file;
    }

    /**
     * Kind 4 keeps in target a state holder around the given object, created with the identity
     * policy, and in payload a second holder that starts at false.
     */
    public TaggedDelegate2(Object object2) {
        this.kind = 4;
        IdentityPolicy identityPolicy = IdentityPolicy.INSTANCE;
        this.target = TextHelper.createState(object2, identityPolicy);
        TextHelper.createState(object2, IdentityPolicy.INSTANCE);
        this.payload = TextHelper.createState(Boolean.FALSE, identityPolicy);
    }

    /**
     * Kind 24 keeps the layout in payload and a scratch Rect in target. onApplyWindowInsets
     * overwrites that Rect on each call instead of allocating a new one.
     */
    public TaggedDelegate2(androidx.viewpager.widget.ViewPager insetsLayout) {
        this.kind = 24;
        this.payload = insetsLayout;
        this.target = new Rect();
    }

    /**
     * Confirms the dialog at once, so the page's alert() returns without any UI being shown; the
     * message is only logged.
     */
    @Override
    public void onJsAlert(String message, JsResult jsResult) {
        CommonUtils.logDebug(null, "MraidPresenter$MyMraidBridgeListener: JS Alert - " + message);
        jsResult.confirm();
    }

    @Override
    public void onSessionEnded() {
    }

    /**
     * Rejects events until markReady has run, reporting the misuse to the page through the bridge.
     */
    @Override
    public boolean onVpaidEvent(String event) {
        VpaidState vpaidState = (VpaidState) this.payload;
        if (!vpaidState.vpaidInitialized) {
            MraidBridge mraidBridge = (MraidBridge) this.target;
            mraidBridge.fireErrorEvent("vpaidEvent", "Calling VPAID command before VPAID init");
            return false;
        }
        // Both a session and a banner are needed to record the event. If either is missing,
        // nothing is sent but the call still counts as handled and returns true.
        if (vpaidState.session != null) {
            MraidBanner banner = vpaidState.banner;
            if (banner != null) {
                Preconditions4.sendEvent(banner.stats, event, 999, null);
            }
        }
        return true;
    }

    /**
     * Expanding while an expand dialog already exists leaves viewability unchanged. Collapsing, or
     * expanding with no dialog, passes the flag through to the bridge.
     */
    @Override
    public void setExpanded(boolean expanded) {
        if (expanded && ((VpaidState) this.payload).expandDialog != null) {
            return;
        }
        ((MraidBridge) this.target).setViewable(expanded);
    }

    @Override
    public void dismissDialog() {
        // A null dialog makes this a no-op, so it is safe to call before anything has been
        // expanded.
        VpaidState vpaidState = (VpaidState) this.payload;
        ExpandDialog dialog = vpaidState.expandDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns the index of the first stored time strictly after l2, or -1 when no later time
     * exists. Example for kind 17 with times [0,100,100,200]: l2=100 gives 3, l2=50 gives 1 and
     * l2=250 gives -1.
     */
    @Override
    public int findIndex(long l2) {
        switch (this.kind) {
            default: {
                // An index equal to the array length means no later time exists, and it is
                // reported as -1 rather than returned as an out-of-range index.
                long[] lArray = (long[]) this.payload;
                int n2 = Constants2.binarySearchCeil(lArray, l2, false);
                return n2 < lArray.length ? n2 : -1;
            }
            case 17:
        }
        ArrayList arrayList = (ArrayList) this.payload;
        Long boxed = l2;
        int n3 = Constants2.SDK_INT;
        n3 = Collections.binarySearch(arrayList, boxed);
        // past the last entry equal to the searched time, or the insertion point if absent
        int n4 = n3 < 0 ? n3 ^ -1 : n3 + 1;
        // Collections.binarySearch may land on any one of several equal entries, so this loop
        // walks forward past the rest. Otherwise a duplicate time could be returned as the next
        // index.
        while (n4 < arrayList.size() && ((Comparable) arrayList.get(n4)).compareTo(boxed) == 0) {
            ++n4;
        }
        if (n4 >= arrayList.size()) return -1;
        return n4;
    }

    /**
     * Kind 6 creates two atomic counters; any other kind gets an empty AtomicReference in target
     * and a ValueBox starting at 0 in payload.
     */
    public TaggedDelegate2(byte kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.target = new AtomicReference();
                this.payload = new ValueBox(0);
                return;
            }
            case 6:
        }
        this.target = new AtomicInteger();
        this.payload = new AtomicInteger();
    }

    @Override
    public String getLabel() {
        // For the label role target must hold a String; a null target yields a null label.
        return (String) this.target;
    }

    @Override
    public void setListener(ValueWriter valueWriter) {
        // Passes the Object[] held in payload to ArgBinder, which binds those arguments into the
        // given writer.
        ArgBinder.bindArgs(valueWriter, (Object[]) this.payload);
    }

    /**
     * Visibility 8 is View.GONE. The banner's lock is the same one setIconBitmap takes, so hiding and
     * setting the image never interleave.
     */
    @Override
    public void hideIcon() {
        Object lock = ((AdapterBannerAd) this.target).lock;
        ImageView imageView = (ImageView) this.payload;
        synchronized (lock) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Skips the children when the insets are already consumed. Otherwise it records, per side, the
     * smallest inset any child left unconsumed and returns insets replaced by those amounts.
     * Example: applied top 50, with children returning top 50 and 0, gives rect.top 0 and a
     * returned top inset of 0. With no children, rect equals the applied insets and they are
     * returned as they are.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        ViewGroup layout = (androidx.viewpager.widget.ViewPager) this.payload;
        // Lets the layout process the insets first; the children below only see what that step
        // returns.
        InsetsCompat applied = HashUtil.onApplyInsets(view, insetsCompat);
        if (applied.impl.isConsumed()) {
            return applied;
        }
        Rect rect = (Rect) this.target;
        rect.left = applied.getLeft();
        rect.top = applied.getTop();
        rect.right = applied.getRight();
        rect.bottom = applied.getBottom();
        int childCount = layout.getChildCount();
        // keep only the insets that no child consumed
        for (int i = 0; i < childCount; ++i) {
            // Each child receives the same insets, not what its siblings left over. The per-side
            // minimum is therefore the smallest amount any single child left unconsumed.
            InsetsCompat childInsets = HashUtil.dispatchInsets(layout.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        return applied.inset(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public void onSessionStarted() {
        // Reloads only while the host view is still alive, then posts a RefreshEvent on the
        // default EventBus so subscribers refresh as well.
        AdContainerView adContainerView = (AdContainerView) this.payload;
        if (!adContainerView.isViewAlive((View) this.target)) return;
        adContainerView.loadData();
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
    }

    /**
     * The state check runs before the consumer is notified. The consumer gets result 1 here, while
     * onSuccess sends 0 for the same surface.
     */
    @Override
    public void onFailure(Throwable throwable) {
        Preconditions2.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + throwable, throwable instanceof RequestCancelledException);
        androidx.core.util.Consumer consumer = (androidx.core.util.Consumer) this.target;
        Surface surface = (Surface) this.payload;
        consumer.accept(new SurfaceResult(1, surface));
    }

    /**
     * Fires each progress stat whose time has been reached and removes it from the list, so each
     * stat is sent at most once. Example: f2=20 and f3=30 give an elapsed value of 10; a stat at
     * 25 percent resolves to 7.5 and is sent, while a stat set at 12 stays.
     */
    @Override
    public boolean onPlayheadUpdate(float f2, float f3) {
        VpaidState vpaidState = (VpaidState) this.payload;
        if (!vpaidState.vpaidInitialized) {
            MraidBridge mraidBridge = (MraidBridge) this.target;
            mraidBridge.fireErrorEvent("playheadEvent", "Calling VPAID command before VPAID init");
            return false;
        }
        // Negative values skip stat handling entirely, but the call still returns true because
        // VPAID is initialized.
        if (f2 >= 0.0f && f3 >= 0.0f) {
            Preconditions01 session = vpaidState.session;
            if (session != null && vpaidState.banner != null) {
                StatSet stats = (StatSet) ((EngineState) session.engine).playheadStats;
                if (!((List) stats.items).isEmpty()) {
                    float elapsed = f3 - f2;
                    StatSet due = stats.newEmpty();
                    Iterator iterator = ((List) stats.items).iterator();
                    while (iterator.hasNext()) {
                        ProgressStat stat = (ProgressStat) iterator.next();
                        float statTime = stat.value2;
                        // percent-based stats are converted using the duration
                        if (statTime < 0.0f) {
                            float percent = stat.pValue;
                            if (percent >= 0.0f) {
                                statTime = f3 / 100.0f * percent;
                            }
                        }
                        // Due stats are moved into a separate set and removed through the
                        // iterator, which avoids changing the list while iterating over it.
                        if (statTime >= 0.0f && statTime <= elapsed) {
                            ((List) due.items).add(stat);
                            iterator.remove();
                        }
                    }
                    // All due stats go out in one call. When none are due, an empty list is
                    // passed.
                    StatSender.sendAll((List) due.items, null);
                }
            }
        }
        return true;
    }

    /**
     * Peeks at up to 20000 bytes ahead without consuming input and walks the pack headers found
     * there. It returns -1 with a time when the first timed pack is already past l2, and 0 with an
     * offset when a pack at or near l2 has been found. It returns -2 with the last time and the
     * end of the scanned data when every timed pack comes before l2, and UNSET when no pack
     * carries a readable timestamp.
     */
    @Override
    public SeekTarget seekToTime(ExtractorInput input, long l2) {
        long position = input.getPosition();
        // Limits the peek to the bytes left in the input. Example: 5000 bytes remaining peeks
        // 5000, and 1 MB remaining peeks 20000.
        int peekLength = (int) Math.min(20000L, input.getLength() - position);
        ParsableBytes buffer = (ParsableBytes) this.payload;
        buffer.reset(peekLength);
        input.peekFully(0, peekLength, buffer.data);
        int lastEnd = -1;
        int lastStart = -1;
        // This sentinel marks that no timed pack has been seen yet; both the -1 result and the
        // final UNSET depend on it.
        long lastTime = -9223372036854775807L;
        // scan for pack headers (0x1BA) and compare their timestamps with the target time
        while (buffer.bytesLeft() >= 4) {
            byte[] data = buffer.data;
            // Anything other than a pack start code moves the search forward by one byte, so
            // headers are found at any alignment.
            if (ByteUtils.peekInt(buffer.position, data) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = TimestampReader.readTimestamp(buffer);
            // A pack whose timestamp cannot be read is not compared against l2, but its body is
            // still skipped below.
            if (scr != -9223372036854775807L) {
                long timeUs = ((TimestampConverter) this.target).toTimeUs(scr);
                // The first timed pack past l2 ends the scan. If an earlier pack was seen, its
                // recorded position is returned; otherwise the target lies before this window.
                if (timeUs > l2) {
                    if (lastTime == -9223372036854775807L) {
                        return new SeekTarget(-1, timeUs, position);
                    }
                    return new SeekTarget(0, -9223372036854775807L, position + lastStart);
                }
                lastTime = timeUs;
                lastStart = buffer.position;
                // A pack within 100000 of the target, in the units toTimeUs returns, is close
                // enough, and its position is returned without scanning further.
                if (100000L + lastTime > l2) {
                    return new SeekTarget(0, -9223372036854775807L, position + lastStart);
                }
            }
            int limit = buffer.limit;
            skipPack: {
                // Fewer than 10 bytes cannot hold the rest of the pack header, so the position
                // jumps to the limit and the outer loop ends.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // Only the low three bits give the stuffing length, so 0 to 7 bytes are
                    // skipped. Example: a byte of 0x0B gives 3.
                    int stuffing = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffing) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffing);
                        if (buffer.bytesLeft() >= 4) {
                            byte[] data1 = buffer.data;
                            // system header (0x1BB)
                            if (ByteUtils.peekInt(buffer.position, data1) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            // skip PES packets until the next pack header or end code (0x1B9)
                            while (buffer.bytesLeft() >= 4) {
                                byte[] data2 = buffer.data;
                                int startCode = ByteUtils.peekInt(buffer.position, data2);
                                // Stops at the next pack header, at the end code, or at any word
                                // without the three-byte 00 00 01 prefix. For a start code,
                                // shifting right by 8 leaves exactly 1.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // Clamps the jump to the limit, so a packet length running past
                                // the peeked data cannot move the position outside the buffer.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Records where the last fully skipped pack ends; the -2 result uses it as the byte
            // offset to continue from.
            lastEnd = buffer.position;
        }
        if (lastTime != -9223372036854775807L) {
            return new SeekTarget(-2, lastTime, position + lastEnd);
        }
        return SeekTarget.UNSET;
    }

    @Override
    public void onConsoleMessage(ConsoleMessage consoleMessage, MraidBridge mraidBridge) {
        String bridgeName;
        VpaidState vpaidState = (VpaidState) this.payload;
        StringBuilder builder = new StringBuilder();
        builder.append("MraidPresenter$MyMraidBridgeListener: Console message: from ");
        if (mraidBridge == vpaidState.secondBridge) {
            bridgeName = " second ";
        } else {
            bridgeName = " primary ";
        }
        builder.append(bridgeName);
        builder.append("webview: ");
        builder.append(consoleMessage.message());
        CommonUtils.logDebug(null, builder.toString());
    }

    @Override
    public boolean resize() {
        throw new UnsupportedOperationException("myTarget SDK (MRAID) internals");
    }

    @Override
    public long getTimeUs(int index) {
        // Both branches check the index with Guava, so an index below 0 or at or beyond the size
        // throws IllegalArgumentException instead of reading out of range.
        switch (this.kind) {
            default: {
                long[] times = (long[]) this.payload;
                com.google.common.base.Preconditions.checkArgument(index >= 0);
                com.google.common.base.Preconditions.checkArgument(index < times.length);
                return times[index];
            }
            case 17:
        }
        ArrayList arrayList = (ArrayList) this.payload;
        com.google.common.base.Preconditions.checkArgument(index >= 0);
        com.google.common.base.Preconditions.checkArgument(index < arrayList.size());
        return (Long) arrayList.get(index);
    }

    @Override
    public void clearBuffer() {
        // Points the buffer at the shared empty array so the peeked bytes can be released. The
        // next seekToTime call resets the buffer to its own size.
        ParsableBytes buffer = (ParsableBytes) this.payload;
        byte[] byArray = EmptyArrays.EMPTY_BYTE_ARRAY;
        buffer.reset(byArray, byArray.length);
    }

    @Override
    public boolean setResizeProperties(int widthDp, int heightDp, int offsetXDp, int offsetYDp, boolean allowOffscreen, int closeGravity) {
        // The new properties are stored first and set back to null on every failure path. A false
        // return therefore always leaves resizeProperties null, and a true return leaves the
        // accepted values.
        MraidBridge mraidBridge = (MraidBridge) this.target;
        VpaidState vpaidState = (VpaidState) this.payload;
        ResizeProperties properties = new ResizeProperties();
        properties.allowOffscreen = true;
        vpaidState.resizeProperties = properties;
        // Without a container there is nothing to measure against, so the request fails before any
        // size is checked.
        View container = vpaidState.resizeContainer;
        if (container == null) {
            CommonUtils.logDebug(null, "MraidPresenter$MyMraidBridgeListener: Unable to set resize properties: container view for resize is not defined");
            mraidBridge.fireErrorEvent("setResizeProperties", "container view for resize is not defined");
            vpaidState.resizeProperties = null;
            return false;
        }
        // Both sizes must be at least 50 dp; the offsets are not range-checked. Example: 320 by 50
        // passes, while 320 by 49 fails.
        if (widthDp >= 50 && heightDp >= 50) {
            Context context = vpaidState.context;
            properties.allowOffscreen = allowOffscreen;
            // applyDimension scales by the display density and the cast drops any fraction.
            // Example: at density 2.0, 320 dp becomes 640 px, and at density 1.5, 25 dp becomes
            // 37.
            int width = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, widthDp, context.getResources().getDisplayMetrics());
            int height = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, heightDp, context.getResources().getDisplayMetrics());
            int offsetX = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, offsetXDp, context.getResources().getDisplayMetrics());
            int offsetY = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, offsetYDp, context.getResources().getDisplayMetrics());
            properties.width = width;
            properties.height = height;
            properties.offsetX = offsetX;
            properties.offsetY = offsetY;
            properties.closeGravity = closeGravity;
            if (!allowOffscreen) {
                Rect rect = new Rect();
                container.getGlobalVisibleRect(rect);
                // This is the same object as properties, so the comparison uses the pixel sizes
                // just assigned.
                ResizeProperties current = vpaidState.resizeProperties;
                // Only sizes are checked against the container's visible rectangle; the offsets do
                // not take part in the fit check.
                if (current.width > rect.width() || current.height > rect.height()) {
                    CommonUtils.logDebug(null, "MraidPresenter$MyMraidBridgeListener: Unable to set resize properties: allowOffscreen is false, maxSize is ("
                            + rect.width() + "," + rect.height() + ") resize properties: (" + vpaidState.resizeProperties.width + "," + vpaidState.resizeProperties.height + ")");
                    mraidBridge.fireErrorEvent("setResizeProperties", "resize properties with allowOffscreen false out of viewport");
                    vpaidState.resizeProperties = null;
                    return false;
                }
            }
            return true;
        }
        CommonUtils.logDebug(null, "MraidPresenter$MyMraidBridgeListener: Unable to set resize properties: properties cannot be less than closeable container");
        mraidBridge.fireErrorEvent("setResizeProperties", "properties cannot be less than closeable container");
        vpaidState.resizeProperties = null;
        return false;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("datatransport runtime (Dagger factory) internals");
    }

    @Override
    public boolean expand(Uri uri) {
        throw new UnsupportedOperationException("myTarget SDK (MRAID) internals");
    }

    /**
     * The default branch returns the entry at the floor index unless it is SubtitleCue.EMPTY. Kind 17
     * returns the stored cue list for the floor index, or an empty list before the first time.
     */
    @Override
    public List getCues(long l2) {
        switch (this.kind) {
            default: {
                int index = Constants2.binarySearchFloor((long[]) this.payload, l2, false);
                if (index != -1) {
                    SubtitleCue cue = ((SubtitleCue[]) this.target)[index];
                    if (cue != SubtitleCue.EMPTY) {
                        return Collections.singletonList(cue);
                    }
                }
                return Collections.emptyList();
            }
            case 17:
        }
        ArrayList arrayList = (ArrayList) this.payload;
        // Finds the last time at or before l2; the cue list at that index in target is returned as
        // it is stored.
        int index = Constants2.binarySearchFloor(arrayList, l2, false);
        if (index == -1) {
            return Collections.emptyList();
        }
        return (List) ((ArrayList) this.target).get(index);
    }

    @Override
    public boolean setOrientationProperties(boolean bl2, OrientationMode orientationMode) {
        // Orientation requests are always refused with false; only a log line is written.
        CommonUtils.logDebug(null, "MraidPresenter$MyMraidBridgeListener: Orientation properties isn't supported in standard banners");
        return false;
    }

    @Override
    public void showRecycleToast() {
        // When the view is gone, the reload is deferred by setting FolderDialog.needsReload rather
        // than touching the view.
        if (!((AdContainerView) this.payload).isViewAlive((View) this.target)) {
            FolderDialog.needsReload = true;
            return;
        }
        ((AdContainerView) this.payload).loadData();
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
        // The view is checked again after the reload and the event post before the tip is shown;
        // the tip also needs its layout.
        if (((AdContainerView) this.payload).isViewAlive((View) this.target)) {
            AdContainerView adContainerView = (AdContainerView) this.payload;
            if (adContainerView.tipLayout != null) {
                // The tip bar is bound to the host activity and tip layout, and its clicks are
                // routed back through this delegate under tag 9.
                adContainerView.messageBar = new TipBar(adContainerView.getHostActivity(), ((AdContainerView) this.payload).tipLayout, new DispatchingClickListener(this, (byte) 9));
                AdContainerView containerView = (AdContainerView) this.payload;
                containerView.messageBar.setMessage(containerView.getStringRes(2131886965));
                ((AdContainerView) this.payload).messageBar.show(3000L);
                Analytics.logEvent("file_select", "file_torecycle_ok_toast");
            }
        }
    }

    @Override
    public int size() {
        // Kind 17 counts the ArrayList entries; every other kind counts the long array.
        switch (this.kind) {
            default: {
                return ((long[]) this.payload).length;
            }
            case 17:
        }
        return ((ArrayList) this.payload).size();
    }

    @Override
    public void onPageLoaded(MraidBridge mraidBridge, WebView webView) {
        StringBuilder builder = new StringBuilder("MraidPresenter$MyMraidBridgeListener: onPageLoaded callback from ");
        VpaidState vpaidState = (VpaidState) this.payload;
        // Console logs and this callback tell the two bridges apart by identity against
        // secondBridge; any bridge that is not that one counts as primary.
        CommonUtils.logDebug(null, builder.append(mraidBridge == vpaidState.secondBridge ? " second " : " primary ").append("webview").toString());
        ArrayList list = new ArrayList<>();
        Activity activity = (Activity) vpaidState.activityRef.get();
        MraidWebView presenterView;
        boolean supportsInlineVideo;
        // Inline video is advertised only when activityRef still returns an activity and a web
        // view exists; otherwise only vpaid is listed.
        if (activity != null && (presenterView = vpaidState.webView) != null) {
            supportsInlineVideo = DimensionUtils.supportsInlineVideo(activity, presenterView);
        } else {
            supportsInlineVideo = false;
        }
        if (supportsInlineVideo) {
            list.add("'inlineVideo'");
        }
        list.add("'vpaid'");
        // Features and placement type are injected before fireReadyEvent, so the page already sees
        // these values when the ready event arrives.
        mraidBridge.injectJavaScript("mraidbridge.setSupports(" + TextUtils.join(",", list) + ")");
        mraidBridge.injectJavaScript("mraidbridge.setPlacementType(" + JSONObject.quote("inline") + ")");
        MraidWebView bridgeView = (MraidWebView) mraidBridge.mraidWebView;
        // Viewability comes from the bridge's own web view, and a missing view counts as not
        // viewable.
        mraidBridge.setViewable(bridgeView != null && bridgeView.viewable);
        Dialog dialog = vpaidState.expandDialog;
        // The reported state is expanded only while the expand dialog is showing. An existing but
        // hidden dialog still yields default.
        if (dialog != null && dialog.isShowing()) {
            vpaidState.setState("expanded");
        } else {
            vpaidState.setState("default");
        }
        mraidBridge.injectJavaScript("mraidbridge.fireReadyEvent()");
        // Only the primary bridge flushes pending session events and reports the web view as
        // ready; the second bridge stops after its ready event.
        if (mraidBridge != vpaidState.secondBridge) {
            Preconditions01 session = vpaidState.session;
            if (session != null) {
                MultiDelegate delegate = (MultiDelegate) ((EngineState) session.engine).delegate;
                if (delegate != null) {
                    delegate.dispatchPending();
                }
            }
            BannerListener listener = vpaidState.listener;
            if (listener != null) {
                listener.onWebViewReady(webView);
            }
        }
    }

    @Override
    public void applyStatusBarStyle() {
        Context context = (Context) this.target;
        // Hides the dialog window's navigation bar only when the config says not to show it and
        // the user is an upgrade user; in every other case the window is left as it is.
        if (!ConfigUtils.shouldShowNavBar(context)) {
            AppLockManager.getInstance(context).getClass();
            if (AppLockManager.isUpgradeUser(context)) {
                DisplayHelper.setWindowNavigationBarVisible(((android.app.Dialog) this.payload).getWindow(), false);
            }
        }
    }

    @Override
    public void openUrl(Uri uri) {
        VpaidState vpaidState = (VpaidState) this.payload;
        // The URL is forwarded only when both a listener and a banner are present; otherwise it is
        // dropped silently.
        BannerListener listener = vpaidState.listener;
        if (listener != null) {
            BannerBase banner = vpaidState.banner;
            if (banner != null) {
                listener.onOpenUrl(banner, uri.toString());
            }
        }
    }

    @Override
    public void onAdClicked() {
        LockServiceController controller = LockServiceController.getAlternateInstance();
        Context context = (Context) this.target;
        PangleOpenAd pangleOpenAd = (PangleOpenAd) this.payload;
        controller.getClass();
        LockServiceController.logMessage("PangleOpenAd:onAdClicked");
        // The click is reported with the ad unit id from the ad object and the Context held in
        // target; a null listener skips it.
        AdErrorReporter callback = pangleOpenAd.listener;
        if (callback != null) {
            callback.onAdClicked(context, new AdClickEvent("PG", "O", pangleOpenAd.adUnitId));
        }
    }

    @Override
    public void onAdDismissed() {
        LockServiceController controller = LockServiceController.getAlternateInstance();
        PangleOpenAd pangleOpenAd = (PangleOpenAd) this.payload;
        controller.getClass();
        LockServiceController.logMessage("PangleOpenAd:onAdDismissed");
        // A null listener makes this a no-op apart from the log line.
        AdErrorReporter callback = pangleOpenAd.listener;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onAdShowed() {
        LockServiceController controller = LockServiceController.getAlternateInstance();
        Context context = (Context) this.target;
        PangleOpenAd pangleOpenAd = (PangleOpenAd) this.payload;
        controller.getClass();
        LockServiceController.logMessage("PangleOpenAd:onAdShowed");
        // The show callback is reported to the listener as an impression, using the Context in
        // target.
        AdErrorReporter callback = pangleOpenAd.listener;
        if (callback != null) {
            callback.onAdImpression(context);
        }
    }

    @Override
    public void onClick(RewardedAdHandle adHandle) {
        CommonUtils.logDebug(null, "MyTargetRewardedAdAdapter$AdListener: Ad clicked");
        AdapterCallback adapterCallback = (AdapterCallback) this.target;
        RewardedAdapter adapter = (RewardedAdapter) this.payload;
        MediationEngine engine = (MediationEngine) adapterCallback.engine;
        // Callbacks from an adapter that is no longer the engine's current adapter are ignored, so
        // events from a replaced adapter reach neither stats nor listeners. The same check guards
        // each RewardedAdHandle callback below except onNoAd.
        if (engine.currentAdapter != adapter) {
            return;
        }
        Preconditions4.sendEvent(((NetworkConfig) adapterCallback.network).stats, "click", 2, null);
        ((MultiDelegate) engine.listener).notifyClick();
    }

    @Override
    public void onDismiss(RewardedAdHandle adHandle) {
        CommonUtils.logDebug(null, "MyTargetRewardedAdAdapter$AdListener: Ad dismissed");
        AdapterCallback adapterCallback = (AdapterCallback) this.target;
        RewardedAdapter adapter = (RewardedAdapter) this.payload;
        MediationEngine engine = (MediationEngine) adapterCallback.engine;
        // A dismiss records no stat; it only notifies the engine's listener, and only for the
        // current adapter.
        if (engine.currentAdapter != adapter) {
            return;
        }
        ((MultiDelegate) engine.listener).notifyDismiss();
    }

    @Override
    public void onDisplay(RewardedAdHandle adHandle) {
        CommonUtils.logDebug(null, "MyTargetRewardedAdAdapter$AdListener: Ad displayed");
        AdapterCallback adapterCallback = (AdapterCallback) this.target;
        RewardedAdapter adapter = (RewardedAdapter) this.payload;
        MediationEngine engine = (MediationEngine) adapterCallback.engine;
        if (engine.currentAdapter != adapter) {
            return;
        }
        // The show stat is recorded before the listener is notified, and only for the current
        // adapter.
        Preconditions4.sendEvent(((NetworkConfig) adapterCallback.network).stats, "show", 1, null);
        ((MultiDelegate) engine.listener).notifyDisplay();
    }

    @Override
    public void onFailedToShow(RewardedAdHandle adHandle) {
        CommonUtils.logDebug(null, "MyTargetRewardedAdAdapter$AdListener: Ad failed to show");
        AdapterCallback adapterCallback = (AdapterCallback) this.target;
        RewardedAdapter adapter = (RewardedAdapter) this.payload;
        MediationEngine engine = (MediationEngine) adapterCallback.engine;
        if (engine.currentAdapter != adapter) {
            // A failure to show records no stat; it only notifies the engine's listener.
            return;
        }
        ((MultiDelegate) engine.listener).notifyFailedToShow();
    }

    @Override
    public void onLoad(RewardedAdHandle adHandle) {
        CommonUtils.logDebug(null, "MyTargetRewardedAdAdapter$AdListener: Ad loaded");
        AdapterCallback adapterCallback = (AdapterCallback) this.target;
        RewardedAdapter adapter = (RewardedAdapter) this.payload;
        NetworkConfig network = (NetworkConfig) adapterCallback.network;
        MediationEngine engine = (MediationEngine) adapterCallback.engine;
        if (engine.currentAdapter != adapter) {
            return;
        }
        CommonUtils.logDebug(null, "MediationRewardedAdEngine$AdapterListener: Data from " + network.name + " ad network loaded successfully");
        // The engine records the successful load for this network first, and then pending listener
        // events are dispatched.
        engine.onNetworkLoaded(network, true);
        ((MultiDelegate) engine.listener).dispatchPending();
    }

    @Override
    public void onNoAd(AdFailure adFailure, RewardedAdHandle adHandle) {
        CommonUtils.logDebug(null, "MyTargetRewardedAdAdapter$AdListener: No ad (" + ((AdLoadError) adFailure).message + ")");
        ((AdapterCallback) this.target).handleNoAd(adFailure, (RewardedAdapter) this.payload);
    }

    @Override
    public void onReward(RewardInfo rewardInfo, RewardedAdHandle adHandle) {
        CommonUtils.logDebug(null, "MyTargetRewardedAdAdapter$AdListener: onReward - default");
        AdapterCallback adapterCallback = (AdapterCallback) this.target;
        RewardedAdapter adapter = (RewardedAdapter) this.payload;
        MediationEngine engine = (MediationEngine) adapterCallback.engine;
        if (engine.currentAdapter != adapter) return;
        // The reward stat is recorded even when no reward callback is registered; only the grant
        // itself depends on that callback.
        Preconditions4.sendEvent(((NetworkConfig) adapterCallback.network).stats, "reward", 999, null);
        RewardCallback rewardCallback = (RewardCallback) engine.rewardCallback;
        if (rewardCallback == null) return;
        rewardCallback.onRewardGranted(rewardInfo);
    }

    @Override
    public void onSuccess(Object object) {
        // Kind 13 finishes a config fetch with success, using the listener in target. Any other
        // kind reports result 0 for the surface, the success counterpart of onFailure's 1.
        switch (this.kind) {
            default: {
                Void void_ = (Void) object;
                androidx.core.util.Consumer consumer = (androidx.core.util.Consumer) this.target;
                Surface surface = (Surface) this.payload;
                consumer.accept(new SurfaceResult(0, surface));
                return;
            }
            case 13:
        }
        Boolean bl2 = (Boolean) object;
        ((ConfigFetcher) this.payload).finishFetch((FetchListener) this.target, true);
    }

    public void consume(long l2, ErrorInfo gy) {
        throw new UnsupportedOperationException("androidx.media3 (SEI caption reader) internals");
    }

    /**
     * For each caption format, allocates a track id, opens a track of type 3 and gives it a format
     * rebuilt from the entry with the freshly issued format id. The payload array must have the
     * same length as the list in target, which the List constructor guarantees.
     */
    public void createOutputs(TrackOutputProvider frameSink, TrackIds adInfo) {
        SampleTrackOutput[] sinks = (SampleTrackOutput[]) this.payload;
        for (int i = 0; i < sinks.length; ++i) {
            adInfo.nextId();
            adInfo.ensureInitialized();
            SampleTrackOutput sink = frameSink.track(adInfo.trackId, 3);
            Entry2 entry = (Entry2) ((List) this.target).get(i);
            String mimeType = entry.sampleMimeType;
            boolean validMimeType = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            // Only the two closed-caption MIME types are accepted; any other value throws
            // IllegalArgumentException after that entry's track has been opened.
            com.google.common.base.Preconditions.checkArgument(validMimeType, "Invalid closed caption MIME type provided: " + mimeType);
            EntryBuilder builder = new EntryBuilder();
            adInfo.ensureInitialized();
            builder.id = adInfo.formatId;
            builder.sampleMimeType = mimeType;
            builder.selectionFlags = entry.selectionFlags;
            builder.language = entry.language;
            builder.accessibilityChannel = entry.accessibilityChannel;
            builder.initializationData = entry.initializationData;
            sink.format(new Entry2(builder));
            // Slot i lines up with list entry i, so outputs keep the order of the supplied
            // formats.
            sinks[i] = sink;
        }
    }

    /**
     * Resolves the file once under double-checked locking and caches it in target. A copy still in
     * the backed-up files directory is moved to the no-backup directory. target is set only after
     * the move, so only the call whose rename fails returns the legacy file; later calls return the
     * no-backup path.
     */
    public File getInstallationFile() {
        if ((File) this.target == null) {
            synchronized (this) {
                if ((File) this.target == null) {
                    String fileName = "PersistedInstallation." + ((com.google.firebase.FirebaseApp) this.payload).getPersistenceKey() + ".json";
                    com.google.firebase.FirebaseApp appInstance = (com.google.firebase.FirebaseApp) this.payload;
                    File noBackupFilesDir = appInstance.getApplicationContext().getNoBackupFilesDir();
                    File file = new File(noBackupFilesDir, fileName);
                    // An existing file in the no-backup directory takes precedence, and the legacy
                    // directory is not checked.
                    if (file.exists()) {
                        this.target = file;
                        return (File) this.target;
                    }
                    com.google.firebase.FirebaseApp appInstance1 = (com.google.firebase.FirebaseApp) this.payload;
                    File filesDir = appInstance1.getApplicationContext().getFilesDir();
                    File legacyFile = new File(filesDir, fileName);
                    // move an older copy out of the backed-up files directory
                    if (legacyFile.exists() && !legacyFile.renameTo(file)) {
                        Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory",
                                new IOException("Unable to move the file from back up to non back up directory"));
                        this.target = file;
                        return legacyFile;
                    }
                    this.target = file;
                }
            }
        }
        return (File) this.target;
    }

    /**
     * Converts the boundary proxy's handler into a platform WebResourceError on the first call and
     * caches it in target. Later calls, including getErrorCode, reuse that cached object.
     */
    public CharSequence getErrorDescription() {
        androidx.webkit.internal.WebViewFeatureInternal.WEB_RESOURCE_ERROR_GET_DESCRIPTION.getClass();
        WebResourceError error = (WebResourceError) this.target;
        if (error == null) {
            androidx.webkit.internal.WebkitToCompatConverter converter = androidx.webkit.internal.WebViewGlueCommunicator.getCompatConverter();
            InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) this.payload);
            error = converter.convertWebResourceError(invocationHandler);
            this.target = error;
        }
        return error.getDescription();
    }

    public int getErrorCode() {
        androidx.webkit.internal.WebViewFeatureInternal.WEB_RESOURCE_ERROR_GET_CODE.getClass();
        // Shares the cached error with getErrorDescription, so whichever getter runs first
        // performs the conversion.
        WebResourceError error = (WebResourceError) this.target;
        if (error == null) {
            androidx.webkit.internal.WebkitToCompatConverter converter = androidx.webkit.internal.WebViewGlueCommunicator.getCompatConverter();
            InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) this.payload);
            error = converter.convertWebResourceError(invocationHandler);
            this.target = error;
        }
        return error.getErrorCode();
    }

    /**
     * Takes the same banner lock as hideIcon.
     */
    @Override
    public void setIconBitmap(Bitmap bitmap) {
        Object lock = ((AdapterBannerAd) this.target).lock;
        ImageView imageView = (ImageView) this.payload;
        synchronized (lock) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Returns null both when no row matches the key and when the stored value is SQL NULL.
     * Example: a row holding 42 returns 42.
     */
    public Long getLongPreference(String key) {
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.target;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = AppUtils2.acquireQuery(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        database.assertNotSuspendingTransaction();
        Long l2 = null;
        Cursor cursor = database.query(query, null);
        try {
            // The finally block closes the cursor and releases the pooled query even if reading
            // the row throws.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : l2;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Writes the record to a temporary file in the files directory and then renames it onto the
     * installation file, so readers see either the old content or the new one. The keys written
     * here are the ones readPersistedInstallation looks up.
     */
    public void persist(TokenInfo2 object) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", object.fid);
            json.put("Status", StringFormatter.ordinalOf(object.registrationStatus));
            json.put("AuthToken", object.authToken);
            json.put("RefreshToken", object.refreshToken);
            json.put("TokenCreationEpochInSecs", object.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", object.expiresInSecs);
            json.put("FisError", object.fisError);
            com.google.firebase.FirebaseApp appInstance = (com.google.firebase.FirebaseApp) this.payload;
            File file = File.createTempFile("PersistedInstallation", "tmp", appInstance.getApplicationContext().getFilesDir());
            try (FileOutputStream stream = new FileOutputStream(file)) {
                stream.write(json.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                // A failed write removes the partial temporary file before the error reaches the
                // outer catch.
                file.delete();
                throw e;
            }
            // getInstallationFile may have to resolve the path here first, including moving a
            // legacy copy, before the rename happens.
            if (!file.renameTo(this.getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
            // persisting is best effort; failures are ignored
        }
    }

    @Override
    public void onProgress(int current, int total) {
        AdContainerView adContainerView = (AdContainerView) this.payload;
        // Progress updates are dropped once the host view is gone or no progress dialog exists.
        if (adContainerView.isViewAlive((View) this.target)) {
            PrivatePortProgressDialog dialog = adContainerView.progressDialog;
            if (dialog != null) {
                dialog.updateProgress(current, total);
            }
        }
    }

    public void insert(androidx.work.impl.model.Preference preference) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.target;
        workDatabase_Impl.assertNotSuspendingTransaction();
        // The insert runs in its own transaction. If it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the change back.
        workDatabase_Impl.beginTransaction();
        try {
            ((InsertAdapter) this.payload).insert(preference);
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    /**
     * Reads the whole installation file in 16 KB chunks and parses it as JSON. A missing file or
     * malformed content falls back to an empty object, so every field takes its default below.
     */
    public TokenInfo2 readPersistedInstallation() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] byArray = new byte[16384];
        JSONObject object;
        try {
            try (FileInputStream inputStream = new FileInputStream(this.getInstallationFile())) {
                while (true) {
                    int read = inputStream.read(byArray, 0, 16384);
                    if (read < 0) {
                        object = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(byArray, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            object = new JSONObject();
        }
        // Missing keys take defaults: null strings, status 0 and zero for both time fields.
        String fid = object.optString("Fid", null);
        int status = object.optInt("Status", 0);
        String authToken = object.optString("AuthToken", null);
        String refreshToken = object.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = object.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = object.optLong("ExpiresInSecs", 0L);
        String fisError = object.optString("FisError", null);
        int defaultValue = TokenInfo2.DEFAULT;
        // bit flags of the required properties that have been set
        byte setFlags = (byte) ((byte) (0 | 2) | 1);
        // The stored status is used as an index into StringFormatter.values(5); a mapped value of
        // 0 sends the code down the null-status path below.
        int registrationStatus = StringFormatter.values(5)[status];
        if (registrationStatus != 0) {
            byte setFlags1 = (byte) ((byte) (setFlags | 2) | 1);
            if (setFlags1 == 3 && registrationStatus != 0) {
                // Builds the record only for a non-zero status; the time fields are passed in
                // expires-then-creation order.
                return new TokenInfo2(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
            }
            StringBuilder stringBuilder = new StringBuilder();
            if (registrationStatus == 0) {
                stringBuilder.append(" registrationStatus");
            }
            if ((setFlags1 & 1) == 0) {
                stringBuilder.append(" expiresInSecs");
            }
            if ((setFlags1 & 2) == 0) {
                stringBuilder.append(" tokenCreationEpochInSecs");
            }
            Logger3.illegalState("Missing required properties:" + stringBuilder);
            return null;
        }
        // A record whose status maps to 0 is reported as a null registrationStatus, and the method
        // returns null instead of a record.
        Preconditions3.nullError("Null registrationStatus");
        return null;
    }
}
