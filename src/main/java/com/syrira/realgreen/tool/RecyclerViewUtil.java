/*
 * Scrolls an expandable RecyclerView so that an expanded group's children fit on screen. The
 * shorter overloads derive the children's total height from the child count times a fixed
 * per-child height. The last method measures the group's row on screen and scrolls only when the
 * space below it is too small. Nothing happens when the group's row is not currently laid out.
 */
package com.syrira.realgreen.tool;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;

public class RecyclerViewUtil {

    private RecyclerViewUtil(){
        //prevent instantiation of class: static methods only
    }

    public static void scrollToGroup(
        RecyclerView patientRecycler,
        RecyclerViewExpandableItemManager manager,
        AbstractExpandableItemAdapter adapter,
        int groupPosition,
        int singleChildHeight
    ) {
        // Delegates with no group height offset and no extra bottom space.
        scrollToGroup(
            patientRecycler,
            manager,
            adapter,
            groupPosition,
            singleChildHeight,
            0,
            0
        );
    }

    public static void scrollToGroup(
        RecyclerView patientRecycler,
        RecyclerViewExpandableItemManager manager,
        AbstractExpandableItemAdapter adapter,
        int groupPosition,
        int singleChildHeight,
        int optionalGroupHeight, //optional
        int additionalBottomPadding //optional
    ) {
        int childCount = adapter.getChildCount(groupPosition);
        // Example: 4 children at 120 px each give 480 px; this assumes every child row has the
        // same height.
        int allChildrenHeight = childCount * singleChildHeight;
        scrollToGroupWithTotalChildrenHeight(
            patientRecycler,
            manager,
            groupPosition,
            allChildrenHeight,
            optionalGroupHeight,
            additionalBottomPadding
        );
    }

    public static void scrollToGroupWithTotalChildrenHeight(
        RecyclerView patientRecycler,
        RecyclerViewExpandableItemManager manager,
        int groupPosition,
        int allChildrenHeight,
        int optionalGroupHeight, //optional
        int additionalBottomPadding //optional
    ) {
        long packedPositionForGroup = RecyclerViewExpandableItemManager.getPackedPositionForGroup(groupPosition);
        // Converts the group index into its adapter position, which counts groups and the children
        // of expanded groups alike.
        int flatPosition = manager.getFlatPosition(packedPositionForGroup);
        RecyclerView.ViewHolder mGroupViewHolder = patientRecycler.findViewHolderForLayoutPosition(flatPosition);

        // No view holder means the row is not laid out, so there is nothing to measure and no
        // scroll is made.
        if (mGroupViewHolder == null) {
            return;
        }

        boolean isOpen = manager.isGroupExpanded(groupPosition);

        int optionalChildrenHeight;
        // A collapsed group needs no room for children, so only additionalBottomPadding counts in
        // the check below.
        if (isOpen) {
            optionalChildrenHeight = allChildrenHeight;
        } else {
            optionalChildrenHeight = 0;
        }

        mGroupViewHolder.itemView.getTop();
        int scrollToHeight = optionalGroupHeight;
        int scrollToBottom = mGroupViewHolder.itemView.getBottom();
        // Space left between the row's bottom edge and the list's bottom edge. Example: a list
        // 1000 px high with the row ending at 700 leaves 300.
        int padding = patientRecycler.getHeight()
                - scrollToBottom;

        // Scrolls only when the room below the row is smaller than the children plus the extra
        // padding; with 300 free and 480 needed, it scrolls. The scroll call casts the layout
        // manager, so the list must use a LinearLayoutManager.
        if (padding < optionalChildrenHeight + additionalBottomPadding) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mGroupViewHolder.itemView.getLayoutParams();
            int additionalPadding = layoutParams.topMargin;

            int paddingTop = patientRecycler.getPaddingTop();
            additionalPadding += paddingTop;

            // The offset is reduced by the row's top margin and the list's top padding, so the row
            // lands flush at the top. Example: group height 0, margin 8 and padding 16 give an
            // offset of -24.
            scrollToHeight -= additionalPadding;

            ((LinearLayoutManager) patientRecycler.getLayoutManager()).scrollToPositionWithOffset(flatPosition, scrollToHeight);
        }
    }
}
