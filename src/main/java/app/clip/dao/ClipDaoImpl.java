package app.clip.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.converter.ConverterUtils;
import app.db.converter.LocationConverter;

import com.google.android.gms.maps.model.LatLng;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed data access for the clip table. Each write method makes the same calls on database
 * in the same order: one call, a second call, the work inside try, a third call after it succeeds,
 * and a last call in finally.
 */
public final class ClipDaoImpl implements ClipDao {

    public final RoomDatabase database;
    public final ClipInsertOrReplaceAdapter insertAdapter;
    public final ClipInsertOrIgnoreAdapter insertOrIgnoreAdapter;
    public final ClipDeleteAdapter deleteAdapter;
    public final ClipUpdateAdapter updateAdapter;
    public final ClipDeleteAllQuery deleteAllQuery;

    /**
     * Every adapter and the delete-all query are built on the same database instance the DAO
     * holds.
     */
    public ClipDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ClipInsertOrReplaceAdapter(database);
        this.insertOrIgnoreAdapter = new ClipInsertOrIgnoreAdapter(database);
        this.deleteAdapter = new ClipDeleteAdapter(database);
        this.updateAdapter = new ClipUpdateAdapter(database);
        this.deleteAllQuery = new ClipDeleteAllQuery(database);
    }

    // Gives the query callables access to the database.
    public static RoomDatabase getDatabase(ClipDaoImpl dao) {
        return dao.database;
    }

  /**
   * Returns whatever the insertion adapter's insertAndReturnId() returns for this clip, unchanged.
   */
  @Override
  public long insert(final Clip clip) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final long _result = insertAdapter.insertAndReturnId(clip);
      // Reached only when insertAndReturnId() returns without throwing. A failed insert skips this call and goes
      // straight to the finally block.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, including when the adapter throws, so each earlier database.beginTransaction() is always
      // paired with this call.
      database.endTransaction();
    }
  }

  /**
   * Removes the row matching this clip through the deletion adapter. The count from handle() is not
   * returned, so a clip with no matching row fails silently.
   */
  @Override
  public void delete(final Clip clip) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteAdapter.handle(clip);
      // As in insert, this is skipped if handle() throws. The finally call below still runs.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Empties the clip table in one statement. The number of rows removed is discarded.
   */
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // Taken before database.beginTransaction() and outside the try. If acquire() throws, neither
    // the transaction calls nor release() run.
    final SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // The database call comes before release(), so the statement is passed back only after the transaction
      // block has ended, even when executeUpdateDelete throws.
      database.endTransaction();
      deleteAllQuery.release(_stmt);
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
    return database.getInvalidationTracker().createLiveData(new String[]{"clip"}, false, new Callable<List<Clip>>() {
      @Override
      public List<Clip> call() throws Exception {
        // Runs on each re-run of the query. The cursor is always closed in the finally block
        // below, even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          // Columns are found by name rather than by position because the query uses SELECT *.
          // Adding or reordering columns in the table therefore does not shift these indices.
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
          final int _cursorIndexOfPar1Rotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_rotation");
          final int _cursorIndexOfPar1Orientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_orientation");
          final int _cursorIndexOfPar1Length = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_length");
          final int _cursorIndexOfPar1LengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_length_millis");
          final int _cursorIndexOfPar1Resolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_resolution");
          final int _cursorIndexOfPar1FileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_file_type");
          final int _cursorIndexOfPar1FileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_file_date");
          final int _cursorIndexOfPar1From = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_from");
          final int _cursorIndexOfPar1To = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_to");
          final int _cursorIndexOfPar1Version = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_version");
          final int _cursorIndexOfPar1FileSourcePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_source_file_path");
          final int _cursorIndexOfPar1FileSourceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_source_file_ratio");
          final int _cursorIndexOfPar1Volume = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_volume");
          final int _cursorIndexOfPar1Edges = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_edges");
          final int _cursorIndexOfPar1PreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_width");
          final int _cursorIndexOfPar1PreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_height");
          final int _cursorIndexOfPar1PreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_x");
          final int _cursorIndexOfPar1PreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_y");
          final int _cursorIndexOfPar1FromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_from_persistence");
          final int _cursorIndexOfPar1Location = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_location");
          final int _cursorIndexOfPar2Rotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_rotation");
          final int _cursorIndexOfPar2Orientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_orientation");
          final int _cursorIndexOfPar2Length = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length");
          final int _cursorIndexOfPar2LengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length_millis");
          final int _cursorIndexOfPar2Resolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_resolution");
          final int _cursorIndexOfPar2FileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_type");
          final int _cursorIndexOfPar2FileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_date");
          final int _cursorIndexOfPar2From = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from");
          final int _cursorIndexOfPar2To = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_to");
          final int _cursorIndexOfPar2Version = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_version");
          final int _cursorIndexOfPar2FileSourcePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_path");
          final int _cursorIndexOfPar2FileSourceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_ratio");
          final int _cursorIndexOfPar2Volume = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_volume");
          final int _cursorIndexOfPar2Edges = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_edges");
          final int _cursorIndexOfPar2PreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_width");
          final int _cursorIndexOfPar2PreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_height");
          final int _cursorIndexOfPar2PreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_x");
          final int _cursorIndexOfPar2PreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_y");
          final int _cursorIndexOfPar2FromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from_persistence");
          final int _cursorIndexOfPar2Location = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_location");
          final int _cursorIndexOfPar3Rotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_rotation");
          final int _cursorIndexOfPar3Orientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_orientation");
          final int _cursorIndexOfPar3Length = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length");
          final int _cursorIndexOfPar3LengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length_millis");
          final int _cursorIndexOfPar3Resolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_resolution");
          final int _cursorIndexOfPar3FileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_type");
          final int _cursorIndexOfPar3FileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_date");
          final int _cursorIndexOfPar3From = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from");
          final int _cursorIndexOfPar3To = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_to");
          final int _cursorIndexOfPar3Version = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_version");
          final int _cursorIndexOfPar3FileSourcePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_path");
          final int _cursorIndexOfPar3FileSourceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_ratio");
          final int _cursorIndexOfPar3Volume = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_volume");
          final int _cursorIndexOfPar3Edges = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_edges");
          final int _cursorIndexOfPar3PreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_width");
          final int _cursorIndexOfPar3PreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_height");
          final int _cursorIndexOfPar3PreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_x");
          final int _cursorIndexOfPar3PreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_y");
          final int _cursorIndexOfPar3FromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from_persistence");
          final int _cursorIndexOfPar3Location = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_location");
          final int _cursorIndexOfDriveObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
          final int _cursorIndexOfDriveImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
          final int _cursorIndexOfDriveVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
          final int _cursorIndexOfDriveMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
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
        _statement.release();
      }
    });
  }

    /**
     * Single-row save. assertNotSuspendingTransaction() and beginTransaction() run before the try, so an exception from either one happens
     * before the try is entered and never reaches the finally.
     */
    @Override
    public void save(Clip clip) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertAdapter.insert(clip);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction() runs in finally on both success and failure. setTransactionSuccessful() is reached only when the insert
            // returned without throwing, so a failed insert skips setTransactionSuccessful() but still runs endTransaction().
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<Clip> clips) {
        // Same order as save: assertNotSuspendingTransaction(), then beginTransaction(), then the work, then setTransactionSuccessful() on success, and endTransaction() always.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            ClipInsertOrReplaceAdapter adapter = this.insertAdapter;
            SupportSQLiteStatement statement = adapter.acquire();

            try {
                Iterator<Clip> iterator = clips.iterator();

                while(iterator.hasNext()) {
                    Clip item = iterator.next();
                    // One statement object serves every item. Each item is bound into it and then
                    // executed, so there is one executeInsert per list element, in list order.
                    adapter.bind(statement, item);
                    statement.executeInsert();
                }
            } finally {
                // release(statement) sits in its own finally, so it runs before endTransaction() even when
                // executeInsert throws partway through the list.
                adapter.release(statement);
            }
            // setTransactionSuccessful() is reached only after every item has been executed. An exception on any item
            // skips it, while endTransaction() below still runs. An empty list skips the loop and still reaches
            // setTransactionSuccessful().
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<Clip> getLatestLive() {
        // The condition matches every row whose in_progress is 1, but only the first row the
        // cursor yields is mapped below. With no ORDER BY, the SQL does not fix which row that is.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT clip.* FROM clip WHERE (clip.in_progress = 1)", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"clip"}, false, new Callable<Clip>() {

            @Override
            public void finalize() {
                // Runs when the callable is garbage collected, so release() on the shared query happens
                // once for the callable's lifetime rather than after each call.
                query.release();
            }

            @Override
            public Clip call() throws Exception {
                // The database is reached through the static accessor because this code runs
                // inside the anonymous callable.
                Cursor cursor = DBUtil.query(ClipDaoImpl.getDatabase(ClipDaoImpl.this), query, false);

                try {
                    // Every column index is looked up by name once, before any row is read, and
                    // reused for the row below.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int fileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_url");
                    int clipUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clip_url");
                    int thumbUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_url");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int dateFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_file_path");
                    int dateImageHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_image_height");
                    int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
                    int conflictedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conflicted");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int labelFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label_file_path");
                    int labelImageHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label_image_height");
                    int moodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood");
                    int activityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                    int forceSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "force_sync");
                    int inProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "in_progress");
                    int viewTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
                    int par1RotationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_rotation");
                    int par1OrientationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_orientation");
                    int par1LengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_length");
                    int par1LengthMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_length_millis");
                    int par1ResolutionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_resolution");
                    int par1FileTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_file_type");
                    int par1FileDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_file_date");
                    int par1FromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_from");
                    int par1ToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_to");
                    int par1VersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_version");
                    int par1SourceFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_source_file_path");
                    int par1SourceFileRatioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_source_file_ratio");
                    int par1VolumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_volume");
                    int par1EdgesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_edges");
                    int par1PreviewWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_preview_width");
                    int par1PreviewHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_preview_height");
                    int par1PreviewXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_preview_x");
                    int par1PreviewYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_preview_y");
                    int par1FromPersistenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_from_persistence");
                    int par1LocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par1_location");
                    int par2RotationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_rotation");
                    int par2OrientationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_orientation");
                    int par2LengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_length");
                    int par2LengthMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_length_millis");
                    int par2ResolutionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_resolution");
                    int par2FileTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_file_type");
                    int par2FileDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_file_date");
                    int par2FromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_from");
                    int par2ToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_to");
                    int par2VersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_version");
                    int par2SourceFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_source_file_path");
                    int par2SourceFileRatioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_source_file_ratio");
                    int par2VolumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_volume");
                    int par2EdgesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_edges");
                    int par2PreviewWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_preview_width");
                    int par2PreviewHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_preview_height");
                    int par2PreviewXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_preview_x");
                    int par2PreviewYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_preview_y");
                    int par2FromPersistenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_from_persistence");
                    int par2LocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par2_location");
                    int par3RotationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_rotation");
                    int par3OrientationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_orientation");
                    int par3LengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_length");
                    int par3LengthMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_length_millis");
                    int par3ResolutionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_resolution");
                    int par3FileTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_file_type");
                    int par3FileDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_file_date");
                    int par3FromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_from");
                    int par3ToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_to");
                    int par3VersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_version");
                    int par3SourceFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_source_file_path");
                    int par3SourceFileRatioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_source_file_ratio");
                    int par3VolumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_volume");
                    int par3EdgesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_edges");
                    int par3PreviewWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_preview_width");
                    int par3PreviewHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_preview_height");
                    int par3PreviewXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_preview_x");
                    int par3PreviewYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_preview_y");
                    int par3FromPersistenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_from_persistence");
                    int par3LocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "par3_location");
                    int driveObjectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drive_object_id");
                    int driveImageFileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drive_image_file_id");
                    int driveVideoFileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drive_video_file_id");
                    int driveMetadataFileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drive_metadata_file_id");
                    Clip clip;
                    // An empty result makes moveToFirst false, and the callable then returns null
                    // instead of a Clip.
                    if (cursor.moveToFirst()) {
                        FFmpegClipParameters parameters1;
                        // The embedded parameters are created only when at least one of their
                        // twenty columns is non-null. When all are null, parameters1 stays null,
                        // so an absent block and an all-default block read back differently.
                        if (!cursor.isNull(par1RotationIndex) || !cursor.isNull(par1OrientationIndex) || !cursor.isNull(par1LengthIndex) || !cursor.isNull(par1LengthMillisIndex) || !cursor.isNull(par1ResolutionIndex) || !cursor.isNull(par1FileTypeIndex) || !cursor.isNull(par1FileDateIndex) || !cursor.isNull(par1FromIndex) || !cursor.isNull(par1ToIndex) || !cursor.isNull(par1VersionIndex) || !cursor.isNull(par1SourceFilePathIndex) || !cursor.isNull(par1SourceFileRatioIndex) || !cursor.isNull(par1VolumeIndex) || !cursor.isNull(par1EdgesIndex) || !cursor.isNull(par1PreviewWidthIndex) || !cursor.isNull(par1PreviewHeightIndex) || !cursor.isNull(par1PreviewXIndex) || !cursor.isNull(par1PreviewYIndex) || !cursor.isNull(par1FromPersistenceIndex) || !cursor.isNull(par1LocationIndex)) {
                            parameters1 = new FFmpegClipParameters();
                            parameters1.setRotation(cursor.getInt(par1RotationIndex));
                            parameters1.setOrientation(cursor.getInt(par1OrientationIndex));
                            parameters1.setLength(cursor.getInt(par1LengthIndex));
                            parameters1.setLengthMillis(cursor.getInt(par1LengthMillisIndex));
                            parameters1.setResolution(cursor.getInt(par1ResolutionIndex));
                            parameters1.setFileType(cursor.getInt(par1FileTypeIndex));
                            Long fileDate;
                            if (cursor.isNull(par1FileDateIndex)) {
                                fileDate = null;
                            } else {
                                fileDate = cursor.getLong(par1FileDateIndex);
                            }

                            // The file date is stored as a long. A null column is passed as null,
                            // not 0, so it never becomes a date at the epoch.
                            parameters1.setFileDate(ConverterUtils.toDate(fileDate));
                            parameters1.setFrom(cursor.getFloat(par1FromIndex));
                            parameters1.setTo(cursor.getFloat(par1ToIndex));
                            parameters1.setVersion(cursor.getInt(par1VersionIndex));
                            String text;
                            if (cursor.isNull(par1SourceFilePathIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(par1SourceFilePathIndex);
                            }

                            parameters1.setSourceFilePath(text);
                            parameters1.setSourceFileRatio(cursor.getFloat(par1SourceFileRatioIndex));
                            parameters1.setVolume(cursor.getFloat(par1VolumeIndex));
                            if (cursor.isNull(par1EdgesIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(par1EdgesIndex);
                            }

                            parameters1.setEdges(text);
                            // The preview fields are assigned directly instead of through setters.
                            parameters1.previewWidth = cursor.getInt(par1PreviewWidthIndex);
                            parameters1.previewHeight = cursor.getInt(par1PreviewHeightIndex);
                            parameters1.previewX = cursor.getInt(par1PreviewXIndex);
                            parameters1.previewY = cursor.getInt(par1PreviewYIndex);
                            // Booleans are stored as integers, and any non-zero value counts as
                            // true, so 1 and 2 both read as true.
                            parameters1.setFromPersistence(cursor.getInt(par1FromPersistenceIndex) != 0);
                            // A null location column hands null to the converter rather than an
                            // empty string.
                            parameters1.setLocation(LocationConverter.toLocation(cursor.isNull(par1LocationIndex) ? null : cursor.getString(par1LocationIndex)));
                        } else {
                            parameters1 = null;
                        }

                        FFmpegClipParameters parameters2;
                        // Same rule as the first parameter block: any single non-null par2 column
                        // is enough to build parameters2, otherwise it is null.
                        if (!cursor.isNull(par2RotationIndex)
                                || !cursor.isNull(par2OrientationIndex)
                                || !cursor.isNull(par2LengthIndex)
                                || !cursor.isNull(par2LengthMillisIndex)
                                || !cursor.isNull(par2ResolutionIndex)
                                || !cursor.isNull(par2FileTypeIndex)
                                || !cursor.isNull(par2FileDateIndex)
                                || !cursor.isNull(par2FromIndex)
                                || !cursor.isNull(par2ToIndex)
                                || !cursor.isNull(par2VersionIndex)
                                || !cursor.isNull(par2SourceFilePathIndex)
                                || !cursor.isNull(par2SourceFileRatioIndex)
                                || !cursor.isNull(par2VolumeIndex)
                                || !cursor.isNull(par2EdgesIndex)
                                || !cursor.isNull(par2PreviewWidthIndex)
                                || !cursor.isNull(par2PreviewHeightIndex)
                                || !cursor.isNull(par2PreviewXIndex)
                                || !cursor.isNull(par2PreviewYIndex)
                                || !cursor.isNull(par2FromPersistenceIndex)
                                || !cursor.isNull(par2LocationIndex)
                        ) {
                            parameters2 = new FFmpegClipParameters();
                            parameters2.setRotation(cursor.getInt(par2RotationIndex));
                            parameters2.setOrientation(cursor.getInt(par2OrientationIndex));
                            parameters2.setLength(cursor.getInt(par2LengthIndex));
                            parameters2.setLengthMillis(cursor.getInt(par2LengthMillisIndex));
                            parameters2.setResolution(cursor.getInt(par2ResolutionIndex));
                            parameters2.setFileType(cursor.getInt(par2FileTypeIndex));
                            Long fileDate;
                            if (cursor.isNull(par2FileDateIndex)) {
                                fileDate = null;
                            } else {
                                fileDate = cursor.getLong(par2FileDateIndex);
                            }

                            parameters2.setFileDate(ConverterUtils.toDate(fileDate));
                            parameters2.setFrom(cursor.getFloat(par2FromIndex));
                            parameters2.setTo(cursor.getFloat(par2ToIndex));
                            parameters2.setVersion(cursor.getInt(par2VersionIndex));
                            String text;
                            if (cursor.isNull(par2SourceFilePathIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(par2SourceFilePathIndex);
                            }

                            parameters2.setSourceFilePath(text);
                            parameters2.setSourceFileRatio(cursor.getFloat(par2SourceFileRatioIndex));
                            parameters2.setVolume(cursor.getFloat(par2VolumeIndex));
                            if (cursor.isNull(par2EdgesIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(par2EdgesIndex);
                            }

                            parameters2.setEdges(text);
                            parameters2.previewWidth = cursor.getInt(par2PreviewWidthIndex);
                            parameters2.previewHeight = cursor.getInt(par2PreviewHeightIndex);
                            parameters2.previewX = cursor.getInt(par2PreviewXIndex);
                            parameters2.previewY = cursor.getInt(par2PreviewYIndex);
                            parameters2.setFromPersistence(cursor.getInt(par2FromPersistenceIndex) != 0);
                            parameters2.setLocation(LocationConverter.toLocation(cursor.isNull(par2LocationIndex) ? null : cursor.getString(par2LocationIndex)));
                        } else {
                            parameters2 = null;
                        }

                        FFmpegClipParameters parameters3;
                        // Same rule for the third block, keyed only on the par3 columns.
                        if (!cursor.isNull(par3RotationIndex)
                                || !cursor.isNull(par3OrientationIndex)
                                || !cursor.isNull(par3LengthIndex)
                                || !cursor.isNull(par3LengthMillisIndex)
                                || !cursor.isNull(par3ResolutionIndex)
                                || !cursor.isNull(par3FileTypeIndex)
                                || !cursor.isNull(par3FileDateIndex)
                                || !cursor.isNull(par3FromIndex)
                                || !cursor.isNull(par3ToIndex)
                                || !cursor.isNull(par3VersionIndex)
                                || !cursor.isNull(par3SourceFilePathIndex)
                                || !cursor.isNull(par3SourceFileRatioIndex)
                                || !cursor.isNull(par3VolumeIndex)
                                || !cursor.isNull(par3EdgesIndex)
                                || !cursor.isNull(par3PreviewWidthIndex)
                                || !cursor.isNull(par3PreviewHeightIndex)
                                || !cursor.isNull(par3PreviewXIndex)
                                || !cursor.isNull(par3PreviewYIndex)
                                || !cursor.isNull(par3FromPersistenceIndex)
                                || !cursor.isNull(par3LocationIndex)
                        ) {
                            Long fileDate;
                            String text;
                            parameters3 = new FFmpegClipParameters();
                            parameters3.setRotation(cursor.getInt(par3RotationIndex));
                            parameters3.setOrientation(cursor.getInt(par3OrientationIndex));
                            parameters3.setLength(cursor.getInt(par3LengthIndex));
                            parameters3.setLengthMillis(cursor.getInt(par3LengthMillisIndex));
                            parameters3.setResolution(cursor.getInt(par3ResolutionIndex));
                            parameters3.setFileType(cursor.getInt(par3FileTypeIndex));
                            if (cursor.isNull(par3FileDateIndex)) {
                                fileDate = null;
                            } else {
                                fileDate = cursor.getLong(par3FileDateIndex);
                            }

                            parameters3.setFileDate(ConverterUtils.toDate(fileDate));
                            parameters3.setFrom(cursor.getFloat(par3FromIndex));
                            parameters3.setTo(cursor.getFloat(par3ToIndex));
                            parameters3.setVersion(cursor.getInt(par3VersionIndex));
                            if (cursor.isNull(par3SourceFilePathIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(par3SourceFilePathIndex);
                            }

                            parameters3.setSourceFilePath(text);
                            parameters3.setSourceFileRatio(cursor.getFloat(par3SourceFileRatioIndex));
                            parameters3.setVolume(cursor.getFloat(par3VolumeIndex));
                            if (cursor.isNull(par3EdgesIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(par3EdgesIndex);
                            }

                            parameters3.setEdges(text);
                            parameters3.previewWidth = cursor.getInt(par3PreviewWidthIndex);
                            parameters3.previewHeight = cursor.getInt(par3PreviewHeightIndex);
                            parameters3.previewX = cursor.getInt(par3PreviewXIndex);
                            parameters3.previewY = cursor.getInt(par3PreviewYIndex);
                            parameters3.setFromPersistence(cursor.getInt(par3FromPersistenceIndex) != 0);
                            parameters3.setLocation(LocationConverter.toLocation(cursor.isNull(par3LocationIndex) ? null : cursor.getString(par3LocationIndex)));
                        } else {
                            parameters3 = null;
                        }

                        DriveInfoObject drive;
                        // The drive object exists as soon as any one of its four columns is
                        // non-null. With all four null, the clip's drive is null.
                        if (!cursor.isNull(driveObjectIdIndex)
                                || !cursor.isNull(driveImageFileIdIndex)
                                || !cursor.isNull(driveVideoFileIdIndex)
                                || !cursor.isNull(driveMetadataFileIdIndex)) {
                            Long driveId;
                            String text;
                            drive = new DriveInfoObject();
                            if (cursor.isNull(driveObjectIdIndex)) {
                                driveId = null;
                            } else {
                                driveId = cursor.getLong(driveObjectIdIndex);
                            }

                            drive.setId(driveId);
                            if (cursor.isNull(driveImageFileIdIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(driveImageFileIdIndex);
                            }

                            drive.setImageFileId(text);
                            if (cursor.isNull(driveVideoFileIdIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(driveVideoFileIdIndex);
                            }

                            drive.setVideoFileId(text);
                            if (cursor.isNull(driveMetadataFileIdIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(driveMetadataFileIdIndex);
                            }

                            drive.setMetadataFileId(text);
                        } else {
                            drive = null;
                        }

                        Long number;
                        clip = new Clip();
                        // The id is read as a boxed Long so that a null id stays null rather than
                        // turning into 0.
                        if (cursor.isNull(idIndex)) {
                            number = null;
                        } else {
                            number = cursor.getLong(idIndex);
                        }

                        clip.setId(number);
                        String text;
                        if (cursor.isNull(nameIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(nameIndex);
                        }

                        clip.setName(text);
                        if (cursor.isNull(fileUrlIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(fileUrlIndex);
                        }

                        clip.setFileUrl(text);
                        if (cursor.isNull(clipUrlIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(clipUrlIndex);
                        }

                        clip.setClipUrl(text);
                        if (cursor.isNull(thumbUrlIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(thumbUrlIndex);
                        }

                        clip.setThumbUrl(text);
                        if (cursor.isNull(dateIndex)) {
                            number = null;
                        } else {
                            number = cursor.getLong(dateIndex);
                        }

                        // The date uses the same null-preserving long read as the file dates
                        // before conversion.
                        clip.setDate(ConverterUtils.toDate(number));
                        if (cursor.isNull(dateFilePathIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(dateFilePathIndex);
                        }

                        clip.setDateFilePath(text);
                        // Height, type, mood, activity and view type are read straight as ints,
                        // without a null check.
                        clip.setDateImageHeight(cursor.getInt(dateImageHeightIndex));
                        if (cursor.isNull(locationIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(locationIndex);
                        }

                        clip.setLocation(LocationConverter.toLocation(text));
                        clip.setType(cursor.getInt(typeIndex));
                        boolean flag;
                        // Any non-zero integer is true. For example, 1 gives true and 0 gives
                        // false.
                        if (cursor.getInt(syncedIndex) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }

                        clip.setSynced(flag);
                        // The timestamp is read as a primitive long, with no null branch, unlike
                        // the id and the date.
                        clip.setTimestamp(cursor.getLong(timestampIndex));
                        if (cursor.getInt(selectedIndex) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }

                        clip.setSelected(flag);
                        if (cursor.getInt(conflictedIndex) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }

                        clip.setConflicted(flag);
                        if (cursor.isNull(labelIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(labelIndex);
                        }

                        clip.setLabel(text);
                        if (cursor.isNull(labelFilePathIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(labelFilePathIndex);
                        }

                        clip.setLabelFilePath(text);
                        clip.setLabelImageHeight(cursor.getInt(labelImageHeightIndex));
                        clip.setMood(cursor.getInt(moodIndex));
                        clip.setActivity(cursor.getInt(activityIndex));
                        if (cursor.getInt(favoriteIndex) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }

                        clip.setFavorite(flag);
                        if (cursor.isNull(noteIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(noteIndex);
                        }

                        clip.setNote(text);
                        if (cursor.getInt(forceSyncIndex) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }

                        clip.setForceSync(flag);
                        if (cursor.getInt(inProgressIndex) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }

                        clip.setInProgress(flag);
                        clip.setViewType(cursor.getInt(viewTypeIndex));
                        // The three parameter blocks and the drive object are attached last. Each
                        // may be null, as decided by the checks above.
                        clip.setParameters1(parameters1);
                        clip.setParameters2(parameters2);
                        clip.setParameters3(parameters3);
                        clip.setDrive(drive);
                    } else {
                        clip = null;
                    }

                    return clip;
                } finally {
                    // The cursor is closed in finally, so it is released even if reading a column
                    // or a converter throws partway through the mapping.
                    cursor.close();
                }
            }
        });
    }

    /**
     * Returns the clip whose in_progress flag is 1, or null when no row matches. The query has no
     * ORDER BY, so if several rows carry the flag, only the first row SQLite yields is mapped and
     * the rest are ignored. Callers that expect one definite result need the table to hold at most
     * one such row.
     */
    @Override
    public final Clip getCurrent() {
        // The second argument is the bind-argument count. The SQL has no placeholders, so it is 0.
        // Adding a "?" means raising this count and binding a value before the query runs.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT clip.* FROM clip WHERE (clip.in_progress = 1)", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            // Indices are looked up by column name, so the column order produced by clip.* does
            // not matter. Every name listed here must still exist in the table.
            final int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "file_url");
            final int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "clip_url");
            final int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_url");
            final int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, "date_file_path");
            final int columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, "date_image_height");
            final int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            final int columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            final int columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
            final int columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, "conflicted");
            final int columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            final int columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, "label_file_path");
            final int columnIndex29 = CursorUtil.getColumnIndexOrThrow(cursor, "label_image_height");
            final int columnIndex30 = CursorUtil.getColumnIndexOrThrow(cursor, "mood");
            final int columnIndex31 = CursorUtil.getColumnIndexOrThrow(cursor, "activity");
            final int columnIndex32 = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int columnIndex33 = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            final int columnIndex34 = CursorUtil.getColumnIndexOrThrow(cursor, "force_sync");
            final int columnIndex35 = CursorUtil.getColumnIndexOrThrow(cursor, "in_progress");
            final int columnIndex36 = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
            final int columnIndex37 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_rotation");
            final int columnIndex38 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_orientation");
            final int columnIndex39 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_length");
            final int columnIndex40 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_length_millis");
            final int columnIndex41 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_resolution");
            final int columnIndex42 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_file_type");
            final int columnIndex43 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_file_date");
            final int columnIndex44 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_from");
            final int columnIndex45 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_to");
            final int columnIndex46 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_version");
            final int columnIndex47 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_source_file_path");
            final int columnIndex48 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_source_file_ratio");
            final int columnIndex49 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_volume");
            final int columnIndex50 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_edges");
            final int columnIndex51 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_preview_width");
            final int columnIndex52 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_preview_height");
            final int columnIndex53 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_preview_x");
            final int columnIndex54 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_preview_y");
            final int columnIndex55 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_from_persistence");
            final int columnIndex56 = CursorUtil.getColumnIndexOrThrow(cursor, "par1_location");
            final int columnIndex57 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_rotation");
            final int columnIndex58 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_orientation");
            final int columnIndex59 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_length");
            final int columnIndex60 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_length_millis");
            final int columnIndex61 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_resolution");
            final int columnIndex62 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_file_type");
            final int columnIndex63 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_file_date");
            final int columnIndex64 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_from");
            final int columnIndex65 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_to");
            final int columnIndex66 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_version");
            final int columnIndex67 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_source_file_path");
            final int columnIndex68 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_source_file_ratio");
            final int columnIndex69 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_volume");
            final int columnIndex70 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_edges");
            final int columnIndex71 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_preview_width");
            final int columnIndex72 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_preview_height");
            final int columnIndex73 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_preview_x");
            final int columnIndex74 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_preview_y");
            final int columnIndex75 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_from_persistence");
            final int columnIndex76 = CursorUtil.getColumnIndexOrThrow(cursor, "par2_location");
            final int columnIndex77 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_rotation");
            final int columnIndex78 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_orientation");
            final int columnIndex79 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_length");
            final int columnIndex80 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_length_millis");
            final int columnIndex81 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_resolution");
            final int columnIndex82 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_file_type");
            final int columnIndex83 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_file_date");
            final int columnIndex84 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_from");
            final int columnIndex85 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_to");
            final int columnIndex86 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_version");
            final int columnIndex87 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_source_file_path");
            final int columnIndex88 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_source_file_ratio");
            final int columnIndex89 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_volume");
            final int columnIndex90 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_edges");
            final int columnIndex91 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_preview_width");
            final int columnIndex92 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_preview_height");
            final int columnIndex93 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_preview_x");
            final int columnIndex94 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_preview_y");
            final int columnIndex95 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_from_persistence");
            final int columnIndex96 = CursorUtil.getColumnIndexOrThrow(cursor, "par3_location");
            final int columnIndex97 = CursorUtil.getColumnIndexOrThrow(cursor, "drive_object_id");
            final int columnIndex98 = CursorUtil.getColumnIndexOrThrow(cursor, "drive_image_file_id");
            final int columnIndex99 = CursorUtil.getColumnIndexOrThrow(cursor, "drive_video_file_id");
            final int columnIndex100 = CursorUtil.getColumnIndexOrThrow(cursor, "drive_metadata_file_id");
            // result stays null unless moveToFirst succeeds. That covers both an empty table and a
            // table with no flagged row.
            Clip result = null;
            if (cursor.moveToFirst()) {
                FFmpegClipParameters tmpParameters1;
                // A parameter group counts as present if any one of its twenty par1_ columns is
                // non-null. Only when all twenty are NULL does parameters1 become null. A new
                // column in the group must be added both to this check and to the reads below, or
                // a group holding only that column would be dropped.
                if (!cursor.isNull(columnIndex37) || !cursor.isNull(columnIndex38) || !cursor.isNull(columnIndex39) || !cursor.isNull(columnIndex40) || !cursor.isNull(columnIndex41) || !cursor.isNull(columnIndex42) || !cursor.isNull(columnIndex43) || !cursor.isNull(columnIndex44) || !cursor.isNull(columnIndex45) || !cursor.isNull(columnIndex46) || !cursor.isNull(columnIndex47) || !cursor.isNull(columnIndex48) || !cursor.isNull(columnIndex49) || !cursor.isNull(columnIndex50) || !cursor.isNull(columnIndex51) || !cursor.isNull(columnIndex52) || !cursor.isNull(columnIndex53) || !cursor.isNull(columnIndex54) || !cursor.isNull(columnIndex55) || !cursor.isNull(columnIndex56)) {
                    tmpParameters1 = new FFmpegClipParameters();
                    // Numeric and boolean fields are read with no null check, unlike the nullable
                    // string, date and location columns. Within a present group, these columns are
                    // therefore expected to hold values.
                    tmpParameters1.setRotation(cursor.getInt(columnIndex37));
                    tmpParameters1.setOrientation(cursor.getInt(columnIndex38));
                    tmpParameters1.setLength(cursor.getInt(columnIndex39));
                    tmpParameters1.setLengthMillis(cursor.getInt(columnIndex40));
                    tmpParameters1.setResolution(cursor.getInt(columnIndex41));
                    tmpParameters1.setFileType(cursor.getInt(columnIndex42));
                    // A NULL file date reaches the converter as null rather than as 0.
                    tmpParameters1.setFileDate(ConverterUtils.toDate((cursor.isNull(columnIndex43) ? null : cursor.getLong(columnIndex43))));
                    tmpParameters1.setFrom(cursor.getFloat(columnIndex44));
                    tmpParameters1.setTo(cursor.getFloat(columnIndex45));
                    tmpParameters1.setVersion(cursor.getInt(columnIndex46));
                    tmpParameters1.setSourceFilePath((cursor.isNull(columnIndex47) ? null : cursor.getString(columnIndex47)));
                    tmpParameters1.setSourceFileRatio(cursor.getFloat(columnIndex48));
                    tmpParameters1.setVolume(cursor.getFloat(columnIndex49));
                    tmpParameters1.setEdges((cursor.isNull(columnIndex50) ? null : cursor.getString(columnIndex50)));
                    tmpParameters1.previewWidth = cursor.getInt(columnIndex51);
                    tmpParameters1.previewHeight = cursor.getInt(columnIndex52);
                    tmpParameters1.previewX = cursor.getInt(columnIndex53);
                    tmpParameters1.previewY = cursor.getInt(columnIndex54);
                    // Booleans are stored as integers, and any non-zero value reads as true, so 2
                    // counts as true just like 1.
                    tmpParameters1.setFromPersistence(cursor.getInt(columnIndex55) != 0);
                    tmpParameters1.setLocation(LocationConverter.toLocation((cursor.isNull(columnIndex56) ? null : cursor.getString(columnIndex56))));
                } else {
                    tmpParameters1 = null;
                }
                FFmpegClipParameters tmpParameters2;
                // Same presence rule as the first group, applied to the par2_ columns.
                if (!cursor.isNull(columnIndex57) || !cursor.isNull(columnIndex58) || !cursor.isNull(columnIndex59) || !cursor.isNull(columnIndex60) || !cursor.isNull(columnIndex61) || !cursor.isNull(columnIndex62) || !cursor.isNull(columnIndex63) || !cursor.isNull(columnIndex64) || !cursor.isNull(columnIndex65) || !cursor.isNull(columnIndex66) || !cursor.isNull(columnIndex67) || !cursor.isNull(columnIndex68) || !cursor.isNull(columnIndex69) || !cursor.isNull(columnIndex70) || !cursor.isNull(columnIndex71) || !cursor.isNull(columnIndex72) || !cursor.isNull(columnIndex73) || !cursor.isNull(columnIndex74) || !cursor.isNull(columnIndex75) || !cursor.isNull(columnIndex76)) {
                    tmpParameters2 = new FFmpegClipParameters();
                    tmpParameters2.setRotation(cursor.getInt(columnIndex57));
                    tmpParameters2.setOrientation(cursor.getInt(columnIndex58));
                    tmpParameters2.setLength(cursor.getInt(columnIndex59));
                    tmpParameters2.setLengthMillis(cursor.getInt(columnIndex60));
                    tmpParameters2.setResolution(cursor.getInt(columnIndex61));
                    tmpParameters2.setFileType(cursor.getInt(columnIndex62));
                    tmpParameters2.setFileDate(ConverterUtils.toDate((cursor.isNull(columnIndex63) ? null : cursor.getLong(columnIndex63))));
                    tmpParameters2.setFrom(cursor.getFloat(columnIndex64));
                    tmpParameters2.setTo(cursor.getFloat(columnIndex65));
                    tmpParameters2.setVersion(cursor.getInt(columnIndex66));
                    tmpParameters2.setSourceFilePath((cursor.isNull(columnIndex67) ? null : cursor.getString(columnIndex67)));
                    tmpParameters2.setSourceFileRatio(cursor.getFloat(columnIndex68));
                    tmpParameters2.setVolume(cursor.getFloat(columnIndex69));
                    tmpParameters2.setEdges((cursor.isNull(columnIndex70) ? null : cursor.getString(columnIndex70)));
                    tmpParameters2.previewWidth = cursor.getInt(columnIndex71);
                    tmpParameters2.previewHeight = cursor.getInt(columnIndex72);
                    tmpParameters2.previewX = cursor.getInt(columnIndex73);
                    tmpParameters2.previewY = cursor.getInt(columnIndex74);
                    tmpParameters2.setFromPersistence(cursor.getInt(columnIndex75) != 0);
                    tmpParameters2.setLocation(LocationConverter.toLocation((cursor.isNull(columnIndex76) ? null : cursor.getString(columnIndex76))));
                } else {
                    tmpParameters2 = null;
                }
                FFmpegClipParameters tmpParameters3;
                // Same presence rule, applied to the par3_ columns.
                if (!cursor.isNull(columnIndex77) || !cursor.isNull(columnIndex78) || !cursor.isNull(columnIndex79) || !cursor.isNull(columnIndex80) || !cursor.isNull(columnIndex81) || !cursor.isNull(columnIndex82) || !cursor.isNull(columnIndex83) || !cursor.isNull(columnIndex84) || !cursor.isNull(columnIndex85) || !cursor.isNull(columnIndex86) || !cursor.isNull(columnIndex87) || !cursor.isNull(columnIndex88) || !cursor.isNull(columnIndex89) || !cursor.isNull(columnIndex90) || !cursor.isNull(columnIndex91) || !cursor.isNull(columnIndex92) || !cursor.isNull(columnIndex93) || !cursor.isNull(columnIndex94) || !cursor.isNull(columnIndex95) || !cursor.isNull(columnIndex96)) {
                    tmpParameters3 = new FFmpegClipParameters();
                    tmpParameters3.setRotation(cursor.getInt(columnIndex77));
                    tmpParameters3.setOrientation(cursor.getInt(columnIndex78));
                    tmpParameters3.setLength(cursor.getInt(columnIndex79));
                    tmpParameters3.setLengthMillis(cursor.getInt(columnIndex80));
                    tmpParameters3.setResolution(cursor.getInt(columnIndex81));
                    tmpParameters3.setFileType(cursor.getInt(columnIndex82));
                    tmpParameters3.setFileDate(ConverterUtils.toDate((cursor.isNull(columnIndex83) ? null : cursor.getLong(columnIndex83))));
                    tmpParameters3.setFrom(cursor.getFloat(columnIndex84));
                    tmpParameters3.setTo(cursor.getFloat(columnIndex85));
                    tmpParameters3.setVersion(cursor.getInt(columnIndex86));
                    tmpParameters3.setSourceFilePath((cursor.isNull(columnIndex87) ? null : cursor.getString(columnIndex87)));
                    tmpParameters3.setSourceFileRatio(cursor.getFloat(columnIndex88));
                    tmpParameters3.setVolume(cursor.getFloat(columnIndex89));
                    tmpParameters3.setEdges((cursor.isNull(columnIndex90) ? null : cursor.getString(columnIndex90)));
                    tmpParameters3.previewWidth = cursor.getInt(columnIndex91);
                    tmpParameters3.previewHeight = cursor.getInt(columnIndex92);
                    tmpParameters3.previewX = cursor.getInt(columnIndex93);
                    tmpParameters3.previewY = cursor.getInt(columnIndex94);
                    tmpParameters3.setFromPersistence(cursor.getInt(columnIndex95) != 0);
                    tmpParameters3.setLocation(LocationConverter.toLocation((cursor.isNull(columnIndex96) ? null : cursor.getString(columnIndex96))));
                } else {
                    tmpParameters3 = null;
                }
                DriveInfoObject tmpDrive;
                // The drive object exists if any of its four columns is non-null, and all four
                // NULL gives a null drive. Each field keeps its own null check, so a partly filled
                // row yields an object with some null fields.
                if (!cursor.isNull(columnIndex97) || !cursor.isNull(columnIndex98) || !cursor.isNull(columnIndex99) || !cursor.isNull(columnIndex100)) {
                    tmpDrive = new DriveInfoObject();
                    tmpDrive.setId((cursor.isNull(columnIndex97) ? null : cursor.getLong(columnIndex97)));
                    tmpDrive.setImageFileId((cursor.isNull(columnIndex98) ? null : cursor.getString(columnIndex98)));
                    tmpDrive.setVideoFileId((cursor.isNull(columnIndex99) ? null : cursor.getString(columnIndex99)));
                    tmpDrive.setMetadataFileId((cursor.isNull(columnIndex100) ? null : cursor.getString(columnIndex100)));
                } else {
                    tmpDrive = null;
                }
                result = new Clip();
                // The id is boxed, so a NULL id stays null instead of becoming 0.
                result.setId((cursor.isNull(columnIndex13) ? null : cursor.getLong(columnIndex13)));
                result.setName((cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14)));
                result.setFileUrl((cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15)));
                result.setClipUrl((cursor.isNull(columnIndex16) ? null : cursor.getString(columnIndex16)));
                result.setThumbUrl((cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17)));
                // A NULL date reaches the converter as null, as with the file dates in the
                // parameter groups.
                result.setDate(ConverterUtils.toDate((cursor.isNull(columnIndex18) ? null : cursor.getLong(columnIndex18))));
                result.setDateFilePath((cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19)));
                result.setDateImageHeight(cursor.getInt(columnIndex20));
                // A NULL location string is passed to the converter as null rather than as an
                // empty string.
                result.setLocation(LocationConverter.toLocation((cursor.isNull(columnIndex21) ? null : cursor.getString(columnIndex21))));
                result.setType(cursor.getInt(columnIndex22));
                result.setSynced(cursor.getInt(columnIndex23) != 0);
                // The timestamp is read as a primitive long with no null check, unlike the
                // nullable date column above.
                result.setTimestamp(cursor.getLong(columnIndex24));
                result.setSelected(cursor.getInt(columnIndex25) != 0);
                result.setConflicted(cursor.getInt(columnIndex26) != 0);
                result.setLabel((cursor.isNull(columnIndex27) ? null : cursor.getString(columnIndex27)));
                result.setLabelFilePath((cursor.isNull(columnIndex28) ? null : cursor.getString(columnIndex28)));
                result.setLabelImageHeight(cursor.getInt(columnIndex29));
                result.setMood(cursor.getInt(columnIndex30));
                result.setActivity(cursor.getInt(columnIndex31));
                result.setFavorite(cursor.getInt(columnIndex32) != 0);
                result.setNote((cursor.isNull(columnIndex33) ? null : cursor.getString(columnIndex33)));
                result.setForceSync(cursor.getInt(columnIndex34) != 0);
                result.setInProgress(cursor.getInt(columnIndex35) != 0);
                result.setViewType(cursor.getInt(columnIndex36));
                // The nested objects are built before the Clip and attached here. A null value
                // means every column of that group was NULL in the row.
                result.setParameters1(tmpParameters1);
                result.setParameters2(tmpParameters2);
                result.setParameters3(tmpParameters3);
                result.setDrive(tmpDrive);
            }
            return result;
        } finally {
            // This runs on both the return path and the exception path, so the cursor is closed
            // even if a converter throws while mapping.
            cursor.close();
            statement.release();
        }
    }

  @Override
  public List<Clip> getConflictedClips() {
    // Only rows with conflicted stored as 1 and a non-null clip_url are returned. Rows where
    // conflicted holds some other non-zero value are skipped here, even though the mapping below
    // reads them as true.
    final String _sql = "SELECT clip.* FROM clip WHERE (clip.conflicted = 1 AND clip.clip_url IS NOT NULL)";
    // There are no bound arguments, so the pooled statement is acquired with 0 parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking query if a suspending transaction is open on the database.
    database.assertNotSuspendingTransaction();
    // Passing false reads the cursor directly instead of copying it into memory first.
    final Cursor _cursor = DBUtil.query(database, _statement, false);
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
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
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

    /**
     * Returns the clip with the earliest date, with its parameter groups and drive info filled
     * from the same row, or null when the table has no rows.
     */
    @Override
    public final Clip getFirst() {
        // Ascending order in SQLite puts NULL dates before all others, so a clip with no date is
        // returned ahead of any dated one. The query sets no tie-breaker, so among clips sharing
        // the earliest date, which one comes back is not fixed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT clip.* FROM clip ORDER BY clip.date ASC LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, query, false);
        try {
            // Every column read below is looked up here once by name. A new Clip field needs both
            // a lookup here and a read in the mapping block. The par1_, par2_ and par3_ prefixes
            // keep the three parameter groups apart.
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
            final int _cursorIndexOfFileData = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_file_date");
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
            final int _cursorIndexOfLocation_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_location");
            final int _cursorIndexOfRotation_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_rotation");
            final int _cursorIndexOfOrientation_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_orientation");
            final int _cursorIndexOfLength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length");
            final int _cursorIndexOfLengthMillis_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length_millis");
            final int _cursorIndexOfResolution_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_resolution");
            final int _cursorIndexOfFileType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_type");
            final int _cursorIndexOfFileData_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_date");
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
            final int _cursorIndexOfFileData_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_date");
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
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
            final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
            final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
            final int _cursorIndexOfMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
            Clip _result = null;
            // On an empty table there is no first row, and the method returns null. LIMIT 1 means
            // at most one row is ever mapped.
            if (_cursor.moveToFirst()) {
                final FFmpegClipParameters _tmpParameters1;
                // parameters1 is built only when at least one of its twenty par1_ columns is
                // non-null. When all of them are NULL, parameters1 stays null. A column added to
                // this group must also be added to this check, or a row holding only that column
                // would come back with no parameters1.
                if (!(_cursor.isNull(_cursorIndexOfRotation)
                        && _cursor.isNull(_cursorIndexOfOrientation)
                        && _cursor.isNull(_cursorIndexOfLength)
                        && _cursor.isNull(_cursorIndexOfLengthMillis)
                        && _cursor.isNull(_cursorIndexOfResolution)
                        && _cursor.isNull(_cursorIndexOfFileType)
                        && _cursor.isNull(_cursorIndexOfFileData)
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
                        && _cursor.isNull(_cursorIndexOfLocation_1))) {
                    // Numeric columns in a partly filled group go straight into primitive setters,
                    // so a NULL there is not kept as null. Only the file date, source path, edges
                    // and location columns are checked for NULL one by one.
                    _tmpParameters1 = new FFmpegClipParameters();
                    _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfRotation));
                    _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfOrientation));
                    _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfLength));
                    _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis));
                    _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfResolution));
                    _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfFileType));
                    final Long _tmp;
                    // Checking for NULL first passes a missing file date on as a null Long instead
                    // of reading it as a number.
                    if (_cursor.isNull(_cursorIndexOfFileData)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfFileData);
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
                    _tmpParameters1.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                    _tmpParameters1.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                    _tmpParameters1.previewX = _cursor.getInt(_cursorIndexOfPreviewX);
                    _tmpParameters1.previewY = _cursor.getInt(_cursorIndexOfPreviewY);
                    // The flag is stored as an integer, and any nonzero value reads as true.
                    _tmpParameters1.setFromPersistence(_cursor.getInt(_cursorIndexOfFromPersistence) != 0);
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfLocation_1)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfLocation_1);
                    }
                    _tmpParameters1.setLocation(LocationConverter.toLocation(_tmp_3));
                } else {
                    _tmpParameters1 = null;
                }
                final FFmpegClipParameters _tmpParameters2;
                // parameters2 follows the same all-NULL rule as parameters1, over the par2_
                // columns.
                if (!(_cursor.isNull(_cursorIndexOfRotation_1)
                        && _cursor.isNull(_cursorIndexOfOrientation_1)
                        && _cursor.isNull(_cursorIndexOfLength_1)
                        && _cursor.isNull(_cursorIndexOfLengthMillis_1)
                        && _cursor.isNull(_cursorIndexOfResolution_1)
                        && _cursor.isNull(_cursorIndexOfFileType_1)
                        && _cursor.isNull(_cursorIndexOfFileData_1)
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
                        && _cursor.isNull(_cursorIndexOfLocation_2))) {
                    _tmpParameters2 = new FFmpegClipParameters();
                    _tmpParameters2.setRotation(_cursor.getInt(_cursorIndexOfRotation_1));
                    _tmpParameters2.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_1));
                    _tmpParameters2.setLength(_cursor.getInt(_cursorIndexOfLength_1));
                    _tmpParameters2.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_1));
                    _tmpParameters2.setResolution(_cursor.getInt(_cursorIndexOfResolution_1));
                    _tmpParameters2.setFileType(_cursor.getInt(_cursorIndexOfFileType_1));
                    final Long _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfFileData_1)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfFileData_1);
                    }
                    _tmpParameters2.setFileDate(ConverterUtils.toDate(_tmp_4));
                    _tmpParameters2.setFrom(_cursor.getFloat(_cursorIndexOfFrom_1));
                    _tmpParameters2.setTo(_cursor.getFloat(_cursorIndexOfTo_1));
                    _tmpParameters2.setVersion(_cursor.getInt(_cursorIndexOfVersion_1));
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfSourceFilePath_1)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfSourceFilePath_1);
                    }
                    _tmpParameters2.setSourceFilePath(_tmp_5);
                    _tmpParameters2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_1));
                    _tmpParameters2.setVolume(_cursor.getFloat(_cursorIndexOfVolume_1));
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfEdges_1)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfEdges_1);
                    }
                    _tmpParameters2.setEdges(_tmp_6);
                    _tmpParameters2.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_1);
                    _tmpParameters2.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_1);
                    _tmpParameters2.previewX = _cursor.getInt(_cursorIndexOfPreviewX_1);
                    _tmpParameters2.previewY = _cursor.getInt(_cursorIndexOfPreviewY_1);
                    _tmpParameters2.setFromPersistence(_cursor.getInt(_cursorIndexOfFromPersistence_1) != 0);
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfLocation_2)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfLocation_2);
                    }
                    _tmpParameters2.setLocation(LocationConverter.toLocation(_tmp_7));
                } else {
                    _tmpParameters2 = null;
                }
                final FFmpegClipParameters _tmpParameters3;
                // parameters3 follows the same all-NULL rule as parameters1, over the par3_
                // columns.
                if (!(_cursor.isNull(_cursorIndexOfRotation_2)
                        && _cursor.isNull(_cursorIndexOfOrientation_2)
                        && _cursor.isNull(_cursorIndexOfLength_2)
                        && _cursor.isNull(_cursorIndexOfLengthMillis_2)
                        && _cursor.isNull(_cursorIndexOfResolution_2)
                        && _cursor.isNull(_cursorIndexOfFileType_2)
                        && _cursor.isNull(_cursorIndexOfFileData_2)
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
                        && _cursor.isNull(_cursorIndexOfLocation_3))) {
                    _tmpParameters3 = new FFmpegClipParameters();
                    _tmpParameters3.setRotation(_cursor.getInt(_cursorIndexOfRotation_2));
                    _tmpParameters3.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_2));
                    _tmpParameters3.setLength(_cursor.getInt(_cursorIndexOfLength_2));
                    _tmpParameters3.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_2));
                    _tmpParameters3.setResolution(_cursor.getInt(_cursorIndexOfResolution_2));
                    _tmpParameters3.setFileType(_cursor.getInt(_cursorIndexOfFileType_2));
                    final Long _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfFileData_2)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getLong(_cursorIndexOfFileData_2);
                    }
                    _tmpParameters3.setFileDate(ConverterUtils.toDate(_tmp_8));
                    _tmpParameters3.setFrom(_cursor.getFloat(_cursorIndexOfFrom_2));
                    _tmpParameters3.setTo(_cursor.getFloat(_cursorIndexOfTo_2));
                    _tmpParameters3.setVersion(_cursor.getInt(_cursorIndexOfVersion_2));
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfSourceFilePath_2)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfSourceFilePath_2);
                    }
                    _tmpParameters3.setSourceFilePath(_tmp_9);
                    _tmpParameters3.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_2));
                    _tmpParameters3.setVolume(_cursor.getFloat(_cursorIndexOfVolume_2));
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfEdges_2)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfEdges_2);
                    }
                    _tmpParameters3.setEdges(_tmp_10);
                    _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_2);
                    _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_2);
                    _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPreviewX_2);
                    _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPreviewY_2);
                    _tmpParameters3.setFromPersistence(_cursor.getInt(_cursorIndexOfFromPersistence_2) != 0);
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfLocation_3)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfLocation_3);
                    }
                    _tmpParameters3.setLocation(LocationConverter.toLocation(_tmp_11));
                } else {
                    _tmpParameters3 = null;
                }
                final DriveInfoObject _tmpDrive;
                // The drive group follows the same all-NULL rule: drive is null only when all four
                // drive_ columns are NULL. Otherwise each field, including the boxed id, keeps its
                // own NULL as null.
                if (!(_cursor.isNull(_cursorIndexOfId_1)
                        && _cursor.isNull(_cursorIndexOfImageFileId)
                        && _cursor.isNull(_cursorIndexOfVideoFileId)
                        && _cursor.isNull(_cursorIndexOfMetadataFileId))) {
                    _tmpDrive = new DriveInfoObject();
                    final Long _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getLong(_cursorIndexOfId_1);
                    }
                    _tmpDrive.setId(_tmp_12);
                    final String _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfImageFileId)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfImageFileId);
                    }
                    _tmpDrive.setImageFileId(_tmp_13);
                    final String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfVideoFileId);
                    }
                    _tmpDrive.setVideoFileId(_tmp_14);
                    final String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfMetadataFileId)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfMetadataFileId);
                    }
                    _tmpDrive.setMetadataFileId(_tmp_15);
                } else {
                    _tmpDrive = null;
                }
                // The scalar columns are mapped after the embedded groups. Text and id columns
                // keep NULL as null, while int, long and flag columns do not.
                _result = new Clip();
                final Long _tmp_16;
                // id is boxed, so a row with a NULL id yields a Clip whose id is null rather than
                // 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmp_16);
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmp_17);
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfFileUrl);
                }
                _result.setFileUrl(_tmp_18);
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfClipUrl)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getString(_cursorIndexOfClipUrl);
                }
                _result.setClipUrl(_tmp_19);
                final String _tmp_20;
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor.getString(_cursorIndexOfThumbUrl);
                }
                _result.setThumbUrl(_tmp_20);
                final Long _tmp_21;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor.getLong(_cursorIndexOfDate);
                }
                // The clip date gets the same null handling as the file date: a NULL column
                // reaches ConverterUtils.toDate as a null Long.
                _result.setDate(ConverterUtils.toDate(_tmp_21));
                final String _tmp_22;
                if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
                    _tmp_22 = null;
                } else {
                    _tmp_22 = _cursor.getString(_cursorIndexOfDateFilePath);
                }
                _result.setDateFilePath(_tmp_22);
                _result.setDateImageHeight(_cursor.getInt(_cursorIndexOfDateImageHeight));
                final String _tmp_23;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp_23 = null;
                } else {
                    _tmp_23 = _cursor.getString(_cursorIndexOfLocation);
                }
                // Location is stored as text and turned into an object by LocationConverter. The
                // NULL check passes a missing location on as null rather than as a string.
                _result.setLocation(LocationConverter.toLocation(_tmp_23));
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                final boolean _tmp_24;
                // Booleans in this table are integers, and any nonzero value counts as true, so 1
                // and 2 both give true.
                _tmp_24 = _cursor.getInt(_cursorIndexOfSynced) != 0;
                _result.setSynced(_tmp_24);
                // timestamp is a primitive long, kept apart from date, and is read without a null
                // check.
                _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                final boolean _tmp_25;
                _tmp_25 = _cursor.getInt(_cursorIndexOfSelected) != 0;
                _result.setSelected(_tmp_25);
                final boolean _tmp_26;
                _tmp_26 = _cursor.getInt(_cursorIndexOfConflicted) != 0;
                _result.setConflicted(_tmp_26);
                final String _tmp_27;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmp_27 = null;
                } else {
                    _tmp_27 = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmp_27);
                final String _tmp_28;
                if (_cursor.isNull(_cursorIndexOfLabelFilePath)) {
                    _tmp_28 = null;
                } else {
                    _tmp_28 = _cursor.getString(_cursorIndexOfLabelFilePath);
                }
                _result.setLabelFilePath(_tmp_28);
                _result.setLabelImageHeight(_cursor.getInt(_cursorIndexOfLabelImageHeight));
                _result.setMood(_cursor.getInt(_cursorIndexOfMood));
                _result.setActivity(_cursor.getInt(_cursorIndexOfActivity));
                final boolean _tmp_29;
                _tmp_29 = _cursor.getInt(_cursorIndexOfFavorite) != 0;
                _result.setFavorite(_tmp_29);
                final String _tmp_30;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmp_30 = null;
                } else {
                    _tmp_30 = _cursor.getString(_cursorIndexOfNote);
                }
                _result.setNote(_tmp_30);
                final boolean _tmp_31;
                _tmp_31 = _cursor.getInt(_cursorIndexOfForceSync) != 0;
                _result.setForceSync(_tmp_31);
                final boolean _tmp_32;
                _tmp_32 = _cursor.getInt(_cursorIndexOfInProgress) != 0;
                _result.setInProgress(_tmp_32);
                _result.setViewType(_cursor.getInt(_cursorIndexOfViewType));
                // The three groups and drive were built from this same row above. They are
                // attached last, and any of them may be null.
                _result.setParameters1(_tmpParameters1);
                _result.setParameters2(_tmpParameters2);
                _result.setParameters3(_tmpParameters3);
                _result.setDrive(_tmpDrive);
            }
            return _result;
        } finally {
            // Both steps run on every exit, including when a mapping call throws, so this method
            // never leaves the cursor open.
            _cursor.close();
            query.release();
        }
    }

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
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Indices are resolved by column name once, before the row is read. The order of these
      // lookups does not matter, but every string must match a column produced by "clip.*".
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
      // The par1 location is stored as a single text column and turned back into an object by
      // LocationConverter.
      final int _cursorIndexOfLocationLatitude_etc = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_location");
      // Go by the column string, not the variable suffix. The "_etc1" indices read par2_ columns,
      // and "_etc2" reads par3_ (except _cursorIndexOfLocationLatitude_etc2, which is
      // par2_location). Keep each block of 20 aligned with its own prefix.
      final int _cursorIndexOfRotationLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_rotation");
      final int _cursorIndexOfOrientationLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_orientation");
      final int _cursorIndexOfLengthLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length");
      final int _cursorIndexOfLengthMillisLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length_millis");
      final int _cursorIndexOfResolutionLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_resolution");
      final int _cursorIndexOfFileTypeLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_type");
      final int _cursorIndexOfFileDateLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_date");
      final int _cursorIndexOfFromLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from");
      final int _cursorIndexOfToLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_to");
      final int _cursorIndexOfVersionLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_version");
      final int _cursorIndexOfSourceFilePathLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_path");
      final int _cursorIndexOfSourceFileRatioLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_ratio");
      final int _cursorIndexOfVolumeLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_volume");
      final int _cursorIndexOfEdgesLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_edges");
      final int _cursorIndexOfPreviewWidthLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_width");
      final int _cursorIndexOfPreviewHeightLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_height");
      final int _cursorIndexOfPreviewXLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_x");
      final int _cursorIndexOfPreviewYLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_y");
      final int _cursorIndexOfFromPersistenceLatitude_etc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from_persistence");
      final int _cursorIndexOfLocationLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_location");
      final int _cursorIndexOfRotationLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_rotation");
      final int _cursorIndexOfOrientationLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_orientation");
      final int _cursorIndexOfLengthLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length");
      final int _cursorIndexOfLengthMillisLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length_millis");
      final int _cursorIndexOfResolutionLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_resolution");
      final int _cursorIndexOfFileTypeLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_type");
      final int _cursorIndexOfFileDateLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_date");
      final int _cursorIndexOfFromLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from");
      final int _cursorIndexOfToLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_to");
      final int _cursorIndexOfVersionLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_version");
      final int _cursorIndexOfSourceFilePathLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_path");
      final int _cursorIndexOfSourceFileRatioLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_ratio");
      final int _cursorIndexOfVolumeLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_volume");
      final int _cursorIndexOfEdgesLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_edges");
      final int _cursorIndexOfPreviewWidthLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_width");
      final int _cursorIndexOfPreviewHeightLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_height");
      final int _cursorIndexOfPreviewXLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_x");
      final int _cursorIndexOfPreviewYLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_y");
      final int _cursorIndexOfFromPersistenceLatitude_etc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from_persistence");
      final int _cursorIndexOfLocationLatitude_etc3 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_location");
      // The four drive_ columns form the embedded DriveInfoObject. Its id is drive_object_id,
      // separate from the clip's own id column.
      final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
      final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
      final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
      final int _cursorIndexOfMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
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
      _statement.release();
    }
  }

    /**
     * Loads the clips whose id is in the given list. The IN clause yields each matching row once,
     * so duplicate ids do not duplicate clips. Ids with no row are silently absent. There is no
     * ORDER BY, so the result order need not follow the order of ids.
     */
    @Override
    public final List<Clip> getByIds(final List<Long> ids) {
        // The SQL is built per call because the IN list needs one placeholder per element. Its
        // size therefore depends on the input.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM clip WHERE clip.id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The bind count must equal the number of placeholders appended above, or binding by index
        // would run past the statement.
        final int _argsCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argsCount);
        // SQLite bind indexes are 1-based, so the first id goes to index 1, not 0.
        int _argIndex = 1;
        for (Long _item : ids) {
            // A null id is bound as SQL NULL. NULL never compares equal inside IN, so it matches
            // no row rather than throwing.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Room check that this blocking read is not made inside a suspending transaction, where it
        // could deadlock or run on the wrong connection.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Column indexes are resolved by name once, before the row loop. Renaming or dropping
            // any of these columns makes the query throw here, before any row is read.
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
            // The par1_ columns feed parameters1 through the index variables without a suffix. The
            // variable suffixes run one behind the column prefix: par2 uses _1 and par3 uses _2.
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
            // The exception to that pattern is location. Location without a suffix is the clip's
            // own column, so par1_location gets _1, par2_location gets _2 and par3_location gets
            // _3.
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
            // Despite the name, this is drive_object_id, the id of the embedded drive info, not
            // the clip id read into _cursorIndexOfId.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
            final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
            final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
            final int _cursorIndexOfMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
            // Sized from the row count so the list does not regrow while rows are added.
            final List<Clip> _result = new ArrayList<Clip>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Clip _item_1;
                final FFmpegClipParameters _tmpParameters1;
                // parameters1 is null only when every one of its twenty par1_ columns is NULL. A
                // single non-NULL column is enough to build an object. Any column added to this
                // group must join this check, or an otherwise empty group would still be built.
                if (_cursor.isNull(_cursorIndexOfRotation) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfLengthMillis) && _cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfFileType) && _cursor.isNull(_cursorIndexOfFileDate) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfSourceFileRatio) && _cursor.isNull(_cursorIndexOfVolume) && _cursor.isNull(_cursorIndexOfEdges) && _cursor.isNull(_cursorIndexOfPreviewWidth) && _cursor.isNull(_cursorIndexOfPreviewHeight) && _cursor.isNull(_cursorIndexOfPreviewX) && _cursor.isNull(_cursorIndexOfPreviewY) && _cursor.isNull(_cursorIndexOfFromPersistence) && _cursor.isNull(_cursorIndexOfLocation_1)) {
                    _tmpParameters1 = null;
                } else {
                    _tmpParameters1 = new FFmpegClipParameters();
                    // The int and float fields are read without a null check. In a group that is
                    // only partly filled, their NULL columns do not stay null on the object.
                    _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfRotation));
                    _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfOrientation));
                    _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfLength));
                    _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis));
                    _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfResolution));
                    _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfFileType));
                    // The file date is kept as a nullable Long. A NULL column then reaches
                    // ConverterUtils.toDate as null, not as a number.
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfFileDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfFileDate);
                    }
                    _tmpParameters1.setFileDate(ConverterUtils.toDate(_tmp));
                    _tmpParameters1.setFrom(_cursor.getFloat(_cursorIndexOfFrom));
                    _tmpParameters1.setTo(_cursor.getFloat(_cursorIndexOfTo));
                    _tmpParameters1.setVersion(_cursor.getInt(_cursorIndexOfVersion));
                    // Text columns are checked for NULL first, so the setter receives null instead
                    // of a cursor read of a NULL value.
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
                    _tmpParameters1.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                    _tmpParameters1.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                    _tmpParameters1.previewX = _cursor.getInt(_cursorIndexOfPreviewX);
                    _tmpParameters1.previewY = _cursor.getInt(_cursorIndexOfPreviewY);
                    final boolean _tmp_3;
                    // The flag is stored as an integer. Any non-zero value reads as true, and only
                    // 0 reads as false.
                    _tmp_3 = _cursor.getInt(_cursorIndexOfFromPersistence) != 0;
                    _tmpParameters1.setFromPersistence(_tmp_3);
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfLocation_1)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfLocation_1);
                    }
                    // Location is stored as text and parsed by LocationConverter. A NULL column is
                    // passed on as null.
                    _tmpParameters1.setLocation(LocationConverter.toLocation(_tmp_4));
                }
                final FFmpegClipParameters _tmpParameters2;
                // Same all-NULL rule for parameters2, over the par2_ columns (index suffix _1,
                // location _2).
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
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfFileDate_1)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfFileDate_1);
                    }
                    _tmpParameters2.setFileDate(ConverterUtils.toDate(_tmp_5));
                    _tmpParameters2.setFrom(_cursor.getFloat(_cursorIndexOfFrom_1));
                    _tmpParameters2.setTo(_cursor.getFloat(_cursorIndexOfTo_1));
                    _tmpParameters2.setVersion(_cursor.getInt(_cursorIndexOfVersion_1));
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfSourceFilePath_1)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfSourceFilePath_1);
                    }
                    _tmpParameters2.setSourceFilePath(_tmp_6);
                    _tmpParameters2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_1));
                    _tmpParameters2.setVolume(_cursor.getFloat(_cursorIndexOfVolume_1));
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfEdges_1)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfEdges_1);
                    }
                    _tmpParameters2.setEdges(_tmp_7);
                    _tmpParameters2.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_1);
                    _tmpParameters2.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_1);
                    _tmpParameters2.previewX = _cursor.getInt(_cursorIndexOfPreviewX_1);
                    _tmpParameters2.previewY = _cursor.getInt(_cursorIndexOfPreviewY_1);
                    _tmpParameters2.setFromPersistence(_cursor.getInt(_cursorIndexOfFromPersistence_1) != 0);
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfLocation_2)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfLocation_2);
                    }
                    _tmpParameters2.setLocation(LocationConverter.toLocation(_tmp_8));
                }
                final FFmpegClipParameters _tmpParameters3;
                // Same all-NULL rule for parameters3, over the par3_ columns (index suffix _2,
                // location _3).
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
                    final Long _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfFileDate_2)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getLong(_cursorIndexOfFileDate_2);
                    }
                    _tmpParameters3.setFileDate(ConverterUtils.toDate(_tmp_9));
                    _tmpParameters3.setFrom(_cursor.getFloat(_cursorIndexOfFrom_2));
                    _tmpParameters3.setTo(_cursor.getFloat(_cursorIndexOfTo_2));
                    _tmpParameters3.setVersion(_cursor.getInt(_cursorIndexOfVersion_2));
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfSourceFilePath_2)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfSourceFilePath_2);
                    }
                    _tmpParameters3.setSourceFilePath(_tmp_10);
                    _tmpParameters3.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_2));
                    _tmpParameters3.setVolume(_cursor.getFloat(_cursorIndexOfVolume_2));
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfEdges_2)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfEdges_2);
                    }
                    _tmpParameters3.setEdges(_tmp_11);
                    _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_2);
                    _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_2);
                    _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPreviewX_2);
                    _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPreviewY_2);
                    _tmpParameters3.setFromPersistence(_cursor.getInt(_cursorIndexOfFromPersistence_2) != 0);
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfLocation_3)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfLocation_3);
                    }
                    _tmpParameters3.setLocation(LocationConverter.toLocation(_tmp_12));
                }
                final DriveInfoObject _tmpDrive;
                // The drive info is null only when all four drive_ columns are NULL. Otherwise
                // each of its fields stays individually nullable.
                if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfImageFileId) && _cursor.isNull(_cursorIndexOfVideoFileId) && _cursor.isNull(_cursorIndexOfMetadataFileId)) {
                    _tmpDrive = null;
                } else {
                    _tmpDrive = new DriveInfoObject();
                    final Long _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getLong(_cursorIndexOfId_1);
                    }
                    _tmpDrive.setId(_tmp_13);
                    final String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfImageFileId)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfImageFileId);
                    }
                    _tmpDrive.setImageFileId(_tmp_14);
                    final String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfVideoFileId);
                    }
                    _tmpDrive.setVideoFileId(_tmp_15);
                    final String _tmp_16;
                    if (_cursor.isNull(_cursorIndexOfMetadataFileId)) {
                        _tmp_16 = null;
                    } else {
                        _tmp_16 = _cursor.getString(_cursorIndexOfMetadataFileId);
                    }
                    _tmpDrive.setMetadataFileId(_tmp_16);
                }
                // The embedded objects are built first and only attached after the clip's own
                // columns are set, in the order parameters1, parameters2, parameters3, then drive.
                _item_1 = new Clip();
                final Long _tmp_17;
                // The clip id is read as a nullable Long, like the other nullable columns, rather
                // than as a primitive.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getLong(_cursorIndexOfId);
                }
                _item_1.setId(_tmp_17);
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfName);
                }
                _item_1.setName(_tmp_18);
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getString(_cursorIndexOfFileUrl);
                }
                _item_1.setFileUrl(_tmp_19);
                final String _tmp_20;
                if (_cursor.isNull(_cursorIndexOfClipUrl)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor.getString(_cursorIndexOfClipUrl);
                }
                _item_1.setClipUrl(_tmp_20);
                final String _tmp_21;
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor.getString(_cursorIndexOfThumbUrl);
                }
                _item_1.setThumbUrl(_tmp_21);
                final Long _tmp_22;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_22 = null;
                } else {
                    _tmp_22 = _cursor.getLong(_cursorIndexOfDate);
                }
                // The clip date follows the same nullable Long path through ConverterUtils.toDate
                // as the parameters' file date.
                _item_1.setDate(ConverterUtils.toDate(_tmp_22));
                final String _tmp_23;
                if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
                    _tmp_23 = null;
                } else {
                    _tmp_23 = _cursor.getString(_cursorIndexOfDateFilePath);
                }
                _item_1.setDateFilePath(_tmp_23);
                // Image heights, type, mood, activity and viewType are read without a null check.
                _item_1.setDateImageHeight(_cursor.getInt(_cursorIndexOfDateImageHeight));
                final String _tmp_24;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp_24 = null;
                } else {
                    _tmp_24 = _cursor.getString(_cursorIndexOfLocation);
                }
                _item_1.setLocation(LocationConverter.toLocation(_tmp_24));
                _item_1.setType(_cursor.getInt(_cursorIndexOfType));
                // Each boolean flag column counts as true for any non-zero value.
                _item_1.setSynced(_cursor.getInt(_cursorIndexOfSynced) != 0);
                // The timestamp is read as a primitive long with no null check.
                _item_1.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                _item_1.setSelected(_cursor.getInt(_cursorIndexOfSelected) != 0);
                _item_1.setConflicted(_cursor.getInt(_cursorIndexOfConflicted) != 0);
                final String _tmp_25;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmp_25 = null;
                } else {
                    _tmp_25 = _cursor.getString(_cursorIndexOfLabel);
                }
                _item_1.setLabel(_tmp_25);
                final String _tmp_26;
                if (_cursor.isNull(_cursorIndexOfLabelFilePath)) {
                    _tmp_26 = null;
                } else {
                    _tmp_26 = _cursor.getString(_cursorIndexOfLabelFilePath);
                }
                _item_1.setLabelFilePath(_tmp_26);
                _item_1.setLabelImageHeight(_cursor.getInt(_cursorIndexOfLabelImageHeight));
                _item_1.setMood(_cursor.getInt(_cursorIndexOfMood));
                _item_1.setActivity(_cursor.getInt(_cursorIndexOfActivity));
                _item_1.setFavorite(_cursor.getInt(_cursorIndexOfFavorite) != 0);
                final String _tmp_27;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmp_27 = null;
                } else {
                    _tmp_27 = _cursor.getString(_cursorIndexOfNote);
                }
                _item_1.setNote(_tmp_27);
                _item_1.setForceSync(_cursor.getInt(_cursorIndexOfForceSync) != 0);
                _item_1.setInProgress(_cursor.getInt(_cursorIndexOfInProgress) != 0);
                _item_1.setViewType(_cursor.getInt(_cursorIndexOfViewType));
                // These may each be null, per the all-NULL rules above, so callers of getByIds
                // must handle clips without parameters or drive info.
                _item_1.setParameters1(_tmpParameters1);
                _item_1.setParameters2(_tmpParameters2);
                _item_1.setParameters3(_tmpParameters3);
                _item_1.setDrive(_tmpDrive);
                _result.add(_item_1);
            }
            // Holds one clip per matching row. It is empty when no id matches.
            return _result;
        } finally {
            // Runs even when mapping throws. The cursor is closed and the statement is returned to
            // Room's pool, so _statement must not be touched after this point.
            _cursor.close();
            _statement.release();
        }
    }

    // True when at least one clip is still in progress.
    @Override
    public final boolean hasClips() {
        // Only rows with in_progress exactly 1 are counted. The comparison makes SQLite return a
        // single row holding 0 or 1.
        final String _sql = "SELECT COUNT(clip.id) > 0 FROM clip WHERE (clip.in_progress = 1)";
        // Fixed SQL with no placeholders, so zero bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final boolean _result;
            // The aggregate always yields one row. The fallback to false only covers a cursor that
            // has no first row.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Column 0 is the comparison result, and any non-zero value means at least one
                // matching row.
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            // Closing and releasing here mirror getByIds, so the pooled statement is returned on
            // every exit path.
            _cursor.close();
            _statement.release();
        }
    }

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
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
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
      // This is par1_location, not the clip's own location column, whose index is
      // _cursorIndexOfLocation.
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
      // This is drive_object_id, which is separate from the clip's own id column held in
      // _cursorIndexOfId.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
      final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
      final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
      final int _cursorIndexOfMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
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
          _tmpParameters1.setLocation(LocationConverter.toLocation(_tmp_3));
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
          _tmpParameters2.setLocation(LocationConverter.toLocation(_tmp_5));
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
          _tmpParameters3.setLocation(LocationConverter.toLocation(_tmp_7));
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
        _item.setLocation(LocationConverter.toLocation(_tmp_9));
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
      _statement.release();
    }
  }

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
    database.assertNotSuspendingTransaction();
    // The cursor opened here is closed in the finally block. A missing column or a failure while
    // mapping a row still closes it.
    final Cursor _cursor = DBUtil.query(database, _statement, false);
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
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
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
          _tmpParameters1.setLocation(LocationConverter.toLocation(_tmp_19));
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
          _tmpParameters2.setLocation(LocationConverter.toLocation(_tmp_39));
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
          _tmpParameters3.setLocation(LocationConverter.toLocation(_tmp_59));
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
        _result.setLocation(LocationConverter.toLocation(_tmp_66));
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
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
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

    /**
     * Returns the clip whose id matches, or null when no row matches. Only the first row the
     * cursor returns is read.
     */
    @Override
    public final Clip getById(long id) {
        // Selecting clip.* makes the column order depend on the table definition, so every column
        // below is found by name rather than by position.
        final String _sql = "SELECT clip.* FROM clip WHERE id = ?";
        // The second argument is the number of '?' placeholders in the SQL. It must stay at 1
        // while the query has a single parameter.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite bind indexes start at 1, not 0.
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        // The cursor is opened outside the try, so the finally block below only runs once a cursor
        // exists to close.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Each lookup is done once, before the row is read. Every index must come from the
            // same cursor that is read below.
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
            final int _cursorIndexOfIsConflicted = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicted");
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
            final int _cursorIndexOfIsFromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_from_persistence");
            // The numeric suffixes run one behind the prefixes because the unsuffixed name already
            // belongs to the clip's own column. So Location_1 is par1_location, Location_2 is
            // par2_location and Location_3 is par3_location. The same shift applies to the other
            // fields, where Rotation is par1 and Rotation_1 is par2.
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
            final int _cursorIndexOfIsFromPersistence_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from_persistence");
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
            final int _cursorIndexOfIsFromPersistence_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from_persistence");
            final int _cursorIndexOfLocation_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_location");
            // Id_1 is drive_object_id. The unsuffixed Id is the clip's own primary key.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
            final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
            final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
            final int _cursorIndexOfMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
            // Stays null when the id matches no row, so callers must handle a null result.
            final Clip _result;
            if (_cursor.moveToFirst()) {
                final FFmpegClipParameters _tmpParameters1;
                // The first parameter group is left null only when all twenty par1_ columns are
                // null. If even one of them holds a value, the object is built, and its other
                // primitive fields are read from columns that may be null.
                if (!(_cursor.isNull(_cursorIndexOfRotation)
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
                        && _cursor.isNull(_cursorIndexOfIsFromPersistence)
                        && _cursor.isNull(_cursorIndexOfLocation_1))) {
                    // Fields below are read with getInt, getFloat and getLong, with no null check
                    // on the non-string columns. A null numeric column inside a partly filled
                    // group is therefore read as that getter's value for SQL NULL, not as absent.
                    _tmpParameters1 = new FFmpegClipParameters();
                    _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfRotation));
                    _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfOrientation));
                    _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfLength));
                    _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis));
                    _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfResolution));
                    _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfFileType));
                    // The date is stored as a long. It is passed to the converter as null when the
                    // column is null, instead of being read as a number.
                    _tmpParameters1.setFileDate(ConverterUtils.toDate(_cursor.isNull(_cursorIndexOfFileDate) ? null : _cursor.getLong(_cursorIndexOfFileDate)));
                    _tmpParameters1.setFrom(_cursor.getFloat(_cursorIndexOfFrom));
                    _tmpParameters1.setTo(_cursor.getFloat(_cursorIndexOfTo));
                    _tmpParameters1.setVersion(_cursor.getInt(_cursorIndexOfVersion));
                    // String columns are checked for null first, so a missing path stays null on
                    // the object rather than becoming a default.
                    _tmpParameters1.setSourceFilePath(_cursor.isNull(_cursorIndexOfSourceFilePath) ? null : _cursor.getString(_cursorIndexOfSourceFilePath));
                    _tmpParameters1.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio));
                    _tmpParameters1.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
                    _tmpParameters1.setEdges(_cursor.isNull(_cursorIndexOfEdges) ? null : _cursor.getString(_cursorIndexOfEdges));
                    _tmpParameters1.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                    _tmpParameters1.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                    _tmpParameters1.previewX = _cursor.getInt(_cursorIndexOfPreviewX);
                    _tmpParameters1.previewY = _cursor.getInt(_cursorIndexOfPreviewY);
                    // Booleans are stored as integers, and any non-zero value reads as true. For
                    // example, 2 becomes true and 0 becomes false.
                    _tmpParameters1.setFromPersistence(_cursor.getInt(_cursorIndexOfIsFromPersistence) != 0);
                    _tmpParameters1.setLocation(LocationConverter.toLocation(_cursor.isNull(_cursorIndexOfLocation_1) ? null : _cursor.getString(_cursorIndexOfLocation_1)));
                } else {
                    // A null group means every par1_ column was null. Writing this object back
                    // would then leave all of those columns null.
                    _tmpParameters1 = null;
                }
                final FFmpegClipParameters _tmpParameters2;
                // Same rule as the first group, applied to the par2_ columns: null only when all
                // twenty of them are null.
                if (!(_cursor.isNull(_cursorIndexOfRotation_1)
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
                        && _cursor.isNull(_cursorIndexOfIsFromPersistence_1)
                        && _cursor.isNull(_cursorIndexOfLocation_2))) {
                    _tmpParameters2 = new FFmpegClipParameters();
                    _tmpParameters2.setRotation(_cursor.getInt(_cursorIndexOfRotation_1));
                    _tmpParameters2.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_1));
                    _tmpParameters2.setLength(_cursor.getInt(_cursorIndexOfLength_1));
                    _tmpParameters2.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_1));
                    _tmpParameters2.setResolution(_cursor.getInt(_cursorIndexOfResolution_1));
                    _tmpParameters2.setFileType(_cursor.getInt(_cursorIndexOfFileType_1));
                    _tmpParameters2.setFileDate(ConverterUtils.toDate(_cursor.isNull(_cursorIndexOfFileDate_1) ? null : _cursor.getLong(_cursorIndexOfFileDate_1)));
                    _tmpParameters2.setFrom(_cursor.getFloat(_cursorIndexOfFrom_1));
                    _tmpParameters2.setTo(_cursor.getFloat(_cursorIndexOfTo_1));
                    _tmpParameters2.setVersion(_cursor.getInt(_cursorIndexOfVersion_1));
                    _tmpParameters2.setSourceFilePath(_cursor.isNull(_cursorIndexOfSourceFilePath_1) ? null : _cursor.getString(_cursorIndexOfSourceFilePath_1));
                    _tmpParameters2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_1));
                    _tmpParameters2.setVolume(_cursor.getFloat(_cursorIndexOfVolume_1));
                    _tmpParameters2.setEdges(_cursor.isNull(_cursorIndexOfEdges_1) ? null : _cursor.getString(_cursorIndexOfEdges_1));
                    _tmpParameters2.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_1);
                    _tmpParameters2.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_1);
                    _tmpParameters2.previewX = _cursor.getInt(_cursorIndexOfPreviewX_1);
                    _tmpParameters2.previewY = _cursor.getInt(_cursorIndexOfPreviewY_1);
                    _tmpParameters2.setFromPersistence(_cursor.getInt(_cursorIndexOfIsFromPersistence_1) != 0);
                    _tmpParameters2.setLocation(LocationConverter.toLocation(_cursor.isNull(_cursorIndexOfLocation_2) ? null : _cursor.getString(_cursorIndexOfLocation_2)));
                } else {
                    _tmpParameters2 = null;
                }
                final FFmpegClipParameters _tmpParameters3;
                // Same rule again for the par3_ columns, whose indexes carry the _2 suffix.
                if (!(_cursor.isNull(_cursorIndexOfRotation_2)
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
                        && _cursor.isNull(_cursorIndexOfIsFromPersistence_2)
                        && _cursor.isNull(_cursorIndexOfLocation_3))) {
                    _tmpParameters3 = new FFmpegClipParameters();
                    _tmpParameters3.setRotation(_cursor.getInt(_cursorIndexOfRotation_2));
                    _tmpParameters3.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_2));
                    _tmpParameters3.setLength(_cursor.getInt(_cursorIndexOfLength_2));
                    _tmpParameters3.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_2));
                    _tmpParameters3.setResolution(_cursor.getInt(_cursorIndexOfResolution_2));
                    _tmpParameters3.setFileType(_cursor.getInt(_cursorIndexOfFileType_2));
                    _tmpParameters3.setFileDate(ConverterUtils.toDate(_cursor.isNull(_cursorIndexOfFileDate_2) ? null : _cursor.getLong(_cursorIndexOfFileDate_2)));
                    _tmpParameters3.setFrom(_cursor.getFloat(_cursorIndexOfFrom_2));
                    _tmpParameters3.setTo(_cursor.getFloat(_cursorIndexOfTo_2));
                    _tmpParameters3.setVersion(_cursor.getInt(_cursorIndexOfVersion_2));
                    _tmpParameters3.setSourceFilePath(_cursor.isNull(_cursorIndexOfSourceFilePath_2) ? null : _cursor.getString(_cursorIndexOfSourceFilePath_2));
                    _tmpParameters3.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_2));
                    _tmpParameters3.setVolume(_cursor.getFloat(_cursorIndexOfVolume_2));
                    _tmpParameters3.setEdges(_cursor.isNull(_cursorIndexOfEdges_2) ? null : _cursor.getString(_cursorIndexOfEdges_2));
                    _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_2);
                    _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_2);
                    _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPreviewX_2);
                    _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPreviewY_2);
                    _tmpParameters3.setFromPersistence(_cursor.getInt(_cursorIndexOfIsFromPersistence_2) != 0);
                    _tmpParameters3.setLocation(LocationConverter.toLocation(_cursor.isNull(_cursorIndexOfLocation_3) ? null : _cursor.getString(_cursorIndexOfLocation_3)));
                } else {
                    _tmpParameters3 = null;
                }
                final DriveInfoObject _tmpDrive;
                // The drive info is built when any one of its four columns is non-null. Each of
                // its fields is read null-checked, so a partly filled row yields an object with
                // null members rather than defaults.
                if (!(_cursor.isNull(_cursorIndexOfId_1)
                        && _cursor.isNull(_cursorIndexOfImageFileId)
                        && _cursor.isNull(_cursorIndexOfVideoFileId)
                        && _cursor.isNull(_cursorIndexOfMetadataFileId))) {
                    _tmpDrive = new DriveInfoObject();
                    // The drive object id is boxed, so a null column stays null instead of
                    // becoming 0.
                    _tmpDrive.setId(_cursor.isNull(_cursorIndexOfId_1) ? null : _cursor.getLong(_cursorIndexOfId_1));
                    _tmpDrive.setImageFileId(_cursor.isNull(_cursorIndexOfImageFileId) ? null : _cursor.getString(_cursorIndexOfImageFileId));
                    _tmpDrive.setVideoFileId(_cursor.isNull(_cursorIndexOfVideoFileId) ? null : _cursor.getString(_cursorIndexOfVideoFileId));
                    _tmpDrive.setMetadataFileId(_cursor.isNull(_cursorIndexOfMetadataFileId) ? null : _cursor.getString(_cursorIndexOfMetadataFileId));
                } else {
                    _tmpDrive = null;
                }
                // The nested objects are built first and attached at the end, so the Clip is
                // created only once every column has been read.
                _result = new Clip();
                // The clip id is read as nullable, even though the row was found by id.
                _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
                _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _result.setFileUrl(_cursor.isNull(_cursorIndexOfFileUrl) ? null : _cursor.getString(_cursorIndexOfFileUrl));
                _result.setClipUrl(_cursor.isNull(_cursorIndexOfClipUrl) ? null : _cursor.getString(_cursorIndexOfClipUrl));
                _result.setThumbUrl(_cursor.isNull(_cursorIndexOfThumbUrl) ? null : _cursor.getString(_cursorIndexOfThumbUrl));
                // Like the parameter dates, a null date column is passed on to the converter as
                // null.
                _result.setDate(ConverterUtils.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate)));
                _result.setDateFilePath(_cursor.isNull(_cursorIndexOfDateFilePath) ? null : _cursor.getString(_cursorIndexOfDateFilePath));
                // Image heights, type, mood, activity and viewType are read as plain ints with no
                // null check.
                _result.setDateImageHeight(_cursor.getInt(_cursorIndexOfDateImageHeight));
                _result.setLocation(LocationConverter.toLocation(_cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation)));
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                // Synced, selected, conflicted, favorite, forceSync and inProgress all follow the
                // same rule: non-zero means true.
                _result.setSynced(_cursor.getInt(_cursorIndexOfSynced) != 0);
                // The timestamp is a primitive long, so it has no null state on the object.
                _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                _result.setSelected(_cursor.getInt(_cursorIndexOfSelected) != 0);
                _result.setConflicted(_cursor.getInt(_cursorIndexOfIsConflicted) != 0);
                _result.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
                _result.setLabelFilePath(_cursor.isNull(_cursorIndexOfLabelFilePath) ? null : _cursor.getString(_cursorIndexOfLabelFilePath));
                _result.setLabelImageHeight(_cursor.getInt(_cursorIndexOfLabelImageHeight));
                _result.setMood(_cursor.getInt(_cursorIndexOfMood));
                _result.setActivity(_cursor.getInt(_cursorIndexOfActivity));
                _result.setFavorite(_cursor.getInt(_cursorIndexOfFavorite) != 0);
                _result.setNote(_cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote));
                _result.setForceSync(_cursor.getInt(_cursorIndexOfForceSync) != 0);
                _result.setInProgress(_cursor.getInt(_cursorIndexOfInProgress) != 0);
                _result.setViewType(_cursor.getInt(_cursorIndexOfViewType));
                // Each group may be null independently. For example, par1 can be set while par2
                // and par3 are null.
                _result.setParameters1(_tmpParameters1);
                _result.setParameters2(_tmpParameters2);
                _result.setParameters3(_tmpParameters3);
                _result.setDrive(_tmpDrive);
            } else {
                // No matching row produces null, not an empty Clip.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path, including an exception thrown while mapping, so the cursor is
            // closed even when a converter fails.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the newest clip that already has a clip URL, or null when there is none.
    @Override
    public final Clip getNewest() {
        // Rows with a NULL clip_url are skipped even when they are newer. LIMIT 1 returns at most
        // one row. When several rows share the newest date, SQLite does not define which of them
        // comes back.
        final String _sql = "SELECT clip.* FROM clip WHERE (clip.clip_url IS NOT NULL) ORDER BY clip.date DESC LIMIT 1";
        // The query has no placeholders, so zero bind arguments are declared.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // The cursor is opened before the try, so if opening it fails there is no cursor to close.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // These names must match the clip table's column names exactly, including the par1_,
            // par2_, par3_ and drive_ prefixes. Renaming a column in the table means renaming it
            // here as well.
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
            final int _cursorIndexOfPar1Rotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_rotation");
            final int _cursorIndexOfPar1Orientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_orientation");
            final int _cursorIndexOfPar1Length = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_length");
            final int _cursorIndexOfPar1LengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_length_millis");
            final int _cursorIndexOfPar1Resolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_resolution");
            final int _cursorIndexOfPar1FileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_file_type");
            final int _cursorIndexOfPar1FileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_file_date");
            final int _cursorIndexOfPar1From = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_from");
            final int _cursorIndexOfPar1To = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_to");
            final int _cursorIndexOfPar1Version = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_version");
            final int _cursorIndexOfPar1SourceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_source_file_path");
            final int _cursorIndexOfPar1SourceFileRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_source_file_ratio");
            final int _cursorIndexOfPar1Volume = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_volume");
            final int _cursorIndexOfPar1Edges = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_edges");
            final int _cursorIndexOfPar1PreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_width");
            final int _cursorIndexOfPar1PreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_height");
            final int _cursorIndexOfPar1PreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_x");
            final int _cursorIndexOfPar1PreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_y");
            final int _cursorIndexOfPar1FromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_from_persistence");
            final int _cursorIndexOfPar1Location = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_location");
            final int _cursorIndexOfPar2Rotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_rotation");
            final int _cursorIndexOfPar2Orientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_orientation");
            final int _cursorIndexOfPar2Length = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length");
            final int _cursorIndexOfPar2LengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length_millis");
            final int _cursorIndexOfPar2Resolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_resolution");
            final int _cursorIndexOfPar2FileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_type");
            final int _cursorIndexOfPar2FileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_date");
            final int _cursorIndexOfPar2From = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from");
            final int _cursorIndexOfPar2To = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_to");
            final int _cursorIndexOfPar2Version = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_version");
            final int _cursorIndexOfPar2SourceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_path");
            final int _cursorIndexOfPar2SourceFileRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_ratio");
            final int _cursorIndexOfPar2Volume = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_volume");
            final int _cursorIndexOfPar2Edges = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_edges");
            final int _cursorIndexOfPar2PreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_width");
            final int _cursorIndexOfPar2PreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_height");
            final int _cursorIndexOfPar2PreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_x");
            final int _cursorIndexOfPar2PreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_y");
            final int _cursorIndexOfPar2FromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from_persistence");
            final int _cursorIndexOfPar2Location = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_location");
            final int _cursorIndexOfPar3Rotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_rotation");
            final int _cursorIndexOfPar3Orientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_orientation");
            final int _cursorIndexOfPar3Length = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length");
            final int _cursorIndexOfPar3LengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length_millis");
            final int _cursorIndexOfPar3Resolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_resolution");
            final int _cursorIndexOfPar3FileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_type");
            final int _cursorIndexOfPar3FileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_date");
            final int _cursorIndexOfPar3From = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from");
            final int _cursorIndexOfPar3To = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_to");
            final int _cursorIndexOfPar3Version = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_version");
            final int _cursorIndexOfPar3SourceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_path");
            final int _cursorIndexOfPar3SourceFileRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_ratio");
            final int _cursorIndexOfPar3Volume = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_volume");
            final int _cursorIndexOfPar3Edges = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_edges");
            final int _cursorIndexOfPar3PreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_width");
            final int _cursorIndexOfPar3PreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_height");
            final int _cursorIndexOfPar3PreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_x");
            final int _cursorIndexOfPar3PreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_y");
            final int _cursorIndexOfPar3FromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from_persistence");
            final int _cursorIndexOfPar3Location = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_location");
            final int _cursorIndexOfDriveObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
            final int _cursorIndexOfDriveImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
            final int _cursorIndexOfDriveVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
            final int _cursorIndexOfDriveMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
            final Clip _result;
            // moveToFirst is false only for an empty result, which yields null below. Because of
            // LIMIT 1, there is never a second row to read.
            if (_cursor.moveToFirst()) {
                final FFmpegClipParameters _tmpParameters1;
                // The first parameter group is null only when all twenty of its columns are NULL.
                // If even one is set, an object is built and every other par1_ column is read too.
                // Primitive fields whose column is NULL then take whatever getInt or getFloat
                // returns for NULL instead of staying unset.
                if (_cursor.isNull(_cursorIndexOfPar1Rotation) && _cursor.isNull(_cursorIndexOfPar1Orientation) && _cursor.isNull(_cursorIndexOfPar1Length) && _cursor.isNull(_cursorIndexOfPar1LengthMillis) && _cursor.isNull(_cursorIndexOfPar1Resolution) && _cursor.isNull(_cursorIndexOfPar1FileType) && _cursor.isNull(_cursorIndexOfPar1FileDate) && _cursor.isNull(_cursorIndexOfPar1From) && _cursor.isNull(_cursorIndexOfPar1To) && _cursor.isNull(_cursorIndexOfPar1Version) && _cursor.isNull(_cursorIndexOfPar1SourceFilePath) && _cursor.isNull(_cursorIndexOfPar1SourceFileRatio) && _cursor.isNull(_cursorIndexOfPar1Volume) && _cursor.isNull(_cursorIndexOfPar1Edges) && _cursor.isNull(_cursorIndexOfPar1PreviewWidth) && _cursor.isNull(_cursorIndexOfPar1PreviewHeight) && _cursor.isNull(_cursorIndexOfPar1PreviewX) && _cursor.isNull(_cursorIndexOfPar1PreviewY) && _cursor.isNull(_cursorIndexOfPar1FromPersistence) && _cursor.isNull(_cursorIndexOfPar1Location)) {
                    _tmpParameters1 = null;
                } else {
                    _tmpParameters1 = new FFmpegClipParameters();
                    _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfPar1Rotation));
                    _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfPar1Orientation));
                    _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfPar1Length));
                    _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfPar1LengthMillis));
                    _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfPar1Resolution));
                    _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfPar1FileType));
                    // The file date goes through a boxed Long, so a NULL column reaches
                    // ConverterUtils.toDate as null rather than as 0.
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfPar1FileDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfPar1FileDate);
                    }
                    _tmpParameters1.setFileDate(ConverterUtils.toDate(_tmp));
                    _tmpParameters1.setFrom(_cursor.getFloat(_cursorIndexOfPar1From));
                    _tmpParameters1.setTo(_cursor.getFloat(_cursorIndexOfPar1To));
                    _tmpParameters1.setVersion(_cursor.getInt(_cursorIndexOfPar1Version));
                    // Text columns are checked for NULL first, so a missing path stays null
                    // instead of depending on what getString does with NULL.
                    final String _tmpSourceFilePath;
                    if (_cursor.isNull(_cursorIndexOfPar1SourceFilePath)) {
                        _tmpSourceFilePath = null;
                    } else {
                        _tmpSourceFilePath = _cursor.getString(_cursorIndexOfPar1SourceFilePath);
                    }
                    _tmpParameters1.setSourceFilePath(_tmpSourceFilePath);
                    _tmpParameters1.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfPar1SourceFileRatio));
                    _tmpParameters1.setVolume(_cursor.getFloat(_cursorIndexOfPar1Volume));
                    final String _tmpEdges;
                    if (_cursor.isNull(_cursorIndexOfPar1Edges)) {
                        _tmpEdges = null;
                    } else {
                        _tmpEdges = _cursor.getString(_cursorIndexOfPar1Edges);
                    }
                    _tmpParameters1.setEdges(_tmpEdges);
                    _tmpParameters1.previewWidth = _cursor.getInt(_cursorIndexOfPar1PreviewWidth);
                    _tmpParameters1.previewHeight = _cursor.getInt(_cursorIndexOfPar1PreviewHeight);
                    _tmpParameters1.previewX = _cursor.getInt(_cursorIndexOfPar1PreviewX);
                    _tmpParameters1.previewY = _cursor.getInt(_cursorIndexOfPar1PreviewY);
                    final boolean _tmpFromPersistence;
                    // Booleans are stored as integers. Any nonzero value reads as true, so 1, 2 or
                    // -1 all give true and only 0 gives false. A NULL here is not checked
                    // separately.
                    _tmpFromPersistence = _cursor.getInt(_cursorIndexOfPar1FromPersistence) != 0;
                    _tmpParameters1.setFromPersistence(_tmpFromPersistence);
                    final String _tmpVFL_LOC;
                    // A NULL location column is passed on to LocationConverter.toLocation as null.
                    if (_cursor.isNull(_cursorIndexOfPar1Location)) {
                        _tmpVFL_LOC = null;
                    } else {
                        _tmpVFL_LOC = _cursor.getString(_cursorIndexOfPar1Location);
                    }
                    _tmpParameters1.setLocation(LocationConverter.toLocation(_tmpVFL_LOC));
                }
                final FFmpegClipParameters _tmpParameters2;
                // The second group follows the same rule as the first. It is null only when every
                // one of its twenty par2_ columns is NULL; otherwise all of them are read, and
                // NULL primitives are not told apart from stored values.
                if (_cursor.isNull(_cursorIndexOfPar2Rotation) && _cursor.isNull(_cursorIndexOfPar2Orientation) && _cursor.isNull(_cursorIndexOfPar2Length) && _cursor.isNull(_cursorIndexOfPar2LengthMillis) && _cursor.isNull(_cursorIndexOfPar2Resolution) && _cursor.isNull(_cursorIndexOfPar2FileType) && _cursor.isNull(_cursorIndexOfPar2FileDate) && _cursor.isNull(_cursorIndexOfPar2From) && _cursor.isNull(_cursorIndexOfPar2To) && _cursor.isNull(_cursorIndexOfPar2Version) && _cursor.isNull(_cursorIndexOfPar2SourceFilePath) && _cursor.isNull(_cursorIndexOfPar2SourceFileRatio) && _cursor.isNull(_cursorIndexOfPar2Volume) && _cursor.isNull(_cursorIndexOfPar2Edges) && _cursor.isNull(_cursorIndexOfPar2PreviewWidth) && _cursor.isNull(_cursorIndexOfPar2PreviewHeight) && _cursor.isNull(_cursorIndexOfPar2PreviewX) && _cursor.isNull(_cursorIndexOfPar2PreviewY) && _cursor.isNull(_cursorIndexOfPar2FromPersistence) && _cursor.isNull(_cursorIndexOfPar2Location)) {
                    _tmpParameters2 = null;
                } else {
                    _tmpParameters2 = new FFmpegClipParameters();
                    _tmpParameters2.setRotation(_cursor.getInt(_cursorIndexOfPar2Rotation));
                    _tmpParameters2.setOrientation(_cursor.getInt(_cursorIndexOfPar2Orientation));
                    _tmpParameters2.setLength(_cursor.getInt(_cursorIndexOfPar2Length));
                    _tmpParameters2.setLengthMillis(_cursor.getInt(_cursorIndexOfPar2LengthMillis));
                    _tmpParameters2.setResolution(_cursor.getInt(_cursorIndexOfPar2Resolution));
                    _tmpParameters2.setFileType(_cursor.getInt(_cursorIndexOfPar2FileType));
                    // Same boxing as for the first group, so a NULL par2_file_date reaches the
                    // converter as null.
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfPar2FileDate)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfPar2FileDate);
                    }
                    _tmpParameters2.setFileDate(ConverterUtils.toDate(_tmp_1));
                    _tmpParameters2.setFrom(_cursor.getFloat(_cursorIndexOfPar2From));
                    _tmpParameters2.setTo(_cursor.getFloat(_cursorIndexOfPar2To));
                    _tmpParameters2.setVersion(_cursor.getInt(_cursorIndexOfPar2Version));
                    final String _tmpSourceFilePath_1;
                    if (_cursor.isNull(_cursorIndexOfPar2SourceFilePath)) {
                        _tmpSourceFilePath_1 = null;
                    } else {
                        _tmpSourceFilePath_1 = _cursor.getString(_cursorIndexOfPar2SourceFilePath);
                    }
                    _tmpParameters2.setSourceFilePath(_tmpSourceFilePath_1);
                    _tmpParameters2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfPar2SourceFileRatio));
                    _tmpParameters2.setVolume(_cursor.getFloat(_cursorIndexOfPar2Volume));
                    final String _tmpEdges_1;
                    if (_cursor.isNull(_cursorIndexOfPar2Edges)) {
                        _tmpEdges_1 = null;
                    } else {
                        _tmpEdges_1 = _cursor.getString(_cursorIndexOfPar2Edges);
                    }
                    _tmpParameters2.setEdges(_tmpEdges_1);
                    _tmpParameters2.previewWidth = _cursor.getInt(_cursorIndexOfPar2PreviewWidth);
                    _tmpParameters2.previewHeight = _cursor.getInt(_cursorIndexOfPar2PreviewHeight);
                    _tmpParameters2.previewX = _cursor.getInt(_cursorIndexOfPar2PreviewX);
                    _tmpParameters2.previewY = _cursor.getInt(_cursorIndexOfPar2PreviewY);
                    final boolean _tmpFromPersistence_1;
                    _tmpFromPersistence_1 = _cursor.getInt(_cursorIndexOfPar2FromPersistence) != 0;
                    _tmpParameters2.setFromPersistence(_tmpFromPersistence_1);
                    final String _tmpVFL_LOC_1;
                    if (_cursor.isNull(_cursorIndexOfPar2Location)) {
                        _tmpVFL_LOC_1 = null;
                    } else {
                        _tmpVFL_LOC_1 = _cursor.getString(_cursorIndexOfPar2Location);
                    }
                    _tmpParameters2.setLocation(LocationConverter.toLocation(_tmpVFL_LOC_1));
                }
                final FFmpegClipParameters _tmpParameters3;
                // The third group follows the same all-NULL rule. Each of the three groups is
                // decided on its own, so for example the first can be null while the third is
                // built.
                if (_cursor.isNull(_cursorIndexOfPar3Rotation) && _cursor.isNull(_cursorIndexOfPar3Orientation) && _cursor.isNull(_cursorIndexOfPar3Length) && _cursor.isNull(_cursorIndexOfPar3LengthMillis) && _cursor.isNull(_cursorIndexOfPar3Resolution) && _cursor.isNull(_cursorIndexOfPar3FileType) && _cursor.isNull(_cursorIndexOfPar3FileDate) && _cursor.isNull(_cursorIndexOfPar3From) && _cursor.isNull(_cursorIndexOfPar3To) && _cursor.isNull(_cursorIndexOfPar3Version) && _cursor.isNull(_cursorIndexOfPar3SourceFilePath) && _cursor.isNull(_cursorIndexOfPar3SourceFileRatio) && _cursor.isNull(_cursorIndexOfPar3Volume) && _cursor.isNull(_cursorIndexOfPar3Edges) && _cursor.isNull(_cursorIndexOfPar3PreviewWidth) && _cursor.isNull(_cursorIndexOfPar3PreviewHeight) && _cursor.isNull(_cursorIndexOfPar3PreviewX) && _cursor.isNull(_cursorIndexOfPar3PreviewY) && _cursor.isNull(_cursorIndexOfPar3FromPersistence) && _cursor.isNull(_cursorIndexOfPar3Location)) {
                    _tmpParameters3 = null;
                } else {
                    _tmpParameters3 = new FFmpegClipParameters();
                    _tmpParameters3.setRotation(_cursor.getInt(_cursorIndexOfPar3Rotation));
                    _tmpParameters3.setOrientation(_cursor.getInt(_cursorIndexOfPar3Orientation));
                    _tmpParameters3.setLength(_cursor.getInt(_cursorIndexOfPar3Length));
                    _tmpParameters3.setLengthMillis(_cursor.getInt(_cursorIndexOfPar3LengthMillis));
                    _tmpParameters3.setResolution(_cursor.getInt(_cursorIndexOfPar3Resolution));
                    _tmpParameters3.setFileType(_cursor.getInt(_cursorIndexOfPar3FileType));
                    // Same boxing as for the other groups, so a NULL par3_file_date reaches the
                    // converter as null.
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfPar3FileDate)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfPar3FileDate);
                    }
                    _tmpParameters3.setFileDate(ConverterUtils.toDate(_tmp_2));
                    _tmpParameters3.setFrom(_cursor.getFloat(_cursorIndexOfPar3From));
                    _tmpParameters3.setTo(_cursor.getFloat(_cursorIndexOfPar3To));
                    _tmpParameters3.setVersion(_cursor.getInt(_cursorIndexOfPar3Version));
                    final String _tmpSourceFilePath_2;
                    if (_cursor.isNull(_cursorIndexOfPar3SourceFilePath)) {
                        _tmpSourceFilePath_2 = null;
                    } else {
                        _tmpSourceFilePath_2 = _cursor.getString(_cursorIndexOfPar3SourceFilePath);
                    }
                    _tmpParameters3.setSourceFilePath(_tmpSourceFilePath_2);
                    _tmpParameters3.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfPar3SourceFileRatio));
                    _tmpParameters3.setVolume(_cursor.getFloat(_cursorIndexOfPar3Volume));
                    final String _tmpEdges_2;
                    if (_cursor.isNull(_cursorIndexOfPar3Edges)) {
                        _tmpEdges_2 = null;
                    } else {
                        _tmpEdges_2 = _cursor.getString(_cursorIndexOfPar3Edges);
                    }
                    _tmpParameters3.setEdges(_tmpEdges_2);
                    _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPar3PreviewWidth);
                    _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPar3PreviewHeight);
                    _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPar3PreviewX);
                    _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPar3PreviewY);
                    final boolean _tmpFromPersistence_2;
                    _tmpFromPersistence_2 = _cursor.getInt(_cursorIndexOfPar3FromPersistence) != 0;
                    _tmpParameters3.setFromPersistence(_tmpFromPersistence_2);
                    final String _tmpVFL_LOC_2;
                    if (_cursor.isNull(_cursorIndexOfPar3Location)) {
                        _tmpVFL_LOC_2 = null;
                    } else {
                        _tmpVFL_LOC_2 = _cursor.getString(_cursorIndexOfPar3Location);
                    }
                    _tmpParameters3.setLocation(LocationConverter.toLocation(_tmpVFL_LOC_2));
                }
                final DriveInfoObject _tmpDrive;
                // The drive object is null only when all four drive_ columns are NULL. Otherwise
                // each field keeps its own NULL, so a non-null drive object can still have a null
                // id or null file ids.
                if (_cursor.isNull(_cursorIndexOfDriveObjectId) && _cursor.isNull(_cursorIndexOfDriveImageFileId) && _cursor.isNull(_cursorIndexOfDriveVideoFileId) && _cursor.isNull(_cursorIndexOfDriveMetadataFileId)) {
                    _tmpDrive = null;
                } else {
                    _tmpDrive = new DriveInfoObject();
                    // The drive id is boxed, so a NULL drive_object_id stays null instead of
                    // becoming 0.
                    final Long _tmpId;
                    if (_cursor.isNull(_cursorIndexOfDriveObjectId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfDriveObjectId);
                    }
                    _tmpDrive.setId(_tmpId);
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
                // Once a row exists the clip itself is always built; only its embedded groups and
                // nullable fields can be null.
                _result = new Clip();
                // The clip id is boxed, so a NULL id column gives a null id rather than 0.
                final Long _tmpId_1;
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
                // The date can be NULL even though rows are ordered by it. SQLite sorts NULL below
                // every value, so in this descending order such rows come last. A clip with a NULL
                // date is returned only when no clip with a clip URL has a date.
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
                }
                _result.setDate(ConverterUtils.toDate(_tmp_3));
                final String _tmpDateFilePath;
                if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
                    _tmpDateFilePath = null;
                } else {
                    _tmpDateFilePath = _cursor.getString(_cursorIndexOfDateFilePath);
                }
                _result.setDateFilePath(_tmpDateFilePath);
                // Integer columns such as date_image_height are read without a NULL check, unlike
                // the text and date columns around them.
                final int _tmpDateImageHeight;
                _tmpDateImageHeight = _cursor.getInt(_cursorIndexOfDateImageHeight);
                _result.setDateImageHeight(_tmpDateImageHeight);
                // The clip's own location uses the same converter as the parameter groups, with
                // NULL passed through as null.
                final String _tmpVFL_LOC_3;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpVFL_LOC_3 = null;
                } else {
                    _tmpVFL_LOC_3 = _cursor.getString(_cursorIndexOfLocation);
                }
                _result.setLocation(LocationConverter.toLocation(_tmpVFL_LOC_3));
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final boolean _tmpSynced;
                _tmpSynced = _cursor.getInt(_cursorIndexOfSynced) != 0;
                _result.setSynced(_tmpSynced);
                // The timestamp is a primitive long, so a NULL in this column is not told apart
                // from a stored value. This differs from the date column above, which keeps NULL
                // as null.
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result.setTimestamp(_tmpTimestamp);
                final boolean _tmpSelected;
                _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                _result.setSelected(_tmpSelected);
                final boolean _tmpConflicted;
                _tmpConflicted = _cursor.getInt(_cursorIndexOfConflicted) != 0;
                _result.setConflicted(_tmpConflicted);
                // Label, label file path and note are nullable text and stay null when their
                // columns are NULL.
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
                _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
                _result.setFavorite(_tmpFavorite);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _result.setNote(_tmpNote);
                final boolean _tmpForceSync;
                _tmpForceSync = _cursor.getInt(_cursorIndexOfForceSync) != 0;
                _result.setForceSync(_tmpForceSync);
                final boolean _tmpInProgress;
                _tmpInProgress = _cursor.getInt(_cursorIndexOfInProgress) != 0;
                _result.setInProgress(_tmpInProgress);
                final int _tmpViewType;
                _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
                _result.setViewType(_tmpViewType);
                // The embedded groups built earlier are attached last. Each one may be null
                // independently of the others and of the clip's own fields.
                _result.setParameters1(_tmpParameters1);
                _result.setParameters2(_tmpParameters2);
                _result.setParameters3(_tmpParameters3);
                _result.setDrive(_tmpDrive);
            } else {
                // Reached when no row has a non-NULL clip_url, including when the table is empty.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path, including exceptions thrown by the converters or the setters, so
            // the cursor is never left open after this method returns.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The argument is compared with the drive file id columns, not with any path column. Returns
     * the first matching clip with its parameter and drive objects filled in, or null when nothing
     * matches.
     */
    @Override
    public final Clip getByPath(final String fileId) {
        // Matches the given id against any of the three drive file id columns, but only on rows
        // that have a drive_object_id. A clip whose drive file ids are set while its object id is
        // null is never found by this query.
        final String _sql = "SELECT clip.* FROM clip WHERE (clip.drive_object_id IS NOT NULL AND (clip.drive_image_file_id = ? OR clip.drive_video_file_id = ? OR clip.drive_metadata_file_id = ?))";
        // The 3 is the placeholder count and must equal the number of question marks in _sql.
        // Adding or removing a column in the OR list means changing this count and the bindings
        // below together.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // The same value fills all three placeholders, one per file id column. A null fileId is
        // bound as SQL NULL, and "= NULL" is never true in SQL, so a null argument always yields
        // no row and the method returns null.
        if (fileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileId);
        }
        _argIndex = 2;
        if (fileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileId);
        }
        _argIndex = 3;
        if (fileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Each index below pairs with one column name of the clip table. The par1, par2 and
            // par3 prefixes select which of the three parameter objects a column feeds, and the
            // _1, _2 and _3 suffixes follow the same grouping.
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
            // The _1 suffix marks a second id column. This one is drive_object_id and feeds
            // DriveInfoObject.setId. The clip's own id is read through _cursorIndexOfId.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
            final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
            final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
            final int _cursorIndexOfMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
            final Clip _result;
            // Only the first row is mapped. The query has no ORDER BY, so when the same file id
            // appears on several clips, SQLite decides which clip comes back.
            if (_cursor.moveToFirst()) {
                // An embedded object stays null when all of its columns are null.
                final FFmpegClipParameters _tmpParameters1;
                // A single non-null column in the par1 group is enough to build the whole object.
                // The remaining par1 columns are then read even when they are null.
                if (!_cursor.isNull(_cursorIndexOfRotation)
                        || !_cursor.isNull(_cursorIndexOfOrientation)
                        || !_cursor.isNull(_cursorIndexOfLength)
                        || !_cursor.isNull(_cursorIndexOfLengthMillis)
                        || !_cursor.isNull(_cursorIndexOfResolution)
                        || !_cursor.isNull(_cursorIndexOfFileType)
                        || !_cursor.isNull(_cursorIndexOfFileDate)
                        || !_cursor.isNull(_cursorIndexOfFrom)
                        || !_cursor.isNull(_cursorIndexOfTo)
                        || !_cursor.isNull(_cursorIndexOfVersion)
                        || !_cursor.isNull(_cursorIndexOfSourceFilePath)
                        || !_cursor.isNull(_cursorIndexOfSourceFileRatio)
                        || !_cursor.isNull(_cursorIndexOfVolume)
                        || !_cursor.isNull(_cursorIndexOfEdges)
                        || !_cursor.isNull(_cursorIndexOfPreviewWidth)
                        || !_cursor.isNull(_cursorIndexOfPreviewHeight)
                        || !_cursor.isNull(_cursorIndexOfPreviewX)
                        || !_cursor.isNull(_cursorIndexOfPreviewY)
                        || !_cursor.isNull(_cursorIndexOfFromPersistence)
                        || !_cursor.isNull(_cursorIndexOfLocation_1)) {
                    _tmpParameters1 = new FFmpegClipParameters();
                    // The int and float fields are read without a null check, unlike the String
                    // and Long fields below. A null in one of them therefore reaches the object as
                    // a number, never as null.
                    _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfRotation));
                    _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfOrientation));
                    _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfLength));
                    _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis));
                    _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfResolution));
                    _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfFileType));
                    // The explicit check keeps a missing file date as null before conversion.
                    // getLong returns a primitive, so reading it directly would turn a missing
                    // date into a number.
                    final Long _tmp;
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
                    // The source file path keeps null when the column is null, so consumers of the
                    // parameters must allow a null path.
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
                    // The preview fields are assigned directly rather than through setters, so no
                    // setter logic on FFmpegClipParameters runs for them.
                    _tmpParameters1.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                    _tmpParameters1.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                    _tmpParameters1.previewX = _cursor.getInt(_cursorIndexOfPreviewX);
                    _tmpParameters1.previewY = _cursor.getInt(_cursorIndexOfPreviewY);
                    final boolean _tmp_3;
                    // Booleans are stored as integers. Any nonzero value reads as true, and only 0
                    // reads as false.
                    _tmp_3 = _cursor.getInt(_cursorIndexOfFromPersistence) != 0;
                    _tmpParameters1.setFromPersistence(_tmp_3);
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfLocation_1)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfLocation_1);
                    }
                    // The location is stored as a string column and converted into an object here.
                    // A null column passes null to the converter.
                    _tmpParameters1.setLocation(LocationConverter.toLocation(_tmp_4));
                } else {
                    _tmpParameters1 = null;
                }
                final FFmpegClipParameters _tmpParameters2;
                // The par2 columns follow the same rule as par1. The three groups are tested
                // independently, so parameters2 can be present while parameters1 or parameters3 is
                // null.
                if (!_cursor.isNull(_cursorIndexOfRotation_1)
                        || !_cursor.isNull(_cursorIndexOfOrientation_1)
                        || !_cursor.isNull(_cursorIndexOfLength_1)
                        || !_cursor.isNull(_cursorIndexOfLengthMillis_1)
                        || !_cursor.isNull(_cursorIndexOfResolution_1)
                        || !_cursor.isNull(_cursorIndexOfFileType_1)
                        || !_cursor.isNull(_cursorIndexOfFileDate_1)
                        || !_cursor.isNull(_cursorIndexOfFrom_1)
                        || !_cursor.isNull(_cursorIndexOfTo_1)
                        || !_cursor.isNull(_cursorIndexOfVersion_1)
                        || !_cursor.isNull(_cursorIndexOfSourceFilePath_1)
                        || !_cursor.isNull(_cursorIndexOfSourceFileRatio_1)
                        || !_cursor.isNull(_cursorIndexOfVolume_1)
                        || !_cursor.isNull(_cursorIndexOfEdges_1)
                        || !_cursor.isNull(_cursorIndexOfPreviewWidth_1)
                        || !_cursor.isNull(_cursorIndexOfPreviewHeight_1)
                        || !_cursor.isNull(_cursorIndexOfPreviewX_1)
                        || !_cursor.isNull(_cursorIndexOfPreviewY_1)
                        || !_cursor.isNull(_cursorIndexOfFromPersistence_1)
                        || !_cursor.isNull(_cursorIndexOfLocation_2)) {
                    _tmpParameters2 = new FFmpegClipParameters();
                    _tmpParameters2.setRotation(_cursor.getInt(_cursorIndexOfRotation_1));
                    _tmpParameters2.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_1));
                    _tmpParameters2.setLength(_cursor.getInt(_cursorIndexOfLength_1));
                    _tmpParameters2.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_1));
                    _tmpParameters2.setResolution(_cursor.getInt(_cursorIndexOfResolution_1));
                    _tmpParameters2.setFileType(_cursor.getInt(_cursorIndexOfFileType_1));
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfFileDate_1)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfFileDate_1);
                    }
                    _tmpParameters2.setFileDate(ConverterUtils.toDate(_tmp_5));
                    _tmpParameters2.setFrom(_cursor.getFloat(_cursorIndexOfFrom_1));
                    _tmpParameters2.setTo(_cursor.getFloat(_cursorIndexOfTo_1));
                    _tmpParameters2.setVersion(_cursor.getInt(_cursorIndexOfVersion_1));
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfSourceFilePath_1)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfSourceFilePath_1);
                    }
                    _tmpParameters2.setSourceFilePath(_tmp_6);
                    _tmpParameters2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_1));
                    _tmpParameters2.setVolume(_cursor.getFloat(_cursorIndexOfVolume_1));
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfEdges_1)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfEdges_1);
                    }
                    _tmpParameters2.setEdges(_tmp_7);
                    _tmpParameters2.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_1);
                    _tmpParameters2.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_1);
                    _tmpParameters2.previewX = _cursor.getInt(_cursorIndexOfPreviewX_1);
                    _tmpParameters2.previewY = _cursor.getInt(_cursorIndexOfPreviewY_1);
                    final boolean _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfFromPersistence_1) != 0;
                    _tmpParameters2.setFromPersistence(_tmp_8);
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfLocation_2)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfLocation_2);
                    }
                    _tmpParameters2.setLocation(LocationConverter.toLocation(_tmp_9));
                } else {
                    _tmpParameters2 = null;
                }
                final FFmpegClipParameters _tmpParameters3;
                // The par3 columns follow the same rule. An all-null par3 group leaves parameters3
                // null on the clip.
                if (!_cursor.isNull(_cursorIndexOfRotation_2)
                        || !_cursor.isNull(_cursorIndexOfOrientation_2)
                        || !_cursor.isNull(_cursorIndexOfLength_2)
                        || !_cursor.isNull(_cursorIndexOfLengthMillis_2)
                        || !_cursor.isNull(_cursorIndexOfResolution_2)
                        || !_cursor.isNull(_cursorIndexOfFileType_2)
                        || !_cursor.isNull(_cursorIndexOfFileDate_2)
                        || !_cursor.isNull(_cursorIndexOfFrom_2)
                        || !_cursor.isNull(_cursorIndexOfTo_2)
                        || !_cursor.isNull(_cursorIndexOfVersion_2)
                        || !_cursor.isNull(_cursorIndexOfSourceFilePath_2)
                        || !_cursor.isNull(_cursorIndexOfSourceFileRatio_2)
                        || !_cursor.isNull(_cursorIndexOfVolume_2)
                        || !_cursor.isNull(_cursorIndexOfEdges_2)
                        || !_cursor.isNull(_cursorIndexOfPreviewWidth_2)
                        || !_cursor.isNull(_cursorIndexOfPreviewHeight_2)
                        || !_cursor.isNull(_cursorIndexOfPreviewX_2)
                        || !_cursor.isNull(_cursorIndexOfPreviewY_2)
                        || !_cursor.isNull(_cursorIndexOfFromPersistence_2)
                        || !_cursor.isNull(_cursorIndexOfLocation_3)) {
                    _tmpParameters3 = new FFmpegClipParameters();
                    _tmpParameters3.setRotation(_cursor.getInt(_cursorIndexOfRotation_2));
                    _tmpParameters3.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_2));
                    _tmpParameters3.setLength(_cursor.getInt(_cursorIndexOfLength_2));
                    _tmpParameters3.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_2));
                    _tmpParameters3.setResolution(_cursor.getInt(_cursorIndexOfResolution_2));
                    _tmpParameters3.setFileType(_cursor.getInt(_cursorIndexOfFileType_2));
                    final Long _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfFileDate_2)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getLong(_cursorIndexOfFileDate_2);
                    }
                    _tmpParameters3.setFileDate(ConverterUtils.toDate(_tmp_10));
                    _tmpParameters3.setFrom(_cursor.getFloat(_cursorIndexOfFrom_2));
                    _tmpParameters3.setTo(_cursor.getFloat(_cursorIndexOfTo_2));
                    _tmpParameters3.setVersion(_cursor.getInt(_cursorIndexOfVersion_2));
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfSourceFilePath_2)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfSourceFilePath_2);
                    }
                    _tmpParameters3.setSourceFilePath(_tmp_11);
                    _tmpParameters3.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_2));
                    _tmpParameters3.setVolume(_cursor.getFloat(_cursorIndexOfVolume_2));
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfEdges_2)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfEdges_2);
                    }
                    _tmpParameters3.setEdges(_tmp_12);
                    _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_2);
                    _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_2);
                    _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPreviewX_2);
                    _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPreviewY_2);
                    final boolean _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfFromPersistence_2) != 0;
                    _tmpParameters3.setFromPersistence(_tmp_13);
                    final String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfLocation_3)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfLocation_3);
                    }
                    _tmpParameters3.setLocation(LocationConverter.toLocation(_tmp_14));
                } else {
                    _tmpParameters3 = null;
                }
                final DriveInfoObject _tmpDrive;
                // The WHERE clause requires drive_object_id to be non-null, so this test always
                // passes for a returned row. Every clip from this method therefore carries a
                // DriveInfoObject.
                if (!_cursor.isNull(_cursorIndexOfId_1)
                        || !_cursor.isNull(_cursorIndexOfImageFileId)
                        || !_cursor.isNull(_cursorIndexOfVideoFileId)
                        || !_cursor.isNull(_cursorIndexOfMetadataFileId)) {
                    _tmpDrive = new DriveInfoObject();
                    final Long _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getLong(_cursorIndexOfId_1);
                    }
                    // Within this query the drive object id is never null. At least one of the
                    // three file ids below equals fileId; the other two may still be null.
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
                // The Clip is created only after all embedded objects are built, and they are
                // attached at the end. A group whose columns are all null leaves that slot null.
                _result = new Clip();
                final Long _tmp_19;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getLong(_cursorIndexOfId);
                }
                // The id is read as a nullable Long, so a row without an id produces a Clip whose
                // id is null rather than 0.
                _result.setId(_tmp_19);
                final String _tmp_20;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmp_20);
                final String _tmp_21;
                if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor.getString(_cursorIndexOfFileUrl);
                }
                _result.setFileUrl(_tmp_21);
                final String _tmp_22;
                if (_cursor.isNull(_cursorIndexOfClipUrl)) {
                    _tmp_22 = null;
                } else {
                    _tmp_22 = _cursor.getString(_cursorIndexOfClipUrl);
                }
                _result.setClipUrl(_tmp_22);
                final String _tmp_23;
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    _tmp_23 = null;
                } else {
                    _tmp_23 = _cursor.getString(_cursorIndexOfThumbUrl);
                }
                _result.setThumbUrl(_tmp_23);
                final Long _tmp_24;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_24 = null;
                } else {
                    _tmp_24 = _cursor.getLong(_cursorIndexOfDate);
                }
                // The date uses the same null-preserving conversion as the file dates, so a null
                // date column reaches ConverterUtils.toDate as null.
                _result.setDate(ConverterUtils.toDate(_tmp_24));
                final String _tmp_25;
                if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
                    _tmp_25 = null;
                } else {
                    _tmp_25 = _cursor.getString(_cursorIndexOfDateFilePath);
                }
                _result.setDateFilePath(_tmp_25);
                // dateImageHeight and labelImageHeight are plain ints read without a null check.
                // Their paired file paths keep null.
                _result.setDateImageHeight(_cursor.getInt(_cursorIndexOfDateImageHeight));
                final String _tmp_26;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp_26 = null;
                } else {
                    _tmp_26 = _cursor.getString(_cursorIndexOfLocation);
                }
                _result.setLocation(LocationConverter.toLocation(_tmp_26));
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                final boolean _tmp_27;
                _tmp_27 = _cursor.getInt(_cursorIndexOfSynced) != 0;
                _result.setSynced(_tmp_27);
                // The timestamp is read as a primitive long with no null check, unlike the date
                // above.
                _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                final boolean _tmp_28;
                _tmp_28 = _cursor.getInt(_cursorIndexOfSelected) != 0;
                _result.setSelected(_tmp_28);
                final boolean _tmp_29;
                _tmp_29 = _cursor.getInt(_cursorIndexOfConflicted) != 0;
                _result.setConflicted(_tmp_29);
                final String _tmp_30;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmp_30 = null;
                } else {
                    _tmp_30 = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmp_30);
                final String _tmp_31;
                if (_cursor.isNull(_cursorIndexOfLabelFilePath)) {
                    _tmp_31 = null;
                } else {
                    _tmp_31 = _cursor.getString(_cursorIndexOfLabelFilePath);
                }
                _result.setLabelFilePath(_tmp_31);
                _result.setLabelImageHeight(_cursor.getInt(_cursorIndexOfLabelImageHeight));
                _result.setMood(_cursor.getInt(_cursorIndexOfMood));
                _result.setActivity(_cursor.getInt(_cursorIndexOfActivity));
                final boolean _tmp_32;
                _tmp_32 = _cursor.getInt(_cursorIndexOfFavorite) != 0;
                _result.setFavorite(_tmp_32);
                final String _tmp_33;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmp_33 = null;
                } else {
                    _tmp_33 = _cursor.getString(_cursorIndexOfNote);
                }
                _result.setNote(_tmp_33);
                final boolean _tmp_34;
                _tmp_34 = _cursor.getInt(_cursorIndexOfForceSync) != 0;
                _result.setForceSync(_tmp_34);
                final boolean _tmp_35;
                _tmp_35 = _cursor.getInt(_cursorIndexOfInProgress) != 0;
                _result.setInProgress(_tmp_35);
                _result.setViewType(_cursor.getInt(_cursorIndexOfViewType));
                _result.setParameters1(_tmpParameters1);
                _result.setParameters2(_tmpParameters2);
                _result.setParameters3(_tmpParameters3);
                _result.setDrive(_tmpDrive);
            } else {
                // No matching row gives null rather than an empty Clip, so callers must handle a
                // null return.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  @Override
  public final List<Clip> getAllUnsorted() {
    // The query fixes the order: oldest date first. In SQLite ascending order, rows with a NULL
    // date come before all others.
    final String _sql = "SELECT * FROM clip ORDER BY clip.date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Column indexes are looked up by name once per query instead of once per row. This makes
      // the mapping independent of the column order that SELECT * returns.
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
      final int _cursorIndexOfPar1Rotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_rotation");
      final int _cursorIndexOfPar1Orientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_orientation");
      final int _cursorIndexOfPar1Length = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_length");
      final int _cursorIndexOfPar1LengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_length_millis");
      final int _cursorIndexOfPar1Resolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_resolution");
      final int _cursorIndexOfPar1FileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_file_type");
      final int _cursorIndexOfPar1FileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_file_date");
      final int _cursorIndexOfPar1From = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_from");
      final int _cursorIndexOfPar1To = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_to");
      final int _cursorIndexOfPar1Version = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_version");
      final int _cursorIndexOfPar1SourceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_source_file_path");
      final int _cursorIndexOfPar1SourceFileRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_source_file_ratio");
      final int _cursorIndexOfPar1Volume = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_volume");
      final int _cursorIndexOfPar1Edges = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_edges");
      final int _cursorIndexOfPar1PreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_width");
      final int _cursorIndexOfPar1PreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_height");
      final int _cursorIndexOfPar1PreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_x");
      final int _cursorIndexOfPar1PreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_y");
      final int _cursorIndexOfPar1FromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_from_persistence");
      final int _cursorIndexOfPar1Location = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_location");
      final int _cursorIndexOfPar2Rotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_rotation");
      final int _cursorIndexOfPar2Orientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_orientation");
      final int _cursorIndexOfPar2Length = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length");
      final int _cursorIndexOfPar2LengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length_millis");
      final int _cursorIndexOfPar2Resolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_resolution");
      final int _cursorIndexOfPar2FileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_type");
      final int _cursorIndexOfPar2FileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_date");
      final int _cursorIndexOfPar2From = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from");
      final int _cursorIndexOfPar2To = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_to");
      final int _cursorIndexOfPar2Version = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_version");
      final int _cursorIndexOfPar2SourceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_path");
      final int _cursorIndexOfPar2SourceFileRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_ratio");
      final int _cursorIndexOfPar2Volume = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_volume");
      final int _cursorIndexOfPar2Edges = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_edges");
      final int _cursorIndexOfPar2PreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_width");
      final int _cursorIndexOfPar2PreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_height");
      final int _cursorIndexOfPar2PreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_x");
      final int _cursorIndexOfPar2PreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_y");
      final int _cursorIndexOfPar2FromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from_persistence");
      final int _cursorIndexOfPar2Location = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_location");
      final int _cursorIndexOfPar3Rotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_rotation");
      final int _cursorIndexOfPar3Orientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_orientation");
      final int _cursorIndexOfPar3Length = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length");
      final int _cursorIndexOfPar3LengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length_millis");
      final int _cursorIndexOfPar3Resolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_resolution");
      final int _cursorIndexOfPar3FileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_type");
      final int _cursorIndexOfPar3FileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_date");
      final int _cursorIndexOfPar3From = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from");
      final int _cursorIndexOfPar3To = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_to");
      final int _cursorIndexOfPar3Version = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_version");
      final int _cursorIndexOfPar3SourceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_path");
      final int _cursorIndexOfPar3SourceFileRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_ratio");
      final int _cursorIndexOfPar3Volume = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_volume");
      final int _cursorIndexOfPar3Edges = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_edges");
      final int _cursorIndexOfPar3PreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_width");
      final int _cursorIndexOfPar3PreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_height");
      final int _cursorIndexOfPar3PreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_x");
      final int _cursorIndexOfPar3PreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_y");
      final int _cursorIndexOfPar3FromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from_persistence");
      final int _cursorIndexOfPar3Location = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_location");
      final int _cursorIndexOfDriveObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
      final int _cursorIndexOfDriveImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
      final int _cursorIndexOfDriveVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
      final int _cursorIndexOfDriveMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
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
        _item.setDate(ConverterUtils.toDate(_tmpDate));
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
        // including the null case, is left to LocationConverter.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocation);
        }
        final LatLng _tmpLocation;
        _tmpLocation = LocationConverter.toLocation(_tmp);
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
          _tmpParameters1.setFileDate(ConverterUtils.toDate(_tmpFileDate));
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
          final LatLng _tmpLocation_1;
          // The location string of a parameter set goes through the same converter as the clip's
          // own location column.
          _tmpLocation_1 = LocationConverter.toLocation(_tmp_10);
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
          _tmpParameters2.setFileDate(ConverterUtils.toDate(_tmpFileDate_1));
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
          final LatLng _tmpLocation_2;
          _tmpLocation_2 = LocationConverter.toLocation(_tmp_14);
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
          _tmpParameters3.setFileDate(ConverterUtils.toDate(_tmpFileDate_2));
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
          final LatLng _tmpLocation_3;
          _tmpLocation_3 = LocationConverter.toLocation(_tmp_18);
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
      _statement.release();
    }
  }

  @Override
  public final int countUnviewed() {
    // COUNT on a column skips NULLs, so this counts only rows whose clip_url is not NULL, whatever
    // their other columns hold. Empty strings still count. For example, 5 rows with 2 NULL
    // clip_url values give 3.
    final String _sql = "SELECT COUNT(clip.clip_url) FROM clip";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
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
      _statement.release();
    }
  }

    // Loads at most seven clips that have a clip URL and are dated on or before the given date,
    // newest first, and maps each row, with its three parameter sets and drive details, into a Clip.
    @Override
    public List<Clip> getClipsUntil(final Date date) {
        final String _sql = "SELECT clip.* FROM clip WHERE (clip.clip_url IS NOT NULL AND clip.date <= ?) ORDER BY clip.date DESC LIMIT ?";
        // The 2 is the number of ? placeholders in the SQL above. It must change if a placeholder
        // is added or removed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Bind indices are 1-based and follow the order of the placeholders: first the date, then
        // the limit.
        int _argIndex = 1;
        final Long _tmp = ConverterUtils.toTimestamp(date);
        // A null bound here makes the comparison clip.date <= NULL, which SQLite never treats as
        // true. So a null timestamp returns an empty list instead of every clip.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        // The row cap is bound as a parameter rather than written into the SQL. Changing the count
        // only needs this value.
        _statement.bindLong(_argIndex, 7);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Column positions are resolved by name once, before the loop. Reordering columns in
            // the table does not affect the mapping, but renaming one does.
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
            // Index suffixes are shifted against the column prefixes: no suffix means par1_, _1
            // means par2_, _2 means par3_. The location indices run one further, because the
            // clip's own location column took the unsuffixed name.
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
            // This is par1_location. The clip's own location column is the unsuffixed location
            // index.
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
            // This is drive_object_id. The clip's own id is the unsuffixed id index, so the two
            // must not be swapped when mapping.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
            final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
            final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
            final int _cursorIndexOfMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
            // Sized from the row count, which is at most seven because of the bound limit. With no
            // matching rows the method returns an empty list, never null.
            final List<Clip> _result = new ArrayList<Clip>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FFmpegClipParameters _tmpParameters1;
                // The first parameter set is null only when all twenty par1_ columns are null. If
                // even one is set, an object is built, and the primitive columns below are read
                // without a null check. A column added to FFmpegClipParameters must be added to
                // this test as well. Otherwise a row where only that column is set comes back with
                // no parameters.
                if (_cursor.isNull(_cursorIndexOfRotation) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfLengthMillis) && _cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfFileType) && _cursor.isNull(_cursorIndexOfFileDate) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfSourceFileRatio) && _cursor.isNull(_cursorIndexOfVolume) && _cursor.isNull(_cursorIndexOfEdges) && _cursor.isNull(_cursorIndexOfPreviewWidth) && _cursor.isNull(_cursorIndexOfPreviewHeight) && _cursor.isNull(_cursorIndexOfPreviewX) && _cursor.isNull(_cursorIndexOfPreviewY) && _cursor.isNull(_cursorIndexOfFromPersistence) && _cursor.isNull(_cursorIndexOfLocation_1)) {
                    _tmpParameters1 = null;
                } else {
                    _tmpParameters1 = new FFmpegClipParameters();
                    _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfRotation));
                    _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfOrientation));
                    _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfLength));
                    _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis));
                    _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfResolution));
                    _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfFileType));
                    final Date _tmpFileDate;
                    final Long _tmp_13;
                    // Checked for null first, so the converter receives null for an empty column
                    // rather than a number read from it.
                    if (_cursor.isNull(_cursorIndexOfFileDate)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getLong(_cursorIndexOfFileDate);
                    }
                    _tmpFileDate = ConverterUtils.toDate(_tmp_13);
                    _tmpParameters1.setFileDate(_tmpFileDate);
                    _tmpParameters1.setFrom(_cursor.getFloat(_cursorIndexOfFrom));
                    _tmpParameters1.setTo(_cursor.getFloat(_cursorIndexOfTo));
                    _tmpParameters1.setVersion(_cursor.getInt(_cursorIndexOfVersion));
                    final String _tmpSourceFilePath;
                    _tmpSourceFilePath = _cursor.isNull(_cursorIndexOfSourceFilePath) ? null : _cursor.getString(_cursorIndexOfSourceFilePath);
                    _tmpParameters1.setSourceFilePath(_tmpSourceFilePath);
                    _tmpParameters1.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio));
                    _tmpParameters1.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
                    final String _tmpEdges;
                    _tmpEdges = _cursor.isNull(_cursorIndexOfEdges) ? null : _cursor.getString(_cursorIndexOfEdges);
                    _tmpParameters1.setEdges(_tmpEdges);
                    // The preview fields are assigned directly instead of through setters, unlike
                    // the other fields in this block.
                    _tmpParameters1.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                    _tmpParameters1.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                    _tmpParameters1.previewX = _cursor.getInt(_cursorIndexOfPreviewX);
                    _tmpParameters1.previewY = _cursor.getInt(_cursorIndexOfPreviewY);
                    final boolean _tmpFromPersistence;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfFromPersistence);
                    // Stored as an integer, and any non-zero value counts as true. For example 1
                    // or 2 gives true, and 0 gives false.
                    _tmpFromPersistence = _tmp_1 != 0;
                    _tmpParameters1.setFromPersistence(_tmpFromPersistence);
                    final String _tmpLocation;
                    _tmpLocation = _cursor.isNull(_cursorIndexOfLocation_1) ? null : _cursor.getString(_cursorIndexOfLocation_1);
                    // Location is stored as text and turned back into an object by
                    // LocationConverter. A null column is passed on as null.
                    _tmpParameters1.setLocation(LocationConverter.toLocation(_tmpLocation));
                }
                final FFmpegClipParameters _tmpParameters2;
                // Same all-columns-null rule as the first set, applied to the par2_ columns. The
                // indices with suffix _1 belong to par2, not par1.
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
                    final Date _tmpFileDate_1;
                    final Long _tmp_2;
                    // Same null handling as the par1 file date, applied to par2_file_date.
                    if (_cursor.isNull(_cursorIndexOfFileDate_1)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfFileDate_1);
                    }
                    _tmpFileDate_1 = ConverterUtils.toDate(_tmp_2);
                    _tmpParameters2.setFileDate(_tmpFileDate_1);
                    _tmpParameters2.setFrom(_cursor.getFloat(_cursorIndexOfFrom_1));
                    _tmpParameters2.setTo(_cursor.getFloat(_cursorIndexOfTo_1));
                    _tmpParameters2.setVersion(_cursor.getInt(_cursorIndexOfVersion_1));
                    final String _tmpSourceFilePath_1;
                    _tmpSourceFilePath_1 = _cursor.isNull(_cursorIndexOfSourceFilePath_1) ? null : _cursor.getString(_cursorIndexOfSourceFilePath_1);
                    _tmpParameters2.setSourceFilePath(_tmpSourceFilePath_1);
                    _tmpParameters2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_1));
                    _tmpParameters2.setVolume(_cursor.getFloat(_cursorIndexOfVolume_1));
                    final String _tmpEdges_1;
                    _tmpEdges_1 = _cursor.isNull(_cursorIndexOfEdges_1) ? null : _cursor.getString(_cursorIndexOfEdges_1);
                    _tmpParameters2.setEdges(_tmpEdges_1);
                    _tmpParameters2.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_1);
                    _tmpParameters2.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_1);
                    _tmpParameters2.previewX = _cursor.getInt(_cursorIndexOfPreviewX_1);
                    _tmpParameters2.previewY = _cursor.getInt(_cursorIndexOfPreviewY_1);
                    final boolean _tmpFromPersistence_1;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfFromPersistence_1);
                    _tmpFromPersistence_1 = _tmp_3 != 0;
                    _tmpParameters2.setFromPersistence(_tmpFromPersistence_1);
                    final String _tmpLocation_1;
                    _tmpLocation_1 = _cursor.isNull(_cursorIndexOfLocation_2) ? null : _cursor.getString(_cursorIndexOfLocation_2);
                    _tmpParameters2.setLocation(LocationConverter.toLocation(_tmpLocation_1));
                }
                final FFmpegClipParameters _tmpParameters3;
                // Same all-columns-null rule, applied to the par3_ columns through the indices
                // with suffix _2.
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
                    final Date _tmpFileDate_2;
                    final Long _tmp_4;
                    // Same null handling as the par1 file date, applied to par3_file_date.
                    if (_cursor.isNull(_cursorIndexOfFileDate_2)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfFileDate_2);
                    }
                    _tmpFileDate_2 = ConverterUtils.toDate(_tmp_4);
                    _tmpParameters3.setFileDate(_tmpFileDate_2);
                    _tmpParameters3.setFrom(_cursor.getFloat(_cursorIndexOfFrom_2));
                    _tmpParameters3.setTo(_cursor.getFloat(_cursorIndexOfTo_2));
                    _tmpParameters3.setVersion(_cursor.getInt(_cursorIndexOfVersion_2));
                    final String _tmpSourceFilePath_2;
                    _tmpSourceFilePath_2 = _cursor.isNull(_cursorIndexOfSourceFilePath_2) ? null : _cursor.getString(_cursorIndexOfSourceFilePath_2);
                    _tmpParameters3.setSourceFilePath(_tmpSourceFilePath_2);
                    _tmpParameters3.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_2));
                    _tmpParameters3.setVolume(_cursor.getFloat(_cursorIndexOfVolume_2));
                    final String _tmpEdges_2;
                    _tmpEdges_2 = _cursor.isNull(_cursorIndexOfEdges_2) ? null : _cursor.getString(_cursorIndexOfEdges_2);
                    _tmpParameters3.setEdges(_tmpEdges_2);
                    _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_2);
                    _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_2);
                    _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPreviewX_2);
                    _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPreviewY_2);
                    final boolean _tmpFromPersistence_2;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfFromPersistence_2);
                    _tmpFromPersistence_2 = _tmp_5 != 0;
                    _tmpParameters3.setFromPersistence(_tmpFromPersistence_2);
                    final String _tmpLocation_2;
                    _tmpLocation_2 = _cursor.isNull(_cursorIndexOfLocation_3) ? null : _cursor.getString(_cursorIndexOfLocation_3);
                    _tmpParameters3.setLocation(LocationConverter.toLocation(_tmpLocation_2));
                }
                final DriveInfoObject _tmpDrive;
                // Drive details are null only when all four drive_ columns are null. A row with
                // just a video file id still yields a DriveInfoObject, with its other fields null.
                if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfImageFileId) && _cursor.isNull(_cursorIndexOfVideoFileId) && _cursor.isNull(_cursorIndexOfMetadataFileId)) {
                    _tmpDrive = null;
                } else {
                    _tmpDrive = new DriveInfoObject();
                    final Long _tmpId;
                    // The drive id is a boxed Long, so a null column stays null even when other
                    // drive columns are set.
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId_1);
                    }
                    _tmpDrive.setId(_tmpId);
                    final String _tmpImageFileId;
                    _tmpImageFileId = _cursor.isNull(_cursorIndexOfImageFileId) ? null : _cursor.getString(_cursorIndexOfImageFileId);
                    _tmpDrive.setImageFileId(_tmpImageFileId);
                    final String _tmpVideoFileId;
                    _tmpVideoFileId = _cursor.isNull(_cursorIndexOfVideoFileId) ? null : _cursor.getString(_cursorIndexOfVideoFileId);
                    _tmpDrive.setVideoFileId(_tmpVideoFileId);
                    final String _tmpMetadataFileId;
                    _tmpMetadataFileId = _cursor.isNull(_cursorIndexOfMetadataFileId) ? null : _cursor.getString(_cursorIndexOfMetadataFileId);
                    _tmpDrive.setMetadataFileId(_tmpMetadataFileId);
                }
                // The nested objects are built before the Clip and attached at the end. Each of
                // them may be null independently of the others.
                final Clip _item;
                _item = new Clip();
                final Long _tmpId_1;
                // The clip id is kept as null when the column is null instead of being read as a
                // number.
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
                final Date _tmpDate;
                final Long _tmp_6;
                // The clip date goes through the same null check and converter as the parameter
                // file dates.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpDate = ConverterUtils.toDate(_tmp_6);
                _item.setDate(_tmpDate);
                final String _tmpDateFilePath;
                _tmpDateFilePath = _cursor.isNull(_cursorIndexOfDateFilePath) ? null : _cursor.getString(_cursorIndexOfDateFilePath);
                _item.setDateFilePath(_tmpDateFilePath);
                // Integer columns such as heights, type, mood and activity are read without a null
                // check. A null there is not distinguished from a stored number.
                _item.setDateImageHeight(_cursor.getInt(_cursorIndexOfDateImageHeight));
                final String _tmpLocation_3;
                _tmpLocation_3 = _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation);
                // The clip's own location uses the unsuffixed location index, not any of the par
                // columns.
                _item.setLocation(LocationConverter.toLocation(_tmpLocation_3));
                _item.setType(_cursor.getInt(_cursorIndexOfType));
                final boolean _tmpSynced;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfSynced);
                // Every boolean flag on the clip follows the same rule: non-zero means true.
                _tmpSynced = _tmp_7 != 0;
                _item.setSynced(_tmpSynced);
                // Timestamp is read as a raw long and is separate from the converted date above.
                _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                final boolean _tmpSelected;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfSelected);
                _tmpSelected = _tmp_8 != 0;
                _item.setSelected(_tmpSelected);
                final boolean _tmpConflicted;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfConflicted);
                _tmpConflicted = _tmp_9 != 0;
                _item.setConflicted(_tmpConflicted);
                final String _tmpLabel;
                _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                _item.setLabel(_tmpLabel);
                final String _tmpLabelFilePath;
                _tmpLabelFilePath = _cursor.isNull(_cursorIndexOfLabelFilePath) ? null : _cursor.getString(_cursorIndexOfLabelFilePath);
                _item.setLabelFilePath(_tmpLabelFilePath);
                _item.setLabelImageHeight(_cursor.getInt(_cursorIndexOfLabelImageHeight));
                _item.setMood(_cursor.getInt(_cursorIndexOfMood));
                _item.setActivity(_cursor.getInt(_cursorIndexOfActivity));
                final boolean _tmpFavorite;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpFavorite = _tmp_10 != 0;
                _item.setFavorite(_tmpFavorite);
                final String _tmpNote;
                _tmpNote = _cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote);
                _item.setNote(_tmpNote);
                final boolean _tmpForceSync;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfForceSync);
                _tmpForceSync = _tmp_11 != 0;
                _item.setForceSync(_tmpForceSync);
                final boolean _tmpInProgress;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfInProgress);
                _tmpInProgress = _tmp_12 != 0;
                _item.setInProgress(_tmpInProgress);
                _item.setViewType(_cursor.getInt(_cursorIndexOfViewType));
                // The three parameter sets keep their slot order: par1_ columns go to parameters1,
                // par2_ to parameters2 and par3_ to parameters3.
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

    /**
     * Returns the clip with the earliest date among those that have a clip_url, or null when there
     * is none. The query blocks the calling thread.
     */
    @Override
    public final Clip getOldest() {
        // Only rows with a non-null clip_url are eligible, and the earliest date wins. SQLite
        // sorts NULL before any value in ascending order, so an eligible row with a NULL date is
        // returned ahead of every dated row. Rows sharing the smallest date have no defined order,
        // so which of them comes back may vary between calls. The timestamp column plays no part
        // in the choice.
        final String _sql = "SELECT clip.* FROM clip WHERE (clip.clip_url IS NOT NULL) ORDER BY clip.date ASC LIMIT 1";
        // The 0 is the number of bind arguments, since the SQL has no placeholders. The statement
        // comes from a pool and is handed back in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if this thread is inside a suspending transaction, where a blocking query like
        // this one is not allowed.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Columns are found by name, so their order in clip.* does not matter. Each lookup
            // throws IllegalArgumentException if the column is missing. This happens before the
            // cursor is positioned, even when no row matches, so a column renamed in the schema
            // but not here fails on every call.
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
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfIsConflicted = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicted");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfLabelFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "label_file_path");
            final int _cursorIndexOfLabelImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "label_image_height");
            final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
            final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfForceSync = CursorUtil.getColumnIndexOrThrow(_cursor, "force_sync");
            final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "in_progress");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
            // Index names are shifted against their prefixes. The unsuffixed
            // _cursorIndexOfLocation is the clip's own location, so par1_location is _Location_1,
            // par2_location is _Location_2 and par3_location is _Location_3. Every other par2
            // index carries suffix _1 and every other par3 index carries _2. Mixing these up
            // silently reads another group's column.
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
            final int _cursorIndexOfDriveObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
            final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
            final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
            final int _cursorIndexOfMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
            final Clip _result;
            // An empty result, whether from an empty table or from no row having a clip_url, skips
            // all mapping and returns null, so callers must handle null. Only the first row is
            // read; LIMIT 1 leaves no other.
            if (_cursor.moveToFirst()) {
                // An embedded object is left null only when all of its columns are null.
                final FFmpegClipParameters _tempClipParameters;
                // This checks all twenty par1_ columns. If even one holds a value, the whole
                // object is built and the other columns are read anyway. The int, float and
                // boolean fields have no null form, so only the string, date and location fields
                // can carry a NULL through. A column added to the embedded type must also be added
                // to this test, or a row where only that column is set is dropped as null.
                if (_cursor.isNull(_cursorIndexOfRotation) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfLengthMillis) && _cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfFileType) && _cursor.isNull(_cursorIndexOfFileDate) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfSourceFileRatio) && _cursor.isNull(_cursorIndexOfVolume) && _cursor.isNull(_cursorIndexOfEdges) && _cursor.isNull(_cursorIndexOfPreviewWidth) && _cursor.isNull(_cursorIndexOfPreviewHeight) && _cursor.isNull(_cursorIndexOfPreviewX) && _cursor.isNull(_cursorIndexOfPreviewY) && _cursor.isNull(_cursorIndexOfFromPersistence) && _cursor.isNull(_cursorIndexOfLocation_1)) {
                    _tempClipParameters = null;
                } else {
                    _tempClipParameters = new FFmpegClipParameters();
                    _tempClipParameters.setRotation(_cursor.getInt(_cursorIndexOfRotation));
                    _tempClipParameters.setOrientation(_cursor.getInt(_cursorIndexOfOrientation));
                    _tempClipParameters.setLength(_cursor.getInt(_cursorIndexOfLength));
                    _tempClipParameters.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis));
                    _tempClipParameters.setResolution(_cursor.getInt(_cursorIndexOfResolution));
                    _tempClipParameters.setFileType(_cursor.getInt(_cursorIndexOfFileType));
                    // The file date is read as a Long only when the column is non-NULL. The
                    // nullable value is what reaches ConverterUtils.toDate, so an absent
                    // date is never passed in as 0.
                    _tempClipParameters.setFileDate(ConverterUtils.toDate(_cursor.isNull(_cursorIndexOfFileDate) ? null : _cursor.getLong(_cursorIndexOfFileDate)));
                    _tempClipParameters.setFrom(_cursor.getFloat(_cursorIndexOfFrom));
                    _tempClipParameters.setTo(_cursor.getFloat(_cursorIndexOfTo));
                    _tempClipParameters.setVersion(_cursor.getInt(_cursorIndexOfVersion));
                    _tempClipParameters.setSourceFilePath(_cursor.isNull(_cursorIndexOfSourceFilePath) ? null : _cursor.getString(_cursorIndexOfSourceFilePath));
                    _tempClipParameters.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio));
                    _tempClipParameters.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
                    _tempClipParameters.setEdges(_cursor.isNull(_cursorIndexOfEdges) ? null : _cursor.getString(_cursorIndexOfEdges));
                    _tempClipParameters.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                    _tempClipParameters.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                    _tempClipParameters.previewX = _cursor.getInt(_cursorIndexOfPreviewX);
                    _tempClipParameters.previewY = _cursor.getInt(_cursorIndexOfPreviewY);
                    final boolean _tmpFromPersistence;
                    // Booleans are stored as integers: 0 reads as false, and any other value, such
                    // as 1 or -1, reads as true. Every boolean column below follows the same rule.
                    _tmpFromPersistence = _cursor.getInt(_cursorIndexOfFromPersistence) != 0;
                    _tempClipParameters.setFromPersistence(_tmpFromPersistence);
                    // Location is stored as text and parsed by LocationConverter.fromString. A
                    // NULL column is passed as null rather than read as a string.
                    _tempClipParameters.setLocation(LocationConverter.toLocation(_cursor.isNull(_cursorIndexOfLocation_1) ? null : _cursor.getString(_cursorIndexOfLocation_1)));
                }
                final FFmpegClipParameters _tempClipParameters_1;
                // This is the same all-null test for the par2_ columns, using the _1 indices and
                // _Location_2. The result becomes parameters2.
                if (_cursor.isNull(_cursorIndexOfRotation_1) && _cursor.isNull(_cursorIndexOfOrientation_1) && _cursor.isNull(_cursorIndexOfLength_1) && _cursor.isNull(_cursorIndexOfLengthMillis_1) && _cursor.isNull(_cursorIndexOfResolution_1) && _cursor.isNull(_cursorIndexOfFileType_1) && _cursor.isNull(_cursorIndexOfFileDate_1) && _cursor.isNull(_cursorIndexOfFrom_1) && _cursor.isNull(_cursorIndexOfTo_1) && _cursor.isNull(_cursorIndexOfVersion_1) && _cursor.isNull(_cursorIndexOfSourceFilePath_1) && _cursor.isNull(_cursorIndexOfSourceFileRatio_1) && _cursor.isNull(_cursorIndexOfVolume_1) && _cursor.isNull(_cursorIndexOfEdges_1) && _cursor.isNull(_cursorIndexOfPreviewWidth_1) && _cursor.isNull(_cursorIndexOfPreviewHeight_1) && _cursor.isNull(_cursorIndexOfPreviewX_1) && _cursor.isNull(_cursorIndexOfPreviewY_1) && _cursor.isNull(_cursorIndexOfFromPersistence_1) && _cursor.isNull(_cursorIndexOfLocation_2)) {
                    _tempClipParameters_1 = null;
                } else {
                    _tempClipParameters_1 = new FFmpegClipParameters();
                    _tempClipParameters_1.setRotation(_cursor.getInt(_cursorIndexOfRotation_1));
                    _tempClipParameters_1.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_1));
                    _tempClipParameters_1.setLength(_cursor.getInt(_cursorIndexOfLength_1));
                    _tempClipParameters_1.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_1));
                    _tempClipParameters_1.setResolution(_cursor.getInt(_cursorIndexOfResolution_1));
                    _tempClipParameters_1.setFileType(_cursor.getInt(_cursorIndexOfFileType_1));
                    _tempClipParameters_1.setFileDate(ConverterUtils.toDate(_cursor.isNull(_cursorIndexOfFileDate_1) ? null : _cursor.getLong(_cursorIndexOfFileDate_1)));
                    _tempClipParameters_1.setFrom(_cursor.getFloat(_cursorIndexOfFrom_1));
                    _tempClipParameters_1.setTo(_cursor.getFloat(_cursorIndexOfTo_1));
                    _tempClipParameters_1.setVersion(_cursor.getInt(_cursorIndexOfVersion_1));
                    _tempClipParameters_1.setSourceFilePath(_cursor.isNull(_cursorIndexOfSourceFilePath_1) ? null : _cursor.getString(_cursorIndexOfSourceFilePath_1));
                    _tempClipParameters_1.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_1));
                    _tempClipParameters_1.setVolume(_cursor.getFloat(_cursorIndexOfVolume_1));
                    _tempClipParameters_1.setEdges(_cursor.isNull(_cursorIndexOfEdges_1) ? null : _cursor.getString(_cursorIndexOfEdges_1));
                    _tempClipParameters_1.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_1);
                    _tempClipParameters_1.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_1);
                    _tempClipParameters_1.previewX = _cursor.getInt(_cursorIndexOfPreviewX_1);
                    _tempClipParameters_1.previewY = _cursor.getInt(_cursorIndexOfPreviewY_1);
                    final boolean _tmpFromPersistence_1;
                    _tmpFromPersistence_1 = _cursor.getInt(_cursorIndexOfFromPersistence_1) != 0;
                    _tempClipParameters_1.setFromPersistence(_tmpFromPersistence_1);
                    _tempClipParameters_1.setLocation(LocationConverter.toLocation(_cursor.isNull(_cursorIndexOfLocation_2) ? null : _cursor.getString(_cursorIndexOfLocation_2)));
                }
                final FFmpegClipParameters _tempClipParameters_2;
                // This is the same all-null test for the par3_ columns, using the _2 indices and
                // _Location_3. The result becomes parameters3.
                if (_cursor.isNull(_cursorIndexOfRotation_2) && _cursor.isNull(_cursorIndexOfOrientation_2) && _cursor.isNull(_cursorIndexOfLength_2) && _cursor.isNull(_cursorIndexOfLengthMillis_2) && _cursor.isNull(_cursorIndexOfResolution_2) && _cursor.isNull(_cursorIndexOfFileType_2) && _cursor.isNull(_cursorIndexOfFileDate_2) && _cursor.isNull(_cursorIndexOfFrom_2) && _cursor.isNull(_cursorIndexOfTo_2) && _cursor.isNull(_cursorIndexOfVersion_2) && _cursor.isNull(_cursorIndexOfSourceFilePath_2) && _cursor.isNull(_cursorIndexOfSourceFileRatio_2) && _cursor.isNull(_cursorIndexOfVolume_2) && _cursor.isNull(_cursorIndexOfEdges_2) && _cursor.isNull(_cursorIndexOfPreviewWidth_2) && _cursor.isNull(_cursorIndexOfPreviewHeight_2) && _cursor.isNull(_cursorIndexOfPreviewX_2) && _cursor.isNull(_cursorIndexOfPreviewY_2) && _cursor.isNull(_cursorIndexOfFromPersistence_2) && _cursor.isNull(_cursorIndexOfLocation_3)) {
                    _tempClipParameters_2 = null;
                } else {
                    _tempClipParameters_2 = new FFmpegClipParameters();
                    _tempClipParameters_2.setRotation(_cursor.getInt(_cursorIndexOfRotation_2));
                    _tempClipParameters_2.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_2));
                    _tempClipParameters_2.setLength(_cursor.getInt(_cursorIndexOfLength_2));
                    _tempClipParameters_2.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_2));
                    _tempClipParameters_2.setResolution(_cursor.getInt(_cursorIndexOfResolution_2));
                    _tempClipParameters_2.setFileType(_cursor.getInt(_cursorIndexOfFileType_2));
                    _tempClipParameters_2.setFileDate(ConverterUtils.toDate(_cursor.isNull(_cursorIndexOfFileDate_2) ? null : _cursor.getLong(_cursorIndexOfFileDate_2)));
                    _tempClipParameters_2.setFrom(_cursor.getFloat(_cursorIndexOfFrom_2));
                    _tempClipParameters_2.setTo(_cursor.getFloat(_cursorIndexOfTo_2));
                    _tempClipParameters_2.setVersion(_cursor.getInt(_cursorIndexOfVersion_2));
                    _tempClipParameters_2.setSourceFilePath(_cursor.isNull(_cursorIndexOfSourceFilePath_2) ? null : _cursor.getString(_cursorIndexOfSourceFilePath_2));
                    _tempClipParameters_2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_2));
                    _tempClipParameters_2.setVolume(_cursor.getFloat(_cursorIndexOfVolume_2));
                    _tempClipParameters_2.setEdges(_cursor.isNull(_cursorIndexOfEdges_2) ? null : _cursor.getString(_cursorIndexOfEdges_2));
                    _tempClipParameters_2.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_2);
                    _tempClipParameters_2.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_2);
                    _tempClipParameters_2.previewX = _cursor.getInt(_cursorIndexOfPreviewX_2);
                    _tempClipParameters_2.previewY = _cursor.getInt(_cursorIndexOfPreviewY_2);
                    final boolean _tmpFromPersistence_2;
                    _tmpFromPersistence_2 = _cursor.getInt(_cursorIndexOfFromPersistence_2) != 0;
                    _tempClipParameters_2.setFromPersistence(_tmpFromPersistence_2);
                    _tempClipParameters_2.setLocation(LocationConverter.toLocation(_cursor.isNull(_cursorIndexOfLocation_3) ? null : _cursor.getString(_cursorIndexOfLocation_3)));
                }
                final DriveInfoObject _tempDriveInfo;
                // The drive info is null only when all four drive_ columns are NULL. A row with
                // just drive_object_id set still yields an object whose three file ids are null. A
                // non-null drive info is therefore no proof that any file id is present.
                if (_cursor.isNull(_cursorIndexOfDriveObjectId) && _cursor.isNull(_cursorIndexOfImageFileId) && _cursor.isNull(_cursorIndexOfVideoFileId) && _cursor.isNull(_cursorIndexOfMetadataFileId)) {
                    _tempDriveInfo = null;
                } else {
                    _tempDriveInfo = new DriveInfoObject();
                    final Long _tmpId;
                    if (_cursor.isNull(_cursorIndexOfDriveObjectId)) {
                        _tmpId = null;
                    } else {
                        // This is boxed like the clip id, so a NULL drive_object_id stays null
                        // inside a non-null drive info.
                        _tmpId = _cursor.getLong(_cursorIndexOfDriveObjectId);
                    }
                    _tempDriveInfo.setId(_tmpId);
                    final String uriImageFileId;
                    if (_cursor.isNull(_cursorIndexOfImageFileId)) {
                        uriImageFileId = null;
                    } else {
                        uriImageFileId = _cursor.getString(_cursorIndexOfImageFileId);
                    }
                    _tempDriveInfo.setImageFileId(uriImageFileId);
                    final String uriVideoFileId;
                    if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
                        uriVideoFileId = null;
                    } else {
                        uriVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
                    }
                    _tempDriveInfo.setVideoFileId(uriVideoFileId);
                    final String uriMetadataFileId;
                    if (_cursor.isNull(_cursorIndexOfMetadataFileId)) {
                        uriMetadataFileId = null;
                    } else {
                        uriMetadataFileId = _cursor.getString(_cursorIndexOfMetadataFileId);
                    }
                    _tempDriveInfo.setMetadataFileId(uriMetadataFileId);
                }
                _result = new Clip();
                final Long _tmpId_1;
                // The id is boxed as Long, so a NULL id maps to null rather than 0.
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
                // This is the clip's own date, the column the query sorts on. It gets the same
                // null-preserving read as the file dates above.
                _result.setDate(ConverterUtils.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate)));
                final String _tmpDateFilePath;
                if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
                    _tmpDateFilePath = null;
                } else {
                    _tmpDateFilePath = _cursor.getString(_cursorIndexOfDateFilePath);
                }
                _result.setDateFilePath(_tmpDateFilePath);
                // date_image_height is a plain int. A NULL here is read through getInt and does
                // not come back as null.
                _result.setDateImageHeight(_cursor.getInt(_cursorIndexOfDateImageHeight));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
                }
                // The clip's own location uses the unsuffixed index, unlike the par*_location
                // columns.
                _result.setLocation(LocationConverter.toLocation(_tmp_1));
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final boolean _tmpSynced;
                _tmpSynced = _cursor.getInt(_cursorIndexOfSynced) != 0;
                _result.setSynced(_tmpSynced);
                final long _tmpTimestamp;
                // timestamp is a long column separate from date. It is read as a primitive and has
                // no part in choosing the oldest row.
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result.setTimestamp(_tmpTimestamp);
                final boolean _tmpIsSelected;
                _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
                _result.setSelected(_tmpIsSelected);
                final boolean _tmpIsConflicted;
                _tmpIsConflicted = _cursor.getInt(_cursorIndexOfIsConflicted) != 0;
                _result.setConflicted(_tmpIsConflicted);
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
                _result.setLabelImageHeight(_cursor.getInt(_cursorIndexOfLabelImageHeight));
                final int _tmpMood;
                _tmpMood = _cursor.getInt(_cursorIndexOfMood);
                _result.setMood(_tmpMood);
                final int _tmpActivity;
                _tmpActivity = _cursor.getInt(_cursorIndexOfActivity);
                _result.setActivity(_tmpActivity);
                final boolean _tmpIsFavorite;
                _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
                _result.setFavorite(_tmpIsFavorite);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _result.setNote(_tmpNote);
                final boolean _tmpForceSync;
                _tmpForceSync = _cursor.getInt(_cursorIndexOfForceSync) != 0;
                _result.setForceSync(_tmpForceSync);
                final boolean _tmpInProgress;
                _tmpInProgress = _cursor.getInt(_cursorIndexOfInProgress) != 0;
                _result.setInProgress(_tmpInProgress);
                final int _tmpViewType;
                _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
                _result.setViewType(_tmpViewType);
                // The embedded groups are attached last and are shifted by one:
                // _tempClipParameters holds par1, _tempClipParameters_1 holds par2, and
                // _tempClipParameters_2 holds par3.
                _result.setParameters1(_tempClipParameters);
                _result.setParameters2(_tempClipParameters_1);
                _result.setParameters3(_tempClipParameters_2);
                _result.setDrive(_tempDriveInfo);
            } else {
                _result = null;
            }
            // The return happens inside try, so the finally block still closes the cursor and
            // releases the statement, whether a clip or null is returned.
            return _result;
        } finally {
            // This runs on every exit, including an exception from a column lookup above. The
            // cursor is closed before the statement is released, because the released statement
            // goes back to a shared pool and must not be touched afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    // Reads all clips that have a clip URL, oldest first, together with their parameter and drive data.
    @Override
    public final List<Clip> getAllDescending() {
        // Rows with the same date have no tie-breaker, so their relative order in the result is
        // not fixed. Because rows with a NULL clip_url are filtered out, every returned Clip has a
        // clip URL.
        final String sql = "SELECT * FROM clip WHERE (clip.clip_url IS NOT NULL) ORDER BY clip.date ASC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        int indexPar1FileDate;
        int indexPar1From;
        int indexPar1To;
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            // Column positions are resolved once, before the loop, and reused for every row. Any
            // new column needs both a lookup here and a read inside the loop.
            final int indexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int indexName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int indexFileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "file_url");
            final int indexClipUrl = CursorUtil.getColumnIndexOrThrow(cursor, "clip_url");
            final int indexThumbUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_url");
            final int indexDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int indexDateFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "date_file_path");
            final int indexDateImageHeight = CursorUtil.getColumnIndexOrThrow(cursor, "date_image_height");
            final int indexLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            final int indexType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int indexSynced = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            final int indexTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int indexSelected = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
            final int indexConflicted = CursorUtil.getColumnIndexOrThrow(cursor, "conflicted");
            final int indexLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            final int indexLabelFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "label_file_path");
            final int indexLabelImageHeight = CursorUtil.getColumnIndexOrThrow(cursor, "label_image_height");
            final int indexMood = CursorUtil.getColumnIndexOrThrow(cursor, "mood");
            final int indexActivity = CursorUtil.getColumnIndexOrThrow(cursor, "activity");
            final int indexFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int indexNote = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            final int indexForceSync = CursorUtil.getColumnIndexOrThrow(cursor, "force_sync");
            final int indexInProgress = CursorUtil.getColumnIndexOrThrow(cursor, "in_progress");
            final int indexViewType = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
            final int indexPar1Rotation = CursorUtil.getColumnIndexOrThrow(cursor, "par1_rotation");
            final int indexPar1Orientation = CursorUtil.getColumnIndexOrThrow(cursor, "par1_orientation");
            final int indexPar1Length = CursorUtil.getColumnIndexOrThrow(cursor, "par1_length");
            final int indexPar1LengthMillis = CursorUtil.getColumnIndexOrThrow(cursor, "par1_length_millis");
            final int indexPar1Resolution = CursorUtil.getColumnIndexOrThrow(cursor, "par1_resolution");
            final int indexPar1FileType = CursorUtil.getColumnIndexOrThrow(cursor, "par1_file_type");
            indexPar1FileDate = CursorUtil.getColumnIndexOrThrow(cursor, "par1_file_date");
            indexPar1From = CursorUtil.getColumnIndexOrThrow(cursor, "par1_from");
            indexPar1To = CursorUtil.getColumnIndexOrThrow(cursor, "par1_to");
            final int indexPar1Version = CursorUtil.getColumnIndexOrThrow(cursor, "par1_version");
            final int indexPar1SourceFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "par1_source_file_path");
            final int indexPar1SourceFileRatio = CursorUtil.getColumnIndexOrThrow(cursor, "par1_source_file_ratio");
            final int indexPar1Volume = CursorUtil.getColumnIndexOrThrow(cursor, "par1_volume");
            final int indexPar1Edges = CursorUtil.getColumnIndexOrThrow(cursor, "par1_edges");
            final int indexPar1PreviewWidth = CursorUtil.getColumnIndexOrThrow(cursor, "par1_preview_width");
            final int indexPar1PreviewHeight = CursorUtil.getColumnIndexOrThrow(cursor, "par1_preview_height");
            final int indexPar1PreviewX = CursorUtil.getColumnIndexOrThrow(cursor, "par1_preview_x");
            final int indexPar1PreviewY = CursorUtil.getColumnIndexOrThrow(cursor, "par1_preview_y");
            final int indexPar1FromPersistence = CursorUtil.getColumnIndexOrThrow(cursor, "par1_from_persistence");
            final int indexPar1Location = CursorUtil.getColumnIndexOrThrow(cursor, "par1_location");
            final int indexPar2Rotation = CursorUtil.getColumnIndexOrThrow(cursor, "par2_rotation");
            final int indexPar2Orientation = CursorUtil.getColumnIndexOrThrow(cursor, "par2_orientation");
            final int indexPar2Length = CursorUtil.getColumnIndexOrThrow(cursor, "par2_length");
            final int indexPar2LengthMillis = CursorUtil.getColumnIndexOrThrow(cursor, "par2_length_millis");
            final int indexPar2Resolution = CursorUtil.getColumnIndexOrThrow(cursor, "par2_resolution");
            final int indexPar2FileType = CursorUtil.getColumnIndexOrThrow(cursor, "par2_file_type");
            final int indexPar2FileDate = CursorUtil.getColumnIndexOrThrow(cursor, "par2_file_date");
            final int indexPar2From = CursorUtil.getColumnIndexOrThrow(cursor, "par2_from");
            final int indexPar2To = CursorUtil.getColumnIndexOrThrow(cursor, "par2_to");
            final int indexPar2Version = CursorUtil.getColumnIndexOrThrow(cursor, "par2_version");
            final int indexPar2SourceFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "par2_source_file_path");
            final int indexPar2SourceFileRatio = CursorUtil.getColumnIndexOrThrow(cursor, "par2_source_file_ratio");
            final int indexPar2Volume = CursorUtil.getColumnIndexOrThrow(cursor, "par2_volume");
            final int indexPar2Edges = CursorUtil.getColumnIndexOrThrow(cursor, "par2_edges");
            final int indexPar2PreviewWidth = CursorUtil.getColumnIndexOrThrow(cursor, "par2_preview_width");
            final int indexPar2PreviewHeight = CursorUtil.getColumnIndexOrThrow(cursor, "par2_preview_height");
            final int indexPar2PreviewX = CursorUtil.getColumnIndexOrThrow(cursor, "par2_preview_x");
            final int indexPar2PreviewY = CursorUtil.getColumnIndexOrThrow(cursor, "par2_preview_y");
            final int indexPar2FromPersistence = CursorUtil.getColumnIndexOrThrow(cursor, "par2_from_persistence");
            final int indexPar2Location = CursorUtil.getColumnIndexOrThrow(cursor, "par2_location");
            final int indexPar3Rotation = CursorUtil.getColumnIndexOrThrow(cursor, "par3_rotation");
            final int indexPar3Orientation = CursorUtil.getColumnIndexOrThrow(cursor, "par3_orientation");
            final int indexPar3Length = CursorUtil.getColumnIndexOrThrow(cursor, "par3_length");
            final int indexPar3LengthMillis = CursorUtil.getColumnIndexOrThrow(cursor, "par3_length_millis");
            final int indexPar3Resolution = CursorUtil.getColumnIndexOrThrow(cursor, "par3_resolution");
            final int indexPar3FileType = CursorUtil.getColumnIndexOrThrow(cursor, "par3_file_type");
            final int indexPar3FileDate = CursorUtil.getColumnIndexOrThrow(cursor, "par3_file_date");
            final int indexPar3From = CursorUtil.getColumnIndexOrThrow(cursor, "par3_from");
            final int indexPar3To = CursorUtil.getColumnIndexOrThrow(cursor, "par3_to");
            final int indexPar3Version = CursorUtil.getColumnIndexOrThrow(cursor, "par3_version");
            final int indexPar3SourceFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "par3_source_file_path");
            final int indexPar3SourceFileRatio = CursorUtil.getColumnIndexOrThrow(cursor, "par3_source_file_ratio");
            final int indexPar3Volume = CursorUtil.getColumnIndexOrThrow(cursor, "par3_volume");
            final int indexPar3Edges = CursorUtil.getColumnIndexOrThrow(cursor, "par3_edges");
            final int indexPar3PreviewWidth = CursorUtil.getColumnIndexOrThrow(cursor, "par3_preview_width");
            final int indexPar3PreviewHeight = CursorUtil.getColumnIndexOrThrow(cursor, "par3_preview_height");
            final int indexPar3PreviewX = CursorUtil.getColumnIndexOrThrow(cursor, "par3_preview_x");
            final int indexPar3PreviewY = CursorUtil.getColumnIndexOrThrow(cursor, "par3_preview_y");
            final int indexPar3FromPersistence = CursorUtil.getColumnIndexOrThrow(cursor, "par3_from_persistence");
            final int indexPar3Location = CursorUtil.getColumnIndexOrThrow(cursor, "par3_location");
            final int indexDriveObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "drive_object_id");
            final int indexDriveImageFileId = CursorUtil.getColumnIndexOrThrow(cursor, "drive_image_file_id");
            final int indexDriveVideoFileId = CursorUtil.getColumnIndexOrThrow(cursor, "drive_video_file_id");
            final int indexDriveMetadataFileId = CursorUtil.getColumnIndexOrThrow(cursor, "drive_metadata_file_id");
            // The list is sized to the cursor's row count, so it does not grow while rows are
            // added. When no rows match, the method returns an empty list, never null.
            final List<Clip> result = new ArrayList<>(cursor.getCount());
            // Rows are appended in cursor order, so the result keeps the ORDER BY of the query.
            while (cursor.moveToNext()) {
                final FFmpegClipParameters par1;
                // par1 is left null only when all twenty par1_ columns are NULL. If any one of
                // them holds a value, a full object is built. Any par1_ numeric column that is
                // NULL is then read through getInt or getFloat without a null check, so that NULL
                // is not kept as null. A column added to this group must be added to this
                // condition as well as to the reads below, or a row with only that column set
                // would come back with par1 null.
                if (!((cursor.isNull(indexPar1Rotation)) && (cursor.isNull(indexPar1Orientation)) && (cursor.isNull(indexPar1Length)) && (cursor.isNull(indexPar1LengthMillis)) && (cursor.isNull(indexPar1Resolution)) && (cursor.isNull(indexPar1FileType)) && (cursor.isNull(indexPar1FileDate)) && (cursor.isNull(indexPar1From)) && (cursor.isNull(indexPar1To)) && (cursor.isNull(indexPar1Version)) && (cursor.isNull(indexPar1SourceFilePath)) && (cursor.isNull(indexPar1SourceFileRatio)) && (cursor.isNull(indexPar1Volume)) && (cursor.isNull(indexPar1Edges)) && (cursor.isNull(indexPar1PreviewWidth)) && (cursor.isNull(indexPar1PreviewHeight)) && (cursor.isNull(indexPar1PreviewX)) && (cursor.isNull(indexPar1PreviewY)) && (cursor.isNull(indexPar1FromPersistence)) && (cursor.isNull(indexPar1Location)))) {
                    par1 = new FFmpegClipParameters();
                    par1.setRotation(cursor.getInt(indexPar1Rotation));
                    par1.setOrientation(cursor.getInt(indexPar1Orientation));
                    par1.setLength(cursor.getInt(indexPar1Length));
                    par1.setLengthMillis(cursor.getInt(indexPar1LengthMillis));
                    par1.setResolution(cursor.getInt(indexPar1Resolution));
                    par1.setFileType(cursor.getInt(indexPar1FileType));
                    // The file date is the only numeric par1 field read as a boxed Long. A NULL
                    // column therefore reaches ConverterUtils.toDate as null rather than as a
                    // number.
                    final Long par1FileDate;
                    if (cursor.isNull(indexPar1FileDate)) {
                        par1FileDate = null;
                    } else {
                        par1FileDate = cursor.getLong(indexPar1FileDate);
                    }
                    par1.setFileDate(ConverterUtils.toDate(par1FileDate));
                    // The from and to values are floats with no null check, unlike the string and
                    // date fields.
                    par1.setFrom(cursor.getFloat(indexPar1From));
                    par1.setTo(cursor.getFloat(indexPar1To));
                    par1.setVersion(cursor.getInt(indexPar1Version));
                    final String par1SourceFilePath;
                    if (cursor.isNull(indexPar1SourceFilePath)) {
                        par1SourceFilePath = null;
                    } else {
                        par1SourceFilePath = cursor.getString(indexPar1SourceFilePath);
                    }
                    par1.setSourceFilePath(par1SourceFilePath);
                    par1.setSourceFileRatio(cursor.getFloat(indexPar1SourceFileRatio));
                    par1.setVolume(cursor.getFloat(indexPar1Volume));
                    final String par1Edges;
                    if (cursor.isNull(indexPar1Edges)) {
                        par1Edges = null;
                    } else {
                        par1Edges = cursor.getString(indexPar1Edges);
                    }
                    par1.setEdges(par1Edges);
                    // The preview fields are assigned directly, not through setters.
                    par1.previewWidth = cursor.getInt(indexPar1PreviewWidth);
                    par1.previewHeight = cursor.getInt(indexPar1PreviewHeight);
                    par1.previewX = cursor.getInt(indexPar1PreviewX);
                    par1.previewY = cursor.getInt(indexPar1PreviewY);
                    final boolean par1FromPersistence;
                    // Any nonzero stored integer counts as true, not only 1.
                    par1FromPersistence = cursor.getInt(indexPar1FromPersistence) != 0;
                    par1.setFromPersistence(par1FromPersistence);
                    final String par1Location;
                    if (cursor.isNull(indexPar1Location)) {
                        par1Location = null;
                    } else {
                        par1Location = cursor.getString(indexPar1Location);
                    }
                    // The location is stored as a string and passed through LocationConverter. A
                    // NULL column is passed on as null.
                    par1.setLocation(LocationConverter.toLocation(par1Location));
                } else {
                    par1 = null;
                }
                final FFmpegClipParameters par2;
                // This follows the same rule as par1: par2 is null only when every par2_ column is
                // NULL, and any single non-NULL column forces a full object.
                if (!((cursor.isNull(indexPar2Rotation)) && (cursor.isNull(indexPar2Orientation)) && (cursor.isNull(indexPar2Length)) && (cursor.isNull(indexPar2LengthMillis)) && (cursor.isNull(indexPar2Resolution)) && (cursor.isNull(indexPar2FileType)) && (cursor.isNull(indexPar2FileDate)) && (cursor.isNull(indexPar2From)) && (cursor.isNull(indexPar2To)) && (cursor.isNull(indexPar2Version)) && (cursor.isNull(indexPar2SourceFilePath)) && (cursor.isNull(indexPar2SourceFileRatio)) && (cursor.isNull(indexPar2Volume)) && (cursor.isNull(indexPar2Edges)) && (cursor.isNull(indexPar2PreviewWidth)) && (cursor.isNull(indexPar2PreviewHeight)) && (cursor.isNull(indexPar2PreviewX)) && (cursor.isNull(indexPar2PreviewY)) && (cursor.isNull(indexPar2FromPersistence)) && (cursor.isNull(indexPar2Location)))) {
                    par2 = new FFmpegClipParameters();
                    par2.setRotation(cursor.getInt(indexPar2Rotation));
                    par2.setOrientation(cursor.getInt(indexPar2Orientation));
                    par2.setLength(cursor.getInt(indexPar2Length));
                    par2.setLengthMillis(cursor.getInt(indexPar2LengthMillis));
                    par2.setResolution(cursor.getInt(indexPar2Resolution));
                    par2.setFileType(cursor.getInt(indexPar2FileType));
                    final Long par2FileDate;
                    if (cursor.isNull(indexPar2FileDate)) {
                        par2FileDate = null;
                    } else {
                        par2FileDate = cursor.getLong(indexPar2FileDate);
                    }
                    par2.setFileDate(ConverterUtils.toDate(par2FileDate));
                    par2.setFrom(cursor.getFloat(indexPar2From));
                    par2.setTo(cursor.getFloat(indexPar2To));
                    par2.setVersion(cursor.getInt(indexPar2Version));
                    final String par2SourceFilePath;
                    if (cursor.isNull(indexPar2SourceFilePath)) {
                        par2SourceFilePath = null;
                    } else {
                        par2SourceFilePath = cursor.getString(indexPar2SourceFilePath);
                    }
                    par2.setSourceFilePath(par2SourceFilePath);
                    par2.setSourceFileRatio(cursor.getFloat(indexPar2SourceFileRatio));
                    par2.setVolume(cursor.getFloat(indexPar2Volume));
                    final String par2Edges;
                    if (cursor.isNull(indexPar2Edges)) {
                        par2Edges = null;
                    } else {
                        par2Edges = cursor.getString(indexPar2Edges);
                    }
                    par2.setEdges(par2Edges);
                    par2.previewWidth = cursor.getInt(indexPar2PreviewWidth);
                    par2.previewHeight = cursor.getInt(indexPar2PreviewHeight);
                    par2.previewX = cursor.getInt(indexPar2PreviewX);
                    par2.previewY = cursor.getInt(indexPar2PreviewY);
                    final boolean par2FromPersistence;
                    par2FromPersistence = cursor.getInt(indexPar2FromPersistence) != 0;
                    par2.setFromPersistence(par2FromPersistence);
                    final String par2Location;
                    if (cursor.isNull(indexPar2Location)) {
                        par2Location = null;
                    } else {
                        par2Location = cursor.getString(indexPar2Location);
                    }
                    par2.setLocation(LocationConverter.toLocation(par2Location));
                } else {
                    par2 = null;
                }
                final FFmpegClipParameters par3;
                // This follows the same rule as par1: par3 is null only when every par3_ column is
                // NULL, and any single non-NULL column forces a full object.
                if (!((cursor.isNull(indexPar3Rotation)) && (cursor.isNull(indexPar3Orientation)) && (cursor.isNull(indexPar3Length)) && (cursor.isNull(indexPar3LengthMillis)) && (cursor.isNull(indexPar3Resolution)) && (cursor.isNull(indexPar3FileType)) && (cursor.isNull(indexPar3FileDate)) && (cursor.isNull(indexPar3From)) && (cursor.isNull(indexPar3To)) && (cursor.isNull(indexPar3Version)) && (cursor.isNull(indexPar3SourceFilePath)) && (cursor.isNull(indexPar3SourceFileRatio)) && (cursor.isNull(indexPar3Volume)) && (cursor.isNull(indexPar3Edges)) && (cursor.isNull(indexPar3PreviewWidth)) && (cursor.isNull(indexPar3PreviewHeight)) && (cursor.isNull(indexPar3PreviewX)) && (cursor.isNull(indexPar3PreviewY)) && (cursor.isNull(indexPar3FromPersistence)) && (cursor.isNull(indexPar3Location)))) {
                    par3 = new FFmpegClipParameters();
                    par3.setRotation(cursor.getInt(indexPar3Rotation));
                    par3.setOrientation(cursor.getInt(indexPar3Orientation));
                    par3.setLength(cursor.getInt(indexPar3Length));
                    par3.setLengthMillis(cursor.getInt(indexPar3LengthMillis));
                    par3.setResolution(cursor.getInt(indexPar3Resolution));
                    par3.setFileType(cursor.getInt(indexPar3FileType));
                    final Long par3FileDate;
                    if (cursor.isNull(indexPar3FileDate)) {
                        par3FileDate = null;
                    } else {
                        par3FileDate = cursor.getLong(indexPar3FileDate);
                    }
                    par3.setFileDate(ConverterUtils.toDate(par3FileDate));
                    par3.setFrom(cursor.getFloat(indexPar3From));
                    par3.setTo(cursor.getFloat(indexPar3To));
                    par3.setVersion(cursor.getInt(indexPar3Version));
                    final String par3SourceFilePath;
                    if (cursor.isNull(indexPar3SourceFilePath)) {
                        par3SourceFilePath = null;
                    } else {
                        par3SourceFilePath = cursor.getString(indexPar3SourceFilePath);
                    }
                    par3.setSourceFilePath(par3SourceFilePath);
                    par3.setSourceFileRatio(cursor.getFloat(indexPar3SourceFileRatio));
                    par3.setVolume(cursor.getFloat(indexPar3Volume));
                    final String par3Edges;
                    if (cursor.isNull(indexPar3Edges)) {
                        par3Edges = null;
                    } else {
                        par3Edges = cursor.getString(indexPar3Edges);
                    }
                    par3.setEdges(par3Edges);
                    par3.previewWidth = cursor.getInt(indexPar3PreviewWidth);
                    par3.previewHeight = cursor.getInt(indexPar3PreviewHeight);
                    par3.previewX = cursor.getInt(indexPar3PreviewX);
                    par3.previewY = cursor.getInt(indexPar3PreviewY);
                    final boolean par3FromPersistence;
                    par3FromPersistence = cursor.getInt(indexPar3FromPersistence) != 0;
                    par3.setFromPersistence(par3FromPersistence);
                    final String par3Location;
                    if (cursor.isNull(indexPar3Location)) {
                        par3Location = null;
                    } else {
                        par3Location = cursor.getString(indexPar3Location);
                    }
                    par3.setLocation(LocationConverter.toLocation(par3Location));
                } else {
                    par3 = null;
                }
                final DriveInfoObject drive;
                // The drive object is null only when all four drive_ columns are NULL. If any one
                // is set, an object is built, and the columns that are NULL stay null in it
                // because every field here is read with a null check.
                if (!((cursor.isNull(indexDriveObjectId)) && (cursor.isNull(indexDriveImageFileId)) && (cursor.isNull(indexDriveVideoFileId)) && (cursor.isNull(indexDriveMetadataFileId)))) {
                    drive = new DriveInfoObject();
                    // The drive id is read as a boxed Long so that a NULL drive_object_id stays
                    // null even when a file id is present.
                    final Long driveId;
                    if (cursor.isNull(indexDriveObjectId)) {
                        driveId = null;
                    } else {
                        driveId = cursor.getLong(indexDriveObjectId);
                    }
                    drive.setId(driveId);
                    final String driveImageFileId;
                    if (cursor.isNull(indexDriveImageFileId)) {
                        driveImageFileId = null;
                    } else {
                        driveImageFileId = cursor.getString(indexDriveImageFileId);
                    }
                    drive.setImageFileId(driveImageFileId);
                    final String driveVideoFileId;
                    if (cursor.isNull(indexDriveVideoFileId)) {
                        driveVideoFileId = null;
                    } else {
                        driveVideoFileId = cursor.getString(indexDriveVideoFileId);
                    }
                    drive.setVideoFileId(driveVideoFileId);
                    final String driveMetadataFileId;
                    if (cursor.isNull(indexDriveMetadataFileId)) {
                        driveMetadataFileId = null;
                    } else {
                        driveMetadataFileId = cursor.getString(indexDriveMetadataFileId);
                    }
                    drive.setMetadataFileId(driveMetadataFileId);
                } else {
                    drive = null;
                }
                final Clip clip;
                // A Clip is built for every row, whether or not its parameter or drive groups are
                // present.
                clip = new Clip();
                final Long id;
                // The id is boxed, so a NULL id column yields a Clip whose id is null rather than
                // 0.
                if (cursor.isNull(indexId)) {
                    id = null;
                } else {
                    id = cursor.getLong(indexId);
                }
                clip.setId(id);
                final String name;
                if (cursor.isNull(indexName)) {
                    name = null;
                } else {
                    name = cursor.getString(indexName);
                }
                clip.setName(name);
                final String fileUrl;
                if (cursor.isNull(indexFileUrl)) {
                    fileUrl = null;
                } else {
                    fileUrl = cursor.getString(indexFileUrl);
                }
                clip.setFileUrl(fileUrl);
                final String clipUrl;
                // With the WHERE clause of this query, this null branch is never taken. The check
                // still keeps the mapping correct for a NULL value.
                if (cursor.isNull(indexClipUrl)) {
                    clipUrl = null;
                } else {
                    clipUrl = cursor.getString(indexClipUrl);
                }
                clip.setClipUrl(clipUrl);
                final String thumbUrl;
                if (cursor.isNull(indexThumbUrl)) {
                    thumbUrl = null;
                } else {
                    thumbUrl = cursor.getString(indexThumbUrl);
                }
                clip.setThumbUrl(thumbUrl);
                final Long date;
                if (cursor.isNull(indexDate)) {
                    date = null;
                } else {
                    date = cursor.getLong(indexDate);
                }
                // The clip date is read through a nullable Long in the same way as the parameter
                // file dates.
                clip.setDate(ConverterUtils.toDate(date));
                final String dateFilePath;
                if (cursor.isNull(indexDateFilePath)) {
                    dateFilePath = null;
                } else {
                    dateFilePath = cursor.getString(indexDateFilePath);
                }
                clip.setDateFilePath(dateFilePath);
                // The date image height is read as a plain int with no null check.
                clip.setDateImageHeight(cursor.getInt(indexDateImageHeight));
                final String location;
                if (cursor.isNull(indexLocation)) {
                    location = null;
                } else {
                    location = cursor.getString(indexLocation);
                }
                clip.setLocation(LocationConverter.toLocation(location));
                // The integer columns type, mood, activity and viewType are read without null
                // checks, so a NULL in any of them is not kept as null.
                clip.setType(cursor.getInt(indexType));
                final boolean synced;
                // The synced, selected, conflicted, favorite, forceSync and inProgress flags are
                // stored as integers. Any nonzero value maps to true.
                synced = cursor.getInt(indexSynced) != 0;
                clip.setSynced(synced);
                // The timestamp is read as a primitive long with no null check, unlike date, which
                // stays nullable.
                clip.setTimestamp(cursor.getLong(indexTimestamp));
                final boolean selected;
                selected = cursor.getInt(indexSelected) != 0;
                clip.setSelected(selected);
                final boolean conflicted;
                conflicted = cursor.getInt(indexConflicted) != 0;
                clip.setConflicted(conflicted);
                final String label;
                if (cursor.isNull(indexLabel)) {
                    label = null;
                } else {
                    label = cursor.getString(indexLabel);
                }
                clip.setLabel(label);
                final String labelFilePath;
                if (cursor.isNull(indexLabelFilePath)) {
                    labelFilePath = null;
                } else {
                    labelFilePath = cursor.getString(indexLabelFilePath);
                }
                clip.setLabelFilePath(labelFilePath);
                clip.setLabelImageHeight(cursor.getInt(indexLabelImageHeight));
                clip.setMood(cursor.getInt(indexMood));
                clip.setActivity(cursor.getInt(indexActivity));
                final boolean favorite;
                favorite = cursor.getInt(indexFavorite) != 0;
                clip.setFavorite(favorite);
                final String note;
                if (cursor.isNull(indexNote)) {
                    note = null;
                } else {
                    note = cursor.getString(indexNote);
                }
                clip.setNote(note);
                final boolean forceSync;
                forceSync = cursor.getInt(indexForceSync) != 0;
                clip.setForceSync(forceSync);
                final boolean inProgress;
                inProgress = cursor.getInt(indexInProgress) != 0;
                clip.setInProgress(inProgress);
                clip.setViewType(cursor.getInt(indexViewType));
                // The embedded objects are attached last. Each may be null when all of its columns
                // were NULL.
                clip.setParameters1(par1);
                clip.setParameters2(par2);
                clip.setParameters3(par3);
                clip.setDrive(drive);
                result.add(clip);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

  /**
   * Runs a clip query and maps every row with the same rules as getAllLive. Used by the methods
   * below that no generated slice implemented.
   */
  private List<Clip> readClips(final RoomSQLiteQuery _statement) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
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
      final int _cursorIndexOfPar1Rotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_rotation");
      final int _cursorIndexOfPar1Orientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_orientation");
      final int _cursorIndexOfPar1Length = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_length");
      final int _cursorIndexOfPar1LengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_length_millis");
      final int _cursorIndexOfPar1Resolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_resolution");
      final int _cursorIndexOfPar1FileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_file_type");
      final int _cursorIndexOfPar1FileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_file_date");
      final int _cursorIndexOfPar1From = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_from");
      final int _cursorIndexOfPar1To = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_to");
      final int _cursorIndexOfPar1Version = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_version");
      final int _cursorIndexOfPar1FileSourcePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_source_file_path");
      final int _cursorIndexOfPar1FileSourceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_source_file_ratio");
      final int _cursorIndexOfPar1Volume = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_volume");
      final int _cursorIndexOfPar1Edges = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_edges");
      final int _cursorIndexOfPar1PreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_width");
      final int _cursorIndexOfPar1PreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_height");
      final int _cursorIndexOfPar1PreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_x");
      final int _cursorIndexOfPar1PreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_y");
      final int _cursorIndexOfPar1FromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_from_persistence");
      final int _cursorIndexOfPar1Location = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_location");
      final int _cursorIndexOfPar2Rotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_rotation");
      final int _cursorIndexOfPar2Orientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_orientation");
      final int _cursorIndexOfPar2Length = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length");
      final int _cursorIndexOfPar2LengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length_millis");
      final int _cursorIndexOfPar2Resolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_resolution");
      final int _cursorIndexOfPar2FileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_type");
      final int _cursorIndexOfPar2FileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_date");
      final int _cursorIndexOfPar2From = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from");
      final int _cursorIndexOfPar2To = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_to");
      final int _cursorIndexOfPar2Version = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_version");
      final int _cursorIndexOfPar2FileSourcePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_path");
      final int _cursorIndexOfPar2FileSourceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_ratio");
      final int _cursorIndexOfPar2Volume = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_volume");
      final int _cursorIndexOfPar2Edges = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_edges");
      final int _cursorIndexOfPar2PreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_width");
      final int _cursorIndexOfPar2PreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_height");
      final int _cursorIndexOfPar2PreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_x");
      final int _cursorIndexOfPar2PreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_y");
      final int _cursorIndexOfPar2FromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from_persistence");
      final int _cursorIndexOfPar2Location = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_location");
      final int _cursorIndexOfPar3Rotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_rotation");
      final int _cursorIndexOfPar3Orientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_orientation");
      final int _cursorIndexOfPar3Length = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length");
      final int _cursorIndexOfPar3LengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length_millis");
      final int _cursorIndexOfPar3Resolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_resolution");
      final int _cursorIndexOfPar3FileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_type");
      final int _cursorIndexOfPar3FileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_date");
      final int _cursorIndexOfPar3From = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from");
      final int _cursorIndexOfPar3To = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_to");
      final int _cursorIndexOfPar3Version = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_version");
      final int _cursorIndexOfPar3FileSourcePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_path");
      final int _cursorIndexOfPar3FileSourceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_ratio");
      final int _cursorIndexOfPar3Volume = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_volume");
      final int _cursorIndexOfPar3Edges = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_edges");
      final int _cursorIndexOfPar3PreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_width");
      final int _cursorIndexOfPar3PreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_height");
      final int _cursorIndexOfPar3PreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_x");
      final int _cursorIndexOfPar3PreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_y");
      final int _cursorIndexOfPar3FromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from_persistence");
      final int _cursorIndexOfPar3Location = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_location");
      final int _cursorIndexOfDriveObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
      final int _cursorIndexOfDriveImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
      final int _cursorIndexOfDriveVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
      final int _cursorIndexOfDriveMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
      final List<Clip> _result = new ArrayList<Clip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FFmpegClipParameters _tmpParameters1;
        if ( ! (_cursor.isNull(_cursorIndexOfPar1Rotation) && _cursor.isNull(_cursorIndexOfPar1Orientation) && _cursor.isNull(_cursorIndexOfPar1Length) && _cursor.isNull(_cursorIndexOfPar1LengthMillis) && _cursor.isNull(_cursorIndexOfPar1Resolution) && _cursor.isNull(_cursorIndexOfPar1FileType) && _cursor.isNull(_cursorIndexOfPar1FileDate) && _cursor.isNull(_cursorIndexOfPar1From) && _cursor.isNull(_cursorIndexOfPar1To) && _cursor.isNull(_cursorIndexOfPar1Version) && _cursor.isNull(_cursorIndexOfPar1FileSourcePath) && _cursor.isNull(_cursorIndexOfPar1FileSourceRatio) && _cursor.isNull(_cursorIndexOfPar1Volume) && _cursor.isNull(_cursorIndexOfPar1Edges) && _cursor.isNull(_cursorIndexOfPar1PreviewWidth) && _cursor.isNull(_cursorIndexOfPar1PreviewHeight) && _cursor.isNull(_cursorIndexOfPar1PreviewX) && _cursor.isNull(_cursorIndexOfPar1PreviewY) && _cursor.isNull(_cursorIndexOfPar1FromPersistence) && _cursor.isNull(_cursorIndexOfPar1Location))) {
          _tmpParameters1 = new FFmpegClipParameters();
          _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfPar1Rotation));
          _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfPar1Orientation));
          _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfPar1Length));
          _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfPar1LengthMillis));
          _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfPar1Resolution));
          _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfPar1FileType));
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
          _tmpIsFromPersistence = _tmp != 0;
          _tmpParameters1.setFromPersistence(_tmpIsFromPersistence);
          final String _tmp_1;
          _tmp_1 = _cursor.isNull(_cursorIndexOfPar1Location) ? null : _cursor.getString(_cursorIndexOfPar1Location);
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

  @Override
  public List<Clip> getAll() {
    final String _sql = "SELECT * FROM clip";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return readClips(_statement);
  }

  // The clip with the latest date, or null when the table is empty (the mirror of getFirst).
  @Override
  public Clip getLast() {
    final String _sql = "SELECT clip.* FROM clip ORDER BY clip.date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final List<Clip> _result = readClips(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  // Returns the number of rows updated, as delete does in the adapter it shares its shape with.
  @Override
  public int update(final Clip clip) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    int _total;
    try {
      _total = updateAdapter.handle(clip);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    return _total;
  }

  // Counts the clips with a clip URL dated within [start, end], the rows getBetween returns.
  @Override
  public int countBetween(final Date start, final Date end) {
    final String _sql = "SELECT COUNT(clip.id) FROM clip WHERE (clip.clip_url IS NOT NULL AND clip.date >= ? AND clip.date <= ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final Long _tmp = ConverterUtils.toTimestamp(start);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    final Long _tmp_1 = ConverterUtils.toTimestamp(end);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp_1);
    }
    return readInt(_statement);
  }

  @Override
  public boolean isEmpty() {
    final String _sql = "SELECT COUNT(clip.id) = 0 FROM clip";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return readInt(_statement) != 0;
  }

  @Override
  public int countAll() {
    final String _sql = "SELECT COUNT(clip.id) FROM clip";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return readInt(_statement);
  }

  // Reads the single integer an aggregate query returns, 0 for a cursor with no rows.
  private int readInt(final RoomSQLiteQuery _statement) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
