/*
 * Holds the options for one FFmpeg movie render (an int resolution and flags for the movie ending
 * and the watermark) and carries them between Android components as a Parcelable. The private
 * Parcel constructor and writeToParcel must stay in step, field for field. Equality and hashing
 * look only at resolution and showMovieEnding, so two instances that differ only in showWatermark
 * compare equal and hash alike.
 */
package com.pelleria.daylee.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class FFmpegMovieParameters implements Parcelable {
    private int resolution;
    private boolean showMovieEnding;
    private boolean showWatermark;

    /**
     * Parcelable factory that the platform looks up by the name CREATOR; it passes each parcel to
     * the private constructor.
     */
    public static final Creator<FFmpegMovieParameters> CREATOR = new Creator<FFmpegMovieParameters>() {
        @Override
        public FFmpegMovieParameters createFromParcel(Parcel in) {
            return new FFmpegMovieParameters(in);
        }

        @Override
        public FFmpegMovieParameters[] newArray(int size) {
            return new FFmpegMovieParameters[size];
        }
    };

    @Override
    public String toString() {
        return "FFmpegMovieParameters{" +
                "resolution=" + resolution +
                ", showMovieEnding=" + showMovieEnding +
                ", showWatermark=" + showWatermark +
                '}';
    }

    /**
     * Starts from the defaults set by reset; showWatermark keeps the Java default of false.
     */
    public FFmpegMovieParameters() {
        reset();
    }

    /**
     * showWatermark is not set here, so it stays false.
     */
    public FFmpegMovieParameters(int resolution, boolean showMovieEnding) {
        this.resolution = resolution;
        this.showMovieEnding = showMovieEnding;
    }

    /**
     * Reads in the same order writeToParcel writes: an int, then two bytes. Reordering either side
     * corrupts the read.
     */
    private FFmpegMovieParameters(Parcel in) {
        resolution = in.readInt();
        showMovieEnding = in.readByte() != 0;
        showWatermark = in.readByte() != 0;
    }

    /**
     * Sets resolution to 201 and showMovieEnding to true, and leaves showWatermark untouched.
     */
    private void reset() {
        resolution = 201;
        showMovieEnding = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FFmpegMovieParameters that = (FFmpegMovieParameters) o;
        // equals and hashCode use the same two fields, which keeps the rule that equal objects
        // have the same hash. A field added to one must be added to the other.
        return resolution == that.resolution &&
                showMovieEnding == that.showMovieEnding;
    }

    public int getResolution() {
        return resolution;
    }

    public boolean getShowMovieEnding() {
        return showMovieEnding;
    }
    
    public boolean getShowWatermark() {
        return showWatermark;
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(resolution, showMovieEnding);
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setShowMovieEnding(boolean showMovieEnding) {
        this.showMovieEnding = showMovieEnding;
    }
    
    public void setShowWatermark(boolean showWatermark) {
        this.showWatermark = showWatermark;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resolution);
        // Each boolean is written as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte((byte) (showMovieEnding ? 1 : 0));
        dest.writeByte((byte) (showWatermark ? 1 : 0));
    }
}
