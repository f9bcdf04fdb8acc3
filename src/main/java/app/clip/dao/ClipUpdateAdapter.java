/*
 * Flattens a Clip into the 89 parameters of one Room UPDATE statement, turning its three optional
 * FFmpegClipParameters objects and its DriveInfoObject into prefixed columns. Room compiles the
 * SQL from createQuery and then calls bind for each entity, so each position that bind writes must
 * match a column in that string. A missing nested object becomes a run of NULLs. The clip id is
 * bound twice, first as the new id value and last as the WHERE key.
 */
package app.clip.dao;

import binding.BindHelper;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;

import app.db.converter.ConverterUtils;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.converter.LocationConverter;

/**
 * The base class holds the compiled statement and reuses it for later entities, so bind sets all
 * 89 positions on every call; a skipped position could keep the value bound for the previous clip.
 */
public final class ClipUpdateAdapter extends EntityDeletionOrUpdateAdapter<Clip> {
    /**
     * Passes the database to the base class, which uses it to compile the SQL from createQuery.
     */
    public ClipUpdateAdapter(RoomDatabase db_) {
        super(db_);
    }

    @Override
    public final String createQuery() {
        // This column order fixes every bind index in bind(): id is 1, plain fields are 2–24, and
        // three 20-column parameter blocks follow (par1 25–44, par2 45–64, par3 65–84). Drive is
        // 85–88 and the WHERE id is 89. Adding or moving a column shifts every later index. OR
        // REPLACE makes SQLite replace a row that conflicts on a unique constraint instead of
        // aborting.
        return "UPDATE OR REPLACE `clip` SET `id` = ?,`name` = ?,`file_url` = ?,`clip_url` = ?,`thumb_url` = ?,`date` = ?,`date_file_path` = ?,`date_image_height` = ?,`location` = ?,`type` = ?,`synced` = ?,`timestamp` = ?,`selected` = ?,`conflicted` = ?,`label` = ?,`label_file_path` = ?,`label_image_height` = ?,`mood` = ?,`activity` = ?,`favorite` = ?,`note` = ?,`force_sync` = ?,`in_progress` = ?,`viewType` = ?,`par1_rotation` = ?,`par1_orientation` = ?,`par1_length` = ?,`par1_length_millis` = ?,`par1_resolution` = ?,`par1_file_type` = ?,`par1_file_date` = ?,`par1_from` = ?,`par1_to` = ?,`par1_version` = ?,`par1_source_file_path` = ?,`par1_source_file_ratio` = ?,`par1_volume` = ?,`par1_edges` = ?,`par1_preview_width` = ?,`par1_preview_height` = ?,`par1_preview_x` = ?,`par1_preview_y` = ?,`par1_from_persistence` = ?,`par1_location` = ?,`par2_rotation` = ?,`par2_orientation` = ?,`par2_length` = ?,`par2_length_millis` = ?,`par2_resolution` = ?,`par2_file_type` = ?,`par2_file_date` = ?,`par2_from` = ?,`par2_to` = ?,`par2_version` = ?,`par2_source_file_path` = ?,`par2_source_file_ratio` = ?,`par2_volume` = ?,`par2_edges` = ?,`par2_preview_width` = ?,`par2_preview_height` = ?,`par2_preview_x` = ?,`par2_preview_y` = ?,`par2_from_persistence` = ?,`par2_location` = ?,`par3_rotation` = ?,`par3_orientation` = ?,`par3_length` = ?,`par3_length_millis` = ?,`par3_resolution` = ?,`par3_file_type` = ?,`par3_file_date` = ?,`par3_from` = ?,`par3_to` = ?,`par3_version` = ?,`par3_source_file_path` = ?,`par3_source_file_ratio` = ?,`par3_volume` = ?,`par3_edges` = ?,`par3_preview_width` = ?,`par3_preview_height` = ?,`par3_preview_x` = ?,`par3_preview_y` = ?,`par3_from_persistence` = ?,`par3_location` = ?,`drive_object_id` = ?,`drive_image_file_id` = ?,`drive_video_file_id` = ?,`drive_metadata_file_id` = ? WHERE `id` = ?";
    }

    /**
     * Binds positions 1 to 89 in ascending order. Nullable references become bindNull and booleans
     * are stored as 1 or 0. Ints are widened to long, and from, to, ratio and volume are cast to
     * double, so SQLite receives INTEGER or REAL values.
     */
    @Override
    public final void bind(SupportSQLiteStatement stmt, Clip entity) {

        // ID
        if (entity.getId() == null) {
            // A null id is bound as NULL here and again at 89; since id = NULL is never true in
            // SQL, such a clip updates no row.
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, entity.getId());
        }

        // NAME
        if (entity.getName() == null) {
            // Text fields follow one rule: a null string becomes NULL, and any other value is
            // stored unchanged.
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getName());
        }

        // FILE URL
        if (entity.getFileUrl() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getFileUrl());
        }

        // CLIP URL
        if (entity.getClipUrl() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getClipUrl());
        }

        // THUMB URL
        if (entity.getThumbUrl() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.getThumbUrl());
        }

        // DATE
        Long _tmp4 = ConverterUtils.toTimestamp(entity.getDate());
        // ConverterUtils.toTimestamp first turns the date into a Long; only a null result makes
        // column 6 NULL.
        if (_tmp4 == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, _tmp4);
        }

        // date_file_path takes position 7; the image height after it at 8 is bound as a number
        // without a null check.
        if (entity.getDateFilePath() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.getDateFilePath());
        }

        // DATE IMAGE HEIGHT
        stmt.bindLong(8, (long) entity.getDateImageHeight());

        // LOCATION
        String _tmp = LocationConverter.fromLocation(entity.getLocation());
        // LocationConverter.fromLocation turns the location into a string; when it returns null,
        // column 9 holds NULL instead.
        if (_tmp == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, _tmp);
        }

        // TYPE
        stmt.bindLong(10,  (long) entity.getType());

        // SYNCED
        stmt.bindLong(11,  (long) (entity.isSynced() ? 1 : 0));

        // TIMESTAMP
        stmt.bindLong(12, entity.getTimestamp());

        // SELECTED
        stmt.bindLong(13,  (long) (entity.isSelected() ? 1 : 0));

        // CONFLICTED
        stmt.bindLong(14,  (long) (entity.isConflicted() ? 1 : 0));

        // LABEL
        if (entity.getLabel() == null) {
            // The label and its file path at 15 and 16 follow the same pattern as the date pair at
            // 7 and 8, with label_image_height at 17.
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, entity.getLabel());
        }

        // LABEL FILE PATH
        if (entity.getLabelFilePath() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, entity.getLabelFilePath());
        }

        // LABEL IMAGE HEIGHT
        stmt.bindLong(17, (long) entity.getLabelImageHeight());

        // MOOD
        stmt.bindLong(18, entity.getMood());

        // ACTIVITY
        stmt.bindLong(19, entity.getActivity());

        // FAVORITE
        stmt.bindLong(20, (long) (entity.getFavorite() ? 1 : 0));

        // NOTE
        if (entity.getNote() == null) {
            // note is the last nullable text among the plain fields; positions 22 to 24 after it
            // are primitives bound without checks.
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, entity.getNote());
        }

        // FORCE SYNC
        stmt.bindLong(22, (long) (entity.isForceSync() ? 1 : 0));

        // IN PROGRESS
        stmt.bindLong(23, (long) (entity.isInProgress() ? 1 : 0));

        // VIEW TYPE
        stmt.bindLong(24, (long) (entity.getViewType()));

        // Each of the three parameter objects fills a block of 20 columns; when getParameters1
        // returns null, the else branch passes all of 25 to 44 to null-binding calls.
        FFmpegClipParameters par1 = entity.getParameters1();
        if (par1 != null) {

            // PARAMETERS 1: ROTATION
            stmt.bindLong(25, (long) (par1.getRotation()));

            // PARAMETERS 1: ORIENTATION
            stmt.bindLong(26, (long) (par1.getOrientation()));

            // PARAMETERS 1: LENGTH
            stmt.bindLong(27, (long) (par1.getLength()));

            // PARAMETERS 1: LENGTH MILLIS
            stmt.bindLong(28, par1.getLengthMillis());

            // PARAMETERS 1: RESOLUTION
            stmt.bindLong(29, (long) (par1.getResolution()));

            // PARAMETERS 1: FILE TYPE
            stmt.bindLong(30, (long) (par1.getFileType()));

            // PARAMETERS 1: FILE DATE
            Long _par1_tmp4 = ConverterUtils.toTimestamp(par1.getFileDate());
            // A null file date leaves par1_file_date NULL, while the other par1 columns still get
            // values.
            if (_par1_tmp4 == null) {
                stmt.bindNull(31);
            } else {
                stmt.bindLong(31, _par1_tmp4);
            }

            // PARAMETERS 1: FROM
            stmt.bindDouble(32, (double) par1.getFrom());

            // PARAMETERS 1: TO
            stmt.bindDouble(33, (double) par1.getTo());

            // PARAMETERS 1: VERSION
            stmt.bindLong(34, (long) par1.getVersion());

            // par1_source_file_path at 35 is nullable text, like edges at 38 and the converted
            // location at 44.
            if (par1.getSourceFilePath() == null) {
                stmt.bindNull(35);
            } else {
                stmt.bindString(35, par1.getSourceFilePath());
            }

            // Source ratio and volume are cast to double and bound as REAL at 36 and 37.
            stmt.bindDouble(36, (double) par1.getSourceFileRatio());
            stmt.bindDouble(37, (double) par1.getVolume());
            if (par1.getEdges() == null) {
                stmt.bindNull(38);
            } else {
                stmt.bindString(38, par1.getEdges());
            }

            // Preview size and offset are read as fields, not through getters, and fill 39 to 42
            // in width, height, x, y order, matching the column list.
            stmt.bindLong(39, par1.previewWidth);
            stmt.bindLong(40, par1.previewHeight);
            stmt.bindLong(41, par1.previewX);
            stmt.bindLong(42, par1.previewY);
            // fromPersistence uses the same 1 or 0 encoding as the clip's own booleans.
            stmt.bindLong(43, par1.isFromPersistence() ? 1 : 0);
            String par1_loc_tmp = LocationConverter.fromLocation(par1.getLocation());
            // The test is written the other way round here, but the outcome matches the other
            // fields: NULL at 44 when the converter gives null.
            if (par1_loc_tmp != null) {
                stmt.bindString(44, par1_loc_tmp);
            } else {
                stmt.bindNull(44);
            }

        } else  {
            // Positions 25 to 40 go to BindHelper.bindNulls four at a time, and the remaining
            // four, 41 to 44, are set with bindNull directly.
            BindHelper.bindNulls(stmt, 25, 26, 27, 28);
            BindHelper.bindNulls(stmt, 29, 30, 31, 32);
            BindHelper.bindNulls(stmt, 33, 34, 35, 36);
            BindHelper.bindNulls(stmt, 37, 38, 39, 40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
        }
        // par2 repeats the par1 layout shifted by 20: rotation moves from 25 to 45, and location
        // from 44 to 64.
        FFmpegClipParameters par2 = entity.getParameters2();
        if (par2 != null) {

            // PARAMETERS 2: ROTATION
            stmt.bindLong(45, (long) (par2.getRotation()));

            // PARAMETERS 2: ORIENTATION
            stmt.bindLong(46, (long) (par2.getOrientation()));

            // PARAMETERS 2: LENGTH
            stmt.bindLong(47, (long) (par2.getLength()));

            // PARAMETERS 2: LENGTH MILLIS
            stmt.bindLong(48, par2.getLengthMillis());

            // PARAMETERS 2: RESOLUTION
            stmt.bindLong(49, (long) (par2.getResolution()));

            // PARAMETERS 2: FILE TYPE
            stmt.bindLong(50, (long) (par2.getFileType()));

            // PARAMETERS 2: FILE DATE
            Long _par2_tmp4 = ConverterUtils.toTimestamp(par2.getFileDate());
            // This is the same conversion as par1's file date, written to 51.
            if (_par2_tmp4 == null) {
                stmt.bindNull(51);
            } else {
                stmt.bindLong(51, _par2_tmp4);
            }

            // PARAMETERS 2: FROM
            stmt.bindDouble(52, (double) par2.getFrom());

            // PARAMETERS 2: TO
            stmt.bindDouble(53, (double) par2.getTo());

            // PARAMETERS 2: VERSION
            stmt.bindLong(54, (long) par2.getVersion());

            // Source path at 55, ratio and volume at 56 and 57, and edges at 58 are par1's
            // positions plus 20.
            if (par2.getSourceFilePath() == null) {
                stmt.bindNull(55);
            } else {
                stmt.bindString(55, par2.getSourceFilePath());
            }

            stmt.bindDouble(56, (double) par2.getSourceFileRatio());
            stmt.bindDouble(57, (double) par2.getVolume());
            if (par2.getEdges() == null) {
                stmt.bindNull(58);
            } else {
                stmt.bindString(58, par2.getEdges());
            }

            // Preview width, height, x and y fill 59 to 62; fromPersistence is 63 and the location
            // string is 64.
            stmt.bindLong(59, par2.previewWidth);
            stmt.bindLong(60, par2.previewHeight);
            stmt.bindLong(61, par2.previewX);
            stmt.bindLong(62, par2.previewY);
            stmt.bindLong(63, par2.isFromPersistence() ? 1 : 0);
            String par2_loc_tmp = LocationConverter.fromLocation(par2.getLocation());
            if (par2_loc_tmp != null) {
                stmt.bindString(64, par2_loc_tmp);
            } else {
                stmt.bindNull(64);
            }

        } else  {
            // With no par2 object, positions 45 to 64 go to the null-binding calls, split between
            // BindHelper and direct bindNull as for par1.
            BindHelper.bindNulls(stmt, 45, 46, 47, 48);
            BindHelper.bindNulls(stmt, 49, 50, 51, 52);
            BindHelper.bindNulls(stmt, 53, 54, 55, 56);
            BindHelper.bindNulls(stmt, 57, 58, 59, 60);
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
            stmt.bindNull(64);
        }
        // par3 is shifted by 40 from par1: rotation is at 65, file date at 71 and location at 84,
        // the last parameter column before the drive fields.
        FFmpegClipParameters par3 = entity.getParameters3();
        if (par3 != null) {

            // PARAMETERS 3: ROTATION
            stmt.bindLong(65, (long) (par3.getRotation()));

            // PARAMETERS 3: ORIENTATION
            stmt.bindLong(66, (long) (par3.getOrientation()));

            // PARAMETERS 3: LENGTH
            stmt.bindLong(67, (long) (par3.getLength()));

            // PARAMETERS 3: LENGTH MILLIS
            stmt.bindLong(68, par3.getLengthMillis());

            // PARAMETERS 3: RESOLUTION
            stmt.bindLong(69, (long) (par3.getResolution()));

            // PARAMETERS 3: FILE TYPE
            stmt.bindLong(70, (long) (par3.getFileType()));

            // PARAMETERS 3: FILE DATE
            Long _par3_tmp4 = ConverterUtils.toTimestamp(par3.getFileDate());
            // A null par3 file date yields NULL at 71.
            if (_par3_tmp4 == null) {
                stmt.bindNull(71);
            } else {
                stmt.bindLong(71, _par3_tmp4);
            }

            // PARAMETERS 3: FROM
            stmt.bindDouble(72, (double) par3.getFrom());

            // PARAMETERS 3: TO
            stmt.bindDouble(73, (double) par3.getTo());

            // PARAMETERS 3: VERSION
            stmt.bindLong(74, (long) par3.getVersion());

            // Source path is at 75, ratio at 76, volume at 77 and edges at 78.
            if (par3.getSourceFilePath() == null) {
                stmt.bindNull(75);
            } else {
                stmt.bindString(75, par3.getSourceFilePath());
            }

            stmt.bindDouble(76, (double) par3.getSourceFileRatio());
            stmt.bindDouble(77, (double) par3.getVolume());
            if (par3.getEdges() == null) {
                stmt.bindNull(78);
            } else {
                stmt.bindString(78, par3.getEdges());
            }

            // Preview fields fill 79 to 82 and fromPersistence 83, each bound without a null
            // check.
            stmt.bindLong(79, par3.previewWidth);
            stmt.bindLong(80, par3.previewHeight);
            stmt.bindLong(81, par3.previewX);
            stmt.bindLong(82, par3.previewY);
            stmt.bindLong(83, par3.isFromPersistence() ? 1 : 0);
            // Location at 84 is the final parameter column; a null converter result binds NULL.
            String par3_loc_tmp = LocationConverter.fromLocation(par3.getLocation());
            if (par3_loc_tmp != null) {
                stmt.bindString(84, par3_loc_tmp);
            } else {
                stmt.bindNull(84);
            }

        } else  {
            // With no par3, positions 65 to 84 are all passed to null-binding calls, so none keeps
            // an earlier clip's value.
            BindHelper.bindNulls(stmt, 65, 66, 67, 68);
            BindHelper.bindNulls(stmt, 69, 70, 71, 72);
            BindHelper.bindNulls(stmt, 73, 74, 75, 76);
            BindHelper.bindNulls(stmt, 77, 78, 79, 80);
            stmt.bindNull(81);
            stmt.bindNull(82);
            stmt.bindNull(83);
            stmt.bindNull(84);
        }
        // The drive info is optional; its four fields occupy 85 to 88, just before the WHERE id.
        DriveInfoObject driveEntity = entity.getDrive();
        if (driveEntity != null) {

            // DRIVE
            if (driveEntity.getId() == null) {
                // The drive id is a nullable Long bound as INTEGER; the three file ids after it
                // are strings.
                stmt.bindNull(85);
            } else {
                stmt.bindLong(85, driveEntity.getId());
            }

            if (driveEntity.getImageFileId() == null) {
                stmt.bindNull(86);
            } else {
                stmt.bindString(86, driveEntity.getImageFileId());
            }
            if (driveEntity.getVideoFileId() == null) {
                stmt.bindNull(87);
            } else {
                stmt.bindString(87, driveEntity.getVideoFileId());
            }
            if (driveEntity.getMetadataFileId() == null) {
                stmt.bindNull(88);
            } else {
                stmt.bindString(88, driveEntity.getMetadataFileId());
            }

        } else {
            // With no drive object, all four drive columns become NULL.
            stmt.bindNull(85);
            stmt.bindNull(86);
            stmt.bindNull(87);
            stmt.bindNull(88);
        }
        // Position 89 binds the same id as position 1, so SET id = ? writes back the value that
        // the WHERE clause matched.
        if (entity.getId() == null) {
            stmt.bindNull(89);
        } else {
            stmt.bindLong(89, entity.getId());
        }
    }
}
