// Left out of the build: the top-level functions openCompressedImage (a theme image load that makes a ThemeImageLoader) and runRecomposeWithDurationScale (a copy of Jetpack Compose's window recomposer loop: DurationScaleHolder, RecomposeRunner, AnimationScales, ScaleCollectors, RecomposeLoop, FrameClocks, RecompositionBlock); they need classes no file declares or describes, and nothing in the app calls them. Moved verbatim from src/main/java/unnamed/SuspendTask3.kt; not compiled.
// imports they use: toast.ToastUtil, android.graphics.Bitmap, android.net.Uri, android.view.View, androidx.lifecycle.LifecycleObserver, androidx.lifecycle.LifecycleOwner, applock.lockapps.fingerprint.password.locker.activity.ThemeActivity, applock.lockapps.fingerprint.password.locker.dialog.BottomLoadDialog, kotlin.jvm.internal.Ref, kotlinx.coroutines.CoroutineScope, kotlinx.coroutines.Dispatchers, kotlinx.coroutines.Job, kotlinx.coroutines.launch, kotlinx.coroutines.withContext
@Suppress("UNCHECKED_CAST")
fun ThemeFragment.openCompressedImage(
    context: ThemeActivity,
    uri: Uri
): suspend CoroutineScope.() -> Unit = {
    val bitmapHolder = Ref.ObjectRef<Bitmap?>()
    val workHolder = Ref.ObjectRef<Any?>()
    val errorHolder = Ref.IntRef()
    errorHolder.element = -1
    val dialog = BottomLoadDialog(R())
    dialog.messageView.setText(dialog.context.getString(2131887163))
    dialog.show()
    withContext(
        Dispatchers.IO,
        ThemeImageLoader(workHolder, context, uri, errorHolder, bitmapHolder, null) as suspend CoroutineScope.() -> Any?
    )
    if (dialog.isShowing) {
        dialog.dismiss()
    }
    if (errorHolder.element != -1) {
        ToastUtil.show(context, context.resources.getString(errorHolder.element))
    }
    val bitmap = bitmapHolder.element
    if (bitmap != null) {
        if (isPreviewReady) {
            showPreviewImage(bitmap)
        } else {
            pendingPreviewImage = bitmap
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun runRecomposeWithDurationScale(
    durationScale: DurationScaleHolder?,
    recomposer: RecomposeRunner,
    owner: LifecycleOwner,
    observer: LifecycleObserver,
    rootView: View
): suspend CoroutineScope.() -> Unit = {
    var scaleJob: Job? = null
    try {
        scaleJob = if (durationScale != null) {
            val scaleFlow = AnimationScales.flowFor(rootView.context.applicationContext)
            val floatValue = (scaleFlow.value as Number).toFloat()
            durationScale.scaleState.value = floatValue
            launch(block = ScaleCollectors(scaleFlow, durationScale, null, 3) as suspend CoroutineScope.() -> Unit)
        } else {
            null
        }
        val loop = RecomposeLoop(recomposer, null)
        val frameClock = FrameClocks.frameClockOf(currentCoroutineContext())
        withContext(
            recomposer.frameClockContext,
            RecompositionBlock(recomposer, loop, frameClock, null) as suspend CoroutineScope.() -> Any?
        )
    } finally {
        scaleJob?.cancel()
        owner.lifecycle.removeObserver(observer)
    }
}
