// Left out of the build: blocks of AppHelper that nothing reaches and that read members no file declares or describes (named at each block). Moved verbatim from src/main/java/unnamed/AppHelper.java; not compiled.
// body of renderButton (reads VectorConverters and ButtonContentLambda, which no file declares or describes; only its own restart lambda calls it)
        composer.startRestartGroup(-2116133464);
        /**
         * Each parameter gets its own 3-bit slot in dirty. A slot is only filled here when the
         * caller's changed bits leave it at zero. composer.changed then picks the higher or lower
         * value for that slot: 4 or 2 for onClick, 32 or 16 for modifier, and so on up to
         * 536870912 or 268435456 for content.
         */
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        /**
         * Bit 4 of defaults marks enabled as not passed. Its slot is then filled with 0x180
         * without comparing, and enabled is set to true later, when defaults are resolved.
         */
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        /**
         * Bit 8 of defaults marks interactionSource as not passed. Its slot gets 0xc00, and a
         * remembered InteractionTracker replaces the argument during default resolution.
         */
        int interactionDefault = defaults & 8;
        InteractionTracker interaction;
        if (interactionDefault != 0) {
            dirty |= 0xc00;
            interaction = interactionSource;
        } else if ((changed & 0x1c00) == 0) {
            interaction = interactionSource;
            dirty |= composer.changed(interactionSource) ? 2048 : 1024;
        } else {
            interaction = interactionSource;
        }
        ButtonElevationSpec resolvedElevation;
        /**
         * When elevation is defaulted (bit 0x10), its slot gets 8192 without calling
         * composer.changed, because the argument is replaced by a remembered spec below.
         */
        if ((0xe000 & changed) == 0) {
            int elevationBits;
            if ((defaults & 0x10) == 0) {
                resolvedElevation = elevation;
                if (composer.changed(elevation)) {
                    elevationBits = 16384;
                } else {
                    elevationBits = 8192;
                }
            } else {
                resolvedElevation = elevation;
                elevationBits = 8192;
            }
            dirty |= elevationBits;
        } else {
            resolvedElevation = elevation;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changed(shape) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer.changed(border) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composer.changed(colors) ? 8388608 : 4194304;
        }
        /**
         * Bit 0x100 of defaults marks contentPadding as not passed. It is later replaced by
         * ButtonPaddingDefaults.CONTENT_PADDING, and its slot is filled with 0x6000000.
         */
        int paddingDefault = defaults & 0x100;
        PaddingSpec padding;
        if (paddingDefault != 0) {
            dirty |= 0x6000000;
            padding = contentPadding;
        } else if ((changed & 0xe000000) == 0) {
            padding = contentPadding;
            dirty |= composer.changed(contentPadding) ? 67108864 : 33554432;
        } else {
            padding = contentPadding;
        }
        if ((changed & 0x70000000) == 0) {
            dirty |= composer.changed(content) ? 536870912 : 268435456;
        }
        /**
         * The body is skipped only when the combined dirty bits match this fixed pattern and the
         * composer also reports that it is skipping. Otherwise defaults are resolved and the
         * button is emitted.
         */
        if ((dirty & 0x5b6db6db) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            ComposerSentinel empty = ComposerConstants.EMPTY;
            // Bit 1 of changed with still-valid defaults means the defaults were resolved earlier,
            // so their group is skipped. The elevation slot is still cleared when elevation was
            // defaulted, matching the end of the resolving branch.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (interactionDefault != 0) {
                    // The tracker is created only on first composition, when the slot holds the
                    // EMPTY sentinel. Later passes reuse the same instance, so interactions keep
                    // flowing to one object.
                    composer.startReplaceableGroup(-492369756);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new InteractionTracker();
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    interaction = (InteractionTracker) remembered;
                }
                if ((defaults & 0x10) != 0) {
                    composer.startReplaceableGroup(-737170518);
                    // Default, pressed, disabled, hovered and focused elevations.
                    Object[] keys = {new DpValue(2.0F), new DpValue(8.0F), new DpValue(0.0F), new DpValue(4.0F),
                            new DpValue(4.0F)};
                    // The remembered elevation spec is rebuilt when any of the five DpValue keys
                    // reports a change, or on first composition. Otherwise the earlier instance is
                    // kept.
                    composer.startReplaceableGroup(-568225417);
                    boolean keysChanged = false;
                    for (int index = 0; index < 5; index++) {
                        keysChanged |= composer.changed(keys[index]);
                    }
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        remembered = new ButtonElevationSpec();
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    resolvedElevation = (ButtonElevationSpec) remembered;
                    composer.endGroup(false);
                    // The elevation slot is cleared because the value now comes from the
                    // remembered spec and not from the caller's argument.
                    dirty &= ~0xe000;
                }
                if (paddingDefault != 0) {
                    padding = ButtonPaddingDefaults.CONTENT_PADDING;
                }
            }
            composer.endDefaults();
            int shiftedDirty = dirty >> 6;
            composer.startReplaceableGroup(-2133647540);
            // Each colour is chosen by enabled, for example disabledContentColor when enabled is
            // false. It is then wrapped by StateFactory.rememberUpdated and read back through
            // getValue below.
            long contentColorValue = enabled ? colors.contentColor : colors.disabledContentColor;
            ObservedState contentColor = StateFactory.rememberUpdated(new ColorValue(contentColorValue), composer);
            composer.endGroup(false);
            composer.startReplaceableGroup(-655254499);
            long backgroundColorValue = enabled ? colors.backgroundColor : colors.disabledBackgroundColor;
            ObservedState backgroundColor = StateFactory.rememberUpdated(new ColorValue(backgroundColorValue),
                    composer);
            composer.endGroup(false);
            long surfaceColor = ((ColorValue) backgroundColor.getValue()).value;
            // The content colour handed to the surface is forced to full alpha 1.0. The original
            // contentColor state is still passed to the content lambda.
            long surfaceContentColor = ColorValue.copyWithAlpha(((ColorValue) contentColor.getValue()).value, 1.0F);
            AnimatableHandle elevationHandle;
            // A null elevation spec skips all interaction tracking and animation. The surface then
            // receives an elevation of 0.0F.
            if (resolvedElevation == null) {
                elevationHandle = null;
            } else {
                composer.startReplaceableGroup(-1588756907);
                composer.startReplaceableGroup(-492369756);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = StateFactory.newStateList();
                    composer.updateRememberedValue(remembered);
                }
                composer.endGroup(false);
                StateList interactions = (StateList) remembered;
                // The collector effect is keyed on interaction and fills the remembered list.
                // lastOrNull then reads the most recent entry, or null when the list is empty.
                RuntimeHelpers.launchedEffect(composer, new InteractionCollector(interaction, interactions, null,
                        (byte) 12), interaction);
                UserInteraction lastInteraction = (UserInteraction) CollectionHelpers.lastOrNull(interactions);
                // Traced: disabled gives 0, a pressed last interaction gives 8, hovered or focused
                // gives 4, and anything else (including none) gives 2. These are the same five
                // values as the keys above.
                float target;
                if (!enabled) {
                    target = 0.0F;
                } else if (lastInteraction instanceof PressedInteraction) {
                    target = 8.0F;
                } else if (lastInteraction instanceof HoveredInteraction
                        || lastInteraction instanceof FocusedInteraction) {
                    target = 4.0F;
                } else {
                    target = 2.0F;
                }
                composer.startReplaceableGroup(-492369756);
                Object rememberedAnimation = composer.rememberedValue();
                // The animation object is created once, starting at the first target. Later target
                // changes reach it only through the effects below.
                if (rememberedAnimation == empty) {
                    rememberedAnimation = new AnimatedElevation(new DpValue(target), VectorConverters.DP_CONVERTER,
                            null);
                    composer.updateRememberedValue(rememberedAnimation);
                }
                composer.endGroup(false);
                AnimatedElevation animatedElevation = (AnimatedElevation) rememberedAnimation;
                // Both effects are keyed on a DpValue of target, so they relaunch only when the
                // target changes. For example, hovering then pressing moves the target from 4 to
                // 8. A disabled button snaps, while an enabled one animates using the spec and the
                // last interaction.
                if (!enabled) {
                    composer.startReplaceableGroup(-1598807481);
                    DpValue key = new DpValue(target);
                    RuntimeHelpers.launchedEffect(composer, new ElevationSnapEffect(animatedElevation, target, null),
                            key);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1598807310);
                    DpValue key = new DpValue(target);
                    RuntimeHelpers.launchedEffect(composer, new ElevationAnimateEffect(animatedElevation,
                            resolvedElevation, target, lastInteraction, null), key);
                    composer.endGroup(false);
                }
                elevationHandle = animatedElevation.animatable;
                composer.endGroup(false);
            }
            // The flags passed to the surface are built from dirty. onClick, modifier and enabled
            // (bits 0xe, 0x70, 0x380) and border (0x380000) pass through unchanged. shiftedDirty &
            // 0x1c00 moves the shape slot 0x70000 down by 6 bits. dirty << 15 & 0xe000000 moves
            // the interaction slot 0x1c00 up by 15 bits. 0x30000000 is always added.
            SurfaceComponents.clickableSurface(onClick, modifier, enabled, shape, surfaceColor, surfaceContentColor,
                    border, elevationHandle != null ? ((DpValue) elevationHandle.valueState.getValue()).value : 0.0F,
                    interaction, ComposeBlock.composableLambda(composer, 7524271,
                            new ButtonContentLambda((byte) 1, dirty, contentColor, padding, content)), composer,
                    shiftedDirty & 0x1c00 | (dirty & 0xe | 0x30000000 | dirty & 0x70 | dirty & 0x380)
                    | dirty & 0x380000 | dirty << 15 & 0xe000000);
        }
        /**
         * A null scope means nothing can restart this call. Otherwise the restart lambda
         * re-invokes it with the resolved interaction, elevation and padding, plus the original
         * changed and defaults masks.
         */
        RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new ButtonRestartLambda(onClick, modifier, enabled, interaction, resolvedElevation,
                shape, border, colors, padding, content, changed, defaults));
// body of renderVectorGroup (reads SharedFunctions.vectorPath and GroupContentLambda, which no file declares or describes; only its own restart lambda calls it)
        composer.startRestartGroup(-446179233);
        /**
         * The single group argument is compared directly. Its result is or-ed as 4 or 2 into the
         * caller's changed bits.
         */
        int dirty = changed | (composer.changed(group) ? 4 : 2);
        int overridesDefault = defaults & 2;
        Map resolvedOverrides;
        /**
         * Skipping is possible only when overrides was defaulted (defaults bit 2), the dirty bits
         * with 0x10 forced on match 18 under mask 0x5b, and the composer is skipping. In that case
         * the caller's overrides map is kept as is.
         */
        if (overridesDefault == 2 && ((overridesDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedOverrides = overrides;
        } else {
            composer.startDefaults();
            // With valid earlier defaults, the passed overrides are reused. A defaulted overrides
            // otherwise becomes EmptyMaps.INSTANCE, so the get calls below return null rather than
            // failing.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedOverrides = overrides;
            } else if (overridesDefault != 0) {
                resolvedOverrides = EmptyMaps.INSTANCE;
            } else {
                resolvedOverrides = overrides;
            }
            composer.endDefaults();
            // Children are emitted in list order. Each kind opens its own replaceable group key,
            // so a path, a group and an unknown node never share slot state.
            for (VectorNodeBase node : (List<VectorNodeBase>) group.children) {
                if (node instanceof VectorPathNode) {
                    composer.startReplaceableGroup(-326285835);
                    VectorPathNode path = (VectorPathNode) node;
                    String name = path.name;
                    VectorOverride override = (VectorOverride) resolvedOverrides.get(name);
                    SharedFunctions.vectorPath(path.pathData, path.pathFillType, name, path.fill, path.fillAlpha,
                            path.stroke, path.strokeAlpha, path.strokeLineWidth, path.strokeLineCap,
                            path.strokeLineJoin, path.strokeLineMiter, path.trimPathStart, path.trimPathEnd,
                            path.trimPathOffset, composer, 8);
                    composer.endGroup(false);
                    continue;
                }
                // A nested group is handed its own composable lambda carrying the child node and
                // the same overrides map. Rendering of its children therefore recurses through the
                // same logic.
                if (node instanceof VectorGroupNode) {
                    composer.startReplaceableGroup(-326283977);
                    VectorGroupNode child = (VectorGroupNode) node;
                    String name = child.name;
                    VectorOverride override = (VectorOverride) resolvedOverrides.get(name);
                    float rotation = child.rotation;
                    float scaleX = child.scaleX;
                    float scaleY = child.scaleY;
                    float translationX = child.translationX;
                    float translationY = child.translationY;
                    SharedFunctions.vectorGroup(name, rotation, child.pivotX, child.pivotY, scaleX, scaleY,
                            translationX, translationY, child.clipPathData,
                            ComposeBlock.composableLambda(composer, 1450046638,
                                    new GroupContentLambda(child, resolvedOverrides, (byte) 7)), composer,
                            939524096);
                    composer.endGroup(false);
                } else {
                    // Nodes that are neither paths nor groups still open and close an empty group.
                    // This keeps the group sequence stable when the children change.
                    composer.startReplaceableGroup(-326282507);
                    composer.endGroup(false);
                }
            }
        }
        /**
         * As with the button, a null restart scope ends the call. Otherwise the lambda replays it
         * with the resolved overrides and the original masks.
         */
        RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new GroupRestartLambda(group, resolvedOverrides, changed, defaults));
// body of initSession (reads SessionState and SessionHolder.current, which no file declares or describes; nothing calls the method)
        SdkParams params = new SdkParams(key, name, version, bundleId);
        TargetEnvironment environment = TargetEnvironment.INSTANCE;
        /**
         * && binds tighter than ||, so demo mode is on either when a non-empty bundleId starts
         * with the demo prefix, or when bundleId is in demoBundles. The second test runs even for
         * an empty or null bundleId.
         */
        TargetEnvironment.isDemoMode = !TextUtils.isEmpty(params.bundleId)
                && params.bundleId.startsWith("com.my.targetdemo5.")
                || TargetEnvironment.demoBundles.contains(params.bundleId);
        /**
         * The shared session is filled with the params and both clocks before the init task is
         * scheduled. The wall-clock and elapsed-realtime values then describe the same moment for
         * that task.
         */
        SessionState session = SessionHolder.current;
        session.params = params;
        session.startTimeMillis = System.currentTimeMillis();
        session.startElapsedRealtime = SystemClock.elapsedRealtime();
        session.scheduler.schedule(session.initTask);
// body of rememberTransitionState (reads VectorLambda, which no file declares or describes; its one caller, VectorPainters.rememberVectorPainter, is reached only from AdHelper2.painterResource, which nothing calls)
        composer.startReplaceableGroup(1413834416);
        float defaultWidth = vectorConfig.defaultWidth;
        float defaultHeight = vectorConfig.defaultHeight;
        float viewportWidth = vectorConfig.viewportWidth;
        float viewportHeight = vectorConfig.viewportHeight;
        String name = vectorConfig.name;
        long tintColor = vectorConfig.tintColor;
        int tintBlendMode = vectorConfig.tintBlendMode;
        boolean autoMirror = vectorConfig.autoMirror;
        /**
         * The vector content is wrapped once as a composable lambda that captures vectorConfig. It
         * is passed to renderVector after the painter is set up.
         */
        ComposableContent content = ComposeBlock.composableLambda(composer, 1873274766,
                new VectorLambda(vectorConfig, (byte) 1));
        composer.startReplaceableGroup(1068590786);
        DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
        float widthPx = density.toPx(defaultWidth);
        float heightPx = density.toPx(defaultHeight);
        /**
         * A NaN viewport dimension falls back to the pixel size. For example, a NaN viewportWidth
         * with defaultWidth 24 becomes density.toPx(24).
         */
        if (Float.isNaN(viewportWidth)) {
            viewportWidth = widthPx;
        }
        if (Float.isNaN(viewportHeight)) {
            viewportHeight = heightPx;
        }
        ColorValue tint = new ColorValue(tintColor);
        BlendModeValue blendMode = new BlendModeValue(tintBlendMode);
        /**
         * The colour filter is keyed on tint and blend mode and rebuilt only when either changes.
         * It is null when the tint equals ColorValue.UNSPECIFIED.
         */
        composer.startReplaceableGroup(511388516);
        boolean keysChanged = composer.changed(tint) | composer.changed(blendMode);
        Object remembered = composer.rememberedValue();
        ComposerSentinel empty = ComposerConstants.EMPTY;
        if (keysChanged || remembered == empty) {
            remembered = !ColorValue.areEqual(tintColor, ColorValue.UNSPECIFIED)
                    ? ColorFilterFactory.tint(tintBlendMode, tintColor) : null;
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup(false);
        ColorFilterHolder colorFilter = (ColorFilterHolder) remembered;
        /**
         * The painter is created only once. Its size, mirroring and colour filter are pushed into
         * its state on every pass, so later config changes still reach the same instance.
         */
        composer.startReplaceableGroup(-492369756);
        Object rememberedPainter = composer.rememberedValue();
        if (rememberedPainter == empty) {
            rememberedPainter = new VectorPainter();
            composer.updateRememberedValue(rememberedPainter);
        }
        composer.endGroup(false);
        VectorPainter painter = (VectorPainter) rememberedPainter;
        /**
         * Width and height in pixels are packed into one long by AnimatorFactory.packSize, then
         * stored as the painter's intrinsic size.
         */
        long packedSize = AnimatorFactory.packSize(widthPx, heightPx);
        painter.intrinsicSizeState.setValue(new PackedSize(packedSize));
        painter.autoMirror.setValue(autoMirror);
        painter.vectorComponent.intrinsicColorFilter.setValue(colorFilter);
        painter.renderVector(name, viewportWidth, viewportHeight, content, composer, 35840);
        /**
         * The two endGroup calls close the inner density group and then the outer group opened at
         * entry, in that order.
         */
        composer.endGroup(false);
        composer.endGroup(false);
        return painter;
// one line of readStringField(byte[], int, DecodeContext) (an unused local reading Utf8Limits, which no file declares or describes; the method has no callers)
            int defaultSize = Utf8Limits.DEFAULT_SIZE;
// method yieldCoroutine() as first written (a copy of kotlinx.coroutines' yield(); ContinuationRef, DispatchedTask, EventLoops ... are declared nowhere; the build's yieldCoroutine calls kotlinx.coroutines.YieldKt.yield)
    public static final Object yieldCoroutine(ContinuationRef continuation) {
        CoroutineCtx context = continuation.getContext();
        // The call throws first if the coroutine's context is no longer active. This happens
        // before any dispatching.
        ContextChecks.ensureActive(context);
        InterceptedContinuation intercepted = Interceptors.intercepted(continuation);
        DispatchedTask task;
        // Only a DispatchedTask can be re-dispatched. Any other intercepted continuation makes the
        // call return unit at once, without suspending.
        if (intercepted instanceof DispatchedTask) {
            task = (DispatchedTask) intercepted;
        } else {
            task = null;
        }
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        UnitValue unit = UnitValue.INSTANCE;
        Object result;
        if (task != null) {
            Dispatcher dispatcher = task.dispatcher;
            // When the dispatcher needs to dispatch, the task is queued with unit as its pending
            // state and resume mode 1. The call then suspends.
            if (DispatcherChecks.isDispatchNeeded(dispatcher, context)) {
                task.pendingState = unit;
                task.resumeMode = 1;
                dispatcher.dispatch(context, task);
                result = suspended;
            } else {
                // Otherwise the dispatch is tried with a YieldMarker added to the context. The
                // dispatcher's response is read back from marker.dispatcherWasUnconfined.
                YieldMarker marker = new YieldMarker(YieldMarker.KEY);
                CoroutineCtx yieldContext = context.plus(marker);
                task.pendingState = unit;
                task.resumeMode = 1;
                dispatcher.dispatch(yieldContext, task);
                // A dispatcher that did not set the marker has taken the task, so the call
                // suspends. Only an unconfined dispatcher falls into the event-loop handling.
                if (marker.dispatcherWasUnconfined) {
                    EventLoop eventLoop = EventLoops.current();
                    TaskQueue queue = eventLoop.unconfinedQueue;
                    // An absent or empty unconfined queue means there is nothing to yield to, so
                    // unit is returned. A useCount below 2^32 (4294967296) leads to running the
                    // task and draining the queue inline. A higher count hands the task to that
                    // loop and suspends.
                    if (queue != null ? queue.isEmpty() : true) {
                        result = unit;
                    } else if (eventLoop.useCount < 4294967296L) {
                        // Run the yielded task right away on the current unconfined event loop.
                        eventLoop.incrementUseCount(true);
                        try {
                            task.run();
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (Throwable throwable) {
                            // If handling the failure itself throws, the use count is released
                            // before rethrowing, so the loop's count stays balanced on that path
                            // too.
                            try {
                                task.handleFatalException(throwable);
                            } catch (Throwable fatal) {
                                eventLoop.decrementUseCount(true);
                                throw fatal;
                            }
                        }
                        // On a normal or handled run, the count is decremented once here. Then
                        // unit is returned, since the task has already been executed.
                        eventLoop.decrementUseCount(true);
                        result = unit;
                    } else {
                        task.pendingState = unit;
                        task.resumeMode = 1;
                        eventLoop.dispatchUnconfined(task);
                        result = suspended;
                    }
                } else {
                    result = suspended;
                }
            }
        } else {
            result = unit;
        }
        // Only the suspended marker is passed through. Every other outcome is normalized to unit.
        if (result == suspended) {
            return result;
        }
        return unit;
    }
