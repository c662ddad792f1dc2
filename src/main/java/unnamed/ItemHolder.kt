/*
 * Binds one group header row of a grouped list and inserts or removes that group's child rows when
 * tapped. bind fills the title, the selected-size total, the icons and the dividers from a
 * CleanItem and from the holder's own fields, which the adapter has to set before binding. onClick
 * reads the group at groupIndex from the owning adapter, flips that group's lowest flag bit and
 * tells the adapter to rebind this row and to insert or remove the child rows that follow it.
 */
package unnamed

import android.graphics.drawable.LevelListDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import applock.lockapps.fingerprint.password.locker.R

class ItemHolder(
    @JvmField val binding: GroupHeaderViews,
    val clickListener: View.OnClickListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Selects the group that onClick changes; it is separate from the row position, so it has to
     * match the group passed to bind.
     */
    @JvmField var groupIndex = 0
    @JvmField var adapter: JunkListAdapter? = null
    @JvmField var secondaryAdapter: JunkListAdapter? = null
    /**
     * Decides whether the level icon shows and whether dividers use black or the dark color.
     */
    @JvmField var showExtras = false
    @JvmField var isCompact = false
    /**
     * Marks the last row when showExtras is false: position itemCount - 1 gets the middle divider.
     * With the default of 4 set below, position 3 counts as last until the adapter overwrites it.
     */
    @JvmField var itemCount = 0

    /**
     * Null when the resource is not a LevelListDrawable; bind then sets a null image on the level
     * icon.
     */
    val levelDrawable: LevelListDrawable?

    init {
        itemCount = 4
        // Taps anywhere on the row go to onClick below, while the checkbox has its own handler.
        binding.root.setOnClickListener(this)
        ViewClicks.setOnClick(binding.checkBox, DispatchingFunction(this, 19.toByte()))

        val context = DebugLog.getAppContext()
        val drawable = AppContextProvider.getDrawable(R.drawable.junk_checkbox_multi_drawable_new, context)
        levelDrawable = drawable as? LevelListDrawable
        val d = DensityUtils.dpToPx(itemView.context, 18f)
        if (levelDrawable != null) {
            levelDrawable.setBounds(0, 0, d, d)
        }
    }

    fun bind(group: CleanItem) {
        val childList = group.items
        val isSelectable = group.isSelectable
        val context = itemView.context
        val vb = binding
        val tvTitle = vb.titleText
        val rv = vb.expandIcon
        val checkboxArea = vb.checkboxArea
        val vbig = vb.selectIcon
        val v4 = vb.unselectedIcon
        val vlevel = vb.levelIcon
        val bottomSpace = vb.bottomSpace
        val tvSize = vb.sizeText
        val topDivider = vb.topDivider
        val middleDivider = vb.middleDivider
        val divider3 = vb.bottomDivider

        // The group's own title, which JunkScanner gives each group.
        tvTitle.text = group.title

        vbig.visibility = View.GONE
        vbig.setOnClickListener(clickListener)

        // Groups with children, or selectable groups, get a size and icons. An empty group that is
        // not selectable shows the no-items text in the secondary text color instead.
        if (childList.size > 0 || isSelectable) {
            // Sums the selected sub-items inside CacheFileGroup children; other children count only
            // when their state is 1.
            var selectedSize = 0L
            for (item in childList) {
                if (item is CacheFileGroup) {
                    val subItems = item.items
                    for (sub in subItems) {
                        if (sub.selected) {
                            selectedSize += sub.info.size
                        }
                    }
                } else if (item.checkState == 1) {
                    selectedSize += item.size
                }
            }
            // Example: a cache group with selected sub-items of 100 and 200 bytes, plus another
            // child in state 1 of 50 bytes, gives 350 bytes, formatted for display. Selectable
            // groups show no size at all.
            val sizeText: String = if (isSelectable) {
                ""
            } else {
                android.text.format.Formatter.formatFileSize(context, selectedSize)
            }
            tvSize.text = sizeText

            if (showExtras) {
                vlevel.visibility = View.VISIBLE
            } else {
                vlevel.visibility = View.GONE
            }
            if (isSelectable) {
                vbig.visibility = View.VISIBLE
                v4.visibility = View.GONE
            } else {
                v4.visibility = View.VISIBLE
            }
            vlevel.setImageDrawable(levelDrawable)
            // The group's level picks the drawable's level and is also stored as the checkbox's
            // tag.
            vlevel.setImageLevel(group.level)
            binding.checkBox.tag = group.level
            tvSize.setTextColor(ColorResolver.resolve(context, R.color.white))
        } else {
            vlevel.visibility = View.GONE
            v4.visibility = View.GONE
            tvSize.text = context.getString(R.string.no_item_subclassify)
            val colorTextSecond = DebugLog.getAppContext().getColor(R.color.text_second)
            tvSize.setTextColor(colorTextSecond)
        }

        // A disabled row delivers no clicks, so groups without children cannot be toggled.
        itemView.isEnabled = childList.size != 0

        if (group.isHeader) {
            checkboxArea.visibility = View.GONE
            rv.visibility = View.GONE
            tvSize.visibility = View.VISIBLE
        } else if (group.isCollapsed) {
            checkboxArea.visibility = View.GONE
            rv.visibility = View.VISIBLE
        } else {
            // This runs after the size logic, so it hides the unselected icon even when that logic
            // has just shown it.
            checkboxArea.visibility = View.VISIBLE
            v4.visibility = View.GONE
        }

        if (showExtras) {
            val bgBlack = ColorResolver.resolve(context, R.color.black)
            divider3.setBackgroundColor(bgBlack)
            middleDivider.setBackgroundColor(bgBlack)
            topDivider.setBackgroundColor(bgBlack)
            // In both color modes, position 0 shows only the top divider and hides the bottom
            // space.
            if (adapterPosition == 0) {
                topDivider.visibility = View.VISIBLE
                middleDivider.visibility = View.GONE
                divider3.visibility = View.GONE
                bottomSpace.visibility = View.GONE
            } else {
                topDivider.visibility = View.GONE
                middleDivider.visibility = View.GONE
                divider3.visibility = View.VISIBLE
                if (!isCompact) {
                    val params = bottomSpace.layoutParams as ConstraintLayout.LayoutParams
                    bottomSpace.layoutParams = params
                }
            }
        } else {
            val bgDark = ColorResolver.resolve(context, R.color.dark_2c2c2e)
            divider3.setBackgroundColor(bgDark)
            middleDivider.setBackgroundColor(bgDark)
            topDivider.setBackgroundColor(bgDark)
            // Example with itemCount 4: position 0 shows the top divider, position 3 the middle
            // one, and positions 1 and 2 the bottom one. The bottom space stays hidden in every
            // case.
            if (adapterPosition == 0) {
                middleDivider.visibility = View.GONE
                topDivider.visibility = View.VISIBLE
                divider3.visibility = View.GONE
                bottomSpace.visibility = View.GONE
            } else if (adapterPosition == itemCount - 1) {
                middleDivider.visibility = View.VISIBLE
                topDivider.visibility = View.GONE
                divider3.visibility = View.GONE
                bottomSpace.visibility = View.GONE
            } else {
                middleDivider.visibility = View.GONE
                topDivider.visibility = View.GONE
                divider3.visibility = View.VISIBLE
                bottomSpace.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View) {
        // Clicks are ignored until an adapter is set.
        val adapterRef = adapter ?: return

        val onClickListener = adapterRef.payload
        // Row changes are reported from this layout position, but the group itself comes from
        // groupIndex.
        val groupPosition = layoutPosition

        val group = adapterRef.groupList.getGroup(groupIndex)
        val isHeader = group.isHeader
        val children = group.items
        // Only header groups react; a click on any other group does nothing here.
        if (isHeader) {
            val isChecked = group.isExpanded()
            val newFlags: Int
            val notifyStartPosition: Int
            // Example: a header at position 2 with 3 children, where isExpanded() returns true.
            // The lowest flag bit is cleared, row 2 is rebound with the adapter's payload, and
            // rows 3 to 5 are removed. Flags change before the notify calls, so the rebound row
            // sees the new state.
            if (isChecked) {
                newFlags = 1.inv() and group.flags
                group.flags = newFlags
                notifyStartPosition = groupPosition + 1
                val childCount = children.size
                adapterRef.notifyItemChanged(groupPosition, onClickListener)
                if (childCount > 0) {
                    adapterRef.notifyItemRangeRemoved(notifyStartPosition, childCount)
                }
            } else {
                // The opposite case sets the lowest bit and inserts the same number of rows after
                // the header. Nothing is inserted for a group with no children.
                newFlags = 1 or group.flags
                group.flags = newFlags
                notifyStartPosition = groupPosition + 1
                val childCount = children.size
                adapterRef.notifyItemChanged(groupPosition, onClickListener)
                if (childCount > 0) {
                    adapterRef.notifyItemRangeInserted(notifyStartPosition, childCount)
                }
            }
        }
    }
}
