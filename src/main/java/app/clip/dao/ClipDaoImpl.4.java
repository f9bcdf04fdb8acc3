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
import java.util.List;

import location.LocationConverter;

public final class ClipDaoImpl implements ClipDao {
  public final RoomDatabase __db;

  public final ClipUpdateAdapter __updateAdapterOfClipAsUpdateAdapter;

  public final ClipAsUpdateAdapter __deletionAdapterOfClipAsUpdateAdapter;

  @Override
  public List<Clip> getConflictedClips() {
    // Only rows with conflicted stored as 1 and a non-null clip_url are returned. Rows where
    // conflicted holds some other non-zero value are skipped here, even though the mapping below
    // reads them as true.
    final String _sql = "SELECT clip.* FROM clip WHERE (clip.conflicted = 1 AND clip.clip_url IS NOT NULL)";
    // There are no bound arguments, so the pooled statement is acquired with 0 parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking query if a suspending transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    // Passing false reads the cursor directly instead of copying it into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each lookup throws if clip.* lacks that column, so a renamed or dropped column fails here
      // before any row is read. The names must match the Clip entity's column names exactly.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
      final int _cursorIndexOfClipUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "clip_url");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "date_file_path");
      final int _cursorIndexOfDateImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "date_image_height");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfConflicted = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicted");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLabelFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "label_file_path");
      final int _cursorIndexOfLabelImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "label_image_height");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfForceSync = CursorUtil.getColumnIndexOrThrow(_cursor, "force_sync");
      final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "in_progress");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_rotation");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_orientation");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_length");
      final int _cursorIndexOfLengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_length_millis");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_resolution");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_file_type");
      final int _cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_file_date");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_to");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_version");
      final int _cursorIndexOfSourceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_source_file_path");
      final int _cursorIndexOfSourceFileRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_source_file_ratio");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_volume");
      final int _cursorIndexOfEdges = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_edges");
      final int _cursorIndexOfPreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_width");
      final int _cursorIndexOfPreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_height");
      final int _cursorIndexOfPreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_x");
      final int _cursorIndexOfPreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_y");
      final int _cursorIndexOfFromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_from_persistence");
      final int _cursorIndexOfLocation1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_location");
      final int _cursorIndexOfRotation1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_rotation");
      final int _cursorIndexOfOrientation1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_orientation");
      final int _cursorIndexOfLength1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length");
      final int _cursorIndexOfLengthMillis1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length_millis");
      final int _cursorIndexOfResolution1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_resolution");
      final int _cursorIndexOfFileType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_type");
      final int _cursorIndexOfFileDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_date");
      final int _cursorIndexOfFrom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from");
      final int _cursorIndexOfTo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_to");
      final int _cursorIndexOfVersion1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_version");
      final int _cursorIndexOfSourceFilePath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_path");
      final int _cursorIndexOfSourceFileRatio1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_ratio");
      final int _cursorIndexOfVolume1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_volume");
      final int _cursorIndexOfEdges1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_edges");
      final int _cursorIndexOfPreviewWidth1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_width");
      final int _cursorIndexOfPreviewHeight1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_height");
      final int _cursorIndexOfPreviewX1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_x");
      final int _cursorIndexOfPreviewY1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_y");
      final int _cursorIndexOfFromPersistence1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from_persistence");
      final int _cursorIndexOfLocation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_location");
      final int _cursorIndexOfRotation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_rotation");
      final int _cursorIndexOfOrientation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_orientation");
      final int _cursorIndexOfLength2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length");
      final int _cursorIndexOfLengthMillis2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length_millis");
      final int _cursorIndexOfResolution2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_resolution");
      final int _cursorIndexOfFileType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_type");
      final int _cursorIndexOfFileDate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_date");
      final int _cursorIndexOfFrom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from");
      final int _cursorIndexOfTo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_to");
      final int _cursorIndexOfVersion2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_version");
      final int _cursorIndexOfSourceFilePath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_path");
      final int _cursorIndexOfSourceFileRatio2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_ratio");
      final int _cursorIndexOfVolume2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_volume");
      final int _cursorIndexOfEdges2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_edges");
      final int _cursorIndexOfPreviewWidth2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_width");
      final int _cursorIndexOfPreviewHeight2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_height");
      final int _cursorIndexOfPreviewX2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_x");
      final int _cursorIndexOfPreviewY2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_y");
      final int _cursorIndexOfFromPersistence2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from_persistence");
      final int _cursorIndexOfLocation3 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_location");
      // The drive_ columns belong to the embedded DriveInfoObject. Its drive_object_id index is
      // named _cursorIndexOfId1 to keep it apart from the clip's own id.
      final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
      final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
      final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
      final int _cursorIndexOfMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
      // The list is sized from the row count so it does not grow while rows are added. An empty
      // result gives an empty list, never null.
      final List<Clip> _result = new ArrayList<Clip>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FFmpegClipParameters _tmpParameters1;
        // The first parameter set is built only if at least one par1_ column is non-null; a row
        // with every par1_ column null gets a null parameters1. Once built, null numeric columns
        // read as 0 and null booleans as false.
        if (!(_cursor.isNull(_cursorIndexOfRotation) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfLengthMillis) && _cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfFileType) && _cursor.isNull(_cursorIndexOfFileDate) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfSourceFileRatio) && _cursor.isNull(_cursorIndexOfVolume) && _cursor.isNull(_cursorIndexOfEdges) && _cursor.isNull(_cursorIndexOfPreviewWidth) && _cursor.isNull(_cursorIndexOfPreviewHeight) && _cursor.isNull(_cursorIndexOfPreviewX) && _cursor.isNull(_cursorIndexOfPreviewY) && _cursor.isNull(_cursorIndexOfFromPersistence) && _cursor.isNull(_cursorIndexOfLocation1))) {
          _tmpParameters1 = new FFmpegClipParameters();
          _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfRotation));
          _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfOrientation));
          _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfLength));
          _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis));
          _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfResolution));
          _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfFileType));
          final Long _tmp;
          // A null file date is passed to ConverterUtils.toDate as null instead of being read as
          // 0, so it is not confused with a stored 0.
          if (_cursor.isNull(_cursorIndexOfFileDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfFileDate);
          }
          _tmpParameters1.setFileDate(ConverterUtils.toDate(_tmp));
          _tmpParameters1.setFrom(_cursor.getFloat(_cursorIndexOfFrom));
          _tmpParameters1.setTo(_cursor.getFloat(_cursorIndexOfTo));
          _tmpParameters1.setVersion(_cursor.getInt(_cursorIndexOfVersion));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSourceFilePath)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfSourceFilePath);
          }
          _tmpParameters1.setSourceFilePath(_tmp_1);
          _tmpParameters1.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio));
          _tmpParameters1.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfEdges)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfEdges);
          }
          _tmpParameters1.setEdges(_tmp_2);
          // The preview fields are assigned directly, not through setters. Any logic a setter
          // might apply is bypassed for these four values.
          _tmpParameters1.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
          _tmpParameters1.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
          _tmpParameters1.previewX = _cursor.getInt(_cursorIndexOfPreviewX);
          _tmpParameters1.previewY = _cursor.getInt(_cursorIndexOfPreviewY);
          final boolean _tmp_3;
          // The flag is stored as an integer, and any non-zero value maps to true.
          _tmp_3 = _cursor.getInt(_cursorIndexOfFromPersistence) != 0;
          _tmpParameters1.setFromPersistence(_tmp_3);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfLocation1)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfLocation1);
          }
          // The location column holds text that LocationConverter turns into the object; a null
          // column is handed to it unchanged.
          _tmpParameters1.setLocation(LocationConverter.toLocation(_tmp_4));
        } else {
          _tmpParameters1 = null;
        }
        final FFmpegClipParameters _tmpParameters2;
        // This is the same all-null rule for the par2_ columns. Their indices carry the suffix 1,
        // and par2_location uses _cursorIndexOfLocation2, so check the column name when editing.
        if (!(_cursor.isNull(_cursorIndexOfRotation1) && _cursor.isNull(_cursorIndexOfOrientation1) && _cursor.isNull(_cursorIndexOfLength1) && _cursor.isNull(_cursorIndexOfLengthMillis1) && _cursor.isNull(_cursorIndexOfResolution1) && _cursor.isNull(_cursorIndexOfFileType1) && _cursor.isNull(_cursorIndexOfFileDate1) && _cursor.isNull(_cursorIndexOfFrom1) && _cursor.isNull(_cursorIndexOfTo1) && _cursor.isNull(_cursorIndexOfVersion1) && _cursor.isNull(_cursorIndexOfSourceFilePath1) && _cursor.isNull(_cursorIndexOfSourceFileRatio1) && _cursor.isNull(_cursorIndexOfVolume1) && _cursor.isNull(_cursorIndexOfEdges1) && _cursor.isNull(_cursorIndexOfPreviewWidth1) && _cursor.isNull(_cursorIndexOfPreviewHeight1) && _cursor.isNull(_cursorIndexOfPreviewX1) && _cursor.isNull(_cursorIndexOfPreviewY1) && _cursor.isNull(_cursorIndexOfFromPersistence1) && _cursor.isNull(_cursorIndexOfLocation2))) {
          _tmpParameters2 = new FFmpegClipParameters();
          _tmpParameters2.setRotation(_cursor.getInt(_cursorIndexOfRotation1));
          _tmpParameters2.setOrientation(_cursor.getInt(_cursorIndexOfOrientation1));
          _tmpParameters2.setLength(_cursor.getInt(_cursorIndexOfLength1));
          _tmpParameters2.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis1));
          _tmpParameters2.setResolution(_cursor.getInt(_cursorIndexOfResolution1));
          _tmpParameters2.setFileType(_cursor.getInt(_cursorIndexOfFileType1));
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfFileDate1)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfFileDate1);
          }
          _tmpParameters2.setFileDate(ConverterUtils.toDate(_tmp_5));
          _tmpParameters2.setFrom(_cursor.getFloat(_cursorIndexOfFrom1));
          _tmpParameters2.setTo(_cursor.getFloat(_cursorIndexOfTo1));
          _tmpParameters2.setVersion(_cursor.getInt(_cursorIndexOfVersion1));
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfSourceFilePath1)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfSourceFilePath1);
          }
          _tmpParameters2.setSourceFilePath(_tmp_6);
          _tmpParameters2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio1));
          _tmpParameters2.setVolume(_cursor.getFloat(_cursorIndexOfVolume1));
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfEdges1)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfEdges1);
          }
          _tmpParameters2.setEdges(_tmp_7);
          _tmpParameters2.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth1);
          _tmpParameters2.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight1);
          _tmpParameters2.previewX = _cursor.getInt(_cursorIndexOfPreviewX1);
          _tmpParameters2.previewY = _cursor.getInt(_cursorIndexOfPreviewY1);
          final boolean _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfFromPersistence1) != 0;
          _tmpParameters2.setFromPersistence(_tmp_8);
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfLocation2)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfLocation2);
          }
          _tmpParameters2.setLocation(LocationConverter.toLocation(_tmp_9));
        } else {
          _tmpParameters2 = null;
        }
        final FFmpegClipParameters _tmpParameters3;
        // This is the same all-null rule for the par3_ columns. Their indices carry the suffix 2,
        // and par3_location uses _cursorIndexOfLocation3.
        if (!(_cursor.isNull(_cursorIndexOfRotation2) && _cursor.isNull(_cursorIndexOfOrientation2) && _cursor.isNull(_cursorIndexOfLength2) && _cursor.isNull(_cursorIndexOfLengthMillis2) && _cursor.isNull(_cursorIndexOfResolution2) && _cursor.isNull(_cursorIndexOfFileType2) && _cursor.isNull(_cursorIndexOfFileDate2) && _cursor.isNull(_cursorIndexOfFrom2) && _cursor.isNull(_cursorIndexOfTo2) && _cursor.isNull(_cursorIndexOfVersion2) && _cursor.isNull(_cursorIndexOfSourceFilePath2) && _cursor.isNull(_cursorIndexOfSourceFileRatio2) && _cursor.isNull(_cursorIndexOfVolume2) && _cursor.isNull(_cursorIndexOfEdges2) && _cursor.isNull(_cursorIndexOfPreviewWidth2) && _cursor.isNull(_cursorIndexOfPreviewHeight2) && _cursor.isNull(_cursorIndexOfPreviewX2) && _cursor.isNull(_cursorIndexOfPreviewY2) && _cursor.isNull(_cursorIndexOfFromPersistence2) && _cursor.isNull(_cursorIndexOfLocation3))) {
          _tmpParameters3 = new FFmpegClipParameters();
          _tmpParameters3.setRotation(_cursor.getInt(_cursorIndexOfRotation2));
          _tmpParameters3.setOrientation(_cursor.getInt(_cursorIndexOfOrientation2));
          _tmpParameters3.setLength(_cursor.getInt(_cursorIndexOfLength2));
          _tmpParameters3.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis2));
          _tmpParameters3.setResolution(_cursor.getInt(_cursorIndexOfResolution2));
          _tmpParameters3.setFileType(_cursor.getInt(_cursorIndexOfFileType2));
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfFileDate2)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfFileDate2);
          }
          _tmpParameters3.setFileDate(ConverterUtils.toDate(_tmp_10));
          _tmpParameters3.setFrom(_cursor.getFloat(_cursorIndexOfFrom2));
          _tmpParameters3.setTo(_cursor.getFloat(_cursorIndexOfTo2));
          _tmpParameters3.setVersion(_cursor.getInt(_cursorIndexOfVersion2));
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfSourceFilePath2)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfSourceFilePath2);
          }
          _tmpParameters3.setSourceFilePath(_tmp_11);
          _tmpParameters3.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio2));
          _tmpParameters3.setVolume(_cursor.getFloat(_cursorIndexOfVolume2));
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfEdges2)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfEdges2);
          }
          _tmpParameters3.setEdges(_tmp_12);
          _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth2);
          _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight2);
          _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPreviewX2);
          _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPreviewY2);
          final boolean _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfFromPersistence2) != 0;
          _tmpParameters3.setFromPersistence(_tmp_13);
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfLocation3)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfLocation3);
          }
          _tmpParameters3.setLocation(LocationConverter.toLocation(_tmp_14));
        } else {
          _tmpParameters3 = null;
        }
        final DriveInfoObject _tmpDrive;
        // The drive object is null only when all four drive_ columns are null. A row with only
        // drive_video_file_id set still yields a DriveInfoObject with null id, image and metadata
        // ids.
        if (!(_cursor.isNull(_cursorIndexOfId1) && _cursor.isNull(_cursorIndexOfImageFileId) && _cursor.isNull(_cursorIndexOfVideoFileId) && _cursor.isNull(_cursorIndexOfMetadataFileId))) {
          _tmpDrive = new DriveInfoObject();
          final Long _tmp_15;
          if (_cursor.isNull(_cursorIndexOfId1)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getLong(_cursorIndexOfId1);
          }
          _tmpDrive.setId(_tmp_15);
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfImageFileId)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfImageFileId);
          }
          _tmpDrive.setImageFileId(_tmp_16);
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfVideoFileId);
          }
          _tmpDrive.setVideoFileId(_tmp_17);
          final String _tmp_18;
          if (_cursor.isNull(_cursorIndexOfMetadataFileId)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfMetadataFileId);
          }
          _tmpDrive.setMetadataFileId(_tmp_18);
        } else {
          _tmpDrive = null;
        }
        // The nested objects are built before the Clip itself but are attached only after all
        // scalar fields are set.
        final Clip _item;
        _item = new Clip();
        final Long _tmpId;
        // The id is read as a nullable Long, so a null id stays null rather than becoming 0.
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
        final Long _tmp_19;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getLong(_cursorIndexOfDate);
        }
        // A null date stays null through ConverterUtils.toDate. Otherwise the stored long is
        // converted.
        _item.setDate(ConverterUtils.toDate(_tmp_19));
        final String _tmpDateFilePath;
        if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
          _tmpDateFilePath = null;
        } else {
          _tmpDateFilePath = _cursor.getString(_cursorIndexOfDateFilePath);
        }
        _item.setDateFilePath(_tmpDateFilePath);
        // This column is read without a null check, so a null height becomes 0.
        _item.setDateImageHeight(_cursor.getInt(_cursorIndexOfDateImageHeight));
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(LocationConverter.toLocation(_tmp_20));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        final boolean _tmpSynced;
        // The integer flags here and below treat any non-zero value as true, and a null as false.
        _tmpSynced = _cursor.getInt(_cursorIndexOfSynced) != 0;
        _item.setSynced(_tmpSynced);
        // The timestamp is read without a null check, so a null timestamp becomes 0.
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
        // Any of these four may be null under the all-null rules above, so callers must check
        // before use.
        _item.setParameters1(_tmpParameters1);
        _item.setParameters2(_tmpParameters2);
        _item.setParameters3(_tmpParameters3);
        _item.setDrive(_tmpDrive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts clips without a clip URL dated between the oldest and the newest clip that has one.
  @Override
  public int count() {
    // A clip is counted only if its date lies strictly between the oldest and newest dates of
    // clips that have a clip_url. For example, with clip_url clips dated 10 and 50, a clip without
    // a URL at 30 counts, but ones at 10 or 50 do not. Rows with a null date never match. If no
    // clip has a clip_url, both subqueries yield NULL and the result is 0.
    final String _sql = "SELECT COUNT(clip2.id) FROM (SELECT clip.clip_url, clip.id FROM clip WHERE (clip.date < (SELECT clip.date FROM clip WHERE clip.clip_url IS NOT NULL ORDER BY clip.date DESC LIMIT 1) AND clip.date > (SELECT clip.date FROM clip WHERE clip.clip_url IS NOT NULL ORDER BY clip.date ASC LIMIT 1))) clip2 WHERE (clip2.clip_url IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT always returns exactly one row, 0 when nothing matches; the else branch only covers
      // a cursor with no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released whether or not reading the count succeeds.
      _cursor.close();
      _statement.release();
    }
  }
}
