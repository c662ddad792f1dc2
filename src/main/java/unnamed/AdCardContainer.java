/*
 * Builds a vertical layout with an ad card on top and a horizontal item list below it. The card
 * sits in a wrapper with equal margins on every side and weight 1, so it takes the height the list
 * leaves. The card's action button gets its paddings from DimensionHolder and its background and
 * text color from ButtonStyle values. The list uses an ItemAdapter over the first ListController,
 * while the second ListController only feeds the pageMargins adapter.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AdCardContainer extends LinearLayout {
    public final AdCardView adCardView;
    public final ItemAdapter adapter;
    public final ActionAdapter pageMargins;

    public AdCardContainer(ListController listController, ListController listController2, Context context) {
        super(context);
        // Margins and paddings below are read from this holder's SparseIntArray by key; a key that
        // is not present there yields 0.
        DimensionHolder dimensionHolder = new DimensionHolder(context);
        this.pageMargins = new ActionAdapter(listController2, (byte) 24);
        setOrientation(LinearLayout.VERTICAL);
        LinearLayout linearLayout = new LinearLayout(context);

        // Full width, content height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        int cardMarginKey = DimensionHolder.CARD_MARGIN;
        SparseIntArray sparseIntArray = dimensionHolder.values;
        int cardMargin = sparseIntArray.get(cardMarginKey);
        layoutParams.setMargins(cardMargin, cardMargin, cardMargin, cardMargin);
        // Weight 1, while the list only wraps its content, lets the card area take the remaining
        // vertical space.
        layoutParams.weight = 1.0f;
        linearLayout.setGravity(17);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        AdCardView adCardView = new AdCardView(context);

        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, -1);
        int horizontalPaddingKey = DimensionHolder.CARD_PADDING_H;
        int horizontalPadding = sparseIntArray.get(horizontalPaddingKey);
        int verticalPadding = sparseIntArray.get(DimensionHolder.CARD_PADDING_V);
        adCardView.getActionButton().setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        adCardView.setLayoutParams(cardParams);
        this.adCardView = adCardView;
        ButtonStyle buttonStyle = new ButtonStyle(context);
        // The second argument reuses the card's horizontal padding value; the other three come
        // from ButtonStyle.
        this.adCardView.getActionButton().setBackground(ButtonStyle.createBackground(buttonStyle.values.get(ButtonStyle.CORNER_KEY), sparseIntArray.get(horizontalPaddingKey), buttonStyle.values.get(ButtonStyle.STROKE_KEY), buttonStyle.values.get(ButtonStyle.FILL_KEY)));
        this.adCardView.getActionButton().setTextColor(buttonStyle.values.get(ButtonStyle.TEXT_COLOR_KEY));
        linearLayout.addView(this.adCardView);
        this.adapter = new ItemAdapter(listController);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setAdapter(this.adapter);
        // Horizontal orientation, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        int listMargin = sparseIntArray.get(DimensionHolder.LIST_MARGIN);
        // LIST_BOTTOM_MARGIN feeds both this decoration and the list's own bottom margin set just
        // below.
        recyclerView.addItemDecoration(new GridSpacingDecoration(listMargin, sparseIntArray.get(DimensionHolder.LIST_BOTTOM_MARGIN), (byte) 2));
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-1, -2);
        listParams.setMargins(0, 0, 0, sparseIntArray.get(DimensionHolder.LIST_BOTTOM_MARGIN));
        recyclerView.setLayoutParams(listParams);
        // The order of the two addView calls puts the card wrapper above the list.
        addView(linearLayout);
        addView(recyclerView);
    }

    public AdCardView getAdCardView() {
        return this.adCardView;
    }
}
