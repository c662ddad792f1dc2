/*
 * Runs one of 29 short jobs on a single untyped target, chosen by a byte code, so that a single
 * Runnable class can be posted for many unrelated tasks. Each branch casts the target to the type
 * it expects and runs its work once. Most branches are a single call or a small guard. Three are
 * larger: a dialog or cover-view resize from measured sizes, a camera worker loop, and an
 * accessibility pass that diffs stored semantics snapshots against the current ones, sends events,
 * and then stores new snapshots for the next pass.
 */
package unnamed

import androidx.appcompat.widget.a.AppGuideActivity
import android.hardware.camera2.CameraDevice
import android.text.TextUtils
import android.view.ViewGroup


import com.inmobi.media.Aq
import com.inmobi.media.C0
import com.talvelor.bases.component.dialog.BaseBottomSheetDialog
import com.talvelor.browser.bookmark.dialog.BookmarkDialog

import gallery.hidepictures.photovault.lockgallery.ss.activities.AudioPlayActivity

/**
 * Runs one of several posted tasks on [target]; [type] selects which one.
 */
class DispatchRunnable2(@JvmField val target: Any?, @JvmField val type: Byte) : Runnable {
    /**
     * The target is cast before use, so a target of the wrong class for its code throws
     * ClassCastException. Codes 0 through 27 have their own branches. Every other byte value,
     * negatives included, falls to the else branch.
     */
    override fun run() {
        when (type.toInt()) {
            // Clears Glide's disk cache. Glide requires this call off the main thread.
            0 -> {
                (target as com.bumptech.glide.Glide).clearDiskCache()
            }

            // Calls the posted callback with true; whatever it returns is discarded.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Boolean, *>).invoke(true)
            }

            // Widens the dialog's window to the width from getDialogWidth. The attributes are only
            // written back when that width is positive and differs from the current one, so an
            // unchanged width causes no window update.
            2 -> {
                val dialog = target as AppDialog
                val window = dialog.window
                if (window != null) {
                    val width = StringUtils.getDialogWidth(dialog.context)
                    if (width > 0) {
                        val attributes = window.attributes
                        if (attributes.width != width) {
                            attributes.width = width
                            window.attributes = attributes
                        }
                    }
                }
            }

            // Calls the posted no-argument callback and ignores its result.
            3 -> {
                (target as Function0<*>).invoke()
            }

            // Replays a held hover event. The k0 flag is cleared first. e0 must be non-null, or
            // the !! throws. The event is passed to u only when its masked action is 10; any other
            // action reaches the illegal-state path named in the message.
            4 -> {
                val view = target as ComposeHostView
                view.k0 = false
                val lastEvent = view.e0!!
                if (lastEvent.actionMasked == 10) {
                    view.u(lastEvent)
                } else {
                    ComposeErrors.illegalState("The ACTION_HOVER_EXIT event was not cleared.")
                }
            }

            5 -> {
                // Accessibility pass: previousNodes and previousRoot hold the snapshots from the
                // last pass. Each current node that also has a snapshot is compared key by key,
                // and events are sent for what changed. After that, panes are reconciled and every
                // snapshot is rebuilt. changesPending is cleared only at the very end.
                val delegate = target as ComposeAccessibilityDelegate
                val view = delegate.view
                view.l(true)
                val previousNodes = delegate.previousNodes
                // Runs after view.l(true) and before currentNodes() is read, and still sees the
                // previous root snapshot. The previous root is replaced only at the end of the
                // pass.
                delegate.checkSemanticsChanges(view.semanticsOwner.a(), delegate.previousRoot)
                val currentNodes = delegate.currentNodes()
                // Content-change values passed to sendEventDefault. The state value goes out
                // first, then the undefined value, as a pair.
                val contentChangeState: Int? = 64
                val contentChangeUndefined: Int? = 0
                val scrollScopes = delegate.scrollScopes
                // Keeps the old scroll scopes while the live list is cleared. A node that already
                // had a scope keeps that same object, and only a node without one gets a new
                // ScrollScope.
                val oldScrollScopes = ArrayList(scrollScopes)
                scrollScopes.clear()
                for (nodeKey in currentNodes.keys) {
                    val id = (nodeKey as Number).toInt()
                    // Nodes with no snapshot from the last pass are skipped here, so a node that
                    // has just appeared sends no change events in this loop.
                    val previous = previousNodes.get(id) as NodeSnapshot? ?: continue
                    val oldConfig = previous.config
                    // Every id in currentNodes must map to an entry with a node; otherwise the !!
                    // throws.
                    val node = (currentNodes.get(id) as NodeEntry?)?.node!!
                    val nodeId = node.id
                    val config = node.unmergedConfig
                    var changed = false
                    @Suppress("UNCHECKED_CAST")
                    for (entry in config as Iterable<Map.Entry<SemanticsKey, Any?>>) {
                        // newScope is true only for a scroll key on a node that had no scope
                        // before. A new scope forces the change branches below to run even when
                        // the value equals the old one.
                        val newScope: Boolean
                        if (entry.key != SemanticsKeys.horizontalScroll && entry.key != SemanticsKeys.verticalScroll) {
                            newScope = false
                        } else {
                            var scope = ScrollScopes.findById(id, oldScrollScopes)
                            if (scope != null) {
                                newScope = false
                            } else {
                                scope = ScrollScope(id, scrollScopes)
                                newScope = true
                            }
                            scrollScopes.add(scope)
                        }
                        if (newScope || entry.value != SemanticsLookup.getOrNull(oldConfig, entry.key)) {
                            val changedKey = entry.key
                            // A pane title change sends its event only when the old config already
                            // had a title. A newly titled pane is announced later, when snapshots
                            // are rebuilt.
                            if (changedKey == SemanticsKeys.paneTitle) {
                                val paneTitle = entry.value as String
                                if (oldConfig.contains(SemanticsKeys.paneTitle)) {
                                    delegate.sendPaneChangeEvent(id, 8, paneTitle)
                                }
                            } else if (changedKey == SemanticsKeys.stateDescription || changedKey == SemanticsKeys.toggleableState) {
                                // State description and toggleable state share this path: two
                                // events with the same type, first with the state value and then
                                // with the undefined value.
                                ComposeAccessibilityDelegate.sendEventDefault(delegate, delegate.toVirtualId(id), 2048, contentChangeState, 8)
                                ComposeAccessibilityDelegate.sendEventDefault(delegate, delegate.toVirtualId(id), 2048, contentChangeUndefined, 8)
                            } else if (changedKey == SemanticsKeys.progressRange) {
                                ComposeAccessibilityDelegate.sendEventDefault(delegate, delegate.toVirtualId(id), 2048, contentChangeState, 8)
                                ComposeAccessibilityDelegate.sendEventDefault(delegate, delegate.toVirtualId(id), 2048, contentChangeUndefined, 8)
                            } else if (changedKey == SemanticsKeys.selected) {
                                // For role value 4, a change of selected sends one event of type 4
                                // when the node is now selected. That event carries the joined
                                // content description and text from a merged SemanticsNodeData.
                                // When the node is now unselected, only the undefined-value event
                                // is sent. Other roles get the usual pair of events.
                                val role = SemanticsLookup.getOrNull(node.config(), SemanticsKeys.role) as RoleValue?
                                if (role == null || role.value != 4) {
                                    ComposeAccessibilityDelegate.sendEventDefault(delegate, delegate.toVirtualId(id), 2048, contentChangeState, 8)
                                    ComposeAccessibilityDelegate.sendEventDefault(delegate, delegate.toVirtualId(id), 2048, contentChangeUndefined, 8)
                                } else if (SemanticsLookup.getOrNull(node.config(), SemanticsKeys.selected) == true) {
                                    val event = delegate.createEvent(delegate.toVirtualId(id), 4)
                                    val mergedNode = SemanticsNodeData(node.outerNode, true)
                                    @Suppress("UNCHECKED_CAST")
                                    val descriptions = SemanticsLookup.getOrNull(mergedNode.config(), SemanticsKeys.contentDescription) as List<String>?
                                    val contentDescription = if (descriptions != null) ListJoiner.join(descriptions) else null
                                    @Suppress("UNCHECKED_CAST")
                                    val texts = SemanticsLookup.getOrNull(mergedNode.config(), SemanticsKeys.text) as List<String>?
                                    val text = if (texts != null) ListJoiner.join(texts) else null
                                    if (contentDescription != null) {
                                        event.contentDescription = contentDescription
                                    }
                                    if (text != null) {
                                        event.text.add(text)
                                    }
                                    delegate.sendEvent(event)
                                } else {
                                    ComposeAccessibilityDelegate.sendEventDefault(delegate, delegate.toVirtualId(id), 2048, contentChangeUndefined, 8)
                                }
                            } else if (changedKey == SemanticsKeys.contentDescription) {
                                val virtualId = delegate.toVirtualId(id)
                                // A content description change sends the new description list
                                // along with change value 4.
                                val contentChangeDescription: Int? = 4
                                @Suppress("UNCHECKED_CAST")
                                delegate.sendEventWithDescription(virtualId, 2048, contentChangeDescription, entry.value as List<String>)
                            } else if (changedKey == SemanticsKeys.editableText) {
                                // A text diff is sent only when the node supports the setText
                                // action. Otherwise this key falls through to a plain change event
                                // with value 2.
                                if (config.contains(SemanticsActionKeys.setText)) {
                                    val oldText: CharSequence = SemanticsLookup.getOrNull(oldConfig, SemanticsKeys.editableText) as AnnotatedText? ?: ""
                                    val newText: CharSequence = SemanticsLookup.getOrNull(config, SemanticsKeys.editableText) as AnnotatedText? ?: ""
                                    val oldLength = oldText.length
                                    val newLength = newText.length
                                    // Both scans stop at the shorter length, so index reads stay
                                    // inside both texts.
                                    val minLength = if (oldLength > newLength) newLength else oldLength
                                    // Length of the common prefix, then of the common suffix after it
                                    var start = 0
                                    while (start < minLength && oldText[start] == newText[start]) {
                                        start++
                                    }
                                    var end = 0
                                    // The suffix scan is limited to minLength minus start so the
                                    // suffix never overlaps the prefix. For old "ab" and new
                                    // "abc": start is 2 and the bound is 0, so end stays 0, giving
                                    // removed 0 and added 1.
                                    while (end < minLength - start && oldText[oldLength - 1 - end] == newText[newLength - 1 - end]) {
                                        end++
                                    }
                                    // For old "abcd" and new "abXd": start is 2 and end is 1. That
                                    // gives removedCount 4-1-2=1 and addedCount 4-1-2=1, starting
                                    // at fromIndex 2.
                                    val removedCount = oldLength - end - start
                                    val addedCount = newLength - end - start
                                    val event = delegate.createEvent(delegate.toVirtualId(id), 16)
                                    event.fromIndex = start
                                    event.removedCount = removedCount
                                    event.addedCount = addedCount
                                    event.beforeText = oldText
                                    event.text.add(ComposeAccessibilityDelegate.trimText(newText))
                                    delegate.sendEvent(event)
                                    // The continue skips the rest of this key's handling after the
                                    // text event, so no generic change event is sent for editable
                                    // text.
                                    continue
                                }
                                ComposeAccessibilityDelegate.sendEventDefault(delegate, delegate.toVirtualId(id), 2048, 2, 8)
                            } else if (changedKey == SemanticsKeys.textSelectionRange) {
                                val selectedText = (SemanticsLookup.getOrNull(config, SemanticsKeys.editableText) as AnnotatedText?)?.text ?: ""
                                // Start and end are packed into the high and low 32 bits
                                val range = (config.get(SemanticsKeys.textSelectionRange) as PackedTextRange).value
                                // For a range of 0x0000000300000005, the selection start is 3 and
                                // the end is 5. The selected text defaults to empty when the node
                                // has no editable text.
                                delegate.sendEvent(
                                    delegate.createTextSelectionEvent(
                                        delegate.toVirtualId(id),
                                        (range shr 32).toInt(),
                                        (range and 0xffffffffL).toInt(),
                                        selectedText.length,
                                        ComposeAccessibilityDelegate.trimText(selectedText) as String
                                    )
                                )
                                // Uses nodeId from the node itself instead of the map key id.
                                delegate.sendPendingTraversal(nodeId)
                            } else if (changedKey == SemanticsKeys.horizontalScroll || changedKey == SemanticsKeys.verticalScroll) {
                                delegate.notifySubtreeChanged(node.layoutNode)
                                // The !! holds because any scroll key reaching here was given a
                                // scope at the top of this entry's handling, either reused or new.
                                val scope = ScrollScopes.findById(id, scrollScopes)!!
                                if (SemanticsLookup.getOrNull(config, SemanticsKeys.horizontalScroll) != null) {
                                    RuntimeChecks.fail()
                                    return
                                }
                                if (SemanticsLookup.getOrNull(config, SemanticsKeys.verticalScroll) != null) {
                                    RuntimeChecks.fail()
                                    return
                                }
                                // Observation of the scope is registered only while the scope is
                                // in its own allScopes list.
                                if (scope.allScopes.contains(scope)) {
                                    view.snapshotObserver.a(scope, delegate.scrollObserverCallback, ScrollScopeUpdate(scope, delegate))
                                }
                            } else if (changedKey == SemanticsKeys.focused) {
                                // Gaining focus also sends a type 8 event before the
                                // content-change event. Losing focus sends only the content-change
                                // event.
                                if (entry.value as Boolean) {
                                    delegate.sendEvent(delegate.createEvent(delegate.toVirtualId(nodeId), 8))
                                }
                                ComposeAccessibilityDelegate.sendEventDefault(delegate, delegate.toVirtualId(nodeId), 2048, contentChangeUndefined, 8)
                            } else if (changedKey == SemanticsActionKeys.customActions) {
                                // A custom action list with no old list counts as changed only
                                // when it is non-empty. With an old list present, changed comes
                                // from comparing the two label sets both ways.
                                val newActions = config.get(SemanticsActionKeys.customActions) as List<*>
                                val oldActions = SemanticsLookup.getOrNull(oldConfig, SemanticsActionKeys.customActions) as List<*>?
                                if (oldActions != null) {
                                    val newLabels = LinkedHashSet<Any?>()
                                    if (newActions.size > 0) {
                                        newActions[0]!!
                                        RuntimeChecks.fail()
                                        return
                                    }
                                    val oldLabels = LinkedHashSet<Any?>()
                                    if (oldActions.size > 0) {
                                        oldActions[0]!!
                                        RuntimeChecks.fail()
                                        return
                                    }
                                    changed = !(newLabels.containsAll(oldLabels) && oldLabels.containsAll(newLabels))
                                } else if (!newActions.isEmpty()) {
                                    changed = true
                                }
                            } else if (entry.value is LabeledAction) {
                                val newAction = entry.value as LabeledAction
                                val oldValue = SemanticsLookup.getOrNull(oldConfig, entry.key)
                                val same: Boolean
                                if (newAction !== oldValue) {
                                    if (oldValue is LabeledAction) {
                                        val oldCallback = oldValue.action
                                        if (newAction.label == oldValue.label) {
                                            val newCallback = newAction.action
                                            // Two labeled actions count as the same when the
                                            // labels match and both callbacks are present or both
                                            // are absent; the callbacks themselves are not
                                            // compared. The same instance is always the same. An
                                            // old value that is not a LabeledAction is never the
                                            // same.
                                            same = (newCallback != null || oldCallback == null) &&
                                                (newCallback == null || oldCallback != null)
                                        } else {
                                            same = false
                                        }
                                    } else {
                                        same = false
                                    }
                                } else {
                                    same = true
                                }
                                changed = !same
                            } else {
                                // Any other key whose value differs is treated as a generic
                                // change.
                                changed = true
                            }
                        }
                    }
                    // A key that existed before but is gone now also counts as a change
                    if (!changed) {
                        @Suppress("UNCHECKED_CAST")
                        for (oldEntry in oldConfig as Iterable<Map.Entry<SemanticsKey, Any?>>) {
                            // Checks whether any key from the old config is gone from the node's
                            // current config.
                            if (!node.config().contains(oldEntry.key)) {
                                changed = true
                                break
                            }
                        }
                    }
                    // One undefined-value event is sent per changed node, on top of any
                    // key-specific events above.
                    if (changed) {
                        ComposeAccessibilityDelegate.sendEventDefault(delegate, delegate.toVirtualId(id), 2048, contentChangeUndefined, 8)
                    }
                }
                // Panes that no longer exist, or that lost their title, are removed and announced
                // with type 32. The title comes from the old snapshot, or null if there is none.
                // This must run before previousNodes is cleared below.
                val paneIds = delegate.paneIds
                val iterator = IdSetIterator(paneIds)
                while (iterator.hasNext()) {
                    val paneId = iterator.next() as Int
                    val paneNode = (delegate.currentNodes().get(paneId) as NodeEntry?)?.node
                    if (paneNode != null && paneNode.config().contains(SemanticsKeys.paneTitle)) {
                        continue
                    }
                    paneIds.remove(paneId)
                    val oldPaneConfig = (previousNodes.get(paneId) as NodeSnapshot?)?.config
                    val paneTitle = if (oldPaneConfig != null) {
                        SemanticsLookup.getOrNull(oldPaneConfig, SemanticsKeys.paneTitle) as String?
                    } else {
                        null
                    }
                    delegate.sendPaneChangeEvent(paneId, 32, paneTitle)
                }
                // Every snapshot is rebuilt from the current nodes, so the next pass compares
                // against this state.
                previousNodes.clear()
                for (entry in delegate.currentNodes().entries) {
                    val nodeEntry = entry.value as NodeEntry
                    val nodeConfig = nodeEntry.node.config()
                    // add returns true only for ids not already in paneIds, so each pane is
                    // announced with type 16 only once, on the pass that first sees it titled.
                    if (nodeConfig.contains(SemanticsKeys.paneTitle) && paneIds.add(entry.key)) {
                        delegate.sendPaneChangeEvent(
                            (entry.key as Number).toInt(),
                            16,
                            nodeEntry.node.unmergedConfig.get(SemanticsKeys.paneTitle) as String?
                        )
                    }
                    previousNodes.put(entry.key, NodeSnapshot(nodeEntry.node, delegate.currentNodes()))
                }
                // Stores the new root snapshot used by the next checkSemanticsChanges call, then
                // marks that no changes are pending.
                delegate.previousRoot = NodeSnapshot(view.semanticsOwner.a(), delegate.currentNodes())
                delegate.changesPending = false
            }

            // Closes the guide activity.
            6 -> {
                (target as AppGuideActivity).finish()
            }

            7 -> {
                // Passes the Aq target to Aq.a.
                Aq.a(target as Aq)
            }

            // Drops one reference under the resource's lock. Nothing happens once released is
            // true. Going from 1 to 0 calls release(). Going from 0 to -1 stores an
            // IllegalStateException as the failure instead. The nested lock on the same object is
            // reentrant in the JVM.
            8 -> {
                val resource = target as RefCountedResource
                synchronized(resource.lock) {
                    if (!resource.released) {
                        resource.refCount -= 1L
                        val count = resource.refCount
                        if (count <= 0L) {
                            if (count < 0L) {
                                val error = IllegalStateException()
                                synchronized(resource.lock) {
                                    resource.failure = error
                                }
                            } else {
                                resource.release()
                            }
                        }
                    }
                }
            }

            // Same reference drop as code 8, on the same resource type.
            9 -> {
                val task = target as RefCountedResource
                synchronized(task.lock) {
                    if (!task.released) {
                        task.refCount -= 1L
                        val count = task.refCount
                        if (count <= 0L) {
                            if (count < 0L) {
                                val error = IllegalStateException()
                                synchronized(task.lock) {
                                    task.failure = error
                                }
                            } else {
                                task.release()
                            }
                        }
                    }
                }
            }

            10 -> {
                val audioPlayActivity = target as AudioPlayActivity
                // Resizes the square cover view, but only while the activity is alive and has a
                // playList. A root width of 0 means it has not been laid out yet, so nothing
                // changes.
                if (!audioPlayActivity.isFinishing && !audioPlayActivity.isDestroyed && audioPlayActivity.playList != null) {
                    val width = audioPlayActivity.binding.root.width
                    if (width > 0) {
                        val layoutParams = audioPlayActivity.binding.coverView.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                        val isLandscapeOrTablet = ScreenUtils.isLandscape(audioPlayActivity)
                        val binding = audioPlayActivity.binding
                        var size = 0
                        if (isLandscapeOrTablet) {
                            // In landscape, nothing changes when the bottom panel does not start
                            // below the top bar.
                            if (binding.bottomPanel.top <= audioPlayActivity.binding.topBar.bottom) return
                            val layoutParams1 = audioPlayActivity.binding.titleView.layoutParams as ViewGroup.MarginLayoutParams
                            val layoutParams2 = audioPlayActivity.binding.subtitleView.layoutParams as ViewGroup.MarginLayoutParams
                            val titleHeight = audioPlayActivity.binding.titleView.measuredHeight
                            val textHeight = audioPlayActivity.binding.subtitleView.measuredHeight + titleHeight +
                                layoutParams1.topMargin + layoutParams1.bottomMargin +
                                layoutParams2.topMargin + layoutParams2.bottomMargin
                            // The space left between the top bar and the bottom panel, after the
                            // title, subtitle, their margins, and a 24dp gap. For example, with
                            // top 900, bottom 100, text 150, and a 24dp gap of 60px, this gives
                            // 590.
                            val audioHeightToSet = audioPlayActivity.binding.bottomPanel.top - audioPlayActivity.binding.topBar.bottom -
                                textHeight - DensityUtils.dpToPx(24.0f)
                            // The size is capped at 72% of the width and is at least 1. With width
                            // 1000: min(720, 590) gives 590.
                            size = Math.max(1, Math.min(Math.round(width * 0.72f), audioHeightToSet))
                        } else {
                            // In portrait, a square of half the width is used only when
                            // height/width is above 1.0 and at most 1.3. Height 1200 on width 1000
                            // gives 1.2, so size is 500. A ratio of 2.0 leaves size at 0.
                            val videoAspectRatio = binding.root.height.toFloat() / width
                            if (videoAspectRatio <= 1.3f && videoAspectRatio > 1.0f) {
                                size = width / 2
                            }
                        }
                        // With size 0, the cover copies the playList's width, height, and
                        // constraint dimension ratio. With a positive size, the ratio is cleared.
                        val newWidth = if (size > 0) size else audioPlayActivity.playList!!.width
                        val newHeight = if (size > 0) size else audioPlayActivity.playList!!.height
                        val newRatio: String? = if (size <= 0) (audioPlayActivity.playList!!.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)?.dimensionRatio else null
                        // Layout params are only reassigned when the width, height, or ratio
                        // actually differs.
                        if (layoutParams.width != newWidth || layoutParams.height != newHeight || !TextUtils.equals(layoutParams.dimensionRatio, newRatio)) {
                            layoutParams.width = newWidth
                            layoutParams.height = newHeight
                            layoutParams.dimensionRatio = newRatio
                            audioPlayActivity.binding.coverView.layoutParams = layoutParams
                        }
                    }
                }
            }

            11 -> {
                // Sets the navigation bar to hidden for the given context.
                DisplayHelper.setNavigationBarVisible(target as AppContext3, false)
            }

            12 -> {
                val baseBottomDialog = target as android.app.Dialog
                val window = baseBottomDialog.getWindow()
                if (window != null) {
                    // A non-positive width from getDialogWidth becomes -1. The height is always
                    // -2, and gravity is set to 81.
                    var newWidth = StringUtils.getDialogWidth(window.context)
                    if (newWidth <= 0) {
                        newWidth = -1
                    }
                    window.setLayout(newWidth, -2)
                    window.setGravity(81)
                }
            }

            13 -> {
                // Codes 13, 14 and 15 pass different bottom-sheet dialog classes to
                // setupBottomSheet.
                StringUtils.setupBottomSheet(target as BaseBottomSheetDialog<*>)
            }

            14 -> {
                StringUtils.setupBottomSheet(target as com.zennolix.common.dialog.BaseBottomSheetDialog)
            }

            15 -> {
                StringUtils.setupBottomSheet(target as com.zennolix.common.dialog.BaseBottomSheetDialog)
            }

            // The title field is focused before the keyboard is requested for it.
            16 -> {
                val dialog = target as BookmarkDialog
                (dialog.binding as BookmarkDialogBinding).titleInput.requestFocus()
                KeyboardUtils.showKeyboard((dialog.binding as BookmarkDialogBinding).titleInput)
            }

            17 -> {
                // Passes the C0 target to C0.a.
                C0.a(target as C0)
            }

            18 -> {
                val completerOwner = target as CameraControlState
                val completerFutureHolder = completerOwner.completer as CompleterFutureHolder?
                if (completerFutureHolder != null) {
                    // Completes the pending completer with null and then drops it, so a second run
                    // finds nothing to complete.
                    completerFutureHolder.set(null)
                    completerOwner.completer = null
                }
            }

            19 -> {
                (target as CameraDevice).close()
            }

            20 -> {
                val retryTask = target as CameraRetryTask
                // A cancelled retry does nothing. Otherwise the controller state must be 8 or 7
                // before it opens the camera again when canRetry is true, or reopens it when
                // canRetry is false.
                if (!retryTask.cancelled) {
                    Preconditions2.checkState(
                        null,
                        (retryTask.callback as CameraStateCallback).controller.state == 8 ||
                            (retryTask.callback as CameraStateCallback).controller.state == 7
                    )
                    val canRetry = (retryTask.callback as CameraStateCallback).canRetry()
                    val controller = (retryTask.callback as CameraStateCallback).controller
                    if (canRetry) {
                        controller.openCamera(true)
                    } else {
                        controller.reopenCamera(true)
                    }
                }
            }

            21 -> {
                (target as CaptureSessionTask).session.cancel()
            }

            22 -> {
                (target as ScreenFlashWrapper).completePendingClear()
            }

            23 -> {
                (target as ExecutorAvailabilityCallback).callback.onCameraAccessPrioritiesChanged()
            }

            24 -> {
                val reopenTask = target as CameraReopenTask
                // Reopens the camera only when the controller's state is 4 or 5.
                if (reopenTask.controller.state == 4 || reopenTask.controller.state == 5) {
                    reopenTask.controller.reopenCamera(false)
                }
            }

            25 -> {
                val activityRef = target as ValueRef
                // Finishes closing only when the referenced controller's state is 10.
                if ((activityRef.value as CameraDeviceController).state == 10) {
                    (activityRef.value as CameraDeviceController).finishClosing()
                }
            }

            26 -> {
                val cameraController = target as CameraController
                // Worker loop: runs until workerThread is null or interrupted. Each inner pass
                // takes the next pending tag, resets lastTag, and calls handleCurrent.
                while (true) {
                    val thread = cameraController.workerThread
                    if (thread == null || thread.isInterrupted) {
                        break
                    }
                    try {
                        while (TextUtils.equals(cameraController.currentTag, cameraController.lastTag)) {
                            cameraController.currentTag = cameraController.pendingFrames.take() as String
                            cameraController.lastTag = ""
                            StringUtils.decodeString("", "")
                            DebugLog.trace()
                            cameraController.handleCurrent()
                        }
                    } catch (e: InterruptedException) {
                        break
                    } catch (e: Exception) {
                        StringUtils.decodeString("", "")
                        e.message
                        DebugLog.trace()
                    }
                }
                // Reached only after the loop ends, by either exit path.
                StringUtils.decodeString("", "")
                DebugLog.trace()
            }

            27 -> {
                val listener = (target as CameraControllerTask).controller.callback
                // onClose runs only when a callback is set.
                if (listener != null) {
                    listener.onClose()
                }
            }

            else -> {
                // Unwraps the deferred task's holder. A null owner means there is nothing to do.
                val requestOwner = ((target as DeferredTask).target as ValueHolder).value as RequestOwner?
                if (requestOwner != null) {
                    val state = requestOwner.state
                    // Checks for the main thread before the request state is read or changed.
                    AppServices.checkMainThread()
                    // The requested flag is set only once and never on a completed request, so
                    // repeated runs change nothing.
                    if (!state.completed && !state.requested) {
                        state.requested = true
                    }
                }
            }
        }
    }
}
