/*
 * Holds two untyped observable values, historyData and selectionData, for other code to set and
 * observe, with no logic of its own.
 */
package com.talvelor.browser.history.vm

import com.talvelor.bases.component.activitys.BaseViewModel
import unnamed.ObservableValue

/** ViewModel for the browser history screen */
class HistoryViewModel : BaseViewModel() {

    @JvmField val historyData = ObservableValue<Any?>()

    @JvmField val selectionData = ObservableValue<Any?>()
}
