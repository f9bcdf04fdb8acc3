/*
 * Implements MovieDao on a RoomDatabase: four statement helpers built in the constructor carry out
 * the writes, and inline SQL queries read the Movie table. Each write runs inside its own
 * transaction, which commits only when setTransactionSuccessful is reached before endTransaction,
 * so an exception rolls it back. The Movie queries turn cursor rows into Movie objects by looking
 * up column indexes by name and converting 0/1 integers to booleans. They pass the date and clip
 * columns through converters and rebuild the embedded FFmpegMovieParameters only when at least one
 * of its three columns is non-null.
 */
package app.clip.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.converter.ClipIdsConverter;
import app.db.converter.ConverterUtils;

import com.pelleria.daylee.model.FFmpegMovieParameters;
import com.pelleria.daylee.model.Movie;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MovieDaoImpl implements MovieDao {
  /**
   * Database that every statement and query in this class runs against; the constructor binds the
   * helper adapters below to this same instance.
   */
  public final RoomDatabase __db;

  /**
   * Binds all eleven Movie columns into an INSERT OR REPLACE, used by insert.
   */
  public final EntityInsertionAdapter __insertionAdapterOfMovie;

  /**
   * Binds only the id, for delete.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfMovie;

  /**
   * Rewrites every column of the row whose id matches, used by update.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfMovie;

  /**
   * Reusable statement that empties the Movie table; acquire and release must be paired around
   * each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All four helpers share __db, so their writes take part in the transactions begun on it below.
   */
  public MovieDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovie = new MovieInsertAdapter(__db);
    this.__deletionAdapterOfMovie = new MovieDeleteAdapter(__db);
    this.__updateAdapterOfMovie = new MovieUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new MovieDeleteAllAdapter(__db);
  }

  @Override
  public long insert(Movie movie) {
    // Room runs this guard before each blocking database call, and the same check comes before the
    // work in every other method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row; because of INSERT OR REPLACE, a
      // conflicting existing row is replaced rather than causing a failure.
      long _result = __insertionAdapterOfMovie.insertAndReturnId(movie);
      // Marking success before endTransaction is what commits; if insertAndReturnId throws, this
      // line is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(Movie movie) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE removed. That is 0 when no row has this
      // movie's id or the id is null, so callers can tell whether anything was removed.
      _total +=__deletionAdapterOfMovie.handle(movie);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void update(Movie movie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // update returns nothing, so a movie whose id matches no row leaves the table unchanged
      // without any signal to the caller.
      __updateAdapterOfMovie.handle(movie);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction so the finally block can hand the same statement back to the
    // shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The row count from executeUpdateDelete is ignored; the table is simply emptied.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Movie>> getAllLive() {
    // Rows come newest first by date_created; SQLite treats NULL as smaller than any value, so
    // rows without a date come last.
    final String _sql = "SELECT * FROM Movie ORDER BY Movie.date_created DESC";
    // Acquired once per LiveData, not per query run, because the callable below re-executes it on
    // every invalidation; it is freed only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs whenever the invalidation tracker reports a change to the Movie table;
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Movie"}, false, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        // Opens a fresh cursor for each run and closes it in the finally block, while the
        // statement stays alive for the next run.
        Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are resolved once by column name before the loop. A missing column throws
          // instead of reading the wrong field, so the mapping does not depend on the column order
          // of SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfClipsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "clips");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpeg_parameters_resolution");
          final int _cursorIndexOfShowMovieEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpeg_parameters_show_movie_ending");
          final int _cursorIndexOfShowWatermark = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpeg_parameters_show_watermark");
          // Presized to the row count so the list does not grow while rows are added.
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          // Each pass builds a new Movie from the current row, so an empty table yields an empty
          // list, never null.
          while(_cursor.moveToNext()) {
            final FFmpegMovieParameters _tmpFfmpegMovieParameters;
            // The embedded parameters count as absent only when all three columns are NULL; a row
            // with resolution 720 and both flags NULL still gets an object.
            if (! (_cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfShowMovieEnding) && _cursor.isNull(_cursorIndexOfShowWatermark))) {
              _tmpFfmpegMovieParameters = new FFmpegMovieParameters();
              _tmpFfmpegMovieParameters.setResolution(_cursor.getInt(_cursorIndexOfResolution));
              final boolean _tmp;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowMovieEnding);
              // Flags are stored as integers: 0 reads as false and any other value, such as 1,
              // reads as true.
              _tmp = _tmp_1 != 0;
              _tmpFfmpegMovieParameters.setShowMovieEnding(_tmp);
              final boolean _tmp_2;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfShowWatermark);
              _tmp_2 = _tmp_3 != 0;
              _tmpFfmpegMovieParameters.setShowWatermark(_tmp_2);
            } else {
              _tmpFfmpegMovieParameters = null;
            }
            final Movie _item;
            _item = new Movie();
            final Long _tmpId;
            // Nullable columns are checked with isNull first, so NULL maps to a null Long or
            // String on the movie.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _item.setVideoUrl(_tmpVideoUrl);
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            _item.setThumbUrl(_tmpThumbUrl);
            // length and viewType are read as plain numbers with no NULL check.
            _item.setLength(_cursor.getLong(_cursorIndexOfLength));
            final Date _tmpDateCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            // The date column holds a Long that ConverterUtils turns into a Date; the write side
            // binds this column from ConverterUtils.toTimestamp.
            _tmpDateCreated = ConverterUtils.toDate(_tmp_4);
            _item.setDateCreated(_tmpDateCreated);
            final String _tmpClipsIds;
            if (_cursor.isNull(_cursorIndexOfClipsIds)) {
              _tmpClipsIds = null;
            } else {
              _tmpClipsIds = _cursor.getString(_cursorIndexOfClipsIds);
            }
            // The clips column holds the ids as one string that ClipIdsConverter expands; writes
            // produce it with fromClipIds.
            _item.setClipsIds(ClipIdsConverter.toClipIds(_tmpClipsIds));
            final boolean _tmpIsSeen;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSeen);
            _tmpIsSeen = _tmp_5 != 0;
            _item.setSeen(_tmpIsSeen);
            _item.setViewType(_cursor.getInt(_cursorIndexOfViewType));
            // Parameters are attached last and may be null under the all-NULL rule above.
            _item.setFfmpegMovieParameters(_tmpFfmpegMovieParameters);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Frees the shared query only when the callable itself is garbage collected, since every
        // run reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public List<Movie> getAll() {
    // Same query and row mapping as getAllLive, but run once on the calling thread with the list
    // returned directly.
    final String _sql = "SELECT * FROM Movie ORDER BY Movie.date_created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfClipsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "clips");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpeg_parameters_resolution");
      final int _cursorIndexOfShowMovieEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpeg_parameters_show_movie_ending");
      final int _cursorIndexOfShowWatermark = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpeg_parameters_show_watermark");
      final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FFmpegMovieParameters _tmpFfmpegMovieParameters;
        if (! (_cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfShowMovieEnding) && _cursor.isNull(_cursorIndexOfShowWatermark))) {
          _tmpFfmpegMovieParameters = new FFmpegMovieParameters();
          _tmpFfmpegMovieParameters.setResolution(_cursor.getInt(_cursorIndexOfResolution));
          final boolean _tmp;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfShowMovieEnding);
          _tmp = _tmp_1 != 0;
          _tmpFfmpegMovieParameters.setShowMovieEnding(_tmp);
          final boolean _tmp_2;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfShowWatermark);
          _tmp_2 = _tmp_3 != 0;
          _tmpFfmpegMovieParameters.setShowWatermark(_tmp_2);
        } else {
          _tmpFfmpegMovieParameters = null;
        }
        final Movie _item;
        _item = new Movie();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        final String _tmpThumbUrl;
        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
          _tmpThumbUrl = null;
        } else {
          _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        }
        _item.setThumbUrl(_tmpThumbUrl);
        _item.setLength(_cursor.getLong(_cursorIndexOfLength));
        final Date _tmpDateCreated;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDateCreated);
        }
        _tmpDateCreated = ConverterUtils.toDate(_tmp_4);
        _item.setDateCreated(_tmpDateCreated);
        final String _tmpClipsIds;
        if (_cursor.isNull(_cursorIndexOfClipsIds)) {
          _tmpClipsIds = null;
        } else {
          _tmpClipsIds = _cursor.getString(_cursorIndexOfClipsIds);
        }
        _item.setClipsIds(ClipIdsConverter.toClipIds(_tmpClipsIds));
        final boolean _tmpIsSeen;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSeen);
        _tmpIsSeen = _tmp_5 != 0;
        _item.setSeen(_tmpIsSeen);
        _item.setViewType(_cursor.getInt(_cursorIndexOfViewType));
        _item.setFfmpegMovieParameters(_tmpFfmpegMovieParameters);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the live variant, the statement is released here after its single use.
      _statement.release();
    }
  }

  @Override
  public int countRows() {
    // Counts unseen movies: COUNT(Movie.seen) skips NULLs, and the WHERE clause keeps only rows
    // with seen = 0, so seen values 0, 1, 0, 1, 1 give 2.
    final String _sql = "SELECT COUNT(Movie.seen) FROM Movie WHERE Movie.seen = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // An aggregate query yields one row, but an empty cursor still falls back to 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // Counts rows with a non-null id; an empty table gives 0.
    final String _sql = "SELECT COUNT(Movie.id) FROM Movie";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Movie getById(long id) {
    final String _sql = "SELECT * FROM Movie WHERE id = ?";
    // One bind slot for the id placeholder; bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfClipsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "clips");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpeg_parameters_resolution");
      final int _cursorIndexOfShowMovieEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpeg_parameters_show_movie_ending");
      final int _cursorIndexOfShowWatermark = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpeg_parameters_show_watermark");
      final Movie _result;
      // Only the first row is read; with no matching id the cursor is empty and the method returns
      // null.
      if(_cursor.moveToFirst()) {
        final FFmpegMovieParameters _tmpFfmpegMovieParameters;
        if (! (_cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfShowMovieEnding) && _cursor.isNull(_cursorIndexOfShowWatermark))) {
          _tmpFfmpegMovieParameters = new FFmpegMovieParameters();
          _tmpFfmpegMovieParameters.setResolution(_cursor.getInt(_cursorIndexOfResolution));
          final boolean _tmp;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfShowMovieEnding);
          _tmp = _tmp_1 != 0;
          _tmpFfmpegMovieParameters.setShowMovieEnding(_tmp);
          final boolean _tmp_2;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfShowWatermark);
          _tmp_2 = _tmp_3 != 0;
          _tmpFfmpegMovieParameters.setShowWatermark(_tmp_2);
        } else {
          _tmpFfmpegMovieParameters = null;
        }
        // Same column mapping as the list queries, applied to the single result.
        _result = new Movie();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideoUrl(_tmpVideoUrl);
        final String _tmpThumbUrl;
        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
          _tmpThumbUrl = null;
        } else {
          _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        }
        _result.setThumbUrl(_tmpThumbUrl);
        _result.setLength(_cursor.getLong(_cursorIndexOfLength));
        final Date _tmpDateCreated;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDateCreated);
        }
        _tmpDateCreated = ConverterUtils.toDate(_tmp_4);
        _result.setDateCreated(_tmpDateCreated);
        final String _tmpClipsIds;
        if (_cursor.isNull(_cursorIndexOfClipsIds)) {
          _tmpClipsIds = null;
        } else {
          _tmpClipsIds = _cursor.getString(_cursorIndexOfClipsIds);
        }
        _result.setClipsIds(ClipIdsConverter.toClipIds(_tmpClipsIds));
        final boolean _tmpIsSeen;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSeen);
        _tmpIsSeen = _tmp_5 != 0;
        _result.setSeen(_tmpIsSeen);
        _result.setViewType(_cursor.getInt(_cursorIndexOfViewType));
        _result.setFfmpegMovieParameters(_tmpFfmpegMovieParameters);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
