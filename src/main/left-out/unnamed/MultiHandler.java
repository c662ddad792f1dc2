// Left out of the build: blocks of MultiHandler that read internals of outside libraries (protobuf, play-billing, androidx.camera, appcompat, material, media3) or names no file declares or describes (named at each block); nothing in the app reaches them (the app builds MultiHandler only as the drag-select handler of FolderPickerFragment, kind 10). Moved verbatim from src/main/java/unnamed/MultiHandler.java; not compiled.
// static fields DEFAULT_LOADER, DEFAULT_FACTORY (protobuf / play-billing runtime internals; MultiInfoFactory, MultiBillingFactory: no file declares them)
    public static final MultiInfoFactory DEFAULT_LOADER = new MultiInfoFactory((byte) 1);
    /**
     * Both shared factories are built once, when the class loads. Case 2 uses DEFAULT_FACTORY as
     * the second of its two billing sources.
     */
    public static final MultiBillingFactory DEFAULT_FACTORY = new MultiBillingFactory((byte) 14);
// case 1 of MultiHandler(byte) (androidx.datastore protobuf runtime internals)
                MessageInfoSource descriptorSource = DEFAULT_LOADER;
                ProtobufRuntime runtime = ProtobufRuntime.INSTANCE;
                try {
                    // The descriptor factory is looked up and called through reflection. If the
                    // class or its getInstance method is missing, or the call throws, the
                    // exception is swallowed and DEFAULT_LOADER stays as the second source.
                    descriptorSource = (MessageInfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception unused) {
                }
                /**
                 * The array always has two entries: the generated source at index 0, and the
                 * descriptor source or its fallback at index 1.
                 */
                MessageInfoSource[] sources = new MessageInfoSource[2];
                sources[0] = MultiInfoFactory.GENERATED;
                sources[1] = descriptorSource;
                CompositeInfoSource composite = new CompositeInfoSource();
                composite.sources = sources;
                Charset charset = ProtoInternal.UTF_8;
                /**
                 * Only the composite source is kept; target holds it for this kind.
                 */
                this.target = composite;
// case 2 of MultiHandler(byte) (play-billing protobuf runtime internals)
                int version = BillingProtoRuntime.VERSION;
                /**
                 * This has the same two-source shape as case 1 but uses no reflection, so the
                 * second source is always DEFAULT_FACTORY.
                 */
                BillingInfoSource[] billingSources = new BillingInfoSource[2];
                billingSources[0] = BillingInfoSources.GENERATED;
                billingSources[1] = MultiHandler.DEFAULT_FACTORY;
                CompositeBillingSource compositeSource = new CompositeBillingSource(billingSources, (byte) 17);
                Charset billingCharset = zzga.a;
                /**
                 * target keeps the billing composite for this kind.
                 */
                this.target = compositeSource;
// case 7 of MultiHandler(byte) (Logger2 has no such constructor)
                this.target = new Logger2((byte) 13);
// case 27 of MultiHandler(byte) (androidx.camera quirk registry internals)
                this.target = (LargeJpegImageQuirk) QuirkRegistry.INSTANCE.get(LargeJpegImageQuirk.class);
// constructor MultiHandler(RequestTarget, RequestConfig, ListenableFuture) (RequestTarget: no file declares it)
    public MultiHandler(RequestTarget requestTarget, RequestConfig requestConfig, ListenableFuture future) {
        // This constructor always sets kind 24 and stores requestTarget as target.
        this.kind = (byte) 24;
        this.target = requestTarget;
    }
// method onClose() (unreached; dialog listener interface no file declares)
    @Override
    public void onClose() {
        // Both activity flags are set before ConfigUtils.openAppDetailsSettings is called, so they
        // are already true whatever that call sets off.
        IntruderDetailActivity intruderDetailActivity = (IntruderDetailActivity) this.target;
        intruderDetailActivity.openedSettings = true;
        intruderDetailActivity.skipRelock = true;
        ConfigUtils.openAppDetailsSettings(intruderDetailActivity);
    }
// method onCancel() (unreached; dialog listener interface no file declares)
    @Override
    public void onCancel() {
    }
// method loadTypeface() (unreached; TypefaceSource, AssetFileSource: no file declares them)
    @Override
    public TypefaceSource loadTypeface(AssetManager assetManager, String customTypeface) {
        // Each call makes a new AssetFileSource from the given asset manager and the typeface name
        // as passed.
        return new AssetFileSource(assetManager, customTypeface, (byte) 1);
    }
// method onRetry() (unreached; dialog listener interface no file declares)
    @Override
    public void onRetry() {
        byte currentKind = this.kind;
    }
// method onSaveError() (unreached; CaptureError and CameraController members no file declares)
    public void onSaveError(CaptureError error) {
        StringUtils.decodeString("", "");
        error.getMessage();
        DebugLog.trace();
        CameraController cameraController = (CameraController) this.target;
        // The controller goes back to its initial state before the saver is told. The saver is
        // notified only if one is attached, and a restart follows only when restartPending is set.
        cameraController.state = cameraController.initialState;
        ImageSaver saver = cameraController.saver;
        if (saver != null) {
            saver.onSaveFailed();
        }
        if (cameraController.restartPending) {
            cameraController.restart();
        }
    }
// method addErrorDot() (unreached; LockModel has no such member)
    @Override
    public View addErrorDot(LinearLayout dotContainer) {
        // The dot is built like addDot's dot; only the error background drawable differs.
        TextView dot = new TextView((LockAppActivity) target);
        dot.setBackgroundResource(R.drawable.bg_knock_error_code);
        dotContainer.addView(dot);
        // Layout params exist only after addView, which gives the dot the container's default
        // LinearLayout params. Read before addView, they would be null.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
        // Width, height and both side margins all use the same 10 dp, which DensityUtils converts
        // to pixels.
        params.width = DensityUtils.dpToPx(10.0f);
        params.height = DensityUtils.dpToPx(10.0f);
        params.setMarginEnd(DensityUtils.dpToPx(10.0f));
        params.setMarginStart(DensityUtils.dpToPx(10.0f));
        // The edited params are set again so the new size and margins take effect.
        dot.setLayoutParams(params);
        return dot;
    }
// method getTitle() (unreached; LockModel has no such member)
    @Override
    public String getTitle() {
        return ((LockAppActivity) this.target).getString(2131887592);
    }
// method getLockedPackageName() (unreached; LockTarget, LockSettings: no file declares them)
    @Override
    public String getLockedPackageName() {
        LockAppActivity activity = (LockAppActivity) this.target;
        // A set lock target's package name takes priority. Otherwise LockSettings.getInstance runs
        // first, and then the last stored package is returned.
        LockTarget lockTarget = activity.lockTarget;
        if (lockTarget != null) {
            return lockTarget.packageName;
        }
        LockSettings.getInstance(activity);
        return LockSettings.getLastPackage(activity);
    }
// method onDetach() (unreached; interface no file declares)
    @Override
    public void onDetach() {
        byte currentKind = this.kind;
    }
// method readUint16() (unreached; EndOfDataException: no file declares it)
    @Override
    public int readUint16() throws EndOfDataException {
        // The value is read big-endian, with the first byte high. Bytes 0x12 then 0x34 give 0x1234
        // (4660). Java evaluates the left operand first, so the order is fixed. Either read throws
        // EndOfDataException if the buffer runs out.
        int value = (readUnsignedByte() << 8) | readUnsignedByte();
        return value;
    }
// method onAppClick() (unreached; AppActionListener and HomeActivity.openAppDetail: no file declares them)
    @Override
    public void onAppClick(AppItem appInfo) {
        HomeActivity homeActivity = (HomeActivity) this.target;
        String str = HomeActivity.TAG;
        // The same item is passed on unchanged to HomeActivity.openAppDetail.
        homeActivity.openAppDetail(appInfo);
    }
// method onToggle() (unreached; interface no file declares)
    @Override
    public void onToggle(boolean isChecked) {
    }
// method resolveSupport() (unreached; media3 capabilities internals: Capabilities, ObjectEquality)
    public int resolveSupport(Entry2 format) {
        String str = format.sampleMimeType;
        // A null or non-image MIME type returns create(0,0,0,0) before the switch, so the switch
        // never sees null. Switching on a null String would throw a NullPointerException.
        if (str == null || !androidx.media3.common.MimeTypes.isImage(str)) {
            return Capabilities.create(0, 0, 0, 0);
        }
        String str2 = format.sampleMimeType;
        int i = ObjectEquality.SDK_INT;
        // AVIF needs SDK 34 and HEIC/HEIF need SDK 26. Below those, the case breaks to the final
        // return. For example, image/heic on SDK 25 gives create(1,0,0,0), and on SDK 26 it gives
        // create(4,0,0,0).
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
            // BMP, JPEG, PNG and WebP return create(4,0,0,0) on any SDK level.
            case "image/bmp":
                return Capabilities.create(4, 0, 0, 0);
            case "image/jpeg":
                return Capabilities.create(4, 0, 0, 0);
            case "image/png":
                return Capabilities.create(4, 0, 0, 0);
            case "image/webp":
                return Capabilities.create(4, 0, 0, 0);
        }
        // Any other image type, and the SDK-gated types below their threshold, get
        // create(1,0,0,0).
        return Capabilities.create(1, 0, 0, 0);
    }
// method getFirstIntent() (unreached; IntentLists: no file declares it)
    public Intent getFirstIntent(int position) {
        // Any failure, such as a position out of range or a target that is not IntentLists, is
        // printed and turns into a null return, so callers must handle null.
        try {
            IntentLists intentLists = (IntentLists) target;
            return (Intent) intentLists.firstIntents.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
// method onApplyWindowInsets() (unreached; appcompat delegate and CollapsingToolbarLayout.lastInsets internals)
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kind 4 treats target as a CompatDelegate and adjusts its action mode view and status
        // guard. Every other kind treats target as a CollapsingToolbarLayout.
        switch (this.kind) {
            case 4: {
                // originalTop keeps the incoming top inset so that the end of the method can tell
                // whether newTop changed; the insets are rebuilt only then.
                int originalTop = insets.getSystemWindowInsetTop();
                CompatDelegate delegate = (CompatDelegate) this.target;
                Context context = delegate.context;
                int newTop = insets.getSystemWindowInsetTop();
                View actionModeView = delegate.actionModeView;
                boolean showStatusGuard;
                // Only an action mode view with margin layout params is adjusted; in every other
                // case showStatusGuard ends false and the guard is hidden.
                if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
                    boolean mlpChanged;
                    if (delegate.actionModeView.isShown()) {
                        // The two scratch rects are created once, on first use, and reused on
                        // later inset passes.
                        if (delegate.tempRect1 == null) {
                            delegate.tempRect1 = new Rect();
                            delegate.tempRect2 = new Rect();
                        }
                        Rect rect = delegate.tempRect1;
                        Rect rect2 = delegate.tempRect2;
                        // rect starts as the system window insets and is passed to the compute
                        // call. Its top, left and right then become the action mode view's
                        // margins.
                        rect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                        ViewGroup subDecor = delegate.subDecor;
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean initialized = FitWindowsCompat.initialized;
                            FitWindowsApi29.computeSystemWindowInsets(subDecor, rect, rect2);
                        } else {
                            // computeFitSystemWindows is hidden before API 29, so it is looked up reflectively once
                            if (!FitWindowsCompat.initialized) {
                                // initialized is set before the lookup, so a missing method is
                                // looked up only once and method stays null after that.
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
                            // If the method is absent or the call throws, rect keeps the raw
                            // system window insets.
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
                        // Without root insets, both of the guard's side margins are 0.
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
                        // Margins are written only when they differ, and mlpChanged controls the
                        // single setLayoutParams call below.
                        if (mlp.topMargin == top && mlp.leftMargin == left && mlp.rightMargin == right) {
                            mlpChanged = false;
                        } else {
                            mlp.topMargin = top;
                            mlp.leftMargin = left;
                            mlp.rightMargin = right;
                            mlpChanged = true;
                        }
                        // A guard is created only when there is a top inset and none exists yet.
                        // It starts GONE (visibility 8), fills the width, is as tall as the new
                        // top margin, and is appended to subDecor at index -1.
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
                                // An existing guard is resized only when its height or side
                                // margins differ from the new values.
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
                        // The colour is set only while the guard is not VISIBLE (0). The 0x2000
                        // bit of the window's system UI flags picks the light guard colour over
                        // the normal one.
                        if (showStatusGuard && guard.getVisibility() != 0) {
                            View guardView = delegate.statusGuard;
                            guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 0x2000) != 0
                                    ? ColorResolver.resolve(context, R.color.abc_decor_view_status_guard_light)
                                    : ColorResolver.resolve(context, R.color.abc_decor_view_status_guard));
                        }
                        // Unless the action mode overlays content, a shown guard takes the top
                        // inset, so 0 is passed on. For example, a top inset of 63 with
                        // overlayActionMode false gives the view a top inset of 0.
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
                // Visibility is applied last, after all sizing, and always matches
                // showStatusGuard.
                if (statusGuard != null) {
                    statusGuard.setVisibility(showStatusGuard ? 0 : 8);
                }
                // The insets are rebuilt only when newTop differs from the original, keeping the
                // other three sides as they were. They are then dispatched through the view's
                // normal handling.
                return androidx.core.view.ViewCompat.onApplyWindowInsets(view, originalTop != newTop
                        ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom())
                        : insets);
            }
            default: {
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                WindowInsetsCompat newInsets = insets;
                // When the layout does not fit system windows, null is stored, so later inset
                // changes then cause no relayout.
                if (!collapsingToolbarLayout.getFitsSystemWindows()) {
                    newInsets = null;
                }
                // requestLayout runs only when the stored value changes. The system window insets
                // are consumed either way.
                if (!Objects.equals(collapsingToolbarLayout.lastInsets, newInsets)) {
                    collapsingToolbarLayout.lastInsets = newInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                return insets.impl.consumeSystemWindowInsets();
            }
        }
    }
// method onText() (unreached; interface no file declares)
    @Override
    public void onText(String text) {
    }
// method getSecondIntent() (unreached; IntentLists: no file declares it)
    public Intent getSecondIntent(int position) {
        // This works like getFirstIntent but reads secondIntents; a failure is printed and returns
        // null.
        try {
            IntentLists intentLists = (IntentLists) target;
            return (Intent) intentLists.secondIntents.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
// method onSelect() (unreached; interface no file declares)
    @Override
    public void onSelect(int position) {
    }
// method onAppSelected() (unreached; HomeActivity.toggleLock: no file declares it)
    @Override
    public void onAppSelected(AppItem appInfo) {
        HomeActivity homeActivity = (HomeActivity) this.target;
        String str = HomeActivity.TAG;
        // The item is passed to toggleLock with false and true as its two flags.
        homeActivity.toggleLock(appInfo, false, true);
    }
// method setUri() (unreached; ExtrasBuilder needs ContentPayload, which no file declares)
    @Override
    public void setUri(Uri uri) {
        // This setter and the setExtras and setFlags setters each forward to RenderEffectUtil,
        // with target as the ContentInfo.Builder.
        RenderEffectUtil.setLinkUri((ContentInfo.Builder) this.target, uri);
    }
// method build() (unreached; ContentPayload: no file declares it)
    @Override
    public ContentPayload build() {
        // Each call builds the ContentInfo afresh and wraps it in a DialogContext and then a
        // ContentPayload.
        return new ContentPayload(new DialogContext(((ContentInfo.Builder) this.target).build()));
    }
// method getThirdIntent() (unreached; IntentLists: no file declares it)
    public Intent getThirdIntent(int position) {
        // This works like getFirstIntent but reads thirdIntents; a failure is printed and returns
        // null.
        try {
            IntentLists intentLists = (IntentLists) target;
            return (Intent) intentLists.thirdIntents.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
// method createInstance() (unreached; ImageResponse: no file declares it)
    @Override
    public ImageResponse createInstance(ImageRequest request) {
        return null;
    }
// method onLoad() (unreached; ImageLoadListener: no file declares it)
    @Override
    public void onLoad(ImageRequest request, Bitmap bitmap, Map map) {
        ((LoadErrorInfo) this.target).onImageLoaded(request, bitmap, map, CoroutineUtils.getAllocationSize(bitmap));
    }
// method handleAction() (unreached; DeviceAdminHelper: no file declares it)
    @Override
    public void handleAction() {
        // Kind 19 logs twice, removes the device admin through the feature's activity, and then
        // posts message 11 to the feature's main handler after 500 ms. Every other kind logs once
        // and finishes the JunkScanActivity.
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
                // The message is delayed 500 ms and follows the device-admin removal call.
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
// method onPaidEvent() (unreached; AdmobOpenAdWrapper, AdLoadManager: no file declares them)
    @Override
    public void onPaidEvent(AdValue adValue) {
        // The ad unit id and the current mediation name are read from the wrapper and reported,
        // with the paid value and placement, under a fixed format label.
        AppOpenLoadCallback owner = (AppOpenLoadCallback) this.target;
        Context context = owner.context;
        AdmobOpenAdWrapper adMobAd = owner.wrapper;
        String adUnitId = adMobAd.adUnitId;
        adMobAd.adHolder.current();
        AdLoadManager.reportPaidEvent(context, adValue, adUnitId, adMobAd.adHolder.current().getMediationName(), "AdmobOpenAd", adMobAd.placement);
    }
// method onEnd() (unreached; interface no file declares)
    @Override
    public void onEnd() {
        // Kind 19 does nothing when it ends; every other kind logs through AnalyticsLogger.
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
// method setExtras() (unreached; ExtrasBuilder needs ContentPayload, which no file declares)
    @Override
    public void setExtras(Bundle extras) {
        RenderEffectUtil.setExtras((ContentInfo.Builder) this.target, extras);
    }
// method readUnsignedByte() (unreached; EndOfDataException: no file declares it)
    @Override
    public short readUnsignedByte() throws EndOfDataException {
        // One byte is masked to 0–255, so 0xFF reads as 255, not -1. An empty buffer throws
        // EndOfDataException and leaves the position where it was.
        final ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() >= 1) {
            return (short) (byteBuffer.get() & 0xFF);
        } else {
            throw new EndOfDataException();
        }
    }
// method skip() (unreached; ByteReader needs read(), which this class never had)
    @Override
    public long skip(long count) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // At most the remaining bytes are skipped. With 10 remaining and a count of 25, the
        // position moves 10 and 10 is returned. The min fits in an int because remaining() is an
        // int.
        int skipped = (int) Math.min(byteBuffer.remaining(), count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + skipped);
        return skipped;
    }
// method setFlags() (unreached; ExtrasBuilder needs ContentPayload, which no file declares)
    @Override
    public void setFlags(int flags) {
        RenderEffectUtil.setFlags((ContentInfo.Builder) this.target, flags);
    }
// method showUninstallDialog() (unreached; UninstallConfirmAction: no file declares it)
    @Override
    public void showUninstallDialog(int position, AppItem app) {
        HomeActivity homeActivity = (HomeActivity) this.target;
        String str = HomeActivity.TAG;
        // The splash ad call comes before the dialog is built and shown.
        AdHelper2.showSplashAd(homeActivity, null);
        final LockUninstallPreventDialog dialog = new LockUninstallPreventDialog(homeActivity, R.style.BottomSheetDialog);
        dialog.source = -1;
        // The dialog gets source -1 and a confirm action that holds the activity, the app and the
        // dialog itself, so the action can reach all three.
        dialog.onConfirmListener = new UninstallConfirmAction(homeActivity, app, dialog, (byte) 9);
        dialog.show();
    }
// method addDot() (unreached; LockModel has no such member)
    @Override
    public View addDot(LinearLayout dotContainer) {
        // The dot is built like addErrorDot's dot, but with the normal background drawable.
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
// method onTimeout() (unreached; LockModel has no such member)
    @Override
    public void onTimeout() {
        LockAppActivity activity = (LockAppActivity) target;
        String tag = LockAppActivity.TAG;
        // Nothing happens while a fingerprint check is pending. Otherwise pending message 3 is
        // removed and the error tip is cleared before the attempt is counted and the wrong-attempt
        // handling runs.
        if (activity.hasPendingFingerprint()) return;
        activity.uiHandler.removeMessages(3);
        activity.errorTip.clearAnimation();
        activity.errorTip.setText("");
        activity.incrementAttempts();
        activity.onWrongAttempt();
    }
// method onKeyPressed() (unreached; LockModel has no such member)
    @Override
    public void onKeyPressed(String key) {
        LockAppActivity activity = (LockAppActivity) target;
        String tag = LockAppActivity.TAG;
        // The method returns early while a fingerprint check is pending. The analytics event is
        // logged only outside lock mode, but finishUnlock runs in both cases.
        if (activity.hasPendingFingerprint()) return;
        if (!activity.isLockMode) {
            AnalyticsLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        }
        activity.finishUnlock(StringUtils.decodeString("", ""));
    }
