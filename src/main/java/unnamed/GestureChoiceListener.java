/*
 * Dialog click handler that turns the index held in an AtomicInteger into a gesture choice. It
 * compares the current index with three indices fixed at construction, then passes SHAKE, FLICK or
 * NONE, with true, to h on the owner's zzedp. Whatever the index, it ends by calling b() on the
 * owner. The clicked position `which` is not read; only the AtomicInteger decides.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.ads.internal.util.zzat;
import com.google.android.gms.internal.ads.zzedl;
import com.google.android.gms.internal.ads.zzedp;

import java.util.concurrent.atomic.AtomicInteger;

public final class GestureChoiceListener implements DialogInterface.OnClickListener {
    public final zzat owner;
    public final AtomicInteger selectedChoice;
    public final int noneChoice;
    public final int shakeChoice;
    public final int flickChoice;

    public GestureChoiceListener(zzat owner, AtomicInteger initialSelectedIndex, int currentCategoryIndex, int tentIndex, int arIndex) {
        this.owner = owner;
        this.selectedChoice = initialSelectedIndex;
        this.noneChoice = currentCategoryIndex;
        this.shakeChoice = tentIndex;
        this.flickChoice = arIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        zzat zzat = owner;
        zzedp zzedp = zzat.b;
        AtomicInteger selectedChoice = this.selectedChoice;
        // An index equal to noneChoice writes nothing, and an index matching neither the shake nor
        // the flick index writes NONE.
        if (selectedChoice.get() != noneChoice) {
            if (selectedChoice.get() == shakeChoice) {
                zzedp.h(zzedl.SHAKE, true);
            } else if (selectedChoice.get() == flickChoice) {
                zzedp.h(zzedl.FLICK, true);
            } else {
                zzedp.h(zzedl.NONE, true);
            }
        }
        zzat.b();
    }
}
