package com.pelleria.daylee.model;

/**
 * A row of the clip, movie and FAQ lists. The view type picks the row layout: 0 header, 1 clip or
 * movie, 2 loading, 3 ad. Rows that set none are of type 1.
 */
public class ListItem {
    private int viewType = 1;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
