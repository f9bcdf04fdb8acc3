/*
 * One entry of the premium-features list, stored as three Android resource ids for the title,
 * message and icon, and passed between components as a Parcelable. The three ints are written and
 * read in one fixed order.
 */
package com.pelleria.daylee.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GoPremiumFeature implements Parcelable {
    private int titleResId;
    private int messageResId;
    private int iconResId;

    /**
     * Factory that the platform looks up by the name CREATOR to rebuild single instances and
     * arrays.
     */
    public static final Creator<GoPremiumFeature> CREATOR = new Creator<GoPremiumFeature>() {
        @Override
        public GoPremiumFeature createFromParcel(Parcel in) {
            return new GoPremiumFeature(in);
        }

        @Override
        public GoPremiumFeature[] newArray(int size) {
            return new GoPremiumFeature[size];
        }
    };

    public GoPremiumFeature(int titleResId, int messageResId, int iconResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.iconResId = iconResId;
    }

    /**
     * Reads the title, message and icon in that order, matching writeToParcel. Changing either
     * side's order swaps which resource is shown where, because all three are plain ints and
     * nothing checks them.
     */
    public GoPremiumFeature(Parcel in) {
        titleResId = in.readInt();
        messageResId = in.readInt();
        iconResId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getMessageResId() {
        return messageResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setMessageResId(int messageResId) {
        this.messageResId = messageResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor.
        dest.writeInt(titleResId);
        dest.writeInt(messageResId);
        dest.writeInt(iconResId);
    }
}
