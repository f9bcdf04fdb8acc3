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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import location.LocationConverter;

/**
 * Room DAO over the clip table. Each clip row also carries three parameter sets and one drive
 * record, flattened into columns prefixed par1_, par2_, par3_ and drive_, which are reassembled
 * into nested objects here.
 */
public final class ClipDaoImpl implements ClipDao {
    public final RoomDatabase __db;
    public final ClipDeleteAllQuery __deleteAdapterOfClip;

    // Loads at most seven clips that have a clip URL and are dated on or before the given date,
    // newest first, and maps each row, with its three parameter sets and drive details, into a Clip.
    @Override
    public List<Clip> getSince(final Date date) {
        final String _sql = "SELECT clip.* FROM clip WHERE (clip.clip_url IS NOT NULL AND clip.date <= ?) ORDER BY clip.date DESC LIMIT ?";
        // The 2 is the number of ? placeholders in the SQL above. It must change if a placeholder
        // is added or removed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Bind indices are 1-based and follow the order of the placeholders: first the date, then
        // the limit.
        int _argIndex = 1;
        final Long _tmp = ConverterUtils.toTimestamp(date);
        // A null bound here makes the comparison clip.date <= NULL, which SQLite never treats as
        // true. So a null timestamp returns an empty list instead of every clip.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        // The row cap is bound as a parameter rather than written into the SQL. Changing the count
        // only needs this value.
        _statement.bindLong(_argIndex, 7);
        __db.b();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are resolved by name once, before the loop. Reordering columns in
            // the table does not affect the mapping, but renaming one does.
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
            // Index suffixes are shifted against the column prefixes: no suffix means par1_, _1
            // means par2_, _2 means par3_. The location indices run one further, because the
            // clip's own location column took the unsuffixed name.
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
            final int _cursorIndexOfFromPersistence = CursorUtil.b(_cursor, "par1_from_persistence");
            // This is par1_location. The clip's own location column is the unsuffixed location
            // index.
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
            final int _cursorIndexOfFromPersistence_1 = CursorUtil.b(_cursor, "par2_from_persistence");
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
            final int _cursorIndexOfFromPersistence_2 = CursorUtil.b(_cursor, "par3_from_persistence");
            final int _cursorIndexOfLocation_3 = CursorUtil.b(_cursor, "par3_location");
            // This is drive_object_id. The clip's own id is the unsuffixed id index, so the two
            // must not be swapped when mapping.
            final int _cursorIndexOfId_1 = CursorUtil.b(_cursor, "drive_object_id");
            final int _cursorIndexOfImageFileId = CursorUtil.b(_cursor, "drive_image_file_id");
            final int _cursorIndexOfVideoFileId = CursorUtil.b(_cursor, "drive_video_file_id");
            final int _cursorIndexOfMetadataFileId = CursorUtil.b(_cursor, "drive_metadata_file_id");
            // Sized from the row count, which is at most seven because of the bound limit. With no
            // matching rows the method returns an empty list, never null.
            final List<Clip> _result = new ArrayList<Clip>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FFmpegClipParameters _tmpParameters1;
                // The first parameter set is null only when all twenty par1_ columns are null. If
                // even one is set, an object is built, and the primitive columns below are read
                // without a null check. A column added to FFmpegClipParameters must be added to
                // this test as well. Otherwise a row where only that column is set comes back with
                // no parameters.
                if (_cursor.isNull(_cursorIndexOfRotation) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfLengthMillis) && _cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfFileType) && _cursor.isNull(_cursorIndexOfFileDate) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfSourceFileRatio) && _cursor.isNull(_cursorIndexOfVolume) && _cursor.isNull(_cursorIndexOfEdges) && _cursor.isNull(_cursorIndexOfPreviewWidth) && _cursor.isNull(_cursorIndexOfPreviewHeight) && _cursor.isNull(_cursorIndexOfPreviewX) && _cursor.isNull(_cursorIndexOfPreviewY) && _cursor.isNull(_cursorIndexOfFromPersistence) && _cursor.isNull(_cursorIndexOfLocation_1)) {
                    _tmpParameters1 = null;
                } else {
                    _tmpParameters1 = new FFmpegClipParameters();
                    _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfRotation));
                    _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfOrientation));
                    _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfLength));
                    _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis));
                    _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfResolution));
                    _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfFileType));
                    final Date _tmpFileDate;
                    final Long _tmp_13;
                    // Checked for null first, so the converter receives null for an empty column
                    // rather than a number read from it.
                    if (_cursor.isNull(_cursorIndexOfFileDate)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getLong(_cursorIndexOfFileDate);
                    }
                    _tmpFileDate = ConverterUtils.toDate(_tmp_13);
                    _tmpParameters1.setFileDate(_tmpFileDate);
                    _tmpParameters1.setFrom(_cursor.getFloat(_cursorIndexOfFrom));
                    _tmpParameters1.setTo(_cursor.getFloat(_cursorIndexOfTo));
                    _tmpParameters1.setVersion(_cursor.getInt(_cursorIndexOfVersion));
                    final String _tmpSourceFilePath;
                    _tmpSourceFilePath = _cursor.isNull(_cursorIndexOfSourceFilePath) ? null : _cursor.getString(_cursorIndexOfSourceFilePath);
                    _tmpParameters1.setSourceFilePath(_tmpSourceFilePath);
                    _tmpParameters1.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio));
                    _tmpParameters1.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
                    final String _tmpEdges;
                    _tmpEdges = _cursor.isNull(_cursorIndexOfEdges) ? null : _cursor.getString(_cursorIndexOfEdges);
                    _tmpParameters1.setEdges(_tmpEdges);
                    // The preview fields are assigned directly instead of through setters, unlike
                    // the other fields in this block.
                    _tmpParameters1.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                    _tmpParameters1.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                    _tmpParameters1.previewX = _cursor.getInt(_cursorIndexOfPreviewX);
                    _tmpParameters1.previewY = _cursor.getInt(_cursorIndexOfPreviewY);
                    final boolean _tmpFromPersistence;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfFromPersistence);
                    // Stored as an integer, and any non-zero value counts as true. For example 1
                    // or 2 gives true, and 0 gives false.
                    _tmpFromPersistence = _tmp_1 != 0;
                    _tmpParameters1.setFromPersistence(_tmpFromPersistence);
                    final String _tmpLocation;
                    _tmpLocation = _cursor.isNull(_cursorIndexOfLocation_1) ? null : _cursor.getString(_cursorIndexOfLocation_1);
                    // Location is stored as text and turned back into an object by
                    // LocationConverter. A null column is passed on as null.
                    _tmpParameters1.setLocation(LocationConverter.fromString(_tmpLocation));
                }
                final FFmpegClipParameters _tmpParameters2;
                // Same all-columns-null rule as the first set, applied to the par2_ columns. The
                // indices with suffix _1 belong to par2, not par1.
                if (_cursor.isNull(_cursorIndexOfRotation_1) && _cursor.isNull(_cursorIndexOfOrientation_1) && _cursor.isNull(_cursorIndexOfLength_1) && _cursor.isNull(_cursorIndexOfLengthMillis_1) && _cursor.isNull(_cursorIndexOfResolution_1) && _cursor.isNull(_cursorIndexOfFileType_1) && _cursor.isNull(_cursorIndexOfFileDate_1) && _cursor.isNull(_cursorIndexOfFrom_1) && _cursor.isNull(_cursorIndexOfTo_1) && _cursor.isNull(_cursorIndexOfVersion_1) && _cursor.isNull(_cursorIndexOfSourceFilePath_1) && _cursor.isNull(_cursorIndexOfSourceFileRatio_1) && _cursor.isNull(_cursorIndexOfVolume_1) && _cursor.isNull(_cursorIndexOfEdges_1) && _cursor.isNull(_cursorIndexOfPreviewWidth_1) && _cursor.isNull(_cursorIndexOfPreviewHeight_1) && _cursor.isNull(_cursorIndexOfPreviewX_1) && _cursor.isNull(_cursorIndexOfPreviewY_1) && _cursor.isNull(_cursorIndexOfFromPersistence_1) && _cursor.isNull(_cursorIndexOfLocation_2)) {
                    _tmpParameters2 = null;
                } else {
                    _tmpParameters2 = new FFmpegClipParameters();
                    _tmpParameters2.setRotation(_cursor.getInt(_cursorIndexOfRotation_1));
                    _tmpParameters2.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_1));
                    _tmpParameters2.setLength(_cursor.getInt(_cursorIndexOfLength_1));
                    _tmpParameters2.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_1));
                    _tmpParameters2.setResolution(_cursor.getInt(_cursorIndexOfResolution_1));
                    _tmpParameters2.setFileType(_cursor.getInt(_cursorIndexOfFileType_1));
                    final Date _tmpFileDate_1;
                    final Long _tmp_2;
                    // Same null handling as the par1 file date, applied to par2_file_date.
                    if (_cursor.isNull(_cursorIndexOfFileDate_1)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfFileDate_1);
                    }
                    _tmpFileDate_1 = ConverterUtils.toDate(_tmp_2);
                    _tmpParameters2.setFileDate(_tmpFileDate_1);
                    _tmpParameters2.setFrom(_cursor.getFloat(_cursorIndexOfFrom_1));
                    _tmpParameters2.setTo(_cursor.getFloat(_cursorIndexOfTo_1));
                    _tmpParameters2.setVersion(_cursor.getInt(_cursorIndexOfVersion_1));
                    final String _tmpSourceFilePath_1;
                    _tmpSourceFilePath_1 = _cursor.isNull(_cursorIndexOfSourceFilePath_1) ? null : _cursor.getString(_cursorIndexOfSourceFilePath_1);
                    _tmpParameters2.setSourceFilePath(_tmpSourceFilePath_1);
                    _tmpParameters2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_1));
                    _tmpParameters2.setVolume(_cursor.getFloat(_cursorIndexOfVolume_1));
                    final String _tmpEdges_1;
                    _tmpEdges_1 = _cursor.isNull(_cursorIndexOfEdges_1) ? null : _cursor.getString(_cursorIndexOfEdges_1);
                    _tmpParameters2.setEdges(_tmpEdges_1);
                    _tmpParameters2.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_1);
                    _tmpParameters2.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_1);
                    _tmpParameters2.previewX = _cursor.getInt(_cursorIndexOfPreviewX_1);
                    _tmpParameters2.previewY = _cursor.getInt(_cursorIndexOfPreviewY_1);
                    final boolean _tmpFromPersistence_1;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfFromPersistence_1);
                    _tmpFromPersistence_1 = _tmp_3 != 0;
                    _tmpParameters2.setFromPersistence(_tmpFromPersistence_1);
                    final String _tmpLocation_1;
                    _tmpLocation_1 = _cursor.isNull(_cursorIndexOfLocation_2) ? null : _cursor.getString(_cursorIndexOfLocation_2);
                    _tmpParameters2.setLocation(LocationConverter.fromString(_tmpLocation_1));
                }
                final FFmpegClipParameters _tmpParameters3;
                // Same all-columns-null rule, applied to the par3_ columns through the indices
                // with suffix _2.
                if (_cursor.isNull(_cursorIndexOfRotation_2) && _cursor.isNull(_cursorIndexOfOrientation_2) && _cursor.isNull(_cursorIndexOfLength_2) && _cursor.isNull(_cursorIndexOfLengthMillis_2) && _cursor.isNull(_cursorIndexOfResolution_2) && _cursor.isNull(_cursorIndexOfFileType_2) && _cursor.isNull(_cursorIndexOfFileDate_2) && _cursor.isNull(_cursorIndexOfFrom_2) && _cursor.isNull(_cursorIndexOfTo_2) && _cursor.isNull(_cursorIndexOfVersion_2) && _cursor.isNull(_cursorIndexOfSourceFilePath_2) && _cursor.isNull(_cursorIndexOfSourceFileRatio_2) && _cursor.isNull(_cursorIndexOfVolume_2) && _cursor.isNull(_cursorIndexOfEdges_2) && _cursor.isNull(_cursorIndexOfPreviewWidth_2) && _cursor.isNull(_cursorIndexOfPreviewHeight_2) && _cursor.isNull(_cursorIndexOfPreviewX_2) && _cursor.isNull(_cursorIndexOfPreviewY_2) && _cursor.isNull(_cursorIndexOfFromPersistence_2) && _cursor.isNull(_cursorIndexOfLocation_3)) {
                    _tmpParameters3 = null;
                } else {
                    _tmpParameters3 = new FFmpegClipParameters();
                    _tmpParameters3.setRotation(_cursor.getInt(_cursorIndexOfRotation_2));
                    _tmpParameters3.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_2));
                    _tmpParameters3.setLength(_cursor.getInt(_cursorIndexOfLength_2));
                    _tmpParameters3.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_2));
                    _tmpParameters3.setResolution(_cursor.getInt(_cursorIndexOfResolution_2));
                    _tmpParameters3.setFileType(_cursor.getInt(_cursorIndexOfFileType_2));
                    final Date _tmpFileDate_2;
                    final Long _tmp_4;
                    // Same null handling as the par1 file date, applied to par3_file_date.
                    if (_cursor.isNull(_cursorIndexOfFileDate_2)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfFileDate_2);
                    }
                    _tmpFileDate_2 = ConverterUtils.toDate(_tmp_4);
                    _tmpParameters3.setFileDate(_tmpFileDate_2);
                    _tmpParameters3.setFrom(_cursor.getFloat(_cursorIndexOfFrom_2));
                    _tmpParameters3.setTo(_cursor.getFloat(_cursorIndexOfTo_2));
                    _tmpParameters3.setVersion(_cursor.getInt(_cursorIndexOfVersion_2));
                    final String _tmpSourceFilePath_2;
                    _tmpSourceFilePath_2 = _cursor.isNull(_cursorIndexOfSourceFilePath_2) ? null : _cursor.getString(_cursorIndexOfSourceFilePath_2);
                    _tmpParameters3.setSourceFilePath(_tmpSourceFilePath_2);
                    _tmpParameters3.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_2));
                    _tmpParameters3.setVolume(_cursor.getFloat(_cursorIndexOfVolume_2));
                    final String _tmpEdges_2;
                    _tmpEdges_2 = _cursor.isNull(_cursorIndexOfEdges_2) ? null : _cursor.getString(_cursorIndexOfEdges_2);
                    _tmpParameters3.setEdges(_tmpEdges_2);
                    _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_2);
                    _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_2);
                    _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPreviewX_2);
                    _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPreviewY_2);
                    final boolean _tmpFromPersistence_2;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfFromPersistence_2);
                    _tmpFromPersistence_2 = _tmp_5 != 0;
                    _tmpParameters3.setFromPersistence(_tmpFromPersistence_2);
                    final String _tmpLocation_2;
                    _tmpLocation_2 = _cursor.isNull(_cursorIndexOfLocation_3) ? null : _cursor.getString(_cursorIndexOfLocation_3);
                    _tmpParameters3.setLocation(LocationConverter.fromString(_tmpLocation_2));
                }
                final DriveInfoObject _tmpDrive;
                // Drive details are null only when all four drive_ columns are null. A row with
                // just a video file id still yields a DriveInfoObject, with its other fields null.
                if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfImageFileId) && _cursor.isNull(_cursorIndexOfVideoFileId) && _cursor.isNull(_cursorIndexOfMetadataFileId)) {
                    _tmpDrive = null;
                } else {
                    _tmpDrive = new DriveInfoObject();
                    final Long _tmpId;
                    // The drive id is a boxed Long, so a null column stays null even when other
                    // drive columns are set.
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId_1);
                    }
                    _tmpDrive.setId(_tmpId);
                    final String _tmpImageFileId;
                    _tmpImageFileId = _cursor.isNull(_cursorIndexOfImageFileId) ? null : _cursor.getString(_cursorIndexOfImageFileId);
                    _tmpDrive.setImageFileId(_tmpImageFileId);
                    final String _tmpVideoFileId;
                    _tmpVideoFileId = _cursor.isNull(_cursorIndexOfVideoFileId) ? null : _cursor.getString(_cursorIndexOfVideoFileId);
                    _tmpDrive.setVideoFileId(_tmpVideoFileId);
                    final String _tmpMetadataFileId;
                    _tmpMetadataFileId = _cursor.isNull(_cursorIndexOfMetadataFileId) ? null : _cursor.getString(_cursorIndexOfMetadataFileId);
                    _tmpDrive.setMetadataFileId(_tmpMetadataFileId);
                }
                // The nested objects are built before the Clip and attached at the end. Each of
                // them may be null independently of the others.
                final Clip _item;
                _item = new Clip();
                final Long _tmpId_1;
                // The clip id is kept as null when the column is null instead of being read as a
                // number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId_1);
                final String _tmpName;
                _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpFileUrl;
                _tmpFileUrl = _cursor.isNull(_cursorIndexOfFileUrl) ? null : _cursor.getString(_cursorIndexOfFileUrl);
                _item.setFileUrl(_tmpFileUrl);
                final String _tmpClipUrl;
                _tmpClipUrl = _cursor.isNull(_cursorIndexOfClipUrl) ? null : _cursor.getString(_cursorIndexOfClipUrl);
                _item.setClipUrl(_tmpClipUrl);
                final String _tmpThumbUrl;
                _tmpThumbUrl = _cursor.isNull(_cursorIndexOfThumbUrl) ? null : _cursor.getString(_cursorIndexOfThumbUrl);
                _item.setThumbUrl(_tmpThumbUrl);
                final Date _tmpDate;
                final Long _tmp_6;
                // The clip date goes through the same null check and converter as the parameter
                // file dates.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpDate = ConverterUtils.toDate(_tmp_6);
                _item.setDate(_tmpDate);
                final String _tmpDateFilePath;
                _tmpDateFilePath = _cursor.isNull(_cursorIndexOfDateFilePath) ? null : _cursor.getString(_cursorIndexOfDateFilePath);
                _item.setDateFilePath(_tmpDateFilePath);
                // Integer columns such as heights, type, mood and activity are read without a null
                // check. A null there is not distinguished from a stored number.
                _item.setDateImageHeight(_cursor.getInt(_cursorIndexOfDateImageHeight));
                final String _tmpLocation_3;
                _tmpLocation_3 = _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation);
                // The clip's own location uses the unsuffixed location index, not any of the par
                // columns.
                _item.setLocation(LocationConverter.fromString(_tmpLocation_3));
                _item.setType(_cursor.getInt(_cursorIndexOfType));
                final boolean _tmpSynced;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfSynced);
                // Every boolean flag on the clip follows the same rule: non-zero means true.
                _tmpSynced = _tmp_7 != 0;
                _item.setSynced(_tmpSynced);
                // Timestamp is read as a raw long and is separate from the converted date above.
                _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                final boolean _tmpSelected;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfSelected);
                _tmpSelected = _tmp_8 != 0;
                _item.setSelected(_tmpSelected);
                final boolean _tmpConflicted;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfConflicted);
                _tmpConflicted = _tmp_9 != 0;
                _item.setConflicted(_tmpConflicted);
                final String _tmpLabel;
                _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                _item.setLabel(_tmpLabel);
                final String _tmpLabelFilePath;
                _tmpLabelFilePath = _cursor.isNull(_cursorIndexOfLabelFilePath) ? null : _cursor.getString(_cursorIndexOfLabelFilePath);
                _item.setLabelFilePath(_tmpLabelFilePath);
                _item.setLabelImageHeight(_cursor.getInt(_cursorIndexOfLabelImageHeight));
                _item.setMood(_cursor.getInt(_cursorIndexOfMood));
                _item.setActivity(_cursor.getInt(_cursorIndexOfActivity));
                final boolean _tmpFavorite;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpFavorite = _tmp_10 != 0;
                _item.setFavorite(_tmpFavorite);
                final String _tmpNote;
                _tmpNote = _cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote);
                _item.setNote(_tmpNote);
                final boolean _tmpForceSync;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfForceSync);
                _tmpForceSync = _tmp_11 != 0;
                _item.setForceSync(_tmpForceSync);
                final boolean _tmpInProgress;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfInProgress);
                _tmpInProgress = _tmp_12 != 0;
                _item.setInProgress(_tmpInProgress);
                _item.setViewType(_cursor.getInt(_cursorIndexOfViewType));
                // The three parameter sets keep their slot order: par1_ columns go to parameters1,
                // par2_ to parameters2 and par3_ to parameters3.
                _item.setParameters1(_tmpParameters1);
                _item.setParameters2(_tmpParameters2);
                _item.setParameters3(_tmpParameters3);
                _item.setDrive(_tmpDrive);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.e();
        }
    }

}
