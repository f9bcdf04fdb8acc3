/*
 * Defines the Room-backed SQLite schema for the clip, movie, app_open and compilation tables and
 * hands out the data-access objects that work on them. createOpenHelper wraps a RoomOpenHelper
 * delegate whose callbacks create, drop, validate and open the schema. The table shapes written in
 * createAllTables are mirrored column for column by the expected maps in onValidateSchema. On
 * open, the delegate stores the database handle and starts the invalidation tracker, which
 * createInvalidationTracker builds over the same four table names. Each DAO getter builds its
 * implementation once under the instance monitor and keeps it in a volatile field, while
 * clearAllTables empties every table in one transaction and then checkpoints and vacuums the file.
 */
package com.pelleria.daylee.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
 * Extends DayleeDatabase, whose inherited mDatabase and mCallbacks fields the delegate below
 * writes and reads. The overridden getters return interface types, while the fields keep the
 * concrete implementation classes.
 */
public final class DayleeDatabase_Impl extends DayleeDatabase {
  /**
   * Each of the four DAO fields starts null and is assigned at most once by its getter under
   * synchronized(this). Volatile lets a thread that takes the unsynchronized fast path see a fully
   * constructed object rather than a half-built one.
   */
  public volatile ClipDaoImpl clipDao;

  public volatile MovieDaoImpl movieDao;

  public volatile AppOpenDaoImpl appOpenDao;

  /**
   * Holds a CompilationDao2, which compilationDao() hands out typed as CompilationDao.
   */
  public volatile CompilationDao2 compilationDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(9) gives the schema version this code expects. RoomOpenHelper compares it with the
    // file's stored version to decide whether to create, migrate or only validate, and it calls
    // back into the methods of this anonymous delegate for each step.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already holds the table without failing.
        // The column list, types and NOT NULL flags must stay in step with the maps built in onValidateSchema(),
        // which compare against exactly this shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `file_url` TEXT, `clip_url` TEXT, `thumb_url` TEXT, `date` INTEGER, `date_file_path` TEXT, `date_image_height` INTEGER NOT NULL, `location` TEXT, `type` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `conflicted` INTEGER NOT NULL, `label` TEXT, `label_file_path` TEXT, `label_image_height` INTEGER NOT NULL, `mood` INTEGER NOT NULL, `activity` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `note` TEXT, `force_sync` INTEGER NOT NULL, `in_progress` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `par1_rotation` INTEGER, `par1_orientation` INTEGER, `par1_length` INTEGER, `par1_length_millis` INTEGER, `par1_resolution` INTEGER, `par1_file_type` INTEGER, `par1_file_date` INTEGER, `par1_from` REAL, `par1_to` REAL, `par1_version` INTEGER, `par1_source_file_path` TEXT, `par1_source_file_ratio` REAL, `par1_volume` REAL, `par1_edges` TEXT, `par1_preview_width` INTEGER, `par1_preview_height` INTEGER, `par1_preview_x` INTEGER, `par1_preview_y` INTEGER, `par1_from_persistence` INTEGER, `par1_location` TEXT, `par2_rotation` INTEGER, `par2_orientation` INTEGER, `par2_length` INTEGER, `par2_length_millis` INTEGER, `par2_resolution` INTEGER, `par2_file_type` INTEGER, `par2_file_date` INTEGER, `par2_from` REAL, `par2_to` REAL, `par2_version` INTEGER, `par2_source_file_path` TEXT, `par2_source_file_ratio` REAL, `par2_volume` REAL, `par2_edges` TEXT, `par2_preview_width` INTEGER, `par2_preview_height` INTEGER, `par2_preview_x` INTEGER, `par2_preview_y` INTEGER, `par2_from_persistence` INTEGER, `par2_location` TEXT, `par3_rotation` INTEGER, `par3_orientation` INTEGER, `par3_length` INTEGER, `par3_length_millis` INTEGER, `par3_resolution` INTEGER, `par3_file_type` INTEGER, `par3_file_date` INTEGER, `par3_from` REAL, `par3_to` REAL, `par3_version` INTEGER, `par3_source_file_path` TEXT, `par3_source_file_ratio` REAL, `par3_volume` REAL, `par3_edges` TEXT, `par3_preview_width` INTEGER, `par3_preview_height` INTEGER, `par3_preview_x` INTEGER, `par3_preview_y` INTEGER, `par3_from_persistence` INTEGER, `par3_location` TEXT, `drive_object_id` INTEGER, `drive_image_file_id` TEXT, `drive_video_file_id` TEXT, `drive_metadata_file_id` TEXT)");
        // As with clip, a column is nullable unless it says NOT NULL. Here only length, seen and
        // viewType carry NOT NULL, which matches the three notNull=true entries built for movie in
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `movie` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `video_url` TEXT, `thumb_url` TEXT, `length` INTEGER NOT NULL, `date_created` INTEGER, `clips` TEXT, `seen` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `ffmpeg_parameters_resolution` INTEGER, `ffmpeg_parameters_show_movie_ending` INTEGER, `ffmpeg_parameters_show_watermark` INTEGER)");
        // The smallest table: an autoincrement id plus a nullable integer date, matched by the
        // two-entry map in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_open` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER)");
        // Only length and state are NOT NULL. The compilation_ prefixed columns repeat the movie
        // column set as nullable columns inside this table, and each must keep the type given for
        // it here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `compilation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `compilation_date` INTEGER, `clips_ids` TEXT, `length` INTEGER NOT NULL, `state` INTEGER NOT NULL, `batches` TEXT, `ffmpeg_parameters_resolution` INTEGER, `ffmpeg_parameters_show_movie_ending` INTEGER, `ffmpeg_parameters_show_watermark` INTEGER, `compilation_id` INTEGER, `compilation_video_url` TEXT, `compilation_thumb_url` TEXT, `compilation_length` INTEGER, `compilation_date_created` INTEGER, `compilation_clips` TEXT, `compilation_seen` INTEGER, `compilation_viewType` INTEGER, `compilation_ffmpeg_parameters_resolution` INTEGER, `compilation_ffmpeg_parameters_show_movie_ending` INTEGER, `compilation_ffmpeg_parameters_show_watermark` INTEGER)");
        // room_master_table stores the schema identity hash that RoomOpenHelper checks each time
        // the file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row keyed by id 42, so running this again replaces the
        // row instead of failing on a duplicate key. The hash literal must equal the first string
        // passed after the delegate, or an opened file will not be recognised as this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d44b5b88260936897b092c3c80fc44d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets a partially created file be dropped without errors. No table declares
        // foreign keys, so the drop order is free. room_master_table is left in place, and
        // createAllTables later overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `clip`");
        _db.execSQL("DROP TABLE IF EXISTS `movie`");
        _db.execSQL("DROP TABLE IF EXISTS `app_open`");
        _db.execSQL("DROP TABLE IF EXISTS `compilation`");
        List<? extends RoomDatabase.Callback> _callbacks = DayleeDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Registered callbacks have nothing to do here; each one must still be non-null.
          for (RoomDatabase.Callback _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = DayleeDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Registered callbacks have nothing to do here; each one must still be non-null.
          for (RoomDatabase.Callback _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and before any callback runs, so work they do
        // through this database instance sees the opened handle.
        DayleeDatabase_Impl.this.mDatabase = _db;
        // The invalidation tracker is prepared against the freshly opened database here, so table
        // change tracking is ready before user callbacks run.
        DayleeDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = DayleeDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Callbacks run in list order on the calling thread. An exception from one stops the
          // ones after it and propagates out of the open.
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS sync triggers are removed before migrations run, so that migration SQL that
        // alters tables does not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file. It checks in the order clip, movie, app_open, compilation, and stops at the
      // first difference.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column is built from name, declared type, notNull flag, primary key position,
        // default value and created-from marker. The initial capacity of 88 equals the number of
        // puts that follow: 24 plain columns, three par groups of 20, and 4 drive_ columns (24 +
        // 60 + 4 = 88).
        final HashMap<String, TableInfo.Column> _columnsClip = new HashMap<String, TableInfo.Column>(88);
        // id is the only column with primary key position 1. Its notNull flag is false because the
        // CREATE statement gives id no NOT NULL, and the comparison must agree with what SQLite
        // reports for that definition.
        _columnsClip.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsClip.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsClip.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0, null, 1));
        _columnsClip.put("clip_url", new TableInfo.Column("clip_url", "TEXT", false, 0, null, 1));
        _columnsClip.put("thumb_url", new TableInfo.Column("thumb_url", "TEXT", false, 0, null, 1));
        _columnsClip.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        _columnsClip.put("date_file_path", new TableInfo.Column("date_file_path", "TEXT", false, 0, null, 1));
        // The notNull flag must match the DDL exactly. For example, date_image_height is INTEGER
        // NOT NULL there and true here. If a file held this column without NOT NULL, the TableInfo
        // comparison would fail and clip would be reported.
        _columnsClip.put("date_image_height", new TableInfo.Column("date_image_height", "INTEGER", true, 0, null, 1));
        _columnsClip.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsClip.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsClip.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
        _columnsClip.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsClip.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsClip.put("conflicted", new TableInfo.Column("conflicted", "INTEGER", true, 0, null, 1));
        _columnsClip.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsClip.put("label_file_path", new TableInfo.Column("label_file_path", "TEXT", false, 0, null, 1));
        _columnsClip.put("label_image_height", new TableInfo.Column("label_image_height", "INTEGER", true, 0, null, 1));
        _columnsClip.put("mood", new TableInfo.Column("mood", "INTEGER", true, 0, null, 1));
        _columnsClip.put("activity", new TableInfo.Column("activity", "INTEGER", true, 0, null, 1));
        _columnsClip.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsClip.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsClip.put("force_sync", new TableInfo.Column("force_sync", "INTEGER", true, 0, null, 1));
        _columnsClip.put("in_progress", new TableInfo.Column("in_progress", "INTEGER", true, 0, null, 1));
        _columnsClip.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, null, 1));
        // par1_, par2_ and par3_ each repeat the same 20 column names and types, from rotation to
        // location, and all of them are nullable. Any column added to one group in the DDL has to
        // appear here under the same prefix.
        _columnsClip.put("par1_rotation", new TableInfo.Column("par1_rotation", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_orientation", new TableInfo.Column("par1_orientation", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_length", new TableInfo.Column("par1_length", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_length_millis", new TableInfo.Column("par1_length_millis", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_resolution", new TableInfo.Column("par1_resolution", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_file_type", new TableInfo.Column("par1_file_type", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_file_date", new TableInfo.Column("par1_file_date", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_from", new TableInfo.Column("par1_from", "REAL", false, 0, null, 1));
        _columnsClip.put("par1_to", new TableInfo.Column("par1_to", "REAL", false, 0, null, 1));
        _columnsClip.put("par1_version", new TableInfo.Column("par1_version", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_source_file_path", new TableInfo.Column("par1_source_file_path", "TEXT", false, 0, null, 1));
        _columnsClip.put("par1_source_file_ratio", new TableInfo.Column("par1_source_file_ratio", "REAL", false, 0, null, 1));
        _columnsClip.put("par1_volume", new TableInfo.Column("par1_volume", "REAL", false, 0, null, 1));
        _columnsClip.put("par1_edges", new TableInfo.Column("par1_edges", "TEXT", false, 0, null, 1));
        _columnsClip.put("par1_preview_width", new TableInfo.Column("par1_preview_width", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_preview_height", new TableInfo.Column("par1_preview_height", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_preview_x", new TableInfo.Column("par1_preview_x", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_preview_y", new TableInfo.Column("par1_preview_y", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_from_persistence", new TableInfo.Column("par1_from_persistence", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par1_location", new TableInfo.Column("par1_location", "TEXT", false, 0, null, 1));
        _columnsClip.put("par2_rotation", new TableInfo.Column("par2_rotation", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_orientation", new TableInfo.Column("par2_orientation", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_length", new TableInfo.Column("par2_length", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_length_millis", new TableInfo.Column("par2_length_millis", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_resolution", new TableInfo.Column("par2_resolution", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_file_type", new TableInfo.Column("par2_file_type", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_file_date", new TableInfo.Column("par2_file_date", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_from", new TableInfo.Column("par2_from", "REAL", false, 0, null, 1));
        _columnsClip.put("par2_to", new TableInfo.Column("par2_to", "REAL", false, 0, null, 1));
        _columnsClip.put("par2_version", new TableInfo.Column("par2_version", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_source_file_path", new TableInfo.Column("par2_source_file_path", "TEXT", false, 0, null, 1));
        _columnsClip.put("par2_source_file_ratio", new TableInfo.Column("par2_source_file_ratio", "REAL", false, 0, null, 1));
        _columnsClip.put("par2_volume", new TableInfo.Column("par2_volume", "REAL", false, 0, null, 1));
        _columnsClip.put("par2_edges", new TableInfo.Column("par2_edges", "TEXT", false, 0, null, 1));
        _columnsClip.put("par2_preview_width", new TableInfo.Column("par2_preview_width", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_preview_height", new TableInfo.Column("par2_preview_height", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_preview_x", new TableInfo.Column("par2_preview_x", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_preview_y", new TableInfo.Column("par2_preview_y", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_from_persistence", new TableInfo.Column("par2_from_persistence", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par2_location", new TableInfo.Column("par2_location", "TEXT", false, 0, null, 1));
        _columnsClip.put("par3_rotation", new TableInfo.Column("par3_rotation", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_orientation", new TableInfo.Column("par3_orientation", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_length", new TableInfo.Column("par3_length", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_length_millis", new TableInfo.Column("par3_length_millis", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_resolution", new TableInfo.Column("par3_resolution", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_file_type", new TableInfo.Column("par3_file_type", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_file_date", new TableInfo.Column("par3_file_date", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_from", new TableInfo.Column("par3_from", "REAL", false, 0, null, 1));
        _columnsClip.put("par3_to", new TableInfo.Column("par3_to", "REAL", false, 0, null, 1));
        _columnsClip.put("par3_version", new TableInfo.Column("par3_version", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_source_file_path", new TableInfo.Column("par3_source_file_path", "TEXT", false, 0, null, 1));
        _columnsClip.put("par3_source_file_ratio", new TableInfo.Column("par3_source_file_ratio", "REAL", false, 0, null, 1));
        _columnsClip.put("par3_volume", new TableInfo.Column("par3_volume", "REAL", false, 0, null, 1));
        _columnsClip.put("par3_edges", new TableInfo.Column("par3_edges", "TEXT", false, 0, null, 1));
        _columnsClip.put("par3_preview_width", new TableInfo.Column("par3_preview_width", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_preview_height", new TableInfo.Column("par3_preview_height", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_preview_x", new TableInfo.Column("par3_preview_x", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_preview_y", new TableInfo.Column("par3_preview_y", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_from_persistence", new TableInfo.Column("par3_from_persistence", "INTEGER", false, 0, null, 1));
        _columnsClip.put("par3_location", new TableInfo.Column("par3_location", "TEXT", false, 0, null, 1));
        // The four drive_ columns close the clip table: drive_object_id is INTEGER and the other
        // three are TEXT, all nullable.
        _columnsClip.put("drive_object_id", new TableInfo.Column("drive_object_id", "INTEGER", false, 0, null, 1));
        _columnsClip.put("drive_image_file_id", new TableInfo.Column("drive_image_file_id", "TEXT", false, 0, null, 1));
        _columnsClip.put("drive_video_file_id", new TableInfo.Column("drive_video_file_id", "TEXT", false, 0, null, 1));
        _columnsClip.put("drive_metadata_file_id", new TableInfo.Column("drive_metadata_file_id", "TEXT", false, 0, null, 1));
        // Empty sets state that clip is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysClip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClip = new TableInfo("clip", _columnsClip, _foreignKeysClip, _indicesClip);
        // Reads the table's actual columns, foreign keys and indices from the open file, and
        // compares that result with the expected TableInfo.
        final TableInfo _existingClip = TableInfo.read(_db, "clip");
        if (! _infoClip.equals(_existingClip)) {
          // Returns at once, so a mismatch in clip means the later tables are not checked. The
          // message names the table and its model class, then prints the expected and the found
          // shape one after the other.
          return new RoomOpenHelper.ValidationResult(false, "clip(com.pelleria.daylee.model.Clip).\n"
                  + " Expected:\n" + _infoClip + "\n"
                  + " Found:\n" + _existingClip);
        }
        // Capacity 11 matches the eleven movie columns put below.
        final HashMap<String, TableInfo.Column> _columnsMovie = new HashMap<String, TableInfo.Column>(11);
        _columnsMovie.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMovie.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, 1));
        _columnsMovie.put("thumb_url", new TableInfo.Column("thumb_url", "TEXT", false, 0, null, 1));
        _columnsMovie.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
        _columnsMovie.put("date_created", new TableInfo.Column("date_created", "INTEGER", false, 0, null, 1));
        _columnsMovie.put("clips", new TableInfo.Column("clips", "TEXT", false, 0, null, 1));
        _columnsMovie.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
        _columnsMovie.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, null, 1));
        _columnsMovie.put("ffmpeg_parameters_resolution", new TableInfo.Column("ffmpeg_parameters_resolution", "INTEGER", false, 0, null, 1));
        _columnsMovie.put("ffmpeg_parameters_show_movie_ending", new TableInfo.Column("ffmpeg_parameters_show_movie_ending", "INTEGER", false, 0, null, 1));
        _columnsMovie.put("ffmpeg_parameters_show_watermark", new TableInfo.Column("ffmpeg_parameters_show_watermark", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovie = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovie = new TableInfo("movie", _columnsMovie, _foreignKeysMovie, _indicesMovie);
        final TableInfo _existingMovie = TableInfo.read(_db, "movie");
        if (! _infoMovie.equals(_existingMovie)) {
          return new RoomOpenHelper.ValidationResult(false, "movie(com.pelleria.daylee.model.Movie).\n"
                  + " Expected:\n" + _infoMovie + "\n"
                  + " Found:\n" + _existingMovie);
        }
        // app_open expects just two columns: the primary key id and a nullable date.
        final HashMap<String, TableInfo.Column> _columnsAppOpen = new HashMap<String, TableInfo.Column>(2);
        _columnsAppOpen.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAppOpen.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppOpen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppOpen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppOpen = new TableInfo("app_open", _columnsAppOpen, _foreignKeysAppOpen, _indicesAppOpen);
        final TableInfo _existingAppOpen = TableInfo.read(_db, "app_open");
        if (! _infoAppOpen.equals(_existingAppOpen)) {
          return new RoomOpenHelper.ValidationResult(false, "app_open(com.pelleria.daylee.model.AppOpen).\n"
                  + " Expected:\n" + _infoAppOpen + "\n"
                  + " Found:\n" + _existingAppOpen);
        }
        // Capacity 21 matches the compilation columns put below, ten plain ones and eleven with
        // the compilation_ prefix.
        final HashMap<String, TableInfo.Column> _columnsCompilation = new HashMap<String, TableInfo.Column>(21);
        _columnsCompilation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCompilation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCompilation.put("compilation_date", new TableInfo.Column("compilation_date", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("clips_ids", new TableInfo.Column("clips_ids", "TEXT", false, 0, null, 1));
        _columnsCompilation.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
        _columnsCompilation.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsCompilation.put("batches", new TableInfo.Column("batches", "TEXT", false, 0, null, 1));
        _columnsCompilation.put("ffmpeg_parameters_resolution", new TableInfo.Column("ffmpeg_parameters_resolution", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("ffmpeg_parameters_show_movie_ending", new TableInfo.Column("ffmpeg_parameters_show_movie_ending", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("ffmpeg_parameters_show_watermark", new TableInfo.Column("ffmpeg_parameters_show_watermark", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_id", new TableInfo.Column("compilation_id", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_video_url", new TableInfo.Column("compilation_video_url", "TEXT", false, 0, null, 1));
        _columnsCompilation.put("compilation_thumb_url", new TableInfo.Column("compilation_thumb_url", "TEXT", false, 0, null, 1));
        _columnsCompilation.put("compilation_length", new TableInfo.Column("compilation_length", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_date_created", new TableInfo.Column("compilation_date_created", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_clips", new TableInfo.Column("compilation_clips", "TEXT", false, 0, null, 1));
        _columnsCompilation.put("compilation_seen", new TableInfo.Column("compilation_seen", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_viewType", new TableInfo.Column("compilation_viewType", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_ffmpeg_parameters_resolution", new TableInfo.Column("compilation_ffmpeg_parameters_resolution", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_ffmpeg_parameters_show_movie_ending", new TableInfo.Column("compilation_ffmpeg_parameters_show_movie_ending", "INTEGER", false, 0, null, 1));
        _columnsCompilation.put("compilation_ffmpeg_parameters_show_watermark", new TableInfo.Column("compilation_ffmpeg_parameters_show_watermark", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompilation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompilation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompilation = new TableInfo("compilation", _columnsCompilation, _foreignKeysCompilation, _indicesCompilation);
        final TableInfo _existingCompilation = TableInfo.read(_db, "compilation");
        if (! _infoCompilation.equals(_existingCompilation)) {
          return new RoomOpenHelper.ValidationResult(false, "compilation(com.pelleria.daylee.model.Compilation).\n"
                  + " Expected:\n" + _infoCompilation + "\n"
                  + " Found:\n" + _existingCompilation);
        }
        // Only reached when all four tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d44b5b88260936897b092c3c80fc44d", "e6ee2f33e63bb3483b5cef7f2541bd84");
    // The configuration must carry a context, and it is checked before the SQLite configuration is
    // built. The name is passed on unchanged.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory held by the configuration decides which SQLite helper implementation is created.
    // This class only supplies the callback and settings.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Removes every row from all four tables but keeps the tables themselves. Because the tables use
   * AUTOINCREMENT, SQLite keeps their counters in sqlite_sequence, so new ids continue after the
   * old highest ids.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which runs the create, migrate or
    // validate callbacks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs share one transaction, so either all tables are emptied or, if one
      // statement throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `clip`");
      _db.execSQL("DELETE FROM `movie`");
      _db.execSQL("DELETE FROM `app_open`");
      _db.execSQL("DELETE FROM `compilation`");
      // If any DELETE throws, this is skipped and endTransaction rolls the deletions back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even after a failed delete, so the checkpoint and VACUUM are
      // attempted in both cases.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller already held an outer transaction, endTransaction above only closed the
      // nested level and the database is still inside a transaction. SQLite refuses VACUUM inside
      // a transaction, so it is skipped in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface maps to an empty list, meaning none of them needs a type converter to be
    // supplied.
    _typeConvertersMap.put(ClipDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MovieDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AppOpenDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CompilationDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The shadow-table and view maps are empty: no FTS tables or views are tracked, only the four
    // plain tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names must match those created in createAllTables, otherwise writes to a missing
    // name would never notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "clip","movie","app_open","compilation");
  }

  /**
   * Returns the AppOpenDaoImpl kept in appOpenDao. The unsynchronized null check is the fast path
   * once the object exists. The second check inside synchronized(this) makes sure two racing
   * threads that both saw null build only one instance.
   */
  @Override
  public AppOpenDao clipDao() {
    if (appOpenDao != null) {
      return appOpenDao;
    } else {
      // All four getters lock the same monitor, so building one DAO briefly blocks the first call
      // of another.
      synchronized(this) {
        if(appOpenDao == null) {
          appOpenDao = new AppOpenDaoImpl(this);
        }
        return appOpenDao;
      }
    }
  }

  /**
   * Returns the ClipDaoImpl kept in clipDao, using the same double-checked creation as the other
   * getters.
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
   * Returns the CompilationDao2 kept in compilationDao, creating it once under the shared monitor.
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
   * Returns the MovieDaoImpl kept in movieDao. Every caller after the first gets the same
   * instance.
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
