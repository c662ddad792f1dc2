// Left out of the build: methods of StringUtils that copy internals of kotlinx.coroutines, kotlinx.serialization, ktor and Jetpack Compose (named at each method) and need classes that no file declares or describes; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/StringUtils.kt; not compiled.
// method runCoroutineBlock() (kotlinx.coroutines internals: an undispatched start; CoroutineScopeImpl, SuspendFunction2, CompletedFailure ... are declared nowhere)
    @JvmStatic
    fun runCoroutineBlock(
        scope: CoroutineScopeImpl,
        eventLoop: Boolean,
        token: Any?,
        b: SuspendFunction2
    ): Any? {
        val mode = SuspendMarker.COROUTINE_SUSPENDED

        return try {
            // The body runs undispatched in the caller's frame. A body that is not a
            // ContinuationImpl2 goes through ConfigFetcher2.wrapAndInvoke. Otherwise it is checked
            // for arity 2 and invoked directly, with token as receiver and scope as continuation.
            when (b) {
                !is ContinuationImpl2 -> {
                    ConfigFetcher2.wrapAndInvoke(b, token, scope)
                }

                else -> {
                    DelayKt.beforeCastToArity(2, b)
                    b.invoke(token, scope)
                }
            }
        } catch (dispatchFailure: ChildCancelledException) {
            // A ChildCancelledException is unwrapped. Its wrapped cause completes the scope as a
            // failure and is then rethrown, so the scope records the cause and not the wrapper.
            val cause = dispatchFailure.wrappedCause
            val completedFailure = CompletedFailure(cause, false)
            scope.completeWithFailure(completedFailure)
            throw cause
        } catch (failure: Throwable) {
            // Any other throwable becomes a CompletedFailure value and goes through the completion
            // step below instead of propagating at once.
            CompletedFailure(failure, false)
        }.let { result ->
            when (result) {
                // If the body suspended, the marker is passed straight back and tryComplete is not
                // called.
                mode -> mode
                else -> {
                    val state = scope.tryComplete(result)
                    when (state) {
                        // When tryComplete reports WAITING_CHILDREN, the caller also gets the
                        // suspended marker, even though the body itself finished.
                        ComposeRenderKt.WAITING_CHILDREN -> mode
                        else -> {
                            // afterUndispatchedCompletion runs only once the scope has reached a
                            // final state, before that state becomes a return value or an
                            // exception.
                            scope.afterUndispatchedCompletion()
                            if (state is CompletedFailure) {
                                val cause = state.cause
                                // Off an event loop, a ChildCancellation raised by this very scope
                                // lets the body's own result decide: its failure cause is thrown,
                                // or a normal result is returned as is. Every other failed state
                                // throws the state's cause.
                                if (!eventLoop && cause is ChildCancellation && cause.coroutine === scope) {
                                    when (result) {
                                        is CompletedFailure -> throw result.cause
                                        else -> result
                                    }
                                } else {
                                    throw state.cause
                                }
                            } else {
                                // A successful final state is unboxed before it is returned.
                                ComposeRenderKt.unbox(state)
                            }
                        }
                    }
                }
            }
        }
    }
// method findSelectedNode() (Jetpack Compose semantics internals: ViewNode and SemanticsWrapper are declared nowhere)
    @JvmStatic
    fun findSelectedNode(rootNode: ViewNode): SemanticsWrapper? {
        // The search starts at the head of rootNode's node chain and climbs parents until a node
        // has a non-null slots[2].
        var currentNode: LayoutNode? = rootNode.nodeChain.head

        while (currentNode != null && currentNode.slots[2] == null) {
            currentNode = currentNode.parentNode()
        }

        if (currentNode != null) {
            var wrapper = currentNode.slots[2] as SemanticsWrapper?
            if (wrapper != null) {
                // From the first wrapper found, each wrapper's next chain is walked, then the
                // parent node's slots[2], and so on. The first wrapper whose semantics config is
                // merging is returned. For example, if no wrapper on the first node merges but the
                // parent's first wrapper does, the parent's wrapper is returned. When the parents
                // run out, the result is null.
                var nextNode = wrapper.layoutNode as LayoutNode?

                while (nextNode != null) {
                    while (wrapper != null) {
                        if ((wrapper.modifier as SemanticsModifierNode).semanticsConfig.isMerging) {
                            return wrapper
                        }
                        wrapper = wrapper.next as SemanticsWrapper?
                    }

                    nextNode = nextNode.parentNode()
                    wrapper = if (nextNode != null) nextNode.slots[2] as SemanticsWrapper? else null
                }
            }
        }

        return null
    }
// method findFirstNode() (Jetpack Compose semantics internals)
    @JvmStatic
    fun findFirstNode(rootNode: ViewNode): SemanticsWrapper? {
        // The climb is the same as in findSelectedNode, but there is no merging check: the wrapper
        // from the first set slots[2] is returned.
        var currentNode: LayoutNode? = rootNode.nodeChain.head

        while (currentNode != null && currentNode.slots[2] == null) {
            currentNode = currentNode.parentNode()
        }

        if (currentNode != null) {
            var wrapper = currentNode.slots[2] as SemanticsWrapper?
            if (wrapper != null) {
                // If that wrapper's layoutNode is null, the loop body never runs and null is
                // returned even though a wrapper was found.
                var nextNode = wrapper.layoutNode as LayoutNode?

                while (nextNode != null) {
                    if (wrapper != null) {
                        return wrapper
                    }

                    nextNode = nextNode.parentNode()
                    wrapper = if (nextNode != null) nextNode.slots[2] as SemanticsWrapper? else null
                }
            }
        }

        return null
    }
// method collectMatchingNodes() (Jetpack Compose semantics internals)
    @JvmStatic
    fun collectMatchingNodes(rootNode: ViewNode, result: ArrayList<SemanticsWrapper>) {
        // The tree is searched depth-first in child order. A child for which findFirstNode yields
        // a wrapper adds it and its subtree is not searched further; any other child is searched
        // recursively, so result keeps child order.
        val children = rootNode.children()
        val count = children.size
        val items = children.content

        // The do-while body runs before its index check, so this guard keeps items from being read
        // when there are no children.
        if (count > 0) {

            var index = 0
            do {
                val child = items[index] as ViewNode
                val node = findFirstNode(child)

                if (node != null) {
                    result.add(node)
                } else {
                    collectMatchingNodes(child, result)
                }
                index++
            } while (index < count)
        }
    }
// method flushIfNeeded() (ktor internals: WriteChannel is declared nowhere)
    @JvmStatic
    suspend fun flushIfNeeded(channel: WriteChannel) {
        // A closed channel rethrows its close cause before any flush is tried.
        val closedCause = channel.closedCause()
        if (closedCause != null) {
            throw closedCause
        }
        // flush is called only once 1,048,576 or more bytes are buffered. For example, 1,048,575
        // buffered bytes leaves the buffer untouched.
        if (channel.writeBuffer().size.toInt() >= 1048576) {
            channel.flush()
        }
    }
// method collectSafely() (kotlinx.coroutines flow internals: SafeCollector and FailureRef are declared nowhere)
    @JvmStatic
    suspend fun collectSafely(flow: Flow3, collector: ValueEmitter): Serializable? {
        // The holder is handed to SafeCollector; after collect, its element is read back as a
        // Throwable and compared with what collect threw.
        val emitFm = FailureRef()

        val completed = try {
            flow.collect(SafeCollector(collector, emitFm))
            null
        } catch (failure: Throwable) {
            failure
        }

        // A collect that finished normally returns null.
        if (completed != null) {
            val emitResult = emitFm.element as Throwable?

            if (emitResult == null || emitResult != completed) {
                // If collect threw the very object held in emitFm, it is rethrown directly. The
                // same happens when the current job is cancelled with that same object as its
                // cause.
                val job = coroutineContext[AdHelper.TYPE_2] as CloseableJob?
                val jobCancelledException = if (job != null && job.isCancelled) job.cancellationCause() else null
                if (jobCancelledException == null || jobCancelledException != completed) {
                    // With no recorded emit-side throwable, the collect failure is returned, not
                    // thrown.
                    if (emitResult == null) {
                        return completed
                    }
                    // When both throwables exist, a CancellationException from collect is attached
                    // as suppressed to the emit-side one, which is thrown. Any other collect
                    // failure is thrown with the emit-side one suppressed on it.
                    if (completed is CancellationException) {
                        CoroutineUtils.addSuppressed(emitResult, completed)
                        throw emitResult
                    }
                    CoroutineUtils.addSuppressed(completed, emitResult)
                    throw completed
                }
            }
            throw completed
        }

        return null
    }
// method getOrientationFlags() (reads Dimension, which no file declares or describes)
    @JvmStatic
    fun getOrientationFlags(dimen: Dimension, dominantColor: Int): Int {
        // Two bits are set: 1 when dimen.value compares at or above Dimension.THRESHOLD.value, and
        // 2 when dominantColor is exactly 1. For example, a value at the threshold with
        // dominantColor 0 gives 1, and both true gives 3.
        val widthGreater = AppUtils3.compareInts(dimen.value, Dimension.THRESHOLD.value) >= 0
        val haveColor = dominantColor == 1

        return when {
            widthGreater && haveColor -> 3
            widthGreater -> 1
            haveColor -> 2
            else -> 0
        }
    }
// method plusContext() (kotlinx.coroutines context internals: ContextSet, EmptyContextSet, ContextFolder are declared nowhere)
    @JvmStatic
    fun plusContext(context: ContextSet, other: ContextSet): ContextSet {
        // The empty set is compared by identity, and context itself is returned. Otherwise other
        // is folded into context with a ContextFolder built from 3.
        if (other === EmptyContextSet.INSTANCE) {
            return context
        }
        return other.fold(context, ContextFolder(3.toByte())) as ContextSet
    }
// method throwTrailingComma() (kotlinx.serialization JSON lexer internals: JsonWriter is declared nowhere)
    @JvmStatic
    fun JsonWriter.throwTrailingComma(entity: String): Nothing {
        // The error is reported one position before currentPosition, with a hint naming the
        // allowTrailingComma builder option.
        val message = "Trailing comma before the end of JSON ".plus(entity)
        fail(
            currentPosition - 1,
            message,
            "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them."
        )
    }
// method throwNonFiniteNumber() (kotlinx.serialization JSON lexer internals)
    @JvmStatic
    fun JsonWriter.throwNonFiniteNumber(value: Number): Nothing {
        // The value's own string form goes into the message; 0 and 2 are passed on to
        // reportFailure as they stand.
        JsonWriter.reportFailure(
            this,
            "Unexpected special floating-point value $value. By default, non-finite floating point values are prohibited because they do not conform JSON specification",
            0,
            2
        )
    }
