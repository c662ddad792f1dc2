package com.talvelor.browser.history.vm

import com.talvelor.bases.component.activitys.BaseViewModel
import unnamed.ObservableValue

/** ViewModel for the browser history screen */
class HistoryViewModel : BaseViewModel() {

    val historyData = ObservableValue<Any?>()

    val selectionData = ObservableValue<Any?>()
}
