/*
 * A rendered movie that is both a list row and a Parcelable. It holds the ids of its source clips,
 * the paths of its video and thumbnail files, its length, creation date, a seen flag and the
 * FFmpeg parameters used. initialize builds a fresh record; id, video path and thumbnail path are
 * set later through setters. isValid reports whether both file paths pass a readability check, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.pelleria.daylee.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.FileUtils;

public class Movie extends ListItem implements Parcelable {
    /**
     * Boxed so it can be null before an id is assigned.
     */
    private Long id;
    private String videoUrl;
    private String thumbUrl;
    private long length;
    private Date dateCreated;
    private List<Long> clipsIds;
    private boolean seen;
    private FFmpegMovieParameters ffmpegMovieParameters;

    @Override
    public String toString() {
        return "Movie{" +
                "id=" + id +
                ", videoUrl='" + videoUrl + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", length=" + length +
                ", dateCreated=" + dateCreated +
                ", clipsIds=" + clipsIds +
                ", seen=" + seen +
                ", ffmpegMovieParameters=" + ffmpegMovieParameters +
                '}';
    }

    public static final Creator<Movie> CREATOR = new Creator<Movie>() {
        @Override
        public Movie createFromParcel(Parcel in) {
            return new Movie(in);
        }

        @Override
        public Movie[] newArray(int size) {
            return new Movie[size];
        }
    };

    public Movie() {
    }

    public Movie(Parcel in) {
        // readValue pairs with writeValue, which also carries a null id through the round trip.
        id = (Long) in.readValue(Long.class.getClassLoader());
        videoUrl = in.readString();
        thumbUrl = in.readString();
        length = in.readLong();
        // -1 marks a missing creation date
        long tmpDateCreated = in.readLong();
        dateCreated = tmpDateCreated == -1 ? null : new Date(tmpDateCreated);
        // A new list is created first because readList adds into an existing list rather than
        // returning one.
        clipsIds = new ArrayList<>();
        in.readList(clipsIds, Long.class.getClassLoader());
        seen = in.readByte() != 0;
        // The nested parameters are rebuilt through FFmpegMovieParameters.CREATOR.
        ffmpegMovieParameters = in.readParcelable(FFmpegMovieParameters.class.getClassLoader());
    }

    /**
     * Sets length, clips, parameters, the current time as the creation date and seen=false. id,
     * videoUrl and thumbUrl stay null until set.
     */
    public static Movie initialize(long length, List<Long> clipsIds, FFmpegMovieParameters ffmpegMovieParameters) {
        Movie movie = new Movie();
        movie.setLength(length);
        movie.setClipsIds(clipsIds);
        movie.setFfmpegMovieParameters(ffmpegMovieParameters);
        movie.setDateCreated(new Date());
        movie.setSeen(false);
        return movie;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Long> getClipsIds() {
        return clipsIds;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public FFmpegMovieParameters getFfmpegMovieParameters() {
        return ffmpegMovieParameters;
    }

    public Long getId() {
        return id;
    }

    public long getLength() {
        return length;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isSeen() {
        return seen;
    }

    public boolean isValid() {
        // True only when both thumbUrl and videoUrl pass FileUtils.isReadableFilePath; if either
        // fails, the movie is reported invalid.
        return FileUtils.isReadableFilePath(thumbUrl) && FileUtils.isReadableFilePath(videoUrl);
    }

    public void setClipsIds(List<Long> clipsIds) {
        this.clipsIds = clipsIds;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setFfmpegMovieParameters(FFmpegMovieParameters ffmpegMovieParameters) {
        this.ffmpegMovieParameters = ffmpegMovieParameters;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(videoUrl);
        dest.writeString(thumbUrl);
        dest.writeLong(length);
        // Because -1 is the null marker, a Date whose getTime() is exactly -1 would also be read
        // back as null.
        dest.writeLong(dateCreated != null ? dateCreated.getTime() : -1);
        dest.writeList(clipsIds);
        dest.writeByte((byte) (seen ? 1 : 0));
        dest.writeParcelable(ffmpegMovieParameters, flags);
    }
}
