package app.clip.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.converter.ConverterUtils;
import app.location.LocationConverter;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;

import java.util.ArrayList;
import java.util.List;

// Room DAO for clips; reads unsynced clips with their parameter and drive
// columns from the cursor and builds the Clip list.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClipDaoImpl implements ClipDao {
  public final RoomDatabase __db;

  public final ClipDeleteAllQuery __insertionAdapterOfClip;

  // Reads every matching clip row and rebuilds each Clip from the flat columns, including its
  // three parameter sets and its drive info. Returns an empty list, never null, when no row
  // matches.
  @Override
  public final List<Clip> getAllOrdered() {
    // Only rows with synced = 0, conflicted = 0 and a non-null clip_url are returned. A row whose
    // synced or conflicted is NULL fails the comparison and is left out too. So every clip built
    // here has synced and conflicted false and a non-null clip URL. There is no ORDER BY clause,
    // so the list follows the order in which SQLite yields the rows.
    final String _sql = "SELECT clip.* FROM clip WHERE (clip.synced = 0 AND clip.conflicted = 0 AND clip.clip_url IS NOT NULL)";
    // The query has zero bind arguments. The statement comes from Room's shared pool and must be
    // released exactly once; the finally block does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking read is not issued from inside a suspending transaction; it
    // throws there instead of running the query.
    __db.assertNotSuspendingTransaction();
    // The cursor opened here is closed in the finally block. A missing column or a failure while
    // mapping a row still closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are looked up once by name, before the loop, rather than once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent. Since the
      // query selects clip.*, every string here must match a column of the clip table, and a
      // renamed column fails on this call rather than yielding a wrong value. The par1_, par2_ and
      // par3_ groups each list the same twenty columns, and all three are read by the same rules
      // below.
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
      // parameters1
      final int _cursorIndexOfHeartRate1Rotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_rotation");
      final int _cursorIndexOfHeartRate1Orientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_orientation");
      final int _cursorIndexOfHeartRate1Length = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_length");
      final int _cursorIndexOfHeartRate1LengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_length_millis");
      final int _cursorIndexOfHeartRate1Resolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_resolution");
      final int _cursorIndexOfHeartRate1FileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_file_type");
      final int _cursorIndexOfHeartRate1FileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_file_date");
      final int _cursorIndexOfHeartRate1From = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_from");
      final int _cursorIndexOfHeartRate1To = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_to");
      final int _cursorIndexOfHeartRate1Version = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_version");
      final int _cursorIndexOfHeartRate1SourceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_source_file_path");
      final int _cursorIndexOfHeartRate1SourceFileRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_source_file_ratio");
      final int _cursorIndexOfHeartRate1Volume = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_volume");
      final int _cursorIndexOfHeartRate1Edges = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_edges");
      final int _cursorIndexOfHeartRate1PreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_width");
      final int _cursorIndexOfHeartRate1PreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_height");
      final int _cursorIndexOfHeartRate1PreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_x");
      final int _cursorIndexOfHeartRate1PreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_y");
      final int _cursorIndexOfHeartRate1FromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_from_persistence");
      final int _cursorIndexOfHeartRate1Location = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_location");
      // parameters2
      final int _cursorIndexOfHeartRate2Rotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_rotation");
      final int _cursorIndexOfHeartRate2Orientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_orientation");
      final int _cursorIndexOfHeartRate2Length = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length");
      final int _cursorIndexOfHeartRate2LengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length_millis");
      final int _cursorIndexOfHeartRate2Resolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_resolution");
      final int _cursorIndexOfHeartRate2FileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_type");
      final int _cursorIndexOfHeartRate2FileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_date");
      final int _cursorIndexOfHeartRate2From = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from");
      final int _cursorIndexOfHeartRate2To = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_to");
      final int _cursorIndexOfHeartRate2Version = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_version");
      final int _cursorIndexOfHeartRate2SourceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_path");
      final int _cursorIndexOfHeartRate2SourceFileRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_ratio");
      final int _cursorIndexOfHeartRate2Volume = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_volume");
      final int _cursorIndexOfHeartRate2Edges = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_edges");
      final int _cursorIndexOfHeartRate2PreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_width");
      final int _cursorIndexOfHeartRate2PreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_height");
      final int _cursorIndexOfHeartRate2PreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_x");
      final int _cursorIndexOfHeartRate2PreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_y");
      final int _cursorIndexOfHeartRate2FromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from_persistence");
      final int _cursorIndexOfHeartRate2Location = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_location");
      // parameters3
      final int _cursorIndexOfHeartRate3Rotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_rotation");
      final int _cursorIndexOfHeartRate3Orientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_orientation");
      final int _cursorIndexOfHeartRate3Length = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length");
      final int _cursorIndexOfHeartRate3LengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length_millis");
      final int _cursorIndexOfHeartRate3Resolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_resolution");
      final int _cursorIndexOfHeartRate3FileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_type");
      final int _cursorIndexOfHeartRate3FileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_date");
      final int _cursorIndexOfHeartRate3From = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from");
      final int _cursorIndexOfHeartRate3To = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_to");
      final int _cursorIndexOfHeartRate3Version = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_version");
      final int _cursorIndexOfHeartRate3SourceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_path");
      final int _cursorIndexOfHeartRate3SourceFileRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_ratio");
      final int _cursorIndexOfHeartRate3Volume = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_volume");
      final int _cursorIndexOfHeartRate3Edges = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_edges");
      final int _cursorIndexOfHeartRate3PreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_width");
      final int _cursorIndexOfHeartRate3PreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_height");
      final int _cursorIndexOfHeartRate3PreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_x");
      final int _cursorIndexOfHeartRate3PreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_y");
      final int _cursorIndexOfHeartRate3FromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from_persistence");
      final int _cursorIndexOfHeartRate3Location = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_location");
      // drive info
      final int _cursorIndexOfDriveInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
      final int _cursorIndexOfDriveInfoImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
      final int _cursorIndexOfDriveInfoVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
      final int _cursorIndexOfDriveInfoMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
      // The initial capacity is the row count; for example, 12 matching rows give a list sized for
      // 12 with no regrowth.
      final List<Clip> _result = new ArrayList<Clip>(_cursor.getCount());
      // The cursor starts before the first row. With zero rows, moveToNext returns false at once
      // and the body never runs.
      while (_cursor.moveToNext()) {
        final Clip _item;
        // Initialize parameters1
        FFmpegClipParameters _parameters1 = null;
        // start
        if (!((_cursor.isNull(_cursorIndexOfHeartRate1Rotation))&&(_cursor.isNull(_cursorIndexOfHeartRate1Orientation))&&(_cursor.isNull(_cursorIndexOfHeartRate1Length))&&(_cursor.isNull(_cursorIndexOfHeartRate1LengthMillis))&&(_cursor.isNull(_cursorIndexOfHeartRate1Resolution))&&(_cursor.isNull(_cursorIndexOfHeartRate1FileType))&&(_cursor.isNull(_cursorIndexOfHeartRate1FileDate))&&(_cursor.isNull(_cursorIndexOfHeartRate1From))&&(_cursor.isNull(_cursorIndexOfHeartRate1To))&&(_cursor.isNull(_cursorIndexOfHeartRate1Version))&&(_cursor.isNull(_cursorIndexOfHeartRate1SourceFilePath))&&(_cursor.isNull(_cursorIndexOfHeartRate1SourceFileRatio))&&(_cursor.isNull(_cursorIndexOfHeartRate1Volume))&&(_cursor.isNull(_cursorIndexOfHeartRate1Edges))&&(_cursor.isNull(_cursorIndexOfHeartRate1PreviewWidth))&&(_cursor.isNull(_cursorIndexOfHeartRate1PreviewHeight))&&(_cursor.isNull(_cursorIndexOfHeartRate1PreviewX))&&(_cursor.isNull(_cursorIndexOfHeartRate1PreviewY))&&(_cursor.isNull(_cursorIndexOfHeartRate1FromPersistence))&&(_cursor.isNull(_cursorIndexOfHeartRate1Location)))) {
          // The object is created only when at least one of the twenty par1_ columns is non-null;
          // when all twenty are null, parameters1 stays null on the clip. Once it is created, each
          // primitive field is read even if its own column is null. Android's SQLite cursor
          // returns 0 for such reads. For example, a row whose only non-null par1_ column is
          // par1_volume = 0.5 gives rotation 0, length 0, from 0.0, to 0.0, fromPersistence false
          // and volume 0.5.
          _parameters1 = new FFmpegClipParameters();
          final int _tmpHeartRate1Rotation;
          _tmpHeartRate1Rotation = _cursor.getInt(_cursorIndexOfHeartRate1Rotation);
          _parameters1.setRotation(_tmpHeartRate1Rotation);
          final int _tmpHeartRate1Orientation;
          _tmpHeartRate1Orientation = _cursor.getInt(_cursorIndexOfHeartRate1Orientation);
          _parameters1.setOrientation(_tmpHeartRate1Orientation);
          final int _tmpHeartRate1Length;
          _tmpHeartRate1Length = _cursor.getInt(_cursorIndexOfHeartRate1Length);
          _parameters1.setLength(_tmpHeartRate1Length);
          final int _tmpHeartRate1LengthMillis;
          _tmpHeartRate1LengthMillis = _cursor.getInt(_cursorIndexOfHeartRate1LengthMillis);
          _parameters1.setLengthMillis(_tmpHeartRate1LengthMillis);
          final int _tmpHeartRate1Resolution;
          _tmpHeartRate1Resolution = _cursor.getInt(_cursorIndexOfHeartRate1Resolution);
          _parameters1.setResolution(_tmpHeartRate1Resolution);
          final int _tmpHeartRate1FileType;
          _tmpHeartRate1FileType = _cursor.getInt(_cursorIndexOfHeartRate1FileType);
          _parameters1.setFileType(_tmpHeartRate1FileType);
          final Long _tmp;
          // A boxed Long keeps a NULL file date apart from a stored 0. A null is passed to
          // ConverterUtils.toDate as null.
          if (_cursor.isNull(_cursorIndexOfHeartRate1FileDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfHeartRate1FileDate);
          }
          _parameters1.setFileDate(ConverterUtils.toDate(_tmp));
          final float _tmpHeartRate1From;
          _tmpHeartRate1From = _cursor.getFloat(_cursorIndexOfHeartRate1From);
          _parameters1.setFrom(_tmpHeartRate1From);
          final float _tmpHeartRate1To;
          _tmpHeartRate1To = _cursor.getFloat(_cursorIndexOfHeartRate1To);
          _parameters1.setTo(_tmpHeartRate1To);
          final int _tmpHeartRate1Version;
          _tmpHeartRate1Version = _cursor.getInt(_cursorIndexOfHeartRate1Version);
          _parameters1.setVersion(_tmpHeartRate1Version);
          final String _tmpHeartRate1SourceFilePath;
          // String columns keep NULL as null instead of an empty string.
          if (_cursor.isNull(_cursorIndexOfHeartRate1SourceFilePath)) {
            _tmpHeartRate1SourceFilePath = null;
          } else {
            _tmpHeartRate1SourceFilePath = _cursor.getString(_cursorIndexOfHeartRate1SourceFilePath);
          }
          _parameters1.setSourceFilePath(_tmpHeartRate1SourceFilePath);
          final float _tmpHeartRate1SourceFileRatio;
          _tmpHeartRate1SourceFileRatio = _cursor.getFloat(_cursorIndexOfHeartRate1SourceFileRatio);
          _parameters1.setSourceFileRatio(_tmpHeartRate1SourceFileRatio);
          final float _tmpHeartRate1Volume;
          _tmpHeartRate1Volume = _cursor.getFloat(_cursorIndexOfHeartRate1Volume);
          _parameters1.setVolume(_tmpHeartRate1Volume);
          final String _tmpHeartRate1Edges;
          if (_cursor.isNull(_cursorIndexOfHeartRate1Edges)) {
            _tmpHeartRate1Edges = null;
          } else {
            _tmpHeartRate1Edges = _cursor.getString(_cursorIndexOfHeartRate1Edges);
          }
          _parameters1.setEdges(_tmpHeartRate1Edges);
          final int _tmpHeartRate1PreviewWidth;
          _tmpHeartRate1PreviewWidth = _cursor.getInt(_cursorIndexOfHeartRate1PreviewWidth);
          // The preview width, height, x and y are assigned as fields, so no setter runs for these
          // four values. A NULL in any of them becomes 0.
          _parameters1.previewWidth = _tmpHeartRate1PreviewWidth;
          final int _tmpHeartRate1PreviewHeight;
          _tmpHeartRate1PreviewHeight = _cursor.getInt(_cursorIndexOfHeartRate1PreviewHeight);
          _parameters1.previewHeight = _tmpHeartRate1PreviewHeight;
          final int _tmpHeartRate1PreviewX;
          _tmpHeartRate1PreviewX = _cursor.getInt(_cursorIndexOfHeartRate1PreviewX);
          _parameters1.previewX = _tmpHeartRate1PreviewX;
          final int _tmpHeartRate1PreviewY;
          _tmpHeartRate1PreviewY = _cursor.getInt(_cursorIndexOfHeartRate1PreviewY);
          _parameters1.previewY = _tmpHeartRate1PreviewY;
          final boolean _tmpHeartRate1FromPersistence;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHeartRate1FromPersistence);
          // Flags are stored as integers. Any non-zero value reads as true, so 1 or 2 give true,
          // and 0 or NULL give false.
          _tmpHeartRate1FromPersistence = _tmp_1 != 0;
          _parameters1.setFromPersistence(_tmpHeartRate1FromPersistence);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfHeartRate1Location)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfHeartRate1Location);
          }
          // The location is stored as text and turned into an object by
          // LocationConverter.toLocation. A NULL column is passed to it as null.
          _parameters1.setLocation(LocationConverter.toLocation(_tmp_2));
        }
        // end
        // Initialize parameters2
        FFmpegClipParameters _parameters2 = null;
        // start
        if (!((_cursor.isNull(_cursorIndexOfHeartRate2Rotation))&&(_cursor.isNull(_cursorIndexOfHeartRate2Orientation))&&(_cursor.isNull(_cursorIndexOfHeartRate2Length))&&(_cursor.isNull(_cursorIndexOfHeartRate2LengthMillis))&&(_cursor.isNull(_cursorIndexOfHeartRate2Resolution))&&(_cursor.isNull(_cursorIndexOfHeartRate2FileType))&&(_cursor.isNull(_cursorIndexOfHeartRate2FileDate))&&(_cursor.isNull(_cursorIndexOfHeartRate2From))&&(_cursor.isNull(_cursorIndexOfHeartRate2To))&&(_cursor.isNull(_cursorIndexOfHeartRate2Version))&&(_cursor.isNull(_cursorIndexOfHeartRate2SourceFilePath))&&(_cursor.isNull(_cursorIndexOfHeartRate2SourceFileRatio))&&(_cursor.isNull(_cursorIndexOfHeartRate2Volume))&&(_cursor.isNull(_cursorIndexOfHeartRate2Edges))&&(_cursor.isNull(_cursorIndexOfHeartRate2PreviewWidth))&&(_cursor.isNull(_cursorIndexOfHeartRate2PreviewHeight))&&(_cursor.isNull(_cursorIndexOfHeartRate2PreviewX))&&(_cursor.isNull(_cursorIndexOfHeartRate2PreviewY))&&(_cursor.isNull(_cursorIndexOfHeartRate2FromPersistence))&&(_cursor.isNull(_cursorIndexOfHeartRate2Location)))) {
          // Same rule as parameters1, applied to the par2_ columns: null only when all twenty are
          // null, otherwise built with zeros for null primitives.
          _parameters2 = new FFmpegClipParameters();
          final int _tmpHeartRate2Rotation;
          _tmpHeartRate2Rotation = _cursor.getInt(_cursorIndexOfHeartRate2Rotation);
          _parameters2.setRotation(_tmpHeartRate2Rotation);
          final int _tmpHeartRate2Orientation;
          _tmpHeartRate2Orientation = _cursor.getInt(_cursorIndexOfHeartRate2Orientation);
          _parameters2.setOrientation(_tmpHeartRate2Orientation);
          final int _tmpHeartRate2Length;
          _tmpHeartRate2Length = _cursor.getInt(_cursorIndexOfHeartRate2Length);
          _parameters2.setLength(_tmpHeartRate2Length);
          final int _tmpHeartRate2LengthMillis;
          _tmpHeartRate2LengthMillis = _cursor.getInt(_cursorIndexOfHeartRate2LengthMillis);
          _parameters2.setLengthMillis(_tmpHeartRate2LengthMillis);
          final int _tmpHeartRate2Resolution;
          _tmpHeartRate2Resolution = _cursor.getInt(_cursorIndexOfHeartRate2Resolution);
          _parameters2.setResolution(_tmpHeartRate2Resolution);
          final int _tmpHeartRate2FileType;
          _tmpHeartRate2FileType = _cursor.getInt(_cursorIndexOfHeartRate2FileType);
          _parameters2.setFileType(_tmpHeartRate2FileType);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfHeartRate2FileDate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfHeartRate2FileDate);
          }
          _parameters2.setFileDate(ConverterUtils.toDate(_tmp_3));
          final float _tmpHeartRate2From;
          _tmpHeartRate2From = _cursor.getFloat(_cursorIndexOfHeartRate2From);
          _parameters2.setFrom(_tmpHeartRate2From);
          final float _tmpHeartRate2To;
          _tmpHeartRate2To = _cursor.getFloat(_cursorIndexOfHeartRate2To);
          _parameters2.setTo(_tmpHeartRate2To);
          final int _tmpHeartRate2Version;
          _tmpHeartRate2Version = _cursor.getInt(_cursorIndexOfHeartRate2Version);
          _parameters2.setVersion(_tmpHeartRate2Version);
          final String _tmpHeartRate2SourceFilePath;
          if (_cursor.isNull(_cursorIndexOfHeartRate2SourceFilePath)) {
            _tmpHeartRate2SourceFilePath = null;
          } else {
            _tmpHeartRate2SourceFilePath = _cursor.getString(_cursorIndexOfHeartRate2SourceFilePath);
          }
          _parameters2.setSourceFilePath(_tmpHeartRate2SourceFilePath);
          final float _tmpHeartRate2SourceFileRatio;
          _tmpHeartRate2SourceFileRatio = _cursor.getFloat(_cursorIndexOfHeartRate2SourceFileRatio);
          _parameters2.setSourceFileRatio(_tmpHeartRate2SourceFileRatio);
          final float _tmpHeartRate2Volume;
          _tmpHeartRate2Volume = _cursor.getFloat(_cursorIndexOfHeartRate2Volume);
          _parameters2.setVolume(_tmpHeartRate2Volume);
          final String _tmpHeartRate2Edges;
          if (_cursor.isNull(_cursorIndexOfHeartRate2Edges)) {
            _tmpHeartRate2Edges = null;
          } else {
            _tmpHeartRate2Edges = _cursor.getString(_cursorIndexOfHeartRate2Edges);
          }
          _parameters2.setEdges(_tmpHeartRate2Edges);
          final int _tmpHeartRate2PreviewWidth;
          _tmpHeartRate2PreviewWidth = _cursor.getInt(_cursorIndexOfHeartRate2PreviewWidth);
          _parameters2.previewWidth = _tmpHeartRate2PreviewWidth;
          final int _tmpHeartRate2PreviewHeight;
          _tmpHeartRate2PreviewHeight = _cursor.getInt(_cursorIndexOfHeartRate2PreviewHeight);
          _parameters2.previewHeight = _tmpHeartRate2PreviewHeight;
          final int _tmpHeartRate2PreviewX;
          _tmpHeartRate2PreviewX = _cursor.getInt(_cursorIndexOfHeartRate2PreviewX);
          _parameters2.previewX = _tmpHeartRate2PreviewX;
          final int _tmpHeartRate2PreviewY;
          _tmpHeartRate2PreviewY = _cursor.getInt(_cursorIndexOfHeartRate2PreviewY);
          _parameters2.previewY = _tmpHeartRate2PreviewY;
          final boolean _tmpHeartRate2FromPersistence;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHeartRate2FromPersistence);
          _tmpHeartRate2FromPersistence = _tmp_4 != 0;
          _parameters2.setFromPersistence(_tmpHeartRate2FromPersistence);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfHeartRate2Location)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfHeartRate2Location);
          }
          _parameters2.setLocation(LocationConverter.toLocation(_tmp_5));
        }
        // end
        // Initialize parameters3
        FFmpegClipParameters _parameters3 = null;
        // start
        if (!((_cursor.isNull(_cursorIndexOfHeartRate3Rotation))&&(_cursor.isNull(_cursorIndexOfHeartRate3Orientation))&&(_cursor.isNull(_cursorIndexOfHeartRate3Length))&&(_cursor.isNull(_cursorIndexOfHeartRate3LengthMillis))&&(_cursor.isNull(_cursorIndexOfHeartRate3Resolution))&&(_cursor.isNull(_cursorIndexOfHeartRate3FileType))&&(_cursor.isNull(_cursorIndexOfHeartRate3FileDate))&&(_cursor.isNull(_cursorIndexOfHeartRate3From))&&(_cursor.isNull(_cursorIndexOfHeartRate3To))&&(_cursor.isNull(_cursorIndexOfHeartRate3Version))&&(_cursor.isNull(_cursorIndexOfHeartRate3SourceFilePath))&&(_cursor.isNull(_cursorIndexOfHeartRate3SourceFileRatio))&&(_cursor.isNull(_cursorIndexOfHeartRate3Volume))&&(_cursor.isNull(_cursorIndexOfHeartRate3Edges))&&(_cursor.isNull(_cursorIndexOfHeartRate3PreviewWidth))&&(_cursor.isNull(_cursorIndexOfHeartRate3PreviewHeight))&&(_cursor.isNull(_cursorIndexOfHeartRate3PreviewX))&&(_cursor.isNull(_cursorIndexOfHeartRate3PreviewY))&&(_cursor.isNull(_cursorIndexOfHeartRate3FromPersistence))&&(_cursor.isNull(_cursorIndexOfHeartRate3Location)))) {
          // Same rule as parameters1, applied to the par3_ columns.
          _parameters3 = new FFmpegClipParameters();
          final int _tmpHeartRate3Rotation;
          _tmpHeartRate3Rotation = _cursor.getInt(_cursorIndexOfHeartRate3Rotation);
          _parameters3.setRotation(_tmpHeartRate3Rotation);
          final int _tmpHeartRate3Orientation;
          _tmpHeartRate3Orientation = _cursor.getInt(_cursorIndexOfHeartRate3Orientation);
          _parameters3.setOrientation(_tmpHeartRate3Orientation);
          final int _tmpHeartRate3Length;
          _tmpHeartRate3Length = _cursor.getInt(_cursorIndexOfHeartRate3Length);
          _parameters3.setLength(_tmpHeartRate3Length);
          final int _tmpHeartRate3LengthMillis;
          _tmpHeartRate3LengthMillis = _cursor.getInt(_cursorIndexOfHeartRate3LengthMillis);
          _parameters3.setLengthMillis(_tmpHeartRate3LengthMillis);
          final int _tmpHeartRate3Resolution;
          _tmpHeartRate3Resolution = _cursor.getInt(_cursorIndexOfHeartRate3Resolution);
          _parameters3.setResolution(_tmpHeartRate3Resolution);
          final int _tmpHeartRate3FileType;
          _tmpHeartRate3FileType = _cursor.getInt(_cursorIndexOfHeartRate3FileType);
          _parameters3.setFileType(_tmpHeartRate3FileType);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfHeartRate3FileDate)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfHeartRate3FileDate);
          }
          _parameters3.setFileDate(ConverterUtils.toDate(_tmp_6));
          final float _tmpHeartRate3From;
          _tmpHeartRate3From = _cursor.getFloat(_cursorIndexOfHeartRate3From);
          _parameters3.setFrom(_tmpHeartRate3From);
          final float _tmpHeartRate3To;
          _tmpHeartRate3To = _cursor.getFloat(_cursorIndexOfHeartRate3To);
          _parameters3.setTo(_tmpHeartRate3To);
          final int _tmpHeartRate3Version;
          _tmpHeartRate3Version = _cursor.getInt(_cursorIndexOfHeartRate3Version);
          _parameters3.setVersion(_tmpHeartRate3Version);
          final String _tmpHeartRate3SourceFilePath;
          if (_cursor.isNull(_cursorIndexOfHeartRate3SourceFilePath)) {
            _tmpHeartRate3SourceFilePath = null;
          } else {
            _tmpHeartRate3SourceFilePath = _cursor.getString(_cursorIndexOfHeartRate3SourceFilePath);
          }
          _parameters3.setSourceFilePath(_tmpHeartRate3SourceFilePath);
          final float _tmpHeartRate3SourceFileRatio;
          _tmpHeartRate3SourceFileRatio = _cursor.getFloat(_cursorIndexOfHeartRate3SourceFileRatio);
          _parameters3.setSourceFileRatio(_tmpHeartRate3SourceFileRatio);
          final float _tmpHeartRate3Volume;
          _tmpHeartRate3Volume = _cursor.getFloat(_cursorIndexOfHeartRate3Volume);
          _parameters3.setVolume(_tmpHeartRate3Volume);
          final String _tmpHeartRate3Edges;
          if (_cursor.isNull(_cursorIndexOfHeartRate3Edges)) {
            _tmpHeartRate3Edges = null;
          } else {
            _tmpHeartRate3Edges = _cursor.getString(_cursorIndexOfHeartRate3Edges);
          }
          _parameters3.setEdges(_tmpHeartRate3Edges);
          final int _tmpHeartRate3PreviewWidth;
          _tmpHeartRate3PreviewWidth = _cursor.getInt(_cursorIndexOfHeartRate3PreviewWidth);
          _parameters3.previewWidth = _tmpHeartRate3PreviewWidth;
          final int _tmpHeartRate3PreviewHeight;
          _tmpHeartRate3PreviewHeight = _cursor.getInt(_cursorIndexOfHeartRate3PreviewHeight);
          _parameters3.previewHeight = _tmpHeartRate3PreviewHeight;
          final int _tmpHeartRate3PreviewX;
          _tmpHeartRate3PreviewX = _cursor.getInt(_cursorIndexOfHeartRate3PreviewX);
          _parameters3.previewX = _tmpHeartRate3PreviewX;
          final int _tmpHeartRate3PreviewY;
          _tmpHeartRate3PreviewY = _cursor.getInt(_cursorIndexOfHeartRate3PreviewY);
          _parameters3.previewY = _tmpHeartRate3PreviewY;
          final boolean _tmpHeartRate3FromPersistence;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfHeartRate3FromPersistence);
          _tmpHeartRate3FromPersistence = _tmp_7 != 0;
          _parameters3.setFromPersistence(_tmpHeartRate3FromPersistence);
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfHeartRate3Location)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfHeartRate3Location);
          }
          _parameters3.setLocation(LocationConverter.toLocation(_tmp_8));
        }
        // end
        // Initialize drive info
        DriveInfoObject _driveInfoObject = null;
        // start
        if (!((_cursor.isNull(_cursorIndexOfDriveInfoId))&&(_cursor.isNull(_cursorIndexOfDriveInfoImageFileId))&&(_cursor.isNull(_cursorIndexOfDriveInfoVideoFileId))&&(_cursor.isNull(_cursorIndexOfDriveInfoMetadataFileId))  )) {
          // The drive info object is created when any of its four columns is non-null, and is null
          // only when all four are. For example, a row with only drive_video_file_id set gives an
          // object whose id, image file id and metadata file id are all null.
          _driveInfoObject = new DriveInfoObject();
          final Long _tmpDriveInfoObjectId;
          // The drive id is a boxed Long, so a NULL drive_object_id stays null instead of becoming
          // 0.
          if (_cursor.isNull(_cursorIndexOfDriveInfoId)) {
            _tmpDriveInfoObjectId = null;
          } else {
            _tmpDriveInfoObjectId = _cursor.getLong(_cursorIndexOfDriveInfoId);
          }
          _driveInfoObject.setId(_tmpDriveInfoObjectId);
          final String _tmpDriveInfoObjectImageFileId;
          if (_cursor.isNull(_cursorIndexOfDriveInfoImageFileId)) {
            _tmpDriveInfoObjectImageFileId = null;
          } else {
            _tmpDriveInfoObjectImageFileId = _cursor.getString(_cursorIndexOfDriveInfoImageFileId);
          }
          _driveInfoObject.setImageFileId(_tmpDriveInfoObjectImageFileId);
          final String _tmpDriveInfoObjectVideoFileId;
          if (_cursor.isNull(_cursorIndexOfDriveInfoVideoFileId)) {
            _tmpDriveInfoObjectVideoFileId = null;
          } else {
            _tmpDriveInfoObjectVideoFileId = _cursor.getString(_cursorIndexOfDriveInfoVideoFileId);
          }
          _driveInfoObject.setVideoFileId(_tmpDriveInfoObjectVideoFileId);
          final String _tmpDriveInfoObjectMetadataFileId;
          if (_cursor.isNull(_cursorIndexOfDriveInfoMetadataFileId)) {
            _tmpDriveInfoObjectMetadataFileId = null;
          } else {
            _tmpDriveInfoObjectMetadataFileId = _cursor.getString(_cursorIndexOfDriveInfoMetadataFileId);
          }
          _driveInfoObject.setMetadataFileId(_tmpDriveInfoObjectMetadataFileId);
        }
        // end
        // Initialize _item
        _item = new Clip();
        // The clip id is a boxed Long; a NULL id stays null rather than reading as 0.
        final Long _tmpId;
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
        // The WHERE clause guarantees clip_url is non-null, so this branch always takes the
        // getString path here.
        _item.setClipUrl(_tmpClipUrl);
        final String _tmpThumbUrl;
        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
          _tmpThumbUrl = null;
        } else {
          _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        }
        _item.setThumbUrl(_tmpThumbUrl);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfDate);
        }
        // The date is stored as a nullable integer and converted through ConverterUtils.toDate,
        // the same conversion used for the parameter file dates.
        _item.setDate(ConverterUtils.toDate(_tmp_9));
        final String _tmpDateFilePath;
        if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
          _tmpDateFilePath = null;
        } else {
          _tmpDateFilePath = _cursor.getString(_cursorIndexOfDateFilePath);
        }
        _item.setDateFilePath(_tmpDateFilePath);
        final int _tmpDateImageHeight;
        // The image heights, type, mood, activity and view type are primitive ints, so a NULL in
        // these columns reads back as 0.
        _tmpDateImageHeight = _cursor.getInt(_cursorIndexOfDateImageHeight);
        _item.setDateImageHeight(_tmpDateImageHeight);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(LocationConverter.toLocation(_tmp_10));
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpSynced;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSynced);
        // The WHERE clause admits only synced = 0, so this flag is always false in this result.
        _tmpSynced = _tmp_11 != 0;
        _item.setSynced(_tmpSynced);
        final long _tmpTimestamp;
        // The timestamp is a primitive long; a NULL column reads back as 0.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final boolean _tmpSelected;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_12 != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpConflicted;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfConflicted);
        // The WHERE clause admits only conflicted = 0, so this flag is always false in this
        // result.
        _tmpConflicted = _tmp_13 != 0;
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
        _tmpLabelImageHeight = _cursor.getInt(_cursorIndexOfLabelImageHeight);
        _item.setLabelImageHeight(_tmpLabelImageHeight);
        final int _tmpMood;
        _tmpMood = _cursor.getInt(_cursorIndexOfMood);
        _item.setMood(_tmpMood);
        final int _tmpActivity;
        _tmpActivity = _cursor.getInt(_cursorIndexOfActivity);
        _item.setActivity(_tmpActivity);
        final boolean _tmpFavorite;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_14 != 0;
        _item.setFavorite(_tmpFavorite);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpForceSync;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfForceSync);
        _tmpForceSync = _tmp_15 != 0;
        _item.setForceSync(_tmpForceSync);
        final boolean _tmpInProgress;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfInProgress);
        _tmpInProgress = _tmp_16 != 0;
        _item.setInProgress(_tmpInProgress);
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        _item.setViewType(_tmpViewType);
        // The three parameter sets and the drive info are attached after the plain fields. Each
        // one is null when all of its own columns were null in this row.
        _item.setParameters1(_parameters1);
        _item.setParameters2(_parameters2);
        _item.setParameters3(_parameters3);
        _item.setDrive(_driveInfoObject);
        // Rows are appended in cursor order, so the list order matches the order in which SQLite
        // returned the rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception. The cursor is closed before the statement goes back
      // to the pool.
      _cursor.close();
      // Returns the statement to Room's pool; it must not be used after this point.
      _statement.release();
    }
  }
}
