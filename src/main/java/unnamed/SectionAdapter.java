/*
 * Shows each element of the items list as the text of one inflated letter row, turned into text
 * with String.valueOf so any element type works. replaceItems swaps the contents of the same list
 * in place and redraws every row. Each holder finds its text view once, when it is created.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;
import java.util.Collection;

/** The letters of an app list's index, one small row each (ItemScrollListener handles touches). */
public final class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.LetterHolder> {
    public final Context context;
    /**
     * The caller's list is kept and mutated by replaceItems, so a caller holding it sees the new
     * letters.
     */
    public final ArrayList items;

    public SectionAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public void replaceItems(Collection letters) {
        items.clear();
        items.addAll(letters);
        // A full refresh is used because both the count and every letter may change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LetterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_section_letter, parent, false);
        return new LetterHolder(view);
    }

    @Override
    public void onBindViewHolder(LetterHolder holder, int position) {
        // A null element shows as the text "null".
        holder.letter.setText(String.valueOf(items.get(position)));
    }

    public static final class LetterHolder extends RecyclerView.ViewHolder {
        public final TextView letter;

        public LetterHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, not on every bind.
            letter = itemView.findViewById(R.id.tv_letter);
        }
    }
}
