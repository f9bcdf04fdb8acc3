/*
 * Holds one clip's state: file and thumbnail paths, date, location, three slots of
 * FFmpegClipParameters, user annotations (label, mood, activity, favorite, note) and sync and UI
 * flags. getJsonForMetadata flattens the clip into one JSON object, with slot 1 under plain keys
 * and slots 2 and 3 under "_2" and "_3" keys, and mergeFromJson reads that layout back, filling
 * gaps with fixed defaults. writeToParcel and the Parcel constructor must write and read the
 * fields in the same order. Both constructors create the three parameter slots up front, and the
 * JSON and merge code dereferences them without null checks. mergeClip copies state from another
 * instance, and getPosition feeds map marker clustering.
 */
package com.pelleria.daylee.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import app.util.DateTimeUtils;
import app.util.FileUtils;
import app.util.JsonExtractor;

/**
 * Ordered by date through compareTo; equality and hashing cover the UI flags too, so a selected
 * and an unselected copy of the same clip are not equal.
 */
public class Clip extends ListItem implements Parcelable, ClusterItem, Comparable<Clip> {

  private Long id;
  private String name;

  /**
   * Still kept in the JSON, the parcel and merge paths: mergeFromJson sets it from slot 1's
   * "file_path", and getJsonForMetadata writes it as "file_path" when slot 1 has no source path.
   */
  @Deprecated
  private String fileUrl;

  /**
   * hasData needs this to be non-empty, and isValid needs it to pass FileUtils.isReadableFilePath.
   */
  private String clipUrl;

  private String thumbUrl;
  /**
   * compareTo, clearData and hasData read this; compareTo and clearData dereference it, so a clip
   * passed to them needs a date.
   */
  private Date date;
  private String dateFilePath;
  /**
   * clearData resets this to -1, as it does labelImageHeight.
   */
  private int dateImageHeight;
  private LatLng location;

  /**
   * mergeFromJson copies slot 1's file type into this, so it mirrors parameters1 after a JSON
   * merge.
   */
  @Deprecated
  private int type;

  /**
   * Both constructors, clearData and mergeFromJson leave this true; writeToParcel carries it as a
   * byte.
   */
  private boolean synced;
  private boolean selected;
  private boolean conflicted;

  /**
   * isFullyDownloaded needs this above zero; clearData sets -1, and mergeFromJson falls back to
   * the current time.
   */
  private long timestamp;
  /**
   * Slot positions 0, 1 and 2 in the position lookups map to these three fields in order.
   */
  private FFmpegClipParameters parameters1;
  private FFmpegClipParameters parameters2;
  private FFmpegClipParameters parameters3;

  /**
   * Lazily created by getDrive, so it can be null only while held in the field.
   */
  private DriveInfoObject drive;

  private String label;
  private String labelFilePath;
  private int labelImageHeight;

  /**
   * Read as "no mood" when zero or negative; clearData and a JSON merge without "mood" store -1.
   * activity follows the same rule.
   */
  private int mood;
  private int activity;
  private boolean favorite;
  private String note;

  /**
   * Not written to the metadata JSON; it travels only through the parcel and mergeClip, as
   * inProgress does.
   */
  private boolean forceSync;
  private boolean inProgress;

  /**
   * Keeps id and name and the calendar day of date, and resets everything else to "empty" values:
   * -1 for heights, type, timestamp, mood and activity; fresh parameter slots; null paths. synced
   * is set to true, and the cleared clip fails isFullyDownloaded because timestamp becomes -1.
   */
  public void clearData() {
    setId(id);
    setName(name);
    setFileUrl(null);
    setClipUrl(null);
    setThumbUrl(null);
    // Calendar.getInstance uses the device's default time zone, so the day is kept and noon is set
    // in local time; 08:45:13.250 becomes 12:00:00.000 on the same day.
    Calendar cal = Calendar.getInstance();
    cal.setTime(this.date);
    // keep the day, move the time to noon
    cal.set(Calendar.HOUR_OF_DAY, 12);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    setDate(cal.getTime());
    setDateFilePath(null);
    setDateImageHeight(-1);
    setLocation(null);
    setType(-1);
    setSynced(true);
    setTimestamp(-1L);
    setParameters1(FFmpegClipParameters.init());
    setParameters2(FFmpegClipParameters.init());
    setParameters3(FFmpegClipParameters.init());
    setSelected(false);
    setConflicted(false);
    setLabel(null);
    setLabelFilePath(null);
    setLabelImageHeight(-1);
    setDrive(null);
    setMood(-1);
    setActivity(-1);
    setFavorite(false);
    setNote(null);
    setForceSync(false);
    setInProgress(false);
  }

  /**
   * Builds the metadata JSON that mergeFromJson reads back. Top-level clip fields come first, then
   * one block per parameter slot. Slot 1 uses plain keys and always fills file date and path,
   * falling back to the clip's date and fileUrl. Slots 2 and 3 use suffixed keys and leave out
   * null dates and paths. All three parameter slots must be non-null.
   */
  public JsonObject getJsonForMetadata() {
    JsonObject json = new JsonObject();
    // Gson's addProperty turns a null id into JsonNull, so an unsaved clip still gets an "id" key.
    // The same holds for null label and note.
    json.addProperty("id", id);

    json.addProperty("timestamp", timestamp);
    json.addProperty("date", DateTimeUtils.formatDateOrNow(date));
    // Both coordinates are written together or not at all; mergeFromJson restores a location only
    // when both keys are present.
    if (location != null) {
      json.addProperty("latitude", location.latitude);
      json.addProperty("longitude", location.longitude);
    }

    json.addProperty("label", label);

    // Predefined fields
    json.addProperty("mood", mood);
    json.addProperty("activity", activity);
    Boolean favoriteValue = favorite;
    json.add("favorite", (favoriteValue == null) ? JsonNull.INSTANCE : new JsonPrimitive(favoriteValue));
    json.addProperty("note", note);

    // Predefined fields
    FFmpegClipParameters params0 = parameters1;
    // Slot 1 keys carry no suffix, except the location pair, which uses "_1" like the other slots.
    json.addProperty("length", params0.getLength());
    json.addProperty("length_millis", params0.getLengthMillis());
    json.addProperty("resolution", params0.getResolution());
    json.addProperty("rotation", params0.getRotation());
    json.addProperty("orientation", params0.getOrientation());
    json.addProperty("file_type", params0.getFileType());
    // Falls back to the clip date when slot 1 has no file date, so "file_date" is always present
    // for slot 1.
    json.addProperty("file_date", DateTimeUtils.formatDateOrNow(params0.getFileDate() != null ? params0.getFileDate() : getDate()));
    json.addProperty("version", params0.getVersion());
    json.addProperty("file_from", params0.getFrom());
    json.addProperty("file_path", params0.getSourceFilePath() != null ? params0.getSourceFilePath() : getFileUrl());
    json.addProperty("file_ratio", params0.getSourceFileRatio());
    json.addProperty("volume", params0.getVolume());
    // When edges is null the key is left out, and mergeFromJson then substitutes "black".
    if (params0.getEdges() != null) {
      json.addProperty("edges", params0.getEdges());
    }
    if (params0.getLocation() != null) {
      json.addProperty("file_latitude_1", params0.getLocation().latitude);
      json.addProperty("file_longitude_1", params0.getLocation().longitude);
    }

    // Optional fields
    FFmpegClipParameters params1 = parameters2;
    json.addProperty("length_2", params1.getLength());
    json.addProperty("length_millis_2", params1.getLengthMillis());
    json.addProperty("resolution_2", params1.getResolution());
    json.addProperty("rotation_2", params1.getRotation());
    json.addProperty("orientation_2", params1.getOrientation());
    json.addProperty("file_type_2", params1.getFileType());
    // Unlike slot 1 there is no fallback here, so a null date is left out and mergeFromJson reads
    // the slot back with a null file date.
    if (params1.getFileDate() != null) {
      json.addProperty("file_date_2", DateTimeUtils.formatDateOrNow(params1.getFileDate()));
    }
    json.addProperty("version_2", params1.getVersion());
    json.addProperty("file_from_2", params1.getFrom());
    // A null path is left out, and a JSON merge then leaves this slot's source path null.
    if (params1.getSourceFilePath() != null) {
      json.addProperty("file_path_2", params1.getSourceFilePath());
    }
    json.addProperty("file_ratio_2", params1.getSourceFileRatio());
    json.addProperty("volume_2", params1.getVolume());
    if (params1.getEdges() != null) {
      json.addProperty("edges_2", params1.getEdges());
    }
    if (params1.getLocation() != null) {
      json.addProperty("file_latitude_2", params1.getLocation().latitude);
      json.addProperty("file_longitude_2", params1.getLocation().longitude);
    }

    // Optional fields
    FFmpegClipParameters params2 = parameters3;
    json.addProperty("length_3", params2.getLength());
    json.addProperty("length_millis_3", params2.getLengthMillis());
    json.addProperty("resolution_3", params2.getResolution());
    json.addProperty("rotation_3", params2.getRotation());
    json.addProperty("orientation_3", params2.getOrientation());
    json.addProperty("file_type_3", params2.getFileType());
    if (params2.getFileDate() != null) {
      json.addProperty("file_date_3", DateTimeUtils.formatDateOrNow(params2.getFileDate()));
    }
    json.addProperty("version_3", params2.getVersion());
    json.addProperty("file_from_3", params2.getFrom());
    if (params2.getSourceFilePath() != null) {
      json.addProperty("file_path_3", params2.getSourceFilePath());
    }
    json.addProperty("file_ratio_3", params2.getSourceFileRatio());
    json.addProperty("volume_3", params2.getVolume());
    if (params2.getEdges() != null) {
      json.addProperty("edges_3", params2.getEdges());
    }
    if (params2.getLocation() != null) {
      json.addProperty("file_latitude_3", params2.getLocation().latitude);
      json.addProperty("file_longitude_3", params2.getLocation().longitude);
    }

    return json;
  }

  /**
   * Overwrites the clip from a metadata JSON object. A missing key sets its default, not the
   * current value; a missing "label", for example, replaces the existing label. id, name, clipUrl,
   * thumbUrl and drive are not read. The three parameter objects are changed in place, so any
   * other clip sharing them through mergeClip sees the change. The clip ends marked as synced.
   */
  public void mergeFromJson(JsonObject json) {
    // The current time is the fallback for a missing "timestamp" and for one that fails to read as
    // a long, since the exception is swallowed.
    long clipTimestamp = System.currentTimeMillis();
    // Predefined fields
    try {
      if (JsonExtractor.hasValue(json, "timestamp")) {
        clipTimestamp = json.get("timestamp").getAsLong();
      }
    } catch (Exception ignored) {
    }
    timestamp = clipTimestamp;
    // This local date string shadows the field. A missing "date" is derived from the timestamp,
    // and the same string is the default for slot 1's "file_date" further down.
    String date = JsonExtractor.getStringOrDefault(json, "date", DateTimeUtils.formatIsoDateTime(clipTimestamp));
    setDate(DateTimeUtils.parseDate(date));
    // Both coordinates are read before the presence check, but they are used only when both keys
    // exist; a lone latitude leaves location unchanged.
    double latitude = JsonExtractor.getDouble(json, "latitude");
    double longitude = JsonExtractor.getDouble(json, "longitude");
    if (JsonExtractor.hasValue(json, "latitude") && JsonExtractor.hasValue(json, "longitude")) {
      setLocation(new LatLng(latitude, longitude));
    }
    setLabel(JsonExtractor.getString(json, "label"));
    setMood(JsonExtractor.getInt(json, "mood", -1));
    setActivity(JsonExtractor.getInt(json, "activity", -1));
    // A missing or unreadable "favorite" becomes false, never the clip's previous value.
    boolean favorite = false;
    try {
      if (JsonExtractor.hasValue(json, "favorite")) {
        favorite = json.get("favorite").getAsBoolean();
      }
    } catch (Exception ignored) {
    }
    setFavorite(favorite);
    setNote(JsonExtractor.getString(json, "note"));

    // Predefined fields
    int length1 = JsonExtractor.getInt(json, "length", 101);
    int lengthMillis1 = JsonExtractor.getInt(json, "length_millis", resolveLengthInMillis(101));
    int resolution1 = JsonExtractor.getInt(json, "resolution", 201);
    int rotation1 = JsonExtractor.getInt(json, "rotation", 300);
    int orientation1 = JsonExtractor.getInt(json, "orientation", 400);
    int fileType1 = JsonExtractor.getInt(json, "file_type", 500);
    // Slot 1's version defaults to 1, while slots 2 and 3 default to 3.
    int version1 = JsonExtractor.getInt(json, "version", 1);
    // Without "file_date", slot 1 takes the clip's date string, so slot 1 always gets a parsed
    // date; slots 2 and 3 stay null when their key is absent.
    Date fileDate1 = DateTimeUtils.parseDate(JsonExtractor.getStringOrDefault(json, "file_date", date));
    float from1 = JsonExtractor.getFloat(json, "file_from", 0.0f);
    String path1 = JsonExtractor.getString(json, "file_path");
    float ratio1 = JsonExtractor.getFloat(json, "file_ratio", 0.0f);
    float volume1 = JsonExtractor.getFloat(json, "volume", 1.0f);
    String edges1 = JsonExtractor.getStringOrDefault(json, "edges", "black");
    double latitude1 = JsonExtractor.getDouble(json, "file_latitude_1");
    double longitude1 = JsonExtractor.getDouble(json, "file_longitude_1");
    // As with the clip location, a slot location is built only when both of its coordinates exist;
    // otherwise any earlier slot location is cleared to null.
    LatLng location1 = JsonExtractor.hasValue(json, "file_latitude_1") && JsonExtractor.hasValue(json, "file_longitude_1") ? new LatLng(latitude1, longitude1) : null;
    parameters1.setLength(length1);
    parameters1.setLengthMillis(lengthMillis1);
    parameters1.setResolution(resolution1);
    parameters1.setRotation(rotation1);
    parameters1.setOrientation(orientation1);
    parameters1.setFileType(fileType1);
    parameters1.setVersion(version1);
    parameters1.setFileDate(fileDate1);
    parameters1.setFrom(from1);
    parameters1.setSourceFilePath(path1);
    parameters1.setSourceFileRatio(ratio1);
    parameters1.setVolume(volume1);
    parameters1.setEdges(edges1);
    parameters1.setLocation(location1);
    // Keeps the deprecated type and fileUrl fields mirroring slot 1, so getFileUrl still answers
    // after a JSON merge.
    type = fileType1;
    fileUrl = path1;

    // Optional fields
    int length2 = JsonExtractor.getInt(json, "length_2", 101);
    int lengthMillis2 = JsonExtractor.getInt(json, "length_millis_2", resolveLengthInMillis(101));
    int resolution2 = JsonExtractor.getInt(json, "resolution_2", 201);
    int rotation2 = JsonExtractor.getInt(json, "rotation_2", 300);
    int orientation2 = JsonExtractor.getInt(json, "orientation_2", 400);
    int fileType2 = JsonExtractor.getInt(json, "file_type_2", 500);
    String fileDate2String = JsonExtractor.getString(json, "file_date_2");
    Date fileDate2 = fileDate2String != null ? DateTimeUtils.parseDate(fileDate2String) : null;
    int version2 = JsonExtractor.getInt(json, "version_2", 3);
    float from2 = JsonExtractor.getFloat(json, "file_from_2", 0.0f);
    String path2 = JsonExtractor.getString(json, "file_path_2");
    float ratio2 = JsonExtractor.getFloat(json, "file_ratio_2", 0.0f);
    float volume2 = JsonExtractor.getFloat(json, "volume_2", 1.0f);
    String edges2 = JsonExtractor.getStringOrDefault(json, "edges_2", "black");
    double latitude2 = JsonExtractor.getDouble(json, "file_latitude_2");
    double longitude2 = JsonExtractor.getDouble(json, "file_longitude_2");
    LatLng location2 = JsonExtractor.hasValue(json, "file_latitude_2") && JsonExtractor.hasValue(json, "file_longitude_2") ? new LatLng(latitude2, longitude2) : null;
    parameters2.setLength(length2);
    parameters2.setLengthMillis(lengthMillis2);
    parameters2.setResolution(resolution2);
    parameters2.setRotation(rotation2);
    parameters2.setOrientation(orientation2);
    parameters2.setFileType(fileType2);
    parameters2.setVersion(version2);
    parameters2.setFileDate(fileDate2);
    parameters2.setFrom(from2);
    parameters2.setSourceFilePath(path2);
    parameters2.setSourceFileRatio(ratio2);
    parameters2.setVolume(volume2);
    parameters2.setEdges(edges2);
    parameters2.setLocation(location2);

    // Slot 3 is read exactly like slot 2, under "_3" keys.
    int length3 = JsonExtractor.getInt(json, "length_3", 101);
    int lengthMillis3 = JsonExtractor.getInt(json, "length_millis_3", resolveLengthInMillis(101));
    int resolution3 = JsonExtractor.getInt(json, "resolution_3", 201);
    int rotation3 = JsonExtractor.getInt(json, "rotation_3", 300);
    int orientation3 = JsonExtractor.getInt(json, "orientation_3", 400);
    int fileType3 = JsonExtractor.getInt(json, "file_type_3", 500);
    String fileDate3String = JsonExtractor.getString(json, "file_date_3");
    Date fileDate3 = fileDate3String != null ? DateTimeUtils.parseDate(fileDate3String) : null;
    int version3 = JsonExtractor.getInt(json, "version_3", 3);
    float from3 = JsonExtractor.getFloat(json, "file_from_3", 0.0f);
    String path3 = JsonExtractor.getString(json, "file_path_3");
    float ratio3 = JsonExtractor.getFloat(json, "file_ratio_3", 0.0f);
    float volume3 = JsonExtractor.getFloat(json, "volume_3", 1.0f);
    String edges3 = JsonExtractor.getStringOrDefault(json, "edges_3", "black");
    double latitude3 = JsonExtractor.getDouble(json, "file_latitude_3");
    double longitude3 = JsonExtractor.getDouble(json, "file_longitude_3");
    LatLng location3 = JsonExtractor.hasValue(json, "file_latitude_3") && JsonExtractor.hasValue(json, "file_longitude_3") ? new LatLng(latitude3, longitude3) : null;

    parameters3.setLength(length3);
    parameters3.setLengthMillis(lengthMillis3);
    parameters3.setResolution(resolution3);
    parameters3.setRotation(rotation3);
    parameters3.setOrientation(orientation3);
    parameters3.setFileType(fileType3);
    parameters3.setVersion(version3);
    parameters3.setFileDate(fileDate3);
    parameters3.setFrom(from3);
    parameters3.setSourceFilePath(path3);
    parameters3.setSourceFileRatio(ratio3);
    parameters3.setVolume(volume3);
    parameters3.setEdges(edges3);
    parameters3.setLocation(location3);

    // Marks the clip synced after a JSON merge.
    setSynced(true);
  }

  /**
   * @return <code>String</code> version of this {@link Clip}
   */
  @Override
  public String toString() {
    // Prints every field, with the parameter slots and drive through their own toString.
    return "Clip{" +
            "id=" + id +
            ", name='" + name +
            ", fileUrl='" + fileUrl +
            ", clipUrl='" + clipUrl +
            ", thumbUrl='" + thumbUrl +
            ", date=" + date +
            ", dateFilePath=" + dateFilePath +
            ", dateImageHeight=" + dateImageHeight +
            ", location=" + location +
            ", type=" + type +
            ", synced=" + synced +
            ", timestamp=" + timestamp +
            ", ffmpegClipParameters1=" + parameters1 +
            ", ffmpegClipParameters2=" + parameters2 +
            ", ffmpegClipParameters3=" + parameters3 +
            ", selected=" + selected +
            ", conflicted=" + conflicted +
            ", drive=" + drive +
            ", label='" + label +
            ", labelFilePath='" + labelFilePath +
            ", labelImageHeight=" + labelImageHeight +
            ", mood=" + mood +
            ", activity=" + activity +
            ", favorite=" + favorite +
            ", note='" + note +
            ", forceSync='" + forceSync +
            ", inProgress='" + inProgress +
            '}';
  }

  /**
   * Creates the three parameter slots so that the JSON and merge code can dereference them; synced
   * starts true while the two progress flags start false.
   */
  public Clip() {
    this.parameters1 = FFmpegClipParameters.init();
    this.parameters2 = FFmpegClipParameters.init();
    this.parameters3 = FFmpegClipParameters.init();
    this.synced = true;
    this.forceSync = false;
    this.inProgress = false;
  }

  /**
   * Maps a length code to milliseconds: 100 is 500, 102 is 1500, 103 is 2000, 104 is 3000, 105 is
   * 5000, and any other code, 101 included, is 1000. For code 106 a positive customLength wins;
   * otherwise the value comes from lengthMillis, so (106, 0, 12000) gives 5000 and (106, 2500,
   * 12000) gives 2500.
   */
  public static int resolveLengthInMillis(int length, int customLength, int lengthMillis) {
    int lengthInMillis;
    switch (length) {
      case 100:
        lengthInMillis = 500;
        break;
      default:
        lengthInMillis = 1000;
        break;
      case 102:
        lengthInMillis = 1500;
        break;
      case 103:
        lengthInMillis = 2000;
        break;
      case 104:
        lengthInMillis = 3000;
        break;
      case 105:
        lengthInMillis = 5000;
        break;
      case 106:
        lengthInMillis = customLength <= 0 ? getPredefinedCalculatedCustomLength(lengthMillis) : customLength;
        break;
    }
    return lengthInMillis;
  }

  /**
   * Buckets a millisecond length by fixed thresholds: 9999 gives 1000, 10000 and 29999 give 5000,
   * 30000 and up give 10000. Zero and negative input fall into the first bucket.
   */
  public static int getPredefinedCalculatedCustomLength(int lengthMillis) {
    int preDefinedLength;
    if (lengthMillis < 10000) {
      preDefinedLength = 1000;
    } else if (lengthMillis < 30000) {
      preDefinedLength = 5000;
    } else {
      preDefinedLength = 10000;
    }
    return preDefinedLength;
  }

  /**
   * Same table as the three-argument version, except that code 106 with a non-positive
   * customLength gives a fixed 1000, so (106, 0) gives 1000.
   */
  public static int resolveLengthInMillis(int length, int customLength) {
    int lengthInMillis;
    switch (length) {
      case 100:
        lengthInMillis = 500;
        break;
      default:
        lengthInMillis = 1000;
        break;
      case 102:
        lengthInMillis = 1500;
        break;
      case 103:
        lengthInMillis = 2000;
        break;
      case 104:
        lengthInMillis = 3000;
        break;
      case 105:
        lengthInMillis = 5000;
        break;
      case 106:
        lengthInMillis = customLength <= 0 ? 1000 : customLength;
        break;
    }
    return lengthInMillis;
  }

  /**
   * Has no case for 106, so that code yields the default 1000 like any unknown code; mergeFromJson
   * uses this form to default each slot's length in millis.
   */
  public static int resolveLengthInMillis(int length) {
    int lengthInMillis;
    switch (length) {
      case 100:
        lengthInMillis = 500;
        break;
      default:
        lengthInMillis = 1000;
        break;
      case 102:
        lengthInMillis = 1500;
        break;
      case 103:
        lengthInMillis = 2000;
        break;
      case 104:
        lengthInMillis = 3000;
        break;
      case 105:
        lengthInMillis = 5000;
        break;
    }
    return lengthInMillis;
  }

  /**
   * Required by Parcelable; rebuilds clips through the Parcel constructor.
   */
  public static final Parcelable.Creator<Clip> CREATOR = new Parcelable.Creator<Clip>() {
    @Override
    public Clip createFromParcel(Parcel in) {
      return new Clip(in);
    }

    @Override
    public Clip[] newArray(int size) {
      return new Clip[size];
    }
  };

  /**
   * Field order here must match writeToParcel exactly, because a Parcel has no keys; adding a
   * field means adding it at the same place in both. The defaults set first are overwritten by the
   * reads, so a slot written as null comes back null.
   */
  public Clip(Parcel in) {
    this.parameters1 = FFmpegClipParameters.init();
    this.parameters2 = FFmpegClipParameters.init();
    this.parameters3 = FFmpegClipParameters.init();
    this.synced = true;
    this.forceSync = false;
    this.inProgress = false;
    // readValue pairs with writeValue so that a null id round-trips as null.
    id = (Long) in.readValue(Long.class.getClassLoader());
    name = in.readString();
    fileUrl = in.readString();
    clipUrl = in.readString();
    thumbUrl = in.readString();
    long tmpDate = in.readLong();
    // -1 is the marker writeToParcel uses for a null date.
    date = tmpDate != -1 ? new Date(tmpDate) : null;
    dateFilePath = in.readString();
    dateImageHeight = in.readInt();
    location = in.readParcelable(LatLng.class.getClassLoader());
    type = in.readInt();
    synced = in.readByte() != 0;
    timestamp = in.readLong();
    // The parameter slots and drive are read as nested Parcelables with their own class loaders;
    // the order must match the write calls.
    parameters1 = in.readParcelable(FFmpegClipParameters.class.getClassLoader());
    parameters2 = in.readParcelable(FFmpegClipParameters.class.getClassLoader());
    parameters3 = in.readParcelable(FFmpegClipParameters.class.getClassLoader());
    selected = in.readByte() != 0;
    conflicted = in.readByte() != 0;
    drive = in.readParcelable(DriveInfoObject.class.getClassLoader());
    label = in.readString();
    labelFilePath = in.readString();
    labelImageHeight = in.readInt();
    mood = in.readInt();
    activity = in.readInt();
    favorite = in.readByte() != 0;
    note = in.readString();
    forceSync = in.readByte() != 0;
    inProgress = in.readByte() != 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes fields in the order the Parcel constructor reads them. Booleans go out as single bytes,
   * and a null date goes out as -1.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeString(name);
    dest.writeString(fileUrl);
    dest.writeString(clipUrl);
    dest.writeString(thumbUrl);
    // A null date becomes -1, which the reading constructor turns back into null.
    dest.writeLong(date != null ? date.getTime() : -1);
    dest.writeString(dateFilePath);
    dest.writeInt(dateImageHeight);
    dest.writeParcelable(location, flags);
    dest.writeInt(type);
    dest.writeByte((byte) (synced ? 1 : 0));
    dest.writeLong(timestamp);
    dest.writeParcelable(parameters1, flags);
    dest.writeParcelable(parameters2, flags);
    dest.writeParcelable(parameters3, flags);
    dest.writeByte((byte) (selected ? 1 : 0));
    dest.writeByte((byte) (conflicted ? 1 : 0));
    dest.writeParcelable(drive, flags);
    dest.writeString(label);
    dest.writeString(labelFilePath);
    dest.writeInt(labelImageHeight);
    dest.writeInt(mood);
    dest.writeInt(activity);
    dest.writeByte((byte) (favorite ? 1 : 0));
    dest.writeString(note);
    dest.writeByte(((byte) (forceSync ? 1 : 0)));
    dest.writeByte(((byte) (inProgress ? 1 : 0)));
  }

  /**
   * Sorts by date, earliest first. Both clips need non-null dates, because Date.compareTo throws
   * on null.
   */
  @Override
  public int compareTo(Clip o) {
    return this.getDate().compareTo(o.getDate());
  }

  /**
   * Compares every field, the transient flags selected, conflicted, forceSync and inProgress
   * included, so UI state alone can make two clips unequal. hashCode uses the same set of fields,
   * keeping the two consistent.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Clip clip = (Clip) o;
    return type == clip.type &&
            Objects.equals(id, clip.id) &&
            Objects.equals(name, clip.name) &&
            Objects.equals(fileUrl, clip.fileUrl) &&
            Objects.equals(clipUrl, clip.clipUrl) &&
            Objects.equals(thumbUrl, clip.thumbUrl) &&
            Objects.equals(date, clip.date) &&
            Objects.equals(dateFilePath, clip.dateFilePath) &&
            Objects.equals(location, clip.location) &&
            Objects.equals(synced, clip.synced) &&
            Objects.equals(timestamp, clip.timestamp) &&
            Objects.equals(parameters1, clip.parameters1) &&
            Objects.equals(parameters2, clip.parameters2) &&
            Objects.equals(parameters3, clip.parameters3) &&
            Objects.equals(selected, clip.selected) &&
            Objects.equals(conflicted, clip.conflicted) &&
            Objects.equals(drive, clip.drive) &&
            Objects.equals(label, clip.label) &&
            Objects.equals(labelFilePath, clip.labelFilePath) &&
            Objects.equals(note, clip.note) &&
            Objects.equals((Boolean) forceSync, clip.forceSync) &&
            Objects.equals((Boolean) inProgress, clip.isInProgress()) &&
            mood == clip.getMood() &&
            dateImageHeight == clip.getDateImageHeight() &&
            labelImageHeight == clip.getLabelImageHeight() &&
            activity == clip.getActivity() &&
            favorite == clip.getFavorite() &&
            Objects.equals(location, clip.location);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so clips that are equal hash alike.
    return Objects.hash(id, name, fileUrl, clipUrl, thumbUrl, date, dateFilePath, dateImageHeight, location, type, synced, timestamp, parameters1, parameters2, parameters3, selected, conflicted, drive, label, labelFilePath, labelImageHeight, mood, activity, favorite, note, forceSync, inProgress);
  }

  // Getters-Setters

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Deprecated
  public String getFileUrl() {
    return fileUrl;
  }

  @Deprecated
  public void setFileUrl(String fileUrl) {
    this.fileUrl = fileUrl;
  }

  public String getClipUrl() {
    return clipUrl;
  }

  public void setClipUrl(String clipUrl) {
    this.clipUrl = clipUrl;
  }

  public String getThumbUrl() {
    return thumbUrl;
  }

  public void setThumbUrl(String thumbUrl) {
    this.thumbUrl = thumbUrl;
  }

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public String getDateFilePath() {
    return dateFilePath;
  }

  public void setDateFilePath(String dateFilePath) {
    this.dateFilePath = dateFilePath;
  }

  public int getDateImageHeight() {
    return dateImageHeight;
  }

  public void setDateImageHeight(int dateImageHeight) {
    this.dateImageHeight = dateImageHeight;
  }

  public LatLng getLocation() {
    return location;
  }

  public void setLocation(LatLng location) {
    this.location = location;
  }

  @Deprecated
  public int getType() {
    return type;
  }

  @Deprecated
  public void setType(int type) {
    this.type = type;
  }

  public boolean isSynced() {
    return synced;
  }

  public void setSynced(boolean synced) {
    this.synced = synced;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public FFmpegClipParameters getParameters1() {
    return parameters1;
  }

  public void setParameters1(FFmpegClipParameters parameters1) {
    this.parameters1 = parameters1;
  }

  public FFmpegClipParameters getParameters2() {
    return parameters2;
  }

  public void setParameters2(FFmpegClipParameters parameters2) {
    this.parameters2 = parameters2;
  }

  public FFmpegClipParameters getParameters3() {
    return parameters3;
  }

  public void setParameters3(FFmpegClipParameters parameters3) {
    this.parameters3 = parameters3;
  }

  /**
   * Positions 0, 1 and 2 pick slots 1, 2 and 3; any other value, negative or too large, falls back
   * to slot 1, so position 5 returns parameters1.
   */
  public FFmpegClipParameters getParametersByPosition(int position) {
    FFmpegClipParameters parameterItem;
    switch (position) {
      case 0:
        parameterItem = getParameters1();
        break;
      case 1:
        parameterItem = getParameters2();
        break;
      case 2:
        parameterItem = getParameters3();
        break;
      default:
        parameterItem = getParameters1();
        break;
    }
    return parameterItem;
  }

  /**
   * Returns the empty initial value only when the chosen slot is null; otherwise it returns that
   * slot's source path, which may itself be null. Positions outside 0 to 2 read slot 1.
   */
  public String getFilePathByPosition(int position) {
    String path = "";
    switch (position) {
      case 0:
        if (getParameters1() != null) {
          path = getParameters1().getSourceFilePath();
        }
        break;
      case 1:
        if (getParameters2() != null) {
          path = getParameters2().getSourceFilePath();
        }
        break;
      case 2:
        if (getParameters3() != null) {
          path = getParameters3().getSourceFilePath();
        }
        break;
      default:
        if (getParameters1() != null) {
          path = getParameters1().getSourceFilePath();
        }
        break;
    }
    return path;
  }

  /**
   * Defaults to 500, the same code mergeFromJson uses for a missing file type, when the chosen
   * slot is null; positions outside 0 to 2 read slot 1.
   */
  public int getFileTypeByPosition(int position) {
    int fileType = 500;
    switch (position) {
      case 0:
        if (getParameters1() != null) {
          fileType = getParameters1().getFileType();
        }
        break;
      case 1:
        if (getParameters2() != null) {
          fileType = getParameters2().getFileType();
        }
        break;
      case 2:
        if (getParameters3() != null) {
          fileType = getParameters3().getFileType();
        }
        break;
      default:
        if (getParameters1() != null) {
          fileType = getParameters1().getFileType();
        }
        break;
    }
    return fileType;
  }

  /**
   * True as soon as any non-null slot reports hasValidFile; the checks stop at the first true
   * result.
   */
  public boolean hasValidAtLeastOneFilePath() {
    return (getParameters1() != null && getParameters1().hasValidFile()) ||
            (getParameters2() != null && getParameters2().hasValidFile()) ||
            (getParameters3() != null && getParameters3().hasValidFile());
  }

  /**
   * Same scan as hasValidAtLeastOneFilePath, using each slot's hasValidDate.
   */
  public boolean hasValidAtLeastOneFileDate() {
    return (getParameters1() != null && getParameters1().hasValidDate()) ||
            (getParameters2() != null && getParameters2().hasValidDate()) ||
            (getParameters3() != null && getParameters3().hasValidDate());
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean isConflicted() {
    return conflicted;
  }

  public void setConflicted(boolean conflicted) {
    this.conflicted = conflicted;
  }

  /**
   * Creates and stores an empty DriveInfoObject on first access, so callers never get null. As a
   * result, mergeClip's null check on the other clip's drive always passes.
   */
  public DriveInfoObject getDrive() {
    if (drive == null) {
      drive = new DriveInfoObject();
    }
    return drive;
  }

  public void setDrive(DriveInfoObject drive) {
    this.drive = drive;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getLabelFilePath() {
    return labelFilePath;
  }

  public void setLabelFilePath(String labelFilePath) {
    this.labelFilePath = labelFilePath;
  }

  public int getLabelImageHeight() {
    return labelImageHeight;
  }

  public void setLabelImageHeight(int labelImageHeight) {
    this.labelImageHeight = labelImageHeight;
  }

  /**
   * Needs a non-empty clipUrl and a date; thumbUrl is not checked here.
   */
  public boolean hasData() {
    return clipUrl != null && !clipUrl.isEmpty() && date != null;
  }

  /**
   * Both the thumbnail and the clip path must pass FileUtils.isReadableFilePath.
   */
  public boolean isValid() {
    return FileUtils.isReadableFilePath(thumbUrl) && FileUtils.isReadableFilePath(clipUrl);
  }

  /**
   * Checks only for presence: a positive timestamp plus non-null date, thumbUrl and clipUrl. The
   * files themselves are not checked, unlike in isValid.
   */
  public boolean isFullyDownloaded() {
    return timestamp > 0 &&
            date != null &&
            thumbUrl != null &&
            clipUrl != null;
  }

  public int getMood() {
    return mood;
  }

  /**
   * Zero and the -1 used by clearData and mergeFromJson both count as no mood.
   */
  public boolean hasMood() {
    return mood > 0;
  }

  public void setMood(int mood) {
    this.mood = mood;
  }

  public int getActivity() {
    return activity;
  }

  public void setActivity(int activity) {
    this.activity = activity;
  }

  /**
   * Same rule as hasMood: only values above zero count.
   */
  public boolean hasActivity() {
    return activity > 0;
  }

  public boolean getFavorite() {
    return favorite;
  }

  public void setFavorite(boolean favorite) {
    this.favorite = favorite;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public boolean isForceSync() {
    return forceSync;
  }

  public void setForceSync(boolean forceSync) {
    this.forceSync = forceSync;
  }

  public boolean isInProgress() {
    return inProgress;
  }

  public void setInProgress(boolean inProgress) {
    this.inProgress = inProgress;
  }

  /**
   * Copies state from another clip. For name, paths, location and parameter slots, the other
   * clip's value wins only when non-null. Flags, timestamp, type, label, note and the image
   * heights are copied even when null or -1. The date is not touched, and the id is taken only
   * when mergeId is true and the other id is non-null. Parameter objects are shared by reference,
   * not copied.
   */
  public void mergeClip(Clip clip, boolean mergeId) {
    if (mergeId) {
      // With mergeId false the id stays as it is, even if the other clip has one.
      this.setId(clip.getId() != null ? clip.getId() : this.getId());

    }
    this.setName(clip.getName() != null ? clip.getName() : this.getName());
    this.setFileUrl(clip.getFileUrl() != null ? clip.getFileUrl() : this.getFileUrl());
    this.setClipUrl(clip.getClipUrl() != null ? clip.getClipUrl() : this.getClipUrl());
    this.setThumbUrl(clip.getThumbUrl() != null ? clip.getThumbUrl() : this.getThumbUrl());
    this.setLocation(clip.getLocation() != null ? clip.getLocation() : this.getLocation());
    this.setSynced(clip.isSynced());
    this.setSelected(clip.isSelected());
    this.setConflicted(clip.isConflicted());
    this.setTimestamp(clip.getTimestamp());
    this.setParameters1(clip.getParameters1() != null ? clip.getParameters1() : this.getParameters1());
    this.setParameters2(clip.getParameters2() != null ? clip.getParameters2() : this.getParameters2());
    this.setParameters3(clip.getParameters3() != null ? clip.getParameters3() : this.getParameters3());
    // getDrive never returns null, so this always takes the other clip's drive object and creates
    // one on that clip if it had none.
    this.setDrive(clip.getDrive() != null ? clip.getDrive() : this.drive);
    this.setType(clip.getType());
    this.setLabel(clip.getLabel());
    this.setLabelFilePath(clip.getLabelFilePath());
    this.setDateFilePath(clip.getDateFilePath());
    this.setDateImageHeight(clip.getDateImageHeight());
    this.setLabelImageHeight(clip.getLabelImageHeight());
    this.setMood(clip.getMood());
    this.setActivity(clip.getActivity());
    this.setFavorite(clip.getFavorite());
    this.setNote(clip.getNote());
    this.setForceSync(clip.isForceSync());
    this.setInProgress(clip.isInProgress());
  }

  /**
   * Used by map marker clustering. Returns a new LatLng each call, or null when the clip has no
   * location.
   */
  @Override
  public LatLng getPosition() {
    return location != null ? new LatLng(location.latitude, location.longitude) : null;
  }

  /**
   * No title is given for the cluster item.
   */
  @Deprecated
  @Override
  public String getTitle() {
    return null;
  }

  /**
   * No snippet is given for the cluster item either.
   */
  @Override
  public String getSnippet() {
    return null;
  }
}
