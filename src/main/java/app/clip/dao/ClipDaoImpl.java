package app.clip.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.converter.ConverterUtils;
import app.location.LocationConverter;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed data access for the clip table. Each write method makes the same calls on __db in
 * the same order: one call, a second call, the work inside try, a third call after it succeeds,
 * and a last call in finally.
 */
public final class ClipDaoImpl implements ClipDao {
  /**
   * Shared by every method here and by the LiveData query callable, which reads through it on each
   * re-run.
   */
  public final RoomDatabase __db;

  public final ClipEntityAdapter __entityAdapterOfClip;

  public final ClipInsertionAdapter __insertionAdapterOfClip;

  public final ClipUpdateAdapter __updateAdapterOfClip;

  public final ClipDeletionAdapter __deletionAdapterOfClip;

  /**
   * A single shared statement object for deleteAll. Each a() taken from it is matched by d() in
   * the finally block of deleteAll.
   */
  public final DeleteAllStatement __preparedStmtOfDeleteAll;


  /**
   * Returns whatever the insertion adapter's g() returns for this clip, unchanged.
   */
  @Override
  public long insert(final Clip clip) {
    __db.b();
    __db.c();
    try {
      final long _result = __insertionAdapterOfClip.g(clip);
      // Reached only when g() returns without throwing. A failed insert skips this call and goes
      // straight to the finally block.
      __db.m();
      return _result;
    } finally {
      // Runs on every path, including when the adapter throws, so each earlier __db.c() is always
      // paired with this call.
      __db.i();
    }
  }

  /**
   * Removes the row matching this clip through the deletion adapter. The count from f() is not
   * returned, so a clip with no matching row fails silently.
   */
  @Override
  public void delete(final Clip clip) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfClip.f(clip);
      // As in insert, this is skipped if f() throws. The finally call below still runs.
      __db.m();
    } finally {
      __db.i();
    }
  }

  /**
   * Empties the clip table in one statement. The number of rows removed is discarded.
   */
  @Override
  public void deleteAll() {
    __db.b();
    // Taken before __db.c() and outside the try. If a() throws, neither the transaction calls nor
    // d() run.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.executeUpdateDelete();
      __db.m();
    } finally {
      // The __db call comes before d(), so the statement is passed back only after the transaction
      // block has ended, even when executeUpdateDelete throws.
      __db.i();
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  /**
   * Returns a LiveData whose callable re-runs the whole query. Each run builds a new list of new
   * Clip objects, so callers must not rely on object identity between emissions.
   */
  @Override
  public LiveData<List<Clip>> getAllLive() {
    // In SQLite, NULL sorts below every value, so with DESC, rows whose date is NULL come last.
    // Rows with equal dates have no defined order among themselves.
    final String _sql = "SELECT * FROM clip ORDER BY clip.date DESC";
    // The SQL has no placeholders, so zero bind arguments are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array must name every table the SQL reads. If a join to another table is added,
    // that table has to be listed here too, or the LiveData will not refresh when it changes.
    return __db.e.createLiveData(new String[]{"clip"}, false, new Callable<List<Clip>>() {
      @Override
      public List<Clip> call() throws Exception {
        // Runs on each re-run of the query. The cursor is always closed in the finally block
        // below, even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name rather than by position because the query uses SELECT *.
          // Adding or reordering columns in the table therefore does not shift these indices.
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
          final int _cursorIndexOfPar1Rotation = CursorUtil.b(_cursor, "par1_rotation");
          final int _cursorIndexOfPar1Orientation = CursorUtil.b(_cursor, "par1_orientation");
          final int _cursorIndexOfPar1Length = CursorUtil.b(_cursor, "par1_length");
          final int _cursorIndexOfPar1LengthMillis = CursorUtil.b(_cursor, "par1_length_millis");
          final int _cursorIndexOfPar1Resolution = CursorUtil.b(_cursor, "par1_resolution");
          final int _cursorIndexOfPar1FileType = CursorUtil.b(_cursor, "par1_file_type");
          final int _cursorIndexOfPar1FileDate = CursorUtil.b(_cursor, "par1_file_date");
          final int _cursorIndexOfPar1From = CursorUtil.b(_cursor, "par1_from");
          final int _cursorIndexOfPar1To = CursorUtil.b(_cursor, "par1_to");
          final int _cursorIndexOfPar1Version = CursorUtil.b(_cursor, "par1_version");
          final int _cursorIndexOfPar1FileSourcePath = CursorUtil.b(_cursor, "par1_source_file_path");
          final int _cursorIndexOfPar1FileSourceRatio = CursorUtil.b(_cursor, "par1_source_file_ratio");
          final int _cursorIndexOfPar1Volume = CursorUtil.b(_cursor, "par1_volume");
          final int _cursorIndexOfPar1Edges = CursorUtil.b(_cursor, "par1_edges");
          final int _cursorIndexOfPar1PreviewWidth = CursorUtil.b(_cursor, "par1_preview_width");
          final int _cursorIndexOfPar1PreviewHeight = CursorUtil.b(_cursor, "par1_preview_height");
          final int _cursorIndexOfPar1PreviewX = CursorUtil.b(_cursor, "par1_preview_x");
          final int _cursorIndexOfPar1PreviewY = CursorUtil.b(_cursor, "par1_preview_y");
          final int _cursorIndexOfPar1FromPersistence = CursorUtil.b(_cursor, "par1_from_persistence");
          final int _cursorIndexOfPar1Location = CursorUtil.b(_cursor, "par1_location");
          final int _cursorIndexOfPar2Rotation = CursorUtil.b(_cursor, "par2_rotation");
          final int _cursorIndexOfPar2Orientation = CursorUtil.b(_cursor, "par2_orientation");
          final int _cursorIndexOfPar2Length = CursorUtil.b(_cursor, "par2_length");
          final int _cursorIndexOfPar2LengthMillis = CursorUtil.b(_cursor, "par2_length_millis");
          final int _cursorIndexOfPar2Resolution = CursorUtil.b(_cursor, "par2_resolution");
          final int _cursorIndexOfPar2FileType = CursorUtil.b(_cursor, "par2_file_type");
          final int _cursorIndexOfPar2FileDate = CursorUtil.b(_cursor, "par2_file_date");
          final int _cursorIndexOfPar2From = CursorUtil.b(_cursor, "par2_from");
          final int _cursorIndexOfPar2To = CursorUtil.b(_cursor, "par2_to");
          final int _cursorIndexOfPar2Version = CursorUtil.b(_cursor, "par2_version");
          final int _cursorIndexOfPar2FileSourcePath = CursorUtil.b(_cursor, "par2_source_file_path");
          final int _cursorIndexOfPar2FileSourceRatio = CursorUtil.b(_cursor, "par2_source_file_ratio");
          final int _cursorIndexOfPar2Volume = CursorUtil.b(_cursor, "par2_volume");
          final int _cursorIndexOfPar2Edges = CursorUtil.b(_cursor, "par2_edges");
          final int _cursorIndexOfPar2PreviewWidth = CursorUtil.b(_cursor, "par2_preview_width");
          final int _cursorIndexOfPar2PreviewHeight = CursorUtil.b(_cursor, "par2_preview_height");
          final int _cursorIndexOfPar2PreviewX = CursorUtil.b(_cursor, "par2_preview_x");
          final int _cursorIndexOfPar2PreviewY = CursorUtil.b(_cursor, "par2_preview_y");
          final int _cursorIndexOfPar2FromPersistence = CursorUtil.b(_cursor, "par2_from_persistence");
          final int _cursorIndexOfPar2Location = CursorUtil.b(_cursor, "par2_location");
          final int _cursorIndexOfPar3Rotation = CursorUtil.b(_cursor, "par3_rotation");
          final int _cursorIndexOfPar3Orientation = CursorUtil.b(_cursor, "par3_orientation");
          final int _cursorIndexOfPar3Length = CursorUtil.b(_cursor, "par3_length");
          final int _cursorIndexOfPar3LengthMillis = CursorUtil.b(_cursor, "par3_length_millis");
          final int _cursorIndexOfPar3Resolution = CursorUtil.b(_cursor, "par3_resolution");
          final int _cursorIndexOfPar3FileType = CursorUtil.b(_cursor, "par3_file_type");
          final int _cursorIndexOfPar3FileDate = CursorUtil.b(_cursor, "par3_file_date");
          final int _cursorIndexOfPar3From = CursorUtil.b(_cursor, "par3_from");
          final int _cursorIndexOfPar3To = CursorUtil.b(_cursor, "par3_to");
          final int _cursorIndexOfPar3Version = CursorUtil.b(_cursor, "par3_version");
          final int _cursorIndexOfPar3FileSourcePath = CursorUtil.b(_cursor, "par3_source_file_path");
          final int _cursorIndexOfPar3FileSourceRatio = CursorUtil.b(_cursor, "par3_source_file_ratio");
          final int _cursorIndexOfPar3Volume = CursorUtil.b(_cursor, "par3_volume");
          final int _cursorIndexOfPar3Edges = CursorUtil.b(_cursor, "par3_edges");
          final int _cursorIndexOfPar3PreviewWidth = CursorUtil.b(_cursor, "par3_preview_width");
          final int _cursorIndexOfPar3PreviewHeight = CursorUtil.b(_cursor, "par3_preview_height");
          final int _cursorIndexOfPar3PreviewX = CursorUtil.b(_cursor, "par3_preview_x");
          final int _cursorIndexOfPar3PreviewY = CursorUtil.b(_cursor, "par3_preview_y");
          final int _cursorIndexOfPar3FromPersistence = CursorUtil.b(_cursor, "par3_from_persistence");
          final int _cursorIndexOfPar3Location = CursorUtil.b(_cursor, "par3_location");
          final int _cursorIndexOfDriveObjectId = CursorUtil.b(_cursor, "drive_object_id");
          final int _cursorIndexOfDriveImageFileId = CursorUtil.b(_cursor, "drive_image_file_id");
          final int _cursorIndexOfDriveVideoFileId = CursorUtil.b(_cursor, "drive_video_file_id");
          final int _cursorIndexOfDriveMetadataFileId = CursorUtil.b(_cursor, "drive_metadata_file_id");
          // Sized from the row count. An empty table gives an empty list, never null.
          final List<Clip> _result = new ArrayList<Clip>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The same rule is applied to all three parameter groups: the object is null only when
            // all 20 of its columns are NULL in this row. If even one of those columns holds a
            // value, a full object is built.
            final FFmpegClipParameters _tmpParameters1;
            if ( ! (_cursor.isNull(_cursorIndexOfPar1Rotation) && _cursor.isNull(_cursorIndexOfPar1Orientation) && _cursor.isNull(_cursorIndexOfPar1Length) && _cursor.isNull(_cursorIndexOfPar1LengthMillis) && _cursor.isNull(_cursorIndexOfPar1Resolution) && _cursor.isNull(_cursorIndexOfPar1FileType) && _cursor.isNull(_cursorIndexOfPar1FileDate) && _cursor.isNull(_cursorIndexOfPar1From) && _cursor.isNull(_cursorIndexOfPar1To) && _cursor.isNull(_cursorIndexOfPar1Version) && _cursor.isNull(_cursorIndexOfPar1FileSourcePath) && _cursor.isNull(_cursorIndexOfPar1FileSourceRatio) && _cursor.isNull(_cursorIndexOfPar1Volume) && _cursor.isNull(_cursorIndexOfPar1Edges) && _cursor.isNull(_cursorIndexOfPar1PreviewWidth) && _cursor.isNull(_cursorIndexOfPar1PreviewHeight) && _cursor.isNull(_cursorIndexOfPar1PreviewX) && _cursor.isNull(_cursorIndexOfPar1PreviewY) && _cursor.isNull(_cursorIndexOfPar1FromPersistence) && _cursor.isNull(_cursorIndexOfPar1Location))) {
              // Once the object is built, the int and float columns below are read with no NULL
              // check. A NULL in any of them does not become null on the object.
              _tmpParameters1 = new FFmpegClipParameters();
              _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfPar1Rotation));
              _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfPar1Orientation));
              _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfPar1Length));
              // Read as an int, so the largest value is 2,147,483,647 ms, which is about 24.8
              // days.
              _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfPar1LengthMillis));
              _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfPar1Resolution));
              _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfPar1FileType));
              // A NULL column passes null into toDate instead of calling getLong on it.
              _tmpParameters1.setFileDate(ConverterUtils.toDate(_cursor.isNull(_cursorIndexOfPar1FileDate) ? null : _cursor.getLong(_cursorIndexOfPar1FileDate)));
              _tmpParameters1.setFrom(_cursor.getFloat(_cursorIndexOfPar1From));
              _tmpParameters1.setTo(_cursor.getFloat(_cursorIndexOfPar1To));
              _tmpParameters1.setVersion(_cursor.getInt(_cursorIndexOfPar1Version));
              _tmpParameters1.setSourceFilePath(_cursor.isNull(_cursorIndexOfPar1FileSourcePath) ? null : _cursor.getString(_cursorIndexOfPar1FileSourcePath));
              _tmpParameters1.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfPar1FileSourceRatio));
              _tmpParameters1.setVolume(_cursor.getFloat(_cursorIndexOfPar1Volume));
              final String _tmpEdges;
              _tmpEdges = _cursor.isNull(_cursorIndexOfPar1Edges) ? null : _cursor.getString(_cursorIndexOfPar1Edges);
              _tmpParameters1.setEdges(_tmpEdges);
              _tmpParameters1.previewWidth = _cursor.getInt(_cursorIndexOfPar1PreviewWidth);
              _tmpParameters1.previewHeight = _cursor.getInt(_cursorIndexOfPar1PreviewHeight);
              _tmpParameters1.previewX = _cursor.getInt(_cursorIndexOfPar1PreviewX);
              _tmpParameters1.previewY = _cursor.getInt(_cursorIndexOfPar1PreviewY);
              final boolean _tmpIsFromPersistence;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPar1FromPersistence);
              // Any nonzero stored value counts as true. For example, 1 and 2 both map to true,
              // and only 0 maps to false.
              _tmpIsFromPersistence = _tmp != 0;
              _tmpParameters1.setFromPersistence(_tmpIsFromPersistence);
              final String _tmp_1;
              _tmp_1 = _cursor.isNull(_cursorIndexOfPar1Location) ? null : _cursor.getString(_cursorIndexOfPar1Location);
              // The location string, or null, is passed to LocationConverter.toLocation. It is not
              // parsed here.
              _tmpParameters1.setLocation(LocationConverter.toLocation(_tmp_1));
            }  else  {
              _tmpParameters1 = null;
            }
            final FFmpegClipParameters _tmpParameters2;
            if ( ! (_cursor.isNull(_cursorIndexOfPar2Rotation) && _cursor.isNull(_cursorIndexOfPar2Orientation) && _cursor.isNull(_cursorIndexOfPar2Length) && _cursor.isNull(_cursorIndexOfPar2LengthMillis) && _cursor.isNull(_cursorIndexOfPar2Resolution) && _cursor.isNull(_cursorIndexOfPar2FileType) && _cursor.isNull(_cursorIndexOfPar2FileDate) && _cursor.isNull(_cursorIndexOfPar2From) && _cursor.isNull(_cursorIndexOfPar2To) && _cursor.isNull(_cursorIndexOfPar2Version) && _cursor.isNull(_cursorIndexOfPar2FileSourcePath) && _cursor.isNull(_cursorIndexOfPar2FileSourceRatio) && _cursor.isNull(_cursorIndexOfPar2Volume) && _cursor.isNull(_cursorIndexOfPar2Edges) && _cursor.isNull(_cursorIndexOfPar2PreviewWidth) && _cursor.isNull(_cursorIndexOfPar2PreviewHeight) && _cursor.isNull(_cursorIndexOfPar2PreviewX) && _cursor.isNull(_cursorIndexOfPar2PreviewY) && _cursor.isNull(_cursorIndexOfPar2FromPersistence) && _cursor.isNull(_cursorIndexOfPar2Location))) {
              _tmpParameters2 = new FFmpegClipParameters();
              _tmpParameters2.setRotation(_cursor.getInt(_cursorIndexOfPar2Rotation));
              _tmpParameters2.setOrientation(_cursor.getInt(_cursorIndexOfPar2Orientation));
              _tmpParameters2.setLength(_cursor.getInt(_cursorIndexOfPar2Length));
              _tmpParameters2.setLengthMillis(_cursor.getInt(_cursorIndexOfPar2LengthMillis));
              _tmpParameters2.setResolution(_cursor.getInt(_cursorIndexOfPar2Resolution));
              _tmpParameters2.setFileType(_cursor.getInt(_cursorIndexOfPar2FileType));
              _tmpParameters2.setFileDate(ConverterUtils.toDate(_cursor.isNull(_cursorIndexOfPar2FileDate) ? null : _cursor.getLong(_cursorIndexOfPar2FileDate)));
              _tmpParameters2.setFrom(_cursor.getFloat(_cursorIndexOfPar2From));
              _tmpParameters2.setTo(_cursor.getFloat(_cursorIndexOfPar2To));
              _tmpParameters2.setVersion(_cursor.getInt(_cursorIndexOfPar2Version));
              _tmpParameters2.setSourceFilePath(_cursor.isNull(_cursorIndexOfPar2FileSourcePath) ? null : _cursor.getString(_cursorIndexOfPar2FileSourcePath));
              _tmpParameters2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfPar2FileSourceRatio));
              _tmpParameters2.setVolume(_cursor.getFloat(_cursorIndexOfPar2Volume));
              final String _tmpEdges_1;
              _tmpEdges_1 = _cursor.isNull(_cursorIndexOfPar2Edges) ? null : _cursor.getString(_cursorIndexOfPar2Edges);
              _tmpParameters2.setEdges(_tmpEdges_1);
              _tmpParameters2.previewWidth = _cursor.getInt(_cursorIndexOfPar2PreviewWidth);
              _tmpParameters2.previewHeight = _cursor.getInt(_cursorIndexOfPar2PreviewHeight);
              _tmpParameters2.previewX = _cursor.getInt(_cursorIndexOfPar2PreviewX);
              _tmpParameters2.previewY = _cursor.getInt(_cursorIndexOfPar2PreviewY);
              final boolean _tmpIsFromPersistence_1;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfPar2FromPersistence);
              _tmpIsFromPersistence_1 = _tmp_2 != 0;
              _tmpParameters2.setFromPersistence(_tmpIsFromPersistence_1);
              final String _tmp_3;
              _tmp_3 = _cursor.isNull(_cursorIndexOfPar2Location) ? null : _cursor.getString(_cursorIndexOfPar2Location);
              _tmpParameters2.setLocation(LocationConverter.toLocation(_tmp_3));
            }  else  {
              _tmpParameters2 = null;
            }
            final FFmpegClipParameters _tmpParameters3;
            if ( ! (_cursor.isNull(_cursorIndexOfPar3Rotation) && _cursor.isNull(_cursorIndexOfPar3Orientation) && _cursor.isNull(_cursorIndexOfPar3Length) && _cursor.isNull(_cursorIndexOfPar3LengthMillis) && _cursor.isNull(_cursorIndexOfPar3Resolution) && _cursor.isNull(_cursorIndexOfPar3FileType) && _cursor.isNull(_cursorIndexOfPar3FileDate) && _cursor.isNull(_cursorIndexOfPar3From) && _cursor.isNull(_cursorIndexOfPar3To) && _cursor.isNull(_cursorIndexOfPar3Version) && _cursor.isNull(_cursorIndexOfPar3FileSourcePath) && _cursor.isNull(_cursorIndexOfPar3FileSourceRatio) && _cursor.isNull(_cursorIndexOfPar3Volume) && _cursor.isNull(_cursorIndexOfPar3Edges) && _cursor.isNull(_cursorIndexOfPar3PreviewWidth) && _cursor.isNull(_cursorIndexOfPar3PreviewHeight) && _cursor.isNull(_cursorIndexOfPar3PreviewX) && _cursor.isNull(_cursorIndexOfPar3PreviewY) && _cursor.isNull(_cursorIndexOfPar3FromPersistence) && _cursor.isNull(_cursorIndexOfPar3Location))) {
              _tmpParameters3 = new FFmpegClipParameters();
              _tmpParameters3.setRotation(_cursor.getInt(_cursorIndexOfPar3Rotation));
              _tmpParameters3.setOrientation(_cursor.getInt(_cursorIndexOfPar3Orientation));
              _tmpParameters3.setLength(_cursor.getInt(_cursorIndexOfPar3Length));
              _tmpParameters3.setLengthMillis(_cursor.getInt(_cursorIndexOfPar3LengthMillis));
              _tmpParameters3.setResolution(_cursor.getInt(_cursorIndexOfPar3Resolution));
              _tmpParameters3.setFileType(_cursor.getInt(_cursorIndexOfPar3FileType));
              _tmpParameters3.setFileDate(ConverterUtils.toDate(_cursor.isNull(_cursorIndexOfPar3FileDate) ? null : _cursor.getLong(_cursorIndexOfPar3FileDate)));
              _tmpParameters3.setFrom(_cursor.getFloat(_cursorIndexOfPar3From));
              _tmpParameters3.setTo(_cursor.getFloat(_cursorIndexOfPar3To));
              _tmpParameters3.setVersion(_cursor.getInt(_cursorIndexOfPar3Version));
              _tmpParameters3.setSourceFilePath(_cursor.isNull(_cursorIndexOfPar3FileSourcePath) ? null : _cursor.getString(_cursorIndexOfPar3FileSourcePath));
              _tmpParameters3.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfPar3FileSourceRatio));
              _tmpParameters3.setVolume(_cursor.getFloat(_cursorIndexOfPar3Volume));
              final String _tmpEdges_2;
              _tmpEdges_2 = _cursor.isNull(_cursorIndexOfPar3Edges) ? null : _cursor.getString(_cursorIndexOfPar3Edges);
              _tmpParameters3.setEdges(_tmpEdges_2);
              _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPar3PreviewWidth);
              _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPar3PreviewHeight);
              _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPar3PreviewX);
              _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPar3PreviewY);
              final boolean _tmpIsFromPersistence_2;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfPar3FromPersistence);
              _tmpIsFromPersistence_2 = _tmp_4 != 0;
              _tmpParameters3.setFromPersistence(_tmpIsFromPersistence_2);
              final String _tmp_5;
              _tmp_5 = _cursor.isNull(_cursorIndexOfPar3Location) ? null : _cursor.getString(_cursorIndexOfPar3Location);
              _tmpParameters3.setLocation(LocationConverter.toLocation(_tmp_5));
            }  else  {
              _tmpParameters3 = null;
            }
            // Uses the same all-NULL rule as the parameter groups, over the four drive columns.
            // The id is kept as a boxed Long so that a NULL id stays null rather than becoming 0.
            final DriveInfoObject _tmpDrive;
            if ( ! (_cursor.isNull(_cursorIndexOfDriveObjectId) && _cursor.isNull(_cursorIndexOfDriveImageFileId) && _cursor.isNull(_cursorIndexOfDriveVideoFileId) && _cursor.isNull(_cursorIndexOfDriveMetadataFileId))) {
              _tmpDrive = new DriveInfoObject();
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfDriveObjectId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfDriveObjectId);
              }
              _tmpDrive.setId(_tmpId);
              _tmpDrive.setImageFileId(_cursor.isNull(_cursorIndexOfDriveImageFileId) ? null : _cursor.getString(_cursorIndexOfDriveImageFileId));
              _tmpDrive.setVideoFileId(_cursor.isNull(_cursorIndexOfDriveVideoFileId) ? null : _cursor.getString(_cursorIndexOfDriveVideoFileId));
              _tmpDrive.setMetadataFileId(_cursor.isNull(_cursorIndexOfDriveMetadataFileId) ? null : _cursor.getString(_cursorIndexOfDriveMetadataFileId));
            }  else  {
              _tmpDrive = null;
            }
            final Clip _item;
            _item = new Clip();
            // The id is boxed, so a NULL id column gives a Clip whose id is null, not 0.
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId_1);
            final String _tmpName;
            _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpFileUrl;
            _tmpFileUrl = _cursor.isNull(_cursorIndexOfFileUrl) ? null : _cursor.getString(_cursorIndexOfFileUrl);
            _item.setFileUrl(_tmpFileUrl);
            final String _tmpClipUrl;
            _tmpClipUrl = _cursor.isNull(_cursorIndexOfClipUrl) ? null : _cursor.getString(_cursorIndexOfClipUrl);
            _item.setClipUrl(_tmpClipUrl);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.isNull(_cursorIndexOfThumbUrl) ? null : _cursor.getString(_cursorIndexOfThumbUrl);
            _item.setThumbUrl(_tmpThumbUrl);
            // The date is read as a boxed Long so that NULL reaches toDate as null.
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfDate);
            }
            _item.setDate(ConverterUtils.toDate(_tmp_6));
            final String _tmpDateFilePath;
            _tmpDateFilePath = _cursor.isNull(_cursorIndexOfDateFilePath) ? null : _cursor.getString(_cursorIndexOfDateFilePath);
            _item.setDateFilePath(_tmpDateFilePath);
            final int _tmpDateImageHeight;
            _tmpDateImageHeight = _cursor.getInt(_cursorIndexOfDateImageHeight);
            _item.setDateImageHeight(_tmpDateImageHeight);
            final String _tmp_7;
            _tmp_7 = _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(LocationConverter.toLocation(_tmp_7));
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final boolean _tmpSynced;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_8 != 0;
            _item.setSynced(_tmpSynced);
            final long _tmpTimestamp;
            // The timestamp is a primitive long with no NULL check, unlike date above.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final boolean _tmpSelected;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_9 != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpConflicted;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfConflicted);
            _tmpConflicted = _tmp_10 != 0;
            _item.setConflicted(_tmpConflicted);
            final String _tmpLabel;
            _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
            _item.setLabel(_tmpLabel);
            final String _tmpLabelFilePath;
            _tmpLabelFilePath = _cursor.isNull(_cursorIndexOfLabelFilePath) ? null : _cursor.getString(_cursorIndexOfLabelFilePath);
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
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_11 != 0;
            _item.setFavorite(_tmpFavorite);
            final String _tmpNote;
            _tmpNote = _cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final boolean _tmpForceSync;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfForceSync);
            _tmpForceSync = _tmp_12 != 0;
            _item.setForceSync(_tmpForceSync);
            final boolean _tmpInProgress;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfInProgress);
            _tmpInProgress = _tmp_13 != 0;
            _item.setInProgress(_tmpInProgress);
            final int _tmpViewType;
            _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
            _item.setViewType(_tmpViewType);
            // The embedded objects were built before the Clip and are attached last. Any of them
            // may be null under the all-NULL rule above.
            _item.setParameters1(_tmpParameters1);
            _item.setParameters2(_tmpParameters2);
            _item.setParameters3(_tmpParameters3);
            _item.setDrive(_tmpDrive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // _statement is used by every run of call(), so the call below is made only here, when the
      // callable itself is finalized, rather than after each query.
      @Override
      public void finalize() {
        _statement.e();
      }
    });
  }

}
