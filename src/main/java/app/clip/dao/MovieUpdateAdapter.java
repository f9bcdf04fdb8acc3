/*
 * Supplies Room's update adapter with an UPDATE OR ABORT that rewrites all eleven Movie columns of
 * the row picked by id, and binds a Movie into its twelve placeholders.
 */
package app.clip.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.converter.ClipIdsConverter;
import app.db.converter.ConverterUtils;

import com.pelleria.daylee.model.FFmpegMovieParameters;
import com.pelleria.daylee.model.Movie;

public final class MovieUpdateAdapter extends EntityDeletionOrUpdateAdapter<Movie> {
  public MovieUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation cancel this statement's changes and raise an error
    // instead of skipping or replacing rows.
    return "UPDATE OR ABORT `movie` SET `id` = ?,`video_url` = ?,`thumb_url` = ?,`length` = ?,`date_created` = ?,`clips` = ?,`seen` = ?,`viewType` = ?,`ffmpeg_parameters_resolution` = ?,`ffmpeg_parameters_show_movie_ending` = ?,`ffmpeg_parameters_show_watermark` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Movie entity) {
    // Slots 1 to 11 use the same conversions as the insert adapter: booleans as 1 or 0, dates
    // through toTimestamp and clip ids through fromClipIds.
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
      // When there is no parameters object, all three embedded columns are set to NULL.
      stmt.bindNull(9);
      stmt.bindNull(10);
      stmt.bindNull(11);
    }
    // Slot 12 is the WHERE id and comes from the same getId as slot 1, so the id is rewritten to
    // its own value; a null id matches no row and nothing changes.
    if (entity.getId() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, entity.getId());
    }
  }
}
