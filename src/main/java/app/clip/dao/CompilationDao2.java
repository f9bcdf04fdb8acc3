/*
 * Maps Compilation objects, with an optional embedded FFmpegMovieParameters and an optional
 * embedded Movie that has its own parameters, to and from 21 columns of the compilation table
 * through Room's adapter and query classes. The constructor builds each write path once: an
 * insert-or-replace, an update keyed by id and a delete keyed by id. Each write method wraps its
 * adapter call in one transaction on the shared RoomDatabase, and deleteAll uses a shared
 * statement the same way. Reads run a pooled query, look up column indices by name and rebuild
 * each object field by field. An embedded group counts as absent only when every one of its
 * columns is NULL, and dates, clip id lists and batches pass through the converter classes in both
 * directions.
 */
package app.clip.dao;

import android.database.Cursor;

import app.db.converter.ConverterUtils;

import com.pelleria.daylee.model.Compilation;
import com.pelleria.daylee.model.FFmpegMovieParameters;
import com.pelleria.daylee.model.Movie;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.db.converter.BatchesConverter;
import app.db.converter.ClipIdsConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements CompilationDao over the given RoomDatabase. Its only state is the final fields set in
 * the constructor, so the same instance serves every call.
 */
public final class CompilationDao2 implements CompilationDao {
  /**
   * Supplies the transaction calls and runs the read queries. Every public method first asserts on
   * it that the call is not inside a suspending transaction.
   */
  public final RoomDatabase database;

  /**
   * Binds a Compilation into the 21-placeholder INSERT OR REPLACE statement. Only insert() uses
   * it, and insert() returns the row id this adapter reports.
   */
  public final EntityInsertionAdapter insertAdapter;

  /**
   * Deletes by id alone, so the other fields of the passed Compilation play no part.
   */
  public final CompilationDeleteAdapter deleteAdapter;

  /**
   * Binds all 21 columns, then binds the id again for the WHERE clause. Only update() uses it.
   */
  public final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * Holds the one DELETE FROM compilation statement, which deleteAll() acquires and must release
   * after each use.
   */
  public final CompilationDeleteAllQuery deleteAllQuery;

  /**
   * One converter instance serves both binders and both readers, so batches are written and read
   * back through the same object. ClipIdsConverter and ConverterUtils are called statically
   * instead.
   */
  public final BatchesConverter batchesConverter = new BatchesConverter();

  public CompilationDao2(RoomDatabase database) {
    this.database = database;
    // With INSERT OR REPLACE, a row that clashes with a stored row on a unique or primary key
    // replaces that row instead of failing. So insert() also overwrites an existing entry.
    this.insertAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the placeholder positions, and bind() must write
        // column n to index n. For example, batches is the seventh column and is bound at 7.
        return "INSERT OR REPLACE INTO `compilation` (`id`,`name`,`compilation_date`,`clips_ids`,`length`,`state`,`batches`,`ffmpeg_parameters_resolution`,`ffmpeg_parameters_show_movie_ending`,`ffmpeg_parameters_show_watermark`,`compilation_id`,`compilation_video_url`,`compilation_thumb_url`,`compilation_length`,`compilation_date_created`,`compilation_clips`,`compilation_seen`,`compilation_viewType`,`compilation_ffmpeg_parameters_resolution`,`compilation_ffmpeg_parameters_show_movie_ending`,`compilation_ffmpeg_parameters_show_watermark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object entity) {
        // The adapter hands entities over as Object, so anything other than a Compilation fails
        // here with ClassCastException.
        final Compilation value = (Compilation) entity;
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The date is bound as the long that ConverterUtils.toTimestamp returns, or as SQL NULL
        // when that is null. The readers turn it back with ConverterUtils.toDate.
        final Long _tmp = ConverterUtils.toTimestamp(value.getCompilationDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // The clip id list is stored as the single string from ClipIdsConverter.fromClipIds, and
        // the readers decode it with ClipIdsConverter.toClipIds.
        final String _tmp_1 = ClipIdsConverter.fromClipIds(value.getClipsIds());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // These two are bound with no null check, so columns 5 and 6 always hold a number after a
        // write.
        stmt.bindLong(5, value.getLength());
        stmt.bindLong(6, value.getState());
        final String _tmp_2 = batchesConverter.batchesToString(value.getBatches());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // A present parameters object fills all three of its columns with non-null values,
        // booleans as 1 or 0, and an absent one nulls all three. The readers return null only when
        // all three are NULL, so presence or absence survives a round trip.
        final FFmpegMovieParameters _tmpFfmpegMovieParameters = value.getFfmpegMovieParameters();
        if (_tmpFfmpegMovieParameters != null) {
          stmt.bindLong(8, _tmpFfmpegMovieParameters.getResolution());
          final int _tmp_3;
          _tmp_3 = _tmpFfmpegMovieParameters.getShowMovieEnding() ? 1 : 0;
          stmt.bindLong(9, _tmp_3);
          final int _tmp_4;
          _tmp_4 = _tmpFfmpegMovieParameters.getShowWatermark() ? 1 : 0;
          stmt.bindLong(10, _tmp_4);
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // A present Movie always writes non-null values to columns 14, 17 and 18, because length,
        // the seen flag and viewType have no null check. A Movie whose other fields are all null
        // is therefore still read back as a Movie.
        final Movie _tmpMovie = value.getMovie();
        if (_tmpMovie != null) {
          if (_tmpMovie.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpMovie.getId());
          }
          if (_tmpMovie.getVideoUrl() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMovie.getVideoUrl());
          }
          if (_tmpMovie.getThumbUrl() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpMovie.getThumbUrl());
          }
          stmt.bindLong(14, _tmpMovie.getLength());
          final Long _tmp_5 = ConverterUtils.toTimestamp(_tmpMovie.getDateCreated());
          if (_tmp_5 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmp_5);
          }
          final String _tmp_6 = ClipIdsConverter.fromClipIds(_tmpMovie.getClipsIds());
          if (_tmp_6 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_6);
          }
          final int _tmp_7;
          // Booleans are stored as 1 for true and 0 for false, and the readers map any non-zero
          // value back to true.
          _tmp_7 = _tmpMovie.isSeen() ? 1 : 0;
          stmt.bindLong(17, _tmp_7);
          stmt.bindLong(18, _tmpMovie.getViewType());
          final FFmpegMovieParameters _tmpMovieFfmpegMovieParameters = _tmpMovie.getFfmpegMovieParameters();
          if (_tmpMovieFfmpegMovieParameters != null) {
            stmt.bindLong(19, _tmpMovieFfmpegMovieParameters.getResolution());
            final int _tmp_8;
            _tmp_8 = _tmpMovieFfmpegMovieParameters.getShowMovieEnding() ? 1 : 0;
            stmt.bindLong(20, _tmp_8);
            final int _tmp_9;
            _tmp_9 = _tmpMovieFfmpegMovieParameters.getShowWatermark() ? 1 : 0;
            stmt.bindLong(21, _tmp_9);
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
        } else {
          // With no Movie, all eleven movie columns from 11 to 21 become NULL. That is exactly the
          // case the readers map back to a null Movie.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    this.deleteAdapter = new CompilationDeleteAdapter(database);
    // UPDATE OR ABORT stops the statement on a constraint violation and backs out its changes. The
    // error then reaches update(), whose finally block ends the transaction without marking it
    // successful.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
      @Override
      public String createQuery() {
        // The id column is set from the same value the WHERE clause matches on, so this statement
        // never changes a row's id. A null id binds NULL at 22, and because id = NULL is never
        // true in SQL, no row is updated.
        return "UPDATE OR ABORT `compilation` SET `id` = ?,`name` = ?,`compilation_date` = ?,`clips_ids` = ?,`length` = ?,`state` = ?,`batches` = ?,`ffmpeg_parameters_resolution` = ?,`ffmpeg_parameters_show_movie_ending` = ?,`ffmpeg_parameters_show_watermark` = ?,`compilation_id` = ?,`compilation_video_url` = ?,`compilation_thumb_url` = ?,`compilation_length` = ?,`compilation_date_created` = ?,`compilation_clips` = ?,`compilation_seen` = ?,`compilation_viewType` = ?,`compilation_ffmpeg_parameters_resolution` = ?,`compilation_ffmpeg_parameters_show_movie_ending` = ?,`compilation_ffmpeg_parameters_show_watermark` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object entity) {
        final Compilation value = (Compilation) entity;
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Long _tmp = ConverterUtils.toTimestamp(value.getCompilationDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final String _tmp_1 = ClipIdsConverter.fromClipIds(value.getClipsIds());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, value.getLength());
        stmt.bindLong(6, value.getState());
        final String _tmp_2 = batchesConverter.batchesToString(value.getBatches());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final FFmpegMovieParameters _tmpFfmpegMovieParameters = value.getFfmpegMovieParameters();
        if (_tmpFfmpegMovieParameters != null) {
          stmt.bindLong(8, _tmpFfmpegMovieParameters.getResolution());
          final int _tmp_3;
          _tmp_3 = _tmpFfmpegMovieParameters.getShowMovieEnding() ? 1 : 0;
          stmt.bindLong(9, _tmp_3);
          final int _tmp_4;
          _tmp_4 = _tmpFfmpegMovieParameters.getShowWatermark() ? 1 : 0;
          stmt.bindLong(10, _tmp_4);
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // Indexes 11 to 21 follow the same rules as in the insert binder, so both statements store
        // identical column values for the same entity.
        final Movie _tmpMovie = value.getMovie();
        if (_tmpMovie != null) {
          if (_tmpMovie.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpMovie.getId());
          }
          if (_tmpMovie.getVideoUrl() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMovie.getVideoUrl());
          }
          if (_tmpMovie.getThumbUrl() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpMovie.getThumbUrl());
          }
          stmt.bindLong(14, _tmpMovie.getLength());
          final Long _tmp_5 = ConverterUtils.toTimestamp(_tmpMovie.getDateCreated());
          if (_tmp_5 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmp_5);
          }
          final String _tmp_6 = ClipIdsConverter.fromClipIds(_tmpMovie.getClipsIds());
          if (_tmp_6 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_6);
          }
          final int _tmp_7;
          _tmp_7 = _tmpMovie.isSeen() ? 1 : 0;
          stmt.bindLong(17, _tmp_7);
          stmt.bindLong(18, _tmpMovie.getViewType());
          final FFmpegMovieParameters _tmpMovieFfmpegMovieParameters = _tmpMovie.getFfmpegMovieParameters();
          if (_tmpMovieFfmpegMovieParameters != null) {
            stmt.bindLong(19, _tmpMovieFfmpegMovieParameters.getResolution());
            final int _tmp_8;
            _tmp_8 = _tmpMovieFfmpegMovieParameters.getShowMovieEnding() ? 1 : 0;
            stmt.bindLong(20, _tmp_8);
            final int _tmp_9;
            _tmp_9 = _tmpMovieFfmpegMovieParameters.getShowWatermark() ? 1 : 0;
            stmt.bindLong(21, _tmp_9);
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // WHERE `id` = ?
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getId());
        }
      }
    };
    this.deleteAllQuery = new CompilationDeleteAllQuery(database);
  }

  /**
   * Writes one Compilation in its own transaction. When the caller already holds an open
   * transaction, this begin/end pair nests inside it, and the write is kept only if the outer
   * transaction also succeeds.
   */
  @Override
  public long insert(final Compilation compilation) {
    // The call order is assertNotSuspendingTransaction(), then beginTransaction(), then the write, then setTransactionSuccessful(). The finally block runs endTransaction()
    // whether or not the write throws, so a failed write skips setTransactionSuccessful().
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The value returned by insertAndReturnId() is passed straight back to the caller.
      final long _result = this.insertAdapter.insertAndReturnId(compilation);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Removes the row with the entity's id and returns the count of removed rows that the delete
   * adapter's handle() reports.
   */
  @Override
  public int delete(final Compilation compilation) {
    // The value of handle() is added to a zero start and returned. An entity whose id matches no row,
    // or whose id is null, gives 0.
    int _total = 0;
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      _total += this.deleteAdapter.handle(compilation);
      this.database.setTransactionSuccessful();
      return _total;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row whose id equals the entity's id. An entity whose id is not
   * stored changes nothing and is not inserted either.
   */
  @Override
  public void update(final Compilation compilation) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The value of handle() is discarded, so the caller cannot tell whether any row matched.
      this.updateAdapter.handle(compilation);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Clears the whole compilation table with one statement inside a transaction.
   */
  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The statement is obtained from deleteAllQuery before beginTransaction() is called. That is why the finally
    // block must hand the same _stmt to release().
    final SupportSQLiteStatement _stmt = this.deleteAllQuery.acquire();
    this.database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, and this method drops that number.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      // On every exit path, including a throw from executeUpdateDelete, endTransaction() runs first and then
      // release(_stmt).
      this.database.endTransaction();
      this.deleteAllQuery.release(_stmt);
    }
  }

  /**
   * Returns every compilation with the newest compilation_date first. SQLite places NULL dates
   * last in descending order, so undated rows come at the end. An empty table yields an empty
   * list, not null.
   */
  @Override
  public List<Compilation> getAll() {
    final String _sql = "SELECT * FROM compilation ORDER BY compilation.compilation_date DESC";
    // The query has no arguments, so it is acquired with 0 bind slots, and the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      // Each column position is looked up by name once, before the loop. getColumnIndexOrThrow
      // throws when a column is missing from the result, so a schema lacking one of these 21
      // columns fails here and not partway through a row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCompilationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_date");
      final int _cursorIndexOfClipsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "clips_ids");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "batches");
      final int _cursorIndexOfFfmpegMovieParametersResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpeg_parameters_resolution");
      final int _cursorIndexOfFfmpegMovieParametersShowMovieEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpeg_parameters_show_movie_ending");
      final int _cursorIndexOfFfmpegMovieParametersShowWatermark = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpeg_parameters_show_watermark");
      // From here on the columns belong to the embedded Movie. The _1 suffix keeps their indices
      // apart from the compilation's own id, length, clip and parameter columns, which have the
      // same field names.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_video_url");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_thumb_url");
      final int _cursorIndexOfLength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_length");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_date_created");
      final int _cursorIndexOfClipsIds_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_clips");
      final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_seen");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_viewType");
      final int _cursorIndexOfFfmpegMovieParametersResolution_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_ffmpeg_parameters_resolution");
      final int _cursorIndexOfFfmpegMovieParametersShowMovieEnding_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_ffmpeg_parameters_show_movie_ending");
      final int _cursorIndexOfFfmpegMovieParametersShowWatermark_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_ffmpeg_parameters_show_watermark");
      // The list is sized from the row count, so it does not grow while rows are added.
      final List<Compilation> _result = new ArrayList<Compilation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Compilation _item;
        // Each row gets a new Compilation filled through its setters. Nullable columns are checked
        // with isNull first, so NULL becomes a Java null rather than a number or string.
        _item = new Compilation();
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCompilationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCompilationDate);
        }
        final Date _tmpCompilationDate;
        // toDate is called even for a NULL column, with null as its argument, so whatever it
        // returns for null becomes the compilation date.
        _tmpCompilationDate = ConverterUtils.toDate(_tmp);
        _item.setCompilationDate(_tmpCompilationDate);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClipsIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfClipsIds);
        }
        final List<Long> _tmpClipsIds;
        // The stored clip id string is decoded back into a List<Long>, and a NULL column reaches
        // toClipIds as null.
        _tmpClipsIds = ClipIdsConverter.toClipIds(_tmp_1);
        _item.setClipsIds(_tmpClipsIds);
        final long _tmpLength;
        _tmpLength = _cursor.getLong(_cursorIndexOfLength);
        _item.setLength(_tmpLength);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBatches)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBatches);
        }
        // A NULL batches column is passed on as null, and the field gets whatever stringToBatches
        // returns for it.
        _item.setBatches(batchesConverter.stringToBatches(_tmp_2));
        final FFmpegMovieParameters _tmpFfmpegMovieParameters;
        // The object is rebuilt when at least one of its three columns is non-null, and only all
        // three NULL gives null. The branch below then reads all three with getInt and no further
        // null check. Rows written by this class fill all three or none, so for them the object
        // round-trips.
        if (_cursor.isNull(_cursorIndexOfFfmpegMovieParametersResolution) && _cursor.isNull(_cursorIndexOfFfmpegMovieParametersShowMovieEnding) && _cursor.isNull(_cursorIndexOfFfmpegMovieParametersShowWatermark)) {
          _tmpFfmpegMovieParameters = null;
        } else {
          _tmpFfmpegMovieParameters = new FFmpegMovieParameters();
          _tmpFfmpegMovieParameters.setResolution(_cursor.getInt(_cursorIndexOfFfmpegMovieParametersResolution));
          final boolean _tmpShowMovieEnding;
          _tmpShowMovieEnding = _cursor.getInt(_cursorIndexOfFfmpegMovieParametersShowMovieEnding) != 0;
          _tmpFfmpegMovieParameters.setShowMovieEnding(_tmpShowMovieEnding);
          final boolean _tmpShowWatermark;
          _tmpShowWatermark = _cursor.getInt(_cursorIndexOfFfmpegMovieParametersShowWatermark) != 0;
          _tmpFfmpegMovieParameters.setShowWatermark(_tmpShowWatermark);
        }
        _item.setFfmpegMovieParameters(_tmpFfmpegMovieParameters);
        // The embedded movie is null only when all of its columns are null
        final Movie _tmpMovie;
        // Example: a row written from a Movie whose id, URLs, date and clip ids were all null
        // still has its length, seen and viewType columns set. This test therefore fails, and a
        // Movie is built holding those three values plus nulls.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfThumbUrl) && _cursor.isNull(_cursorIndexOfLength_1) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfClipsIds_1) && _cursor.isNull(_cursorIndexOfIsSeen) && _cursor.isNull(_cursorIndexOfViewType) && _cursor.isNull(_cursorIndexOfFfmpegMovieParametersResolution_1) && _cursor.isNull(_cursorIndexOfFfmpegMovieParametersShowMovieEnding_1) && _cursor.isNull(_cursorIndexOfFfmpegMovieParametersShowWatermark_1)) {
          _tmpMovie = null;
        } else {
          final FFmpegMovieParameters _tmpFfmpegMovieParameters_1;
          // The movie's own parameters follow the same all-three-NULL rule, applied to the
          // compilation_ffmpeg_parameters_ columns. They are built before the Movie they are
          // attached to.
          if (_cursor.isNull(_cursorIndexOfFfmpegMovieParametersResolution_1) && _cursor.isNull(_cursorIndexOfFfmpegMovieParametersShowMovieEnding_1) && _cursor.isNull(_cursorIndexOfFfmpegMovieParametersShowWatermark_1)) {
            _tmpFfmpegMovieParameters_1 = null;
          } else {
            _tmpFfmpegMovieParameters_1 = new FFmpegMovieParameters();
            _tmpFfmpegMovieParameters_1.setResolution(_cursor.getInt(_cursorIndexOfFfmpegMovieParametersResolution_1));
            final boolean _tmpShowMovieEnding_1;
            _tmpShowMovieEnding_1 = _cursor.getInt(_cursorIndexOfFfmpegMovieParametersShowMovieEnding_1) != 0;
            _tmpFfmpegMovieParameters_1.setShowMovieEnding(_tmpShowMovieEnding_1);
            final boolean _tmpShowWatermark_1;
            _tmpShowWatermark_1 = _cursor.getInt(_cursorIndexOfFfmpegMovieParametersShowWatermark_1) != 0;
            _tmpFfmpegMovieParameters_1.setShowWatermark(_tmpShowWatermark_1);
          }
          _tmpMovie = new Movie();
          final Long _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
          }
          _tmpMovie.setId(_tmpId_1);
          final String _tmpVideoUrl;
          if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
          }
          _tmpMovie.setVideoUrl(_tmpVideoUrl);
          final String _tmpThumbUrl;
          if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
            _tmpThumbUrl = null;
          } else {
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
          }
          _tmpMovie.setThumbUrl(_tmpThumbUrl);
          final long _tmpLength_1;
          _tmpLength_1 = _cursor.getLong(_cursorIndexOfLength_1);
          _tmpMovie.setLength(_tmpLength_1);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDateCreated)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfDateCreated);
          }
          final Date _tmpDateCreated;
          _tmpDateCreated = ConverterUtils.toDate(_tmp_3);
          _tmpMovie.setDateCreated(_tmpDateCreated);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfClipsIds_1)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfClipsIds_1);
          }
          final List<Long> _tmpClipsIds_1;
          _tmpClipsIds_1 = ClipIdsConverter.toClipIds(_tmp_4);
          _tmpMovie.setClipsIds(_tmpClipsIds_1);
          final boolean _tmpSeen;
          // Any non-zero value reads as seen, while the binders only ever write 1 or 0.
          _tmpSeen = _cursor.getInt(_cursorIndexOfIsSeen) != 0;
          _tmpMovie.setSeen(_tmpSeen);
          final int _tmpViewType;
          _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
          _tmpMovie.setViewType(_tmpViewType);
          _tmpMovie.setFfmpegMovieParameters(_tmpFfmpegMovieParameters_1);
        }
        _item.setMovie(_tmpMovie);
        // Rows are appended in cursor order, so the list keeps the query's newest-first ordering.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and _statement.release() is run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the compilation with the latest compilation_date, or null when the table has no rows.
   * The single row is mapped with the same steps as getAll(), so a change to the column mapping
   * must be made in both readers and in both binders.
   */
  @Override
  public Compilation getLast() {
    // LIMIT 1 keeps only the first row of the descending order. The query sets no order among rows
    // that share the latest date, so which of them comes back is not defined.
    final String _sql = "SELECT compilation.* FROM compilation ORDER BY compilation.compilation_date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCompilationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_date");
      final int _cursorIndexOfClipsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "clips_ids");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "batches");
      final int _cursorIndexOfFfmpegMovieParametersResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpeg_parameters_resolution");
      final int _cursorIndexOfFfmpegMovieParametersShowMovieEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpeg_parameters_show_movie_ending");
      final int _cursorIndexOfFfmpegMovieParametersShowWatermark = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpeg_parameters_show_watermark");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_video_url");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_thumb_url");
      final int _cursorIndexOfLength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_length");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_date_created");
      final int _cursorIndexOfClipsIds_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_clips");
      final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_seen");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_viewType");
      final int _cursorIndexOfFfmpegMovieParametersResolution_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_ffmpeg_parameters_resolution");
      final int _cursorIndexOfFfmpegMovieParametersShowMovieEnding_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_ffmpeg_parameters_show_movie_ending");
      final int _cursorIndexOfFfmpegMovieParametersShowWatermark_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_ffmpeg_parameters_show_watermark");
      final Compilation _result;
      // moveToFirst returns false only when the query produced no row, which happens when the
      // table is empty.
      if (_cursor.moveToFirst()) {
        _result = new Compilation();
        final Long _tmpId;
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCompilationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCompilationDate);
        }
        final Date _tmpCompilationDate;
        _tmpCompilationDate = ConverterUtils.toDate(_tmp);
        _result.setCompilationDate(_tmpCompilationDate);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClipsIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfClipsIds);
        }
        final List<Long> _tmpClipsIds;
        _tmpClipsIds = ClipIdsConverter.toClipIds(_tmp_1);
        _result.setClipsIds(_tmpClipsIds);
        final long _tmpLength;
        _tmpLength = _cursor.getLong(_cursorIndexOfLength);
        _result.setLength(_tmpLength);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBatches)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBatches);
        }
        _result.setBatches(batchesConverter.stringToBatches(_tmp_2));
        final FFmpegMovieParameters _tmpFfmpegMovieParameters;
        if (_cursor.isNull(_cursorIndexOfFfmpegMovieParametersResolution) && _cursor.isNull(_cursorIndexOfFfmpegMovieParametersShowMovieEnding) && _cursor.isNull(_cursorIndexOfFfmpegMovieParametersShowWatermark)) {
          _tmpFfmpegMovieParameters = null;
        } else {
          _tmpFfmpegMovieParameters = new FFmpegMovieParameters();
          _tmpFfmpegMovieParameters.setResolution(_cursor.getInt(_cursorIndexOfFfmpegMovieParametersResolution));
          final boolean _tmpShowMovieEnding;
          _tmpShowMovieEnding = _cursor.getInt(_cursorIndexOfFfmpegMovieParametersShowMovieEnding) != 0;
          _tmpFfmpegMovieParameters.setShowMovieEnding(_tmpShowMovieEnding);
          final boolean _tmpShowWatermark;
          _tmpShowWatermark = _cursor.getInt(_cursorIndexOfFfmpegMovieParametersShowWatermark) != 0;
          _tmpFfmpegMovieParameters.setShowWatermark(_tmpShowWatermark);
        }
        _result.setFfmpegMovieParameters(_tmpFfmpegMovieParameters);
        // The embedded movie is null only when all of its columns are null
        final Movie _tmpMovie;
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfThumbUrl) && _cursor.isNull(_cursorIndexOfLength_1) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfClipsIds_1) && _cursor.isNull(_cursorIndexOfIsSeen) && _cursor.isNull(_cursorIndexOfViewType) && _cursor.isNull(_cursorIndexOfFfmpegMovieParametersResolution_1) && _cursor.isNull(_cursorIndexOfFfmpegMovieParametersShowMovieEnding_1) && _cursor.isNull(_cursorIndexOfFfmpegMovieParametersShowWatermark_1)) {
          _tmpMovie = null;
        } else {
          final FFmpegMovieParameters _tmpFfmpegMovieParameters_1;
          if (_cursor.isNull(_cursorIndexOfFfmpegMovieParametersResolution_1) && _cursor.isNull(_cursorIndexOfFfmpegMovieParametersShowMovieEnding_1) && _cursor.isNull(_cursorIndexOfFfmpegMovieParametersShowWatermark_1)) {
            _tmpFfmpegMovieParameters_1 = null;
          } else {
            _tmpFfmpegMovieParameters_1 = new FFmpegMovieParameters();
            _tmpFfmpegMovieParameters_1.setResolution(_cursor.getInt(_cursorIndexOfFfmpegMovieParametersResolution_1));
            final boolean _tmpShowMovieEnding_1;
            _tmpShowMovieEnding_1 = _cursor.getInt(_cursorIndexOfFfmpegMovieParametersShowMovieEnding_1) != 0;
            _tmpFfmpegMovieParameters_1.setShowMovieEnding(_tmpShowMovieEnding_1);
            final boolean _tmpShowWatermark_1;
            _tmpShowWatermark_1 = _cursor.getInt(_cursorIndexOfFfmpegMovieParametersShowWatermark_1) != 0;
            _tmpFfmpegMovieParameters_1.setShowWatermark(_tmpShowWatermark_1);
          }
          _tmpMovie = new Movie();
          final Long _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
          }
          _tmpMovie.setId(_tmpId_1);
          final String _tmpVideoUrl;
          if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
          }
          _tmpMovie.setVideoUrl(_tmpVideoUrl);
          final String _tmpThumbUrl;
          if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
            _tmpThumbUrl = null;
          } else {
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
          }
          _tmpMovie.setThumbUrl(_tmpThumbUrl);
          final long _tmpLength_1;
          _tmpLength_1 = _cursor.getLong(_cursorIndexOfLength_1);
          _tmpMovie.setLength(_tmpLength_1);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDateCreated)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfDateCreated);
          }
          final Date _tmpDateCreated;
          _tmpDateCreated = ConverterUtils.toDate(_tmp_3);
          _tmpMovie.setDateCreated(_tmpDateCreated);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfClipsIds_1)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfClipsIds_1);
          }
          final List<Long> _tmpClipsIds_1;
          _tmpClipsIds_1 = ClipIdsConverter.toClipIds(_tmp_4);
          _tmpMovie.setClipsIds(_tmpClipsIds_1);
          final boolean _tmpSeen;
          _tmpSeen = _cursor.getInt(_cursorIndexOfIsSeen) != 0;
          _tmpMovie.setSeen(_tmpSeen);
          final int _tmpViewType;
          _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
          _tmpMovie.setViewType(_tmpViewType);
          _tmpMovie.setFfmpegMovieParameters(_tmpFfmpegMovieParameters_1);
        }
        _result.setMovie(_tmpMovie);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports whether the table holds no compilation with a non-null id, using one aggregate query.
   */
  @Override
  public boolean isEmpty() {
    // COUNT over a column counts only its non-null values, and the comparison turns that count
    // into 1 or 0. Example: three rows with ids give 3 <= 0, which is 0, so false. No rows give 0
    // <= 0, which is 1, so true.
    final String _sql = "SELECT COUNT(compilation.id) <= 0 FROM compilation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      final boolean _result;
      // An aggregate without GROUP BY returns exactly one row, so the false branch is reached only
      // if the cursor reports no row at all.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 holds the comparison's result, and any non-zero int means empty.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
