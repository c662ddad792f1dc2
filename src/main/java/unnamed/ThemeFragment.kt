/*
 * Shows lock-screen themes in a grid RecyclerView and reacts to theme, retry, fast-scroll and
 * insets events posted on the main thread. The shared themes list is the single source for the
 * adapter: every handler edits it, then calls replaceItems, and the handlers keep index 0 fixed by
 * inserting new themes at index 1. onCreate registers four activity-result launchers.
 * launchImagePicker later uses one of them and, for outside picker apps, records their packages in
 * LaunchGuard for 30 seconds. Deferred work runs as numbered ThemeFragmentTask codes, posted
 * through ThreadUtils or the RecyclerView, and the theme load starts once, on a background
 * executor, from onViewCreated.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.activity.ThemeActivity
import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity
import applock.lockapps.fingerprint.password.locker.view.FastScrollRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.coroutines.CoroutineContext

class ThemeFragment :
    BaseFragment2(),
    CoroutineScope {
    /**
     * Backs coroutineContext, so coroutines launched on this fragment run on the main thread until
     * onDestroyView cancels this scope.
     */
    val scope = kotlinx.coroutines.MainScope()
    /**
     * Column count used whenever the context is missing or the device is not a tablet; it is
     * converted with toInt where used.
     */
    val defaultSpanCount: Byte = 2
    /**
     * Handed to the adapter through replaceItems after each change, so adapter contents follow
     * this list's order.
     */
    val themes = ArrayList<ThemeInfo>()
    var rootView: View? = null
    var recyclerView: FastScrollRecyclerView? = null
    @JvmField
    var selectedIndex = -1
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    var adapter: ThemeItemAdapter? = null
    var items: ArrayList<ThemeInfo>? = null
    /**
     * Set before the background load is queued, so a recreated view on the same fragment instance
     * does not queue it again.
     */
    var loadStarted: Boolean = false
    /**
     * True only between onResume and onPause; onResume reads the old value before setting it, so
     * the pending-bitmap task is posted only on a fresh resume.
     */
    var resumed: Boolean = false
    var pendingBitmap: Bitmap? = null
    var pickerLaunched: Boolean = false
    var appLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var settingsLauncher: ActivityResultLauncher<Intent>? = null
    /** Unlock of the lock screen before a photo is picked for a custom theme (opened from the lock screen). */
    @JvmField
    var unlockLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var unlockLaunched: Boolean = false
    var imageLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Seeded in onCreate from AppLockManager.isSubscribed and switched on in onResume once that
     * turns true; while false, updateListHeight adds 50 dp.
     */
    var isRtl: Boolean = false
    var loadingFlag: Boolean = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RetryState?) {
        try {
            if (!themes.isEmpty()) {
                val theme = event!!.request
                val retryCount = event.retryCount

                // Moves the request to the front: with retryCount 3, themes[3] is removed and the
                // request goes to index 1, shifting the old entries 1 and 2 to 2 and 3; the id
                // check skips the move when that slot already holds the same theme.
                if (retryCount > 0 &&
                    theme?.category == StringUtils.decodeString("", "") &&
                    theme?.id != themes[retryCount].id
                ) {
                    themes.removeAt(retryCount)
                    // Ensure theme is not null before adding
                    if (theme != null) {
                        themes.add(1, theme)
                    }
                    adapter?.replaceItems(themes)
                } else {
                    recyclerView?.setHasFixedSize(true)
                    recyclerView?.setNestedScrollingEnabled(false)

                    // Otherwise every visible row is redrawn in place, and task 4 is scheduled 500
                    // ms later.
                    adapter?.let { adapter ->
                        adapter.notifyItemRangeChanged(0, adapter.items.size)
                    }
                    ThreadUtils.postDelayed(ThemeFragmentTask(this, 4), 500)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ThemeAddedEvent?) {
        if (themes.isEmpty()) {
            themes.add(ThemeInfo())
            event?.theme?.let { themes.add(it) }
            adapter?.replaceItems(themes)
        } else {
            if (adapter?.items?.isEmpty() == true) {
                event?.theme?.let { themes.add(it) }
                adapter?.replaceItems(themes)
            } else {
                event?.theme?.let { themes.add(1, it) }
                adapter?.replaceItems(themes)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FastScrollEvent?) {
        // A null event or null flag turns fast scrolling off.
        recyclerView?.setFastScrollEnabled(event?.enabled ?: false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView =
            inflater.inflate(R.layout.fragment_custom_theme, container, false)
        recyclerView = rootView?.findViewById(R.id.image_list)
        return rootView
    }

    override fun onDestroyView() {
        // Drops expired LaunchGuard entries when the view goes away, so a stale picker suppression
        // is not left behind.
        LaunchGuard.clearExpired()
        super.onDestroyView()
        scope.cancel()
    }

    override fun onPause() {
        super.onPause()
        this.resumed = false
    }

    override fun onResume() {
        super.onResume()

        val gx = AppLockManager.getInstance(getContext())
        val context: Context? = getContext()
        if (AppLockManager.isSubscribed(context)) {
            // With a subscription, 10 dp of right padding is applied on every resume, the same
            // value the insets handler uses when the bar top is 0.
            recyclerView?.setPadding(0, 0, DensityUtils.dpToPx(10f), 0)
        }

        // Task 5 runs once, on the first resume that finds a subscription while isRtl is still
        // false; every other resume schedules task 6 after 1000 ms.
        if (!isRtl) {
            val gx = AppLockManager.getInstance(getContext())
            val context: Context? = getContext()
            if (AppLockManager.isSubscribed(context)) {
                isRtl = true
                ThreadUtils.postDelayed(ThemeFragmentTask(this, 5), 500L)
            } else {
                ThreadUtils.postDelayed(ThemeFragmentTask(this, 6), 1000)
            }
        } else {
            ThreadUtils.postDelayed(ThemeFragmentTask(this, 6), 1000)
        }

        // Only a resume coming from the paused state with a bitmap still held schedules task 7, so
        // repeated onResume calls do not queue it twice.
        if (!this.resumed && this.pendingBitmap != null) {
            ThreadUtils.postDelayed(ThemeFragmentTask(this, 7), 500)
        }

        this.resumed = true
        try {
            // Full rebind, so rows can reflect state changed while the fragment was in the
            // background, such as the current theme.
            if (this.adapter != null) {
                this.adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is built only when the host is a ThemeActivity; otherwise the list gets no
        // adapter or layout manager.
        val themeActivity = getThemeActivity()
        if (themeActivity != null) {
            adapter =
                ThemeItemAdapter(
                    themeActivity,
                    MultiActionLambda(this, 1),
                )
            adapter?.replaceItems(themes)
            recyclerView?.setAdapter(adapter)
            // Phones and a missing context get 2 columns, while tablets get computeGrid's value
            // for the current width, which is 0 before the first layout.
            recyclerView?.setLayoutManager(
                GridLayoutManager(context,
                    (
                        if (context == null || !AppContextProvider.isTablet(context!!)) {
                            defaultSpanCount.toInt()
                        } else {
                            AppContextProvider
                                .computeGrid(
                                    context!!,
                                    recyclerView?.width ?: 0,
                                    false,
                                ).value
                        }
                    ),
                ),
            )

            recyclerView?.addOnLayoutChangeListener(LayoutChangeDispatcher(this, 2))
        }
        DisplayHelper.disableItemAnimations(recyclerView)
        if (!loadStarted) {
            loadStarted = true
            // The load runs off the main thread on the executor returned for -1, as
            // ThemeFragmentTask code 0.
            val executor = ThreadUtils.getExecutor(-1)
            executor.execute(ThemeFragmentTask(this, 0))
        }
        recyclerView?.setFastScrollEnabled(false)
    }

    /**
     * Uses the same column rule as onViewCreated, and changes the layout manager and requests a
     * layout only when the count differs, so repeated layout changes cost nothing.
     */
    fun updateSpanCount() {
        val newSpanCount =
            if (context != null && AppContextProvider.isTablet(context!!)) {
                AppContextProvider
                    .computeGrid(
                        context!!,
                        recyclerView?.width ?: 0,
                        false,
                    ).value
            } else {
                defaultSpanCount.toInt() // Explicit conversion to Int
            }

        val layoutManager = recyclerView?.layoutManager as? GridLayoutManager
        if (layoutManager != null && layoutManager.spanCount != newSpanCount) {
            layoutManager.setSpanCount(newSpanCount)
            recyclerView?.requestLayout()
        }
    }

    fun getThemeActivity(): ThemeActivity? = activity as? ThemeActivity

    /** Makes the theme the lock screen's current theme; entrance tells where the themes were opened. */
    fun applyTheme(theme: ThemeInfo, entrance: String?) {
        val context = context ?: return
        val current = if (!theme.name.isNullOrEmpty()) theme.name else theme.themePath
        LockPrefs.getInstance().writePref(context, "current_theme", current, true)
        ThemeActivity.themeChanged = true
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), entrance)
        adapter?.notifyDataSetChanged()
    }

    /** The add tile: starts picking a photo for a custom theme. */
    fun applyDefaultTheme(includeExternalApps: Boolean) {
        // Always includes outside picker apps in LaunchGuard, so their packages are covered while
        // the user picks a photo.
        launchImagePicker(includeExternalApps)
    }

    fun openThemeDetail(
        item: ThemeInfo,
        galleryUrl: String?,
    ) {
        // Clears the shared detail cache so the detail screen does not show the previous theme.
        ThemeDetailCache.instance.current = null
        val intent =
            Intent(
                context,
                ThemeDetailActivity::class.java,
            )
        // Built-in themes send one fixed value; any other theme sends its id, which must not be
        // null.
        val launchAction = if (item.isBuiltIn) StringUtils.decodeString("", "") else item.id!!

        intent.putExtra(StringUtils.decodeString("", ""), launchAction)
        // Only local themes also carry their path, name and key.
        if (item.isLocal) {
            intent.putExtra(StringUtils.decodeString("", ""), item.themePath)
            intent.putExtra(StringUtils.decodeString("", ""), item.name)
            intent.putExtra(StringUtils.decodeString("", ""), item.key)
        }
        intent.putExtra(StringUtils.decodeString("", ""), item.type)
        intent.putExtra(StringUtils.decodeString("", ""), galleryUrl)
        intent.putExtra(StringUtils.decodeString("", ""), item.source)
        startActivity(intent)
    }

    fun launchImagePicker(includeExternalApps: Boolean) {
        try {
            val intent = Intent()

            // Android 14 and later use an action, a category and a MIME type; older versions pair
            // an action with the MediaStore images URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.action = StringUtils.decodeString("", "")
                intent.addCategory(StringUtils.decodeString("", ""))
                intent.type = StringUtils.decodeString("", "")
            } else {
                intent.action = StringUtils.decodeString("", "")
                intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringUtils.decodeString("", ""),
                )
            }

            LaunchGuard.clearExpired()

            // Every package that resolves the intent, plus the default handler, minus this app and
            // one fixed package, is added under a lock on the LaunchGuard class with suppressUntil
            // 30 s ahead: at elapsedRealtime 100000 it becomes 130000.
            if (includeExternalApps) {
                // Query all activities that can handle this intent
                val resolveInfos = requireActivity().packageManager.queryIntentActivities(intent, 0)
                val packagesToAdd = resolveInfos.map { it.activityInfo.packageName }.toMutableSet()

                // Get the default handler
                val defaultResolve = requireActivity().packageManager.resolveActivity(intent, 0)
                defaultResolve?.activityInfo?.packageName?.let {
                    packagesToAdd.add(it)
                }

                packagesToAdd.remove(requireActivity().packageName)
                packagesToAdd.remove(StringUtils.decodeString("", ""))

                val now = SystemClock.elapsedRealtime()
                synchronized(LaunchGuard::class.java) {
                    LaunchGuard.clearExpired()
                    LaunchGuard.pendingPackages.addAll(packagesToAdd)
                    LaunchGuard.suppressUntil = now + 30000L
                }
            }

            // Launch with app launcher
            appLauncher?.launch(intent)
                ?: throw IllegalStateException(
                    StringUtils.decodeString("", ""),
                )

            pickerLaunched = true

            // Update theme activity state
            getThemeActivity()?.needsLock = false
            getThemeActivity()?.isPickingImage = true
        } catch (ex: Exception) {
            LaunchGuard.clearExpired()
            ex.printStackTrace()
        }
    }

    fun openDetailWithBitmap(bitmap: Bitmap?) {
        // Nothing happens unless the host is a ThemeActivity; the bitmap travels inside a
        // BitmapBinder stored as a Bundle binder, not as a bitmap extra.
        getThemeActivity()
            ?.let { activity ->
                ThemeDetailCache.instance.current = null
                val intent =
                    Intent(
                        activity,
                        ThemeDetailActivity::class.java,
                    )
                val bundle = Bundle()
                bundle.putBinder(StringUtils.decodeString("", ""), BitmapBinder(bitmap))

                intent.putExtras(bundle)
                intent.putExtra(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                intent.putExtra(StringUtils.decodeString("", ""), true)
                intent.putExtra(StringUtils.decodeString("", ""), true)
                intent.putExtra(StringUtils.decodeString("", ""), activity.entrance)
                startActivity(intent)
            }
    }

    fun updateListHeight() {
        try {
            // Skipped while the list has zero height; a layout params object that is not
            // ListLayoutParams throws and is only printed.
            if (recyclerView?.height != 0 &&
                activity != null
            ) {
                val lp = recyclerView?.layoutParams as ListLayoutParams
                requireNotNull(recyclerView) { "" }
                lp.height = recyclerView!!.height

                // Lengthens the list by 50 dp only when isRtl is false and the user is subscribed.
                if (!isRtl) {
                    val gx = AppLockManager.getInstance(activity)
                    if (AppLockManager.isSubscribed(activity)
                    ) {
                        lp.height += DensityUtils.dpToPx(50f)
                    }
                }
                recyclerView?.setLayoutParams(lp)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posted to the RecyclerView, so task 3 runs on the main thread after callbacks already
        // queued there.
        recyclerView?.post(ThemeFragmentTask(this, 3))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: InsetsChangedEvent?) {
        // Ignored while the activity is finishing or destroyed; a detached fragment still runs the
        // body.
        if (activity == null ||
            !activity!!.isFinishing
        ) {
            if (activity == null ||
                !activity!!.isDestroyed
            ) {
                try {
                    recyclerView?.bottom
                    DensityUtils.dpToPx(70f)
                    StringUtils.decodeString("", "")
                    StringUtils.decodeString("", "")
                    StringUtils.decodeString("", "")
                    DebugLog.trace()
                    // A bar top of 0 means only 10 dp of right padding; otherwise a gap under 70
                    // dp adds 50 dp of bottom padding: if 70 dp is 140 px, barTop 1000 and bottom
                    // 900 give 100 < 140, while a gap of 140 px or more leaves the padding
                    // unchanged.
                    if (event?.barTop == 0) {
                        recyclerView?.setPadding(0, 0, DensityUtils.dpToPx(10f), 0)
                        return
                    } else if ((
                            event?.barTop!! -
                                recyclerView?.bottom!!
                        ) <
                        DensityUtils.dpToPx(
                            70f,
                        )
                    ) {
                        recyclerView?.setPadding(
                            0,
                            0,
                            DensityUtils.dpToPx(10f),
                            DensityUtils.dpToPx(50f),
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val gx = AppLockManager.getInstance(getContext())
        val context: Context? = getContext()
        // Seeds isRtl from the subscription state.
        isRtl = AppLockManager.isSubscribed(context)

        // Launchers are registered here because the Activity Result API requires registration
        // before the fragment is started.
        settingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { fq ->
            try {
                val data = fq.data
                if (fq.resultCode == Activity.RESULT_OK &&
                    data != null
                ) {
                    data.getIntExtra("", 0)
                    data.getStringExtra("")
                    data.getStringExtra("")
                    data.getStringExtra("")
                    data.getStringExtra("")
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Passes a picked image URI to ThemeActivity.onImagePicked; a cancelled pick or a result
        // without data is ignored.
        appLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { fq ->
            try {
                val data = fq.data
                if (fq.resultCode == Activity.RESULT_OK &&
                    data != null
                ) {
                    val selectedImageUri = data.data
                    if (selectedImageUri != null) {
                        getThemeActivity()?.onImagePicked(selectedImageUri)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        unlockLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            unlockLaunched = false
            if (result.resultCode == Activity.RESULT_OK) {
                applyDefaultTheme(true)
            }
        }

        imageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { fq ->
            try {
                val data = fq.data
                // -1 is Activity.RESULT_OK; the picked URI goes to ThemeActivity, and any failure
                // is discarded silently.
                if (fq.resultCode == -1 &&
                    data != null
                ) {
                    val uri = data.data
                    this.pickerLaunched = true
                    uri?.let { getThemeActivity()?.onImagePicked(it) }
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
