/*
 * Runs the database through every migration from version 1 to version 9, starting from a file
 * built by hand. The file is made with the plain framework open helper from raw SQL and seeded
 * with one clip row. It is then opened with Room and all eight migrations, so Room applies each
 * step in turn and then checks the resulting tables against its generated schema. The assertions
 * confirm that the seeded row's values survive the migrations. They also confirm that columns
 * added after version 1 give that row their default values, and that a renamed movie column exists
 * under its new name.
 */
package com.pelleria.daylee.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.pelleria.daylee.model.Clip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Builds a version 1 file (the schema the migrations start from, worked back from their renames
 * and additions), then lets Room open it: every migration runs in turn and Room's own schema
 * check compares the result with DayleeDatabase_Impl's tables.
 */
@RunWith(RobolectricTestRunner.class)
public class DayleeDatabaseMigrationTest {
    /**
     * One file name is shared by the hand-built file and Room, so Room opens exactly what the
     * helper wrote.
     */
    private static final String NAME = "migration-test.db";

    /**
     * The seeded row is found later by its name "kept", and its rotation 90 and file type 501 are
     * read back after all eight migrations.
     */
    private static final String[] VERSION_1 = {
        "CREATE TABLE `clip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `file_url` TEXT,"
            + " `clip_url` TEXT, `thumb_url` TEXT, `date` INTEGER, `location` TEXT, `type` INTEGER NOT NULL,"
            + " `synced` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `selected` INTEGER NOT NULL,"
            + " `conflicted` INTEGER NOT NULL, `label` TEXT, `mood` INTEGER NOT NULL, `activity` INTEGER NOT NULL,"
            + " `favorite` INTEGER NOT NULL, `note` TEXT, `force_sync` INTEGER NOT NULL, `viewType` INTEGER NOT NULL,"
            + " `ffmpeg_parameters_rotation` INTEGER, `ffmpeg_parameters_orientation` INTEGER,"
            + " `ffmpeg_parameters_length` INTEGER, `ffmpeg_parameters_resolution` INTEGER,"
            + " `ffmpeg_parameters_fileType` INTEGER, `drive_object_id` INTEGER, `drive_image_file_id` TEXT,"
            + " `drive_video_file_id` TEXT, `drive_metadata_file_id` TEXT)",
        "CREATE TABLE `movie` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `video_url` TEXT, `thumb_url` TEXT,"
            + " `length` INTEGER NOT NULL, `date_created` INTEGER, `clips` TEXT, `seen` INTEGER NOT NULL,"
            + " `viewType` INTEGER NOT NULL, `ffmpeg_parameters_resolution` INTEGER,"
            + " `ffmpeg_parameters_showMovieEnding` INTEGER, `ffmpeg_parameters_showWatermark` INTEGER)",
        "CREATE TABLE `app_open` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER)",
        "CREATE TABLE `compilation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `compilation_date` INTEGER,"
            + " `clips_ids` TEXT, `length` INTEGER NOT NULL, `state` INTEGER NOT NULL, `batches` TEXT,"
            + " `ffmpeg_parameters_resolution` INTEGER, `ffmpeg_parameters_showMovieEnding` INTEGER,"
            + " `ffmpeg_parameters_showWatermark` INTEGER, `compilation_id` INTEGER, `compilation_video_url` TEXT,"
            + " `compilation_thumb_url` TEXT, `compilation_length` INTEGER, `compilation_date_created` INTEGER,"
            + " `compilation_clips` TEXT, `compilation_seen` INTEGER, `compilation_viewType` INTEGER,"
            + " `compilation_ffmpeg_parameters_resolution` INTEGER,"
            + " `compilation_ffmpeg_parameters_showMovieEnding` INTEGER,"
            + " `compilation_ffmpeg_parameters_showWatermark` INTEGER)",
        "INSERT INTO clip (name, clip_url, date, type, synced, timestamp, selected, conflicted, mood, activity,"
            + " favorite, force_sync, viewType, ffmpeg_parameters_rotation, ffmpeg_parameters_fileType)"
            + " VALUES ('kept', 'url', 86400000, 0, 0, 0, 0, 0, 2, 3, 0, 0, 0, 90, 501)",
    };

    /**
     * Callback version 1 makes the helper run onCreate on a new file and record version 1 in it.
     * Room reads that number to pick the first migration. onUpgrade stays empty because the file
     * never exists at another version here.
     */
    private static void createVersion1(Context context) {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(NAME)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                for (String sql : VERSION_1) {
                                    db.execSQL(sql);
                                }
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        // Opening for writing is what creates the file and runs onCreate; closing releases it
        // before Room opens it.
        helper.getWritableDatabase();
        helper.close();
    }

    @Test
    public void migrationsOneToNineKeepRowsAndPassRoomSchemaCheck() {
        Context context = RuntimeEnvironment.getApplication();
        // A file left by an earlier run would already be at version 9, so onCreate and the
        // migrations would not run.
        context.deleteDatabase(NAME);
        createVersion1(context);

        // Room needs a path of migrations from the file's version 1 to its own version; a gap in
        // this chain would make opening fail.
        DayleeDatabase db = Room.databaseBuilder(context, DayleeDatabase.class, NAME)
                .addMigrations(DayleeDatabase.migration1To2, DayleeDatabase.migration2To3,
                        DayleeDatabase.migration3To4, DayleeDatabase.migration4To5,
                        DayleeDatabase.migration5To6, DayleeDatabase.migration6To7,
                        DayleeDatabase.migration7To8, DayleeDatabase.migration8To9)
                .allowMainThreadQueries().build();
        try {
            Clip clip = db.movieDao().getByTitle("kept");
            assertEquals(90, clip.getParameters1().getRotation());
            assertEquals(501, clip.getParameters1().getFileType());
            // The row never had a volume, so 1.0 comes from what the migrations gave a row that
            // predates the column.
            assertEquals(1.0f, clip.getParameters1().getVolume(), 0f);
            // Likewise, the second parameter set's rotation of 300 and the image heights of 75
            // below come from columns added after version 1, not from the seeded row.
            assertEquals(300, clip.getParameters2().getRotation());
            assertEquals(75, clip.getDateImageHeight());
            assertEquals(75, clip.getLabelImageHeight());
            assertFalse(clip.isInProgress());
            assertNull(clip.getDateFilePath());

            // Version 1 named this column ffmpeg_parameters_showWatermark; the query fails unless
            // a migration renamed it, so opening the cursor is the check itself.
            Cursor cursor = db.query("SELECT ffmpeg_parameters_show_watermark FROM movie", null);
            cursor.close();
        } finally {
            // Closing in finally releases the file even when an assertion fails.
            db.close();
        }
    }
}
