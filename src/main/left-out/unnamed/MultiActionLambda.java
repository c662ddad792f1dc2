// Left out of the build: blocks of MultiActionLambda that read private members of kotlinx.coroutines (the flow collector's context check); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MultiActionLambda.java; not compiled.
// case 5 of invoke(Object, Object)
                CheckedFlowCollector collector = (CheckedFlowCollector) target;
                int count = (Integer) obj;
                ContextElement element = (ContextElement) obj2;
                ContextKey key = element.getKey();
                ContextElement collectElement = (ContextElement) collector.collectContext.get(key);
                if (key == JobKeyHolder.KEY) {
                    CoroutineJob collectJob = (CoroutineJob) collectElement;
                    CoroutineJob emissionJob = (CoroutineJob) element;
                    Object emissionParent = null;
                    // Climb past scoped coroutines to the job that actually emits
                    while (emissionJob != null) {
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopedCoroutine)) {
                            emissionParent = emissionJob;
                            break;
                        }
                        ScopedCoroutine scoped = (ScopedCoroutine) emissionJob;
                        ParentHandle handle = (ParentHandle) UnsafeHolder.UNSAFE.getObjectVolatile(scoped, JobFieldOffsets.PARENT_HANDLE);
                        if (handle != null) {
                            emissionJob = handle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
// case 10 of invoke(Object, Object) (reads HolderHost, which no file declares; nothing constructs kind 10)
                HolderHost host = (HolderHost) target;
                String key = (String) obj;
                List list = (List) obj2;
                host.holder.addAll(key, list);
