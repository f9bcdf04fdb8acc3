package app.clip.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.converter.ConverterUtils;
import app.db.location.LocationConverter;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;

/**
 * Maps rows of the clip table to Clip objects. Three FFmpegClipParameters groups and one
 * DriveInfoObject are stored as flat columns on the same row, told apart by column-name prefixes.
 */
public final class ClipDaoImpl implements ClipDao {
    public final RoomDatabase database;
    public final ClipStatement clipStatement;

    /**
     * Returns the clip whose id matches, or null when no row matches. Only the first row the
     * cursor returns is read.
     */
    @Override
    public final Clip getById(long id) {
        // Selecting clip.* makes the column order depend on the table definition, so every column
        // below is found by name rather than by position.
        final String _sql = "SELECT clip.* FROM clip WHERE id = ?";
        // The second argument is the number of '?' placeholders in the SQL. It must stay at 1
        // while the query has a single parameter.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite bind indexes start at 1, not 0.
        _statement.bindLong(_argIndex, id);
        database.b();
        // The cursor is opened outside the try, so the finally block below only runs once a cursor
        // exists to close.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Each lookup is done once, before the row is read. Every index must come from the
            // same cursor that is read below.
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
            final int _cursorIndexOfIsConflicted = CursorUtil.b(_cursor, "conflicted");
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
            final int _cursorIndexOfRotation = CursorUtil.b(_cursor, "par1_rotation");
            final int _cursorIndexOfOrientation = CursorUtil.b(_cursor, "par1_orientation");
            final int _cursorIndexOfLength = CursorUtil.b(_cursor, "par1_length");
            final int _cursorIndexOfLengthMillis = CursorUtil.b(_cursor, "par1_length_millis");
            final int _cursorIndexOfResolution = CursorUtil.b(_cursor, "par1_resolution");
            final int _cursorIndexOfFileType = CursorUtil.b(_cursor, "par1_file_type");
            final int _cursorIndexOfFileDate = CursorUtil.b(_cursor, "par1_file_date");
            final int _cursorIndexOfFrom = CursorUtil.b(_cursor, "par1_from");
            final int _cursorIndexOfTo = CursorUtil.b(_cursor, "par1_to");
            final int _cursorIndexOfVersion = CursorUtil.b(_cursor, "par1_version");
            final int _cursorIndexOfSourceFilePath = CursorUtil.b(_cursor, "par1_source_file_path");
            final int _cursorIndexOfSourceFileRatio = CursorUtil.b(_cursor, "par1_source_file_ratio");
            final int _cursorIndexOfVolume = CursorUtil.b(_cursor, "par1_volume");
            final int _cursorIndexOfEdges = CursorUtil.b(_cursor, "par1_edges");
            final int _cursorIndexOfPreviewWidth = CursorUtil.b(_cursor, "par1_preview_width");
            final int _cursorIndexOfPreviewHeight = CursorUtil.b(_cursor, "par1_preview_height");
            final int _cursorIndexOfPreviewX = CursorUtil.b(_cursor, "par1_preview_x");
            final int _cursorIndexOfPreviewY = CursorUtil.b(_cursor, "par1_preview_y");
            final int _cursorIndexOfIsFromPersistence = CursorUtil.b(_cursor, "par1_from_persistence");
            // The numeric suffixes run one behind the prefixes because the unsuffixed name already
            // belongs to the clip's own column. So Location_1 is par1_location, Location_2 is
            // par2_location and Location_3 is par3_location. The same shift applies to the other
            // fields, where Rotation is par1 and Rotation_1 is par2.
            final int _cursorIndexOfLocation_1 = CursorUtil.b(_cursor, "par1_location");
            final int _cursorIndexOfRotation_1 = CursorUtil.b(_cursor, "par2_rotation");
            final int _cursorIndexOfOrientation_1 = CursorUtil.b(_cursor, "par2_orientation");
            final int _cursorIndexOfLength_1 = CursorUtil.b(_cursor, "par2_length");
            final int _cursorIndexOfLengthMillis_1 = CursorUtil.b(_cursor, "par2_length_millis");
            final int _cursorIndexOfResolution_1 = CursorUtil.b(_cursor, "par2_resolution");
            final int _cursorIndexOfFileType_1 = CursorUtil.b(_cursor, "par2_file_type");
            final int _cursorIndexOfFileDate_1 = CursorUtil.b(_cursor, "par2_file_date");
            final int _cursorIndexOfFrom_1 = CursorUtil.b(_cursor, "par2_from");
            final int _cursorIndexOfTo_1 = CursorUtil.b(_cursor, "par2_to");
            final int _cursorIndexOfVersion_1 = CursorUtil.b(_cursor, "par2_version");
            final int _cursorIndexOfSourceFilePath_1 = CursorUtil.b(_cursor, "par2_source_file_path");
            final int _cursorIndexOfSourceFileRatio_1 = CursorUtil.b(_cursor, "par2_source_file_ratio");
            final int _cursorIndexOfVolume_1 = CursorUtil.b(_cursor, "par2_volume");
            final int _cursorIndexOfEdges_1 = CursorUtil.b(_cursor, "par2_edges");
            final int _cursorIndexOfPreviewWidth_1 = CursorUtil.b(_cursor, "par2_preview_width");
            final int _cursorIndexOfPreviewHeight_1 = CursorUtil.b(_cursor, "par2_preview_height");
            final int _cursorIndexOfPreviewX_1 = CursorUtil.b(_cursor, "par2_preview_x");
            final int _cursorIndexOfPreviewY_1 = CursorUtil.b(_cursor, "par2_preview_y");
            final int _cursorIndexOfIsFromPersistence_1 = CursorUtil.b(_cursor, "par2_from_persistence");
            final int _cursorIndexOfLocation_2 = CursorUtil.b(_cursor, "par2_location");
            final int _cursorIndexOfRotation_2 = CursorUtil.b(_cursor, "par3_rotation");
            final int _cursorIndexOfOrientation_2 = CursorUtil.b(_cursor, "par3_orientation");
            final int _cursorIndexOfLength_2 = CursorUtil.b(_cursor, "par3_length");
            final int _cursorIndexOfLengthMillis_2 = CursorUtil.b(_cursor, "par3_length_millis");
            final int _cursorIndexOfResolution_2 = CursorUtil.b(_cursor, "par3_resolution");
            final int _cursorIndexOfFileType_2 = CursorUtil.b(_cursor, "par3_file_type");
            final int _cursorIndexOfFileDate_2 = CursorUtil.b(_cursor, "par3_file_date");
            final int _cursorIndexOfFrom_2 = CursorUtil.b(_cursor, "par3_from");
            final int _cursorIndexOfTo_2 = CursorUtil.b(_cursor, "par3_to");
            final int _cursorIndexOfVersion_2 = CursorUtil.b(_cursor, "par3_version");
            final int _cursorIndexOfSourceFilePath_2 = CursorUtil.b(_cursor, "par3_source_file_path");
            final int _cursorIndexOfSourceFileRatio_2 = CursorUtil.b(_cursor, "par3_source_file_ratio");
            final int _cursorIndexOfVolume_2 = CursorUtil.b(_cursor, "par3_volume");
            final int _cursorIndexOfEdges_2 = CursorUtil.b(_cursor, "par3_edges");
            final int _cursorIndexOfPreviewWidth_2 = CursorUtil.b(_cursor, "par3_preview_width");
            final int _cursorIndexOfPreviewHeight_2 = CursorUtil.b(_cursor, "par3_preview_height");
            final int _cursorIndexOfPreviewX_2 = CursorUtil.b(_cursor, "par3_preview_x");
            final int _cursorIndexOfPreviewY_2 = CursorUtil.b(_cursor, "par3_preview_y");
            final int _cursorIndexOfIsFromPersistence_2 = CursorUtil.b(_cursor, "par3_from_persistence");
            final int _cursorIndexOfLocation_3 = CursorUtil.b(_cursor, "par3_location");
            // Id_1 is drive_object_id. The unsuffixed Id is the clip's own primary key.
            final int _cursorIndexOfId_1 = CursorUtil.b(_cursor, "drive_object_id");
            final int _cursorIndexOfImageFileId = CursorUtil.b(_cursor, "drive_image_file_id");
            final int _cursorIndexOfVideoFileId = CursorUtil.b(_cursor, "drive_video_file_id");
            final int _cursorIndexOfMetadataFileId = CursorUtil.b(_cursor, "drive_metadata_file_id");
            // Stays null when the id matches no row, so callers must handle a null result.
            final Clip _result;
            if (_cursor.moveToFirst()) {
                final FFmpegClipParameters _tmpParameters1;
                // The first parameter group is left null only when all twenty par1_ columns are
                // null. If even one of them holds a value, the object is built, and its other
                // primitive fields are read from columns that may be null.
                if (!(_cursor.isNull(_cursorIndexOfRotation)
                        && _cursor.isNull(_cursorIndexOfOrientation)
                        && _cursor.isNull(_cursorIndexOfLength)
                        && _cursor.isNull(_cursorIndexOfLengthMillis)
                        && _cursor.isNull(_cursorIndexOfResolution)
                        && _cursor.isNull(_cursorIndexOfFileType)
                        && _cursor.isNull(_cursorIndexOfFileDate)
                        && _cursor.isNull(_cursorIndexOfFrom)
                        && _cursor.isNull(_cursorIndexOfTo)
                        && _cursor.isNull(_cursorIndexOfVersion)
                        && _cursor.isNull(_cursorIndexOfSourceFilePath)
                        && _cursor.isNull(_cursorIndexOfSourceFileRatio)
                        && _cursor.isNull(_cursorIndexOfVolume)
                        && _cursor.isNull(_cursorIndexOfEdges)
                        && _cursor.isNull(_cursorIndexOfPreviewWidth)
                        && _cursor.isNull(_cursorIndexOfPreviewHeight)
                        && _cursor.isNull(_cursorIndexOfPreviewX)
                        && _cursor.isNull(_cursorIndexOfPreviewY)
                        && _cursor.isNull(_cursorIndexOfIsFromPersistence)
                        && _cursor.isNull(_cursorIndexOfLocation_1))) {
                    // Fields below are read with getInt, getFloat and getLong, with no null check
                    // on the non-string columns. A null numeric column inside a partly filled
                    // group is therefore read as that getter's value for SQL NULL, not as absent.
                    _tmpParameters1 = new FFmpegClipParameters();
                    _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfRotation));
                    _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfOrientation));
                    _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfLength));
                    _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis));
                    _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfResolution));
                    _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfFileType));
                    // The date is stored as a long. It is passed to the converter as null when the
                    // column is null, instead of being read as a number.
                    _tmpParameters1.setFileDate(ConverterUtils.toDate(_cursor.isNull(_cursorIndexOfFileDate) ? null : _cursor.getLong(_cursorIndexOfFileDate)));
                    _tmpParameters1.setFrom(_cursor.getFloat(_cursorIndexOfFrom));
                    _tmpParameters1.setTo(_cursor.getFloat(_cursorIndexOfTo));
                    _tmpParameters1.setVersion(_cursor.getInt(_cursorIndexOfVersion));
                    // String columns are checked for null first, so a missing path stays null on
                    // the object rather than becoming a default.
                    _tmpParameters1.setSourceFilePath(_cursor.isNull(_cursorIndexOfSourceFilePath) ? null : _cursor.getString(_cursorIndexOfSourceFilePath));
                    _tmpParameters1.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio));
                    _tmpParameters1.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
                    _tmpParameters1.setEdges(_cursor.isNull(_cursorIndexOfEdges) ? null : _cursor.getString(_cursorIndexOfEdges));
                    _tmpParameters1.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                    _tmpParameters1.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                    _tmpParameters1.previewX = _cursor.getInt(_cursorIndexOfPreviewX);
                    _tmpParameters1.previewY = _cursor.getInt(_cursorIndexOfPreviewY);
                    // Booleans are stored as integers, and any non-zero value reads as true. For
                    // example, 2 becomes true and 0 becomes false.
                    _tmpParameters1.setFromPersistence(_cursor.getInt(_cursorIndexOfIsFromPersistence) != 0);
                    _tmpParameters1.setLocation(LocationConverter.toLocation(_cursor.isNull(_cursorIndexOfLocation_1) ? null : _cursor.getString(_cursorIndexOfLocation_1)));
                } else {
                    // A null group means every par1_ column was null. Writing this object back
                    // would then leave all of those columns null.
                    _tmpParameters1 = null;
                }
                final FFmpegClipParameters _tmpParameters2;
                // Same rule as the first group, applied to the par2_ columns: null only when all
                // twenty of them are null.
                if (!(_cursor.isNull(_cursorIndexOfRotation_1)
                        && _cursor.isNull(_cursorIndexOfOrientation_1)
                        && _cursor.isNull(_cursorIndexOfLength_1)
                        && _cursor.isNull(_cursorIndexOfLengthMillis_1)
                        && _cursor.isNull(_cursorIndexOfResolution_1)
                        && _cursor.isNull(_cursorIndexOfFileType_1)
                        && _cursor.isNull(_cursorIndexOfFileDate_1)
                        && _cursor.isNull(_cursorIndexOfFrom_1)
                        && _cursor.isNull(_cursorIndexOfTo_1)
                        && _cursor.isNull(_cursorIndexOfVersion_1)
                        && _cursor.isNull(_cursorIndexOfSourceFilePath_1)
                        && _cursor.isNull(_cursorIndexOfSourceFileRatio_1)
                        && _cursor.isNull(_cursorIndexOfVolume_1)
                        && _cursor.isNull(_cursorIndexOfEdges_1)
                        && _cursor.isNull(_cursorIndexOfPreviewWidth_1)
                        && _cursor.isNull(_cursorIndexOfPreviewHeight_1)
                        && _cursor.isNull(_cursorIndexOfPreviewX_1)
                        && _cursor.isNull(_cursorIndexOfPreviewY_1)
                        && _cursor.isNull(_cursorIndexOfIsFromPersistence_1)
                        && _cursor.isNull(_cursorIndexOfLocation_2))) {
                    _tmpParameters2 = new FFmpegClipParameters();
                    _tmpParameters2.setRotation(_cursor.getInt(_cursorIndexOfRotation_1));
                    _tmpParameters2.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_1));
                    _tmpParameters2.setLength(_cursor.getInt(_cursorIndexOfLength_1));
                    _tmpParameters2.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_1));
                    _tmpParameters2.setResolution(_cursor.getInt(_cursorIndexOfResolution_1));
                    _tmpParameters2.setFileType(_cursor.getInt(_cursorIndexOfFileType_1));
                    _tmpParameters2.setFileDate(ConverterUtils.toDate(_cursor.isNull(_cursorIndexOfFileDate_1) ? null : _cursor.getLong(_cursorIndexOfFileDate_1)));
                    _tmpParameters2.setFrom(_cursor.getFloat(_cursorIndexOfFrom_1));
                    _tmpParameters2.setTo(_cursor.getFloat(_cursorIndexOfTo_1));
                    _tmpParameters2.setVersion(_cursor.getInt(_cursorIndexOfVersion_1));
                    _tmpParameters2.setSourceFilePath(_cursor.isNull(_cursorIndexOfSourceFilePath_1) ? null : _cursor.getString(_cursorIndexOfSourceFilePath_1));
                    _tmpParameters2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_1));
                    _tmpParameters2.setVolume(_cursor.getFloat(_cursorIndexOfVolume_1));
                    _tmpParameters2.setEdges(_cursor.isNull(_cursorIndexOfEdges_1) ? null : _cursor.getString(_cursorIndexOfEdges_1));
                    _tmpParameters2.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_1);
                    _tmpParameters2.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_1);
                    _tmpParameters2.previewX = _cursor.getInt(_cursorIndexOfPreviewX_1);
                    _tmpParameters2.previewY = _cursor.getInt(_cursorIndexOfPreviewY_1);
                    _tmpParameters2.setFromPersistence(_cursor.getInt(_cursorIndexOfIsFromPersistence_1) != 0);
                    _tmpParameters2.setLocation(LocationConverter.toLocation(_cursor.isNull(_cursorIndexOfLocation_2) ? null : _cursor.getString(_cursorIndexOfLocation_2)));
                } else {
                    _tmpParameters2 = null;
                }
                final FFmpegClipParameters _tmpParameters3;
                // Same rule again for the par3_ columns, whose indexes carry the _2 suffix.
                if (!(_cursor.isNull(_cursorIndexOfRotation_2)
                        && _cursor.isNull(_cursorIndexOfOrientation_2)
                        && _cursor.isNull(_cursorIndexOfLength_2)
                        && _cursor.isNull(_cursorIndexOfLengthMillis_2)
                        && _cursor.isNull(_cursorIndexOfResolution_2)
                        && _cursor.isNull(_cursorIndexOfFileType_2)
                        && _cursor.isNull(_cursorIndexOfFileDate_2)
                        && _cursor.isNull(_cursorIndexOfFrom_2)
                        && _cursor.isNull(_cursorIndexOfTo_2)
                        && _cursor.isNull(_cursorIndexOfVersion_2)
                        && _cursor.isNull(_cursorIndexOfSourceFilePath_2)
                        && _cursor.isNull(_cursorIndexOfSourceFileRatio_2)
                        && _cursor.isNull(_cursorIndexOfVolume_2)
                        && _cursor.isNull(_cursorIndexOfEdges_2)
                        && _cursor.isNull(_cursorIndexOfPreviewWidth_2)
                        && _cursor.isNull(_cursorIndexOfPreviewHeight_2)
                        && _cursor.isNull(_cursorIndexOfPreviewX_2)
                        && _cursor.isNull(_cursorIndexOfPreviewY_2)
                        && _cursor.isNull(_cursorIndexOfIsFromPersistence_2)
                        && _cursor.isNull(_cursorIndexOfLocation_3))) {
                    _tmpParameters3 = new FFmpegClipParameters();
                    _tmpParameters3.setRotation(_cursor.getInt(_cursorIndexOfRotation_2));
                    _tmpParameters3.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_2));
                    _tmpParameters3.setLength(_cursor.getInt(_cursorIndexOfLength_2));
                    _tmpParameters3.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_2));
                    _tmpParameters3.setResolution(_cursor.getInt(_cursorIndexOfResolution_2));
                    _tmpParameters3.setFileType(_cursor.getInt(_cursorIndexOfFileType_2));
                    _tmpParameters3.setFileDate(ConverterUtils.toDate(_cursor.isNull(_cursorIndexOfFileDate_2) ? null : _cursor.getLong(_cursorIndexOfFileDate_2)));
                    _tmpParameters3.setFrom(_cursor.getFloat(_cursorIndexOfFrom_2));
                    _tmpParameters3.setTo(_cursor.getFloat(_cursorIndexOfTo_2));
                    _tmpParameters3.setVersion(_cursor.getInt(_cursorIndexOfVersion_2));
                    _tmpParameters3.setSourceFilePath(_cursor.isNull(_cursorIndexOfSourceFilePath_2) ? null : _cursor.getString(_cursorIndexOfSourceFilePath_2));
                    _tmpParameters3.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_2));
                    _tmpParameters3.setVolume(_cursor.getFloat(_cursorIndexOfVolume_2));
                    _tmpParameters3.setEdges(_cursor.isNull(_cursorIndexOfEdges_2) ? null : _cursor.getString(_cursorIndexOfEdges_2));
                    _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_2);
                    _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_2);
                    _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPreviewX_2);
                    _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPreviewY_2);
                    _tmpParameters3.setFromPersistence(_cursor.getInt(_cursorIndexOfIsFromPersistence_2) != 0);
                    _tmpParameters3.setLocation(LocationConverter.toLocation(_cursor.isNull(_cursorIndexOfLocation_3) ? null : _cursor.getString(_cursorIndexOfLocation_3)));
                } else {
                    _tmpParameters3 = null;
                }
                final DriveInfoObject _tmpDrive;
                // The drive info is built when any one of its four columns is non-null. Each of
                // its fields is read null-checked, so a partly filled row yields an object with
                // null members rather than defaults.
                if (!(_cursor.isNull(_cursorIndexOfId_1)
                        && _cursor.isNull(_cursorIndexOfImageFileId)
                        && _cursor.isNull(_cursorIndexOfVideoFileId)
                        && _cursor.isNull(_cursorIndexOfMetadataFileId))) {
                    _tmpDrive = new DriveInfoObject();
                    // The drive object id is boxed, so a null column stays null instead of
                    // becoming 0.
                    _tmpDrive.setId(_cursor.isNull(_cursorIndexOfId_1) ? null : _cursor.getLong(_cursorIndexOfId_1));
                    _tmpDrive.setImageFileId(_cursor.isNull(_cursorIndexOfImageFileId) ? null : _cursor.getString(_cursorIndexOfImageFileId));
                    _tmpDrive.setVideoFileId(_cursor.isNull(_cursorIndexOfVideoFileId) ? null : _cursor.getString(_cursorIndexOfVideoFileId));
                    _tmpDrive.setMetadataFileId(_cursor.isNull(_cursorIndexOfMetadataFileId) ? null : _cursor.getString(_cursorIndexOfMetadataFileId));
                } else {
                    _tmpDrive = null;
                }
                // The nested objects are built first and attached at the end, so the Clip is
                // created only once every column has been read.
                _result = new Clip();
                // The clip id is read as nullable, even though the row was found by id.
                _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
                _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _result.setFileUrl(_cursor.isNull(_cursorIndexOfFileUrl) ? null : _cursor.getString(_cursorIndexOfFileUrl));
                _result.setClipUrl(_cursor.isNull(_cursorIndexOfClipUrl) ? null : _cursor.getString(_cursorIndexOfClipUrl));
                _result.setThumbUrl(_cursor.isNull(_cursorIndexOfThumbUrl) ? null : _cursor.getString(_cursorIndexOfThumbUrl));
                // Like the parameter dates, a null date column is passed on to the converter as
                // null.
                _result.setDate(ConverterUtils.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate)));
                _result.setDateFilePath(_cursor.isNull(_cursorIndexOfDateFilePath) ? null : _cursor.getString(_cursorIndexOfDateFilePath));
                // Image heights, type, mood, activity and viewType are read as plain ints with no
                // null check.
                _result.setDateImageHeight(_cursor.getInt(_cursorIndexOfDateImageHeight));
                _result.setLocation(LocationConverter.toLocation(_cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation)));
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                // Synced, selected, conflicted, favorite, forceSync and inProgress all follow the
                // same rule: non-zero means true.
                _result.setSynced(_cursor.getInt(_cursorIndexOfSynced) != 0);
                // The timestamp is a primitive long, so it has no null state on the object.
                _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                _result.setSelected(_cursor.getInt(_cursorIndexOfSelected) != 0);
                _result.setConflicted(_cursor.getInt(_cursorIndexOfIsConflicted) != 0);
                _result.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
                _result.setLabelFilePath(_cursor.isNull(_cursorIndexOfLabelFilePath) ? null : _cursor.getString(_cursorIndexOfLabelFilePath));
                _result.setLabelImageHeight(_cursor.getInt(_cursorIndexOfLabelImageHeight));
                _result.setMood(_cursor.getInt(_cursorIndexOfMood));
                _result.setActivity(_cursor.getInt(_cursorIndexOfActivity));
                _result.setFavorite(_cursor.getInt(_cursorIndexOfFavorite) != 0);
                _result.setNote(_cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote));
                _result.setForceSync(_cursor.getInt(_cursorIndexOfForceSync) != 0);
                _result.setInProgress(_cursor.getInt(_cursorIndexOfInProgress) != 0);
                _result.setViewType(_cursor.getInt(_cursorIndexOfViewType));
                // Each group may be null independently. For example, par1 can be set while par2
                // and par3 are null.
                _result.setParameters1(_tmpParameters1);
                _result.setParameters2(_tmpParameters2);
                _result.setParameters3(_tmpParameters3);
                _result.setDrive(_tmpDrive);
            } else {
                // No matching row produces null, not an empty Clip.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path, including an exception thrown while mapping, so the cursor is
            // closed even when a converter fails.
            _cursor.close();
            _statement.e();
        }
    }
}
