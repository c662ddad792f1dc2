/*
 * Shows a grid of themes handed in through the fragment arguments and keeps that grid in step with
 * subscription state, screen width and bus events. onCreate copies the argument list into themes
 * and reads the subscription flag. onCreateView finds the list view, and onViewCreated then builds
 * the adapter from themes, so it relies on both earlier steps. Three EventBus handlers on the main
 * thread toggle fast scrolling, redraw the items and set padding from a reported position.
 * openThemeDetail starts the detail screen with extras, while applyTheme stores the chosen theme
 * and redraws.
 */
package unnamed

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.activity.ThemeActivity
import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity
import applock.lockapps.fingerprint.password.locker.view.FastScrollRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ThemeListFragment2 : BaseFragment2() {

    var adapter: ThemeItemAdapter? = null
    var themeName: String? = null
    /**
     * Starts from the subscription check in onCreate; onStart switches it to true the first time
     * it sees an active subscription, and adjustRecyclerHeight adds extra height only while it is
     * still false.
     */
    var isProMode = false
    @JvmField
    var themeLauncher: ActivityResultLauncher<Intent>? = null
    var rootView: View? = null
    @JvmField
    var recyclerView: FastScrollRecyclerView? = null
    override fun isActive(): Boolean = isFragmentActive()
    /**
     * Column count used on non-tablets or when there is no context.
     */
    val defaultSpanCount: Byte = 2
    @JvmField
    var selectedPosition: Int = -1
    /** The catalogue category (tab) this list shows. */
    @JvmField
    var initialPosition: Int = -1

    /** Where the themes screen was opened from. */
    val entrance: String?
        get() = (activity as? ThemeActivity)?.entrance

    /**
     * Filled once in onCreate, and only from a non-empty argument list; onViewCreated hands it to
     * the adapter.
     */
    val themes: ArrayList<ThemeInfo> = ArrayList()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(fastScrollEvent: FastScrollEvent?) {
        if (recyclerView != null) {
            // Fast scrolling turns on only for a non-null event whose enabled flag is true; a null
            // event turns it off.
            recyclerView!!.setFastScrollEnabled(fastScrollEvent != null && fastScrollEvent.enabled)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(retryState: RetryState?) {
        if (recyclerView != null) {
            recyclerView!!.setHasFixedSize(true)
        }
        if (recyclerView != null) {
            recyclerView!!.setNestedScrollingEnabled(false)
        }
        if (adapter != null) {
            // Redraws every current item without changing the item count, then queues a task with
            // code 3 to run 500 ms later.
            adapter!!.notifyItemRangeChanged(0, adapter!!.items.size)
        }
        ThreadUtils.postDelayed(ThemeListTask(this, 3.toByte()), 500L)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        rootView = layoutInflater.inflate(R.layout.fragment_theme_list, viewGroup, false)
        // recyclerView stays null if inflation yields nothing, which is why every later use checks
        // it first.
        recyclerView = if (rootView != null) {
            rootView!!.findViewById(R.id.rv_theme_list)
        } else {
            null
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Any exception from the refresh is dropped, so onStart always goes on to the padding and
        // task steps.
        try {
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
        }


        if (AppLockManager.getInstance(activity)
                .isSubscribed() && recyclerView != null
        ) {
            recyclerView!!.setPadding(0, 0, DensityUtils.dpToPx(10.0f), 0)
        }

        // Only one task is queued per onStart. If isProMode was false and a subscription is now
        // active, the flag is set and the code 0 task runs after 400 ms, skipping the code 1 task.
        // In every other case the code 1 task runs after 1000 ms.
        if (!this.isProMode) {
            if (AppLockManager.getInstance(activity).isSubscribed()) {
                isProMode = true
                ThreadUtils.postDelayed(ThemeListTask(this, 0.toByte()), 400L)
                return
            }
        }
        ThreadUtils.postDelayed(ThemeListTask(this, 1.toByte()), 1000L)

    }

    public override fun onViewCreated(view: View, bundle: Bundle?) {
        adapter = if (context != null) ThemeItemAdapter(
            context!!,
            MultiActionLambda(this, 0.toByte())
        ) else null
        if (adapter != null) {
            adapter!!.replaceItems(this.themes)
        }
        if (recyclerView != null) {
            recyclerView!!.setAdapter(adapter)
        }
        if (recyclerView != null) {
            // On wide screens the column count follows the list's width
            recyclerView!!.setLayoutManager(GridLayoutManager(context,
                (if (context == null || !AppContextProvider.isTablet(
                        context!!
                    )
                ) {
                    defaultSpanCount.toInt()
                } else {
                    // The width passed is 0 when there is no list view.
                    AppContextProvider.computeGrid(
                        context!!,
                        (if (recyclerView != null) recyclerView!!.getWidth() else 0),
                        false
                    ).value
                })
            ))
        }
        if (recyclerView != null) {
            recyclerView!!.addOnLayoutChangeListener(LayoutChangeDispatcher(this, 0.toByte()))
        }
        DisplayHelper.getInstance()
        DisplayHelper.disableItemAnimations(recyclerView)
        if (recyclerView != null) {
            recyclerView!!.setFastScrollEnabled(false)
        }
        if (recyclerView != null) {
            recyclerView!!.addOnScrollListener(ThemeListScrollListener(this, 0.toByte()))
        }
    }

    fun updateSpanCount() {
        // Uses the same rule as onViewCreated: 2 columns on non-tablets, otherwise computeGrid
        // with the current list width.
        val spanCount =
            (if (context == null || !AppContextProvider.isTablet(context!!)
            ) defaultSpanCount.toInt() else AppContextProvider.computeGrid(
                context!!,
                (if (recyclerView != null) recyclerView!!.getWidth() else 0),
                false
            ).value)
        val layoutManager =
            (if (recyclerView != null) recyclerView!!.layoutManager else null) as? GridLayoutManager
        // The layout changes only when the count differs. For example, a grid at 2 with a computed
        // 2 is left alone, while a computed 3 sets 3 and requests a new layout. A layout manager
        // that is not a grid casts to null and is skipped.
        if (layoutManager != null && layoutManager.spanCount != spanCount) {
            layoutManager.setSpanCount(spanCount)
            if (recyclerView != null) {
                recyclerView!!.requestLayout()
            }
        }
    }

    fun openThemeDetail(themeInfo: ThemeInfo) {
        // Clears the cached detail entry before launching so the detail screen does not pick up an
        // earlier theme.
        ThemeDetailCache.instance.current = null
        val intent = Intent(context, ThemeDetailActivity::class.java)
        intent.putExtra(
            StringUtils.decodeString("", ""),
            (if (themeInfo.isBuiltIn) StringUtils.decodeString(
                "",
                ""
            ) else themeInfo.id)
        )
        // Only custom themes also carry their path, style name and color.
        if (themeInfo.isCustom) {
            intent.putExtra(StringUtils.decodeString("", ""), themeInfo.themePath)
            intent.putExtra(StringUtils.decodeString("", ""), themeInfo.styleName)
            intent.putExtra(StringUtils.decodeString("", ""), themeInfo.customColor)
        }
        intent.putExtra(StringUtils.decodeString("", ""), selectedPosition)
        intent.putExtra(StringUtils.decodeString("", ""), themeInfo.category)
        intent.putExtra(StringUtils.decodeString("", ""), themeName)
        intent.putExtra(StringUtils.decodeString("", ""), themeInfo.source)
        startActivity(intent)
    }

    /** Makes the theme the lock screen's current theme and marks it in the list. */
    fun applyTheme(theme: ThemeInfo) {
        val context = context ?: return
        // The name is preferred, and a null or empty name falls back to themePath.
        val current = if (!theme.name.isNullOrEmpty()) theme.name else theme.themePath
        LockPrefs.getInstance().writePref(context, "current_theme", current, true)
        // Sets a flag shared through ThemeActivity rather than through this fragment.
        ThemeActivity.themeChanged = true
        adapter?.notifyDataSetChanged()
    }

    fun adjustRecyclerHeight() {
        try {
            // Skipped while the list reports a height of 0. Any exception in the steps below is
            // dropped.
            if ((recyclerView == null || recyclerView!!.height != 0)) {
                if (activity != null) {
                    val layoutParams =
                        (if (recyclerView != null) recyclerView!!.layoutParams else null) as ConstraintLayout.LayoutParams
                    // Keeps the current height and adds 50 dp only while isProMode is false but a
                    // subscription is active. For example, 800 px at a density of 2 becomes 900
                    // px.
                    layoutParams.height = recyclerView!!.height
                    if (!isProMode && AppLockManager.getInstance(activity).isSubscribed()
                    ) {
                        layoutParams.height += DensityUtils.dpToPx(50.0f)
                    }
                    if (recyclerView != null) {
                        recyclerView!!.layoutParams = layoutParams
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super@ThemeListFragment2.onConfigurationChanged(configuration)
        if (recyclerView != null) {
            // Posting defers the code 2 task until the view's queued work after the configuration
            // change.
            recyclerView!!.post(ThemeListTask(this, 2.toByte()))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(insetsChangedEvent: InsetsChangedEvent?) {
        // Events are ignored while the host activity is finishing or destroyed, or when the
        // fragment is not active.
        if ((activity != null && activity!!.isFinishing) || (activity != null && activity!!.isDestroyed) || !isActive
        ) {
            return
        }

        try {
            // Position 0 sets only the 10 dp right padding, which removes any bottom padding set
            // earlier.
            if ((insetsChangedEvent != null && insetsChangedEvent.position == 0)) {
                if (recyclerView != null) {
                    recyclerView!!.setPadding(0, 0, DensityUtils.dpToPx(10.0f), 0)
                    return
                }
                return
            }
            // Leave room at the bottom when the reported position comes close to the list's bottom edge
            if (insetsChangedEvent?.position!! - recyclerView?.bottom!! < DensityUtils.dpToPx(70.0f) && recyclerView != null) {
                recyclerView!!.setPadding(0, 0, DensityUtils.dpToPx(10.0f), DensityUtils.dpToPx(50.0f))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super@ThemeListFragment2.onCreate(bundle)
        // Falls back to -1 when there are no arguments or the key is absent.
        this.initialPosition = arguments?.getInt(StringUtils.decodeString("", ""), -1) ?: -1
        this.themeName = arguments?.getString(StringUtils.decodeString("", ""))
        val themeInfos = arguments?.getSerializable(
            StringUtils.decodeString(
                "",
                ""
            )
        ) as ArrayList<ThemeInfo>?
        if (themeInfos != null && !themeInfos.isEmpty()) {
            this.themes.clear()
            this.themes.addAll(themeInfos)
        }
        this.isProMode = AppLockManager.getInstance(context).isSubscribed()
        // Registration happens in onCreate, which satisfies the rule that result launchers must be
        // registered before the fragment is started.
        this.themeLauncher = this.registerForActivityResult(
            StartActivityForResultContract(1),
            AudioLoadCallback(this, 7.toByte())
        )
    }
}
