/*
 * Builds a checklist from AppLockManager's allowedApps, keeping items that are neither hidden nor
 * pinned and are in the Hot category, and starts with all of them ticked. recommended is the fixed
 * row list; checked is the live selection that the row toggles and updateConfirm read.
 * selectedItems is a copy of checked taken only on confirm, so the listener can read it after the
 * sheet is dismissed.
 */
package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppCategory;
import unnamed.AppItem;
import unnamed.AppLockManager;

/**
 * Offered on an early start of the home screen: the popular apps that are not locked yet, all
 * ticked. Confirming keeps the ticked ones in {@link #selectedItems}, sets {@link #isConfirmed}
 * and runs {@link #listener}, which locks them (asking for permissions first when needed).
 */
public class RecommendLockAppsDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    /**
     * Rows shown by the adapter, in allowedApps order; not changed after the constructor.
     */
    private final ArrayList<AppItem> recommended = new ArrayList<>();
    /**
     * Current ticks, tested with contains and remove, so it relies on AppItem equality; the toggle
     * adds an item only when it is absent, so it is never held twice.
     */
    private final ArrayList<AppItem> checked = new ArrayList<>();
    public final ArrayList<AppItem> selectedItems = new ArrayList<>();
    /**
     * Stays false when the sheet is closed without confirming.
     */
    public boolean isConfirmed;
    public Runnable listener;

    public RecommendLockAppsDialog(Context context) {
        super(context);
        // A null list leaves recommended empty, so the sheet shows no rows and confirm starts
        // disabled.
        List apps = AppLockManager.getInstance(context).allowedApps;
        if (apps != null) {
            for (Object obj : apps) {
                AppItem item = (AppItem) obj;
                if (!item.hidden && !item.pinned && item.category == AppCategory.Hot) {
                    recommended.add(item);
                }
            }
        }
        // Every recommended app starts ticked; for example, 3 Hot apps give 3 ticks and an enabled
        // confirm.
        checked.addAll(recommended);
        RecyclerView list = (RecyclerView) findViewById(R.id.recommend_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new AppsAdapter());
        findViewById(R.id.dialog_confirm).setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
        updateConfirm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recommend_lock_apps;
    }

    private void updateConfirm() {
        View confirm = findViewById(R.id.dialog_confirm);
        confirm.setEnabled(!checked.isEmpty());
        // An empty selection both disables the button and dims it to 45 % opacity; one tick
        // restores it to full opacity.
        confirm.setAlpha(checked.isEmpty() ? 0.45f : 1.0f);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_confirm) {
            // Cleared before copying so the result holds exactly the current ticks.
            selectedItems.clear();
            selectedItems.addAll(checked);
            isConfirmed = true;
            // The sheet is dismissed before the listener runs.
            dismiss();
            if (listener != null) {
                listener.run();
            }
        } else if (id == R.id.dialog_close) {
            dismiss();
        }
    }

    private final class AppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return recommended.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lock_new_app, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AppItem item = recommended.get(position);
            ((TextView) holder.itemView.findViewById(R.id.app_name)).setText(item.getLabel());
            ImageView icon = holder.itemView.findViewById(R.id.app_icon);
            // getApplicationIcon throws for a package it cannot find; the row then shows no icon.
            try {
                icon.setImageDrawable(holder.itemView.getContext().getPackageManager().getApplicationIcon(item.packageName));
            } catch (Exception e) {
                icon.setImageDrawable(null);
            }
            CheckBox box = holder.itemView.findViewById(R.id.app_lock);
            box.setChecked(checked.contains(item));
            // Toggles by list membership, not by the box's own state, then redraws the box from
            // the list so the box and the list agree. For example, unticking the last item empties
            // checked and disables confirm.
            View.OnClickListener toggle = view -> {
                if (checked.contains(item)) {
                    checked.remove(item);
                } else {
                    checked.add(item);
                }
                box.setChecked(checked.contains(item));
                updateConfirm();
            };
            // Listeners are set again on every bind, so each captures the item at its current
            // position.
            box.setOnClickListener(toggle);
            holder.itemView.setOnClickListener(toggle);
        }
    }
}
