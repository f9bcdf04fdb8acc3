package app.clip.dao;

import android.database.Cursor;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;

import convert.DateConverters;

import java.util.ArrayList;
import java.util.List;

import l1.a0_2;
import l1.y_2;

import location.LocationConverters;

/**
 * Reads rows of the clip table into Clip objects. From prefixed columns of the same row it
 * rebuilds up to three FFmpegClipParameters sets and one DriveInfoObject, each left null when all
 * of its columns are NULL.
 */
public final class ClipDaoImpl implements ClipDao {
  public final y_2 __db;

  public final ClipDeleteAllQuery __deleteAllQuery;

  @Override
  public final List<Clip> getAllUnsorted() {
    // The query fixes the order: oldest date first. In SQLite ascending order, rows with a NULL
    // date come before all others.
    final String _sql = "SELECT * FROM clip ORDER BY clip.date ASC";
    final a0_2 _statement = a0_2.d(_sql, 0);
    __db.b();
    final Cursor _cursor = n1.c_2.b(__db, _statement, false);
    try {
      // Column indexes are looked up by name once per query instead of once per row. This makes
      // the mapping independent of the column order that SELECT * returns.
      final int _cursorIndexOfId = n1.b_2.b(_cursor, "id");
      final int _cursorIndexOfName = n1.b_2.b(_cursor, "name");
      final int _cursorIndexOfFileUrl = n1.b_2.b(_cursor, "file_url");
      final int _cursorIndexOfClipUrl = n1.b_2.b(_cursor, "clip_url");
      final int _cursorIndexOfThumbUrl = n1.b_2.b(_cursor, "thumb_url");
      final int _cursorIndexOfDate = n1.b_2.b(_cursor, "date");
      final int _cursorIndexOfDateFilePath = n1.b_2.b(_cursor, "date_file_path");
      final int _cursorIndexOfDateImageHeight = n1.b_2.b(_cursor, "date_image_height");
      final int _cursorIndexOfLocation = n1.b_2.b(_cursor, "location");
      final int _cursorIndexOfType = n1.b_2.b(_cursor, "type");
      final int _cursorIndexOfSynced = n1.b_2.b(_cursor, "synced");
      final int _cursorIndexOfTimestamp = n1.b_2.b(_cursor, "timestamp");
      final int _cursorIndexOfSelected = n1.b_2.b(_cursor, "selected");
      final int _cursorIndexOfConflicted = n1.b_2.b(_cursor, "conflicted");
      final int _cursorIndexOfLabel = n1.b_2.b(_cursor, "label");
      final int _cursorIndexOfLabelFilePath = n1.b_2.b(_cursor, "label_file_path");
      final int _cursorIndexOfLabelImageHeight = n1.b_2.b(_cursor, "label_image_height");
      final int _cursorIndexOfMood = n1.b_2.b(_cursor, "mood");
      final int _cursorIndexOfActivity = n1.b_2.b(_cursor, "activity");
      final int _cursorIndexOfFavorite = n1.b_2.b(_cursor, "favorite");
      final int _cursorIndexOfNote = n1.b_2.b(_cursor, "note");
      final int _cursorIndexOfForceSync = n1.b_2.b(_cursor, "force_sync");
      final int _cursorIndexOfInProgress = n1.b_2.b(_cursor, "in_progress");
      final int _cursorIndexOfViewType = n1.b_2.b(_cursor, "viewType");
      final int _cursorIndexOfPar1Rotation = n1.b_2.b(_cursor, "par1_rotation");
      final int _cursorIndexOfPar1Orientation = n1.b_2.b(_cursor, "par1_orientation");
      final int _cursorIndexOfPar1Length = n1.b_2.b(_cursor, "par1_length");
      final int _cursorIndexOfPar1LengthMillis = n1.b_2.b(_cursor, "par1_length_millis");
      final int _cursorIndexOfPar1Resolution = n1.b_2.b(_cursor, "par1_resolution");
      final int _cursorIndexOfPar1FileType = n1.b_2.b(_cursor, "par1_file_type");
      final int _cursorIndexOfPar1FileDate = n1.b_2.b(_cursor, "par1_file_date");
      final int _cursorIndexOfPar1From = n1.b_2.b(_cursor, "par1_from");
      final int _cursorIndexOfPar1To = n1.b_2.b(_cursor, "par1_to");
      final int _cursorIndexOfPar1Version = n1.b_2.b(_cursor, "par1_version");
      final int _cursorIndexOfPar1SourceFilePath = n1.b_2.b(_cursor, "par1_source_file_path");
      final int _cursorIndexOfPar1SourceFileRatio = n1.b_2.b(_cursor, "par1_source_file_ratio");
      final int _cursorIndexOfPar1Volume = n1.b_2.b(_cursor, "par1_volume");
      final int _cursorIndexOfPar1Edges = n1.b_2.b(_cursor, "par1_edges");
      final int _cursorIndexOfPar1PreviewWidth = n1.b_2.b(_cursor, "par1_preview_width");
      final int _cursorIndexOfPar1PreviewHeight = n1.b_2.b(_cursor, "par1_preview_height");
      final int _cursorIndexOfPar1PreviewX = n1.b_2.b(_cursor, "par1_preview_x");
      final int _cursorIndexOfPar1PreviewY = n1.b_2.b(_cursor, "par1_preview_y");
      final int _cursorIndexOfPar1FromPersistence = n1.b_2.b(_cursor, "par1_from_persistence");
      final int _cursorIndexOfPar1Location = n1.b_2.b(_cursor, "par1_location");
      final int _cursorIndexOfPar2Rotation = n1.b_2.b(_cursor, "par2_rotation");
      final int _cursorIndexOfPar2Orientation = n1.b_2.b(_cursor, "par2_orientation");
      final int _cursorIndexOfPar2Length = n1.b_2.b(_cursor, "par2_length");
      final int _cursorIndexOfPar2LengthMillis = n1.b_2.b(_cursor, "par2_length_millis");
      final int _cursorIndexOfPar2Resolution = n1.b_2.b(_cursor, "par2_resolution");
      final int _cursorIndexOfPar2FileType = n1.b_2.b(_cursor, "par2_file_type");
      final int _cursorIndexOfPar2FileDate = n1.b_2.b(_cursor, "par2_file_date");
      final int _cursorIndexOfPar2From = n1.b_2.b(_cursor, "par2_from");
      final int _cursorIndexOfPar2To = n1.b_2.b(_cursor, "par2_to");
      final int _cursorIndexOfPar2Version = n1.b_2.b(_cursor, "par2_version");
      final int _cursorIndexOfPar2SourceFilePath = n1.b_2.b(_cursor, "par2_source_file_path");
      final int _cursorIndexOfPar2SourceFileRatio = n1.b_2.b(_cursor, "par2_source_file_ratio");
      final int _cursorIndexOfPar2Volume = n1.b_2.b(_cursor, "par2_volume");
      final int _cursorIndexOfPar2Edges = n1.b_2.b(_cursor, "par2_edges");
      final int _cursorIndexOfPar2PreviewWidth = n1.b_2.b(_cursor, "par2_preview_width");
      final int _cursorIndexOfPar2PreviewHeight = n1.b_2.b(_cursor, "par2_preview_height");
      final int _cursorIndexOfPar2PreviewX = n1.b_2.b(_cursor, "par2_preview_x");
      final int _cursorIndexOfPar2PreviewY = n1.b_2.b(_cursor, "par2_preview_y");
      final int _cursorIndexOfPar2FromPersistence = n1.b_2.b(_cursor, "par2_from_persistence");
      final int _cursorIndexOfPar2Location = n1.b_2.b(_cursor, "par2_location");
      final int _cursorIndexOfPar3Rotation = n1.b_2.b(_cursor, "par3_rotation");
      final int _cursorIndexOfPar3Orientation = n1.b_2.b(_cursor, "par3_orientation");
      final int _cursorIndexOfPar3Length = n1.b_2.b(_cursor, "par3_length");
      final int _cursorIndexOfPar3LengthMillis = n1.b_2.b(_cursor, "par3_length_millis");
      final int _cursorIndexOfPar3Resolution = n1.b_2.b(_cursor, "par3_resolution");
      final int _cursorIndexOfPar3FileType = n1.b_2.b(_cursor, "par3_file_type");
      final int _cursorIndexOfPar3FileDate = n1.b_2.b(_cursor, "par3_file_date");
      final int _cursorIndexOfPar3From = n1.b_2.b(_cursor, "par3_from");
      final int _cursorIndexOfPar3To = n1.b_2.b(_cursor, "par3_to");
      final int _cursorIndexOfPar3Version = n1.b_2.b(_cursor, "par3_version");
      final int _cursorIndexOfPar3SourceFilePath = n1.b_2.b(_cursor, "par3_source_file_path");
      final int _cursorIndexOfPar3SourceFileRatio = n1.b_2.b(_cursor, "par3_source_file_ratio");
      final int _cursorIndexOfPar3Volume = n1.b_2.b(_cursor, "par3_volume");
      final int _cursorIndexOfPar3Edges = n1.b_2.b(_cursor, "par3_edges");
      final int _cursorIndexOfPar3PreviewWidth = n1.b_2.b(_cursor, "par3_preview_width");
      final int _cursorIndexOfPar3PreviewHeight = n1.b_2.b(_cursor, "par3_preview_height");
      final int _cursorIndexOfPar3PreviewX = n1.b_2.b(_cursor, "par3_preview_x");
      final int _cursorIndexOfPar3PreviewY = n1.b_2.b(_cursor, "par3_preview_y");
      final int _cursorIndexOfPar3FromPersistence = n1.b_2.b(_cursor, "par3_from_persistence");
      final int _cursorIndexOfPar3Location = n1.b_2.b(_cursor, "par3_location");
      final int _cursorIndexOfDriveObjectId = n1.b_2.b(_cursor, "drive_object_id");
      final int _cursorIndexOfDriveImageFileId = n1.b_2.b(_cursor, "drive_image_file_id");
      final int _cursorIndexOfDriveVideoFileId = n1.b_2.b(_cursor, "drive_video_file_id");
      final int _cursorIndexOfDriveMetadataFileId = n1.b_2.b(_cursor, "drive_metadata_file_id");
      // The capacity comes from the row count, so the list does not regrow while filling. An empty
      // table gives an empty list, never null.
      final List<Clip> _result = new ArrayList<Clip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Clip _item;
        _item = new Clip();
        final Long _tmpId;
        // The id is read as a boxed Long, so a NULL id stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        _item.setFileUrl(_tmpFileUrl);
        final String _tmpClipUrl;
        if (_cursor.isNull(_cursorIndexOfClipUrl)) {
          _tmpClipUrl = null;
        } else {
          _tmpClipUrl = _cursor.getString(_cursorIndexOfClipUrl);
        }
        _item.setClipUrl(_tmpClipUrl);
        final String _tmpThumbUrl;
        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
          _tmpThumbUrl = null;
        } else {
          _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        }
        _item.setThumbUrl(_tmpThumbUrl);
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        // The date is read as a nullable Long. A NULL is passed to DateConverters.toDate unchanged
        // rather than replaced here.
        _item.setDate(DateConverters.toDate(_tmpDate));
        final String _tmpDateFilePath;
        if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
          _tmpDateFilePath = null;
        } else {
          _tmpDateFilePath = _cursor.getString(_cursorIndexOfDateFilePath);
        }
        _item.setDateFilePath(_tmpDateFilePath);
        final int _tmpDateImageHeight;
        // Primitive int columns like this one are read without an isNull check, unlike the String
        // and Long columns around them.
        _tmpDateImageHeight = _cursor.getInt(_cursorIndexOfDateImageHeight);
        _item.setDateImageHeight(_tmpDateImageHeight);
        // The location column holds a String. Turning it into an android.location.Location,
        // including the null case, is left to LocationConverters.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocation);
        }
        final android.location.Location _tmpLocation;
        _tmpLocation = LocationConverters.toLocation(_tmp);
        _item.setLocation(_tmpLocation);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpSynced;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
        // Booleans are stored as integers, and any non-zero value reads as true, not just 1. For
        // example, 2 gives true and 0 gives false.
        _tmpSynced = _tmp_1 != 0;
        _item.setSynced(_tmpSynced);
        final long _tmpTimestamp;
        // The timestamp is a primitive long, read without an isNull check, separate from the
        // nullable date column.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final boolean _tmpSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_2 != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpConflicted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfConflicted);
        _tmpConflicted = _tmp_3 != 0;
        _item.setConflicted(_tmpConflicted);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpLabelFilePath;
        if (_cursor.isNull(_cursorIndexOfLabelFilePath)) {
          _tmpLabelFilePath = null;
        } else {
          _tmpLabelFilePath = _cursor.getString(_cursorIndexOfLabelFilePath);
        }
        _item.setLabelFilePath(_tmpLabelFilePath);
        final int _tmpLabelImageHeight;
        // Same as the date image height: a primitive int with no isNull check.
        _tmpLabelImageHeight = _cursor.getInt(_cursorIndexOfLabelImageHeight);
        _item.setLabelImageHeight(_tmpLabelImageHeight);
        final int _tmpMood;
        _tmpMood = _cursor.getInt(_cursorIndexOfMood);
        _item.setMood(_tmpMood);
        final int _tmpActivity;
        _tmpActivity = _cursor.getInt(_cursorIndexOfActivity);
        _item.setActivity(_tmpActivity);
        final boolean _tmpFavorite;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
        // Same integer-to-boolean rule as synced: non-zero means favorite.
        _tmpFavorite = _tmp_4 != 0;
        _item.setFavorite(_tmpFavorite);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpForceSync;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfForceSync);
        _tmpForceSync = _tmp_5 != 0;
        _item.setForceSync(_tmpForceSync);
        final boolean _tmpInProgress;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfInProgress);
        _tmpInProgress = _tmp_6 != 0;
        _item.setInProgress(_tmpInProgress);
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        _item.setViewType(_tmpViewType);
        // A parameter set stays null only when every one of its columns is null
        final FFmpegClipParameters _tmpParameters1;
        boolean _tmp_7;
        boolean _tmp_8;
        // A non-null rotation goes straight to the else branch, so the other nineteen isNull calls
        // are skipped for that row.
        _tmp_7 = _cursor.isNull(_cursorIndexOfPar1Rotation);
        if (_tmp_7) {
          _tmp_8 = _cursor.isNull(_cursorIndexOfPar1Orientation);
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1Length);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1LengthMillis);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1Resolution);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1FileType);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1FileDate);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1From);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1To);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1Version);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1SourceFilePath);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1SourceFileRatio);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1Volume);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1Edges);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1PreviewWidth);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1PreviewHeight);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1PreviewX);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1PreviewY);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1FromPersistence);
          }
          if (_tmp_8) {
            _tmp_8 = _cursor.isNull(_cursorIndexOfPar1Location);
          }
          _tmp_7 = _tmp_8;
        } else {
          _tmp_7 = false;
        }
        if (_tmp_7) {
          _tmpParameters1 = null;
        } else {
          // Once a set exists, its numeric and boolean fields have no isNull check of their own. A
          // NULL in a partly filled set reaches getInt or getFloat directly. Only file date,
          // source file path, edges and location keep a null.
          _tmpParameters1 = new FFmpegClipParameters();
          final int _tmpRotation;
          _tmpRotation = _cursor.getInt(_cursorIndexOfPar1Rotation);
          _tmpParameters1.setRotation(_tmpRotation);
          final int _tmpOrientation;
          _tmpOrientation = _cursor.getInt(_cursorIndexOfPar1Orientation);
          _tmpParameters1.setOrientation(_tmpOrientation);
          final int _tmpLength;
          _tmpLength = _cursor.getInt(_cursorIndexOfPar1Length);
          _tmpParameters1.setLength(_tmpLength);
          final int _tmpLengthMillis;
          _tmpLengthMillis = _cursor.getInt(_cursorIndexOfPar1LengthMillis);
          _tmpParameters1.setLengthMillis(_tmpLengthMillis);
          final int _tmpResolution;
          _tmpResolution = _cursor.getInt(_cursorIndexOfPar1Resolution);
          _tmpParameters1.setResolution(_tmpResolution);
          final int _tmpFileType;
          _tmpFileType = _cursor.getInt(_cursorIndexOfPar1FileType);
          _tmpParameters1.setFileType(_tmpFileType);
          final Long _tmpFileDate;
          if (_cursor.isNull(_cursorIndexOfPar1FileDate)) {
            _tmpFileDate = null;
          } else {
            _tmpFileDate = _cursor.getLong(_cursorIndexOfPar1FileDate);
          }
          // A NULL file date stays a null Long and goes to DateConverters.toDate as is. This is
          // one of the four par fields that can stay null inside a built set.
          _tmpParameters1.setFileDate(DateConverters.toDate(_tmpFileDate));
          final float _tmpFrom;
          _tmpFrom = _cursor.getFloat(_cursorIndexOfPar1From);
          _tmpParameters1.setFrom(_tmpFrom);
          final float _tmpTo;
          _tmpTo = _cursor.getFloat(_cursorIndexOfPar1To);
          _tmpParameters1.setTo(_tmpTo);
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfPar1Version);
          _tmpParameters1.setVersion(_tmpVersion);
          final String _tmpSourceFilePath;
          if (_cursor.isNull(_cursorIndexOfPar1SourceFilePath)) {
            _tmpSourceFilePath = null;
          } else {
            _tmpSourceFilePath = _cursor.getString(_cursorIndexOfPar1SourceFilePath);
          }
          _tmpParameters1.setSourceFilePath(_tmpSourceFilePath);
          final float _tmpSourceFileRatio;
          _tmpSourceFileRatio = _cursor.getFloat(_cursorIndexOfPar1SourceFileRatio);
          _tmpParameters1.setSourceFileRatio(_tmpSourceFileRatio);
          final float _tmpVolume;
          _tmpVolume = _cursor.getFloat(_cursorIndexOfPar1Volume);
          _tmpParameters1.setVolume(_tmpVolume);
          final String _tmpEdges;
          if (_cursor.isNull(_cursorIndexOfPar1Edges)) {
            _tmpEdges = null;
          } else {
            _tmpEdges = _cursor.getString(_cursorIndexOfPar1Edges);
          }
          _tmpParameters1.setEdges(_tmpEdges);
          final int _tmpPreviewWidth;
          _tmpPreviewWidth = _cursor.getInt(_cursorIndexOfPar1PreviewWidth);
          // The preview values are written straight to fields, not through setters as the other
          // parameter values are.
          _tmpParameters1.previewWidth = _tmpPreviewWidth;
          final int _tmpPreviewHeight;
          _tmpPreviewHeight = _cursor.getInt(_cursorIndexOfPar1PreviewHeight);
          _tmpParameters1.previewHeight = _tmpPreviewHeight;
          final int _tmpPreviewX;
          _tmpPreviewX = _cursor.getInt(_cursorIndexOfPar1PreviewX);
          _tmpParameters1.previewX = _tmpPreviewX;
          final int _tmpPreviewY;
          _tmpPreviewY = _cursor.getInt(_cursorIndexOfPar1PreviewY);
          _tmpParameters1.previewY = _tmpPreviewY;
          final boolean _tmpFromPersistence;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfPar1FromPersistence);
          // Same non-zero-means-true rule as the clip-level booleans.
          _tmpFromPersistence = _tmp_9 != 0;
          _tmpParameters1.setFromPersistence(_tmpFromPersistence);
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfPar1Location)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfPar1Location);
          }
          final android.location.Location _tmpLocation_1;
          // The location string of a parameter set goes through the same converter as the clip's
          // own location column.
          _tmpLocation_1 = LocationConverters.toLocation(_tmp_10);
          _tmpParameters1.setLocation(_tmpLocation_1);
        }
        // This block is the par1 block with the par2_ prefix. A column added to one set needs its
        // own isNull check and read in all three blocks. Without the check, a set whose only
        // non-null value is that column would come back null.
        final FFmpegClipParameters _tmpParameters2;
        boolean _tmp_11;
        boolean _tmp_12;
        _tmp_11 = _cursor.isNull(_cursorIndexOfPar2Rotation);
        if (_tmp_11) {
          _tmp_12 = _cursor.isNull(_cursorIndexOfPar2Orientation);
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2Length);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2LengthMillis);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2Resolution);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2FileType);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2FileDate);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2From);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2To);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2Version);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2SourceFilePath);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2SourceFileRatio);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2Volume);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2Edges);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2PreviewWidth);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2PreviewHeight);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2PreviewX);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2PreviewY);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2FromPersistence);
          }
          if (_tmp_12) {
            _tmp_12 = _cursor.isNull(_cursorIndexOfPar2Location);
          }
          _tmp_11 = _tmp_12;
        } else {
          _tmp_11 = false;
        }
        if (_tmp_11) {
          _tmpParameters2 = null;
        } else {
          _tmpParameters2 = new FFmpegClipParameters();
          final int _tmpRotation_1;
          _tmpRotation_1 = _cursor.getInt(_cursorIndexOfPar2Rotation);
          _tmpParameters2.setRotation(_tmpRotation_1);
          final int _tmpOrientation_1;
          _tmpOrientation_1 = _cursor.getInt(_cursorIndexOfPar2Orientation);
          _tmpParameters2.setOrientation(_tmpOrientation_1);
          final int _tmpLength_1;
          _tmpLength_1 = _cursor.getInt(_cursorIndexOfPar2Length);
          _tmpParameters2.setLength(_tmpLength_1);
          final int _tmpLengthMillis_1;
          _tmpLengthMillis_1 = _cursor.getInt(_cursorIndexOfPar2LengthMillis);
          _tmpParameters2.setLengthMillis(_tmpLengthMillis_1);
          final int _tmpResolution_1;
          _tmpResolution_1 = _cursor.getInt(_cursorIndexOfPar2Resolution);
          _tmpParameters2.setResolution(_tmpResolution_1);
          final int _tmpFileType_1;
          _tmpFileType_1 = _cursor.getInt(_cursorIndexOfPar2FileType);
          _tmpParameters2.setFileType(_tmpFileType_1);
          final Long _tmpFileDate_1;
          if (_cursor.isNull(_cursorIndexOfPar2FileDate)) {
            _tmpFileDate_1 = null;
          } else {
            _tmpFileDate_1 = _cursor.getLong(_cursorIndexOfPar2FileDate);
          }
          _tmpParameters2.setFileDate(DateConverters.toDate(_tmpFileDate_1));
          final float _tmpFrom_1;
          _tmpFrom_1 = _cursor.getFloat(_cursorIndexOfPar2From);
          _tmpParameters2.setFrom(_tmpFrom_1);
          final float _tmpTo_1;
          _tmpTo_1 = _cursor.getFloat(_cursorIndexOfPar2To);
          _tmpParameters2.setTo(_tmpTo_1);
          final int _tmpVersion_1;
          _tmpVersion_1 = _cursor.getInt(_cursorIndexOfPar2Version);
          _tmpParameters2.setVersion(_tmpVersion_1);
          final String _tmpSourceFilePath_1;
          if (_cursor.isNull(_cursorIndexOfPar2SourceFilePath)) {
            _tmpSourceFilePath_1 = null;
          } else {
            _tmpSourceFilePath_1 = _cursor.getString(_cursorIndexOfPar2SourceFilePath);
          }
          _tmpParameters2.setSourceFilePath(_tmpSourceFilePath_1);
          final float _tmpSourceFileRatio_1;
          _tmpSourceFileRatio_1 = _cursor.getFloat(_cursorIndexOfPar2SourceFileRatio);
          _tmpParameters2.setSourceFileRatio(_tmpSourceFileRatio_1);
          final float _tmpVolume_1;
          _tmpVolume_1 = _cursor.getFloat(_cursorIndexOfPar2Volume);
          _tmpParameters2.setVolume(_tmpVolume_1);
          final String _tmpEdges_1;
          if (_cursor.isNull(_cursorIndexOfPar2Edges)) {
            _tmpEdges_1 = null;
          } else {
            _tmpEdges_1 = _cursor.getString(_cursorIndexOfPar2Edges);
          }
          _tmpParameters2.setEdges(_tmpEdges_1);
          final int _tmpPreviewWidth_1;
          _tmpPreviewWidth_1 = _cursor.getInt(_cursorIndexOfPar2PreviewWidth);
          _tmpParameters2.previewWidth = _tmpPreviewWidth_1;
          final int _tmpPreviewHeight_1;
          _tmpPreviewHeight_1 = _cursor.getInt(_cursorIndexOfPar2PreviewHeight);
          _tmpParameters2.previewHeight = _tmpPreviewHeight_1;
          final int _tmpPreviewX_1;
          _tmpPreviewX_1 = _cursor.getInt(_cursorIndexOfPar2PreviewX);
          _tmpParameters2.previewX = _tmpPreviewX_1;
          final int _tmpPreviewY_1;
          _tmpPreviewY_1 = _cursor.getInt(_cursorIndexOfPar2PreviewY);
          _tmpParameters2.previewY = _tmpPreviewY_1;
          final boolean _tmpFromPersistence_1;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfPar2FromPersistence);
          _tmpFromPersistence_1 = _tmp_13 != 0;
          _tmpParameters2.setFromPersistence(_tmpFromPersistence_1);
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfPar2Location)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfPar2Location);
          }
          final android.location.Location _tmpLocation_2;
          _tmpLocation_2 = LocationConverters.toLocation(_tmp_14);
          _tmpParameters2.setLocation(_tmpLocation_2);
        }
        // Same rule as the par1 and par2 blocks, with the par3_ prefix. Keep the column lists of
        // all three blocks identical.
        final FFmpegClipParameters _tmpParameters3;
        boolean _tmp_15;
        boolean _tmp_16;
        _tmp_15 = _cursor.isNull(_cursorIndexOfPar3Rotation);
        if (_tmp_15) {
          _tmp_16 = _cursor.isNull(_cursorIndexOfPar3Orientation);
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3Length);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3LengthMillis);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3Resolution);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3FileType);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3FileDate);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3From);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3To);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3Version);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3SourceFilePath);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3SourceFileRatio);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3Volume);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3Edges);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3PreviewWidth);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3PreviewHeight);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3PreviewX);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3PreviewY);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3FromPersistence);
          }
          if (_tmp_16) {
            _tmp_16 = _cursor.isNull(_cursorIndexOfPar3Location);
          }
          _tmp_15 = _tmp_16;
        } else {
          _tmp_15 = false;
        }
        if (_tmp_15) {
          _tmpParameters3 = null;
        } else {
          _tmpParameters3 = new FFmpegClipParameters();
          final int _tmpRotation_2;
          _tmpRotation_2 = _cursor.getInt(_cursorIndexOfPar3Rotation);
          _tmpParameters3.setRotation(_tmpRotation_2);
          final int _tmpOrientation_2;
          _tmpOrientation_2 = _cursor.getInt(_cursorIndexOfPar3Orientation);
          _tmpParameters3.setOrientation(_tmpOrientation_2);
          final int _tmpLength_2;
          _tmpLength_2 = _cursor.getInt(_cursorIndexOfPar3Length);
          _tmpParameters3.setLength(_tmpLength_2);
          final int _tmpLengthMillis_2;
          _tmpLengthMillis_2 = _cursor.getInt(_cursorIndexOfPar3LengthMillis);
          _tmpParameters3.setLengthMillis(_tmpLengthMillis_2);
          final int _tmpResolution_2;
          _tmpResolution_2 = _cursor.getInt(_cursorIndexOfPar3Resolution);
          _tmpParameters3.setResolution(_tmpResolution_2);
          final int _tmpFileType_2;
          _tmpFileType_2 = _cursor.getInt(_cursorIndexOfPar3FileType);
          _tmpParameters3.setFileType(_tmpFileType_2);
          final Long _tmpFileDate_2;
          if (_cursor.isNull(_cursorIndexOfPar3FileDate)) {
            _tmpFileDate_2 = null;
          } else {
            _tmpFileDate_2 = _cursor.getLong(_cursorIndexOfPar3FileDate);
          }
          _tmpParameters3.setFileDate(DateConverters.toDate(_tmpFileDate_2));
          final float _tmpFrom_2;
          _tmpFrom_2 = _cursor.getFloat(_cursorIndexOfPar3From);
          _tmpParameters3.setFrom(_tmpFrom_2);
          final float _tmpTo_2;
          _tmpTo_2 = _cursor.getFloat(_cursorIndexOfPar3To);
          _tmpParameters3.setTo(_tmpTo_2);
          final int _tmpVersion_2;
          _tmpVersion_2 = _cursor.getInt(_cursorIndexOfPar3Version);
          _tmpParameters3.setVersion(_tmpVersion_2);
          final String _tmpSourceFilePath_2;
          if (_cursor.isNull(_cursorIndexOfPar3SourceFilePath)) {
            _tmpSourceFilePath_2 = null;
          } else {
            _tmpSourceFilePath_2 = _cursor.getString(_cursorIndexOfPar3SourceFilePath);
          }
          _tmpParameters3.setSourceFilePath(_tmpSourceFilePath_2);
          final float _tmpSourceFileRatio_2;
          _tmpSourceFileRatio_2 = _cursor.getFloat(_cursorIndexOfPar3SourceFileRatio);
          _tmpParameters3.setSourceFileRatio(_tmpSourceFileRatio_2);
          final float _tmpVolume_2;
          _tmpVolume_2 = _cursor.getFloat(_cursorIndexOfPar3Volume);
          _tmpParameters3.setVolume(_tmpVolume_2);
          final String _tmpEdges_2;
          if (_cursor.isNull(_cursorIndexOfPar3Edges)) {
            _tmpEdges_2 = null;
          } else {
            _tmpEdges_2 = _cursor.getString(_cursorIndexOfPar3Edges);
          }
          _tmpParameters3.setEdges(_tmpEdges_2);
          final int _tmpPreviewWidth_2;
          _tmpPreviewWidth_2 = _cursor.getInt(_cursorIndexOfPar3PreviewWidth);
          _tmpParameters3.previewWidth = _tmpPreviewWidth_2;
          final int _tmpPreviewHeight_2;
          _tmpPreviewHeight_2 = _cursor.getInt(_cursorIndexOfPar3PreviewHeight);
          _tmpParameters3.previewHeight = _tmpPreviewHeight_2;
          final int _tmpPreviewX_2;
          _tmpPreviewX_2 = _cursor.getInt(_cursorIndexOfPar3PreviewX);
          _tmpParameters3.previewX = _tmpPreviewX_2;
          final int _tmpPreviewY_2;
          _tmpPreviewY_2 = _cursor.getInt(_cursorIndexOfPar3PreviewY);
          _tmpParameters3.previewY = _tmpPreviewY_2;
          final boolean _tmpFromPersistence_2;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfPar3FromPersistence);
          _tmpFromPersistence_2 = _tmp_17 != 0;
          _tmpParameters3.setFromPersistence(_tmpFromPersistence_2);
          final String _tmp_18;
          if (_cursor.isNull(_cursorIndexOfPar3Location)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfPar3Location);
          }
          final android.location.Location _tmpLocation_3;
          _tmpLocation_3 = LocationConverters.toLocation(_tmp_18);
          _tmpParameters3.setLocation(_tmpLocation_3);
        }
        // The drive object is null only when all four drive_ columns are NULL. If any one is set,
        // the object is built and the other three keep their NULL as a null Long or String.
        final DriveInfoObject _tmpDrive;
        boolean _tmp_19;
        boolean _tmp_20;
        _tmp_19 = _cursor.isNull(_cursorIndexOfDriveObjectId);
        if (_tmp_19) {
          _tmp_20 = _cursor.isNull(_cursorIndexOfDriveImageFileId);
          if (_tmp_20) {
            _tmp_20 = _cursor.isNull(_cursorIndexOfDriveVideoFileId);
          }
          if (_tmp_20) {
            _tmp_20 = _cursor.isNull(_cursorIndexOfDriveMetadataFileId);
          }
          _tmp_19 = _tmp_20;
        } else {
          _tmp_19 = false;
        }
        if (_tmp_19) {
          _tmpDrive = null;
        } else {
          _tmpDrive = new DriveInfoObject();
          final Long _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfDriveObjectId)) {
            _tmpId_1 = null;
          } else {
            // The drive id is boxed like the clip id, so a drive row that has file ids but no
            // object id keeps a null id instead of 0.
            _tmpId_1 = _cursor.getLong(_cursorIndexOfDriveObjectId);
          }
          _tmpDrive.setId(_tmpId_1);
          final String _tmpImageFileId;
          if (_cursor.isNull(_cursorIndexOfDriveImageFileId)) {
            _tmpImageFileId = null;
          } else {
            _tmpImageFileId = _cursor.getString(_cursorIndexOfDriveImageFileId);
          }
          _tmpDrive.setImageFileId(_tmpImageFileId);
          final String _tmpVideoFileId;
          if (_cursor.isNull(_cursorIndexOfDriveVideoFileId)) {
            _tmpVideoFileId = null;
          } else {
            _tmpVideoFileId = _cursor.getString(_cursorIndexOfDriveVideoFileId);
          }
          _tmpDrive.setVideoFileId(_tmpVideoFileId);
          final String _tmpMetadataFileId;
          if (_cursor.isNull(_cursorIndexOfDriveMetadataFileId)) {
            _tmpMetadataFileId = null;
          } else {
            _tmpMetadataFileId = _cursor.getString(_cursorIndexOfDriveMetadataFileId);
          }
          _tmpDrive.setMetadataFileId(_tmpMetadataFileId);
        }
        // The embedded objects are attached only after every column of the row has been read. They
        // always come from the same cursor row as _item.
        _item.setParameters1(_tmpParameters1);
        _item.setParameters2(_tmpParameters2);
        _item.setParameters3(_tmpParameters3);
        _item.setDrive(_tmpDrive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.e();
    }
  }

  @Override
  public final int countUnviewed() {
    // COUNT on a column skips NULLs, so this counts only rows whose clip_url is not NULL, whatever
    // their other columns hold. Empty strings still count. For example, 5 rows with 2 NULL
    // clip_url values give 3.
    final String _sql = "SELECT COUNT(clip.clip_url) FROM clip";
    final a0_2 _statement = a0_2.d(_sql, 0);
    __db.b();
    final Cursor _cursor = n1.c_2.b(__db, _statement, false);
    try {
      final int _result;
      // An aggregate query returns one row even on an empty table, with a count of 0. The else
      // branch covers only a cursor with no row at all, and it also yields 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closed here on both paths, the same as in getAllUnsorted.
      _cursor.close();
      _statement.e();
    }
  }
}
