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

public class MultiHandler implements OnPaidEventListener, InsetsCallback, ResourceTranscoderRegistrar, FontLoader, ConstantsHolder3, AdEventListener3, ExtrasBuilder, ByteReader, CueSource, AppActionListener, ImageLoadListener, DragSelectCallback, ActionDialogListener, PermissionDialogListener, LockModel {


    public static final MultiInfoFactory DEFAULT_LOADER = new MultiInfoFactory((byte) 1);
    public static final MultiBillingFactory DEFAULT_FACTORY = new MultiBillingFactory((byte) 14);
    public static volatile MultiHandler instance;
    public final byte kind;
    public Object target;

    public MultiHandler(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                MessageInfoSource descriptorSource = DEFAULT_LOADER;
                ProtobufRuntime runtime = ProtobufRuntime.INSTANCE;
                try {
                    descriptorSource = (MessageInfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception unused) {
                }
                MessageInfoSource[] sources = new MessageInfoSource[2];
                sources[0] = MultiInfoFactory.GENERATED;
                sources[1] = descriptorSource;
                CompositeInfoSource composite = new CompositeInfoSource();
                composite.sources = sources;
                Charset charset = ProtoInternal.UTF_8;
                this.target = composite;
                return;
            }
            case 2: {
                int version = BillingProtoRuntime.VERSION;
                BillingInfoSource[] billingSources = new BillingInfoSource[2];
                billingSources[0] = BillingInfoSources.GENERATED;
                billingSources[1] = MultiHandler.DEFAULT_FACTORY;
                CompositeBillingSource compositeSource = new CompositeBillingSource(billingSources, (byte) 17);
                Charset billingCharset = zzga.a;
                this.target = compositeSource;
                return;
            }
            case 7:
                this.target = new Logger2((byte) 13);
                return;
            case 22:
                this.target = null;
                return;
            case 27:
                this.target = (LargeJpegImageQuirk) QuirkRegistry.INSTANCE.get(LargeJpegImageQuirk.class);
                return;
            default:
                return;
        }
    }

    public MultiHandler(ByteBuffer byteBuffer) {
        this.kind = (byte) 15;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public MultiHandler(RequestTarget requestTarget, RequestConfig requestConfig, ListenableFuture future) {
        this.kind = (byte) 24;
        this.target = requestTarget;
    }

    public MultiHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public MultiHandler(ClipData clipData, int i) {
        this.kind = (byte) 12;
        this.target = RenderEffectUtil.createBuilder(clipData, i);
    }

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

    @Override
    public void onClose() {
        IntruderDetailActivity intruderDetailActivity = (IntruderDetailActivity) this.target;
        intruderDetailActivity.openedSettings = true;
        intruderDetailActivity.skipRelock = true;
        ConfigUtils.openAppDetailsSettings(intruderDetailActivity);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public TypefaceSource loadTypeface(AssetManager assetManager, String customTypeface) {
        return new AssetFileSource(assetManager, customTypeface, (byte) 1);
    }

    @Override
    public void onRetry() {
        byte currentKind = this.kind;
    }

    public void onSaveError(CaptureError error) {
        StringUtils.decodeString("", "");
        error.getMessage();
        DebugLog.trace();
        CameraController cameraController = (CameraController) this.target;
        cameraController.state = cameraController.initialState;
        ImageSaver saver = cameraController.saver;
        if (saver != null) {
            saver.onSaveFailed();
        }
        if (cameraController.restartPending) {
            cameraController.restart();
        }
    }

    @Override
    public View addErrorDot(LinearLayout dotContainer) {
        TextView dot = new TextView((LockAppActivity) target);
        dot.setBackgroundResource(R.drawable.bg_knock_error_code);
        dotContainer.addView(dot);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
        params.width = DensityUtils.dpToPx(10.0f);
        params.height = DensityUtils.dpToPx(10.0f);
        params.setMarginEnd(DensityUtils.dpToPx(10.0f));
        params.setMarginStart(DensityUtils.dpToPx(10.0f));
        dot.setLayoutParams(params);
        return dot;
    }

    public OnboardingParams buildOverlayIntent(Context context) {
        OnboardingParams onboardingParams = new OnboardingParams(0);
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        if (DateFormatUtils.isIntentResolvable(context, intent)) {
            onboardingParams.intent = intent;
        }
        return onboardingParams;
    }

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

    public OnboardingParams buildNotificationIntent(Context context) {
        return new OnboardingParams(2);
    }

    @Override
    public String getTitle() {
        return ((LockAppActivity) this.target).getString(2131887592);
    }

    @Override
    public String getLockedPackageName() {
        LockAppActivity activity = (LockAppActivity) this.target;
        LockTarget lockTarget = activity.lockTarget;
        if (lockTarget != null) {
            return lockTarget.packageName;
        }
        LockSettings.getInstance(activity);
        return LockSettings.getLastPackage(activity);
    }

    public boolean isEnabled(Context context) {
        return true;
    }

    @Override
    public boolean isUnselected(int position) {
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
    public void onDetach() {
        byte currentKind = this.kind;
    }

    @Override
    public int readUint16() throws EndOfDataException {
        int value = (readUnsignedByte() << 8) | readUnsignedByte();
        return value;
    }

    @Override
    public void onAppClick(AppItem appInfo) {
        HomeActivity homeActivity = (HomeActivity) this.target;
        String str = HomeActivity.TAG;
        homeActivity.openAppDetail(appInfo);
    }

    @Override
    public void onToggle(boolean isChecked) {
    }

    @Override
    public int size() {
        return 1;
    }

    public int resolveSupport(Entry2 format) {
        String str = format.sampleMimeType;
        if (str == null || !androidx.media3.common.MimeTypes.isImage(str)) {
            return Capabilities.create(0, 0, 0, 0);
        }
        String str2 = format.sampleMimeType;
        int i = ObjectEquality.SDK_INT;
        switch (str2) {
            case "image/avif":
                if (i >= 34) {
                    return Capabilities.create(4, 0, 0, 0);
                }
                break;
            case "image/heic":
            case "image/heif":
                if (i >= 26) {
                    return Capabilities.create(4, 0, 0, 0);
                }
                break;
            case "image/bmp":
                return Capabilities.create(4, 0, 0, 0);
            case "image/jpeg":
                return Capabilities.create(4, 0, 0, 0);
            case "image/png":
                return Capabilities.create(4, 0, 0, 0);
            case "image/webp":
                return Capabilities.create(4, 0, 0, 0);
        }
        return Capabilities.create(1, 0, 0, 0);
    }

    public Intent getFirstIntent(int position) {
        try {
            IntentLists intentLists = (IntentLists) target;
            return (Intent) intentLists.firstIntents.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void updateSelection(int start, int end, boolean select) {
        FolderPickerFragment fragment = (FolderPickerFragment) this.target;
        try {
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
                        adapter1.selectedIds.remove(item.path.hashCode());
                    } else {
                        adapter1.select(item);
                    }
                }
                adapter1.listener.onSelectionChanged(adapter1.totalCount(), adapter1.isAllSelected());
            }
            FolderGridAdapter adapter3 = fragment.adapter;
            if (adapter3 != null) {
                if (adapter3.isAllSelected()) {
                    adapter3.notifyDataSetChanged();
                } else {
                    adapter3.notifyItemRangeChanged(start, (end - start) + 1);
                }
                DisplayHelper.setCheckboxDrawable(fragment.selectAllButton, adapter3.isAllSelected());
                fragment.updateHiderButton(adapter3.totalCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 4: {
                int originalTop = insets.getSystemWindowInsetTop();
                CompatDelegate delegate = (CompatDelegate) this.target;
                Context context = delegate.context;
                int newTop = insets.getSystemWindowInsetTop();
                View actionModeView = delegate.actionModeView;
                boolean showStatusGuard;
                if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
                    boolean mlpChanged;
                    if (delegate.actionModeView.isShown()) {
                        if (delegate.tempRect1 == null) {
                            delegate.tempRect1 = new Rect();
                            delegate.tempRect2 = new Rect();
                        }
                        Rect rect = delegate.tempRect1;
                        Rect rect2 = delegate.tempRect2;
                        rect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                        ViewGroup subDecor = delegate.subDecor;
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean initialized = FitWindowsCompat.initialized;
                            FitWindowsApi29.computeSystemWindowInsets(subDecor, rect, rect2);
                        } else {
                            // computeFitSystemWindows is hidden before API 29, so it is looked up reflectively once
                            if (!FitWindowsCompat.initialized) {
                                FitWindowsCompat.initialized = true;
                                try {
                                    FitWindowsCompat.computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                                    if (!FitWindowsCompat.computeFitSystemWindowsMethod.isAccessible()) {
                                        FitWindowsCompat.computeFitSystemWindowsMethod.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException unused) {
                                }
                            }
                            Method method = FitWindowsCompat.computeFitSystemWindowsMethod;
                            if (method != null) {
                                try {
                                    method.invoke(subDecor, rect, rect2);
                                } catch (Exception unused2) {
                                }
                            }
                        }
                        int top = rect.top;
                        int left = rect.left;
                        int right = rect.right;
                        ViewGroup subDecor2 = delegate.subDecor;
                        WindowInsetsCompat rootInsets = ViewInsetsSource.getRootWindowInsets(subDecor2);
                        int rootLeft;
                        if (rootInsets == null) {
                            rootLeft = 0;
                        } else {
                            rootLeft = rootInsets.getSystemWindowInsetLeft();
                        }
                        int rootRight;
                        if (rootInsets == null) {
                            rootRight = 0;
                        } else {
                            rootRight = rootInsets.getSystemWindowInsetRight();
                        }
                        if (mlp.topMargin == top && mlp.leftMargin == left && mlp.rightMargin == right) {
                            mlpChanged = false;
                        } else {
                            mlp.topMargin = top;
                            mlp.leftMargin = left;
                            mlp.rightMargin = right;
                            mlpChanged = true;
                        }
                        if (top > 0 && delegate.statusGuard == null) {
                            delegate.statusGuard = new View(context);
                            delegate.statusGuard.setVisibility(8);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, mlp.topMargin, 51);
                            layoutParams.leftMargin = rootLeft;
                            layoutParams.rightMargin = rootRight;
                            delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams);
                        } else {
                            View existingGuard = delegate.statusGuard;
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                int height = guardParams.height;
                                int topMargin = mlp.topMargin;
                                if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                                    guardParams.height = topMargin;
                                    guardParams.leftMargin = rootLeft;
                                    guardParams.rightMargin = rootRight;
                                    delegate.statusGuard.setLayoutParams(guardParams);
                                }
                            }
                        }
                        View guard = delegate.statusGuard;
                        showStatusGuard = guard != null;
                        if (showStatusGuard && guard.getVisibility() != 0) {
                            View guardView = delegate.statusGuard;
                            guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 0x2000) != 0
                                    ? ColorResolver.resolve(context, R.color.abc_decor_view_status_guard_light)
                                    : ColorResolver.resolve(context, R.color.abc_decor_view_status_guard));
                        }
                        if (!delegate.overlayActionMode && showStatusGuard) {
                            newTop = 0;
                        }
                    } else if (mlp.topMargin != 0) {
                        mlp.topMargin = 0;
                        showStatusGuard = false;
                        mlpChanged = true;
                    } else {
                        showStatusGuard = false;
                        mlpChanged = false;
                    }
                    if (mlpChanged) {
                        delegate.actionModeView.setLayoutParams(mlp);
                    }
                } else {
                    showStatusGuard = false;
                }
                View statusGuard = delegate.statusGuard;
                if (statusGuard != null) {
                    statusGuard.setVisibility(showStatusGuard ? 0 : 8);
                }
                return androidx.core.view.ViewCompat.onApplyWindowInsets(view, originalTop != newTop
                        ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom())
                        : insets);
            }
            default: {
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                WindowInsetsCompat newInsets = insets;
                if (!collapsingToolbarLayout.getFitsSystemWindows()) {
                    newInsets = null;
                }
                if (!Objects.equals(collapsingToolbarLayout.lastInsets, newInsets)) {
                    collapsingToolbarLayout.lastInsets = newInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                return insets.impl.consumeSystemWindowInsets();
            }
        }
    }

    @Override
    public void onText(String text) {
    }

    public Intent getSecondIntent(int position) {
        try {
            IntentLists intentLists = (IntentLists) target;
            return (Intent) intentLists.secondIntents.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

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

    public int findJpegEnd(byte[] jpegData) {
        LargeJpegImageQuirk quirk = (LargeJpegImageQuirk) this.target;
        if (quirk == null) {
            return jpegData.length;
        }
        if (!quirk.shouldCheckInvalidJpegData(jpegData)) {
            return jpegData.length;
        }
        int offset = 2; // skip SOI
        int eoi = -1;
        while (offset + 4 <= jpegData.length && jpegData[offset] == (byte) 0xFF) {
            int segmentLength = ((jpegData[offset + 2] & 0xFF) << 8) | (jpegData[offset + 3] & 0xFF);
            if (jpegData[offset + 1] == (byte) 0xDA) {
                // start of scan: search the entropy-coded data for the EOI marker
                int i = offset + 2;
                while (i + 2 <= jpegData.length) {
                    if (jpegData[i] == (byte) 0xFF && jpegData[i + 1] == (byte) 0xD9) {
                        eoi = i + 2;
                        break;
                    }
                    i++;
                }
                break;
            }
            offset += segmentLength + 2;
        }
        return eoi != -1 ? eoi : jpegData.length;
    }

    @Override
    public void onSelect(int position) {
    }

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
    public void onAppSelected(AppItem appInfo) {
        HomeActivity homeActivity = (HomeActivity) this.target;
        String str = HomeActivity.TAG;
        homeActivity.toggleLock(appInfo, false, true);
    }

    @Override
    public int findIndex(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long getTimeUs(int index) {
        Preconditions3.checkArgument(index == 0);
        return 0;
    }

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
    public void setUri(Uri uri) {
        RenderEffectUtil.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new DialogContext(((ContentInfo.Builder) this.target).build()));
    }

    public Intent getThirdIntent(int position) {
        try {
            IntentLists intentLists = (IntentLists) target;
            return (Intent) intentLists.thirdIntents.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public ImageResponse createInstance(ImageRequest request) {
        return null;
    }

    @Override
    public void onLoad(ImageRequest request, Bitmap bitmap, Map map) {
        ((LoadErrorInfo) this.target).onImageLoaded(request, bitmap, map, CoroutineUtils.getAllocationSize(bitmap));
    }

    @Override
    public void handleAction() {
        switch (this.kind) {
            case 19: {
                String str1 = StringUtils.decodeString("", "");
                String str2 = StringUtils.decodeString("", "");
                FeatureSearchView feature = (FeatureSearchView) this.target;
                String source = feature.getSourceTag();
                AnalyticsLogger.log(str1, str2, source);
                AnalyticsLogger.log(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), feature.getSourceTag());
                DeviceAdminHelper.getInstance();
                Activity hostActivity = feature.activity;
                DeviceAdminHelper.removeDeviceAdmin(hostActivity);
                feature.mainHandler.sendEmptyMessageDelayed(11, 500L);
                return;
            }
            default: {
                String str3 = StringUtils.decodeString("", "");
                String str4 = StringUtils.decodeString("", "");
                JunkScanActivity activity = (JunkScanActivity) target;
                String message = activity.scanCompleted ? "" : "";
                AnalyticsLogger.log(str3, str4, StringUtils.decodeString(message, ""));
                activity.finish();
                return;
            }
        }
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AppOpenLoadCallback owner = (AppOpenLoadCallback) this.target;
        Context context = owner.context;
        AdmobOpenAdWrapper adMobAd = owner.wrapper;
        String adUnitId = adMobAd.adUnitId;
        adMobAd.adHolder.current();
        AdLoadManager.reportPaidEvent(context, adValue, adUnitId, adMobAd.adHolder.current().getMediationName(), "AdmobOpenAd", adMobAd.placement);
    }

    @Override
    public void onEnd() {
        switch (this.kind) {
            case 19:
                return;
            default:
                String str5 = StringUtils.decodeString("", "");
                String str6 = StringUtils.decodeString("", "");
                JunkScanActivity activity = (JunkScanActivity) target;
                String message = activity.scanCompleted ? "" : "";
                AnalyticsLogger.log(str5, str6, StringUtils.decodeString(message, ""));
        }
    }

    @Override
    public void setExtras(Bundle extras) {
        RenderEffectUtil.setExtras((ContentInfo.Builder) this.target, extras);
    }

    @Override
    public short readUnsignedByte() throws EndOfDataException {
        final ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() >= 1) {
            return (short) (byteBuffer.get() & 0xFF);
        } else {
            throw new EndOfDataException();
        }
    }

    @Override
    public long skip(long count) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        int skipped = (int) Math.min(byteBuffer.remaining(), count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + skipped);
        return skipped;
    }

    @Override
    public void setFlags(int flags) {
        RenderEffectUtil.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public void showUninstallDialog(int position, AppItem app) {
        HomeActivity homeActivity = (HomeActivity) this.target;
        String str = HomeActivity.TAG;
        AdHelper2.showSplashAd(homeActivity, null);
        final LockUninstallPreventDialog dialog = new LockUninstallPreventDialog(homeActivity, R.style.BottomSheetDialog);
        dialog.source = -1;
        dialog.onConfirmListener = new UninstallConfirmAction(homeActivity, app, dialog, (byte) 9);
        dialog.show();
    }

    @Override
    public DataLoader build(MultiTypeHolder modelLoaderRegistry) {
        return new ResourceDecoder((AssetManager) this.target, this, (byte) 0);
    }

    @Override
    public View addDot(LinearLayout dotContainer) {
        TextView dot = new TextView((LockAppActivity) target);
        dot.setBackgroundResource(R.drawable.bg_knock_code);
        dotContainer.addView(dot);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
        params.width = DensityUtils.dpToPx(10.0f);
        params.height = DensityUtils.dpToPx(10.0f);
        params.setMarginEnd(DensityUtils.dpToPx(10.0f));
        params.setMarginStart(DensityUtils.dpToPx(10.0f));
        dot.setLayoutParams(params);
        return dot;
    }

    @Override
    public void onTimeout() {
        LockAppActivity activity = (LockAppActivity) target;
        String tag = LockAppActivity.TAG;
        if (activity.hasPendingFingerprint()) return;
        activity.uiHandler.removeMessages(3);
        activity.errorTip.clearAnimation();
        activity.errorTip.setText("");
        activity.incrementAttempts();
        activity.onWrongAttempt();
    }

    @Override
    public void onKeyPressed(String key) {
        LockAppActivity activity = (LockAppActivity) target;
        String tag = LockAppActivity.TAG;
        if (activity.hasPendingFingerprint()) return;
        if (!activity.isLockMode) {
            AnalyticsLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        }
        activity.finishUnlock(StringUtils.decodeString("", ""));
    }
}
