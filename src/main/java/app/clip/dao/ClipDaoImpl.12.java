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
 * Maps rows of the clip table to Clip objects. Each row carries three parameter groups with the
 * par1_, par2_ and par3_ prefixes and one drive_ group alongside the clip's own columns.
 */
public final class ClipDaoImpl implements ClipDao {
    /**
     * Database that every query in this class runs against.
     */
    public final RoomDatabase __db;
    public final ClipStatement __clipStatement;

    // Returns the newest clip that already has a clip URL, or null when there is none.
    @Override
    public final Clip getNewest() {
        // Rows with a NULL clip_url are skipped even when they are newer. LIMIT 1 returns at most
        // one row. When several rows share the newest date, SQLite does not define which of them
        // comes back.
        final String _sql = "SELECT clip.* FROM clip WHERE (clip.clip_url IS NOT NULL) ORDER BY clip.date DESC LIMIT 1";
        // The query has no placeholders, so zero bind arguments are declared.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.b();
        // The cursor is opened before the try, so if opening it fails there is no cursor to close.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // These names must match the clip table's column names exactly, including the par1_,
            // par2_, par3_ and drive_ prefixes. Renaming a column in the table means renaming it
            // here as well.
            final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
            final int _cursorIndexOfFileUrl = CursorUtil.b(_cursor, "file_url");
            final int _cursorIndexOfClipUrl = CursorUtil.b(_cursor, "clip_url");
            final int _cursorIndexOfThumbUrl = CursorUtil.b(_cursor, "thumb_url");
            final int _cursorIndexOfDate = CursorUtil.b(_cursor, "date");
            final int _cursorIndexOfDateFilePath = CursorUtil.b(_cursor, "date_file_path");
            final int _cursorIndexOfDateImageHeight = CursorUtil.b(_cursor, "date_image_height");
            final int _cursorIndexOfLocation = CursorUtil.b(_cursor, "location");
            final int _cursorIndexOfType = CursorUtil.b(_cursor, "type");
            final int _cursorIndexOfSynced = CursorUtil.b(_cursor, "synced");
            final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
            final int _cursorIndexOfSelected = CursorUtil.b(_cursor, "selected");
            final int _cursorIndexOfConflicted = CursorUtil.b(_cursor, "conflicted");
            final int _cursorIndexOfLabel = CursorUtil.b(_cursor, "label");
            final int _cursorIndexOfLabelFilePath = CursorUtil.b(_cursor, "label_file_path");
            final int _cursorIndexOfLabelImageHeight = CursorUtil.b(_cursor, "label_image_height");
            final int _cursorIndexOfMood = CursorUtil.b(_cursor, "mood");
            final int _cursorIndexOfActivity = CursorUtil.b(_cursor, "activity");
            final int _cursorIndexOfFavorite = CursorUtil.b(_cursor, "favorite");
            final int _cursorIndexOfNote = CursorUtil.b(_cursor, "note");
            final int _cursorIndexOfForceSync = CursorUtil.b(_cursor, "force_sync");
            final int _cursorIndexOfInProgress = CursorUtil.b(_cursor, "in_progress");
            final int _cursorIndexOfViewType = CursorUtil.b(_cursor, "viewType");
            final int _cursorIndexOfPar1Rotation = CursorUtil.b(_cursor, "par1_rotation");
            final int _cursorIndexOfPar1Orientation = CursorUtil.b(_cursor, "par1_orientation");
            final int _cursorIndexOfPar1Length = CursorUtil.b(_cursor, "par1_length");
            final int _cursorIndexOfPar1LengthMillis = CursorUtil.b(_cursor, "par1_length_millis");
            final int _cursorIndexOfPar1Resolution = CursorUtil.b(_cursor, "par1_resolution");
            final int _cursorIndexOfPar1FileType = CursorUtil.b(_cursor, "par1_file_type");
            final int _cursorIndexOfPar1FileDate = CursorUtil.b(_cursor, "par1_file_date");
            final int _cursorIndexOfPar1From = CursorUtil.b(_cursor, "par1_from");
            final int _cursorIndexOfPar1To = CursorUtil.b(_cursor, "par1_to");
            final int _cursorIndexOfPar1Version = CursorUtil.b(_cursor, "par1_version");
            final int _cursorIndexOfPar1SourceFilePath = CursorUtil.b(_cursor, "par1_source_file_path");
            final int _cursorIndexOfPar1SourceFileRatio = CursorUtil.b(_cursor, "par1_source_file_ratio");
            final int _cursorIndexOfPar1Volume = CursorUtil.b(_cursor, "par1_volume");
            final int _cursorIndexOfPar1Edges = CursorUtil.b(_cursor, "par1_edges");
            final int _cursorIndexOfPar1PreviewWidth = CursorUtil.b(_cursor, "par1_preview_width");
            final int _cursorIndexOfPar1PreviewHeight = CursorUtil.b(_cursor, "par1_preview_height");
            final int _cursorIndexOfPar1PreviewX = CursorUtil.b(_cursor, "par1_preview_x");
            final int _cursorIndexOfPar1PreviewY = CursorUtil.b(_cursor, "par1_preview_y");
            final int _cursorIndexOfPar1FromPersistence = CursorUtil.b(_cursor, "par1_from_persistence");
            final int _cursorIndexOfPar1Location = CursorUtil.b(_cursor, "par1_location");
            final int _cursorIndexOfPar2Rotation = CursorUtil.b(_cursor, "par2_rotation");
            final int _cursorIndexOfPar2Orientation = CursorUtil.b(_cursor, "par2_orientation");
            final int _cursorIndexOfPar2Length = CursorUtil.b(_cursor, "par2_length");
            final int _cursorIndexOfPar2LengthMillis = CursorUtil.b(_cursor, "par2_length_millis");
            final int _cursorIndexOfPar2Resolution = CursorUtil.b(_cursor, "par2_resolution");
            final int _cursorIndexOfPar2FileType = CursorUtil.b(_cursor, "par2_file_type");
            final int _cursorIndexOfPar2FileDate = CursorUtil.b(_cursor, "par2_file_date");
            final int _cursorIndexOfPar2From = CursorUtil.b(_cursor, "par2_from");
            final int _cursorIndexOfPar2To = CursorUtil.b(_cursor, "par2_to");
            final int _cursorIndexOfPar2Version = CursorUtil.b(_cursor, "par2_version");
            final int _cursorIndexOfPar2SourceFilePath = CursorUtil.b(_cursor, "par2_source_file_path");
            final int _cursorIndexOfPar2SourceFileRatio = CursorUtil.b(_cursor, "par2_source_file_ratio");
            final int _cursorIndexOfPar2Volume = CursorUtil.b(_cursor, "par2_volume");
            final int _cursorIndexOfPar2Edges = CursorUtil.b(_cursor, "par2_edges");
            final int _cursorIndexOfPar2PreviewWidth = CursorUtil.b(_cursor, "par2_preview_width");
            final int _cursorIndexOfPar2PreviewHeight = CursorUtil.b(_cursor, "par2_preview_height");
            final int _cursorIndexOfPar2PreviewX = CursorUtil.b(_cursor, "par2_preview_x");
            final int _cursorIndexOfPar2PreviewY = CursorUtil.b(_cursor, "par2_preview_y");
            final int _cursorIndexOfPar2FromPersistence = CursorUtil.b(_cursor, "par2_from_persistence");
            final int _cursorIndexOfPar2Location = CursorUtil.b(_cursor, "par2_location");
            final int _cursorIndexOfPar3Rotation = CursorUtil.b(_cursor, "par3_rotation");
            final int _cursorIndexOfPar3Orientation = CursorUtil.b(_cursor, "par3_orientation");
            final int _cursorIndexOfPar3Length = CursorUtil.b(_cursor, "par3_length");
            final int _cursorIndexOfPar3LengthMillis = CursorUtil.b(_cursor, "par3_length_millis");
            final int _cursorIndexOfPar3Resolution = CursorUtil.b(_cursor, "par3_resolution");
            final int _cursorIndexOfPar3FileType = CursorUtil.b(_cursor, "par3_file_type");
            final int _cursorIndexOfPar3FileDate = CursorUtil.b(_cursor, "par3_file_date");
            final int _cursorIndexOfPar3From = CursorUtil.b(_cursor, "par3_from");
            final int _cursorIndexOfPar3To = CursorUtil.b(_cursor, "par3_to");
            final int _cursorIndexOfPar3Version = CursorUtil.b(_cursor, "par3_version");
            final int _cursorIndexOfPar3SourceFilePath = CursorUtil.b(_cursor, "par3_source_file_path");
            final int _cursorIndexOfPar3SourceFileRatio = CursorUtil.b(_cursor, "par3_source_file_ratio");
            final int _cursorIndexOfPar3Volume = CursorUtil.b(_cursor, "par3_volume");
            final int _cursorIndexOfPar3Edges = CursorUtil.b(_cursor, "par3_edges");
            final int _cursorIndexOfPar3PreviewWidth = CursorUtil.b(_cursor, "par3_preview_width");
            final int _cursorIndexOfPar3PreviewHeight = CursorUtil.b(_cursor, "par3_preview_height");
            final int _cursorIndexOfPar3PreviewX = CursorUtil.b(_cursor, "par3_preview_x");
            final int _cursorIndexOfPar3PreviewY = CursorUtil.b(_cursor, "par3_preview_y");
            final int _cursorIndexOfPar3FromPersistence = CursorUtil.b(_cursor, "par3_from_persistence");
            final int _cursorIndexOfPar3Location = CursorUtil.b(_cursor, "par3_location");
            final int _cursorIndexOfDriveObjectId = CursorUtil.b(_cursor, "drive_object_id");
            final int _cursorIndexOfDriveImageFileId = CursorUtil.b(_cursor, "drive_image_file_id");
            final int _cursorIndexOfDriveVideoFileId = CursorUtil.b(_cursor, "drive_video_file_id");
            final int _cursorIndexOfDriveMetadataFileId = CursorUtil.b(_cursor, "drive_metadata_file_id");
            final Clip _result;
            // moveToFirst is false only for an empty result, which yields null below. Because of
            // LIMIT 1, there is never a second row to read.
            if (_cursor.moveToFirst()) {
                final FFmpegClipParameters _tmpParameters1;
                // The first parameter group is null only when all twenty of its columns are NULL.
                // If even one is set, an object is built and every other par1_ column is read too.
                // Primitive fields whose column is NULL then take whatever getInt or getFloat
                // returns for NULL instead of staying unset.
                if (_cursor.isNull(_cursorIndexOfPar1Rotation) && _cursor.isNull(_cursorIndexOfPar1Orientation) && _cursor.isNull(_cursorIndexOfPar1Length) && _cursor.isNull(_cursorIndexOfPar1LengthMillis) && _cursor.isNull(_cursorIndexOfPar1Resolution) && _cursor.isNull(_cursorIndexOfPar1FileType) && _cursor.isNull(_cursorIndexOfPar1FileDate) && _cursor.isNull(_cursorIndexOfPar1From) && _cursor.isNull(_cursorIndexOfPar1To) && _cursor.isNull(_cursorIndexOfPar1Version) && _cursor.isNull(_cursorIndexOfPar1SourceFilePath) && _cursor.isNull(_cursorIndexOfPar1SourceFileRatio) && _cursor.isNull(_cursorIndexOfPar1Volume) && _cursor.isNull(_cursorIndexOfPar1Edges) && _cursor.isNull(_cursorIndexOfPar1PreviewWidth) && _cursor.isNull(_cursorIndexOfPar1PreviewHeight) && _cursor.isNull(_cursorIndexOfPar1PreviewX) && _cursor.isNull(_cursorIndexOfPar1PreviewY) && _cursor.isNull(_cursorIndexOfPar1FromPersistence) && _cursor.isNull(_cursorIndexOfPar1Location)) {
                    _tmpParameters1 = null;
                } else {
                    _tmpParameters1 = new FFmpegClipParameters();
                    _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfPar1Rotation));
                    _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfPar1Orientation));
                    _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfPar1Length));
                    _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfPar1LengthMillis));
                    _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfPar1Resolution));
                    _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfPar1FileType));
                    // The file date goes through a boxed Long, so a NULL column reaches
                    // ConverterUtils.toDate as null rather than as 0.
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfPar1FileDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfPar1FileDate);
                    }
                    _tmpParameters1.setFileDate(ConverterUtils.toDate(_tmp));
                    _tmpParameters1.setFrom(_cursor.getFloat(_cursorIndexOfPar1From));
                    _tmpParameters1.setTo(_cursor.getFloat(_cursorIndexOfPar1To));
                    _tmpParameters1.setVersion(_cursor.getInt(_cursorIndexOfPar1Version));
                    // Text columns are checked for NULL first, so a missing path stays null
                    // instead of depending on what getString does with NULL.
                    final String _tmpSourceFilePath;
                    if (_cursor.isNull(_cursorIndexOfPar1SourceFilePath)) {
                        _tmpSourceFilePath = null;
                    } else {
                        _tmpSourceFilePath = _cursor.getString(_cursorIndexOfPar1SourceFilePath);
                    }
                    _tmpParameters1.setSourceFilePath(_tmpSourceFilePath);
                    _tmpParameters1.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfPar1SourceFileRatio));
                    _tmpParameters1.setVolume(_cursor.getFloat(_cursorIndexOfPar1Volume));
                    final String _tmpEdges;
                    if (_cursor.isNull(_cursorIndexOfPar1Edges)) {
                        _tmpEdges = null;
                    } else {
                        _tmpEdges = _cursor.getString(_cursorIndexOfPar1Edges);
                    }
                    _tmpParameters1.setEdges(_tmpEdges);
                    _tmpParameters1.previewWidth = _cursor.getInt(_cursorIndexOfPar1PreviewWidth);
                    _tmpParameters1.previewHeight = _cursor.getInt(_cursorIndexOfPar1PreviewHeight);
                    _tmpParameters1.previewX = _cursor.getInt(_cursorIndexOfPar1PreviewX);
                    _tmpParameters1.previewY = _cursor.getInt(_cursorIndexOfPar1PreviewY);
                    final boolean _tmpFromPersistence;
                    // Booleans are stored as integers. Any nonzero value reads as true, so 1, 2 or
                    // -1 all give true and only 0 gives false. A NULL here is not checked
                    // separately.
                    _tmpFromPersistence = _cursor.getInt(_cursorIndexOfPar1FromPersistence) != 0;
                    _tmpParameters1.setFromPersistence(_tmpFromPersistence);
                    final String _tmpVFL_LOC;
                    // A NULL location column is passed on to LocationConverter.toLocation as null.
                    if (_cursor.isNull(_cursorIndexOfPar1Location)) {
                        _tmpVFL_LOC = null;
                    } else {
                        _tmpVFL_LOC = _cursor.getString(_cursorIndexOfPar1Location);
                    }
                    _tmpParameters1.setLocation(LocationConverter.toLocation(_tmpVFL_LOC));
                }
                final FFmpegClipParameters _tmpParameters2;
                // The second group follows the same rule as the first. It is null only when every
                // one of its twenty par2_ columns is NULL; otherwise all of them are read, and
                // NULL primitives are not told apart from stored values.
                if (_cursor.isNull(_cursorIndexOfPar2Rotation) && _cursor.isNull(_cursorIndexOfPar2Orientation) && _cursor.isNull(_cursorIndexOfPar2Length) && _cursor.isNull(_cursorIndexOfPar2LengthMillis) && _cursor.isNull(_cursorIndexOfPar2Resolution) && _cursor.isNull(_cursorIndexOfPar2FileType) && _cursor.isNull(_cursorIndexOfPar2FileDate) && _cursor.isNull(_cursorIndexOfPar2From) && _cursor.isNull(_cursorIndexOfPar2To) && _cursor.isNull(_cursorIndexOfPar2Version) && _cursor.isNull(_cursorIndexOfPar2SourceFilePath) && _cursor.isNull(_cursorIndexOfPar2SourceFileRatio) && _cursor.isNull(_cursorIndexOfPar2Volume) && _cursor.isNull(_cursorIndexOfPar2Edges) && _cursor.isNull(_cursorIndexOfPar2PreviewWidth) && _cursor.isNull(_cursorIndexOfPar2PreviewHeight) && _cursor.isNull(_cursorIndexOfPar2PreviewX) && _cursor.isNull(_cursorIndexOfPar2PreviewY) && _cursor.isNull(_cursorIndexOfPar2FromPersistence) && _cursor.isNull(_cursorIndexOfPar2Location)) {
                    _tmpParameters2 = null;
                } else {
                    _tmpParameters2 = new FFmpegClipParameters();
                    _tmpParameters2.setRotation(_cursor.getInt(_cursorIndexOfPar2Rotation));
                    _tmpParameters2.setOrientation(_cursor.getInt(_cursorIndexOfPar2Orientation));
                    _tmpParameters2.setLength(_cursor.getInt(_cursorIndexOfPar2Length));
                    _tmpParameters2.setLengthMillis(_cursor.getInt(_cursorIndexOfPar2LengthMillis));
                    _tmpParameters2.setResolution(_cursor.getInt(_cursorIndexOfPar2Resolution));
                    _tmpParameters2.setFileType(_cursor.getInt(_cursorIndexOfPar2FileType));
                    // Same boxing as for the first group, so a NULL par2_file_date reaches the
                    // converter as null.
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfPar2FileDate)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfPar2FileDate);
                    }
                    _tmpParameters2.setFileDate(ConverterUtils.toDate(_tmp_1));
                    _tmpParameters2.setFrom(_cursor.getFloat(_cursorIndexOfPar2From));
                    _tmpParameters2.setTo(_cursor.getFloat(_cursorIndexOfPar2To));
                    _tmpParameters2.setVersion(_cursor.getInt(_cursorIndexOfPar2Version));
                    final String _tmpSourceFilePath_1;
                    if (_cursor.isNull(_cursorIndexOfPar2SourceFilePath)) {
                        _tmpSourceFilePath_1 = null;
                    } else {
                        _tmpSourceFilePath_1 = _cursor.getString(_cursorIndexOfPar2SourceFilePath);
                    }
                    _tmpParameters2.setSourceFilePath(_tmpSourceFilePath_1);
                    _tmpParameters2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfPar2SourceFileRatio));
                    _tmpParameters2.setVolume(_cursor.getFloat(_cursorIndexOfPar2Volume));
                    final String _tmpEdges_1;
                    if (_cursor.isNull(_cursorIndexOfPar2Edges)) {
                        _tmpEdges_1 = null;
                    } else {
                        _tmpEdges_1 = _cursor.getString(_cursorIndexOfPar2Edges);
                    }
                    _tmpParameters2.setEdges(_tmpEdges_1);
                    _tmpParameters2.previewWidth = _cursor.getInt(_cursorIndexOfPar2PreviewWidth);
                    _tmpParameters2.previewHeight = _cursor.getInt(_cursorIndexOfPar2PreviewHeight);
                    _tmpParameters2.previewX = _cursor.getInt(_cursorIndexOfPar2PreviewX);
                    _tmpParameters2.previewY = _cursor.getInt(_cursorIndexOfPar2PreviewY);
                    final boolean _tmpFromPersistence_1;
                    _tmpFromPersistence_1 = _cursor.getInt(_cursorIndexOfPar2FromPersistence) != 0;
                    _tmpParameters2.setFromPersistence(_tmpFromPersistence_1);
                    final String _tmpVFL_LOC_1;
                    if (_cursor.isNull(_cursorIndexOfPar2Location)) {
                        _tmpVFL_LOC_1 = null;
                    } else {
                        _tmpVFL_LOC_1 = _cursor.getString(_cursorIndexOfPar2Location);
                    }
                    _tmpParameters2.setLocation(LocationConverter.toLocation(_tmpVFL_LOC_1));
                }
                final FFmpegClipParameters _tmpParameters3;
                // The third group follows the same all-NULL rule. Each of the three groups is
                // decided on its own, so for example the first can be null while the third is
                // built.
                if (_cursor.isNull(_cursorIndexOfPar3Rotation) && _cursor.isNull(_cursorIndexOfPar3Orientation) && _cursor.isNull(_cursorIndexOfPar3Length) && _cursor.isNull(_cursorIndexOfPar3LengthMillis) && _cursor.isNull(_cursorIndexOfPar3Resolution) && _cursor.isNull(_cursorIndexOfPar3FileType) && _cursor.isNull(_cursorIndexOfPar3FileDate) && _cursor.isNull(_cursorIndexOfPar3From) && _cursor.isNull(_cursorIndexOfPar3To) && _cursor.isNull(_cursorIndexOfPar3Version) && _cursor.isNull(_cursorIndexOfPar3SourceFilePath) && _cursor.isNull(_cursorIndexOfPar3SourceFileRatio) && _cursor.isNull(_cursorIndexOfPar3Volume) && _cursor.isNull(_cursorIndexOfPar3Edges) && _cursor.isNull(_cursorIndexOfPar3PreviewWidth) && _cursor.isNull(_cursorIndexOfPar3PreviewHeight) && _cursor.isNull(_cursorIndexOfPar3PreviewX) && _cursor.isNull(_cursorIndexOfPar3PreviewY) && _cursor.isNull(_cursorIndexOfPar3FromPersistence) && _cursor.isNull(_cursorIndexOfPar3Location)) {
                    _tmpParameters3 = null;
                } else {
                    _tmpParameters3 = new FFmpegClipParameters();
                    _tmpParameters3.setRotation(_cursor.getInt(_cursorIndexOfPar3Rotation));
                    _tmpParameters3.setOrientation(_cursor.getInt(_cursorIndexOfPar3Orientation));
                    _tmpParameters3.setLength(_cursor.getInt(_cursorIndexOfPar3Length));
                    _tmpParameters3.setLengthMillis(_cursor.getInt(_cursorIndexOfPar3LengthMillis));
                    _tmpParameters3.setResolution(_cursor.getInt(_cursorIndexOfPar3Resolution));
                    _tmpParameters3.setFileType(_cursor.getInt(_cursorIndexOfPar3FileType));
                    // Same boxing as for the other groups, so a NULL par3_file_date reaches the
                    // converter as null.
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfPar3FileDate)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfPar3FileDate);
                    }
                    _tmpParameters3.setFileDate(ConverterUtils.toDate(_tmp_2));
                    _tmpParameters3.setFrom(_cursor.getFloat(_cursorIndexOfPar3From));
                    _tmpParameters3.setTo(_cursor.getFloat(_cursorIndexOfPar3To));
                    _tmpParameters3.setVersion(_cursor.getInt(_cursorIndexOfPar3Version));
                    final String _tmpSourceFilePath_2;
                    if (_cursor.isNull(_cursorIndexOfPar3SourceFilePath)) {
                        _tmpSourceFilePath_2 = null;
                    } else {
                        _tmpSourceFilePath_2 = _cursor.getString(_cursorIndexOfPar3SourceFilePath);
                    }
                    _tmpParameters3.setSourceFilePath(_tmpSourceFilePath_2);
                    _tmpParameters3.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfPar3SourceFileRatio));
                    _tmpParameters3.setVolume(_cursor.getFloat(_cursorIndexOfPar3Volume));
                    final String _tmpEdges_2;
                    if (_cursor.isNull(_cursorIndexOfPar3Edges)) {
                        _tmpEdges_2 = null;
                    } else {
                        _tmpEdges_2 = _cursor.getString(_cursorIndexOfPar3Edges);
                    }
                    _tmpParameters3.setEdges(_tmpEdges_2);
                    _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPar3PreviewWidth);
                    _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPar3PreviewHeight);
                    _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPar3PreviewX);
                    _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPar3PreviewY);
                    final boolean _tmpFromPersistence_2;
                    _tmpFromPersistence_2 = _cursor.getInt(_cursorIndexOfPar3FromPersistence) != 0;
                    _tmpParameters3.setFromPersistence(_tmpFromPersistence_2);
                    final String _tmpVFL_LOC_2;
                    if (_cursor.isNull(_cursorIndexOfPar3Location)) {
                        _tmpVFL_LOC_2 = null;
                    } else {
                        _tmpVFL_LOC_2 = _cursor.getString(_cursorIndexOfPar3Location);
                    }
                    _tmpParameters3.setLocation(LocationConverter.toLocation(_tmpVFL_LOC_2));
                }
                final DriveInfoObject _tmpDrive;
                // The drive object is null only when all four drive_ columns are NULL. Otherwise
                // each field keeps its own NULL, so a non-null drive object can still have a null
                // id or null file ids.
                if (_cursor.isNull(_cursorIndexOfDriveObjectId) && _cursor.isNull(_cursorIndexOfDriveImageFileId) && _cursor.isNull(_cursorIndexOfDriveVideoFileId) && _cursor.isNull(_cursorIndexOfDriveMetadataFileId)) {
                    _tmpDrive = null;
                } else {
                    _tmpDrive = new DriveInfoObject();
                    // The drive id is boxed, so a NULL drive_object_id stays null instead of
                    // becoming 0.
                    final Long _tmpId;
                    if (_cursor.isNull(_cursorIndexOfDriveObjectId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfDriveObjectId);
                    }
                    _tmpDrive.setId(_tmpId);
                    final String _tmpImageFileId;
                    if (_cursor.isNull(_cursorIndexOfDriveImageFileId)) {
                        _tmpImageFileId = null;
                    } else {
                        _tmpImageFileId = _cursor.getString(_cursorIndexOfDriveImageFileId);
                    }
                    _tmpDrive.setImageFileId(_tmpImageFileId);
                    final String _tmpVideoFileId;
                    if (_cursor.isNull(_cursorIndexOfDriveVideoFileId)) {
                        _tmpVideoFileId = null;
                    } else {
                        _tmpVideoFileId = _cursor.getString(_cursorIndexOfDriveVideoFileId);
                    }
                    _tmpDrive.setVideoFileId(_tmpVideoFileId);
                    final String _tmpMetadataFileId;
                    if (_cursor.isNull(_cursorIndexOfDriveMetadataFileId)) {
                        _tmpMetadataFileId = null;
                    } else {
                        _tmpMetadataFileId = _cursor.getString(_cursorIndexOfDriveMetadataFileId);
                    }
                    _tmpDrive.setMetadataFileId(_tmpMetadataFileId);
                }
                // Once a row exists the clip itself is always built; only its embedded groups and
                // nullable fields can be null.
                _result = new Clip();
                // The clip id is boxed, so a NULL id column gives a null id rather than 0.
                final Long _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId_1);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpFileUrl;
                if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                    _tmpFileUrl = null;
                } else {
                    _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                }
                _result.setFileUrl(_tmpFileUrl);
                final String _tmpClipUrl;
                if (_cursor.isNull(_cursorIndexOfClipUrl)) {
                    _tmpClipUrl = null;
                } else {
                    _tmpClipUrl = _cursor.getString(_cursorIndexOfClipUrl);
                }
                _result.setClipUrl(_tmpClipUrl);
                final String _tmpThumbUrl;
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    _tmpThumbUrl = null;
                } else {
                    _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
                }
                _result.setThumbUrl(_tmpThumbUrl);
                // The date can be NULL even though rows are ordered by it. SQLite sorts NULL below
                // every value, so in this descending order such rows come last. A clip with a NULL
                // date is returned only when no clip with a clip URL has a date.
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
                }
                _result.setDate(ConverterUtils.toDate(_tmp_3));
                final String _tmpDateFilePath;
                if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
                    _tmpDateFilePath = null;
                } else {
                    _tmpDateFilePath = _cursor.getString(_cursorIndexOfDateFilePath);
                }
                _result.setDateFilePath(_tmpDateFilePath);
                // Integer columns such as date_image_height are read without a NULL check, unlike
                // the text and date columns around them.
                final int _tmpDateImageHeight;
                _tmpDateImageHeight = _cursor.getInt(_cursorIndexOfDateImageHeight);
                _result.setDateImageHeight(_tmpDateImageHeight);
                // The clip's own location uses the same converter as the parameter groups, with
                // NULL passed through as null.
                final String _tmpVFL_LOC_3;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpVFL_LOC_3 = null;
                } else {
                    _tmpVFL_LOC_3 = _cursor.getString(_cursorIndexOfLocation);
                }
                _result.setLocation(LocationConverter.toLocation(_tmpVFL_LOC_3));
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final boolean _tmpSynced;
                _tmpSynced = _cursor.getInt(_cursorIndexOfSynced) != 0;
                _result.setSynced(_tmpSynced);
                // The timestamp is a primitive long, so a NULL in this column is not told apart
                // from a stored value. This differs from the date column above, which keeps NULL
                // as null.
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result.setTimestamp(_tmpTimestamp);
                final boolean _tmpSelected;
                _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                _result.setSelected(_tmpSelected);
                final boolean _tmpConflicted;
                _tmpConflicted = _cursor.getInt(_cursorIndexOfConflicted) != 0;
                _result.setConflicted(_tmpConflicted);
                // Label, label file path and note are nullable text and stay null when their
                // columns are NULL.
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmpLabelFilePath;
                if (_cursor.isNull(_cursorIndexOfLabelFilePath)) {
                    _tmpLabelFilePath = null;
                } else {
                    _tmpLabelFilePath = _cursor.getString(_cursorIndexOfLabelFilePath);
                }
                _result.setLabelFilePath(_tmpLabelFilePath);
                final int _tmpLabelImageHeight;
                _tmpLabelImageHeight = _cursor.getInt(_cursorIndexOfLabelImageHeight);
                _result.setLabelImageHeight(_tmpLabelImageHeight);
                final int _tmpMood;
                _tmpMood = _cursor.getInt(_cursorIndexOfMood);
                _result.setMood(_tmpMood);
                final int _tmpActivity;
                _tmpActivity = _cursor.getInt(_cursorIndexOfActivity);
                _result.setActivity(_tmpActivity);
                final boolean _tmpFavorite;
                _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
                _result.setFavorite(_tmpFavorite);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _result.setNote(_tmpNote);
                final boolean _tmpForceSync;
                _tmpForceSync = _cursor.getInt(_cursorIndexOfForceSync) != 0;
                _result.setForceSync(_tmpForceSync);
                final boolean _tmpInProgress;
                _tmpInProgress = _cursor.getInt(_cursorIndexOfInProgress) != 0;
                _result.setInProgress(_tmpInProgress);
                final int _tmpViewType;
                _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
                _result.setViewType(_tmpViewType);
                // The embedded groups built earlier are attached last. Each one may be null
                // independently of the others and of the clip's own fields.
                _result.setParameters1(_tmpParameters1);
                _result.setParameters2(_tmpParameters2);
                _result.setParameters3(_tmpParameters3);
                _result.setDrive(_tmpDrive);
            } else {
                // Reached when no row has a non-NULL clip_url, including when the table is empty.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path, including exceptions thrown by the converters or the setters, so
            // the cursor is never left open after this method returns.
            _cursor.close();
            _statement.e();
        }
    }
}
