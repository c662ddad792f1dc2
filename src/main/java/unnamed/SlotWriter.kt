/*
 * Keeps a slot table editable in place: startGroup and endGroup descend into and climb out of
 * groups, pushing and popping the parent, the distance to the table end and the running node count
 * on three stacks, so each startGroup needs a matching endGroup. Insertions and removals first
 * move the group gap or slot gap to the edit point with moveGroupGapTo and moveSlotGapTo. Those
 * moves rewrite parent anchors, data anchors and SlotAnchor locations so indices still resolve
 * after records shift. startGroup and removeGroup report an error and do nothing while insertCount
 * is nonzero.
 */
package unnamed

/**
 * Edits a slot table: the groups (five ints each: key, flags and node count, parent anchor, size,
 * data anchor) and their slots, both kept in arrays with a gap at the place being edited, so that
 * inserting and removing there does not move the rest. Anchors keep their group while groups move:
 * a location after the group gap counts back from the end.
 */
class SlotWriter(
    @JvmField var groups: IntArray,
    groupsSize: Int,
    @JvmField var slots: Array<Any?>,
    slotsSize: Int,
    @JvmField val anchors: ArrayList<Any?>
) {
    companion object {
        private const val FIELDS = 5
        /**
         * Set in the info word of a group that is a node; such a group counts as one node to its
         * parent instead of passing up its own node count.
         */
        private const val NODE_BIT = 0x40000000
        /**
         * A group carrying this bit, or CONTAINS_MARK_BIT, makes its parent's CONTAINS_MARK_BIT
         * set by updateContainsMark.
         */
        private const val MARK_BIT = 0x08000000
        private const val CONTAINS_MARK_BIT = 0x04000000
        /**
         * The low 26 bits of the info word hold the node count; the flag bits lie above them.
         */
        private const val NODE_COUNT_MASK = 0x03ffffff
    }

    /**
     * The group index where the unused records begin; records from here for groupGapLen entries
     * hold no group.
     */
    @JvmField
    var groupGapStart: Int = groupsSize

    /**
     * Counted in group records, not ints: the array's records minus the groups in use.
     */
    @JvmField
    var groupGapLen: Int = groups.size / FIELDS - groupsSize

    /**
     * Slots before this index are stored in place; slots after the gap are shifted right by
     * slotsGapLen.
     */
    @JvmField
    var slotsGapStart: Int = slotsSize

    @JvmField
    var slotsGapLen: Int = slots.size - slotsSize

    /** The group after the last group whose data anchor is counted from the start of the slots. */
    @JvmField
    var slotsGapOwner: Int = groupsSize

    /**
     * The group the writer is positioned at, as a logical index that skips the gap.
     */
    @JvmField
    var currentGroup: Int = 0

    /**
     * One past the last child of parent; it starts at groupsSize, the end of the table, while
     * parent is -1.
     */
    @JvmField
    var currentGroupEnd: Int = groupsSize

    /**
     * Position and end of the slots that can be read or written in the current group.
     */
    @JvmField
    var currentSlot: Int = 0

    @JvmField
    var currentSlotEnd: Int = 0

    /**
     * -1 means no group has been entered, i.e. the writer is at the root level.
     */
    @JvmField
    var parent: Int = -1

    /**
     * Nodes counted so far in the current parent; endGroup folds it into that parent's stored
     * count.
     */
    @JvmField
    var nodeCount: Int = 0

    /**
     * Nonzero while groups are being inserted; startGroup and removeGroup refuse to run, and
     * advanceBy refuses when it is positive.
     */
    @JvmField
    var insertCount: Int = 0

    /**
     * The three stacks move together: startGroup pushes one entry on each, endGroup pops one from
     * each.
     */
    private val startStack = ArrayList<Int>()
    private val endStack = ArrayList<Int>()
    private val nodeCountStack = ArrayList<Int>()

    /**
     * Counts records including the gap ones.
     */
    private val capacity: Int
        get() = groups.size / FIELDS

    /** The number of groups. */
    fun size(): Int = capacity - groupGapLen

    /**
     * Example: with groupGapStart 3 and groupGapLen 4, index 2 stays at address 2 and index 5
     * lives at address 9.
     */
    fun groupIndexToAddress(index: Int): Int = if (index < groupGapStart) index else index + groupGapLen

    /**
     * The size counts the group itself plus all its descendants, so a group with two leaf children
     * has size 3.
     */
    fun groupSize(index: Int): Int = groups[groupIndexToAddress(index) * FIELDS + 3]

    /** The index of the first slot of the group at [address] of [groups]. */
    fun dataIndex(groups: IntArray, address: Int): Int {
        // An address at or past the array's end, as for the index one past the last group, gives
        // the end of the used slots.
        val anchor = if (address >= groups.size / FIELDS) slots.size - slotsGapLen else groups[address * FIELDS + 4]
        // A negative anchor counts from the end of the used slots: with 10 slots in use, anchor -3
        // decodes to 8 and -1 to 10.
        return if (anchor < 0) slots.size - slotsGapLen + anchor + 1 else anchor
    }

    private fun dataIndexOf(index: Int): Int = dataIndex(groups, groupIndexToAddress(index))

    /**
     * Each set bit among the info's top four bits reserves one slot ahead of the group's ordinary
     * slots; a group with only NODE_BIT among them starts one slot past its data index.
     */
    private fun slotIndex(address: Int): Int {
        val info = groups[address * FIELDS + 1]
        return dataIndex(groups, address) + Integer.bitCount(info ushr 28)
    }

    /**
     * Anchors above -2 are plain indices, including -1 for no parent; lower ones count from the
     * end, so with 10 groups anchor -4 means index 8.
     */
    private fun parentAnchorToIndex(anchor: Int): Int = if (anchor > -2) anchor else size() + anchor + 2

    /**
     * Inverse of parentAnchorToIndex: parents before the gap stay plain, others become -(size -
     * index + 2); index 8 of 10 gives -4, and -1 always stays -1.
     */
    private fun parentIndexToAnchor(index: Int, gapStart: Int): Int = if (index < gapStart) index else -(size() - index + 2)

    /** The parent group of the group at [index] ([groups] is the group array of this writer). */
    fun parentIndex(groups: IntArray, index: Int): Int =
        parentAnchorToIndex(groups[groupIndexToAddress(index) * FIELDS + 2])

    private fun isNode(address: Int): Boolean = (groups[address * FIELDS + 1] and NODE_BIT) != 0

    private fun nodeCountAt(address: Int): Int = groups[address * FIELDS + 1] and NODE_COUNT_MASK

    /**
     * count must fit in NODE_COUNT_MASK, as it is ORed in without masking; the flag bits above are
     * kept.
     */
    private fun setNodeCount(address: Int, count: Int) {
        val i = address * FIELDS + 1
        groups[i] = (groups[i] and NODE_COUNT_MASK.inv()) or count
    }

    /**
     * Unlike parent anchors there is no +2 offset here: with 10 groups, location -3 means index 7.
     */
    private fun anchorIndex(anchor: SlotAnchor): Int = if (anchor.location < 0) size() + anchor.location else anchor.location

    /** Enters the group at the current position (not while inserting). */
    fun startGroup() {
        if (insertCount != 0) {
            // The writer is left unchanged after the report.
            Logger3.illegalState("Key must be supplied when inserting")
            return
        }
        nodeCountStack.add(nodeCount)
        startStack.add(parent)
        // Stored as the distance from the table's end, so inserts and removals inside the group do
        // not spoil it; endGroup turns it back into an index.
        endStack.add(capacity - groupGapLen - currentGroupEnd)
        val group = currentGroup
        val address = groupIndexToAddress(group)
        currentSlot = slotIndex(address)
        // The group's own slots end where its first child's slots begin.
        currentSlotEnd = dataIndexOf(group + 1)
        nodeCount = nodeCountAt(address)
        parent = group
        currentGroup = group + 1
        currentGroupEnd = group + groups[address * FIELDS + 3]
    }

    /** Leaves the current group, which must be read to its end; its size and node count are brought up to date. */
    fun endGroup(): Int {
        val groupIndex = parent
        val address = groupIndexToAddress(groupIndex)
        val newNodes = nodeCount
        // Measured from the group to the writer's position, so it includes the group itself;
        // children inserted or removed since startGroup are reflected here.
        val newGroupSize = currentGroup - groupIndex
        val node = isNode(address)
        // Only reported; the size is still taken from the current position.
        if (currentGroup != currentGroupEnd) {
            Logger3.illegalState("Expected to be at the end of a group")
        }
        val oldGroupSize = groups[address * FIELDS + 3]
        val oldNodes = nodeCountAt(address)
        groups[address * FIELDS + 3] = newGroupSize
        setNodeCount(address, newNodes)
        val newParent = startStack.removeAt(startStack.size - 1)
        currentGroupEnd = capacity - groupGapLen - endStack.removeAt(endStack.size - 1)
        parent = newParent
        val groupParent = parentIndex(groups, groupIndex)
        nodeCount = nodeCountStack.removeAt(nodeCountStack.size - 1)
        // When the recorded parent is the one being returned to, only the running nodeCount needs
        // the change; that parent's size and count are written when it ends. A node group adds no
        // change, since it counts as one node whatever it holds.
        if (groupParent == newParent) {
            nodeCount += if (node) 0 else newNodes - oldNodes
        } else {
            // Otherwise each ancestor from the recorded parent up to newParent or group 0 gets the
            // size and node deltas; node propagation stops past the first node group. Example: a
            // non-node group that went from 2 to 5 nodes adds 3 to each ancestor until then.
            val sizeDelta = newGroupSize - oldGroupSize
            var nodesDelta = if (node) 0 else newNodes - oldNodes
            var current = groupParent
            while (current != 0 && current != newParent && (nodesDelta != 0 || sizeDelta != 0)) {
                val currentAddress = groupIndexToAddress(current)
                if (sizeDelta != 0) {
                    groups[currentAddress * FIELDS + 3] += sizeDelta
                }
                if (nodesDelta != 0) {
                    setNodeCount(currentAddress, nodeCountAt(currentAddress) + nodesDelta)
                }
                if (isNode(currentAddress)) {
                    nodesDelta = 0
                }
                current = parentIndex(groups, current)
            }
            nodeCount += nodesDelta
        }
        return newNodes
    }

    /** Moves [amount] groups forward inside the current group. */
    fun advanceBy(amount: Int) {
        // Backward moves and moves while inserting are refused after a report.
        if (amount < 0 || insertCount > 0) {
            Logger3.illegalArgument("Cannot seek backwards")
            return
        }
        if (amount == 0) {
            return
        }
        val index = currentGroup + amount
        currentGroup = index
        // Setting both slot fields to the new group's data index leaves no slots readable until
        // startGroup is called.
        val newSlot = dataIndexOf(index)
        currentSlot = newSlot
        currentSlotEnd = newSlot
    }

    /**
     * Jumps to the end of the current parent and gives that index; currentSlotEnd is left as it
     * was.
     */
    fun skipToGroupEnd(): Int {
        val newGroup = currentGroupEnd
        currentGroup = newGroup
        currentSlot = dataIndexOf(newGroup)
        return newGroup
    }

    /** Steps over the group at the current position; gives the nodes it holds. */
    private fun skipGroup(): Int {
        val address = groupIndexToAddress(currentGroup)
        val newGroup = currentGroup + groups[address * FIELDS + 3]
        currentGroup = newGroup
        currentSlot = dataIndexOf(newGroup)
        // A node group counts as one node; otherwise its stored node count is returned.
        return if (isNode(address)) 1 else nodeCountAt(address)
    }

    /** Removes the group at the current position with its slots; true when anchors were removed with it. */
    fun removeGroup(): Boolean {
        if (insertCount != 0) {
            Logger3.illegalState("Cannot remove group while inserting")
            return false
        }
        val oldGroup = currentGroup
        val oldSlot = currentSlot
        val count = skipGroup()
        val anchorsRemoved = removeGroups(oldGroup, currentGroup - oldGroup)
        // The slot range spans the removed group's slots and its descendants'; the group before it
        // becomes the slot gap owner.
        removeSlots(oldSlot, currentSlot - oldSlot, oldGroup - 1)
        // The position is restored, so the writer now stands at the group that followed the
        // removed one.
        currentGroup = oldGroup
        currentSlot = oldSlot
        nodeCount -= count
        return anchorsRemoved
    }

    /** Removes [len] groups from [start] into the gap; true when anchors were removed with them. */
    fun removeGroups(start: Int, len: Int): Boolean {
        if (len <= 0) {
            return false
        }
        // With the gap moved to start, widening it by len swallows the records that follow, so
        // nothing else is copied.
        moveGroupGapTo(start)
        val anchorsRemoved = anchors.isNotEmpty() && removeAnchors(start, len)
        groupGapStart = start
        groupGapLen += len
        // Owner indices inside or after the removed range shift back, but never below start.
        if (slotsGapOwner > start) {
            slotsGapOwner = Math.max(start, slotsGapOwner - len)
        }
        if (currentGroupEnd >= groupGapStart) {
            currentGroupEnd -= len
        }
        // The removed groups may have carried marks, so a parent flagged as containing marks is
        // rechecked.
        if (parent >= 0 && (groups[groupIndexToAddress(parent) * FIELDS + 1] and CONTAINS_MARK_BIT) != 0) {
            updateContainsMark(parent)
        }
        return anchorsRemoved
    }

    private fun removeAnchors(start: Int, len: Int): Boolean {
        val removeEnd = start + len
        // The walk starts at the position locationOf gives for removeEnd, stepped back one when it
        // lies past the list's end, and goes backward while locations are at or above start.
        var index = CoreUtils.locationOf(anchors, removeEnd, size())
        if (index >= anchors.size) {
            index--
        }
        var removeAnchorEnd = 0
        var removeAnchorStart = index + 1
        while (index >= 0) {
            val anchor = anchors[index] as SlotAnchor
            val location = anchorIndex(anchor)
            if (location < start) {
                break
            }
            if (location < removeEnd) {
                // A removed anchor is left with Int.MIN_VALUE as its location.
                anchor.location = Int.MIN_VALUE
                removeAnchorStart = index
                // Walking backward, the first hit has the highest index, so it fixes the exclusive
                // end of the range to clear; 0 means no hit yet.
                if (removeAnchorEnd == 0) {
                    removeAnchorEnd = index + 1
                }
            }
            index--
        }
        val removed = removeAnchorStart < removeAnchorEnd
        if (removed) {
            anchors.subList(removeAnchorStart, removeAnchorEnd).clear()
        }
        return removed
    }

    /** Removes [len] slots from [start] into the gap; [group] is the group they belonged to. */
    fun removeSlots(start: Int, len: Int, group: Int) {
        if (len > 0) {
            val gapLen = slotsGapLen
            // Moving the gap to the end of the range puts it right after the removed slots, so
            // resetting its start swallows them.
            moveSlotGapTo(start + len, group)
            slotsGapStart = start
            slotsGapLen = gapLen + len
            // Cleared so the table no longer holds the removed values.
            java.util.Arrays.fill(slots, start, start + len, null)
            if (currentSlotEnd >= start) {
                currentSlotEnd -= len
            }
        }
    }

    /** Makes room for [count] groups at the current group. */
    fun insertGroups(count: Int) {
        if (count <= 0) {
            return
        }
        val group = currentGroup
        moveGroupGapTo(group)
        val gapStart = groupGapStart
        var gapLen = groupGapLen
        val oldCapacity = capacity
        val oldSize = oldCapacity - gapLen
        if (gapLen < count) {
            // Growth is to at least double, to at least what is needed, and to at least 32
            // records: capacity 10 with 8 used and 5 more needed gives 32.
            val newCapacity = Math.max(Math.max(oldCapacity * 2, oldSize + count), 32)
            val newGroups = IntArray(newCapacity * FIELDS)
            val newGapLen = newCapacity - oldSize
            System.arraycopy(groups, 0, newGroups, 0, gapStart * FIELDS)
            // Records after the gap are copied to the end of the new array, so the new gap lies
            // between the two parts.
            System.arraycopy(
                groups, (gapStart + gapLen) * FIELDS, newGroups, (gapStart + newGapLen) * FIELDS,
                (oldCapacity - gapStart - gapLen) * FIELDS
            )
            groups = newGroups
            gapLen = newGapLen
        }
        if (currentGroupEnd >= gapStart) {
            currentGroupEnd += count
        }
        groupGapStart = gapStart + count
        groupGapLen = gapLen - count
        // New groups get the data index of the group after them, so they start with no slots; an
        // empty table gives 0.
        val index = if (oldSize > 0) dataIndexOf(group + count) else 0
        // Past the slot gap, and for groups at or after slotsGapOwner, the anchor is stored
        // counted from the end, matching the decoding in dataIndex.
        val gapStartForAnchor = if (slotsGapOwner < gapStart) 0 else slotsGapStart
        val anchor = if (index > gapStartForAnchor) -(slots.size - slotsGapLen - index + 1) else index
        for (address in gapStart until gapStart + count) {
            groups[address * FIELDS + 4] = anchor
        }
        if (slotsGapOwner >= gapStart) {
            slotsGapOwner += count
        }
    }

    /** Makes room for [count] slots at the current slot, for [group]. */
    fun insertSlots(count: Int, group: Int) {
        if (count <= 0) {
            return
        }
        moveSlotGapTo(currentSlot, group)
        val gapStart = slotsGapStart
        var gapLen = slotsGapLen
        if (gapLen < count) {
            val oldCapacity = slots.size
            val oldSize = oldCapacity - gapLen
            val newCapacity = Math.max(Math.max(oldCapacity * 2, oldSize + count), 32)
            val newSlots = arrayOfNulls<Any?>(newCapacity)
            val newGapLen = newCapacity - oldSize
            System.arraycopy(slots, 0, newSlots, 0, gapStart)
            System.arraycopy(slots, gapStart + gapLen, newSlots, gapStart + newGapLen, oldCapacity - gapStart - gapLen)
            slots = newSlots
            gapLen = newGapLen
        }
        if (currentSlotEnd >= gapStart) {
            currentSlotEnd += count
        }
        slotsGapStart = gapStart + count
        slotsGapLen = gapLen - count
    }

    /** Moves the group gap to group [index], keeping anchors and parent anchors pointing at their groups. */
    fun moveGroupGapTo(index: Int) {
        val gapLen = groupGapLen
        val gapStart = groupGapStart
        if (gapStart != index) {
            if (anchors.isNotEmpty()) {
                // Anchors are adjusted while groupGapStart still has its old value, before any
                // records move.
                updateAnchors(gapStart, index)
            }
            if (gapLen > 0) {
                if (index < gapStart) {
                    System.arraycopy(groups, index * FIELDS, groups, (index + gapLen) * FIELDS, (gapStart - index) * FIELDS)
                } else {
                    System.arraycopy(groups, (gapStart + gapLen) * FIELDS, groups, gapStart * FIELDS, (index - gapStart) * FIELDS)
                }
            }
            // Each record after the new gap start has its parent anchor re-encoded for the new
            // gap, skipping the gap records when the scan reaches index.
            var address = if (index < gapStart) index + gapLen else gapStart
            val end = capacity
            while (address < end) {
                val oldAnchor = groups[address * FIELDS + 2]
                val newAnchor = parentIndexToAnchor(parentAnchorToIndex(oldAnchor), index)
                if (newAnchor != oldAnchor) {
                    groups[address * FIELDS + 2] = newAnchor
                }
                address++
                if (address == index) {
                    address += gapLen
                }
            }
        }
        groupGapStart = index
    }

    private fun updateAnchors(previousGapStart: Int, newGapStart: Int) {
        val size = capacity - groupGapLen
        // Moving the gap right, anchors of groups that now lie before it switch from end-counted
        // to plain: with 10 groups, -4 becomes 6. Moving left does the reverse for anchors at or
        // after the new gap.
        if (previousGapStart < newGapStart) {
            var index = CoreUtils.locationOf(anchors, previousGapStart, size)
            while (index < anchors.size) {
                val anchor = anchors[index] as SlotAnchor
                val location = anchor.location
                if (location >= 0 || size + location >= newGapStart) {
                    break
                }
                anchor.location = size + location
                index++
            }
        } else {
            var index = CoreUtils.locationOf(anchors, newGapStart, size)
            while (index < anchors.size) {
                val anchor = anchors[index] as SlotAnchor
                val location = anchor.location
                if (location < 0) {
                    break
                }
                anchor.location = -(size - location)
                index++
            }
        }
    }

    /** Moves the slot gap to slot [index]; [group] becomes the owner of the slots before it. */
    fun moveSlotGapTo(index: Int, group: Int) {
        val gapLen = slotsGapLen
        val gapStart = slotsGapStart
        if (gapStart != index) {
            if (index < gapStart) {
                System.arraycopy(slots, index, slots, index + gapLen, gapStart - index)
            } else {
                System.arraycopy(slots, gapStart + gapLen, slots, gapStart, index - gapStart)
            }
        }
        // The owner is clamped to the number of groups.
        val newOwner = Math.min(group + 1, size())
        if (slotsGapOwner != newOwner) {
            val slotsSize = slots.size - gapLen
            // Groups from newOwner up to the old owner now lie after the slot gap, so their
            // anchors become end-counted: with 10 slots in use, anchor 8 becomes -3, which
            // dataIndex decodes back to 8.
            if (newOwner < slotsGapOwner) {
                var address = groupIndexToAddress(newOwner)
                val stop = groupIndexToAddress(slotsGapOwner)
                while (address < stop) {
                    val anchor = groups[address * FIELDS + 4]
                    groups[address * FIELDS + 4] = -(slotsSize - anchor + 1)
                    address++
                    if (address == groupGapStart) {
                        address += groupGapLen
                    }
                }
            } else {
                // The reverse case: anchors of groups now before the owner are turned back into
                // plain indices.
                var address = groupIndexToAddress(slotsGapOwner)
                val stop = groupIndexToAddress(newOwner)
                while (address < stop) {
                    val anchor = groups[address * FIELDS + 4]
                    groups[address * FIELDS + 4] = anchor + slotsSize + 1
                    address++
                    if (address == groupGapStart) {
                        address += groupGapLen
                    }
                }
            }
            slotsGapOwner = newOwner
        }
        slotsGapStart = index
    }

    /** Brings the contains-mark flag of [group] and its parents in line with the marks of their children. */
    fun updateContainsMark(group: Int) {
        var current = group
        while (current >= 0) {
            val address = groupIndexToAddress(current)
            val contains = childContainsAnyMarks(current)
            val info = groups[address * FIELDS + 1]
            // Once a group's flag already matches, its ancestors already agree, so the walk stops;
            // the root's parent -1 also ends it.
            if (((info and CONTAINS_MARK_BIT) != 0) == contains) {
                return
            }
            groups[address * FIELDS + 1] = if (contains) info or CONTAINS_MARK_BIT else info and CONTAINS_MARK_BIT.inv()
            current = parentIndex(groups, current)
        }
    }

    /**
     * Checks only direct children, hopping over each child's whole subtree by its size; a child's
     * CONTAINS_MARK_BIT stands for marks deeper down.
     */
    private fun childContainsAnyMarks(group: Int): Boolean {
        var child = group + 1
        val end = group + groupSize(group)
        while (child < end) {
            if ((groups[groupIndexToAddress(child) * FIELDS + 1] and (MARK_BIT or CONTAINS_MARK_BIT)) != 0) {
                return true
            }
            child += groupSize(child)
        }
        return false
    }
}
