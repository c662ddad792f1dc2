/*
 * One class serves many unrelated roles, chosen by a kind byte and an untyped target object that
 * each method casts to the type it needs: a folder-picker fragment for drag selection, a cue list,
 * shared preferences, a JPEG quirk, an image-capture use case or an asset manager. Callers must
 * build it with the target the called method expects, or the cast throws. getInstance lazily
 * creates one shared kind-0 object. It also builds settings intents for overlay and battery
 * permissions into OnboardingParams, and trims JPEG bytes after the end-of-image marker.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.IntruderDetailActivity;
import applock.lockapps.fingerprint.password.locker.activity.JunkScanActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.dialog.LockUninstallPreventDialog;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public class MultiHandler implements ResourceTranscoderRegistrar, AdEventListener3, DragSelectListener {


    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    public static volatile MultiHandler instance;
    /**
     * Fixed at construction; the ByteBuffer and ClipData constructors force 15 and 12.
     */
    public final byte kind;
    /**
     * Holds whatever object the chosen role casts to; stays null with the byte-only constructor.
     */
    public Object target;

    public MultiHandler(byte kind) {
        this.kind = kind;
        // Every branch returns without other work, so target stays null for any kind.
        switch (kind) {
            case 1: {
                return;
            }
            case 2: {
                return;
            }
            case 7:
                return;
            case 22:
                this.target = null;
                return;
            case 27:
                return;
            default:
                return;
        }
    }

    public MultiHandler(ByteBuffer byteBuffer) {
        this.kind = (byte) 15;
        this.target = byteBuffer;
        // Sets big-endian order on the caller's own buffer, not on a copy.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }


    public MultiHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public MultiHandler(ClipData clipData, int i) {
        this.kind = (byte) 12;
        // Stores whatever createBuilder returns for this clip and int.
        this.target = RenderEffectUtil.createBuilder(clipData, i);
    }

    /**
     * The outer null check skips locking once created; the inner one stops two threads that both
     * passed it from each creating an instance.
     */
    public static MultiHandler getInstance() {
        if (instance == null) {
            synchronized (MultiHandler.class) {
                if (instance == null) {
                    instance = new MultiHandler((byte) 0);
                }
            }
        }
        return instance;
    }

    private final void noopR() {
    }

    private final void noopS() {
    }

    private final void noopT() {
    }

    private final void noopU() {
    }

    private final void noopV() {
    }

    /**
     * Does nothing when the primary intent is null, so a fallback is only recorded alongside a
     * primary intent.
     */
    public static void configureIntent(OnboardingParams onboardingParams, Intent intent, Intent intent2, String str, int i) {
        if (intent != null) {
            PermissionGuide.getInstance();
            intent.addFlags(268435456);
            onboardingParams.intent = intent;
            onboardingParams.requestCode = i;
            if (intent2 != null) {
                onboardingParams.setFallback(intent2, str);
            }
        }
    }







    /**
     * Intent stays null if no activity can handle the overlay settings action; the package URI
     * points at this app's own entry.
     */
    public OnboardingParams buildOverlayIntent(Context context) {
        OnboardingParams onboardingParams = new OnboardingParams(0);
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        if (DateFormatUtils.isIntentResolvable(context, intent)) {
            onboardingParams.intent = intent;
        }
        return onboardingParams;
    }

    /**
     * requestCode is set to -1 only when the battery settings intent resolves; otherwise both
     * fields keep their defaults.
     */
    public OnboardingParams buildBatteryIntent(Context context) {
        OnboardingParams onboardingParams = new OnboardingParams(1);
        Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        if (DateFormatUtils.isIntentResolvable(context, intent)) {
            onboardingParams.intent = intent;
            onboardingParams.requestCode = -1;
        }
        return onboardingParams;
    }

    /**
     * Notification params carry no intent.
     */
    public OnboardingParams buildNotificationIntent(Context context) {
        return new OnboardingParams(2);
    }



    /**
     * Returns true for any context.
     */
    public boolean isEnabled(Context context) {
        return true;
    }

    /**
     * Returns the inverse of the item's selected state; a null adapter, null list or lookup
     * exception counts as unselected and yields true.
     */
    @Override
    public boolean isSelectable(int position) {
        FolderPickerFragment fragment = (FolderPickerFragment) this.target;
        boolean isSelected = false;
        try {
            FolderGridAdapter adapter = fragment.adapter;
            AdRequestConfig2 item = (adapter == null || adapter.items == null) ? null : (AdRequestConfig2) adapter.items.get(position);
            FolderGridAdapter adapter2 = fragment.adapter;
            if (adapter2 != null && item != null) {
                isSelected = adapter2.isSelected(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !isSelected;
    }

    @Override
    public List getCues(long j) {
        return j >= 0 ? (List) this.target : Collections.EMPTY_LIST;
    }





    @Override
    public int size() {
        return 1;
    }



    @Override
    public void setRangeChecked(int start, int end, boolean select) {
        FolderPickerFragment fragment = (FolderPickerFragment) this.target;
        try {
            // Records the range start on the fragment before any item is read.
            fragment.lastSpanCount = start;
            ArrayList arrayList = new ArrayList();
            if (start <= end) {
                for (int i = start; i <= end; i++) {
                    FolderGridAdapter adapter = fragment.adapter;
                    AdRequestConfig2 item = (adapter == null || adapter.items == null) ? null : (AdRequestConfig2) adapter.items.get(i);
                    FolderGridAdapter adapter2 = fragment.adapter;
                    boolean isSelected = adapter2 != null && item != null ? adapter2.isSelected(item) : false;
                    if (item != null && isSelected != select) {
                        arrayList.add(item);
                    }
                    if (i == end) {
                        break;
                    }
                }
            }
            FolderGridAdapter adapter1 = fragment.adapter;
            if (adapter1 != null) {
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    AdRequestConfig2 item = (AdRequestConfig2) iterator.next();
                    if (adapter1.isSelected(item)) {
                        // Deselection removes the item by the hash code of its path.
                        adapter1.selectedIds.remove(item.path.hashCode());
                    } else {
                        adapter1.select(item);
                    }
                }
                // Listener hears the new total and whether all are selected once, after every
                // toggle.
                adapter1.listener.onSelectionChanged(adapter1.totalCount(), adapter1.isAllSelected());
            }
            FolderGridAdapter adapter3 = fragment.adapter;
            if (adapter3 != null) {
                if (adapter3.isAllSelected()) {
                    adapter3.notifyDataSetChanged();
                } else {
                    // Range count is inclusive: start 2, end 4 refreshes three rows.
                    adapter3.notifyItemRangeChanged(start, (end - start) + 1);
                }
                DisplayHelper.setCheckboxDrawable(fragment.selectAllButton, adapter3.isAllSelected());
                fragment.updateHiderButton(adapter3.totalCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Lazily opens the preferences once and caches them in target; synchronized so two callers
     * can't both open them. The catch branch repeats the same lookup.
     */
    public synchronized SharedPreferences getPrefs(Context context) {
        SharedPreferences sharedPreferences;
        try {
            SharedPreferences sharedPreferences2 = (SharedPreferences) this.target;
            sharedPreferences = sharedPreferences2;
            if (sharedPreferences2 == null) {
                sharedPreferences = context.getSharedPreferences("permission_prefs", 0);
                this.target = sharedPreferences;
            }
        } catch (Exception unused) {
            SharedPreferences sharedPreferences3 = (SharedPreferences) this.target;
            SharedPreferences sharedPreferences4 = sharedPreferences3;
            if (sharedPreferences3 == null) {
                sharedPreferences4 = context.getSharedPreferences("permission_prefs", 0);
                this.target = sharedPreferences4;
            }
            return sharedPreferences4;
        }
        return sharedPreferences;
    }

    /**
     * Returns the length to keep: the full array when no quirk is set or the quirk sees no need to
     * check, else the index just past the end-of-image marker.
     */
    public int findJpegEnd(byte[] jpegData) {
        LargeJpegImageQuirk quirk = (LargeJpegImageQuirk) this.target;
        if (quirk == null) {
            return jpegData.length;
        }
        if (!quirk.shouldCheckInvalidJpegData(jpegData)) {
            return jpegData.length;
        }
        // Each segment starts with 0xFF, a marker byte, then a big-endian two-byte length that
        // counts itself.
        int offset = 2; // skip SOI
        int eoi = -1;
        // Stops at a non-0xFF byte or when fewer than four bytes remain; either way the full
        // length is returned.
        while (offset + 4 <= jpegData.length && jpegData[offset] == (byte) 0xFF) {
            int segmentLength = ((jpegData[offset + 2] & 0xFF) << 8) | (jpegData[offset + 3] & 0xFF);
            if (jpegData[offset + 1] == (byte) 0xDA) {
                // start of scan: search the entropy-coded data for the EOI marker
                int i = offset + 2;
                // Scan starts at the scan header's length field and stops before reading past the
                // array.
                while (i + 2 <= jpegData.length) {
                    if (jpegData[i] == (byte) 0xFF && jpegData[i + 1] == (byte) 0xD9) {
                        eoi = i + 2;
                        break;
                    }
                    i++;
                }
                break;
            }
            // Length excludes the two marker bytes: at offset 2 with length 16, the next segment
            // starts at 20.
            offset += segmentLength + 2;
        }
        return eoi != -1 ? eoi : jpegData.length;
    }


    /**
     * Null values are stored as an empty string; commit writes synchronously and any error is
     * printed, not thrown.
     */
    public void putSetting(Context context, String key, String value) {
        try {
            SharedPreferences.Editor edit = getPrefs(context).edit();
            if (value == null) {
                value = "";
            }
            edit.putString(key, value);
            edit.commit();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    @Override
    public int findIndex(long timeUs) {
        // Negative times report index 0 as the next event; later times report -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long getTimeUs(int index) {
        // Only index 0 exists, so any other index fails the check.
        Preconditions3.checkArgument(index == 0);
        return 0;
    }

    /**
     * Takes and clears the pending value under its lock, so each pending value is consumed once;
     * it is applied only when it differs from the current value.
     */
    public void onFinished() {
        ImageCaptureUseCase imageCaptureUseCase = (ImageCaptureUseCase) this.target;
        synchronized (imageCaptureUseCase.pendingValue) {
            Integer num = (Integer) imageCaptureUseCase.pendingValue.getAndSet(null);
            if (num != null) {
                if (num.intValue() != imageCaptureUseCase.getCurrentValue()) {
                    imageCaptureUseCase.applyValue();
                }
                return;
            }
        }
    }














    @Override
    public DataLoader build(MultiTypeHolder modelLoaderRegistry) {
        return new ResourceDecoder((AssetManager) this.target, this, (byte) 0);
    }



}
