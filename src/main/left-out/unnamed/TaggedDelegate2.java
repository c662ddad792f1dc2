// Left out of the build: blocks of TaggedDelegate2 that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaggedDelegate2.java; not compiled.
// method public boolean resize() (myTarget SDK (MRAID) internals)
        MraidBridge mraidBridge = (MraidBridge) this.target;
        /**
         * The state object in payload carries the views and the current ad state. Resize only
         * proceeds from "default". Every false return below first logs and fires a "resize" error
         * event on the bridge, so the creative always learns why a resize was refused.
         */
        VpaidState vpaidState = (VpaidState) this.payload;
        ViewGroup viewGroup = vpaidState.resizeContainer;
        if (!vpaidState.state.equals("default")) {
            CommonUtils.logDebug(null, "MraidPresenter$MyMraidBridgeListener: Unable to resize - wrong state for resize - " + vpaidState.state);
            mraidBridge.fireErrorEvent("resize", "wrong state for resize " + vpaidState.state);
            return false;
        }
        /**
         * Without resize properties there is no width, height, offset or close gravity to lay out,
         * so the request is refused before any view is touched.
         */
        ResizeProperties properties = vpaidState.resizeProperties;
        if (properties == null) {
            CommonUtils.logDebug(null, "MraidPresenter$MyMraidBridgeListener: Unable to resize - resize properties not set");
            mraidBridge.fireErrorEvent("resize", "resize properties not set");
            return false;
        }
        /**
         * The container and the web view must both exist and both be at least partly on screen.
         * Their global visible rects are written into the properties as containerRect and
         * viewRect, and all placement math below uses them.
         */
        if (viewGroup != null) {
            View webView = vpaidState.webView;
            if (webView != null) {
                properties.containerRect = new Rect();
                properties.viewRect = new Rect();
                if (viewGroup.getGlobalVisibleRect((Rect) properties.containerRect) && webView.getGlobalVisibleRect((Rect) properties.viewRect)) {
                    // A new ResizeLayout is created on every call and stored on the state before
                    // the close-button check. That check reads closeButtonSize from this layout,
                    // and the layout is discarded again if the check fails.
                    ResizeLayout layout = new ResizeLayout(vpaidState.context);
                    vpaidState.resizeLayout = layout;
                    ResizeProperties current = vpaidState.resizeProperties;
                    Rect viewRect = (Rect) current.viewRect;
                    Rect containerRect;
                    if (viewRect != null && (containerRect = (Rect) current.containerRect) != null) {
                        // The creative is placed relative to the container, not the screen. For
                        // example, a view at global top 300 in a container at top 100 with offsetY
                        // 20 gets top 220. Left is computed the same way from offsetX.
                        int top = current.top = viewRect.top - containerRect.top + current.offsetY;
                        current.left = viewRect.left - containerRect.left + current.offsetX;
                        // When offscreen placement is not allowed, an overflowing creative is
                        // pulled back so its far edge sits on the container edge. For example,
                        // container height 800, creative height 250 and top 600 overflow (850 >
                        // 800), so top becomes 550.
                        if (!current.allowOffscreen) {
                            if (top + current.height > containerRect.height()) {
                                CommonUtils.logDebug(null, "MraidPresenter$ResizeHelper: Try to reposition creative vertically because of resize allowOffscreen:false and out of max size properties");
                                current.top = ((Rect) current.containerRect).height() - current.height;
                            }
                            if (current.left + current.width > ((Rect) current.containerRect).width()) {
                                CommonUtils.logDebug(null, "MraidPresenter$ResizeHelper: Try to reposition creative horizontally because of resize allowOffscreen:false and out of max size properties");
                                current.left = ((Rect) current.containerRect).width() - current.width;
                            }
                        }
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(current.width, current.height);
                        params.topMargin = current.top;
                        params.leftMargin = current.left;
                        layout.setLayoutParams(params);
                        layout.setCloseGravity(current.closeGravity);
                    } else {
                        CommonUtils.logDebug(null, "MraidPresenter$ResizeHelper: Setup views before resizing");
                    }
                    ResizeProperties checked = vpaidState.resizeProperties;
                    ResizeLayout resizeLayout = vpaidState.resizeLayout;
                    // the close button has to stay inside the visible part of the container
                    boolean closeVisible;
                    // The check works in container-local coordinates. visible spans the container
                    // size from the origin. creative is the computed rect. Gravity.apply puts a
                    // closeButtonSize square inside creative at closeGravity, and that square must
                    // lie wholly inside visible.
                    if ((Rect) checked.containerRect == null) {
                        closeVisible = false;
                    } else {
                        Rect bounds = (Rect) checked.containerRect;
                        Rect visible = new Rect(0, 0, bounds.width(), bounds.height());
                        int left = checked.left;
                        int top = checked.top;
                        Rect creative = new Rect(left, top, checked.width + left, checked.height + top);
                        Rect closeRect = new Rect();
                        int gravity = checked.closeGravity;
                        int size = resizeLayout.closeButtonSize;
                        Gravity.apply(gravity, size, size, creative, closeRect);
                        closeVisible = visible.contains(closeRect);
                    }
                    if (!closeVisible) {
                        CommonUtils.logDebug(null, "MraidPresenter$MyMraidBridgeListener: Unable to resize - close button is out of visible range");
                        mraidBridge.fireErrorEvent("resize", "close button is out of visible range");
                        // Clearing the layout leaves the state as it was before this call, so a
                        // later resize starts over with a new layout.
                        vpaidState.resizeLayout = null;
                        return false;
                    }
                    // A view that still has a parent cannot be added to another ViewGroup, so the
                    // web view is detached first and then filled into the resize layout.
                    ViewGroup parent = (ViewGroup) vpaidState.webView.getParent();
                    if (parent != null) {
                        parent.removeView(vpaidState.webView);
                    }
                    vpaidState.resizeLayout.addView(vpaidState.webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    // Closing the resized layout is routed back to this delegate through a
                    // TaggedCallback of kind 25.
                    vpaidState.resizeLayout.setOnCloseListener(new TaggedCallback(this, (byte) 25));
                    viewGroup.addView(vpaidState.resizeLayout);
                    // The "resized" state is also accepted by expand, and it blocks a second
                    // resize because resize requires "default".
                    vpaidState.setState("resized");
                    // Viewability bookkeeping is optional and needs both a session and its
                    // delegate. The tracker is started only if it has not started yet, is enabled,
                    // and is either forced or not hidden. The resized flag is set even when the
                    // tracker is not started.
                    Preconditions01 session = vpaidState.session;
                    if (session != null) {
                        MultiDelegate delegate = (MultiDelegate) ((EngineState) session.engine).delegate;
                        if (delegate != null) {
                            ViewabilityTracker tracker = (ViewabilityTracker) delegate.tracker;
                            ViewabilityState viewability = tracker.state;
                            if (!viewability.started && viewability.enabled && (viewability.forced || !viewability.hidden)) {
                                tracker.start();
                            }
                            viewability.resized = true;
                        }
                    }
                    return true;
                }
                CommonUtils.logDebug(null, "MraidPresenter$MyMraidBridgeListener: Unable to resize - views not visible");
                mraidBridge.fireErrorEvent("resize", "views not visible");
                return false;
            }
        }
        CommonUtils.logDebug(null, "MraidPresenter$MyMraidBridgeListener: Unable to resize - views not initialized");
        mraidBridge.fireErrorEvent("resize", "views not initialized");
        return false;
// method public Object get() (datatransport runtime (Dagger factory) internals)
        switch (this.kind) {
            // Kind 2 leaves the switch through its empty case and builds a ContextComponent from
            // the target and payload providers. Every other kind builds a PairedComponent from two
            // Provider2 lookups.
            default: {
                PrimaryComponent first = (PrimaryComponent) ((Provider2) this.target).get();
                SecondaryComponent second = (SecondaryComponent) ((Provider2) this.payload).get();
                return new PairedComponent(first, second);
            }
            case 2:
        }
        Context context = (Context) ((InstanceProvider) this.target).get();
        Object object = ((InstanceProvider) this.payload).get();
        return new ContextComponent(context, (ComponentDependency) object);
// method public boolean expand(Uri uri) (myTarget SDK (MRAID) internals)
        VpaidState vpaidState = (VpaidState) this.payload;
        /**
         * Expand needs a live web view and a state of "default" or "resized". The uri is stored on
         * the state before the ExpandDialog is built with that state.
         */
        if (vpaidState.webView == null) {
            CommonUtils.logDebug(null, "MraidPresenter: Cannot expand - webview destroyed");
            return false;
        }
        if (!vpaidState.state.equals("default") && !vpaidState.state.equals("resized")) {
            return false;
        }
        vpaidState.expandUri = uri;
        Context context = vpaidState.context;
        new ExpandDialog(vpaidState, context).show();
        return true;
// method public void consume(long l2, ErrorInfo gy) (androidx.media3 (SEI caption reader) internals)
        if (gy.bytesLeft() < 9) return;
        /**
         * The header is two ints plus one unsigned byte, nine bytes in all, so shorter buffers are
         * ignored without reading anything.
         */
        int n2 = gy.readInt();
        int n3 = gy.readInt();
        int n4 = gy.readUnsignedByte();
        // ATSC "GA94" caption payload
        if (n2 == 434 && n3 == 1195456820 && n4 == 3) {
            // Only a matching header hands the buffer to CaptionReader with the track outputs held
            // in payload; any other header is ignored.
            CaptionReader.consume(l2, gy, (SampleTrackOutput[]) this.payload);
        }
