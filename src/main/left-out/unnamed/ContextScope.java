// Left out of the build: blocks of ContextScope that read private members of a context-storage library (a thread-local context storage); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/ContextScope.java; not compiled.
// constructor ContextScope(ScopeRequest)
    public ContextScope(ScopeRequest request) {
        this.type = (byte) 0;
        // The context attached to this thread becomes the parent of the new element built below.
        ObjectHolderAdapter current = LocalContextStorage.current();
        // Calling getClass() on ROOT throws a NullPointerException if it is null, before any
        // thread-local state is touched.
        LocalContextStorage.ROOT.getClass();
        ContextElement getter = (ContextElement) current.target;
        AppLockDatabase database = ScopeKeys.database;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getter, "context");
        AppLockDatabase database2 = ScopeKeys.database;
        ElementFactory elementFactory = getter.factory;
        // When the parent has no factory, a fresh DefaultElementFactory is made for the request;
        // otherwise the parent's factory derives one, with the database hash code as an extra
        // argument.
        elementFactory = elementFactory == null ? new DefaultElementFactory(database2, request, (byte) 1) : elementFactory.createElement(database2, request, database2.hashCode(), 0);
        ContextElement contextElement2 = new ContextElement(getter, elementFactory);
        ThreadLocal threadLocal = LocalContextStorage.THREAD_LOCAL;
        // The element attached before this scope opens is read first; a null slot means nothing is
        // attached and stands for EMPTY.
        ContextElement contextElement3 = (ContextElement) threadLocal.get();
        if (contextElement3 == null) {
            contextElement3 = ContextElement.EMPTY;
        }
        threadLocal.set(contextElement2);
        if (contextElement3 == null) {
            contextElement3 = ContextElement.EMPTY;
        }
        // The previous element is kept in resource so that close() can put it back on this thread.
        ObjectHolderAdapter objectHolderAdapter = new ObjectHolderAdapter(contextElement3, (byte) 11);
        this.resource = objectHolderAdapter;
    }
// case 0 of close()
            case 0:
                ObjectHolderAdapter current = LocalContextStorage.current();
                ObjectHolderAdapter objectHolderAdapter2 = (ObjectHolderAdapter) this.resource;
                /**
                 * This is the element the scope expects to find attached; getClass() below throws
                 * if it is null.
                 */
                ContextElement contextElement = (ContextElement) current.target;
                ContextElement contextElement2 = (ContextElement) objectHolderAdapter2.target;
                contextElement.getClass();
                if (contextElement2 != null) {
                    ThreadLocal threadLocal = LocalContextStorage.THREAD_LOCAL;
                    ContextElement contextElement3 = (ContextElement) threadLocal.get();
                    if (contextElement3 == null) {
                        contextElement3 = ContextElement.EMPTY;
                    }
                    // When the thread-local element differs from the one current() reports, the
                    // only result is a SEVERE log with a stack trace; restoring still goes ahead.
                    if (contextElement3 != contextElement) {
                        LocalContextStorage.LOGGER.log(Level.SEVERE, "Context was not attached when detaching", new Throwable().fillInStackTrace());
                    }
                    // EMPTY is stored as null rather than as itself, matching the readers above
                    // that turn a null slot back into EMPTY.
                    if (contextElement2 != ContextElement.EMPTY) {
                        threadLocal.set(contextElement2);
                        return;
                    } else {
                        threadLocal.set(null);
                        return;
                    }
                }
                Preconditions3.fail("toAttach");
                return;
