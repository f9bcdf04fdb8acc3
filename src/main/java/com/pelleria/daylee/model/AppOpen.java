/*
 * Holds one app-open event: an optional database id and the moment it happened. It is parcelable,
 * so it can pass between Android components, and it sorts by that moment. The parcel constructor
 * must read the fields in the order writeToParcel writes them: the id as a nullable value, then
 * the date as epoch milliseconds, with -1 marking a null date.
 */
package com.pelleria.daylee.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class AppOpen implements Parcelable, Comparable<AppOpen> {
    private Long id;

    private Date date;

    public AppOpen(Date date) {
        this.date = date;
    }

    public AppOpen(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        long tmpDate = in.readLong();
        date = tmpDate != -1 ? new Date(tmpDate) : null;
    }

    public AppOpen() {
    }

    public static final Creator<AppOpen> CREATOR = new Creator<AppOpen>() {
        @Override
        public AppOpen createFromParcel(Parcel in) {
            return new AppOpen(in);
        }

        @Override
        public AppOpen[] newArray(int size) {
            return new AppOpen[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeLong(date != null ? date.getTime() : -1L);
    }

    @Override
    public String toString() {
        return "AppOpen{" +
                "id=" + id +
                ", date=" + date +
                '}';
    }

    @Override
    public int compareTo(AppOpen o) {
        // Orders events chronologically. Both this event and the other one must have a non-null
        // date, because Date.compareTo is called on them directly.
        return getDate().compareTo(o.getDate());
    }
}
