/*
 * Groups three remote file identifiers, one each for an image, a video and metadata, under a
 * numeric id, and can be parcelled between components. A new object gets a random id, while the
 * parcel constructor restores whatever id was written. isEmpty reports whether any file id has
 * been set yet, and equality and hashing use all four fields.
 */
package com.pelleria.daylee.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import java.util.Random;

public class DriveInfoObject implements Parcelable {

  private Long id;

  private String imageFileId;

  private String videoFileId;

  private String metadataFileId;

  public DriveInfoObject() {
    // The id is a random long from a fresh Random, so two new objects almost never compare equal,
    // even when they hold the same file ids.
    this.id = new Random().nextLong();
  }

  public DriveInfoObject(Parcel in) {
    // readLong is autoboxed into the Long field. writeToParcel writes the id with writeLong, so
    // the order id, image, video, metadata must stay the same on both sides.
    id = in.readLong();
    imageFileId = in.readString();
    videoFileId = in.readString();
    metadataFileId = in.readString();
  }

  public static final Creator<DriveInfoObject> CREATOR = new Creator<DriveInfoObject>() {
    @Override
    public DriveInfoObject createFromParcel(Parcel in) {
      return new DriveInfoObject(in);
    }

    @Override
    public DriveInfoObject[] newArray(int size) {
      return new DriveInfoObject[size];
    }
  };

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getImageFileId() {
    return imageFileId;
  }

  public void setImageFileId(String imageFileId) {
    this.imageFileId = imageFileId;
  }

  public String getVideoFileId() {
    return videoFileId;
  }

  public void setVideoFileId(String videoFileId) {
    this.videoFileId = videoFileId;
  }

  public String getMetadataFileId() {
    return metadataFileId;
  }

  public void setMetadataFileId(String metadataFileId) {
    this.metadataFileId = metadataFileId;
  }

  /**
   * True only when all three file ids are null. The id is not considered, so a new object counts
   * as empty until any file id is set.
   */
  public boolean isEmpty() {
    return imageFileId == null && videoFileId == null && metadataFileId == null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(imageFileId);
    dest.writeString(videoFileId);
    dest.writeString(metadataFileId);
  }

  @Override
  public String toString() {
    return "DriveInfoObject{" +
            "id='" + id + '\'' +
            ", imageFileId='" + imageFileId + '\'' +
            ", videoFileId='" + videoFileId + '\'' +
            ", metadataFileId='" + metadataFileId + '\'' +
            '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    DriveInfoObject that = (DriveInfoObject) o;
    return Objects.equals(id, that.id) &&
            Objects.equals(imageFileId, that.imageFileId) &&
            Objects.equals(videoFileId, that.videoFileId) &&
            Objects.equals(metadataFileId, that.metadataFileId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, imageFileId, videoFileId, metadataFileId);
  }
}
