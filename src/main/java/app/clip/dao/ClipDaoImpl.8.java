package app.clip.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.converter.ConverterUtils;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import location.LocationConverter;

/**
 * This maps rows of the clip table to Clip objects. Besides the clip's own columns, each row
 * carries three optional FFmpegClipParameters groups, stored in columns prefixed par1_, par2_ and
 * par3_, and one optional DriveInfoObject stored in drive_ columns.
 */
public final class ClipDaoImpl implements ClipDao {
  public final RoomDatabase __db;
  public final ClipDaoImpl.SharedStatement sharedStatement;

  // Loads the clips that have a clip URL and whose date lies within [from, to], ordered by date.
  @Override
  public final List<Clip> getBetween(final Date from, final Date to) {
    // Both bounds are inclusive, so a clip dated exactly at from or to is returned. Rows with a
    // null clip_url are never returned, whatever their date. Rows with the same date come back in
    // no defined order among themselves.
    final String _sql = "SELECT clip.* FROM clip WHERE (clip.clip_url IS NOT NULL AND clip.date >= ? AND clip.date <= ?) ORDER BY clip.date";
    // The argument count of 2 must match the two placeholders in the SQL, and binding indexes
    // start at 1. Adding a placeholder means raising this count and binding a third index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp = ConverterUtils.toTimestamp(from);
    // If a bound converts to null, it is bound as SQL NULL. A comparison with NULL is never true,
    // so the query then returns an empty list instead of an unbounded range.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The second placeholder takes the upper bound, to.
    _argIndex = 2;
    final Long _tmp_1 = ConverterUtils.toTimestamp(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    this.__db.b();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
      final int _cursorIndexOfFileUrl = CursorUtil.b(_cursor, "file_url");
      final int _cursorIndexOfClipUrl = CursorUtil.b(_cursor, "clip_url");
      final int _cursorIndexOfThumbUrl = CursorUtil.b(_cursor, "thumb_url");
      final int _cursorIndexOfDate = CursorUtil.b(_cursor, "date");
      final int _cursorIndexOfDateFilePath = CursorUtil.b(_cursor, "date_file_path");
      final int _cursorIndexOfDateImageHeight = CursorUtil.b(_cursor, "date_image_height");
      final int _cursorIndexOfLocation = CursorUtil.b(_cursor, "location");
      final int _cursorIndexOfType = CursorUtil.b(_cursor, "type");
      final int _cursorIndexOfSynced = CursorUtil.b(_cursor, "synced");
      final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
      final int _cursorIndexOfSelected = CursorUtil.b(_cursor, "selected");
      final int _cursorIndexOfConflicted = CursorUtil.b(_cursor, "conflicted");
      final int _cursorIndexOfLabel = CursorUtil.b(_cursor, "label");
      final int _cursorIndexOfLabelFilePath = CursorUtil.b(_cursor, "label_file_path");
      final int _cursorIndexOfLabelImageHeight = CursorUtil.b(_cursor, "label_image_height");
      final int _cursorIndexOfMood = CursorUtil.b(_cursor, "mood");
      final int _cursorIndexOfActivity = CursorUtil.b(_cursor, "activity");
      final int _cursorIndexOfFavorite = CursorUtil.b(_cursor, "favorite");
      final int _cursorIndexOfNote = CursorUtil.b(_cursor, "note");
      final int _cursorIndexOfForceSync = CursorUtil.b(_cursor, "force_sync");
      final int _cursorIndexOfInProgress = CursorUtil.b(_cursor, "in_progress");
      final int _cursorIndexOfViewType = CursorUtil.b(_cursor, "viewType");
      final int _cursorIndexOfRotation = CursorUtil.b(_cursor, "par1_rotation");
      final int _cursorIndexOfOrientation = CursorUtil.b(_cursor, "par1_orientation");
      final int _cursorIndexOfLength = CursorUtil.b(_cursor, "par1_length");
      final int _cursorIndexOfLengthMillis = CursorUtil.b(_cursor, "par1_length_millis");
      final int _cursorIndexOfResolution = CursorUtil.b(_cursor, "par1_resolution");
      final int _cursorIndexOfFileType = CursorUtil.b(_cursor, "par1_file_type");
      final int _cursorIndexOfFileDate = CursorUtil.b(_cursor, "par1_file_date");
      final int _cursorIndexOfFrom = CursorUtil.b(_cursor, "par1_from");
      final int _cursorIndexOfTo = CursorUtil.b(_cursor, "par1_to");
      final int _cursorIndexOfVersion = CursorUtil.b(_cursor, "par1_version");
      final int _cursorIndexOfSourceFilePath = CursorUtil.b(_cursor, "par1_source_file_path");
      final int _cursorIndexOfSourceFileRatio = CursorUtil.b(_cursor, "par1_source_file_ratio");
      final int _cursorIndexOfVolume = CursorUtil.b(_cursor, "par1_volume");
      final int _cursorIndexOfEdges = CursorUtil.b(_cursor, "par1_edges");
      final int _cursorIndexOfPreviewWidth = CursorUtil.b(_cursor, "par1_preview_width");
      final int _cursorIndexOfPreviewHeight = CursorUtil.b(_cursor, "par1_preview_height");
      final int _cursorIndexOfPreviewX = CursorUtil.b(_cursor, "par1_preview_x");
      final int _cursorIndexOfPreviewY = CursorUtil.b(_cursor, "par1_preview_y");
      final int _cursorIndexOfFromPersistence = CursorUtil.b(_cursor, "par1_from_persistence");
      // This is par1_location, not the clip's own location column, whose index is
      // _cursorIndexOfLocation.
      final int _cursorIndexOfLocation_1 = CursorUtil.b(_cursor, "par1_location");
      final int _cursorIndexOfRotation_1 = CursorUtil.b(_cursor, "par2_rotation");
      final int _cursorIndexOfOrientation_1 = CursorUtil.b(_cursor, "par2_orientation");
      final int _cursorIndexOfLength_1 = CursorUtil.b(_cursor, "par2_length");
      final int _cursorIndexOfLengthMillis_1 = CursorUtil.b(_cursor, "par2_length_millis");
      final int _cursorIndexOfResolution_1 = CursorUtil.b(_cursor, "par2_resolution");
      final int _cursorIndexOfFileType_1 = CursorUtil.b(_cursor, "par2_file_type");
      final int _cursorIndexOfFileDate_1 = CursorUtil.b(_cursor, "par2_file_date");
      final int _cursorIndexOfFrom_1 = CursorUtil.b(_cursor, "par2_from");
      final int _cursorIndexOfTo_1 = CursorUtil.b(_cursor, "par2_to");
      final int _cursorIndexOfVersion_1 = CursorUtil.b(_cursor, "par2_version");
      final int _cursorIndexOfSourceFilePath_1 = CursorUtil.b(_cursor, "par2_source_file_path");
      final int _cursorIndexOfSourceFileRatio_1 = CursorUtil.b(_cursor, "par2_source_file_ratio");
      final int _cursorIndexOfVolume_1 = CursorUtil.b(_cursor, "par2_volume");
      final int _cursorIndexOfEdges_1 = CursorUtil.b(_cursor, "par2_edges");
      final int _cursorIndexOfPreviewWidth_1 = CursorUtil.b(_cursor, "par2_preview_width");
      final int _cursorIndexOfPreviewHeight_1 = CursorUtil.b(_cursor, "par2_preview_height");
      final int _cursorIndexOfPreviewX_1 = CursorUtil.b(_cursor, "par2_preview_x");
      final int _cursorIndexOfPreviewY_1 = CursorUtil.b(_cursor, "par2_preview_y");
      final int _cursorIndexOfFromPersistence_1 = CursorUtil.b(_cursor, "par2_from_persistence");
      final int _cursorIndexOfLocation_2 = CursorUtil.b(_cursor, "par2_location");
      final int _cursorIndexOfRotation_2 = CursorUtil.b(_cursor, "par3_rotation");
      final int _cursorIndexOfOrientation_2 = CursorUtil.b(_cursor, "par3_orientation");
      final int _cursorIndexOfLength_2 = CursorUtil.b(_cursor, "par3_length");
      final int _cursorIndexOfLengthMillis_2 = CursorUtil.b(_cursor, "par3_length_millis");
      final int _cursorIndexOfResolution_2 = CursorUtil.b(_cursor, "par3_resolution");
      final int _cursorIndexOfFileType_2 = CursorUtil.b(_cursor, "par3_file_type");
      final int _cursorIndexOfFileDate_2 = CursorUtil.b(_cursor, "par3_file_date");
      final int _cursorIndexOfFrom_2 = CursorUtil.b(_cursor, "par3_from");
      final int _cursorIndexOfTo_2 = CursorUtil.b(_cursor, "par3_to");
      final int _cursorIndexOfVersion_2 = CursorUtil.b(_cursor, "par3_version");
      final int _cursorIndexOfSourceFilePath_2 = CursorUtil.b(_cursor, "par3_source_file_path");
      final int _cursorIndexOfSourceFileRatio_2 = CursorUtil.b(_cursor, "par3_source_file_ratio");
      final int _cursorIndexOfVolume_2 = CursorUtil.b(_cursor, "par3_volume");
      final int _cursorIndexOfEdges_2 = CursorUtil.b(_cursor, "par3_edges");
      final int _cursorIndexOfPreviewWidth_2 = CursorUtil.b(_cursor, "par3_preview_width");
      final int _cursorIndexOfPreviewHeight_2 = CursorUtil.b(_cursor, "par3_preview_height");
      final int _cursorIndexOfPreviewX_2 = CursorUtil.b(_cursor, "par3_preview_x");
      final int _cursorIndexOfPreviewY_2 = CursorUtil.b(_cursor, "par3_preview_y");
      final int _cursorIndexOfFromPersistence_2 = CursorUtil.b(_cursor, "par3_from_persistence");
      final int _cursorIndexOfLocation_3 = CursorUtil.b(_cursor, "par3_location");
      // This is drive_object_id, which is separate from the clip's own id column held in
      // _cursorIndexOfId.
      final int _cursorIndexOfId_1 = CursorUtil.b(_cursor, "drive_object_id");
      final int _cursorIndexOfImageFileId = CursorUtil.b(_cursor, "drive_image_file_id");
      final int _cursorIndexOfVideoFileId = CursorUtil.b(_cursor, "drive_video_file_id");
      final int _cursorIndexOfMetadataFileId = CursorUtil.b(_cursor, "drive_metadata_file_id");
      // The list is sized to the row count up front. An empty result gives an empty list, never
      // null.
      final List<Clip> _result = new ArrayList<Clip>(_cursor.getCount());
      // Each iteration builds one Clip from the current row, and the order of the results follows
      // the ORDER BY clause.
      while(_cursor.moveToNext()) {
        final FFmpegClipParameters _tmpParameters1;
        // The group becomes null only when all twenty of its par1_ columns are null. If even one
        // is set, a full object is built and every other column is read as well. A column added to
        // this group has to go into both this test and the setters below, or a row holding only
        // that column comes back with null parameters.
        if (_cursor.isNull(_cursorIndexOfRotation) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfLengthMillis) && _cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfFileType) && _cursor.isNull(_cursorIndexOfFileDate) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfSourceFileRatio) && _cursor.isNull(_cursorIndexOfVolume) && _cursor.isNull(_cursorIndexOfEdges) && _cursor.isNull(_cursorIndexOfPreviewWidth) && _cursor.isNull(_cursorIndexOfPreviewHeight) && _cursor.isNull(_cursorIndexOfPreviewX) && _cursor.isNull(_cursorIndexOfPreviewY) && _cursor.isNull(_cursorIndexOfFromPersistence) && _cursor.isNull(_cursorIndexOfLocation_1)) {
          _tmpParameters1 = null;
        } else {
          _tmpParameters1 = new FFmpegClipParameters();
          // Numeric columns are read with no null check. Only the file date, source file path,
          // edges and location distinguish null from a value, so a null number here does not come
          // back as null.
          _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfRotation));
          _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfOrientation));
          _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfLength));
          _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis));
          _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfResolution));
          _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfFileType));
          // The file date is read as a boxed Long so that a SQL NULL reaches the converter as null
          // instead of as a number.
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfFileDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfFileDate);
          }
          _tmpParameters1.setFileDate(ConverterUtils.toDate(_tmp_2));
          _tmpParameters1.setFrom(_cursor.getFloat(_cursorIndexOfFrom));
          _tmpParameters1.setTo(_cursor.getFloat(_cursorIndexOfTo));
          _tmpParameters1.setVersion(_cursor.getInt(_cursorIndexOfVersion));
          final String _tmpSourceFilePath;
          if (_cursor.isNull(_cursorIndexOfSourceFilePath)) {
            _tmpSourceFilePath = null;
          } else {
            _tmpSourceFilePath = _cursor.getString(_cursorIndexOfSourceFilePath);
          }
          _tmpParameters1.setSourceFilePath(_tmpSourceFilePath);
          _tmpParameters1.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio));
          _tmpParameters1.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
          final String _tmpEdges;
          if (_cursor.isNull(_cursorIndexOfEdges)) {
            _tmpEdges = null;
          } else {
            _tmpEdges = _cursor.getString(_cursorIndexOfEdges);
          }
          _tmpParameters1.setEdges(_tmpEdges);
          // The four preview values are assigned as fields, not through setters, and like the
          // other numbers they are read with no null check.
          _tmpParameters1.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
          _tmpParameters1.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
          _tmpParameters1.previewX = _cursor.getInt(_cursorIndexOfPreviewX);
          _tmpParameters1.previewY = _cursor.getInt(_cursorIndexOfPreviewY);
          final boolean _tmpFromPersistence;
          // Booleans are stored as integers: 0 reads as false, and any other value reads as true.
          _tmpFromPersistence = _cursor.getInt(_cursorIndexOfFromPersistence) != 0;
          _tmpParameters1.setFromPersistence(_tmpFromPersistence);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLocation_1)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfLocation_1);
          }
          // The stored location text goes to LocationConverter, and a NULL column is passed to it
          // as null.
          _tmpParameters1.setLocation(LocationConverter.fromString(_tmp_3));
        }
        final FFmpegClipParameters _tmpParameters2;
        // The same all-null rule applies here, but to the par2_ columns. Index variables ending in
        // _1 belong to par2, those ending in _2 to par3, and the location indexes are shifted once
        // more: Location_1 is par1, Location_2 is par2, Location_3 is par3. Mixing up these
        // suffixes reads one group's data into another.
        if (_cursor.isNull(_cursorIndexOfRotation_1) && _cursor.isNull(_cursorIndexOfOrientation_1) && _cursor.isNull(_cursorIndexOfLength_1) && _cursor.isNull(_cursorIndexOfLengthMillis_1) && _cursor.isNull(_cursorIndexOfResolution_1) && _cursor.isNull(_cursorIndexOfFileType_1) && _cursor.isNull(_cursorIndexOfFileDate_1) && _cursor.isNull(_cursorIndexOfFrom_1) && _cursor.isNull(_cursorIndexOfTo_1) && _cursor.isNull(_cursorIndexOfVersion_1) && _cursor.isNull(_cursorIndexOfSourceFilePath_1) && _cursor.isNull(_cursorIndexOfSourceFileRatio_1) && _cursor.isNull(_cursorIndexOfVolume_1) && _cursor.isNull(_cursorIndexOfEdges_1) && _cursor.isNull(_cursorIndexOfPreviewWidth_1) && _cursor.isNull(_cursorIndexOfPreviewHeight_1) && _cursor.isNull(_cursorIndexOfPreviewX_1) && _cursor.isNull(_cursorIndexOfPreviewY_1) && _cursor.isNull(_cursorIndexOfFromPersistence_1) && _cursor.isNull(_cursorIndexOfLocation_2)) {
          _tmpParameters2 = null;
        } else {
          _tmpParameters2 = new FFmpegClipParameters();
          _tmpParameters2.setRotation(_cursor.getInt(_cursorIndexOfRotation_1));
          _tmpParameters2.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_1));
          _tmpParameters2.setLength(_cursor.getInt(_cursorIndexOfLength_1));
          _tmpParameters2.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_1));
          _tmpParameters2.setResolution(_cursor.getInt(_cursorIndexOfResolution_1));
          _tmpParameters2.setFileType(_cursor.getInt(_cursorIndexOfFileType_1));
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfFileDate_1)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfFileDate_1);
          }
          _tmpParameters2.setFileDate(ConverterUtils.toDate(_tmp_4));
          _tmpParameters2.setFrom(_cursor.getFloat(_cursorIndexOfFrom_1));
          _tmpParameters2.setTo(_cursor.getFloat(_cursorIndexOfTo_1));
          _tmpParameters2.setVersion(_cursor.getInt(_cursorIndexOfVersion_1));
          final String _tmpSourceFilePath_1;
          if (_cursor.isNull(_cursorIndexOfSourceFilePath_1)) {
            _tmpSourceFilePath_1 = null;
          } else {
            _tmpSourceFilePath_1 = _cursor.getString(_cursorIndexOfSourceFilePath_1);
          }
          _tmpParameters2.setSourceFilePath(_tmpSourceFilePath_1);
          _tmpParameters2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_1));
          _tmpParameters2.setVolume(_cursor.getFloat(_cursorIndexOfVolume_1));
          final String _tmpEdges_1;
          if (_cursor.isNull(_cursorIndexOfEdges_1)) {
            _tmpEdges_1 = null;
          } else {
            _tmpEdges_1 = _cursor.getString(_cursorIndexOfEdges_1);
          }
          _tmpParameters2.setEdges(_tmpEdges_1);
          _tmpParameters2.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_1);
          _tmpParameters2.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_1);
          _tmpParameters2.previewX = _cursor.getInt(_cursorIndexOfPreviewX_1);
          _tmpParameters2.previewY = _cursor.getInt(_cursorIndexOfPreviewY_1);
          final boolean _tmpFromPersistence_1;
          _tmpFromPersistence_1 = _cursor.getInt(_cursorIndexOfFromPersistence_1) != 0;
          _tmpParameters2.setFromPersistence(_tmpFromPersistence_1);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLocation_2)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfLocation_2);
          }
          _tmpParameters2.setLocation(LocationConverter.fromString(_tmp_5));
        }
        final FFmpegClipParameters _tmpParameters3;
        // The same all-null rule applies to the par3_ columns, read through the index variables
        // ending in _2 and through Location_3.
        if (_cursor.isNull(_cursorIndexOfRotation_2) && _cursor.isNull(_cursorIndexOfOrientation_2) && _cursor.isNull(_cursorIndexOfLength_2) && _cursor.isNull(_cursorIndexOfLengthMillis_2) && _cursor.isNull(_cursorIndexOfResolution_2) && _cursor.isNull(_cursorIndexOfFileType_2) && _cursor.isNull(_cursorIndexOfFileDate_2) && _cursor.isNull(_cursorIndexOfFrom_2) && _cursor.isNull(_cursorIndexOfTo_2) && _cursor.isNull(_cursorIndexOfVersion_2) && _cursor.isNull(_cursorIndexOfSourceFilePath_2) && _cursor.isNull(_cursorIndexOfSourceFileRatio_2) && _cursor.isNull(_cursorIndexOfVolume_2) && _cursor.isNull(_cursorIndexOfEdges_2) && _cursor.isNull(_cursorIndexOfPreviewWidth_2) && _cursor.isNull(_cursorIndexOfPreviewHeight_2) && _cursor.isNull(_cursorIndexOfPreviewX_2) && _cursor.isNull(_cursorIndexOfPreviewY_2) && _cursor.isNull(_cursorIndexOfFromPersistence_2) && _cursor.isNull(_cursorIndexOfLocation_3)) {
          _tmpParameters3 = null;
        } else {
          _tmpParameters3 = new FFmpegClipParameters();
          _tmpParameters3.setRotation(_cursor.getInt(_cursorIndexOfRotation_2));
          _tmpParameters3.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_2));
          _tmpParameters3.setLength(_cursor.getInt(_cursorIndexOfLength_2));
          _tmpParameters3.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_2));
          _tmpParameters3.setResolution(_cursor.getInt(_cursorIndexOfResolution_2));
          _tmpParameters3.setFileType(_cursor.getInt(_cursorIndexOfFileType_2));
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfFileDate_2)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfFileDate_2);
          }
          _tmpParameters3.setFileDate(ConverterUtils.toDate(_tmp_6));
          _tmpParameters3.setFrom(_cursor.getFloat(_cursorIndexOfFrom_2));
          _tmpParameters3.setTo(_cursor.getFloat(_cursorIndexOfTo_2));
          _tmpParameters3.setVersion(_cursor.getInt(_cursorIndexOfVersion_2));
          final String _tmpSourceFilePath_2;
          if (_cursor.isNull(_cursorIndexOfSourceFilePath_2)) {
            _tmpSourceFilePath_2 = null;
          } else {
            _tmpSourceFilePath_2 = _cursor.getString(_cursorIndexOfSourceFilePath_2);
          }
          _tmpParameters3.setSourceFilePath(_tmpSourceFilePath_2);
          _tmpParameters3.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_2));
          _tmpParameters3.setVolume(_cursor.getFloat(_cursorIndexOfVolume_2));
          final String _tmpEdges_2;
          if (_cursor.isNull(_cursorIndexOfEdges_2)) {
            _tmpEdges_2 = null;
          } else {
            _tmpEdges_2 = _cursor.getString(_cursorIndexOfEdges_2);
          }
          _tmpParameters3.setEdges(_tmpEdges_2);
          _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_2);
          _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_2);
          _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPreviewX_2);
          _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPreviewY_2);
          final boolean _tmpFromPersistence_2;
          _tmpFromPersistence_2 = _cursor.getInt(_cursorIndexOfFromPersistence_2) != 0;
          _tmpParameters3.setFromPersistence(_tmpFromPersistence_2);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfLocation_3)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfLocation_3);
          }
          _tmpParameters3.setLocation(LocationConverter.fromString(_tmp_7));
        }
        final DriveInfoObject _tmpDrive;
        // The drive info stays null only when all four drive_ columns are null. Otherwise each
        // field is read on its own null check, so a partly filled row yields an object with some
        // null fields.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfImageFileId) && _cursor.isNull(_cursorIndexOfVideoFileId) && _cursor.isNull(_cursorIndexOfMetadataFileId)) {
          _tmpDrive = null;
        } else {
          _tmpDrive = new DriveInfoObject();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId_1);
          }
          _tmpDrive.setId(_tmpId);
          final String _tmpImageFileId;
          if (_cursor.isNull(_cursorIndexOfImageFileId)) {
            _tmpImageFileId = null;
          } else {
            _tmpImageFileId = _cursor.getString(_cursorIndexOfImageFileId);
          }
          _tmpDrive.setImageFileId(_tmpImageFileId);
          final String _tmpVideoFileId;
          if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
            _tmpVideoFileId = null;
          } else {
            _tmpVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
          }
          _tmpDrive.setVideoFileId(_tmpVideoFileId);
          final String _tmpMetadataFileId;
          if (_cursor.isNull(_cursorIndexOfMetadataFileId)) {
            _tmpMetadataFileId = null;
          } else {
            _tmpMetadataFileId = _cursor.getString(_cursorIndexOfMetadataFileId);
          }
          _tmpDrive.setMetadataFileId(_tmpMetadataFileId);
        }
        final Clip _item;
        _item = new Clip();
        final Long _tmpId_1;
        // The id is read as a boxed Long, so a null id stays null instead of turning into a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId_1);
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
        // Every returned row has a non-null clip_url, so this branch always takes the string path
        // here. The check is still correct for any row.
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
        // The clip date is boxed before conversion, which keeps a NULL date null. Given the WHERE
        // clause, this column is not null for returned rows.
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(ConverterUtils.toDate(_tmp_8));
        final String _tmpDateFilePath;
        if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
          _tmpDateFilePath = null;
        } else {
          _tmpDateFilePath = _cursor.getString(_cursorIndexOfDateFilePath);
        }
        _item.setDateFilePath(_tmpDateFilePath);
        // Image heights, type, mood, activity and viewType are read as plain ints, with no null
        // check.
        _item.setDateImageHeight(_cursor.getInt(_cursorIndexOfDateImageHeight));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(LocationConverter.fromString(_tmp_9));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        final boolean _tmpSynced;
        // Synced, selected, conflicted, favorite, force_sync and in_progress all use the same
        // integer-to-boolean rule: 0 is false, anything else is true.
        _tmpSynced = _cursor.getInt(_cursorIndexOfSynced) != 0;
        _item.setSynced(_tmpSynced);
        // The timestamp is read as a primitive long with no null check, unlike the date column
        // above.
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        final boolean _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpConflicted;
        _tmpConflicted = _cursor.getInt(_cursorIndexOfConflicted) != 0;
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
        _item.setLabelImageHeight(_cursor.getInt(_cursorIndexOfLabelImageHeight));
        _item.setMood(_cursor.getInt(_cursorIndexOfMood));
        _item.setActivity(_cursor.getInt(_cursorIndexOfActivity));
        final boolean _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _item.setFavorite(_tmpFavorite);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpForceSync;
        _tmpForceSync = _cursor.getInt(_cursorIndexOfForceSync) != 0;
        _item.setForceSync(_tmpForceSync);
        final boolean _tmpInProgress;
        _tmpInProgress = _cursor.getInt(_cursorIndexOfInProgress) != 0;
        _item.setInProgress(_tmpInProgress);
        _item.setViewType(_cursor.getInt(_cursorIndexOfViewType));
        // The embedded groups are attached last. A group that was all-null stays null on the clip,
        // so callers must check parameters and drive for null.
        _item.setParameters1(_tmpParameters1);
        _item.setParameters2(_tmpParameters2);
        _item.setParameters3(_tmpParameters3);
        _item.setDrive(_tmpDrive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor in finally releases it on every path: normal return, an empty result,
      // or an exception thrown while reading a row.
      _cursor.close();
      _statement.e();
    }
  }
}
