/*
 * Describes one row of the flattened group list: its flat position, its group index, its child
 * index for child rows, and a view type of GROUP_TYPE or CHILD_TYPE. The constructor used sets the
 * type, two arguments for a group row and three for a child row. The one-argument form leaves
 * group, child and type null, as toIndex uses it for the row count. Setters return this so calls
 * can be chained.
 */
package com.dravivel.commons.presentation.adapter.flat;

public class IndexedFlat {
    public static final int GROUP_TYPE = 0;
    public static final int CHILD_TYPE = 1;
    /**
     * Boxed so that null marks a field that does not apply to the row, such as the child index of
     * a group row.
     */
    private Integer indexGroup;
    private Integer indexChild;
    private Integer viewType;
    private int indexFlat;

    public IndexedFlat() {
    }

    public IndexedFlat(int indexFlat) {
        this.indexFlat = indexFlat;
    }

    public IndexedFlat(int indexFlat, Integer indexGroup) {
        this.indexFlat = indexFlat;
        this.indexGroup = indexGroup;
        this.viewType = GROUP_TYPE;
    }

    public IndexedFlat(int indexFlat, Integer indexGroup, Integer indexChild) {
        this.indexFlat = indexFlat;
        this.indexGroup = indexGroup;
        this.indexChild = indexChild;
        this.viewType = CHILD_TYPE;
    }

    public int getIndexFlat() {
        return indexFlat;
    }

    public IndexedFlat setIndexFlat(int indexFlat) {
        this.indexFlat = indexFlat;
        return this;
    }

    public Integer getIndexGroup() {
        return indexGroup;
    }

    public IndexedFlat setIndexGroup(Integer indexGroup) {
        this.indexGroup = indexGroup;
        return this;
    }

    public Integer getIndexChild() {
        return indexChild;
    }

    public IndexedFlat setIndexChild(Integer indexChild) {
        this.indexChild = indexChild;
        return this;
    }

    public Integer getViewType() {
        return viewType;
    }

    public IndexedFlat setViewType(Integer viewType) {
        this.viewType = viewType;
        return this;
    }

    @Override
    public String toString() {
        // Multi-line text, one field per line, for logging.
        return "\nIndexResult:" +
                "\nindexFlat: " + indexFlat +
                "\nindexGroup: " + indexGroup +
                "\nindexChild: " + indexChild +
                "\nviewType: " + viewType;
    }
}
