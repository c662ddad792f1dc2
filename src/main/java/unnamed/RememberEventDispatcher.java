/*
 * Collects callbacks to notify after a pass: remember and forget queue them, and each cancels a
 * pending entry of the opposite kind for the same callback. dispatchRememberObservers then calls
 * onProgress on forgotten ones and onFinish on remembered ones inside trace sections. The
 * abandoning set belongs to the caller; forgotten callbacks still in it are skipped, remembered
 * ones leave it before being told, and dispatchAbandons drains whatever remains with onBegin.
 */
package unnamed;

import android.os.Trace;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class RememberEventDispatcher {
    /**
     * Set supplied by the caller and changed in place, so the caller sees every removal.
     */
    public final Set abandoning;
    public final ArrayList forgotten;
    public final ArrayList remembered;
    public final ArrayList sideEffects;

    public RememberEventDispatcher(HashSet hashSet) {
        this.abandoning = hashSet;
        this.remembered = new ArrayList();
        this.forgotten = new ArrayList();
        this.sideEffects = new ArrayList();
    }

    public final void dispatchAbandons() {
        Set set = this.abandoning;
        if (set.isEmpty()) {
            return;
        }
        Trace.beginSection("Compose:abandons");
        try {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                ProgressCallback progressCallback = (ProgressCallback) it.next();
                // Each entry is removed before its callback runs, so if one throws, it is not
                // repeated while the rest stay in the set.
                it.remove();
                progressCallback.onBegin();
            }
        } finally {
            Trace.endSection();
        }
    }

    public final void dispatchRememberObservers() {
        ArrayList forgottenList = this.forgotten;
        boolean isEmpty = forgottenList.isEmpty();
        Set set = this.abandoning;
        if (!isEmpty) {
            Trace.beginSection("Compose:onForgotten");
            try {
                // Forgotten entries are notified in reverse order.
                for (int index = forgottenList.size() - 1; -1 < index; index--) {
                    // Callbacks still in the abandoning set are skipped here.
                    ProgressCallback progressCallback = (ProgressCallback) forgottenList.get(index);
                    if (!set.contains(progressCallback)) {
                        progressCallback.onProgress();
                    }
                }
            } finally {
                Trace.endSection();
            }
        }
        ArrayList rememberedList = this.remembered;
        if (!rememberedList.isEmpty()) {
            Trace.beginSection("Compose:onRemembered");
            try {
                int size = rememberedList.size();
                for (int i = 0; i < size; i++) {
                    ProgressCallback rememberedCallback = (ProgressCallback) rememberedList.get(i);
                    // Leaving the abandoning set before onFinish means a later dispatchAbandons
                    // will not also call this callback.
                    set.remove(rememberedCallback);
                    rememberedCallback.onFinish();
                }
            } finally {
                Trace.endSection();
            }
        }
    }

    public final void forget(ProgressCallback progressCallback) {
        ArrayList arrayList = this.remembered;
        // Forgetting a callback still pending as remembered cancels that entry and drops it from
        // the abandoning set instead of queuing a forget; the last match goes, e.g. remembered [a,
        // b, a] with forget(a) leaves [a, b].
        int lastIndexOf = arrayList.lastIndexOf(progressCallback);
        if (lastIndexOf < 0) {
            this.forgotten.add(progressCallback);
        } else {
            arrayList.remove(lastIndexOf);
            this.abandoning.remove(progressCallback);
        }
    }

    public final void remember(ProgressCallback progressCallback) {
        // getClass throws on a null callback before anything is queued.
        progressCallback.getClass();
        ArrayList arrayList = this.forgotten;
        // Mirrors forget: a pending forget of the same callback is cancelled and the callback
        // leaves the abandoning set.
        int lastIndexOf = arrayList.lastIndexOf(progressCallback);
        if (lastIndexOf < 0) {
            this.remembered.add(progressCallback);
        } else {
            arrayList.remove(lastIndexOf);
            this.abandoning.remove(progressCallback);
        }
    }
}
