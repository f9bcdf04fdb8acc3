/*
 * Immutable section header row for a list, with view type 0, a short title, a long title and the
 * array of labels used for fast scrolling.
 */
package com.pelleria.daylee.model;

import androidx.annotation.Keep;

@Keep
public class ListHeader extends ListItem {
    private final String[] fastScrollTitle;
    private final String title;
    private final String titleLong;

    public ListHeader(String title, String titleLong, String[] fastScrollTitle) {
        // getViewType is overridden to return 0 as well, so the stored value and the reported
        // value agree.
        setViewType(0);

        this.title = title;
        this.titleLong = titleLong;
        this.fastScrollTitle = fastScrollTitle;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Returns the stored array itself rather than a copy, so the caller and this header share the
     * same array.
     */
    public String[] getFastScrollTitle() {
        return fastScrollTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleLong() {
        return titleLong;
    }
}
