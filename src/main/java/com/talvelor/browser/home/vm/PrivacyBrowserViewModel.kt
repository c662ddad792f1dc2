/*
 * Keeps the tab list and the current tab, and reports each change through its observable fields.
 * Every switch goes through selectTab, which stamps tabLastAccess; openTab reads those stamps to
 * evict the least recently used other tab once 10 are open. loadUrlOrSearch turns typed text into
 * a URL or a search built on searchUrlTemplate, which updateSearchUrl sets from a stored
 * preference. saveTabState hands a Bundle of tab URLs to the shared single-thread executor.
 */
package com.talvelor.browser.home.vm

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import androidx.core.widget.NestedScrollView
import applock.lockapps.fingerprint.password.locker.base.LockApplication
import com.talvelor.bases.component.activitys.BaseViewModel
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import unnamed.BrowserFragment
import unnamed.CachedFile
import unnamed.LockTask
import unnamed.ObservableValue
import unnamed.UrlPatterns
import unnamed.VaultPreferences

/**
 * 浏览器页面的 ViewModel。
 * 负责管理浏览器核心逻辑，包括：
 * 1. 多标签页管理
 * 2. 后退导航
 * 3. Tab 状态保存
 * 4. 搜索与 URL 处理
 */
class PrivacyBrowserViewModel : BaseViewModel() {

    /** 为 true 时跳过 Tab 状态保存 */
    @Volatile
    @JvmField
    var isSaving = false

    @Volatile
    @JvmField
    var isRestoring = false

    /** 当前激活的 Tab Fragment 引用 */
    @JvmField
    var currentTab: BrowserFragment? = null

    var lastTabSwitchTime: Long = 0

    /** 按位累积的完成标志位 */
    @Volatile
    @JvmField
    var completionFlags = 0

    /**
     * Synchronized so the OR and the check can't interleave across threads. The event fires only
     * when the value is exactly 3: adding 1 gives 1, then adding 2 gives 3 and posts true. A bit
     * such as 4 keeps it from ever equalling 3, and repeat adds after reaching 3 post again.
     */
    @Synchronized
    fun addCompletionFlag(flag: Int) {
        completionFlags = completionFlags or flag
        // 标志位 1 和 2 均已设置时发出通知
        if (completionFlags == 3) {
            closeAllEvent.postValue(true)
        }
    }

    /** 通知事件 */
    @JvmField
    val tabCountData = ObservableValue<Any?>()
    @JvmField
    val tabSwitchEvent = ObservableValue<Any?>()
    @JvmField
    val navigationState = ObservableValue<Any?>()
    @JvmField
    val currentUrlData = ObservableValue<Any?>()
    @JvmField
    val loadingData = ObservableValue<Any?>()
    @JvmField
    val progressData = ObservableValue<Any?>()
    @JvmField
    val newTabEvent = ObservableValue<Any?>()
    @JvmField
    val tabsUpdatedEvent = ObservableValue<Any?>()
    @JvmField
    val errorEvent = ObservableValue<Any?>()
    @JvmField
    val closeAllEvent = ObservableValue<Any?>()
    @JvmField
    val titleData = ObservableValue<Any?>()
    @JvmField
    val faviconData = ObservableValue<Any?>()
    @JvmField
    val securityData = ObservableValue<Any?>()
    val searchEvent = ObservableValue<Any?>()

    /**
     * Tab order; positions given to closeTab and switchToTab, and the saveTabState keys, all index
     * into this list.
     */
    @JvmField
    val tabs = mutableListOf<BrowserFragment>()
    /**
     * Last time each tab was opened, selected or left. openTab evicts the smallest value, and
     * closing removes entries so closed tabs aren't picked.
     */
    val tabLastAccess = HashMap<BrowserFragment, Long>()
    var searchUrlTemplate: String = "https://www.google.com/search?client=lightning&ie=UTF-8&oe=UTF-8&q="

    @JvmField
    var activeIndex = -1

    init {
        updateSearchUrl()
    }

    /**
     * 当前 Tab 可后退时执行后退
     */
    fun goBack() {
        val tab = currentTab ?: return
        // Locks on the tab so the canGoBack check and goBack run as one step.
        synchronized(tab) {
            if (tab.binding?.webView?.canGoBack() == true) {
                tab.binding?.webView?.goBack()
            }
        }
    }

    /**
     * 清理所有 Tab 页面
     * @param openAdd 是否在清理后立即打开一个新 Tab
     */
    fun clearAllTabs(openAdd: Boolean) {
        // A copy is sent because tabs is cleared next; observers get the removed tabs, just as
        // closeTab sends its one tab.
        tabsUpdatedEvent.setValue(ArrayList(tabs))
        tabs.clear()
        tabLastAccess.clear()
        currentTab = null
        tabCountData.setValue(tabs.size)
        if (openAdd) {
            openTab("about:blank", true)
        }
    }

    /**
     * 关闭指定位置指定的 Tab
     */
    fun closeTab(position: Int) {
        // Ignores out-of-range positions, including the -1 that openTab passes when it finds
        // nothing to evict.
        if (position >= tabs.size || position < 0) return
        val tab = tabs.removeAt(position)
        tabsUpdatedEvent.setValue(listOf(tab))
        tabLastAccess.remove(tab)

        // 如果关闭的是当前 Tab，需要切换到相邻的其他 Tab
        if (currentTab == tab) {
            // Cleared first so selectTab treats the next tab as new and doesn't stamp the removed
            // one back into the map.
            currentTab = null // 重置当前引用
            // Position now points at the tab after the closed one: closing index 1 of [A,B,C]
            // selects C, closing index 2 selects B, and closing the only tab opens a blank one.
            if (position < tabs.size) {
                switchToTab(position)
            } else {
                val next = position - 1
                if (next >= 0) {
                    switchToTab(next)
                } else {
                    openTab("about:blank", true)
                }
            }
        }
        tabCountData.setValue(tabs.size)
    }

    /**
     * 获取当前 Tab 的 URL
     */
    fun getCurrentUrl(): String? {
        return currentTab?.binding?.webView?.url
    }

    /**
     * 判断当前 Tab 的滚动内容区域是否可见
     */
    fun isContentVisible() =
        currentTab?.binding?.nativeHome?.nestedScroll?.visibility == View.VISIBLE

    /**
     * 新建并打开一个 Tab
     * @param url 初始加载的 URL
     * @param switchNow 是否立即切换到该 Tab
     */
    fun openTab(url: String, switchNow: Boolean) {
        // If the map holds no tab other than the current one, oldestTab stays null, indexOf gives
        // -1 and nothing is closed.
        if (tabs.size >= 10) {
            // 寻找非现激活状态且最久未访问的 Tab 进行关闭
            var oldestTime = Long.MAX_VALUE
            var oldestTab: BrowserFragment? = null
            for ((tab, lastAccess) in tabLastAccess) {
                if (tab != currentTab && lastAccess < oldestTime) {
                    oldestTab = tab
                    oldestTime = lastAccess
                }
            }
            closeTab(tabs.indexOf(oldestTab))
        }

        val tab = BrowserFragment()
        val args = Bundle().apply {
            putString("params_load_url", url)
            putBoolean("params_is_incognito", false)
        }
        tab.writeState(args) // 将初始参数写入 Fragment

        tabs.add(tab)
        tabCountData.setValue(tabs.size)
        // Stamped even for background tabs so they can be ranked for eviction.
        tabLastAccess[tab] = System.currentTimeMillis()

        // 根据参数决定触发普通切换还是后台新建通知
        if (switchNow) {
            selectTab(tab)
        } else {
            newTabEvent.setValue(tab)
        }
    }

    /**
     * 通过索引切换到指定的 Tab
     */
    fun switchToTab(index: Int) {
        if (index >= tabs.size || index < 0) return
        selectTab(tabs[index])
    }

    /**
     * 切换当前活跃 Tab 的具体实现
     */
    fun selectTab(next: BrowserFragment) {
        if (next == currentTab) return

        val old = currentTab
        if (old != null) {
            tabLastAccess[old] = System.currentTimeMillis()
        }
        tabLastAccess[next] = System.currentTimeMillis()
        currentTab = next

        // 同步刷新当前 UI 需要的元数据
        currentUrlData.setValue(next.binding?.webView?.url)

        // 通知切换：新 Tab 与旧 Tab
        tabSwitchEvent.setValue(CachedFile(next, old))
    }

    /**
     * 读取搜索引擎设置并刷新搜索 URL 模板
     */
    fun updateSearchUrl() {
        // A choice of 1 selects Bing, 2 selects DuckDuckGo, and anything else selects Google; the
        // engine dialog highlights its rows by the same numbering.
        val choice = VaultPreferences.getInstance().readInt(0, LockApplication.instance, "browser_search_choice")
        searchUrlTemplate = when (choice) {
            1 -> "https://www.bing.com/search?q="
            2 -> "https://duckduckgo.com/?t=lightning&q="
            else -> "https://www.google.com/search?client=lightning&ie=UTF-8&oe=UTF-8&q="
        }
    }

    /**
     * 保存 Tab 状态。
     * 会将当前所有打开的 Tab 的 URL 及激活索引存入 Bundle，并交由后台线程处理。
     */
    fun saveTabState() {
        if (isSaving) return

        val state = Bundle()
        // Only tabs with a WebView are written, keyed by list index, so keys can have gaps. For
        // example, [A without a view, B with a view and current] yields WebView_1 and current=1
        // but no WebView_0. The current key is absent if the current tab has no view.
        tabs.forEachIndexed { i, tab ->
            val view = tab.binding?.webView
            if (view != null) {
                if (currentTab == tab) {
                    state.putInt("current", i)
                }
                state.putBundle("WebView_" + i, Bundle().apply {
                    putString("web_url", view.url)
                })
            }
        }

        // 放入独立的线程防止主线程卡顿
        IO_EXECUTOR.execute(LockTask(this, state, 16))
    }

    /**
     * 处理用户输入的 URL 或搜索关键字。
     */
    fun loadUrlOrSearch(query: String?) {
        if (TextUtils.isEmpty(query)) return

        // Appending %s gives composeSearchUrl the placeholder it replaces with the encoded query.
        val searchUrl = searchUrlTemplate + "%s"
        val input = query?.trim() ?: ""

        currentTab?.let { tab ->
            var url = input.trim()
            val hasSpace = url.indexOf(' ') != -1
            // 1. 带协议的 URL：协议转小写，含空格时编码空格
            // 2. 不含空格且可识别的网址：补全为完整 URL
            // 3. 其余内容封装为搜索 URL
            val matcher = UrlPatterns.SCHEME.matcher(url)
            // Group 1 is taken as the scheme and group 2 as the rest; only the scheme is
            // lowercased.
            if (matcher.matches()) {
                val scheme = matcher.group(1)
                val schemeLower = scheme.lowercase(Locale.getDefault())
                if (schemeLower != scheme) {
                    url = schemeLower + matcher.group(2)
                }
                // Spaces become %20 only when the string still matches WEB_URL; otherwise it loads
                // unchanged.
                if (hasSpace && Patterns.WEB_URL.matcher(url).matches()) {
                    url = url.replace(" ", "%20")
                }
            } else if (!hasSpace && Patterns.WEB_URL.matcher(url).matches()) {
                url = URLUtil.guessUrl(url)
            } else {
                // Text with spaces, or text that isn't URL-like, is URL-encoded into the query, so
                // cats dogs ends in q=cats+dogs.
                url = URLUtil.composeSearchUrl(url, searchUrl, "%s")
            }
            tab.loadUrl(url)
        }
    }

    companion object {
        /**
         * 单线程执行器，保证后台任务按顺序执行。
         */
        @JvmField
        val IO_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()

        /**
         * 检查 "退出时清理" 功能是否有至少一项开启。
         * 包括：历史记录、Cookie 或缓存。
         */
        @JvmStatic
        fun isClearOnExitEnabled(): Boolean {
            val ctx = LockApplication.instance
            // Each flag defaults to false, and || stops at the first true one.
            return VaultPreferences.getInstance().readBoolean(ctx, "browser_clear_history", false) ||
                    VaultPreferences.getInstance().readBoolean(ctx, "browser_clear_cookies", false) ||
                    VaultPreferences.getInstance().readBoolean(ctx, "browser_clear_cache", false)
        }
    }
}
