package app.clip.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.converter.ConverterUtils;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;

import converter.LocationConverter;

/**
 * DAO for the clip table. It maps each row back into a Clip, rebuilding three nested parameter
 * objects from the flattened par1_, par2_ and par3_ columns and a drive object from the drive_
 * columns.
 */
public final class ClipDaoImpl implements ClipDao {
    public final RoomDatabase database;
    public final ClipDeleteAllQuery deleteAdapter;
    public final ClipInsertOrIgnoreAdapter clipInsertionAdapter;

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
        this.database.b();
        final Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            // Indices are looked up by column name, so the column order produced by clip.* does
            // not matter. Every name listed here must still exist in the table.
            final int columnIndex13 = CursorUtil.b(cursor, "id");
            final int columnIndex14 = CursorUtil.b(cursor, "name");
            final int columnIndex15 = CursorUtil.b(cursor, "file_url");
            final int columnIndex16 = CursorUtil.b(cursor, "clip_url");
            final int columnIndex17 = CursorUtil.b(cursor, "thumb_url");
            final int columnIndex18 = CursorUtil.b(cursor, "date");
            final int columnIndex19 = CursorUtil.b(cursor, "date_file_path");
            final int columnIndex20 = CursorUtil.b(cursor, "date_image_height");
            final int columnIndex21 = CursorUtil.b(cursor, "location");
            final int columnIndex22 = CursorUtil.b(cursor, "type");
            final int columnIndex23 = CursorUtil.b(cursor, "synced");
            final int columnIndex24 = CursorUtil.b(cursor, "timestamp");
            final int columnIndex25 = CursorUtil.b(cursor, "selected");
            final int columnIndex26 = CursorUtil.b(cursor, "conflicted");
            final int columnIndex27 = CursorUtil.b(cursor, "label");
            final int columnIndex28 = CursorUtil.b(cursor, "label_file_path");
            final int columnIndex29 = CursorUtil.b(cursor, "label_image_height");
            final int columnIndex30 = CursorUtil.b(cursor, "mood");
            final int columnIndex31 = CursorUtil.b(cursor, "activity");
            final int columnIndex32 = CursorUtil.b(cursor, "favorite");
            final int columnIndex33 = CursorUtil.b(cursor, "note");
            final int columnIndex34 = CursorUtil.b(cursor, "force_sync");
            final int columnIndex35 = CursorUtil.b(cursor, "in_progress");
            final int columnIndex36 = CursorUtil.b(cursor, "viewType");
            final int columnIndex37 = CursorUtil.b(cursor, "par1_rotation");
            final int columnIndex38 = CursorUtil.b(cursor, "par1_orientation");
            final int columnIndex39 = CursorUtil.b(cursor, "par1_length");
            final int columnIndex40 = CursorUtil.b(cursor, "par1_length_millis");
            final int columnIndex41 = CursorUtil.b(cursor, "par1_resolution");
            final int columnIndex42 = CursorUtil.b(cursor, "par1_file_type");
            final int columnIndex43 = CursorUtil.b(cursor, "par1_file_date");
            final int columnIndex44 = CursorUtil.b(cursor, "par1_from");
            final int columnIndex45 = CursorUtil.b(cursor, "par1_to");
            final int columnIndex46 = CursorUtil.b(cursor, "par1_version");
            final int columnIndex47 = CursorUtil.b(cursor, "par1_source_file_path");
            final int columnIndex48 = CursorUtil.b(cursor, "par1_source_file_ratio");
            final int columnIndex49 = CursorUtil.b(cursor, "par1_volume");
            final int columnIndex50 = CursorUtil.b(cursor, "par1_edges");
            final int columnIndex51 = CursorUtil.b(cursor, "par1_preview_width");
            final int columnIndex52 = CursorUtil.b(cursor, "par1_preview_height");
            final int columnIndex53 = CursorUtil.b(cursor, "par1_preview_x");
            final int columnIndex54 = CursorUtil.b(cursor, "par1_preview_y");
            final int columnIndex55 = CursorUtil.b(cursor, "par1_from_persistence");
            final int columnIndex56 = CursorUtil.b(cursor, "par1_location");
            final int columnIndex57 = CursorUtil.b(cursor, "par2_rotation");
            final int columnIndex58 = CursorUtil.b(cursor, "par2_orientation");
            final int columnIndex59 = CursorUtil.b(cursor, "par2_length");
            final int columnIndex60 = CursorUtil.b(cursor, "par2_length_millis");
            final int columnIndex61 = CursorUtil.b(cursor, "par2_resolution");
            final int columnIndex62 = CursorUtil.b(cursor, "par2_file_type");
            final int columnIndex63 = CursorUtil.b(cursor, "par2_file_date");
            final int columnIndex64 = CursorUtil.b(cursor, "par2_from");
            final int columnIndex65 = CursorUtil.b(cursor, "par2_to");
            final int columnIndex66 = CursorUtil.b(cursor, "par2_version");
            final int columnIndex67 = CursorUtil.b(cursor, "par2_source_file_path");
            final int columnIndex68 = CursorUtil.b(cursor, "par2_source_file_ratio");
            final int columnIndex69 = CursorUtil.b(cursor, "par2_volume");
            final int columnIndex70 = CursorUtil.b(cursor, "par2_edges");
            final int columnIndex71 = CursorUtil.b(cursor, "par2_preview_width");
            final int columnIndex72 = CursorUtil.b(cursor, "par2_preview_height");
            final int columnIndex73 = CursorUtil.b(cursor, "par2_preview_x");
            final int columnIndex74 = CursorUtil.b(cursor, "par2_preview_y");
            final int columnIndex75 = CursorUtil.b(cursor, "par2_from_persistence");
            final int columnIndex76 = CursorUtil.b(cursor, "par2_location");
            final int columnIndex77 = CursorUtil.b(cursor, "par3_rotation");
            final int columnIndex78 = CursorUtil.b(cursor, "par3_orientation");
            final int columnIndex79 = CursorUtil.b(cursor, "par3_length");
            final int columnIndex80 = CursorUtil.b(cursor, "par3_length_millis");
            final int columnIndex81 = CursorUtil.b(cursor, "par3_resolution");
            final int columnIndex82 = CursorUtil.b(cursor, "par3_file_type");
            final int columnIndex83 = CursorUtil.b(cursor, "par3_file_date");
            final int columnIndex84 = CursorUtil.b(cursor, "par3_from");
            final int columnIndex85 = CursorUtil.b(cursor, "par3_to");
            final int columnIndex86 = CursorUtil.b(cursor, "par3_version");
            final int columnIndex87 = CursorUtil.b(cursor, "par3_source_file_path");
            final int columnIndex88 = CursorUtil.b(cursor, "par3_source_file_ratio");
            final int columnIndex89 = CursorUtil.b(cursor, "par3_volume");
            final int columnIndex90 = CursorUtil.b(cursor, "par3_edges");
            final int columnIndex91 = CursorUtil.b(cursor, "par3_preview_width");
            final int columnIndex92 = CursorUtil.b(cursor, "par3_preview_height");
            final int columnIndex93 = CursorUtil.b(cursor, "par3_preview_x");
            final int columnIndex94 = CursorUtil.b(cursor, "par3_preview_y");
            final int columnIndex95 = CursorUtil.b(cursor, "par3_from_persistence");
            final int columnIndex96 = CursorUtil.b(cursor, "par3_location");
            final int columnIndex97 = CursorUtil.b(cursor, "drive_object_id");
            final int columnIndex98 = CursorUtil.b(cursor, "drive_image_file_id");
            final int columnIndex99 = CursorUtil.b(cursor, "drive_video_file_id");
            final int columnIndex100 = CursorUtil.b(cursor, "drive_metadata_file_id");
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
                    tmpParameters1.setFileDate(ConverterUtils.fromTimestamp((cursor.isNull(columnIndex43) ? null : cursor.getLong(columnIndex43))));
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
                    tmpParameters2.setFileDate(ConverterUtils.fromTimestamp((cursor.isNull(columnIndex63) ? null : cursor.getLong(columnIndex63))));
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
                    tmpParameters3.setFileDate(ConverterUtils.fromTimestamp((cursor.isNull(columnIndex83) ? null : cursor.getLong(columnIndex83))));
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
                result.setDate(ConverterUtils.fromTimestamp((cursor.isNull(columnIndex18) ? null : cursor.getLong(columnIndex18))));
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
            statement.e();
        }
    }

}
