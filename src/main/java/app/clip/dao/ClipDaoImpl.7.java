package app.clip.dao;

import android.database.Cursor;

import app.db.converter.ConverterUtils;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.location.LocationConverter;
import app.query.QueryStrings;

/**
 * Room-style DAO over the "clip" table. Every query here runs on __db, and each call acquires its
 * own RoomSQLiteQuery and releases it in a finally block.
 */
public final class ClipDaoImpl implements ClipDao {
    /**
     * Database used for every query. The calls here block, so they are expected to run off any
     * coroutine-bound transaction.
     */
    public final RoomDatabase __db;

    public final ClipDaoImpl.DeleteAllStatement __deletePreparedStmtOfDeleteAll;

    /**
     * Loads the clips whose id is in the given list. The IN clause yields each matching row once,
     * so duplicate ids do not duplicate clips. Ids with no row are silently absent. There is no
     * ORDER BY, so the result order need not follow the order of ids.
     */
    @Override
    public final List<Clip> getByIds(final List<Long> ids) {
        // The SQL is built per call because the IN list needs one placeholder per element. Its
        // size therefore depends on the input.
        final StringBuilder _stringBuilder = QueryStrings.newBuilder();
        _stringBuilder.append("SELECT * FROM clip WHERE clip.id IN (");
        final int _inputSize = ids.size();
        QueryStrings.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The bind count must equal the number of placeholders appended above, or binding by index
        // would run past the statement.
        final int _argsCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argsCount);
        // SQLite bind indexes are 1-based, so the first id goes to index 1, not 0.
        int _argIndex = 1;
        for (Long _item : ids) {
            // A null id is bound as SQL NULL. NULL never compares equal inside IN, so it matches
            // no row rather than throwing.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Room check that this blocking read is not made inside a suspending transaction, where it
        // could deadlock or run on the wrong connection.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are resolved by name once, before the row loop. Renaming or dropping
            // any of these columns makes the query throw here, before any row is read.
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
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfConflicted = CursorUtil.getColumnIndexOrThrow(_cursor, "conflicted");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfLabelFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "label_file_path");
            final int _cursorIndexOfLabelImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "label_image_height");
            final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
            final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfForceSync = CursorUtil.getColumnIndexOrThrow(_cursor, "force_sync");
            final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "in_progress");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
            // The par1_ columns feed parameters1 through the index variables without a suffix. The
            // variable suffixes run one behind the column prefix: par2 uses _1 and par3 uses _2.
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
            // The exception to that pattern is location. Location without a suffix is the clip's
            // own column, so par1_location gets _1, par2_location gets _2 and par3_location gets
            // _3.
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
            // Despite the name, this is drive_object_id, the id of the embedded drive info, not
            // the clip id read into _cursorIndexOfId.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_object_id");
            final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_image_file_id");
            final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_video_file_id");
            final int _cursorIndexOfMetadataFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_metadata_file_id");
            // Sized from the row count so the list does not regrow while rows are added.
            final List<Clip> _result = new ArrayList<Clip>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Clip _item_1;
                final FFmpegClipParameters _tmpParameters1;
                // parameters1 is null only when every one of its twenty par1_ columns is NULL. A
                // single non-NULL column is enough to build an object. Any column added to this
                // group must join this check, or an otherwise empty group would still be built.
                if (_cursor.isNull(_cursorIndexOfRotation) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfLengthMillis) && _cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfFileType) && _cursor.isNull(_cursorIndexOfFileDate) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSourceFilePath) && _cursor.isNull(_cursorIndexOfSourceFileRatio) && _cursor.isNull(_cursorIndexOfVolume) && _cursor.isNull(_cursorIndexOfEdges) && _cursor.isNull(_cursorIndexOfPreviewWidth) && _cursor.isNull(_cursorIndexOfPreviewHeight) && _cursor.isNull(_cursorIndexOfPreviewX) && _cursor.isNull(_cursorIndexOfPreviewY) && _cursor.isNull(_cursorIndexOfFromPersistence) && _cursor.isNull(_cursorIndexOfLocation_1)) {
                    _tmpParameters1 = null;
                } else {
                    _tmpParameters1 = new FFmpegClipParameters();
                    // The int and float fields are read without a null check. In a group that is
                    // only partly filled, their NULL columns do not stay null on the object.
                    _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfRotation));
                    _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfOrientation));
                    _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfLength));
                    _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis));
                    _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfResolution));
                    _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfFileType));
                    // The file date is kept as a nullable Long. A NULL column then reaches
                    // ConverterUtils.toDate as null, not as a number.
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfFileDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfFileDate);
                    }
                    _tmpParameters1.setFileDate(ConverterUtils.toDate(_tmp));
                    _tmpParameters1.setFrom(_cursor.getFloat(_cursorIndexOfFrom));
                    _tmpParameters1.setTo(_cursor.getFloat(_cursorIndexOfTo));
                    _tmpParameters1.setVersion(_cursor.getInt(_cursorIndexOfVersion));
                    // Text columns are checked for NULL first, so the setter receives null instead
                    // of a cursor read of a NULL value.
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfSourceFilePath)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfSourceFilePath);
                    }
                    _tmpParameters1.setSourceFilePath(_tmp_1);
                    _tmpParameters1.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio));
                    _tmpParameters1.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfEdges)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfEdges);
                    }
                    _tmpParameters1.setEdges(_tmp_2);
                    _tmpParameters1.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                    _tmpParameters1.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                    _tmpParameters1.previewX = _cursor.getInt(_cursorIndexOfPreviewX);
                    _tmpParameters1.previewY = _cursor.getInt(_cursorIndexOfPreviewY);
                    final boolean _tmp_3;
                    // The flag is stored as an integer. Any non-zero value reads as true, and only
                    // 0 reads as false.
                    _tmp_3 = _cursor.getInt(_cursorIndexOfFromPersistence) != 0;
                    _tmpParameters1.setFromPersistence(_tmp_3);
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfLocation_1)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfLocation_1);
                    }
                    // Location is stored as text and parsed by LocationConverter. A NULL column is
                    // passed on as null.
                    _tmpParameters1.setLocation(LocationConverter.fromString(_tmp_4));
                }
                final FFmpegClipParameters _tmpParameters2;
                // Same all-NULL rule for parameters2, over the par2_ columns (index suffix _1,
                // location _2).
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
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfFileDate_1)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfFileDate_1);
                    }
                    _tmpParameters2.setFileDate(ConverterUtils.toDate(_tmp_5));
                    _tmpParameters2.setFrom(_cursor.getFloat(_cursorIndexOfFrom_1));
                    _tmpParameters2.setTo(_cursor.getFloat(_cursorIndexOfTo_1));
                    _tmpParameters2.setVersion(_cursor.getInt(_cursorIndexOfVersion_1));
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfSourceFilePath_1)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfSourceFilePath_1);
                    }
                    _tmpParameters2.setSourceFilePath(_tmp_6);
                    _tmpParameters2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_1));
                    _tmpParameters2.setVolume(_cursor.getFloat(_cursorIndexOfVolume_1));
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfEdges_1)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfEdges_1);
                    }
                    _tmpParameters2.setEdges(_tmp_7);
                    _tmpParameters2.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_1);
                    _tmpParameters2.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_1);
                    _tmpParameters2.previewX = _cursor.getInt(_cursorIndexOfPreviewX_1);
                    _tmpParameters2.previewY = _cursor.getInt(_cursorIndexOfPreviewY_1);
                    _tmpParameters2.setFromPersistence(_cursor.getInt(_cursorIndexOfFromPersistence_1) != 0);
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfLocation_2)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfLocation_2);
                    }
                    _tmpParameters2.setLocation(LocationConverter.fromString(_tmp_8));
                }
                final FFmpegClipParameters _tmpParameters3;
                // Same all-NULL rule for parameters3, over the par3_ columns (index suffix _2,
                // location _3).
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
                    final Long _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfFileDate_2)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getLong(_cursorIndexOfFileDate_2);
                    }
                    _tmpParameters3.setFileDate(ConverterUtils.toDate(_tmp_9));
                    _tmpParameters3.setFrom(_cursor.getFloat(_cursorIndexOfFrom_2));
                    _tmpParameters3.setTo(_cursor.getFloat(_cursorIndexOfTo_2));
                    _tmpParameters3.setVersion(_cursor.getInt(_cursorIndexOfVersion_2));
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfSourceFilePath_2)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfSourceFilePath_2);
                    }
                    _tmpParameters3.setSourceFilePath(_tmp_10);
                    _tmpParameters3.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_2));
                    _tmpParameters3.setVolume(_cursor.getFloat(_cursorIndexOfVolume_2));
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfEdges_2)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfEdges_2);
                    }
                    _tmpParameters3.setEdges(_tmp_11);
                    _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_2);
                    _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_2);
                    _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPreviewX_2);
                    _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPreviewY_2);
                    _tmpParameters3.setFromPersistence(_cursor.getInt(_cursorIndexOfFromPersistence_2) != 0);
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfLocation_3)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfLocation_3);
                    }
                    _tmpParameters3.setLocation(LocationConverter.fromString(_tmp_12));
                }
                final DriveInfoObject _tmpDrive;
                // The drive info is null only when all four drive_ columns are NULL. Otherwise
                // each of its fields stays individually nullable.
                if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfImageFileId) && _cursor.isNull(_cursorIndexOfVideoFileId) && _cursor.isNull(_cursorIndexOfMetadataFileId)) {
                    _tmpDrive = null;
                } else {
                    _tmpDrive = new DriveInfoObject();
                    final Long _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getLong(_cursorIndexOfId_1);
                    }
                    _tmpDrive.setId(_tmp_13);
                    final String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfImageFileId)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfImageFileId);
                    }
                    _tmpDrive.setImageFileId(_tmp_14);
                    final String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfVideoFileId);
                    }
                    _tmpDrive.setVideoFileId(_tmp_15);
                    final String _tmp_16;
                    if (_cursor.isNull(_cursorIndexOfMetadataFileId)) {
                        _tmp_16 = null;
                    } else {
                        _tmp_16 = _cursor.getString(_cursorIndexOfMetadataFileId);
                    }
                    _tmpDrive.setMetadataFileId(_tmp_16);
                }
                // The embedded objects are built first and only attached after the clip's own
                // columns are set, in the order parameters1, parameters2, parameters3, then drive.
                _item_1 = new Clip();
                final Long _tmp_17;
                // The clip id is read as a nullable Long, like the other nullable columns, rather
                // than as a primitive.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getLong(_cursorIndexOfId);
                }
                _item_1.setId(_tmp_17);
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfName);
                }
                _item_1.setName(_tmp_18);
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getString(_cursorIndexOfFileUrl);
                }
                _item_1.setFileUrl(_tmp_19);
                final String _tmp_20;
                if (_cursor.isNull(_cursorIndexOfClipUrl)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor.getString(_cursorIndexOfClipUrl);
                }
                _item_1.setClipUrl(_tmp_20);
                final String _tmp_21;
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor.getString(_cursorIndexOfThumbUrl);
                }
                _item_1.setThumbUrl(_tmp_21);
                final Long _tmp_22;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_22 = null;
                } else {
                    _tmp_22 = _cursor.getLong(_cursorIndexOfDate);
                }
                // The clip date follows the same nullable Long path through ConverterUtils.toDate
                // as the parameters' file date.
                _item_1.setDate(ConverterUtils.toDate(_tmp_22));
                final String _tmp_23;
                if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
                    _tmp_23 = null;
                } else {
                    _tmp_23 = _cursor.getString(_cursorIndexOfDateFilePath);
                }
                _item_1.setDateFilePath(_tmp_23);
                // Image heights, type, mood, activity and viewType are read without a null check.
                _item_1.setDateImageHeight(_cursor.getInt(_cursorIndexOfDateImageHeight));
                final String _tmp_24;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp_24 = null;
                } else {
                    _tmp_24 = _cursor.getString(_cursorIndexOfLocation);
                }
                _item_1.setLocation(LocationConverter.fromString(_tmp_24));
                _item_1.setType(_cursor.getInt(_cursorIndexOfType));
                // Each boolean flag column counts as true for any non-zero value.
                _item_1.setSynced(_cursor.getInt(_cursorIndexOfSynced) != 0);
                // The timestamp is read as a primitive long with no null check.
                _item_1.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                _item_1.setSelected(_cursor.getInt(_cursorIndexOfSelected) != 0);
                _item_1.setConflicted(_cursor.getInt(_cursorIndexOfConflicted) != 0);
                final String _tmp_25;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmp_25 = null;
                } else {
                    _tmp_25 = _cursor.getString(_cursorIndexOfLabel);
                }
                _item_1.setLabel(_tmp_25);
                final String _tmp_26;
                if (_cursor.isNull(_cursorIndexOfLabelFilePath)) {
                    _tmp_26 = null;
                } else {
                    _tmp_26 = _cursor.getString(_cursorIndexOfLabelFilePath);
                }
                _item_1.setLabelFilePath(_tmp_26);
                _item_1.setLabelImageHeight(_cursor.getInt(_cursorIndexOfLabelImageHeight));
                _item_1.setMood(_cursor.getInt(_cursorIndexOfMood));
                _item_1.setActivity(_cursor.getInt(_cursorIndexOfActivity));
                _item_1.setFavorite(_cursor.getInt(_cursorIndexOfFavorite) != 0);
                final String _tmp_27;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmp_27 = null;
                } else {
                    _tmp_27 = _cursor.getString(_cursorIndexOfNote);
                }
                _item_1.setNote(_tmp_27);
                _item_1.setForceSync(_cursor.getInt(_cursorIndexOfForceSync) != 0);
                _item_1.setInProgress(_cursor.getInt(_cursorIndexOfInProgress) != 0);
                _item_1.setViewType(_cursor.getInt(_cursorIndexOfViewType));
                // These may each be null, per the all-NULL rules above, so callers of getByIds
                // must handle clips without parameters or drive info.
                _item_1.setParameters1(_tmpParameters1);
                _item_1.setParameters2(_tmpParameters2);
                _item_1.setParameters3(_tmpParameters3);
                _item_1.setDrive(_tmpDrive);
                _result.add(_item_1);
            }
            // Holds one clip per matching row. It is empty when no id matches.
            return _result;
        } finally {
            // Runs even when mapping throws. The cursor is closed and the statement is returned to
            // Room's pool, so _statement must not be touched after this point.
            _cursor.close();
            _statement.release();
        }
    }

    // True when at least one clip is still in progress.
    @Override
    public final boolean hasClips() {
        // Only rows with in_progress exactly 1 are counted. The comparison makes SQLite return a
        // single row holding 0 or 1.
        final String _sql = "SELECT COUNT(clip.id) > 0 FROM clip WHERE (clip.in_progress = 1)";
        // Fixed SQL with no placeholders, so zero bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final boolean _result;
            // The aggregate always yields one row. The fallback to false only covers a cursor that
            // has no first row.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Column 0 is the comparison result, and any non-zero value means at least one
                // matching row.
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            // Closing and releasing here mirror getByIds, so the pooled statement is returned on
            // every exit path.
            _cursor.close();
            _statement.release();
        }
    }
}
