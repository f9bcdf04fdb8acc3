package com.pelleria.daylee.database;

import android.content.Context;

import app.clip.dao.AppOpenDao;
import app.clip.dao.AppOpenDaoImpl;
import app.clip.dao.ClipDao;
import app.clip.dao.ClipDaoImpl;
import app.clip.dao.CompilationDao;
import app.clip.dao.CompilationDao2;
import app.clip.dao.MovieDao;
import app.clip.dao.MovieDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Builds the schema for the clip, movie, app_open and compilation tables, checks an existing file
 * against that schema, and hands out one lazily created instance of each DAO.
 */
public final class DayleeDatabase_Impl extends DayleeDatabase {
  public volatile ClipDaoImpl clipDao;

  public volatile MovieDaoImpl movieDao;

  public volatile AppOpenDaoImpl appOpenDao;

  public volatile CompilationDao2 compilationDao;

  @Override
  public p1.c_2 e(l1.d_2 configuration) {
    final l1.z_2 _openCallback = new l1.z_2(configuration, new l1.z_2.a_2(9) {
      @Override
      public void a(p1.b_2 _db) {
        // IF NOT EXISTS lets this run against a file that already holds the table without failing.
        // The column list, types and NOT NULL flags must stay in step with the maps built in g(),
        // which compare against exactly this shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `file_url` TEXT, `clip_url` TEXT, `thumb_url` TEXT, `date` INTEGER, `date_file_path` TEXT, `date_image_height` INTEGER NOT NULL, `location` TEXT, `type` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `conflicted` INTEGER NOT NULL, `label` TEXT, `label_file_path` TEXT, `label_image_height` INTEGER NOT NULL, `mood` INTEGER NOT NULL, `activity` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `note` TEXT, `force_sync` INTEGER NOT NULL, `in_progress` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `par1_rotation` INTEGER, `par1_orientation` INTEGER, `par1_length` INTEGER, `par1_length_millis` INTEGER, `par1_resolution` INTEGER, `par1_file_type` INTEGER, `par1_file_date` INTEGER, `par1_from` REAL, `par1_to` REAL, `par1_version` INTEGER, `par1_source_file_path` TEXT, `par1_source_file_ratio` REAL, `par1_volume` REAL, `par1_edges` TEXT, `par1_preview_width` INTEGER, `par1_preview_height` INTEGER, `par1_preview_x` INTEGER, `par1_preview_y` INTEGER, `par1_from_persistence` INTEGER, `par1_location` TEXT, `par2_rotation` INTEGER, `par2_orientation` INTEGER, `par2_length` INTEGER, `par2_length_millis` INTEGER, `par2_resolution` INTEGER, `par2_file_type` INTEGER, `par2_file_date` INTEGER, `par2_from` REAL, `par2_to` REAL, `par2_version` INTEGER, `par2_source_file_path` TEXT, `par2_source_file_ratio` REAL, `par2_volume` REAL, `par2_edges` TEXT, `par2_preview_width` INTEGER, `par2_preview_height` INTEGER, `par2_preview_x` INTEGER, `par2_preview_y` INTEGER, `par2_from_persistence` INTEGER, `par2_location` TEXT, `par3_rotation` INTEGER, `par3_orientation` INTEGER, `par3_length` INTEGER, `par3_length_millis` INTEGER, `par3_resolution` INTEGER, `par3_file_type` INTEGER, `par3_file_date` INTEGER, `par3_from` REAL, `par3_to` REAL, `par3_version` INTEGER, `par3_source_file_path` TEXT, `par3_source_file_ratio` REAL, `par3_volume` REAL, `par3_edges` TEXT, `par3_preview_width` INTEGER, `par3_preview_height` INTEGER, `par3_preview_x` INTEGER, `par3_preview_y` INTEGER, `par3_from_persistence` INTEGER, `par3_location` TEXT, `drive_object_id` INTEGER, `drive_image_file_id` TEXT, `drive_video_file_id` TEXT, `drive_metadata_file_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `movie` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `video_url` TEXT, `thumb_url` TEXT, `length` INTEGER NOT NULL, `date_created` INTEGER, `clips` TEXT, `seen` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `ffmpeg_parameters_resolution` INTEGER, `ffmpeg_parameters_show_movie_ending` INTEGER, `ffmpeg_parameters_show_watermark` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_open` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `compilation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `compilation_date` INTEGER, `clips_ids` TEXT, `length` INTEGER NOT NULL, `state` INTEGER NOT NULL, `batches` TEXT, `ffmpeg_parameters_resolution` INTEGER, `ffmpeg_parameters_show_movie_ending` INTEGER, `ffmpeg_parameters_show_watermark` INTEGER, `compilation_id` INTEGER, `compilation_video_url` TEXT, `compilation_thumb_url` TEXT, `compilation_length` INTEGER, `compilation_date_created` INTEGER, `compilation_clips` TEXT, `compilation_seen` INTEGER, `compilation_viewType` INTEGER, `compilation_ffmpeg_parameters_resolution` INTEGER, `compilation_ffmpeg_parameters_show_movie_ending` INTEGER, `compilation_ffmpeg_parameters_show_watermark` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps room_master_table at one row: a second run replaces that row instead
        // of adding another. This hash literal must stay equal to the first string passed after
        // the callback below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d44b5b88260936897b092c3c80fc44d')");
      }

      @Override
      public void b(p1.b_2 _db) {
        // Drops only the four data tables. room_master_table is left in place. IF EXISTS keeps a
        // missing table from failing the drop.
        _db.execSQL("DROP TABLE IF EXISTS `clip`");
        _db.execSQL("DROP TABLE IF EXISTS `movie`");
        _db.execSQL("DROP TABLE IF EXISTS `app_open`");
        _db.execSQL("DROP TABLE IF EXISTS `compilation`");
        List<? extends l1.y_2.b_2> _callbacks = DayleeDatabase_Impl.this.h;
        if (_callbacks != null) {
          // Registered callbacks have nothing to do here; each one must still be non-null.
          for (l1.y_2.b_2 _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void c() {
        // Same as the drop path: the callbacks are only checked to be non-null, and nothing is
        // called on them.
        List<? extends l1.y_2.b_2> _callbacks = DayleeDatabase_Impl.this.h;
        if (_callbacks != null) {
          // Registered callbacks have nothing to do here; each one must still be non-null.
          for (l1.y_2.b_2 _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void d(p1.b_2 _db) {
        // The handle is stored before j(_db) and before the callbacks run, so both see it already
        // set. Callbacks run in list order. A null list skips them, but a null element throws
        // NullPointerException.
        DayleeDatabase_Impl.this.a = _db;
        DayleeDatabase_Impl.this.j(_db);
        List<? extends l1.y_2.b_2> _callbacks = DayleeDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (l1.y_2.b_2 _callback : _callbacks) {
            _callback.a(_db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(p1.b_2 _db) {
        n1.c_2.a(_db);
      }

      @Override
      public l1.z_2.b_2 g(p1.b_2 _db) {
        // The capacity, 88, is the number of clip columns put below. The third argument is true
        // exactly where the CREATE statement says NOT NULL, and the fourth is 1 only on id, the
        // PRIMARY KEY. Any change to the DDL above must be mirrored here, or the comparison below
        // fails.
        final HashMap<String, n1.d_2.a_2> _columnsClip = new HashMap<String, n1.d_2.a_2>(88);
        _columnsClip.put("id", new n1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsClip.put("name", new n1.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsClip.put("file_url", new n1.d_2.a_2("file_url", "TEXT", false, 0, null, 1));
        _columnsClip.put("clip_url", new n1.d_2.a_2("clip_url", "TEXT", false, 0, null, 1));
        _columnsClip.put("thumb_url", new n1.d_2.a_2("thumb_url", "TEXT", false, 0, null, 1));
        _columnsClip.put("date", new n1.d_2.a_2("date", "INTEGER", false, 0, null, 1));
        _columnsClip.put("date_file_path", new n1.d_2.a_2("date_file_path", "TEXT", false, 0, null, 1));
        _columnsClip.put("date_image_height", new n1.d_2.a_2("date_image_height", "INTEGER", true, 0, null, 1));
        _columnsClip.put("location", new n1.d_2.a_2("location", "TEXT", false, 0, null, 1));
        _columnsClip.put("type", new n1.d_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsClip.put("synced", new n1.d_2.a_2("synced", "INTEGER", true, 0, null, 1));
        _columnsClip.put("timestamp", new n1.d_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsClip.put("selected", new n1.d_2.a_2("selected", "INTEGER", true, 0, null, 1));
        _columnsClip.put("conflicted", new n1.d_2.a_2("conflicted", "INTEGER", true, 0, null, 1));
        _columnsClip.put("label", new n1.d_2.a_2("label", "TEXT", false, 0, null, 1));
        _columnsClip.put("label_file_path", new n1.d_2.a_2("label_file_path", "TEXT", false, 0, null, 1));
        _columnsClip.put("label_image_height", new n1.d_2.a_2("label_image_height", "INTEGER", true, 0, null, 1));
        _columnsClip.put("mood", new n1.d_2.a_2("mood", "INTEGER", true, 0, null, 1));
        _columnsClip.put("activity", new n1.d_2.a_2("activity", "INTEGER", true, 0, null, 1));
        _columnsClip.put("favorite", new n1.d_2.a_2("favorite", "INTEGER", true, 0, null, 1));
        _columnsClip.put("note", new n1.d_2.a_2("note", "TEXT", false, 0, null, 1));
        _columnsClip.put("force_sync", new n1.d_2.a_2("force_sync", "INTEGER", true, 0, null, 1));
        _columnsClip.put("in_progress", new n1.d_2.a_2("in_progress", "INTEGER", true, 0, null, 1));
        _columnsClip.put("viewType", new n1.d_2.a_2("viewType", "INTEGER", true, 0, null, 1));
        _columnsClip.put("par1_rotation", new n1.d_2.a_2("par1_rotation", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_orientation", new n1.d_2.a_2("par1_orientation", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_length", new n1.d_2.a_2("par1_length", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_length_millis", new n1.d_2.a_2("par1_length_millis", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_resolution", new n1.d_2.a_2("par1_resolution", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_file_type", new n1.d_2.a_2("par1_file_type", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_file_date", new n1.d_2.a_2("par1_file_date", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_from", new n1.d_2.a_2("par1_from", "REAL", false, 0, null, 1));
        _columnsClip.put("par1_to", new n1.d_2.a_2("par1_to", "REAL", false, 0, null, 1));
        _columnsClip.put("par1_version", new n1.d_2.a_2("par1_version", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_source_file_path", new n1.d_2.a_2("par1_source_file_path", "TEXT", false, 0, null, 1));
        _columnsClip.put("par1_source_file_ratio", new n1.d_2.a_2("par1_source_file_ratio", "REAL", false, 0, null, 1));
        _columnsClip.put("par1_volume", new n1.d_2.a_2("par1_volume", "REAL", false, 0, null, 1));
        _columnsClip.put("par1_edges", new n1.d_2.a_2("par1_edges", "TEXT", false, 0, null, 1));
        _columnsClip.put("par1_preview_width", new n1.d_2.a_2("par1_preview_width", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_preview_height", new n1.d_2.a_2("par1_preview_height", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_preview_x", new n1.d_2.a_2("par1_preview_x", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_preview_y", new n1.d_2.a_2("par1_preview_y", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_from_persistence", new n1.d_2.a_2("par1_from_persistence", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_location", new n1.d_2.a_2("par1_location", "TEXT", false, 0, null, 1));
        _columnsClip.put("par2_rotation", new n1.d_2.a_2("par2_rotation", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_orientation", new n1.d_2.a_2("par2_orientation", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_length", new n1.d_2.a_2("par2_length", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_length_millis", new n1.d_2.a_2("par2_length_millis", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_resolution", new n1.d_2.a_2("par2_resolution", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_file_type", new n1.d_2.a_2("par2_file_type", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_file_date", new n1.d_2.a_2("par2_file_date", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_from", new n1.d_2.a_2("par2_from", "REAL", false, 0, null, 1));
        _columnsClip.put("par2_to", new n1.d_2.a_2("par2_to", "REAL", false, 0, null, 1));
        _columnsClip.put("par2_version", new n1.d_2.a_2("par2_version", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_source_file_path", new n1.d_2.a_2("par2_source_file_path", "TEXT", false, 0, null, 1));
        _columnsClip.put("par2_source_file_ratio", new n1.d_2.a_2("par2_source_file_ratio", "REAL", false, 0, null, 1));
        _columnsClip.put("par2_volume", new n1.d_2.a_2("par2_volume", "REAL", false, 0, null, 1));
        _columnsClip.put("par2_edges", new n1.d_2.a_2("par2_edges", "TEXT", false, 0, null, 1));
        _columnsClip.put("par2_preview_width", new n1.d_2.a_2("par2_preview_width", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_preview_height", new n1.d_2.a_2("par2_preview_height", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_preview_x", new n1.d_2.a_2("par2_preview_x", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_preview_y", new n1.d_2.a_2("par2_preview_y", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_from_persistence", new n1.d_2.a_2("par2_from_persistence", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_location", new n1.d_2.a_2("par2_location", "TEXT", false, 0, null, 1));
        _columnsClip.put("par3_rotation", new n1.d_2.a_2("par3_rotation", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_orientation", new n1.d_2.a_2("par3_orientation", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_length", new n1.d_2.a_2("par3_length", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_length_millis", new n1.d_2.a_2("par3_length_millis", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_resolution", new n1.d_2.a_2("par3_resolution", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_file_type", new n1.d_2.a_2("par3_file_type", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_file_date", new n1.d_2.a_2("par3_file_date", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_from", new n1.d_2.a_2("par3_from", "REAL", false, 0, null, 1));
        _columnsClip.put("par3_to", new n1.d_2.a_2("par3_to", "REAL", false, 0, null, 1));
        _columnsClip.put("par3_version", new n1.d_2.a_2("par3_version", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_source_file_path", new n1.d_2.a_2("par3_source_file_path", "TEXT", false, 0, null, 1));
        _columnsClip.put("par3_source_file_ratio", new n1.d_2.a_2("par3_source_file_ratio", "REAL", false, 0, null, 1));
        _columnsClip.put("par3_volume", new n1.d_2.a_2("par3_volume", "REAL", false, 0, null, 1));
        _columnsClip.put("par3_edges", new n1.d_2.a_2("par3_edges", "TEXT", false, 0, null, 1));
        _columnsClip.put("par3_preview_width", new n1.d_2.a_2("par3_preview_width", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_preview_height", new n1.d_2.a_2("par3_preview_height", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_preview_x", new n1.d_2.a_2("par3_preview_x", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_preview_y", new n1.d_2.a_2("par3_preview_y", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_from_persistence", new n1.d_2.a_2("par3_from_persistence", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_location", new n1.d_2.a_2("par3_location", "TEXT", false, 0, null, 1));
        _columnsClip.put("drive_object_id", new n1.d_2.a_2("drive_object_id", "INTEGER", false, 0, null, 1));
        _columnsClip.put("drive_image_file_id", new n1.d_2.a_2("drive_image_file_id", "TEXT", false, 0, null, 1));
        _columnsClip.put("drive_video_file_id", new n1.d_2.a_2("drive_video_file_id", "TEXT", false, 0, null, 1));
        _columnsClip.put("drive_metadata_file_id", new n1.d_2.a_2("drive_metadata_file_id", "TEXT", false, 0, null, 1));
        // The clip table declares no foreign keys and no indices, so both sets stay empty. The
        // existing table must also have none for the comparison to pass.
        final HashSet<n1.d_2.b_2> _foreignKeysClip = new HashSet<n1.d_2.b_2>(0);
        final HashSet<n1.d_2.d_3> _indicesClip = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoClip = new n1.d_2("clip", _columnsClip, _foreignKeysClip, _indicesClip);
        final n1.d_2 _existingClip = n1.d_2.a(_db, "clip");
        // Compares the expected clip layout with the one read from _db. The first table that
        // differs ends the check with false, and the later tables are not examined. The message
        // names the model class and prints both layouts.
        if (! _infoClip.equals(_existingClip)) {
          return new l1.z_2.b_2(false, "clip(com.pelleria.daylee.model.Clip).\n"
                  + " Expected:\n" + _infoClip + "\n"
                  + " Found:\n" + _existingClip);
        }
        // The capacity, 11, is the number of movie columns. Only length, seen and viewType are
        // non-null, matching the NOT NULL columns in the movie DDL.
        final HashMap<String, n1.d_2.a_2> _columnsMovie = new HashMap<String, n1.d_2.a_2>(11);
        _columnsMovie.put("id", new n1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsMovie.put("video_url", new n1.d_2.a_2("video_url", "TEXT", false, 0, null, 1));
        _columnsMovie.put("thumb_url", new n1.d_2.a_2("thumb_url", "TEXT", false, 0, null, 1));
        _columnsMovie.put("length", new n1.d_2.a_2("length", "INTEGER", true, 0, null, 1));
        _columnsMovie.put("date_created", new n1.d_2.a_2("date_created", "INTEGER", false, 0, null, 1));
        _columnsMovie.put("clips", new n1.d_2.a_2("clips", "TEXT", false, 0, null, 1));
        _columnsMovie.put("seen", new n1.d_2.a_2("seen", "INTEGER", true, 0, null, 1));
        _columnsMovie.put("viewType", new n1.d_2.a_2("viewType", "INTEGER", true, 0, null, 1));
        _columnsMovie.put("ffmpeg_parameters_resolution", new n1.d_2.a_2("ffmpeg_parameters_resolution", "INTEGER", false, 0, null, 1));
        _columnsMovie.put("ffmpeg_parameters_show_movie_ending", new n1.d_2.a_2("ffmpeg_parameters_show_movie_ending", "INTEGER", false, 0, null, 1));
        _columnsMovie.put("ffmpeg_parameters_show_watermark", new n1.d_2.a_2("ffmpeg_parameters_show_watermark", "INTEGER", false, 0, null, 1));
        final HashSet<n1.d_2.b_2> _foreignKeysMovie = new HashSet<n1.d_2.b_2>(0);
        final HashSet<n1.d_2.d_3> _indicesMovie = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoMovie = new n1.d_2("movie", _columnsMovie, _foreignKeysMovie, _indicesMovie);
        final n1.d_2 _existingMovie = n1.d_2.a(_db, "movie");
        if (! _infoMovie.equals(_existingMovie)) {
          return new l1.z_2.b_2(false, "movie(com.pelleria.daylee.model.Movie).\n"
                  + " Expected:\n" + _infoMovie + "\n"
                  + " Found:\n" + _existingMovie);
        }
        // app_open has two columns: the id key and a nullable date.
        final HashMap<String, n1.d_2.a_2> _columnsAppOpen = new HashMap<String, n1.d_2.a_2>(2);
        _columnsAppOpen.put("id", new n1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAppOpen.put("date", new n1.d_2.a_2("date", "INTEGER", false, 0, null, 1));
        final HashSet<n1.d_2.b_2> _foreignKeysAppOpen = new HashSet<n1.d_2.b_2>(0);
        final HashSet<n1.d_2.d_3> _indicesAppOpen = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoAppOpen = new n1.d_2("app_open", _columnsAppOpen, _foreignKeysAppOpen, _indicesAppOpen);
        final n1.d_2 _existingAppOpen = n1.d_2.a(_db, "app_open");
        if (! _infoAppOpen.equals(_existingAppOpen)) {
          return new l1.z_2.b_2(false, "app_open(com.pelleria.daylee.model.AppOpen).\n"
                  + " Expected:\n" + _infoAppOpen + "\n"
                  + " Found:\n" + _existingAppOpen);
        }
        // The capacity, 21, is the number of compilation columns. Only length and state are
        // non-null. All columns with the compilation_ prefix are nullable, including
        // compilation_id.
        final HashMap<String, n1.d_2.a_2> _columnsCompilation = new HashMap<String, n1.d_2.a_2>(21);
        _columnsCompilation.put("id", new n1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsCompilation.put("name", new n1.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsCompilation.put("compilation_date", new n1.d_2.a_2("compilation_date", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("clips_ids", new n1.d_2.a_2("clips_ids", "TEXT", false, 0, null, 1));
        _columnsCompilation.put("length", new n1.d_2.a_2("length", "INTEGER", true, 0, null, 1));
        _columnsCompilation.put("state", new n1.d_2.a_2("state", "INTEGER", true, 0, null, 1));
        _columnsCompilation.put("batches", new n1.d_2.a_2("batches", "TEXT", false, 0, null, 1));
        _columnsCompilation.put("ffmpeg_parameters_resolution", new n1.d_2.a_2("ffmpeg_parameters_resolution", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("ffmpeg_parameters_show_movie_ending", new n1.d_2.a_2("ffmpeg_parameters_show_movie_ending", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("ffmpeg_parameters_show_watermark", new n1.d_2.a_2("ffmpeg_parameters_show_watermark", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_id", new n1.d_2.a_2("compilation_id", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_video_url", new n1.d_2.a_2("compilation_video_url", "TEXT", false, 0, null, 1));
        _columnsCompilation.put("compilation_thumb_url", new n1.d_2.a_2("compilation_thumb_url", "TEXT", false, 0, null, 1));
        _columnsCompilation.put("compilation_length", new n1.d_2.a_2("compilation_length", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_date_created", new n1.d_2.a_2("compilation_date_created", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_clips", new n1.d_2.a_2("compilation_clips", "TEXT", false, 0, null, 1));
        _columnsCompilation.put("compilation_seen", new n1.d_2.a_2("compilation_seen", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_viewType", new n1.d_2.a_2("compilation_viewType", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_ffmpeg_parameters_resolution", new n1.d_2.a_2("compilation_ffmpeg_parameters_resolution", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_ffmpeg_parameters_show_movie_ending", new n1.d_2.a_2("compilation_ffmpeg_parameters_show_movie_ending", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_ffmpeg_parameters_show_watermark", new n1.d_2.a_2("compilation_ffmpeg_parameters_show_watermark", "INTEGER", false, 0, null, 1));
        final HashSet<n1.d_2.b_2> _foreignKeysCompilation = new HashSet<n1.d_2.b_2>(0);
        final HashSet<n1.d_2.d_3> _indicesCompilation = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoCompilation = new n1.d_2("compilation", _columnsCompilation, _foreignKeysCompilation, _indicesCompilation);
        final n1.d_2 _existingCompilation = n1.d_2.a(_db, "compilation");
        if (! _infoCompilation.equals(_existingCompilation)) {
          return new l1.z_2.b_2(false, "compilation(com.pelleria.daylee.model.Compilation).\n"
                  + " Expected:\n" + _infoCompilation + "\n"
                  + " Found:\n" + _existingCompilation);
        }
        // Reached only when all four tables match their expected layouts.
        return new l1.z_2.b_2(true, null);
      }
    }, "6d44b5b88260936897b092c3c80fc44d", "e6ee2f33e63bb3483b5cef7f2541bd84");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context is rejected here before any open configuration is built. _name is passed on
    // unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final p1.c_2.b_2 _sqliteConfig = new p1.c_2.b_2(_context, _name, _openCallback, false);
    return configuration.a.create(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> f() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ClipDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MovieDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AppOpenDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CompilationDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public l1.l_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new l1.l_2(this, _shadowTablesMap, _viewTables, "clip","movie","app_open","compilation");
  }

  /**
   * Returns the AppOpenDaoImpl held in appOpenDao, created once on first use.
   */
  @Override
  public AppOpenDao clipDao() {
    if (appOpenDao != null) {
      return appOpenDao;
    } else {
      // Double-checked locking: the volatile field lets the unlocked read above see either null or
      // a fully built instance. The second null check inside the lock ensures that two racing
      // threads still create only one AppOpenDaoImpl.
      synchronized(this) {
        if(appOpenDao == null) {
          appOpenDao = new AppOpenDaoImpl(this);
        }
        return appOpenDao;
      }
    }
  }

  /**
   * Returns the ClipDaoImpl held in clipDao, created once on first use with the same
   * double-checked locking.
   */
  @Override
  public ClipDao movieDao() {
    if (clipDao != null) {
      return clipDao;
    } else {
      synchronized(this) {
        if(clipDao == null) {
          clipDao = new ClipDaoImpl(this);
        }
        return clipDao;
      }
    }
  }

  /**
   * Returns the CompilationDao2 held in compilationDao, created once on first use with the same
   * double-checked locking.
   */
  @Override
  public CompilationDao compilationDao() {
    if (compilationDao != null) {
      return compilationDao;
    } else {
      synchronized(this) {
        if(compilationDao == null) {
          compilationDao = new CompilationDao2(this);
        }
        return compilationDao;
      }
    }
  }

  /**
   * Returns the MovieDaoImpl held in movieDao, created once on first use with the same
   * double-checked locking.
   */
  @Override
  public MovieDao exportDao() {
    if (movieDao != null) {
      return movieDao;
    } else {
      synchronized(this) {
        if(movieDao == null) {
          movieDao = new MovieDaoImpl(this);
        }
        return movieDao;
      }
    }
  }
}
