/*
 * Supplies Room's insertion adapter with an INSERT OR REPLACE over all eleven Movie columns. It
 * binds a Movie into the placeholders in the same order that the column list names them.
 */
package app.clip.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.converter.ClipIdsConverter;
import app.db.converter.ConverterUtils;

import com.pelleria.daylee.model.FFmpegMovieParameters;
import com.pelleria.daylee.model.Movie;

public final class MovieInsertAdapter extends EntityInsertionAdapter<Movie> {
  public MovieInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `movie` (`id`,`video_url`,`thumb_url`,`length`,`date_created`,`clips`,`seen`,`viewType`,`ffmpeg_parameters_resolution`,`ffmpeg_parameters_show_movie_ending`,`ffmpeg_parameters_show_watermark`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Movie entity) {
    // Placeholder numbers follow the column list: 1 is id, 5 is date_created, and 9 to 11 are the
    // embedded parameters. Reordering either side without the other writes values into the wrong
    // columns.
    if (entity.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, entity.getId());
    }
    if (entity.getVideoUrl() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getVideoUrl());
    }
    if (entity.getThumbUrl() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getThumbUrl());
    }
    stmt.bindLong(4, entity.getLength());
    final Long _tmp;
    // The date goes through ConverterUtils.toTimestamp, and a null result is stored as NULL.
    _tmp = ConverterUtils.toTimestamp(entity.getDateCreated());
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, _tmp);
    }
    final String _tmp_1;
    _tmp_1 = ClipIdsConverter.fromClipIds(entity.getClipsIds());
    if (_tmp_1 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp_1);
    }
    final int _tmp_2;
    // Booleans are stored as 1 or 0, which the DAO reads back as true for any nonzero value.
    _tmp_2 = entity.isSeen() ? 1 : 0;
    stmt.bindLong(7, _tmp_2);
    stmt.bindLong(8, entity.getViewType());
    final FFmpegMovieParameters _tmpFfmpegMovieParameters = entity.getFfmpegMovieParameters();
    if (_tmpFfmpegMovieParameters != null) {
      stmt.bindLong(9, _tmpFfmpegMovieParameters.getResolution());
      final int _tmp_3;
      _tmp_3 = _tmpFfmpegMovieParameters.getShowMovieEnding() ? 1 : 0;
      stmt.bindLong(10, _tmp_3);
      final int _tmp_4;
      _tmp_4 = _tmpFfmpegMovieParameters.getShowWatermark() ? 1 : 0;
      stmt.bindLong(11, _tmp_4);
    } else {
      stmt.bindNull(9);
      stmt.bindNull(10);
      stmt.bindNull(11);
    }
  }
}
