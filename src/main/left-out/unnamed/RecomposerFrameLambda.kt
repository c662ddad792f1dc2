// Left out of the build: blocks of RecomposerFrameLambda.invoke that call Compose layout and animation pieces no file writes (a row/column child placement, BlockRunner.placeChild; the focus-state coroutine bodies SuspendTask4 kind 13, CoroutineStateMachine kind 4 and AnimationLauncher kind 1); nothing in the app constructs a RecomposerFrameLambda. Moved verbatim from src/main/java/unnamed/RecomposerFrameLambda.kt; not compiled.
// selector 0 of invoke()
                (nextUnit as PlacingScope)
                /**
                 * Each captured slot is cast by its position. element holds the measurables and
                 * extensionReceiver the placeable sources. dispatchReceiver is the node whose
                 * layoutDirection is passed on. argument and receiver are the x and y holders, and
                 * block is the horizontal alignment.
                 */
                val measurables = element as Array<PendingResult2?>
                val placeableSourceList = extensionReceiver as ChildList
                val boundsHolder = dispatchReceiver as LayoutNodeHolder
                val x = argument as kotlin.jvm.internal.Ref.IntRef
                val y = receiver as kotlin.jvm.internal.Ref.IntRef
                val horizontalAlignment = block as AlignmentSpec
                /**
                 * The measurable at index i is paired with placeableSourceList[i], so the list
                 * needs at least as many entries as the array. x.element and y.element are read
                 * again for each child, so any change to those holders between children is picked
                 * up.
                 */
                for ((outerIndex, measurable) in measurables.withIndex()) {
                    if (measurable != null) {
                        BlockRunner.placeChild(
                            measurable,
                            placeableSourceList[outerIndex] as TimedResultSource,
                            boundsHolder.node.layoutDirection,
                            x.element,
                            y.element,
                            horizontalAlignment
                        )
                    } else {
                        // A null entry ends the loop at once. Later children are not placed, and
                        // the lambda returns null instead of Unit.
                        Assertions.failCast("null cannot be cast to non-null type androidx.compose.ui.layout.Placeable")
                        return null
                    }
                }
                return Unit
// selector 1 of invoke()
                val scope = nextUnit as ComposeSnapshotScope
                val channel = block as FlowEmitter
                val preferences = receiver as BooleanState
                val prefs = extensionReceiver as BooleanState

                /**
                 * Selector 1 overwrites prefs with the scope's current value before reading it, so
                 * the branch follows that fresh value. A value that is not a Boolean fails the
                 * cast.
                 */
                prefs.value = scope.currentValue()

                if (prefs.value as Boolean) {
                    val coroutineManager = element as AdCallback2

                    ComposeRenderKt.launch(
                        coroutineManager,
                        null,
                        SuspendTask4(
                            dispatchReceiver as ContentProvider2,
                            argument as BooleanState,
                            null,
                            13.toByte()
                        ),
                        1
                    )

                    ComposeRenderKt.launch(
                        coroutineManager,
                        null,
                        CoroutineStateMachine(preferences, channel, null, 4.toByte()),
                        3
                    )
                } else {
                    // When the value is false, only the AnimationLauncher coroutine starts. It
                    // shares channel and preferences with the CoroutineStateMachine started in the
                    // true branch.
                    ComposeRenderKt.launch(
                        element as AdCallback2,
                        null,
                        AnimationLauncher(1.toByte(), null, channel, preferences),
                        3
                    )
                }
                return Unit
