/*
 * Holds a value and a version counter, along with a map from observers to wrappers that track each
 * observer's active flag and the last version it saw. dispatchingValue feeds considerNotify, which
 * calls onChanged only for an active wrapper whose lastVersion is below version. Lifecycle-bound
 * wrappers become active when their owner is at or above STARTED. Once the owner reaches
 * DESTROYED, they remove themselves. The dispatch flags are plain fields with no locking, so calls
 * are expected on the main thread.
 */
package com.talvelor.notification.liveeventbus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.j0_2;

import java.util.Map;

public final class LiveEventData<T> {

    /**
     * A sentinel object meaning that no value has been stored.
     */
    public static final Object NOT_SET = new Object();

    public final Object dataLock = new Object();
    public final androidx.arch.core.internal.SafeIterableMap<Observer<T>, LiveEventData<T>.ObserverWrapper> observers = new androidx.arch.core.internal.SafeIterableMap<>();
    public volatile Object data;
    /**
     * The chained assignment sets data to NOT_SET first, then sets pendingData to the same object.
     */
    public volatile Object pendingData = data = NOT_SET;

    /**
     * This starts at -1, the same as each wrapper's lastVersion, so a wrapper counts as up to date
     * until version rises.
     */
    public int version = -1;

    /**
     * Set while a dispatch loop runs, so that a nested call only flags dispatchInvalidated and
     * lets the running loop restart.
     */
    public boolean dispatching;
    public boolean dispatchInvalidated;

    public int activeCount = 0;

    public abstract class ObserverWrapper {
        public final Observer owner;
        public boolean active;
        public int lastVersion = -1;

        public ObserverWrapper(Observer observer) {
            this.owner = observer;
        }

        public abstract boolean shouldBeActive();

        public void onInactive() {
        }

        public boolean isAttachedTo(LifecycleOwner owner) {
            return false;
        }

        /**
         * The early return keeps activeCount from changing twice for one transition. Becoming
         * active sends a delivery to this wrapper alone.
         */
        public final void activeStateChanged(boolean newActive) {
            if (newActive == active) return;
            active = newActive;
            activeCount += active ? 1 : -1;
            if (active) dispatchingValue(this);
        }
    }

    public class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
        public final LifecycleOwner lifecycleOwner;

        public LifecycleBoundObserver(LifecycleOwner owner, Observer observer) {
            super(observer);
            this.lifecycleOwner = owner;
        }

        @Override
        public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            // A destroyed owner removes the wrapper, detaches it from the lifecycle, and drops it
            // to inactive, which decrements activeCount. If the wrapper was already removed,
            // nothing more happens.
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                assertMainThread("removeObserver");
                ObserverWrapper removed = observers.remove(owner);
                if (removed == null) return;
                removed.onInactive();
                removed.activeStateChanged(false);
                return;
            }
            activeStateChanged(shouldBeActive());
        }

        @Override
        public final boolean isAttachedTo(LifecycleOwner owner) {
            return this.lifecycleOwner == owner;
        }

        @Override
        public final void onInactive() {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }

        @Override
        public final boolean shouldBeActive() {
            // This is true only for STARTED and RESUMED, the states ordered at or after STARTED.
            return lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
        }
    }

    public static void assertMainThread(String methodName) {
        if (!androidx.arch.core.executor.ArchTaskExecutor.getInstance().isMainThread()) {
            throw new IllegalStateException(j0_2.b("Cannot invoke ", methodName, " on a background thread"));
        }
    }

    public final void considerNotify(ObserverWrapper observer) {
        if (!observer.active) {
            return;
        }
        // The active flag can lag behind the lifecycle, so the live state is checked again before
        // delivering.
        if (!observer.shouldBeActive()) {
            observer.activeStateChanged(false);
            return;
        }
        if (observer.lastVersion >= version) {
            return;
        }
        // lastVersion is updated before the callback, so a version reaches each wrapper at most
        // once, even if onChanged throws.
        observer.lastVersion = version;
        try{
            observer.owner.onChanged(data);
        }catch (Exception e){
            // Exceptions thrown by an observer are ignored
        }
    }

    /**
     * With an initiator, only that wrapper is considered. With null, every observer is considered.
     * A call made during a dispatch breaks the current pass, and the loop then starts over across
     * all observers.
     */
    public final void dispatchingValue(ObserverWrapper initiator) {
        if (dispatching) {
            dispatchInvalidated = true;
            return;
        }
        dispatching = true;
        do {
            dispatchInvalidated = false;
            if (initiator != null) {
                considerNotify(initiator);
                initiator = null;
            } else {
                // iteratorWithAdditions also visits entries added during the walk.
                for (androidx.arch.core.internal.SafeIterableMap<Observer<T>, LiveEventData<T>.ObserverWrapper>.IteratorWithAdditions iterator = observers.iteratorWithAdditions(); iterator.hasNext(); ) {
                    considerNotify((ObserverWrapper) ((Map.Entry) iterator.next()).getValue());
                    if (dispatchInvalidated) {
                        break;
                    }
                }
            }
        } while (dispatchInvalidated);
        dispatching = false;
    }
}
