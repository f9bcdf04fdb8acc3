/*
 * Holds the settings for one clip: codes for rotation, orientation, length, resolution, file type
 * and version; the source file path, ratio and date; a from/to trim range; volume; an edges
 * string; a preview rectangle; whether the values came from persistence; and an optional map
 * location. The no-argument constructor, and init which calls it, go through reset, which assigns
 * every default. The parcel constructor and writeToParcel copy all twenty fields in one fixed
 * order. hasValidDate, hasValidFile and isValid report which required inputs are present, and
 * equals and hashCode compare two parameter sets value by value.
 */
package com.pelleria.daylee.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.Date;
import java.util.Objects;

public class FFmpegClipParameters implements Parcelable {
    private int rotation;

    private int orientation;

    private int length;

    private int lengthMillis;

    private int resolution;

    private int fileType;

    private Date fileDate;

    private float from;

    private float to;

    private int version;

    private String sourceFilePath;

    private float sourceFileRatio;

    private float volume;

    private String edges;

    /**
     * The preview rectangle fields are public and also have accessors; reset sets all four back to
     * 0.
     */
    public int previewWidth = 0;

    public int previewHeight = 0;

    public int previewX = 0;

    public int previewY = 0;

    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean fromPersistence = false;

    private LatLng location;

    public FFmpegClipParameters() {
        // reset assigns every field, so a new instance equals one that has been reset.
        reset();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, which differs from the
     * declaration order: sourceFilePath and sourceFileRatio come right after resolution, and
     * fileType comes after version. fileDate is rebuilt from epoch milliseconds, with -1 standing
     * for null.
     */
    public FFmpegClipParameters(Parcel in) {
        rotation = in.readInt();
        orientation = in.readInt();
        length = in.readInt();
        lengthMillis = in.readInt();
        resolution = in.readInt();
        sourceFilePath = in.readString();
        sourceFileRatio = in.readFloat();
        long tmpFileDate = in.readLong();
        fileDate = tmpFileDate != -1 ? new Date(tmpFileDate) : null;
        from = in.readFloat();
        to = in.readFloat();
        version = in.readInt();
        fileType = in.readInt();
        volume = in.readFloat();
        edges = in.readString();
        previewWidth = in.readInt();
        previewHeight = in.readInt();
        previewX = in.readInt();
        previewY = in.readInt();
        // Any non-zero byte reads as true, which matches the 1 or 0 written for fromPersistence.
        fromPersistence = in.readByte() != 0;
        // LatLng is itself Parcelable, and a null location written by writeParcelable reads back
        // as null.
        location = in.readParcelable(LatLng.class.getClassLoader());
    }

    public static final Creator<FFmpegClipParameters> CREATOR = new Creator<FFmpegClipParameters>() {
        @Override
        public FFmpegClipParameters createFromParcel(Parcel in) {
            return new FFmpegClipParameters(in);
        }

        @Override
        public FFmpegClipParameters[] newArray(int size) {
            return new FFmpegClipParameters[size];
        }
    };

    /**
     * Does the same as the no-argument constructor, giving an instance that holds the reset
     * defaults.
     */
    public static FFmpegClipParameters init() {
        return new FFmpegClipParameters();
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getLengthMillis() {
        return lengthMillis;
    }

    public void setLengthMillis(int lengthMillis) {
        this.lengthMillis = lengthMillis;
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public String getSourceFilePath() {
        return sourceFilePath;
    }

    public void setSourceFilePath(String sourceFilePath) {
        this.sourceFilePath = sourceFilePath;
    }

    public float getSourceFileRatio() {
        return sourceFileRatio;
    }

    public void setSourceFileRatio(float sourceFileRatio) {
        this.sourceFileRatio = sourceFileRatio;
    }

    public Date getFileDate() {
        return fileDate;
    }

    public void setFileDate(Date fileDate) {
        this.fileDate = fileDate;
    }

    public float getFrom() {
        return from;
    }

    public void setFrom(float from) {
        this.from = from;
    }

    public float getTo() {
        return to;
    }

    public void setTo(float to) {
        this.to = to;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public String getEdges() {
        return edges;
    }

    public void setEdges(String edges) {
        this.edges = edges;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }

    public int getPreviewX() {
        return previewX;
    }

    public void setPreviewX(int previewX) {
        this.previewX = previewX;
    }

    public int getPreviewY() {
        return previewY;
    }

    public void setPreviewY(int previewY) {
        this.previewY = previewY;
    }

    public boolean isFromPersistence() {
        return fromPersistence;
    }

    public void setFromPersistence(boolean fromPersistence) {
        this.fromPersistence = fromPersistence;
    }

    public LatLng getLocation() { return location; }

    public void setLocation(LatLng location) { this.location = location; }

    /**
     * True once any date is set; it does not check the path.
     */
    public boolean hasValidDate() {
        return getFileDate() != null;
    }

    /**
     * Stricter than isValid about the path: an empty path fails here but passes isValid.
     */
    public boolean hasValidFile() {
        return getSourceFilePath() != null && !getSourceFilePath().isEmpty();
    }

    /**
     * Needs both a date and a non-null path, and a path of "" still counts, unlike in
     * hasValidFile. A fresh or reset instance has both set to null, so this returns false until
     * the setters fill them in.
     */
    public boolean isValid() {
        return fileDate != null && sourceFilePath != null;
    }

    /**
     * Restores the defaults: numeric codes 300, 400, 101, 201 and 500; version 3; full volume of
     * 1.0; edges set to "black"; a zero trim range and ratio; a zero preview rectangle; and no
     * path, date or location. Calling it on a reused instance makes that instance equal to a new
     * one.
     */
    public void reset() {
        rotation = 300;
        orientation = 400;
        length = 101;
        lengthMillis = 0;
        resolution = 201;
        fileType = 500;
        fileDate = null;
        from = 0.0F;
        to = 0.0F;
        version = 3;
        sourceFilePath = null;
        sourceFileRatio = 0.0F;
        volume = 1.0F;
        edges = "black";

        previewWidth = 0;
        previewHeight = 0;
        previewX = 0;
        previewY = 0;
        fromPersistence = false;
        location = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the parcel contract. Adding a field means appending a write here
        // and the matching read at the same position in the parcel constructor.
        dest.writeInt(rotation);
        dest.writeInt(orientation);
        dest.writeInt(length);
        dest.writeInt(lengthMillis);
        dest.writeInt(resolution);
        dest.writeString(sourceFilePath);
        dest.writeFloat(sourceFileRatio);
        // A null date is encoded as -1 so that a primitive long can always be written.
        dest.writeLong(fileDate != null ? fileDate.getTime() : -1L);
        dest.writeFloat(from);
        dest.writeFloat(to);
        dest.writeInt(version);
        dest.writeInt(fileType);
        dest.writeFloat(volume);
        dest.writeString(edges);
        dest.writeInt(previewWidth);
        dest.writeInt(previewHeight);
        dest.writeInt(previewX);
        dest.writeInt(previewY);
        dest.writeByte((byte) (fromPersistence ? 1 : 0));
        dest.writeParcelable(location, flags);
    }

    @Override
    public String toString() {
        return "FFmpegClipParameters{" +
                "rotation=" + rotation +
                ", orientation=" + orientation +
                ", length=" + length +
                ", lengthMillis=" + lengthMillis +
                ", resolution=" + resolution +
                ", sourceFilePath=" + sourceFilePath +
                ", sourceFileRatio=" + sourceFileRatio +
                ", date=" + fileDate +
                ", from=" + from +
                ", to=" + to +
                ", version=" + version +
                ", fileType=" + fileType +
                ", volume=" + volume +
                ", edges=" + edges +
                ", previewWidth=" + previewWidth +
                ", previewHeight=" + previewHeight +
                ", previewX=" + previewX +
                ", previewY=" + previewY +
                ", fromPersistence='" + fromPersistence +
                ", location=" + location +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FFmpegClipParameters that = (FFmpegClipParameters) o;
        // Every field takes part. The floats from, to and sourceFileRatio are compared through
        // Float.compare and the objects through Objects.equals, while fromPersistence is boxed for
        // Objects.equals and compared by value.
        boolean isStringsEqual = rotation == that.rotation &&
                orientation == that.orientation &&
                length == that.length &&
                lengthMillis == that.lengthMillis &&
                resolution == that.resolution &&
                Float.compare(that.from, from) == 0 &&
                Float.compare(that.to, to) == 0 &&
                Objects.equals(sourceFilePath, that.sourceFilePath) &&
                Float.compare(that.sourceFileRatio, sourceFileRatio) == 0 &&
                Objects.equals(fileDate, that.fileDate) &&
                version == that.version &&
                fileType == that.fileType &&
                volume == that.volume &&
                Objects.equals(edges, that.edges) &&
                previewWidth == that.previewWidth &&
                previewHeight == that.previewHeight &&
                previewX == that.previewX &&
                previewY == that.previewY &&
                Objects.equals(fromPersistence, that.isFromPersistence()) &&
                Objects.equals(location, that.location);
        // two missing locations count as equal
        return isStringsEqual;
    }

    @Override
    public int hashCode() {
        // Hashes nineteen fields, and equals also compares each of them.
        return Objects.hash(rotation, orientation, length, lengthMillis, resolution, sourceFilePath, sourceFileRatio, fileDate, from, to, version, volume, edges, previewWidth, previewHeight, previewX, previewY, fromPersistence, location);
    }
}
