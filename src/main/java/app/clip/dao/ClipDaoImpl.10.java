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

import location.LocationConverter;

/**
 * This class reads clip rows into Clip objects. Each row carries three optional groups of par1_,
 * par2_ and par3_ columns that map to FFmpegClipParameters, plus an optional group of drive_
 * columns that maps to DriveInfoObject. Each method opens its own cursor and closes it before
 * returning.
 */
public final class ClipDaoImpl implements ClipDao {
  public final RoomDatabase __db;

  public final ClipDeleteAllQuery __clipDeleteAllQuery;

  /**
   * This returns the clip whose name equals title, or null when none matches or title is null.
   * Parameters1 to 3 and drive may each be null, depending on whether their column group is
   * entirely NULL.
   */
  @Override
  public final Clip getByTitle(final String title) {
    // With a null title this binds NULL, and in SQL "name = NULL" is never true. A null title
    // therefore always finds no row and the method returns null. There is no ORDER BY, so if
    // several clips share a name, which one is returned is not fixed.
    final String _sql = "SELECT clip.* FROM clip WHERE name = ?";
    // The argument count of 1 must equal the number of ? placeholders in _sql. The statement comes
    // from a shared pool and must be released once the method is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indices are 1-based, so the single placeholder is index 1.
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // This throws if called from inside a suspending transaction. The method runs its query on the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column index is resolved before the row is read. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is absent from the clip.* projection, so these strings
      // must match the table's column names exactly, including the camel-cased viewType.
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
      // Unlike its neighbours, this column name is camel case, and the lookup is an exact match.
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
      // The suffix here is shifted by one. _cursorIndexOfLocation is the clip's own location
      // column, so par1_location takes _1, par2_location takes _2 and par3_location takes _3. The
      // other par2_ and par3_ indices use _1 and _2. Mixing these up silently reads another
      // group's value.
      final int _cursorIndexOfLocation_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_location");
      final int _cursorIndexOfRotation_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_rotation");
      final int _cursorIndexOfOrientation_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_orientation");
      final int _cursorIndexOfLength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length");
      final int _cursorIndexOfLengthMillis_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length_millis");
      final int _cursorIndexOfResolution_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_resolution");
      final int _cursorIndexOfFileType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_type");
      final int _cursorIndexOfFileDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_date");
      final int _cursorIndexOfFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from");
      final int _cursorIndexOfTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_to");
      final int _cursorIndexOfVersion_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_version");
      final int _cursorIndexOfSourceFilePath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_path");
      final int _cursorIndexOfSourceFileRatio_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_ratio");
      final int _cursorIndexOfVolume_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_volume");
      final int _cursorIndexOfEdges_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_edges");
      final int _cursorIndexOfPreviewWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_width");
      final int _cursorIndexOfPreviewHeight_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_height");
      final int _cursorIndexOfPreviewX_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_x");
      final int _cursorIndexOfPreviewY_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_y");
      final int _cursorIndexOfFromPersistence_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from_persistence");
      final int _cursorIndexOfLocation_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_location");
      final int _cursorIndexOfRotation_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_rotation");
      final int _cursorIndexOfOrientation_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_orientation");
      final int _cursorIndexOfLength_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length");
      final int _cursorIndexOfLengthMillis_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length_millis");
      final int _cursorIndexOfResolution_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_resolution");
      final int _cursorIndexOfFileType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_type");
      final int _cursorIndexOfFileDate_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_date");
      final int _cursorIndexOfFrom_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from");
      final int _cursorIndexOfTo_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_to");
      final int _cursorIndexOfVersion_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_version");
      final int _cursorIndexOfSourceFilePath_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_path");
      final int _cursorIndexOfSourceFileRatio_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_ratio");
      final int _cursorIndexOfVolume_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_volume");
      final int _cursorIndexOfEdges_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_edges");
      final int _cursorIndexOfPreviewWidth_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_width");
      final int _cursorIndexOfPreviewHeight_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_height");
      final int _cursorIndexOfPreviewX_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_x");
      final int _cursorIndexOfPreviewY_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_y");
      final int _cursorIndexOfFromPersistence_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from_persistence");
      final int _cursorIndexOfLocation_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_location");
      // drive_object_id is the id of the attached DriveInfoObject, not the clip's id. The clip's
      // id is _cursorIndexOfId, read into the Clip itself further down.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
      final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
      final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
      final int _cursorIndexOfMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
      final Clip _result;
      // Only the first row is mapped and any further matches are ignored. With no row at all, the
      // method returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final FFmpegClipParameters _tmpParameters1;
        // Parameters1 is left null only when every one of the twenty par1_ columns is NULL. If
        // even one of them holds a value, a full object is built, and NULLs in the int and float
        // columns come back through getInt/getFloat rather than as null. Adding a par1_ column
        // means adding it to this check and to the reads below.
        final boolean _tmp = _cursor.isNull(_cursorIndexOfRotation)
                && _cursor.isNull(_cursorIndexOfOrientation)
                && _cursor.isNull(_cursorIndexOfLength)
                && _cursor.isNull(_cursorIndexOfLengthMillis)
                && _cursor.isNull(_cursorIndexOfResolution)
                && _cursor.isNull(_cursorIndexOfFileType)
                && _cursor.isNull(_cursorIndexOfFileDate)
                && _cursor.isNull(_cursorIndexOfFrom)
                && _cursor.isNull(_cursorIndexOfTo)
                && _cursor.isNull(_cursorIndexOfVersion)
                && _cursor.isNull(_cursorIndexOfSourceFilePath)
                && _cursor.isNull(_cursorIndexOfSourceFileRatio)
                && _cursor.isNull(_cursorIndexOfVolume)
                && _cursor.isNull(_cursorIndexOfEdges)
                && _cursor.isNull(_cursorIndexOfPreviewWidth)
                && _cursor.isNull(_cursorIndexOfPreviewHeight)
                && _cursor.isNull(_cursorIndexOfPreviewX)
                && _cursor.isNull(_cursorIndexOfPreviewY)
                && _cursor.isNull(_cursorIndexOfFromPersistence)
                && _cursor.isNull(_cursorIndexOfLocation_1);
        if (_tmp) {
          _tmpParameters1 = null;
        } else {
          _tmpParameters1 = new FFmpegClipParameters();
          final int _tmp_1;
          // Rotation, orientation, length, length millis, resolution and file type are read as
          // plain ints with no null check. A NULL here does not make the field null.
          _tmp_1 = _cursor.getInt(_cursorIndexOfRotation);
          _tmpParameters1.setRotation(_tmp_1);
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfOrientation);
          _tmpParameters1.setOrientation(_tmp_2);
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfLength);
          _tmpParameters1.setLength(_tmp_3);
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfLengthMillis);
          _tmpParameters1.setLengthMillis(_tmp_4);
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfResolution);
          _tmpParameters1.setResolution(_tmp_5);
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfFileType);
          _tmpParameters1.setFileType(_tmp_6);
          // The file date is stored as a Long. NULL is kept as null and passed to
          // ConverterUtils.toDate unchanged instead of being read as 0.
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfFileDate)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfFileDate);
          }
          _tmpParameters1.setFileDate(ConverterUtils.toDate(_tmp_8));
          final float _tmp_9;
          // From and to are read as floats without a null check, as are the source file ratio and
          // volume below.
          _tmp_9 = _cursor.getFloat(_cursorIndexOfFrom);
          _tmpParameters1.setFrom(_tmp_9);
          final float _tmp_10;
          _tmp_10 = _cursor.getFloat(_cursorIndexOfTo);
          _tmpParameters1.setTo(_tmp_10);
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfVersion);
          _tmpParameters1.setVersion(_tmp_11);
          // String columns are null-checked before getString, so a NULL stays null rather than
          // being converted.
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfSourceFilePath)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfSourceFilePath);
          }
          _tmpParameters1.setSourceFilePath(_tmp_12);
          final float _tmp_13;
          _tmp_13 = _cursor.getFloat(_cursorIndexOfSourceFileRatio);
          _tmpParameters1.setSourceFileRatio(_tmp_13);
          final float _tmp_14;
          _tmp_14 = _cursor.getFloat(_cursorIndexOfVolume);
          _tmpParameters1.setVolume(_tmp_14);
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfEdges)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfEdges);
          }
          _tmpParameters1.setEdges(_tmp_15);
          // The four preview values are assigned straight to public fields instead of going
          // through setters. Any logic in a setter does not run here.
          _tmpParameters1.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
          _tmpParameters1.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
          _tmpParameters1.previewX = _cursor.getInt(_cursorIndexOfPreviewX);
          _tmpParameters1.previewY = _cursor.getInt(_cursorIndexOfPreviewY);
          final boolean _tmp_16;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfFromPersistence);
          // Booleans are stored as integers, and any non-zero value counts as true: 1 gives true,
          // and 2 also gives true. Only 0 gives false.
          _tmp_16 = _tmp_17 != 0;
          _tmpParameters1.setFromPersistence(_tmp_16);
          final String _tmp_19;
          if (_cursor.isNull(_cursorIndexOfLocation_1)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getString(_cursorIndexOfLocation_1);
          }
          // The location is stored as a string and turned back into an object by
          // LocationConverter.fromString. NULL is passed through as null.
          _tmpParameters1.setLocation(LocationConverter.fromString(_tmp_19));
        }
        final FFmpegClipParameters _tmpParameters2;
        // This is the same all-NULL rule for the par2_ columns. Parameters2 is null only when all
        // twenty are NULL, so a row with only par2_volume set still yields a non-null object.
        final boolean _tmp_20 = _cursor.isNull(_cursorIndexOfRotation_1)
                && _cursor.isNull(_cursorIndexOfOrientation_1)
                && _cursor.isNull(_cursorIndexOfLength_1)
                && _cursor.isNull(_cursorIndexOfLengthMillis_1)
                && _cursor.isNull(_cursorIndexOfResolution_1)
                && _cursor.isNull(_cursorIndexOfFileType_1)
                && _cursor.isNull(_cursorIndexOfFileDate_1)
                && _cursor.isNull(_cursorIndexOfFrom_1)
                && _cursor.isNull(_cursorIndexOfTo_1)
                && _cursor.isNull(_cursorIndexOfVersion_1)
                && _cursor.isNull(_cursorIndexOfSourceFilePath_1)
                && _cursor.isNull(_cursorIndexOfSourceFileRatio_1)
                && _cursor.isNull(_cursorIndexOfVolume_1)
                && _cursor.isNull(_cursorIndexOfEdges_1)
                && _cursor.isNull(_cursorIndexOfPreviewWidth_1)
                && _cursor.isNull(_cursorIndexOfPreviewHeight_1)
                && _cursor.isNull(_cursorIndexOfPreviewX_1)
                && _cursor.isNull(_cursorIndexOfPreviewY_1)
                && _cursor.isNull(_cursorIndexOfFromPersistence_1)
                && _cursor.isNull(_cursorIndexOfLocation_2);
        if (_tmp_20) {
          _tmpParameters2 = null;
        } else {
          _tmpParameters2 = new FFmpegClipParameters();
          final int _tmp_21;
          _tmp_21 = _cursor.getInt(_cursorIndexOfRotation_1);
          _tmpParameters2.setRotation(_tmp_21);
          final int _tmp_22;
          _tmp_22 = _cursor.getInt(_cursorIndexOfOrientation_1);
          _tmpParameters2.setOrientation(_tmp_22);
          final int _tmp_23;
          _tmp_23 = _cursor.getInt(_cursorIndexOfLength_1);
          _tmpParameters2.setLength(_tmp_23);
          final int _tmp_24;
          _tmp_24 = _cursor.getInt(_cursorIndexOfLengthMillis_1);
          _tmpParameters2.setLengthMillis(_tmp_24);
          final int _tmp_25;
          _tmp_25 = _cursor.getInt(_cursorIndexOfResolution_1);
          _tmpParameters2.setResolution(_tmp_25);
          final int _tmp_26;
          _tmp_26 = _cursor.getInt(_cursorIndexOfFileType_1);
          _tmpParameters2.setFileType(_tmp_26);
          final Long _tmp_28;
          if (_cursor.isNull(_cursorIndexOfFileDate_1)) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _cursor.getLong(_cursorIndexOfFileDate_1);
          }
          _tmpParameters2.setFileDate(ConverterUtils.toDate(_tmp_28));
          final float _tmp_29;
          _tmp_29 = _cursor.getFloat(_cursorIndexOfFrom_1);
          _tmpParameters2.setFrom(_tmp_29);
          final float _tmp_30;
          _tmp_30 = _cursor.getFloat(_cursorIndexOfTo_1);
          _tmpParameters2.setTo(_tmp_30);
          final int _tmp_31;
          _tmp_31 = _cursor.getInt(_cursorIndexOfVersion_1);
          _tmpParameters2.setVersion(_tmp_31);
          final String _tmp_32;
          if (_cursor.isNull(_cursorIndexOfSourceFilePath_1)) {
            _tmp_32 = null;
          } else {
            _tmp_32 = _cursor.getString(_cursorIndexOfSourceFilePath_1);
          }
          _tmpParameters2.setSourceFilePath(_tmp_32);
          final float _tmp_33;
          _tmp_33 = _cursor.getFloat(_cursorIndexOfSourceFileRatio_1);
          _tmpParameters2.setSourceFileRatio(_tmp_33);
          final float _tmp_34;
          _tmp_34 = _cursor.getFloat(_cursorIndexOfVolume_1);
          _tmpParameters2.setVolume(_tmp_34);
          final String _tmp_35;
          if (_cursor.isNull(_cursorIndexOfEdges_1)) {
            _tmp_35 = null;
          } else {
            _tmp_35 = _cursor.getString(_cursorIndexOfEdges_1);
          }
          _tmpParameters2.setEdges(_tmp_35);
          _tmpParameters2.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_1);
          _tmpParameters2.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_1);
          _tmpParameters2.previewX = _cursor.getInt(_cursorIndexOfPreviewX_1);
          _tmpParameters2.previewY = _cursor.getInt(_cursorIndexOfPreviewY_1);
          final boolean _tmp_36;
          final int _tmp_37;
          _tmp_37 = _cursor.getInt(_cursorIndexOfFromPersistence_1);
          _tmp_36 = _tmp_37 != 0;
          _tmpParameters2.setFromPersistence(_tmp_36);
          final String _tmp_39;
          if (_cursor.isNull(_cursorIndexOfLocation_2)) {
            _tmp_39 = null;
          } else {
            _tmp_39 = _cursor.getString(_cursorIndexOfLocation_2);
          }
          _tmpParameters2.setLocation(LocationConverter.fromString(_tmp_39));
        }
        final FFmpegClipParameters _tmpParameters3;
        // This is the same all-NULL rule for the par3_ columns. Note the off-by-one suffixes: the
        // *_2 indices belong to par3_, and _cursorIndexOfLocation_3 is par3_location.
        final boolean _tmp_40 = _cursor.isNull(_cursorIndexOfRotation_2)
                && _cursor.isNull(_cursorIndexOfOrientation_2)
                && _cursor.isNull(_cursorIndexOfLength_2)
                && _cursor.isNull(_cursorIndexOfLengthMillis_2)
                && _cursor.isNull(_cursorIndexOfResolution_2)
                && _cursor.isNull(_cursorIndexOfFileType_2)
                && _cursor.isNull(_cursorIndexOfFileDate_2)
                && _cursor.isNull(_cursorIndexOfFrom_2)
                && _cursor.isNull(_cursorIndexOfTo_2)
                && _cursor.isNull(_cursorIndexOfVersion_2)
                && _cursor.isNull(_cursorIndexOfSourceFilePath_2)
                && _cursor.isNull(_cursorIndexOfSourceFileRatio_2)
                && _cursor.isNull(_cursorIndexOfVolume_2)
                && _cursor.isNull(_cursorIndexOfEdges_2)
                && _cursor.isNull(_cursorIndexOfPreviewWidth_2)
                && _cursor.isNull(_cursorIndexOfPreviewHeight_2)
                && _cursor.isNull(_cursorIndexOfPreviewX_2)
                && _cursor.isNull(_cursorIndexOfPreviewY_2)
                && _cursor.isNull(_cursorIndexOfFromPersistence_2)
                && _cursor.isNull(_cursorIndexOfLocation_3);
        if (_tmp_40) {
          _tmpParameters3 = null;
        } else {
          _tmpParameters3 = new FFmpegClipParameters();
          final int _tmp_41;
          _tmp_41 = _cursor.getInt(_cursorIndexOfRotation_2);
          _tmpParameters3.setRotation(_tmp_41);
          final int _tmp_42;
          _tmp_42 = _cursor.getInt(_cursorIndexOfOrientation_2);
          _tmpParameters3.setOrientation(_tmp_42);
          final int _tmp_43;
          _tmp_43 = _cursor.getInt(_cursorIndexOfLength_2);
          _tmpParameters3.setLength(_tmp_43);
          final int _tmp_44;
          _tmp_44 = _cursor.getInt(_cursorIndexOfLengthMillis_2);
          _tmpParameters3.setLengthMillis(_tmp_44);
          final int _tmp_45;
          _tmp_45 = _cursor.getInt(_cursorIndexOfResolution_2);
          _tmpParameters3.setResolution(_tmp_45);
          final int _tmp_46;
          _tmp_46 = _cursor.getInt(_cursorIndexOfFileType_2);
          _tmpParameters3.setFileType(_tmp_46);
          final Long _tmp_48;
          if (_cursor.isNull(_cursorIndexOfFileDate_2)) {
            _tmp_48 = null;
          } else {
            _tmp_48 = _cursor.getLong(_cursorIndexOfFileDate_2);
          }
          _tmpParameters3.setFileDate(ConverterUtils.toDate(_tmp_48));
          final float _tmp_49;
          _tmp_49 = _cursor.getFloat(_cursorIndexOfFrom_2);
          _tmpParameters3.setFrom(_tmp_49);
          final float _tmp_50;
          _tmp_50 = _cursor.getFloat(_cursorIndexOfTo_2);
          _tmpParameters3.setTo(_tmp_50);
          final int _tmp_51;
          _tmp_51 = _cursor.getInt(_cursorIndexOfVersion_2);
          _tmpParameters3.setVersion(_tmp_51);
          final String _tmp_52;
          if (_cursor.isNull(_cursorIndexOfSourceFilePath_2)) {
            _tmp_52 = null;
          } else {
            _tmp_52 = _cursor.getString(_cursorIndexOfSourceFilePath_2);
          }
          _tmpParameters3.setSourceFilePath(_tmp_52);
          final float _tmp_53;
          _tmp_53 = _cursor.getFloat(_cursorIndexOfSourceFileRatio_2);
          _tmpParameters3.setSourceFileRatio(_tmp_53);
          final float _tmp_54;
          _tmp_54 = _cursor.getFloat(_cursorIndexOfVolume_2);
          _tmpParameters3.setVolume(_tmp_54);
          final String _tmp_55;
          if (_cursor.isNull(_cursorIndexOfEdges_2)) {
            _tmp_55 = null;
          } else {
            _tmp_55 = _cursor.getString(_cursorIndexOfEdges_2);
          }
          _tmpParameters3.setEdges(_tmp_55);
          _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_2);
          _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_2);
          _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPreviewX_2);
          _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPreviewY_2);
          final boolean _tmp_56;
          final int _tmp_57;
          _tmp_57 = _cursor.getInt(_cursorIndexOfFromPersistence_2);
          _tmp_56 = _tmp_57 != 0;
          _tmpParameters3.setFromPersistence(_tmp_56);
          final String _tmp_59;
          if (_cursor.isNull(_cursorIndexOfLocation_3)) {
            _tmp_59 = null;
          } else {
            _tmp_59 = _cursor.getString(_cursorIndexOfLocation_3);
          }
          _tmpParameters3.setLocation(LocationConverter.fromString(_tmp_59));
        }
        final DriveInfoObject _tmpDrive;
        // Drive stays null only when all four drive_ columns are NULL. Any single non-NULL drive
        // id causes an object to be built with the remaining fields set to null.
        final boolean _tmp_60 = _cursor.isNull(_cursorIndexOfId_1)
                && _cursor.isNull(_cursorIndexOfImageFileId)
                && _cursor.isNull(_cursorIndexOfVideoFileId)
                && _cursor.isNull(_cursorIndexOfMetadataFileId);
        if (_tmp_60) {
          _tmpDrive = null;
        } else {
          _tmpDrive = new DriveInfoObject();
          final Long _tmp_61;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmp_61 = null;
          } else {
            _tmp_61 = _cursor.getLong(_cursorIndexOfId_1);
          }
          _tmpDrive.setId(_tmp_61);
          final String _tmp_62;
          if (_cursor.isNull(_cursorIndexOfImageFileId)) {
            _tmp_62 = null;
          } else {
            _tmp_62 = _cursor.getString(_cursorIndexOfImageFileId);
          }
          _tmpDrive.setImageFileId(_tmp_62);
          final String _tmp_63;
          if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
            _tmp_63 = null;
          } else {
            _tmp_63 = _cursor.getString(_cursorIndexOfVideoFileId);
          }
          _tmpDrive.setVideoFileId(_tmp_63);
          final String _tmp_64;
          if (_cursor.isNull(_cursorIndexOfMetadataFileId)) {
            _tmp_64 = null;
          } else {
            _tmp_64 = _cursor.getString(_cursorIndexOfMetadataFileId);
          }
          _tmpDrive.setMetadataFileId(_tmp_64);
        }
        // The Clip is created only after its three parameter objects and the drive object have
        // been built. Those are attached at the end, after the scalar fields.
        _result = new Clip();
        final Long _tmpId;
        // The id is read as a boxed Long so that a NULL id stays null rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        _result.setFileUrl(_tmpFileUrl);
        final String _tmpClipUrl;
        if (_cursor.isNull(_cursorIndexOfClipUrl)) {
          _tmpClipUrl = null;
        } else {
          _tmpClipUrl = _cursor.getString(_cursorIndexOfClipUrl);
        }
        _result.setClipUrl(_tmpClipUrl);
        final String _tmpThumbUrl;
        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
          _tmpThumbUrl = null;
        } else {
          _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        }
        _result.setThumbUrl(_tmpThumbUrl);
        // The date uses the same Long-to-Date conversion as the parameter file dates. NULL is
        // passed on as null.
        final Long _tmp_65;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_65 = null;
        } else {
          _tmp_65 = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.setDate(ConverterUtils.toDate(_tmp_65));
        final String _tmpDateFilePath;
        if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
          _tmpDateFilePath = null;
        } else {
          _tmpDateFilePath = _cursor.getString(_cursorIndexOfDateFilePath);
        }
        _result.setDateFilePath(_tmpDateFilePath);
        // The image height, type, mood, activity and view type are primitive ints read without a
        // null check.
        final int _tmpDateImageHeight;
        _tmpDateImageHeight = _cursor.getInt(_cursorIndexOfDateImageHeight);
        _result.setDateImageHeight(_tmpDateImageHeight);
        final String _tmp_66;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_66 = null;
        } else {
          _tmp_66 = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(LocationConverter.fromString(_tmp_66));
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        // Synced, selected, conflicted, favorite, force sync and in progress all use the integer
        // rule: non-zero means true.
        final boolean _tmpSynced;
        final int _tmp_67;
        _tmp_67 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_67 != 0;
        _result.setSynced(_tmpSynced);
        // The timestamp is a primitive long with no null check.
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final boolean _tmpSelected;
        final int _tmp_68;
        _tmp_68 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_68 != 0;
        _result.setSelected(_tmpSelected);
        final boolean _tmpConflicted;
        final int _tmp_69;
        _tmp_69 = _cursor.getInt(_cursorIndexOfConflicted);
        _tmpConflicted = _tmp_69 != 0;
        _result.setConflicted(_tmpConflicted);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.setLabel(_tmpLabel);
        final String _tmpLabelFilePath;
        if (_cursor.isNull(_cursorIndexOfLabelFilePath)) {
          _tmpLabelFilePath = null;
        } else {
          _tmpLabelFilePath = _cursor.getString(_cursorIndexOfLabelFilePath);
        }
        _result.setLabelFilePath(_tmpLabelFilePath);
        final int _tmpLabelImageHeight;
        _tmpLabelImageHeight = _cursor.getInt(_cursorIndexOfLabelImageHeight);
        _result.setLabelImageHeight(_tmpLabelImageHeight);
        final int _tmpMood;
        _tmpMood = _cursor.getInt(_cursorIndexOfMood);
        _result.setMood(_tmpMood);
        final int _tmpActivity;
        _tmpActivity = _cursor.getInt(_cursorIndexOfActivity);
        _result.setActivity(_tmpActivity);
        final boolean _tmpFavorite;
        final int _tmp_70;
        _tmp_70 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_70 != 0;
        _result.setFavorite(_tmpFavorite);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final boolean _tmpForceSync;
        final int _tmp_71;
        _tmp_71 = _cursor.getInt(_cursorIndexOfForceSync);
        _tmpForceSync = _tmp_71 != 0;
        _result.setForceSync(_tmpForceSync);
        final boolean _tmpInProgress;
        final int _tmp_72;
        _tmp_72 = _cursor.getInt(_cursorIndexOfInProgress);
        _tmpInProgress = _tmp_72 != 0;
        _result.setInProgress(_tmpInProgress);
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        _result.setViewType(_tmpViewType);
        // The parameter and drive slots may be set to null here when their column groups are
        // entirely NULL. Callers have to allow for a Clip without parameters or drive info.
        _result.setParameters1(_tmpParameters1);
        _result.setParameters2(_tmpParameters2);
        _result.setParameters3(_tmpParameters3);
        _result.setDrive(_tmpDrive);
      } else {
        // No row matched, either because no clip has that name or because the title was null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool on every path, including when
      // a column lookup throws. After release, the statement object must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the clips that have a clip URL.
  @Override
  public final int countPending() {
    // COUNT(clip.id) counts only rows whose id is not NULL, among those where clip_url is set. For
    // example, three clips with clip_url set and one with it NULL give 3.
    final String _sql = "SELECT COUNT(clip.id) FROM clip WHERE clip.clip_url IS NOT NULL";
    // This query takes no arguments, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // A COUNT query with no matching rows still returns one row holding 0. The else branch only
      // matters if the cursor comes back empty.
      if (_cursor.moveToFirst()) {
        // Column 0 is the single COUNT value.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // As in getByTitle, the cursor is closed and the pooled statement released even when reading
      // fails.
      _cursor.close();
      _statement.release();
    }
  }
}
