package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** The handle a job that never completes hands out: disposing it does nothing, and it links to no parent. */
public final class NoOpHandle implements DisposableHandle, ParentHandle {
    public static final NoOpHandle INSTANCE = new NoOpHandle();

    private NoOpHandle() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public Object getParent() {
        return null;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
