/*
 * Builds one shared Room database, opened through SQLCipher, and holds the migrations that step
 * older schemas up through version 9. getDatabase first tries to create an AES256-GCM master key
 * and reports any failure. It then turns CManager's password into a SQLCipher passphrase, plugs it
 * into the Room builder and registers every migration in order. When Room opens a file with an
 * older version, it runs the needed migrations one after another, so later steps rely on columns
 * that earlier ones created or renamed.
 */
package com.pelleria.daylee.database;

import android.content.Context;

import app.clip.dao.AppOpenDao;
import app.clip.dao.ClipDao;
import app.clip.dao.CompilationDao;
import app.clip.dao.MovieDao;

import app.sync.AnalyticsLogger;
import app.sync.SecurityManager;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.DayleeSecurityException;
import com.pelleria.daylee.manager.CManager;

import sql.SecurityFailureHandler;

import java.io.IOException;
import java.security.GeneralSecurityException;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.security.crypto.MasterKey;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.logging.ErrorLogger;

/**
 * Abstract because Room generates the concrete subclass that implements the DAO accessors; callers
 * get it from getDatabase.
 */
public abstract class DayleeDatabase extends RoomDatabase
{

    /**
     * Filled on the first getDatabase call and returned by later calls, whatever context they
     * pass.
     */
    public static DayleeDatabase instance;

    /**
     * The return types, not the names, tell which DAO each accessor gives: movieDao gives ClipDao,
     * clipDao gives AppOpenDao, and exportDao gives MovieDao.
     */
    public abstract ClipDao movieDao();

    public abstract AppOpenDao clipDao();

    public abstract MovieDao exportDao();

    public abstract CompilationDao compilationDao();

    /**
     * Synchronized so that concurrent first calls cannot both see a null instance and build two
     * databases over the same file.
     */
    public static synchronized DayleeDatabase getDatabase(Context context)
    {
        if (instance == null)
        {

            // A GeneralSecurityException from the key build is handled as a security violation,
            // while an IOException is only logged; neither catch returns or rethrows, so execution
            // still continues to the database build below.
            try
            {
                MasterKey.Builder keyBuilder = new MasterKey.Builder(context);
                keyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
                keyBuilder.build();
            } catch (GeneralSecurityException e)
            {
                ErrorLogger.log(e, "Tempered access to init Encrypted Database.");
                AnalyticsLogger.getInstance().logEvent(context, "ERROR_SECURITY_DATABASE");
                // The exception passed to showFirewall carries the localized
                // security_database_violated message.
                SecurityManager.getInstance().showFirewall(context, new DayleeSecurityException(context.getString(R.string.security_database_violated)));
            } catch (IOException e)
            {
                ErrorLogger.log(e, "Failed to init database.");
            }
            // SQLCipher takes the passphrase as bytes, and the SupportFactory makes Room open the
            // file through it; the password must be the same on every launch or the existing file
            // cannot be decrypted, and a null password throws at toCharArray.
            final byte[] passphrase = SQLiteDatabase.getBytes(CManager.getInstance().getDatabasePass().toCharArray());
            final SupportFactory factory = new SupportFactory(passphrase);
            // The application context keeps the singleton from holding on to the caller's
            // Activity; the file name comes from CManager, so a different name opens a new empty
            // database rather than migrating the old one.
            RoomDatabase.Builder<DayleeDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), DayleeDatabase.class, CManager.getInstance().getDatabaseName());
            builder.openHelperFactory(factory);
            // Without this, Room throws when a DAO query runs on the main thread.
            builder.allowMainThreadQueries();
            // Room chains these by start and end version, so a version 1 file runs all eight in
            // this order; a gap in the chain leaves no path, and opening fails.
            builder.addMigrations(migration1To2,migration2To3,migration3To4,migration4To5,migration5To6,migration6To7,migration7To8,migration8To9);
            instance = (DayleeDatabase)builder.build();
        }
        return instance;
    }


    /**
     * Columns renamed or added here are renamed again in migration3To4, for example
     * ffmpeg_parameters_fileType becomes ffmpeg_parameters_file_type here and par1_file_type
     * there, so these names must match what that step expects.
     */
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database)
        {
            SecurityFailureHandler.execute(
                     database,
                    "ALTER TABLE clip "
                            + " RENAME COLUMN ffmpeg_parameters_fileType TO ffmpeg_parameters_file_type",
                    "ALTER TABLE clip "
                            + " ADD COLUMN ffmpeg_parameters_from REAL",
                    "ALTER TABLE clip "
                            + " ADD COLUMN ffmpeg_parameters_to REAL",
                    "ALTER TABLE clip "
                            + " ADD COLUMN ffmpeg_parameters_version INTEGER DEFAULT 1"
            );

            SecurityFailureHandler.execute(
                    database,
                    "ALTER TABLE clip "
                            + " ADD COLUMN ffmpeg_parameters_source_file_path TEXT",
                    "ALTER TABLE clip "
                            + " ADD COLUMN ffmpeg_parameters_date INTEGER",
                    "ALTER TABLE movie "
                            + " RENAME COLUMN ffmpeg_parameters_showWatermark TO ffmpeg_parameters_show_watermark",
                    "ALTER TABLE movie "
                            + " RENAME COLUMN ffmpeg_parameters_showMovieEnding TO ffmpeg_parameters_show_movie_ending"
            );

            // compilation has both plain and compilation_-prefixed watermark and ending flags, and
            // each pair is renamed separately.
            SecurityFailureHandler.execute(
                    database,
                    "ALTER TABLE compilation "
                            + " RENAME COLUMN ffmpeg_parameters_showWatermark TO ffmpeg_parameters_show_watermark",
                    "ALTER TABLE compilation "
                            + " RENAME COLUMN ffmpeg_parameters_showMovieEnding TO ffmpeg_parameters_show_movie_ending",
                    "ALTER TABLE compilation "
                            + " RENAME COLUMN compilation_ffmpeg_parameters_showWatermark TO compilation_ffmpeg_parameters_show_watermark",
                    "ALTER TABLE compilation "
                            + " RENAME COLUMN compilation_ffmpeg_parameters_showMovieEnding TO compilation_ffmpeg_parameters_show_movie_ending"
            );
        }
    };

    //MIGRATION 2 TO 3
    public static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // migration3To4 renames both of these columns to par1_length_millis and par1_volume;
            // existing rows take volume 1.0 from the default.
            database.execSQL("ALTER TABLE clip "
                    + " ADD COLUMN ffmpeg_parameters_length_millis INTEGER");
            database.execSQL("ALTER TABLE clip "
                    + " ADD COLUMN ffmpeg_parameters_volume REAL DEFAULT 1.0");
        }
    };



    //MIGRATION 3 TO 4
	public static final Migration migration3To4 = new Migration(3, 4) {
		// Moves fourteen ffmpeg_parameters_ columns of clip to the par1_ prefix, then adds par2_
		// and par3_ sets with the same fourteen names and defaults identical to each other.
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// edges and source_file_ratio are added under the old prefix first, so the fourth
			// batch can rename them to par1_ along with the rest.
			SecurityFailureHandler.execute(
					 database,
					"ALTER TABLE clip "
							+ " ADD COLUMN ffmpeg_parameters_edges TEXT",
					"ALTER TABLE clip "
							+ " ADD COLUMN ffmpeg_parameters_source_file_ratio REAL",
					"ALTER TABLE clip "
							+ " RENAME COLUMN ffmpeg_parameters_rotation TO par1_rotation",
					"ALTER TABLE clip "
							+ " RENAME COLUMN ffmpeg_parameters_orientation TO par1_orientation"
			);

			SecurityFailureHandler.execute( database,
				"ALTER TABLE clip "
						+ " RENAME COLUMN ffmpeg_parameters_length TO par1_length",
				"ALTER TABLE clip "
						+ " RENAME COLUMN ffmpeg_parameters_length_millis TO par1_length_millis",
				"ALTER TABLE clip "
						+ " RENAME COLUMN ffmpeg_parameters_resolution TO par1_resolution",
				"ALTER TABLE clip "
						+ " RENAME COLUMN ffmpeg_parameters_file_type TO par1_file_type"
			);

			SecurityFailureHandler.execute( database,
				"ALTER TABLE clip "
						+ " RENAME COLUMN ffmpeg_parameters_date TO par1_date",
				"ALTER TABLE clip "
						+ " RENAME COLUMN ffmpeg_parameters_from TO par1_from",
				"ALTER TABLE clip "
						+ " RENAME COLUMN ffmpeg_parameters_to TO par1_to",
				"ALTER TABLE clip "
						+ " RENAME COLUMN ffmpeg_parameters_version TO par1_version"
			);

			SecurityFailureHandler.execute(
				 database,
				"ALTER TABLE clip "
						+ " RENAME COLUMN ffmpeg_parameters_source_file_path TO par1_source_file_path",
				"ALTER TABLE clip "
						+ " RENAME COLUMN ffmpeg_parameters_source_file_ratio TO par1_source_file_ratio",
				"ALTER TABLE clip "
						+ " RENAME COLUMN ffmpeg_parameters_volume TO par1_volume",
				"ALTER TABLE clip "
						+ " RENAME COLUMN ffmpeg_parameters_edges TO par1_edges"
			);

			// par1_ keeps the values rows already had, while par2_ and par3_ start from these
			// defaults; version defaults to 3 here, against 1 in migration1To2.
			SecurityFailureHandler.execute( database,
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_rotation INTEGER DEFAULT 300",
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_orientation INTEGER DEFAULT 400",
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_length INTEGER DEFAULT 101",
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_length_millis INTEGER DEFAULT 0"
			);

			// The par2_date and par3_date columns start as NULL; migration5To6 renames them to
			// par2_file_date and par3_file_date.
			SecurityFailureHandler.execute( database,
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_resolution INTEGER DEFAULT 201",
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_file_type INTEGER DEFAULT 500",
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_date INTEGER",
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_from REAL DEFAULT 0.0"
			);

			SecurityFailureHandler.execute( database,
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_to REAL DEFAULT 0.0",
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_version INTEGER DEFAULT 3",
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_source_file_path TEXT",
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_source_file_ratio REAL DEFAULT 0.0"
			);

			SecurityFailureHandler.execute( database,
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_volume REAL DEFAULT 1.0",
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_edges TEXT",
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_rotation INTEGER DEFAULT 300",
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_orientation INTEGER DEFAULT 400"
			);

			SecurityFailureHandler.execute( database,
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_length INTEGER DEFAULT 101",
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_length_millis INTEGER DEFAULT 0",
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_resolution INTEGER DEFAULT 201",
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_file_type INTEGER DEFAULT 500"
			);

			SecurityFailureHandler.execute( database,
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_date INTEGER",
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_from REAL DEFAULT 0.0",
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_to REAL DEFAULT 0.0",
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_version INTEGER DEFAULT 3"
			);

			SecurityFailureHandler.execute( database,
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_source_file_path TEXT",
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_source_file_ratio REAL DEFAULT 0.0",
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_volume REAL DEFAULT 1.0",
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_edges TEXT"
			);

		}
	};



	//MIGRATION 4 TO 5
	public static final Migration migration4To5 = new Migration(4, 5) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, so
			// DEFAULT(0) is required, and every existing clip gets 0.
			database.execSQL("ALTER TABLE clip "
					+ " ADD COLUMN in_progress INTEGER NOT NULL DEFAULT(0)");
		}
	};



	//MIGRATION 5 TO 6
	public static final Migration migration5To6 = new Migration(5, 6) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {

			// Renames the three _date columns, then adds from_persistence, location and preview
			// width, height, x and y for each par group, all nullable with no default.
			SecurityFailureHandler.execute( database,
				"ALTER TABLE clip "
						+ " RENAME COLUMN par1_date TO par1_file_date",
				"ALTER TABLE clip "
						+ " RENAME COLUMN par2_date TO par2_file_date",
				"ALTER TABLE clip "
						+ " RENAME COLUMN par3_date TO par3_file_date",
				"ALTER TABLE clip "
						+ " ADD COLUMN par1_from_persistence INTEGER"
			);

			SecurityFailureHandler.execute( database,
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_from_persistence INTEGER",
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_from_persistence INTEGER",
				"ALTER TABLE clip "
						+ " ADD COLUMN par1_location TEXT",
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_location TEXT"
			);

			SecurityFailureHandler.execute( database,
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_location TEXT",
				"ALTER TABLE clip "
						+ " ADD COLUMN par1_preview_width INTEGER",
				"ALTER TABLE clip "
						+ " ADD COLUMN par1_preview_height INTEGER",
				"ALTER TABLE clip "
						+ " ADD COLUMN par1_preview_x INTEGER"
			);

			SecurityFailureHandler.execute( database,
				"ALTER TABLE clip "
						+ " ADD COLUMN par1_preview_y INTEGER",
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_preview_width INTEGER",
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_preview_height INTEGER",
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_preview_x INTEGER"
			);

			SecurityFailureHandler.execute( database,
				"ALTER TABLE clip "
						+ " ADD COLUMN par2_preview_y INTEGER",
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_preview_width INTEGER",
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_preview_height INTEGER",
				"ALTER TABLE clip "
						+ " ADD COLUMN par3_preview_x INTEGER"
			);

			// This is the 21st statement; the five batches above carry four statements each, and
			// this last one goes straight to execSQL.
			database.execSQL("ALTER TABLE clip "
					+ " ADD COLUMN par3_preview_y INTEGER");
		}
	};


	//MIGRATION 6 TO 7
	public static final Migration migration6To7 = new Migration(6, 7) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// Nullable with no default, so existing clips read NULL until a path is stored.
			database.execSQL("ALTER TABLE clip "
					+ " ADD COLUMN label_file_path TEXT");
		}
	};


	//MIGRATION 7 TO 8
	public static final Migration migration7To8 = new Migration(7, 8) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// Same nullable TEXT pattern as label_file_path in migration6To7.
			database.execSQL("ALTER TABLE clip "
					+ " ADD COLUMN date_file_path TEXT");
		}
	};

	//MIGRATION 8 TO 9
	public static final Migration migration8To9 = new Migration(8, 9) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// Each NOT NULL column needs its own DEFAULT(75), which existing clips take, and
			// SQLite adds one column per ALTER TABLE, so there are two statements.
			database.execSQL("ALTER TABLE clip "
					+ " ADD COLUMN date_image_height INTEGER NOT NULL DEFAULT(75)");
			database.execSQL("ALTER TABLE clip "
					+ " ADD COLUMN label_image_height INTEGER NOT NULL DEFAULT(75)");
		}
	};
}
