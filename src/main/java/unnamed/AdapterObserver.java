/*
 * Routes data-set callbacks to one of several owners, and kind chooses both the type the owner is
 * cast to and the reaction. Each callback casts owner for the current kind, so a kind paired with
 * the wrong owner type throws ClassCastException only when the first notification arrives. Kinds 0
 * and 2 react differently to change and to invalidation, while kind 1, kind 3 and the default
 * treat both events the same way.
 */
package unnamed;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

public final class AdapterObserver extends DataSetObserver {
    public final byte kind;
    public final Object owner;

    public AdapterObserver(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
    /**
     * Shortcut for kind 1, so that onChanged calls refresh and onInvalidated reaches refresh
     * through onChanged.
     */
    public AdapterObserver(PagerController native_state) {
        kind = 1;
        owner = native_state;
    }
    @Override // android.database.DataSetObserver
    public void onChanged() {
        switch(kind){
            case 0:
                CursorListAdapter bind_guard = (CursorListAdapter) owner;
                bind_guard.dataValid = true;
                bind_guard.notifyDataSetChanged();
                break;

            case 1:
                ((PagerController) owner).refresh();
                break;

            case 2:
                PopupList executor = (PopupList) owner;
                // A popup that is not showing stays hidden; only a visible one is shown again.
                if(executor.popup.isShowing()) {
                    executor.show();
                }
                break;

            case 3:
                ((TabLayout) owner).i();
                break;

            default:
                ((ObservedView) owner).onDataChanged();
                break;
        };
    }

    @Override // android.database.DataSetObserver
    public void onInvalidated() {
        switch(kind){
            case 0:
                CursorListAdapter bind_guard = (CursorListAdapter) owner;
                bind_guard.dataValid = false;
                bind_guard.notifyDataSetInvalidated();
                break;

            case 1:
                onChanged();
                break;

            case 2:
                PopupList executor = (PopupList) owner;
                executor.dismiss();
                break;

            case 3:
                ((TabLayout) owner).i();
                break;

            default:
                ((ObservedView) owner).onDataChanged();
                break;
        };
    }
}
