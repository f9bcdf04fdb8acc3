package app.clip.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.converter.ConverterUtils;
import location.LocationConverter;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;
import java.util.Date;

/**
 * Room DAO for the clip table. Each row holds flat columns plus three FFmpegClipParameters sets
 * (column prefixes par1_, par2_, par3_) and one DriveInfoObject (prefix drive_). All of them are
 * rebuilt into a single Clip.
 */
@SuppressWarnings("unchecked")
public final class ClipDaoImpl implements ClipDao {
  /**
   * Database that every query in this DAO runs against.
   */
  public final RoomDatabase __db;

  public final ClipDaoImpl.ClipDeleteAllQuery __clipDeleteAllQuery;

  /**
   * Returns the clip whose stored date equals the given date, or null when no row matches. A null
   * date always gives null, because the query then compares against NULL.
   */
  @Override
  public final Clip getByDate(final Date date) {
    // There is no ORDER BY or LIMIT, so several rows can share a date. Only the first row SQLite
    // returns is mapped, and which row that is has no defined order.
    final String _sql = "SELECT clip.* FROM clip WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    // The date is converted the same way it was written. If ConverterUtils changes on one side
    // only, stored values stop equalling the bound value and lookups silently return null.
    _tmp = ConverterUtils.toTimestamp(date);
    // A null timestamp binds NULL. In SQL, "date = NULL" is never true, so this case matches no
    // row rather than rows with a null date.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    this.__db.b();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are resolved by column name once, before the row is read. The order of these
      // lookups does not matter, but every string must match a column produced by "clip.*".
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
      // The par1 location is stored as a single text column and turned back into an object by
      // LocationConverter.
      final int _cursorIndexOfLocationLatitude_etc = CursorUtil.b(_cursor, "par1_location");
      // Go by the column string, not the variable suffix. The "_etc1" indices read par2_ columns,
      // and "_etc2" reads par3_ (except _cursorIndexOfLocationLatitude_etc2, which is
      // par2_location). Keep each block of 20 aligned with its own prefix.
      final int _cursorIndexOfRotationLatitude_etc1 = CursorUtil.b(_cursor, "par2_rotation");
      final int _cursorIndexOfOrientationLatitude_etc1 = CursorUtil.b(_cursor, "par2_orientation");
      final int _cursorIndexOfLengthLatitude_etc1 = CursorUtil.b(_cursor, "par2_length");
      final int _cursorIndexOfLengthMillisLatitude_etc1 = CursorUtil.b(_cursor, "par2_length_millis");
      final int _cursorIndexOfResolutionLatitude_etc1 = CursorUtil.b(_cursor, "par2_resolution");
      final int _cursorIndexOfFileTypeLatitude_etc1 = CursorUtil.b(_cursor, "par2_file_type");
      final int _cursorIndexOfFileDateLatitude_etc1 = CursorUtil.b(_cursor, "par2_file_date");
      final int _cursorIndexOfFromLatitude_etc1 = CursorUtil.b(_cursor, "par2_from");
      final int _cursorIndexOfToLatitude_etc1 = CursorUtil.b(_cursor, "par2_to");
      final int _cursorIndexOfVersionLatitude_etc1 = CursorUtil.b(_cursor, "par2_version");
      final int _cursorIndexOfSourceFilePathLatitude_etc1 = CursorUtil.b(_cursor, "par2_source_file_path");
      final int _cursorIndexOfSourceFileRatioLatitude_etc1 = CursorUtil.b(_cursor, "par2_source_file_ratio");
      final int _cursorIndexOfVolumeLatitude_etc1 = CursorUtil.b(_cursor, "par2_volume");
      final int _cursorIndexOfEdgesLatitude_etc1 = CursorUtil.b(_cursor, "par2_edges");
      final int _cursorIndexOfPreviewWidthLatitude_etc1 = CursorUtil.b(_cursor, "par2_preview_width");
      final int _cursorIndexOfPreviewHeightLatitude_etc1 = CursorUtil.b(_cursor, "par2_preview_height");
      final int _cursorIndexOfPreviewXLatitude_etc1 = CursorUtil.b(_cursor, "par2_preview_x");
      final int _cursorIndexOfPreviewYLatitude_etc1 = CursorUtil.b(_cursor, "par2_preview_y");
      final int _cursorIndexOfFromPersistenceLatitude_etc1 = CursorUtil.b(_cursor, "par2_from_persistence");
      final int _cursorIndexOfLocationLatitude_etc2 = CursorUtil.b(_cursor, "par2_location");
      final int _cursorIndexOfRotationLatitude_etc2 = CursorUtil.b(_cursor, "par3_rotation");
      final int _cursorIndexOfOrientationLatitude_etc2 = CursorUtil.b(_cursor, "par3_orientation");
      final int _cursorIndexOfLengthLatitude_etc2 = CursorUtil.b(_cursor, "par3_length");
      final int _cursorIndexOfLengthMillisLatitude_etc2 = CursorUtil.b(_cursor, "par3_length_millis");
      final int _cursorIndexOfResolutionLatitude_etc2 = CursorUtil.b(_cursor, "par3_resolution");
      final int _cursorIndexOfFileTypeLatitude_etc2 = CursorUtil.b(_cursor, "par3_file_type");
      final int _cursorIndexOfFileDateLatitude_etc2 = CursorUtil.b(_cursor, "par3_file_date");
      final int _cursorIndexOfFromLatitude_etc2 = CursorUtil.b(_cursor, "par3_from");
      final int _cursorIndexOfToLatitude_etc2 = CursorUtil.b(_cursor, "par3_to");
      final int _cursorIndexOfVersionLatitude_etc2 = CursorUtil.b(_cursor, "par3_version");
      final int _cursorIndexOfSourceFilePathLatitude_etc2 = CursorUtil.b(_cursor, "par3_source_file_path");
      final int _cursorIndexOfSourceFileRatioLatitude_etc2 = CursorUtil.b(_cursor, "par3_source_file_ratio");
      final int _cursorIndexOfVolumeLatitude_etc2 = CursorUtil.b(_cursor, "par3_volume");
      final int _cursorIndexOfEdgesLatitude_etc2 = CursorUtil.b(_cursor, "par3_edges");
      final int _cursorIndexOfPreviewWidthLatitude_etc2 = CursorUtil.b(_cursor, "par3_preview_width");
      final int _cursorIndexOfPreviewHeightLatitude_etc2 = CursorUtil.b(_cursor, "par3_preview_height");
      final int _cursorIndexOfPreviewXLatitude_etc2 = CursorUtil.b(_cursor, "par3_preview_x");
      final int _cursorIndexOfPreviewYLatitude_etc2 = CursorUtil.b(_cursor, "par3_preview_y");
      final int _cursorIndexOfFromPersistenceLatitude_etc2 = CursorUtil.b(_cursor, "par3_from_persistence");
      final int _cursorIndexOfLocationLatitude_etc3 = CursorUtil.b(_cursor, "par3_location");
      // The four drive_ columns form the embedded DriveInfoObject. Its id is drive_object_id,
      // separate from the clip's own id column.
      final int _cursorIndexOfId1 = CursorUtil.b(_cursor, "drive_object_id");
      final int _cursorIndexOfImageFileId = CursorUtil.b(_cursor, "drive_image_file_id");
      final int _cursorIndexOfVideoFileId = CursorUtil.b(_cursor, "drive_video_file_id");
      final int _cursorIndexOfMetadataFileId = CursorUtil.b(_cursor, "drive_metadata_file_id");
      final Clip _result;
      // An empty result leaves the cursor before the first row, which makes _result null below.
      // Any rows after the first are never read.
      if(_cursor.moveToFirst()) {
        final FFmpegClipParameters _tmpParameters1;
        // The first parameter set is created only if at least one of its 20 par1_ columns is
        // non-null. When all are NULL, parameters1 stays null rather than becoming an object of
        // defaults. When even one column is set, every other field is read too, including from
        // NULL columns. Adding a column to this set means adding it to this check as well, or rows
        // that have only that column set lose the whole object.
        if (!_cursor.isNull(_cursorIndexOfRotation) || !_cursor.isNull(_cursorIndexOfOrientation) || !_cursor.isNull(_cursorIndexOfLength) || !_cursor.isNull(_cursorIndexOfLengthMillis) || !_cursor.isNull(_cursorIndexOfResolution) || !_cursor.isNull(_cursorIndexOfFileType) || !_cursor.isNull(_cursorIndexOfFileDate) || !_cursor.isNull(_cursorIndexOfFrom) || !_cursor.isNull(_cursorIndexOfTo) || !_cursor.isNull(_cursorIndexOfVersion) || !_cursor.isNull(_cursorIndexOfSourceFilePath) || !_cursor.isNull(_cursorIndexOfSourceFileRatio) || !_cursor.isNull(_cursorIndexOfVolume) || !_cursor.isNull(_cursorIndexOfEdges) || !_cursor.isNull(_cursorIndexOfPreviewWidth) || !_cursor.isNull(_cursorIndexOfPreviewHeight) || !_cursor.isNull(_cursorIndexOfPreviewX) || !_cursor.isNull(_cursorIndexOfPreviewY) || !_cursor.isNull(_cursorIndexOfFromPersistence) || !_cursor.isNull(_cursorIndexOfLocationLatitude_etc)) {
          _tmpParameters1 = new FFmpegClipParameters();
          final int _tmpRotation;
          // Primitive fields are read without a null check because their setters take primitives.
          // A NULL in one of these columns cannot come back as null.
          _tmpRotation = _cursor.getInt(_cursorIndexOfRotation);
          _tmpParameters1.setRotation(_tmpRotation);
          final int _tmpOrientation;
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
          _tmpParameters1.setOrientation(_tmpOrientation);
          final int _tmpLength;
          _tmpLength = _cursor.getInt(_cursorIndexOfLength);
          _tmpParameters1.setLength(_tmpLength);
          final int _tmpLengthMillis;
          _tmpLengthMillis = _cursor.getInt(_cursorIndexOfLengthMillis);
          _tmpParameters1.setLengthMillis(_tmpLengthMillis);
          final int _tmpResolution;
          _tmpResolution = _cursor.getInt(_cursorIndexOfResolution);
          _tmpParameters1.setResolution(_tmpResolution);
          final int _tmpFileType;
          _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
          _tmpParameters1.setFileType(_tmpFileType);
          final Date _tmpFileDate;
          final Long _tmp_1;
          // File date is nullable, so NULL is kept as null before conversion instead of being read
          // as a number.
          if (_cursor.isNull(_cursorIndexOfFileDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfFileDate);
          }
          _tmpFileDate = ConverterUtils.toDate(_tmp_1);
          _tmpParameters1.setFileDate(_tmpFileDate);
          final float _tmpFrom;
          _tmpFrom = _cursor.getFloat(_cursorIndexOfFrom);
          _tmpParameters1.setFrom(_tmpFrom);
          final float _tmpTo;
          _tmpTo = _cursor.getFloat(_cursorIndexOfTo);
          _tmpParameters1.setTo(_tmpTo);
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          _tmpParameters1.setVersion(_tmpVersion);
          final String _tmpSourceFilePath;
          if (_cursor.isNull(_cursorIndexOfSourceFilePath)) {
            _tmpSourceFilePath = null;
          } else {
            _tmpSourceFilePath = _cursor.getString(_cursorIndexOfSourceFilePath);
          }
          // Source path may be null. That happens whenever the column is NULL even though the set
          // exists because of other columns.
          _tmpParameters1.setSourceFilePath(_tmpSourceFilePath);
          final float _tmpSourceFileRatio;
          _tmpSourceFileRatio = _cursor.getFloat(_cursorIndexOfSourceFileRatio);
          _tmpParameters1.setSourceFileRatio(_tmpSourceFileRatio);
          final float _tmpVolume;
          _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
          _tmpParameters1.setVolume(_tmpVolume);
          final String _tmpEdges;
          if (_cursor.isNull(_cursorIndexOfEdges)) {
            _tmpEdges = null;
          } else {
            _tmpEdges = _cursor.getString(_cursorIndexOfEdges);
          }
          _tmpParameters1.setEdges(_tmpEdges);
          final int _tmpPreviewWidth;
          _tmpPreviewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
          _tmpParameters1.previewWidth = _tmpPreviewWidth;
          final int _tmpPreviewHeight;
          _tmpPreviewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
          _tmpParameters1.previewHeight = _tmpPreviewHeight;
          final int _tmpPreviewX;
          _tmpPreviewX = _cursor.getInt(_cursorIndexOfPreviewX);
          _tmpParameters1.previewX = _tmpPreviewX;
          final int _tmpPreviewY;
          _tmpPreviewY = _cursor.getInt(_cursorIndexOfPreviewY);
          _tmpParameters1.previewY = _tmpPreviewY;
          final boolean _tmpFromPersistence;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromPersistence);
          // Booleans are stored as integers, and any non-zero value reads as true. For example, 1
          // and 2 both give true, and only 0 gives false.
          _tmpFromPersistence = _tmp_2 != 0;
          _tmpParameters1.setFromPersistence(_tmpFromPersistence);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLocationLatitude_etc)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfLocationLatitude_etc);
          }
          // The location text, or null, goes to LocationConverter. The resulting object is
          // whatever that converter returns for the value.
          _tmpParameters1.setLocation(LocationConverter.toLocation(_tmp_3));
        }  else  {
          _tmpParameters1 = null;
        }
        final FFmpegClipParameters _tmpParameters2;
        // Same rule for the second set: it is built only if any of its 20 par2_ columns is
        // non-null, and otherwise it is null.
        if (!_cursor.isNull(_cursorIndexOfRotationLatitude_etc1) || !_cursor.isNull(_cursorIndexOfOrientationLatitude_etc1) || !_cursor.isNull(_cursorIndexOfLengthLatitude_etc1) || !_cursor.isNull(_cursorIndexOfLengthMillisLatitude_etc1) || !_cursor.isNull(_cursorIndexOfResolutionLatitude_etc1) || !_cursor.isNull(_cursorIndexOfFileTypeLatitude_etc1) || !_cursor.isNull(_cursorIndexOfFileDateLatitude_etc1) || !_cursor.isNull(_cursorIndexOfFromLatitude_etc1) || !_cursor.isNull(_cursorIndexOfToLatitude_etc1) || !_cursor.isNull(_cursorIndexOfVersionLatitude_etc1) || !_cursor.isNull(_cursorIndexOfSourceFilePathLatitude_etc1) || !_cursor.isNull(_cursorIndexOfSourceFileRatioLatitude_etc1) || !_cursor.isNull(_cursorIndexOfVolumeLatitude_etc1) || !_cursor.isNull(_cursorIndexOfEdgesLatitude_etc1) || !_cursor.isNull(_cursorIndexOfPreviewWidthLatitude_etc1) || !_cursor.isNull(_cursorIndexOfPreviewHeightLatitude_etc1) || !_cursor.isNull(_cursorIndexOfPreviewXLatitude_etc1) || !_cursor.isNull(_cursorIndexOfPreviewYLatitude_etc1) || !_cursor.isNull(_cursorIndexOfFromPersistenceLatitude_etc1) || !_cursor.isNull(_cursorIndexOfLocationLatitude_etc2)) {
          _tmpParameters2 = new FFmpegClipParameters();
          final int _tmpRotation_1;
          _tmpRotation_1 = _cursor.getInt(_cursorIndexOfRotationLatitude_etc1);
          _tmpParameters2.setRotation(_tmpRotation_1);
          final int _tmpOrientation_1;
          _tmpOrientation_1 = _cursor.getInt(_cursorIndexOfOrientationLatitude_etc1);
          _tmpParameters2.setOrientation(_tmpOrientation_1);
          final int _tmpLength_1;
          _tmpLength_1 = _cursor.getInt(_cursorIndexOfLengthLatitude_etc1);
          _tmpParameters2.setLength(_tmpLength_1);
          final int _tmpLengthMillis_1;
          _tmpLengthMillis_1 = _cursor.getInt(_cursorIndexOfLengthMillisLatitude_etc1);
          _tmpParameters2.setLengthMillis(_tmpLengthMillis_1);
          final int _tmpResolution_1;
          _tmpResolution_1 = _cursor.getInt(_cursorIndexOfResolutionLatitude_etc1);
          _tmpParameters2.setResolution(_tmpResolution_1);
          final int _tmpFileType_1;
          _tmpFileType_1 = _cursor.getInt(_cursorIndexOfFileTypeLatitude_etc1);
          _tmpParameters2.setFileType(_tmpFileType_1);
          final Date _tmpFileDate_1;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfFileDateLatitude_etc1)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfFileDateLatitude_etc1);
          }
          _tmpFileDate_1 = ConverterUtils.toDate(_tmp_4);
          _tmpParameters2.setFileDate(_tmpFileDate_1);
          final float _tmpFrom_1;
          _tmpFrom_1 = _cursor.getFloat(_cursorIndexOfFromLatitude_etc1);
          _tmpParameters2.setFrom(_tmpFrom_1);
          final float _tmpTo_1;
          _tmpTo_1 = _cursor.getFloat(_cursorIndexOfToLatitude_etc1);
          _tmpParameters2.setTo(_tmpTo_1);
          final int _tmpVersion_1;
          _tmpVersion_1 = _cursor.getInt(_cursorIndexOfVersionLatitude_etc1);
          _tmpParameters2.setVersion(_tmpVersion_1);
          final String _tmpSourceFilePath_1;
          if (_cursor.isNull(_cursorIndexOfSourceFilePathLatitude_etc1)) {
            _tmpSourceFilePath_1 = null;
          } else {
            _tmpSourceFilePath_1 = _cursor.getString(_cursorIndexOfSourceFilePathLatitude_etc1);
          }
          _tmpParameters2.setSourceFilePath(_tmpSourceFilePath_1);
          final float _tmpSourceFileRatio_1;
          _tmpSourceFileRatio_1 = _cursor.getFloat(_cursorIndexOfSourceFileRatioLatitude_etc1);
          _tmpParameters2.setSourceFileRatio(_tmpSourceFileRatio_1);
          final float _tmpVolume_1;
          _tmpVolume_1 = _cursor.getFloat(_cursorIndexOfVolumeLatitude_etc1);
          _tmpParameters2.setVolume(_tmpVolume_1);
          final String _tmpEdges_1;
          if (_cursor.isNull(_cursorIndexOfEdgesLatitude_etc1)) {
            _tmpEdges_1 = null;
          } else {
            _tmpEdges_1 = _cursor.getString(_cursorIndexOfEdgesLatitude_etc1);
          }
          _tmpParameters2.setEdges(_tmpEdges_1);
          final int _tmpPreviewWidth_1;
          _tmpPreviewWidth_1 = _cursor.getInt(_cursorIndexOfPreviewWidthLatitude_etc1);
          _tmpParameters2.previewWidth = _tmpPreviewWidth_1;
          final int _tmpPreviewHeight_1;
          _tmpPreviewHeight_1 = _cursor.getInt(_cursorIndexOfPreviewHeightLatitude_etc1);
          _tmpParameters2.previewHeight = _tmpPreviewHeight_1;
          final int _tmpPreviewX_1;
          _tmpPreviewX_1 = _cursor.getInt(_cursorIndexOfPreviewXLatitude_etc1);
          _tmpParameters2.previewX = _tmpPreviewX_1;
          final int _tmpPreviewY_1;
          _tmpPreviewY_1 = _cursor.getInt(_cursorIndexOfPreviewYLatitude_etc1);
          _tmpParameters2.previewY = _tmpPreviewY_1;
          final boolean _tmpFromPersistence_1;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfFromPersistenceLatitude_etc1);
          _tmpFromPersistence_1 = _tmp_5 != 0;
          _tmpParameters2.setFromPersistence(_tmpFromPersistence_1);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfLocationLatitude_etc2)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfLocationLatitude_etc2);
          }
          _tmpParameters2.setLocation(LocationConverter.toLocation(_tmp_6));
        }  else  {
          _tmpParameters2 = null;
        }
        final FFmpegClipParameters _tmpParameters3;
        // Same rule for the third set: it is built only if any of its 20 par3_ columns is
        // non-null, and otherwise it is null.
        if (!_cursor.isNull(_cursorIndexOfRotationLatitude_etc2) || !_cursor.isNull(_cursorIndexOfOrientationLatitude_etc2) || !_cursor.isNull(_cursorIndexOfLengthLatitude_etc2) || !_cursor.isNull(_cursorIndexOfLengthMillisLatitude_etc2) || !_cursor.isNull(_cursorIndexOfResolutionLatitude_etc2) || !_cursor.isNull(_cursorIndexOfFileTypeLatitude_etc2) || !_cursor.isNull(_cursorIndexOfFileDateLatitude_etc2) || !_cursor.isNull(_cursorIndexOfFromLatitude_etc2) || !_cursor.isNull(_cursorIndexOfToLatitude_etc2) || !_cursor.isNull(_cursorIndexOfVersionLatitude_etc2) || !_cursor.isNull(_cursorIndexOfSourceFilePathLatitude_etc2) || !_cursor.isNull(_cursorIndexOfSourceFileRatioLatitude_etc2) || !_cursor.isNull(_cursorIndexOfVolumeLatitude_etc2) || !_cursor.isNull(_cursorIndexOfEdgesLatitude_etc2) || !_cursor.isNull(_cursorIndexOfPreviewWidthLatitude_etc2) || !_cursor.isNull(_cursorIndexOfPreviewHeightLatitude_etc2) || !_cursor.isNull(_cursorIndexOfPreviewXLatitude_etc2) || !_cursor.isNull(_cursorIndexOfPreviewYLatitude_etc2) || !_cursor.isNull(_cursorIndexOfFromPersistenceLatitude_etc2) || !_cursor.isNull(_cursorIndexOfLocationLatitude_etc3)) {
          _tmpParameters3 = new FFmpegClipParameters();
          final int _tmpRotation_2;
          _tmpRotation_2 = _cursor.getInt(_cursorIndexOfRotationLatitude_etc2);
          _tmpParameters3.setRotation(_tmpRotation_2);
          final int _tmpOrientation_2;
          _tmpOrientation_2 = _cursor.getInt(_cursorIndexOfOrientationLatitude_etc2);
          _tmpParameters3.setOrientation(_tmpOrientation_2);
          final int _tmpLength_2;
          _tmpLength_2 = _cursor.getInt(_cursorIndexOfLengthLatitude_etc2);
          _tmpParameters3.setLength(_tmpLength_2);
          final int _tmpLengthMillis_2;
          _tmpLengthMillis_2 = _cursor.getInt(_cursorIndexOfLengthMillisLatitude_etc2);
          _tmpParameters3.setLengthMillis(_tmpLengthMillis_2);
          final int _tmpResolution_2;
          _tmpResolution_2 = _cursor.getInt(_cursorIndexOfResolutionLatitude_etc2);
          _tmpParameters3.setResolution(_tmpResolution_2);
          final int _tmpFileType_2;
          _tmpFileType_2 = _cursor.getInt(_cursorIndexOfFileTypeLatitude_etc2);
          _tmpParameters3.setFileType(_tmpFileType_2);
          final Date _tmpFileDate_2;
          final Long _tmp_7;
          if (_cursor.isNull(_cursorIndexOfFileDateLatitude_etc2)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(_cursorIndexOfFileDateLatitude_etc2);
          }
          _tmpFileDate_2 = ConverterUtils.toDate(_tmp_7);
          _tmpParameters3.setFileDate(_tmpFileDate_2);
          final float _tmpFrom_2;
          _tmpFrom_2 = _cursor.getFloat(_cursorIndexOfFromLatitude_etc2);
          _tmpParameters3.setFrom(_tmpFrom_2);
          final float _tmpTo_2;
          _tmpTo_2 = _cursor.getFloat(_cursorIndexOfToLatitude_etc2);
          _tmpParameters3.setTo(_tmpTo_2);
          final int _tmpVersion_2;
          _tmpVersion_2 = _cursor.getInt(_cursorIndexOfVersionLatitude_etc2);
          _tmpParameters3.setVersion(_tmpVersion_2);
          final String _tmpSourceFilePath_2;
          if (_cursor.isNull(_cursorIndexOfSourceFilePathLatitude_etc2)) {
            _tmpSourceFilePath_2 = null;
          } else {
            _tmpSourceFilePath_2 = _cursor.getString(_cursorIndexOfSourceFilePathLatitude_etc2);
          }
          _tmpParameters3.setSourceFilePath(_tmpSourceFilePath_2);
          final float _tmpSourceFileRatio_2;
          _tmpSourceFileRatio_2 = _cursor.getFloat(_cursorIndexOfSourceFileRatioLatitude_etc2);
          _tmpParameters3.setSourceFileRatio(_tmpSourceFileRatio_2);
          final float _tmpVolume_2;
          _tmpVolume_2 = _cursor.getFloat(_cursorIndexOfVolumeLatitude_etc2);
          _tmpParameters3.setVolume(_tmpVolume_2);
          final String _tmpEdges_2;
          if (_cursor.isNull(_cursorIndexOfEdgesLatitude_etc2)) {
            _tmpEdges_2 = null;
          } else {
            _tmpEdges_2 = _cursor.getString(_cursorIndexOfEdgesLatitude_etc2);
          }
          _tmpParameters3.setEdges(_tmpEdges_2);
          final int _tmpPreviewWidth_2;
          _tmpPreviewWidth_2 = _cursor.getInt(_cursorIndexOfPreviewWidthLatitude_etc2);
          _tmpParameters3.previewWidth = _tmpPreviewWidth_2;
          final int _tmpPreviewHeight_2;
          _tmpPreviewHeight_2 = _cursor.getInt(_cursorIndexOfPreviewHeightLatitude_etc2);
          _tmpParameters3.previewHeight = _tmpPreviewHeight_2;
          final int _tmpPreviewX_2;
          _tmpPreviewX_2 = _cursor.getInt(_cursorIndexOfPreviewXLatitude_etc2);
          _tmpParameters3.previewX = _tmpPreviewX_2;
          final int _tmpPreviewY_2;
          _tmpPreviewY_2 = _cursor.getInt(_cursorIndexOfPreviewYLatitude_etc2);
          _tmpParameters3.previewY = _tmpPreviewY_2;
          final boolean _tmpFromPersistence_2;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfFromPersistenceLatitude_etc2);
          _tmpFromPersistence_2 = _tmp_8 != 0;
          _tmpParameters3.setFromPersistence(_tmpFromPersistence_2);
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfLocationLatitude_etc3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfLocationLatitude_etc3);
          }
          _tmpParameters3.setLocation(LocationConverter.toLocation(_tmp_9));
        }  else  {
          _tmpParameters3 = null;
        }
        final DriveInfoObject _tmpDrive;
        // The drive object exists only when at least one of the four drive_ columns is non-null. A
        // clip with none of them set has a null drive rather than an empty one.
        if (!_cursor.isNull(_cursorIndexOfId1) || !_cursor.isNull(_cursorIndexOfImageFileId) || !_cursor.isNull(_cursorIndexOfVideoFileId) || !_cursor.isNull(_cursorIndexOfMetadataFileId)) {
          _tmpDrive = new DriveInfoObject();
          final Long _tmpId;
          // The drive id is a nullable Long, so a row can carry file ids without an object id.
          if (_cursor.isNull(_cursorIndexOfId1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId1);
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
        }  else  {
          _tmpDrive = null;
        }
        // The embedded objects are built first and attached at the end. The Clip itself is created
        // only once a row exists.
        _result = new Clip();
        final Long _tmpId_1;
        // The clip id is nullable here. A NULL id maps to null instead of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId_1);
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
        // The stored date is converted back with ConverterUtils.toDate. This is the same column
        // the query matched on, so it is non-null whenever a row was found.
        final Date _tmpDate;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = ConverterUtils.toDate(_tmp_10);
        _result.setDate(_tmpDate);
        final String _tmpDateFilePath;
        if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
          _tmpDateFilePath = null;
        } else {
          _tmpDateFilePath = _cursor.getString(_cursorIndexOfDateFilePath);
        }
        _result.setDateFilePath(_tmpDateFilePath);
        final int _tmpDateImageHeight;
        // The date image height is a primitive and is read without a null check.
        _tmpDateImageHeight = _cursor.getInt(_cursorIndexOfDateImageHeight);
        _result.setDateImageHeight(_tmpDateImageHeight);
        final String _tmp_11;
        // The clip's own location column is separate from the par1_, par2_ and par3_ locations and
        // uses the same text converter.
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(LocationConverter.toLocation(_tmp_11));
        final int _tmpType;
        // Type is stored as a plain integer and passed through unchanged.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final boolean _tmpSynced;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSynced);
        // The synced flag is non-zero for true.
        _tmpSynced = _tmp_12 != 0;
        _result.setSynced(_tmpSynced);
        final long _tmpTimestamp;
        // Timestamp is read as a raw long, independent of the date column, and no converter is
        // applied.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final boolean _tmpSelected;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfSelected);
        // The selected flag is non-zero for true.
        _tmpSelected = _tmp_13 != 0;
        _result.setSelected(_tmpSelected);
        final boolean _tmpConflicted;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfConflicted);
        // The conflicted flag is non-zero for true.
        _tmpConflicted = _tmp_14 != 0;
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
        // The label image height is a primitive and is read without a null check.
        _tmpLabelImageHeight = _cursor.getInt(_cursorIndexOfLabelImageHeight);
        _result.setLabelImageHeight(_tmpLabelImageHeight);
        final int _tmpMood;
        _tmpMood = _cursor.getInt(_cursorIndexOfMood);
        _result.setMood(_tmpMood);
        final int _tmpActivity;
        _tmpActivity = _cursor.getInt(_cursorIndexOfActivity);
        _result.setActivity(_tmpActivity);
        final boolean _tmpFavorite;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfFavorite);
        // The favorite flag is non-zero for true.
        _tmpFavorite = _tmp_15 != 0;
        _result.setFavorite(_tmpFavorite);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final boolean _tmpForceSync;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfForceSync);
        // The force_sync flag is non-zero for true.
        _tmpForceSync = _tmp_16 != 0;
        _result.setForceSync(_tmpForceSync);
        final boolean _tmpInProgress;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfInProgress);
        // The in_progress flag is non-zero for true.
        _tmpInProgress = _tmp_17 != 0;
        _result.setInProgress(_tmpInProgress);
        final int _tmpViewType;
        // The column name is the camel-case "viewType", unlike the snake-case names used for the
        // other columns.
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        _result.setViewType(_tmpViewType);
        // Each parameter set may be null, independently of the others, following the
        // all-columns-NULL rule above.
        _result.setParameters1(_tmpParameters1);
        _result.setParameters2(_tmpParameters2);
        _result.setParameters3(_tmpParameters3);
        // Drive may be null when all four drive_ columns are NULL.
        _result.setDrive(_tmpDrive);
      } else {
        // No matching row, which includes the null-date case. Callers get null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.e();
    }
  }
}
