package app.clip.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;

import app.db.converter.ConverterUtils;
import location.LocationConverter;

/**
 * Reads clip rows into Clip objects. Each row carries three embedded FFmpegClipParameters groups
 * under the prefixes par1_, par2_ and par3_, and one DriveInfoObject under the drive_ columns.
 * Each group is rebuilt or left null on its own.
 */
public final class ClipDaoImpl implements ClipDao {
    public final RoomDatabase __db;
    public final ClipDeleteAllQuery __insertionAdapterOfClip;

    /**
     * Returns the clip with the earliest date among those that have a clip_url, or null when there
     * is none. The query blocks the calling thread.
     */
    @Override
    public final Clip getOldest() {
        // Only rows with a non-null clip_url are eligible, and the earliest date wins. SQLite
        // sorts NULL before any value in ascending order, so an eligible row with a NULL date is
        // returned ahead of every dated row. Rows sharing the smallest date have no defined order,
        // so which of them comes back may vary between calls. The timestamp column plays no part
        // in the choice.
        final String _sql = "SELECT clip.* FROM clip WHERE (clip.clip_url IS NOT NULL) ORDER BY clip.date ASC LIMIT 1";
        // The 0 is the number of bind arguments, since the SQL has no placeholders. The statement
        // comes from a pool and is handed back in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if this thread is inside a suspending transaction, where a blocking query like
        // this one is not allowed.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Columns are found by name, so their order in clip.* does not matter. Each lookup
            // throws IllegalArgumentException if the column is missing. This happens before the
            // cursor is positioned, even when no row matches, so a column renamed in the schema
            // but not here fails on every call.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
            final int _cursorIndexOfClipUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "clip_url");
            final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfDateFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "date_file_path");
            final int _cursorIndexOfDateImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "date_image_height");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfIsConflicted = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicted");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfLabelFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "label_file_path");
            final int _cursorIndexOfLabelImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "label_image_height");
            final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
            final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfForceSync = CursorUtil.getColumnIndexOrThrow(_cursor, "force_sync");
            final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "in_progress");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
            // Index names are shifted against their prefixes. The unsuffixed
            // _cursorIndexOfLocation is the clip's own location, so par1_location is _Location_1,
            // par2_location is _Location_2 and par3_location is _Location_3. Every other par2
            // index carries suffix _1 and every other par3 index carries _2. Mixing these up
            // silently reads another group's column.
            final int _cursorIndexOfRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_rotation");
            final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_orientation");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_length");
            final int _cursorIndexOfLengthMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_length_millis");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_resolution");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_file_type");
            final int _cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_file_date");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_to");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_version");
            final int _cursorIndexOfSourceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_source_file_path");
            final int _cursorIndexOfSourceFileRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_source_file_ratio");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_volume");
            final int _cursorIndexOfEdges = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_edges");
            final int _cursorIndexOfPreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_width");
            final int _cursorIndexOfPreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_height");
            final int _cursorIndexOfPreviewX = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_x");
            final int _cursorIndexOfPreviewY = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_preview_y");
            final int _cursorIndexOfFromPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_from_persistence");
            final int _cursorIndexOfLocation_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par1_location");
            final int _cursorIndexOfRotation_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_rotation");
            final int _cursorIndexOfOrientation_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_orientation");
            final int _cursorIndexOfLength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length");
            final int _cursorIndexOfLengthMillis_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_length_millis");
            final int _cursorIndexOfResolution_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_resolution");
            final int _cursorIndexOfFileType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_type");
            final int _cursorIndexOfFileDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_file_date");
            final int _cursorIndexOfFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from");
            final int _cursorIndexOfTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_to");
            final int _cursorIndexOfVersion_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_version");
            final int _cursorIndexOfSourceFilePath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_path");
            final int _cursorIndexOfSourceFileRatio_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_source_file_ratio");
            final int _cursorIndexOfVolume_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_volume");
            final int _cursorIndexOfEdges_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_edges");
            final int _cursorIndexOfPreviewWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_width");
            final int _cursorIndexOfPreviewHeight_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_height");
            final int _cursorIndexOfPreviewX_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_x");
            final int _cursorIndexOfPreviewY_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_preview_y");
            final int _cursorIndexOfFromPersistence_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_from_persistence");
            final int _cursorIndexOfLocation_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par2_location");
            final int _cursorIndexOfRotation_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_rotation");
            final int _cursorIndexOfOrientation_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_orientation");
            final int _cursorIndexOfLength_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length");
            final int _cursorIndexOfLengthMillis_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_length_millis");
            final int _cursorIndexOfResolution_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_resolution");
            final int _cursorIndexOfFileType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_type");
            final int _cursorIndexOfFileDate_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_file_date");
            final int _cursorIndexOfFrom_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from");
            final int _cursorIndexOfTo_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_to");
            final int _cursorIndexOfVersion_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_version");
            final int _cursorIndexOfSourceFilePath_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_path");
            final int _cursorIndexOfSourceFileRatio_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_source_file_ratio");
            final int _cursorIndexOfVolume_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_volume");
            final int _cursorIndexOfEdges_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_edges");
            final int _cursorIndexOfPreviewWidth_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_width");
            final int _cursorIndexOfPreviewHeight_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_height");
            final int _cursorIndexOfPreviewX_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_x");
            final int _cursorIndexOfPreviewY_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_preview_y");
            final int _cursorIndexOfFromPersistence_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_from_persistence");
            final int _cursorIndexOfLocation_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "par3_location");
            final int _cursorIndexOfDriveObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
            final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
            final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
            final int _cursorIndexOfMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
            final Clip _result;
            // An empty result, whether from an empty table or from no row having a clip_url, skips
            // all mapping and returns null, so callers must handle null. Only the first row is
            // read; LIMIT 1 leaves no other.
            if (_cursor.moveToFirst()) {
                // An embedded object is left null only when all of its columns are null.
                final FFmpegClipParameters _tempClipParameters;
                // This checks all twenty par1_ columns. If even one holds a value, the whole
                // object is built and the other columns are read anyway. The int, float and
                // boolean fields have no null form, so only the string, date and location fields
                // can carry a NULL through. A column added to the embedded type must also be added
                // to this test, or a row where only that column is set is dropped as null.
                if (_cursor.isNull(_cursorIndexOfRotation) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfLengthMillis) && _cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfFileType) && _cursor.isNull(_cursorIndexOfFileDate) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfSourceFileRatio) && _cursor.isNull(_cursorIndexOfVolume) && _cursor.isNull(_cursorIndexOfEdges) && _cursor.isNull(_cursorIndexOfPreviewWidth) && _cursor.isNull(_cursorIndexOfPreviewHeight) && _cursor.isNull(_cursorIndexOfPreviewX) && _cursor.isNull(_cursorIndexOfPreviewY) && _cursor.isNull(_cursorIndexOfFromPersistence) && _cursor.isNull(_cursorIndexOfLocation_1)) {
                    _tempClipParameters = null;
                } else {
                    _tempClipParameters = new FFmpegClipParameters();
                    _tempClipParameters.setRotation(_cursor.getInt(_cursorIndexOfRotation));
                    _tempClipParameters.setOrientation(_cursor.getInt(_cursorIndexOfOrientation));
                    _tempClipParameters.setLength(_cursor.getInt(_cursorIndexOfLength));
                    _tempClipParameters.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis));
                    _tempClipParameters.setResolution(_cursor.getInt(_cursorIndexOfResolution));
                    _tempClipParameters.setFileType(_cursor.getInt(_cursorIndexOfFileType));
                    // The file date is read as a Long only when the column is non-NULL. The
                    // nullable value is what reaches ConverterUtils.fromTimestamp, so an absent
                    // date is never passed in as 0.
                    _tempClipParameters.setFileDate(ConverterUtils.fromTimestamp(_cursor.isNull(_cursorIndexOfFileDate) ? null : _cursor.getLong(_cursorIndexOfFileDate)));
                    _tempClipParameters.setFrom(_cursor.getFloat(_cursorIndexOfFrom));
                    _tempClipParameters.setTo(_cursor.getFloat(_cursorIndexOfTo));
                    _tempClipParameters.setVersion(_cursor.getInt(_cursorIndexOfVersion));
                    _tempClipParameters.setSourceFilePath(_cursor.isNull(_cursorIndexOfSourceFilePath) ? null : _cursor.getString(_cursorIndexOfSourceFilePath));
                    _tempClipParameters.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio));
                    _tempClipParameters.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
                    _tempClipParameters.setEdges(_cursor.isNull(_cursorIndexOfEdges) ? null : _cursor.getString(_cursorIndexOfEdges));
                    _tempClipParameters.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                    _tempClipParameters.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                    _tempClipParameters.previewX = _cursor.getInt(_cursorIndexOfPreviewX);
                    _tempClipParameters.previewY = _cursor.getInt(_cursorIndexOfPreviewY);
                    final boolean _tmpFromPersistence;
                    // Booleans are stored as integers: 0 reads as false, and any other value, such
                    // as 1 or -1, reads as true. Every boolean column below follows the same rule.
                    _tmpFromPersistence = _cursor.getInt(_cursorIndexOfFromPersistence) != 0;
                    _tempClipParameters.setFromPersistence(_tmpFromPersistence);
                    // Location is stored as text and parsed by LocationConverter.fromString. A
                    // NULL column is passed as null rather than read as a string.
                    _tempClipParameters.setLocation(LocationConverter.fromString(_cursor.isNull(_cursorIndexOfLocation_1) ? null : _cursor.getString(_cursorIndexOfLocation_1)));
                }
                final FFmpegClipParameters _tempClipParameters_1;
                // This is the same all-null test for the par2_ columns, using the _1 indices and
                // _Location_2. The result becomes parameters2.
                if (_cursor.isNull(_cursorIndexOfRotation_1) && _cursor.isNull(_cursorIndexOfOrientation_1) && _cursor.isNull(_cursorIndexOfLength_1) && _cursor.isNull(_cursorIndexOfLengthMillis_1) && _cursor.isNull(_cursorIndexOfResolution_1) && _cursor.isNull(_cursorIndexOfFileType_1) && _cursor.isNull(_cursorIndexOfFileDate_1) && _cursor.isNull(_cursorIndexOfFrom_1) && _cursor.isNull(_cursorIndexOfTo_1) && _cursor.isNull(_cursorIndexOfVersion_1) && _cursor.isNull(_cursorIndexOfSourceFilePath_1) && _cursor.isNull(_cursorIndexOfSourceFileRatio_1) && _cursor.isNull(_cursorIndexOfVolume_1) && _cursor.isNull(_cursorIndexOfEdges_1) && _cursor.isNull(_cursorIndexOfPreviewWidth_1) && _cursor.isNull(_cursorIndexOfPreviewHeight_1) && _cursor.isNull(_cursorIndexOfPreviewX_1) && _cursor.isNull(_cursorIndexOfPreviewY_1) && _cursor.isNull(_cursorIndexOfFromPersistence_1) && _cursor.isNull(_cursorIndexOfLocation_2)) {
                    _tempClipParameters_1 = null;
                } else {
                    _tempClipParameters_1 = new FFmpegClipParameters();
                    _tempClipParameters_1.setRotation(_cursor.getInt(_cursorIndexOfRotation_1));
                    _tempClipParameters_1.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_1));
                    _tempClipParameters_1.setLength(_cursor.getInt(_cursorIndexOfLength_1));
                    _tempClipParameters_1.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_1));
                    _tempClipParameters_1.setResolution(_cursor.getInt(_cursorIndexOfResolution_1));
                    _tempClipParameters_1.setFileType(_cursor.getInt(_cursorIndexOfFileType_1));
                    _tempClipParameters_1.setFileDate(ConverterUtils.fromTimestamp(_cursor.isNull(_cursorIndexOfFileDate_1) ? null : _cursor.getLong(_cursorIndexOfFileDate_1)));
                    _tempClipParameters_1.setFrom(_cursor.getFloat(_cursorIndexOfFrom_1));
                    _tempClipParameters_1.setTo(_cursor.getFloat(_cursorIndexOfTo_1));
                    _tempClipParameters_1.setVersion(_cursor.getInt(_cursorIndexOfVersion_1));
                    _tempClipParameters_1.setSourceFilePath(_cursor.isNull(_cursorIndexOfSourceFilePath_1) ? null : _cursor.getString(_cursorIndexOfSourceFilePath_1));
                    _tempClipParameters_1.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_1));
                    _tempClipParameters_1.setVolume(_cursor.getFloat(_cursorIndexOfVolume_1));
                    _tempClipParameters_1.setEdges(_cursor.isNull(_cursorIndexOfEdges_1) ? null : _cursor.getString(_cursorIndexOfEdges_1));
                    _tempClipParameters_1.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_1);
                    _tempClipParameters_1.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_1);
                    _tempClipParameters_1.previewX = _cursor.getInt(_cursorIndexOfPreviewX_1);
                    _tempClipParameters_1.previewY = _cursor.getInt(_cursorIndexOfPreviewY_1);
                    final boolean _tmpFromPersistence_1;
                    _tmpFromPersistence_1 = _cursor.getInt(_cursorIndexOfFromPersistence_1) != 0;
                    _tempClipParameters_1.setFromPersistence(_tmpFromPersistence_1);
                    _tempClipParameters_1.setLocation(LocationConverter.fromString(_cursor.isNull(_cursorIndexOfLocation_2) ? null : _cursor.getString(_cursorIndexOfLocation_2)));
                }
                final FFmpegClipParameters _tempClipParameters_2;
                // This is the same all-null test for the par3_ columns, using the _2 indices and
                // _Location_3. The result becomes parameters3.
                if (_cursor.isNull(_cursorIndexOfRotation_2) && _cursor.isNull(_cursorIndexOfOrientation_2) && _cursor.isNull(_cursorIndexOfLength_2) && _cursor.isNull(_cursorIndexOfLengthMillis_2) && _cursor.isNull(_cursorIndexOfResolution_2) && _cursor.isNull(_cursorIndexOfFileType_2) && _cursor.isNull(_cursorIndexOfFileDate_2) && _cursor.isNull(_cursorIndexOfFrom_2) && _cursor.isNull(_cursorIndexOfTo_2) && _cursor.isNull(_cursorIndexOfVersion_2) && _cursor.isNull(_cursorIndexOfSourceFilePath_2) && _cursor.isNull(_cursorIndexOfSourceFileRatio_2) && _cursor.isNull(_cursorIndexOfVolume_2) && _cursor.isNull(_cursorIndexOfEdges_2) && _cursor.isNull(_cursorIndexOfPreviewWidth_2) && _cursor.isNull(_cursorIndexOfPreviewHeight_2) && _cursor.isNull(_cursorIndexOfPreviewX_2) && _cursor.isNull(_cursorIndexOfPreviewY_2) && _cursor.isNull(_cursorIndexOfFromPersistence_2) && _cursor.isNull(_cursorIndexOfLocation_3)) {
                    _tempClipParameters_2 = null;
                } else {
                    _tempClipParameters_2 = new FFmpegClipParameters();
                    _tempClipParameters_2.setRotation(_cursor.getInt(_cursorIndexOfRotation_2));
                    _tempClipParameters_2.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_2));
                    _tempClipParameters_2.setLength(_cursor.getInt(_cursorIndexOfLength_2));
                    _tempClipParameters_2.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_2));
                    _tempClipParameters_2.setResolution(_cursor.getInt(_cursorIndexOfResolution_2));
                    _tempClipParameters_2.setFileType(_cursor.getInt(_cursorIndexOfFileType_2));
                    _tempClipParameters_2.setFileDate(ConverterUtils.fromTimestamp(_cursor.isNull(_cursorIndexOfFileDate_2) ? null : _cursor.getLong(_cursorIndexOfFileDate_2)));
                    _tempClipParameters_2.setFrom(_cursor.getFloat(_cursorIndexOfFrom_2));
                    _tempClipParameters_2.setTo(_cursor.getFloat(_cursorIndexOfTo_2));
                    _tempClipParameters_2.setVersion(_cursor.getInt(_cursorIndexOfVersion_2));
                    _tempClipParameters_2.setSourceFilePath(_cursor.isNull(_cursorIndexOfSourceFilePath_2) ? null : _cursor.getString(_cursorIndexOfSourceFilePath_2));
                    _tempClipParameters_2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_2));
                    _tempClipParameters_2.setVolume(_cursor.getFloat(_cursorIndexOfVolume_2));
                    _tempClipParameters_2.setEdges(_cursor.isNull(_cursorIndexOfEdges_2) ? null : _cursor.getString(_cursorIndexOfEdges_2));
                    _tempClipParameters_2.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_2);
                    _tempClipParameters_2.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_2);
                    _tempClipParameters_2.previewX = _cursor.getInt(_cursorIndexOfPreviewX_2);
                    _tempClipParameters_2.previewY = _cursor.getInt(_cursorIndexOfPreviewY_2);
                    final boolean _tmpFromPersistence_2;
                    _tmpFromPersistence_2 = _cursor.getInt(_cursorIndexOfFromPersistence_2) != 0;
                    _tempClipParameters_2.setFromPersistence(_tmpFromPersistence_2);
                    _tempClipParameters_2.setLocation(LocationConverter.fromString(_cursor.isNull(_cursorIndexOfLocation_3) ? null : _cursor.getString(_cursorIndexOfLocation_3)));
                }
                final DriveInfoObject _tempDriveInfo;
                // The drive info is null only when all four drive_ columns are NULL. A row with
                // just drive_object_id set still yields an object whose three file ids are null. A
                // non-null drive info is therefore no proof that any file id is present.
                if (_cursor.isNull(_cursorIndexOfDriveObjectId) && _cursor.isNull(_cursorIndexOfImageFileId) && _cursor.isNull(_cursorIndexOfVideoFileId) && _cursor.isNull(_cursorIndexOfMetadataFileId)) {
                    _tempDriveInfo = null;
                } else {
                    _tempDriveInfo = new DriveInfoObject();
                    final Long _tmpId;
                    if (_cursor.isNull(_cursorIndexOfDriveObjectId)) {
                        _tmpId = null;
                    } else {
                        // This is boxed like the clip id, so a NULL drive_object_id stays null
                        // inside a non-null drive info.
                        _tmpId = _cursor.getLong(_cursorIndexOfDriveObjectId);
                    }
                    _tempDriveInfo.setId(_tmpId);
                    final String uriImageFileId;
                    if (_cursor.isNull(_cursorIndexOfImageFileId)) {
                        uriImageFileId = null;
                    } else {
                        uriImageFileId = _cursor.getString(_cursorIndexOfImageFileId);
                    }
                    _tempDriveInfo.setImageFileId(uriImageFileId);
                    final String uriVideoFileId;
                    if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
                        uriVideoFileId = null;
                    } else {
                        uriVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
                    }
                    _tempDriveInfo.setVideoFileId(uriVideoFileId);
                    final String uriMetadataFileId;
                    if (_cursor.isNull(_cursorIndexOfMetadataFileId)) {
                        uriMetadataFileId = null;
                    } else {
                        uriMetadataFileId = _cursor.getString(_cursorIndexOfMetadataFileId);
                    }
                    _tempDriveInfo.setMetadataFileId(uriMetadataFileId);
                }
                _result = new Clip();
                final Long _tmpId_1;
                // The id is boxed as Long, so a NULL id maps to null rather than 0.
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
                // This is the clip's own date, the column the query sorts on. It gets the same
                // null-preserving read as the file dates above.
                _result.setDate(ConverterUtils.fromTimestamp(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate)));
                final String _tmpDateFilePath;
                if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
                    _tmpDateFilePath = null;
                } else {
                    _tmpDateFilePath = _cursor.getString(_cursorIndexOfDateFilePath);
                }
                _result.setDateFilePath(_tmpDateFilePath);
                // date_image_height is a plain int. A NULL here is read through getInt and does
                // not come back as null.
                _result.setDateImageHeight(_cursor.getInt(_cursorIndexOfDateImageHeight));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
                }
                // The clip's own location uses the unsuffixed index, unlike the par*_location
                // columns.
                _result.setLocation(LocationConverter.fromString(_tmp_1));
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final boolean _tmpSynced;
                _tmpSynced = _cursor.getInt(_cursorIndexOfSynced) != 0;
                _result.setSynced(_tmpSynced);
                final long _tmpTimestamp;
                // timestamp is a long column separate from date. It is read as a primitive and has
                // no part in choosing the oldest row.
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result.setTimestamp(_tmpTimestamp);
                final boolean _tmpIsSelected;
                _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
                _result.setSelected(_tmpIsSelected);
                final boolean _tmpIsConflicted;
                _tmpIsConflicted = _cursor.getInt(_cursorIndexOfIsConflicted) != 0;
                _result.setConflicted(_tmpIsConflicted);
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
                _result.setLabelImageHeight(_cursor.getInt(_cursorIndexOfLabelImageHeight));
                final int _tmpMood;
                _tmpMood = _cursor.getInt(_cursorIndexOfMood);
                _result.setMood(_tmpMood);
                final int _tmpActivity;
                _tmpActivity = _cursor.getInt(_cursorIndexOfActivity);
                _result.setActivity(_tmpActivity);
                final boolean _tmpIsFavorite;
                _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
                _result.setFavorite(_tmpIsFavorite);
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
                // The embedded groups are attached last and are shifted by one:
                // _tempClipParameters holds par1, _tempClipParameters_1 holds par2, and
                // _tempClipParameters_2 holds par3.
                _result.setParameters1(_tempClipParameters);
                _result.setParameters2(_tempClipParameters_1);
                _result.setParameters3(_tempClipParameters_2);
                _result.setDrive(_tempDriveInfo);
            } else {
                _result = null;
            }
            // The return happens inside try, so the finally block still closes the cursor and
            // releases the statement, whether a clip or null is returned.
            return _result;
        } finally {
            // This runs on every exit, including an exception from a column lookup above. The
            // cursor is closed before the statement is released, because the released statement
            // goes back to a shared pool and must not be touched afterwards.
            _cursor.close();
            _statement.release();
        }
    }
}
