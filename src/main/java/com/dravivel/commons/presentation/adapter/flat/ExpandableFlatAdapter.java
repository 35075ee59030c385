/*
 * Shows groups and their children as one flat RecyclerView list, with an expanded group's children
 * placed directly after its group row. The only state is the set of expanded group indexes.
 * toIndex maps a flat position to a group or child, and toFlat maps back. Item count, view type,
 * binding and group clicks all resolve through toIndex, so they follow the current expanded set. A
 * group click toggles the group in that set and notifies the child range that was inserted or
 * removed. Subclasses supply counts, data and holders, and the set can be saved to and restored
 * from a Bundle.
 */
package com.dravivel.commons.presentation.adapter.flat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class ExpandableFlatAdapter<VG extends RecyclerView.ViewHolder, VCH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Group indexes, not flat positions; they are not remapped if the group data changes.
     */
    private final HashSet<Integer> expanded = new HashSet<>();

    /**
     * Returns the live set; edits made through it send no adapter notifications.
     */
    public HashSet<Integer> getExpanded() {
        return expanded;
    }

    public ExpandableFlatAdapter() {

    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupIndex);

    public abstract Object getGroup(int groupIndex);

    public abstract Object getChild(int groupIndex, int childIndex);

    /**
     * Walks the groups, where refIndex is the current group row's flat position and each group
     * takes 1 + visible children rows. With A expanded (2 children) and B, C collapsed, rows are
     * A, A0, A1, B, C, so toIndex(2) gives child 1 of A and toIndex(3) gives group B. expandSize
     * counts the expanded groups not yet passed.
     */
    public IndexedFlat toIndex(int flatIndex) {
        int expandSize = getExpanded().size();
        int refGroup = 0;
        int refIndex = 0;
        while (refGroup < getGroupCount()) {
            // Once no expanded groups remain, skip the collapsed groups in one step
            if (expandSize == 0) {
                // The jump is capped at the last group, so a past-end index stops there and is
                // then counted out below.
                int diff = Math.min(flatIndex - refIndex,
                        getGroupCount() - 1 - refGroup);
                refGroup += diff;
                refIndex += diff;
            }
            if (flatIndex <= refIndex) return new IndexedFlat(refIndex, refGroup);

            int visibleChildren = getVisibleChildren(refGroup);
            // Only an expanded group with children lowers the count; groups expanded with none, or
            // indexes beyond the group count, just keep the step-by-step path.
            if (visibleChildren > 0) expandSize--;
            // Moving refIndex past the group row makes flatIndex - refIndex the child offset.
            if (flatIndex < ++refIndex + visibleChildren)
                return new IndexedFlat(flatIndex, refGroup, flatIndex - refIndex);
            refIndex += visibleChildren;
            refGroup++;
        }
        // Reached only past the last row; it holds the total row count and no group, child or view
        // type.
        return new IndexedFlat(refIndex);
    }

    /**
     * Mirrors toIndex. Out-of-range indexes are clamped, and a collapsed group or negative child
     * yields the group row; with A expanded (2 children), toFlat(1, 0) gives group B at 3.
     */
    public IndexedFlat toFlat(int groupIndex, int childIndex) {
        int expandSize = getExpanded().size();
        int refGroup = 0;
        int refFlatIndex = 0;

        groupIndex = Math.min(groupIndex, getGroupCount() - 1);
        childIndex = Math.min(childIndex, getVisibleChildren(groupIndex) - 1);
        while (refGroup < groupIndex) {
            if (expandSize == 0) {
                // All remaining groups before the target are collapsed, so each one adds exactly
                // one row.
                refFlatIndex += (groupIndex - refGroup);
                break;
            }
            refFlatIndex++;
            if (getVisibleChildren(refGroup++) > 0) expandSize--;
            // refGroup was already advanced, so refGroup - 1 is the group just counted.
            refFlatIndex += getVisibleChildren(refGroup - 1);
        }
        return childIndex < 0
                ? new IndexedFlat(refFlatIndex, groupIndex)
                : new IndexedFlat(1 + refFlatIndex + childIndex, groupIndex, childIndex);
    }

    /**
     * Toggles a group and returns true when it has children, so the click is taken as expanding or
     * collapsing it; a group with none is never added to expanded.
     */
    public boolean onGroupClick(VG groupHolder, IndexedFlat indexGroup) {
        int position = indexGroup.getIndexFlat();
        boolean expanded = true;
        int childCount = getChildrenCount(indexGroup.getIndexGroup());
        if (isExpanded(indexGroup.getIndexGroup())) {
            getExpanded().remove(indexGroup.getIndexGroup());
            // The incremented position is the first child's flat position, one after the group
            // row.
            onCollapse(groupHolder, indexGroup, ++position, childCount);
        } else if (childCount > 0) {
            getExpanded().add(indexGroup.getIndexGroup());
            onExpand(groupHolder, indexGroup, ++position, childCount);
        } else {
            expanded = false;
        }

        return expanded && childCount > 0;
    }

    public void onExpand(VG groupHolder, IndexedFlat indexGroup, int insertedIndex, int insertCount) {
        // Rebinds the group row itself, which sits just before the first child.
        notifyItemChanged(insertedIndex - 1);
        notifyItemRangeInserted(insertedIndex, insertCount);
    }

    public void onCollapse(VG groupHolder, IndexedFlat indexGroup, int insertedIndex, int insertCount) {
        notifyItemChanged(insertedIndex - 1);
        notifyItemRangeRemoved(insertedIndex, insertCount);
    }

    public boolean isExpanded(Integer groupIndex) {
        return getExpanded().contains(groupIndex);
    }

    public int getVisibleChildren(int groupIndex) {
        return isExpanded(groupIndex) ? getChildrenCount(groupIndex) : 0;
    }

    public View inflate(int idLayout, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(idLayout, parent, false);
    }

    public void onSaveInstance(Bundle bundle) {
        // Saved under the key "expanded", which onRestoreInstance reads back.
        bundle.putIntegerArrayList("expanded", new ArrayList<>(this.expanded));
    }

    public void onRestoreInstance(Bundle savedInstanceState) {
        ArrayList<Integer> expanded = null;
        if (savedInstanceState != null)
            expanded = savedInstanceState.getIntegerArrayList("expanded");
        if (expanded != null) {
            this.expanded.clear();
            this.expanded.addAll(expanded);
            // A full refresh, since the restored set can change any number of rows.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // MAX_VALUE lies past every row, so toIndex walks to the end and returns the total row
        // count.
        return toIndex(Integer.MAX_VALUE).getIndexFlat();
    }

    @Override
    public int getItemViewType(int position) {
        return toIndex(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Only group holders get a click listener; child rows are left to the subclass.
        if (viewType == IndexedFlat.GROUP_TYPE) vh = setGroupClickListener(onCreateGroupViewHolder(parent, viewType));
        else vh = onCreateChildViewHolder(parent, viewType);
        return vh;
    }

    @SuppressWarnings("unchecked")
    protected VG setGroupClickListener(VG holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is resolved at click time, so expansions made since binding are
                // taken into account.
                onGroupClick(holder, toIndex(holder.getAdapterPosition()));
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, toIndex(position));
    }

    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, IndexedFlat indexGroup) {
        // The cast to VG or VCH follows the view type found by toIndex.
        if (indexGroup.getViewType() == IndexedFlat.GROUP_TYPE)
            onBindViewGroupHolder((VG) holder, indexGroup.getIndexGroup(), indexGroup);
        else
            onBindViewChildHolder((VCH) holder, indexGroup.getIndexGroup(), indexGroup.getIndexChild(), indexGroup);
    }

    public abstract VG onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewGroupHolder(VG holder, int groupIndex, IndexedFlat indexGroup);

    public abstract RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewChildHolder(VCH holder, int groupIndex, int childIndex, IndexedFlat indexGroupChild);
}
