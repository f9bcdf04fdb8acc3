/*
 * List row reserved for an ad, with view type 3 and a flag for whether its ad has finished
 * loading.
 */
package com.pelleria.daylee.model;

import androidx.annotation.Keep;

@Keep
public class ListAd extends ListItem {
    private boolean isLoaded;

    public ListAd() {
        isLoaded = false;
        setViewType(3);
    }

    /**
     * Answers 3 no matter what was stored through setViewType, so the row type cannot be changed
     * after construction.
     */
    @Override
    public int getViewType() {
        return 3;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }
}
