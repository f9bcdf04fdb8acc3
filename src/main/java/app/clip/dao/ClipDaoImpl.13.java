package app.clip.dao;

import android.database.Cursor;

import app.db.converter.ConverterUtils;
import app.location.LocationConverter;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;

import l1.a0_2;
import l1.y_2;
import n1.b_2;
import n1.c_2;

/**
 * Maps rows of the clip table to Clip objects. Each row carries three parameter groups with the
 * column prefixes par1, par2 and par3, plus one group of drive_ columns. Each group becomes its
 * own embedded object on the Clip.
 */
public final class ClipDaoImpl implements ClipDao {

    public final y_2 __db;

    public final ClipDeleteAllQuery __insertionAdapterOfClip;

    /**
     * The argument is compared with the drive file id columns, not with any path column. Returns
     * the first matching clip with its parameter and drive objects filled in, or null when nothing
     * matches.
     */
    @Override
    public final Clip getByPath(final String fileId) {
        // Matches the given id against any of the three drive file id columns, but only on rows
        // that have a drive_object_id. A clip whose drive file ids are set while its object id is
        // null is never found by this query.
        final String _sql = "SELECT clip.* FROM clip WHERE (clip.drive_object_id IS NOT NULL AND (clip.drive_image_file_id = ? OR clip.drive_video_file_id = ? OR clip.drive_metadata_file_id = ?))";
        // The 3 is the placeholder count and must equal the number of question marks in _sql.
        // Adding or removing a column in the OR list means changing this count and the bindings
        // below together.
        final a0_2 _statement = a0_2.d(_sql, 3);
        int _argIndex = 1;
        // The same value fills all three placeholders, one per file id column. A null fileId is
        // bound as SQL NULL, and "= NULL" is never true in SQL, so a null argument always yields
        // no row and the method returns null.
        if (fileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileId);
        }
        _argIndex = 2;
        if (fileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileId);
        }
        _argIndex = 3;
        if (fileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileId);
        }
        __db.b();
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
            // Each index below pairs with one column name of the clip table. The par1, par2 and
            // par3 prefixes select which of the three parameter objects a column feeds, and the
            // _1, _2 and _3 suffixes follow the same grouping.
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
            final int _cursorIndexOfName = b_2.b(_cursor, "name");
            final int _cursorIndexOfFileUrl = b_2.b(_cursor, "file_url");
            final int _cursorIndexOfClipUrl = b_2.b(_cursor, "clip_url");
            final int _cursorIndexOfThumbUrl = b_2.b(_cursor, "thumb_url");
            final int _cursorIndexOfDate = b_2.b(_cursor, "date");
            final int _cursorIndexOfDateFilePath = b_2.b(_cursor, "date_file_path");
            final int _cursorIndexOfDateImageHeight = b_2.b(_cursor, "date_image_height");
            final int _cursorIndexOfLocation = b_2.b(_cursor, "location");
            final int _cursorIndexOfType = b_2.b(_cursor, "type");
            final int _cursorIndexOfSynced = b_2.b(_cursor, "synced");
            final int _cursorIndexOfTimestamp = b_2.b(_cursor, "timestamp");
            final int _cursorIndexOfSelected = b_2.b(_cursor, "selected");
            final int _cursorIndexOfConflicted = b_2.b(_cursor, "conflicted");
            final int _cursorIndexOfLabel = b_2.b(_cursor, "label");
            final int _cursorIndexOfLabelFilePath = b_2.b(_cursor, "label_file_path");
            final int _cursorIndexOfLabelImageHeight = b_2.b(_cursor, "label_image_height");
            final int _cursorIndexOfMood = b_2.b(_cursor, "mood");
            final int _cursorIndexOfActivity = b_2.b(_cursor, "activity");
            final int _cursorIndexOfFavorite = b_2.b(_cursor, "favorite");
            final int _cursorIndexOfNote = b_2.b(_cursor, "note");
            final int _cursorIndexOfForceSync = b_2.b(_cursor, "force_sync");
            final int _cursorIndexOfInProgress = b_2.b(_cursor, "in_progress");
            final int _cursorIndexOfViewType = b_2.b(_cursor, "viewType");
            final int _cursorIndexOfRotation = b_2.b(_cursor, "par1_rotation");
            final int _cursorIndexOfOrientation = b_2.b(_cursor, "par1_orientation");
            final int _cursorIndexOfLength = b_2.b(_cursor, "par1_length");
            final int _cursorIndexOfLengthMillis = b_2.b(_cursor, "par1_length_millis");
            final int _cursorIndexOfResolution = b_2.b(_cursor, "par1_resolution");
            final int _cursorIndexOfFileType = b_2.b(_cursor, "par1_file_type");
            final int _cursorIndexOfFileDate = b_2.b(_cursor, "par1_file_date");
            final int _cursorIndexOfFrom = b_2.b(_cursor, "par1_from");
            final int _cursorIndexOfTo = b_2.b(_cursor, "par1_to");
            final int _cursorIndexOfVersion = b_2.b(_cursor, "par1_version");
            final int _cursorIndexOfSourceFilePath = b_2.b(_cursor, "par1_source_file_path");
            final int _cursorIndexOfSourceFileRatio = b_2.b(_cursor, "par1_source_file_ratio");
            final int _cursorIndexOfVolume = b_2.b(_cursor, "par1_volume");
            final int _cursorIndexOfEdges = b_2.b(_cursor, "par1_edges");
            final int _cursorIndexOfPreviewWidth = b_2.b(_cursor, "par1_preview_width");
            final int _cursorIndexOfPreviewHeight = b_2.b(_cursor, "par1_preview_height");
            final int _cursorIndexOfPreviewX = b_2.b(_cursor, "par1_preview_x");
            final int _cursorIndexOfPreviewY = b_2.b(_cursor, "par1_preview_y");
            final int _cursorIndexOfFromPersistence = b_2.b(_cursor, "par1_from_persistence");
            final int _cursorIndexOfLocation_1 = b_2.b(_cursor, "par1_location");
            final int _cursorIndexOfRotation_1 = b_2.b(_cursor, "par2_rotation");
            final int _cursorIndexOfOrientation_1 = b_2.b(_cursor, "par2_orientation");
            final int _cursorIndexOfLength_1 = b_2.b(_cursor, "par2_length");
            final int _cursorIndexOfLengthMillis_1 = b_2.b(_cursor, "par2_length_millis");
            final int _cursorIndexOfResolution_1 = b_2.b(_cursor, "par2_resolution");
            final int _cursorIndexOfFileType_1 = b_2.b(_cursor, "par2_file_type");
            final int _cursorIndexOfFileDate_1 = b_2.b(_cursor, "par2_file_date");
            final int _cursorIndexOfFrom_1 = b_2.b(_cursor, "par2_from");
            final int _cursorIndexOfTo_1 = b_2.b(_cursor, "par2_to");
            final int _cursorIndexOfVersion_1 = b_2.b(_cursor, "par2_version");
            final int _cursorIndexOfSourceFilePath_1 = b_2.b(_cursor, "par2_source_file_path");
            final int _cursorIndexOfSourceFileRatio_1 = b_2.b(_cursor, "par2_source_file_ratio");
            final int _cursorIndexOfVolume_1 = b_2.b(_cursor, "par2_volume");
            final int _cursorIndexOfEdges_1 = b_2.b(_cursor, "par2_edges");
            final int _cursorIndexOfPreviewWidth_1 = b_2.b(_cursor, "par2_preview_width");
            final int _cursorIndexOfPreviewHeight_1 = b_2.b(_cursor, "par2_preview_height");
            final int _cursorIndexOfPreviewX_1 = b_2.b(_cursor, "par2_preview_x");
            final int _cursorIndexOfPreviewY_1 = b_2.b(_cursor, "par2_preview_y");
            final int _cursorIndexOfFromPersistence_1 = b_2.b(_cursor, "par2_from_persistence");
            final int _cursorIndexOfLocation_2 = b_2.b(_cursor, "par2_location");
            final int _cursorIndexOfRotation_2 = b_2.b(_cursor, "par3_rotation");
            final int _cursorIndexOfOrientation_2 = b_2.b(_cursor, "par3_orientation");
            final int _cursorIndexOfLength_2 = b_2.b(_cursor, "par3_length");
            final int _cursorIndexOfLengthMillis_2 = b_2.b(_cursor, "par3_length_millis");
            final int _cursorIndexOfResolution_2 = b_2.b(_cursor, "par3_resolution");
            final int _cursorIndexOfFileType_2 = b_2.b(_cursor, "par3_file_type");
            final int _cursorIndexOfFileDate_2 = b_2.b(_cursor, "par3_file_date");
            final int _cursorIndexOfFrom_2 = b_2.b(_cursor, "par3_from");
            final int _cursorIndexOfTo_2 = b_2.b(_cursor, "par3_to");
            final int _cursorIndexOfVersion_2 = b_2.b(_cursor, "par3_version");
            final int _cursorIndexOfSourceFilePath_2 = b_2.b(_cursor, "par3_source_file_path");
            final int _cursorIndexOfSourceFileRatio_2 = b_2.b(_cursor, "par3_source_file_ratio");
            final int _cursorIndexOfVolume_2 = b_2.b(_cursor, "par3_volume");
            final int _cursorIndexOfEdges_2 = b_2.b(_cursor, "par3_edges");
            final int _cursorIndexOfPreviewWidth_2 = b_2.b(_cursor, "par3_preview_width");
            final int _cursorIndexOfPreviewHeight_2 = b_2.b(_cursor, "par3_preview_height");
            final int _cursorIndexOfPreviewX_2 = b_2.b(_cursor, "par3_preview_x");
            final int _cursorIndexOfPreviewY_2 = b_2.b(_cursor, "par3_preview_y");
            final int _cursorIndexOfFromPersistence_2 = b_2.b(_cursor, "par3_from_persistence");
            final int _cursorIndexOfLocation_3 = b_2.b(_cursor, "par3_location");
            // The _1 suffix marks a second id column. This one is drive_object_id and feeds
            // DriveInfoObject.setId. The clip's own id is read through _cursorIndexOfId.
            final int _cursorIndexOfId_1 = b_2.b(_cursor, "drive_object_id");
            final int _cursorIndexOfImageFileId = b_2.b(_cursor, "drive_image_file_id");
            final int _cursorIndexOfVideoFileId = b_2.b(_cursor, "drive_video_file_id");
            final int _cursorIndexOfMetadataFileId = b_2.b(_cursor, "drive_metadata_file_id");
            final Clip _result;
            // Only the first row is mapped. The query has no ORDER BY, so when the same file id
            // appears on several clips, SQLite decides which clip comes back.
            if (_cursor.moveToFirst()) {
                // An embedded object stays null when all of its columns are null.
                final FFmpegClipParameters _tmpParameters1;
                // A single non-null column in the par1 group is enough to build the whole object.
                // The remaining par1 columns are then read even when they are null.
                if (!_cursor.isNull(_cursorIndexOfRotation)
                        || !_cursor.isNull(_cursorIndexOfOrientation)
                        || !_cursor.isNull(_cursorIndexOfLength)
                        || !_cursor.isNull(_cursorIndexOfLengthMillis)
                        || !_cursor.isNull(_cursorIndexOfResolution)
                        || !_cursor.isNull(_cursorIndexOfFileType)
                        || !_cursor.isNull(_cursorIndexOfFileDate)
                        || !_cursor.isNull(_cursorIndexOfFrom)
                        || !_cursor.isNull(_cursorIndexOfTo)
                        || !_cursor.isNull(_cursorIndexOfVersion)
                        || !_cursor.isNull(_cursorIndexOfSourceFilePath)
                        || !_cursor.isNull(_cursorIndexOfSourceFileRatio)
                        || !_cursor.isNull(_cursorIndexOfVolume)
                        || !_cursor.isNull(_cursorIndexOfEdges)
                        || !_cursor.isNull(_cursorIndexOfPreviewWidth)
                        || !_cursor.isNull(_cursorIndexOfPreviewHeight)
                        || !_cursor.isNull(_cursorIndexOfPreviewX)
                        || !_cursor.isNull(_cursorIndexOfPreviewY)
                        || !_cursor.isNull(_cursorIndexOfFromPersistence)
                        || !_cursor.isNull(_cursorIndexOfLocation_1)) {
                    _tmpParameters1 = new FFmpegClipParameters();
                    // The int and float fields are read without a null check, unlike the String
                    // and Long fields below. A null in one of them therefore reaches the object as
                    // a number, never as null.
                    _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfRotation));
                    _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfOrientation));
                    _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfLength));
                    _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis));
                    _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfResolution));
                    _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfFileType));
                    // The explicit check keeps a missing file date as null before conversion.
                    // getLong returns a primitive, so reading it directly would turn a missing
                    // date into a number.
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
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfSourceFilePath)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfSourceFilePath);
                    }
                    // The source file path keeps null when the column is null, so consumers of the
                    // parameters must allow a null path.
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
                    // The preview fields are assigned directly rather than through setters, so no
                    // setter logic on FFmpegClipParameters runs for them.
                    _tmpParameters1.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                    _tmpParameters1.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                    _tmpParameters1.previewX = _cursor.getInt(_cursorIndexOfPreviewX);
                    _tmpParameters1.previewY = _cursor.getInt(_cursorIndexOfPreviewY);
                    final boolean _tmp_3;
                    // Booleans are stored as integers. Any nonzero value reads as true, and only 0
                    // reads as false.
                    _tmp_3 = _cursor.getInt(_cursorIndexOfFromPersistence) != 0;
                    _tmpParameters1.setFromPersistence(_tmp_3);
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfLocation_1)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfLocation_1);
                    }
                    // The location is stored as a string column and converted into an object here.
                    // A null column passes null to the converter.
                    _tmpParameters1.setLocation(LocationConverter.toLocation(_tmp_4));
                } else {
                    _tmpParameters1 = null;
                }
                final FFmpegClipParameters _tmpParameters2;
                // The par2 columns follow the same rule as par1. The three groups are tested
                // independently, so parameters2 can be present while parameters1 or parameters3 is
                // null.
                if (!_cursor.isNull(_cursorIndexOfRotation_1)
                        || !_cursor.isNull(_cursorIndexOfOrientation_1)
                        || !_cursor.isNull(_cursorIndexOfLength_1)
                        || !_cursor.isNull(_cursorIndexOfLengthMillis_1)
                        || !_cursor.isNull(_cursorIndexOfResolution_1)
                        || !_cursor.isNull(_cursorIndexOfFileType_1)
                        || !_cursor.isNull(_cursorIndexOfFileDate_1)
                        || !_cursor.isNull(_cursorIndexOfFrom_1)
                        || !_cursor.isNull(_cursorIndexOfTo_1)
                        || !_cursor.isNull(_cursorIndexOfVersion_1)
                        || !_cursor.isNull(_cursorIndexOfSourceFilePath_1)
                        || !_cursor.isNull(_cursorIndexOfSourceFileRatio_1)
                        || !_cursor.isNull(_cursorIndexOfVolume_1)
                        || !_cursor.isNull(_cursorIndexOfEdges_1)
                        || !_cursor.isNull(_cursorIndexOfPreviewWidth_1)
                        || !_cursor.isNull(_cursorIndexOfPreviewHeight_1)
                        || !_cursor.isNull(_cursorIndexOfPreviewX_1)
                        || !_cursor.isNull(_cursorIndexOfPreviewY_1)
                        || !_cursor.isNull(_cursorIndexOfFromPersistence_1)
                        || !_cursor.isNull(_cursorIndexOfLocation_2)) {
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
                    final boolean _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfFromPersistence_1) != 0;
                    _tmpParameters2.setFromPersistence(_tmp_8);
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfLocation_2)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfLocation_2);
                    }
                    _tmpParameters2.setLocation(LocationConverter.toLocation(_tmp_9));
                } else {
                    _tmpParameters2 = null;
                }
                final FFmpegClipParameters _tmpParameters3;
                // The par3 columns follow the same rule. An all-null par3 group leaves parameters3
                // null on the clip.
                if (!_cursor.isNull(_cursorIndexOfRotation_2)
                        || !_cursor.isNull(_cursorIndexOfOrientation_2)
                        || !_cursor.isNull(_cursorIndexOfLength_2)
                        || !_cursor.isNull(_cursorIndexOfLengthMillis_2)
                        || !_cursor.isNull(_cursorIndexOfResolution_2)
                        || !_cursor.isNull(_cursorIndexOfFileType_2)
                        || !_cursor.isNull(_cursorIndexOfFileDate_2)
                        || !_cursor.isNull(_cursorIndexOfFrom_2)
                        || !_cursor.isNull(_cursorIndexOfTo_2)
                        || !_cursor.isNull(_cursorIndexOfVersion_2)
                        || !_cursor.isNull(_cursorIndexOfSourceFilePath_2)
                        || !_cursor.isNull(_cursorIndexOfSourceFileRatio_2)
                        || !_cursor.isNull(_cursorIndexOfVolume_2)
                        || !_cursor.isNull(_cursorIndexOfEdges_2)
                        || !_cursor.isNull(_cursorIndexOfPreviewWidth_2)
                        || !_cursor.isNull(_cursorIndexOfPreviewHeight_2)
                        || !_cursor.isNull(_cursorIndexOfPreviewX_2)
                        || !_cursor.isNull(_cursorIndexOfPreviewY_2)
                        || !_cursor.isNull(_cursorIndexOfFromPersistence_2)
                        || !_cursor.isNull(_cursorIndexOfLocation_3)) {
                    _tmpParameters3 = new FFmpegClipParameters();
                    _tmpParameters3.setRotation(_cursor.getInt(_cursorIndexOfRotation_2));
                    _tmpParameters3.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_2));
                    _tmpParameters3.setLength(_cursor.getInt(_cursorIndexOfLength_2));
                    _tmpParameters3.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_2));
                    _tmpParameters3.setResolution(_cursor.getInt(_cursorIndexOfResolution_2));
                    _tmpParameters3.setFileType(_cursor.getInt(_cursorIndexOfFileType_2));
                    final Long _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfFileDate_2)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getLong(_cursorIndexOfFileDate_2);
                    }
                    _tmpParameters3.setFileDate(ConverterUtils.toDate(_tmp_10));
                    _tmpParameters3.setFrom(_cursor.getFloat(_cursorIndexOfFrom_2));
                    _tmpParameters3.setTo(_cursor.getFloat(_cursorIndexOfTo_2));
                    _tmpParameters3.setVersion(_cursor.getInt(_cursorIndexOfVersion_2));
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfSourceFilePath_2)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfSourceFilePath_2);
                    }
                    _tmpParameters3.setSourceFilePath(_tmp_11);
                    _tmpParameters3.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_2));
                    _tmpParameters3.setVolume(_cursor.getFloat(_cursorIndexOfVolume_2));
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfEdges_2)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfEdges_2);
                    }
                    _tmpParameters3.setEdges(_tmp_12);
                    _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_2);
                    _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_2);
                    _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPreviewX_2);
                    _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPreviewY_2);
                    final boolean _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfFromPersistence_2) != 0;
                    _tmpParameters3.setFromPersistence(_tmp_13);
                    final String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfLocation_3)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfLocation_3);
                    }
                    _tmpParameters3.setLocation(LocationConverter.toLocation(_tmp_14));
                } else {
                    _tmpParameters3 = null;
                }
                final DriveInfoObject _tmpDrive;
                // The WHERE clause requires drive_object_id to be non-null, so this test always
                // passes for a returned row. Every clip from this method therefore carries a
                // DriveInfoObject.
                if (!_cursor.isNull(_cursorIndexOfId_1)
                        || !_cursor.isNull(_cursorIndexOfImageFileId)
                        || !_cursor.isNull(_cursorIndexOfVideoFileId)
                        || !_cursor.isNull(_cursorIndexOfMetadataFileId)) {
                    _tmpDrive = new DriveInfoObject();
                    final Long _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getLong(_cursorIndexOfId_1);
                    }
                    // Within this query the drive object id is never null. At least one of the
                    // three file ids below equals fileId; the other two may still be null.
                    _tmpDrive.setId(_tmp_15);
                    final String _tmp_16;
                    if (_cursor.isNull(_cursorIndexOfImageFileId)) {
                        _tmp_16 = null;
                    } else {
                        _tmp_16 = _cursor.getString(_cursorIndexOfImageFileId);
                    }
                    _tmpDrive.setImageFileId(_tmp_16);
                    final String _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getString(_cursorIndexOfVideoFileId);
                    }
                    _tmpDrive.setVideoFileId(_tmp_17);
                    final String _tmp_18;
                    if (_cursor.isNull(_cursorIndexOfMetadataFileId)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _cursor.getString(_cursorIndexOfMetadataFileId);
                    }
                    _tmpDrive.setMetadataFileId(_tmp_18);
                } else {
                    _tmpDrive = null;
                }
                // The Clip is created only after all embedded objects are built, and they are
                // attached at the end. A group whose columns are all null leaves that slot null.
                _result = new Clip();
                final Long _tmp_19;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getLong(_cursorIndexOfId);
                }
                // The id is read as a nullable Long, so a row without an id produces a Clip whose
                // id is null rather than 0.
                _result.setId(_tmp_19);
                final String _tmp_20;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmp_20);
                final String _tmp_21;
                if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor.getString(_cursorIndexOfFileUrl);
                }
                _result.setFileUrl(_tmp_21);
                final String _tmp_22;
                if (_cursor.isNull(_cursorIndexOfClipUrl)) {
                    _tmp_22 = null;
                } else {
                    _tmp_22 = _cursor.getString(_cursorIndexOfClipUrl);
                }
                _result.setClipUrl(_tmp_22);
                final String _tmp_23;
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    _tmp_23 = null;
                } else {
                    _tmp_23 = _cursor.getString(_cursorIndexOfThumbUrl);
                }
                _result.setThumbUrl(_tmp_23);
                final Long _tmp_24;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_24 = null;
                } else {
                    _tmp_24 = _cursor.getLong(_cursorIndexOfDate);
                }
                // The date uses the same null-preserving conversion as the file dates, so a null
                // date column reaches ConverterUtils.toDate as null.
                _result.setDate(ConverterUtils.toDate(_tmp_24));
                final String _tmp_25;
                if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
                    _tmp_25 = null;
                } else {
                    _tmp_25 = _cursor.getString(_cursorIndexOfDateFilePath);
                }
                _result.setDateFilePath(_tmp_25);
                // dateImageHeight and labelImageHeight are plain ints read without a null check.
                // Their paired file paths keep null.
                _result.setDateImageHeight(_cursor.getInt(_cursorIndexOfDateImageHeight));
                final String _tmp_26;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp_26 = null;
                } else {
                    _tmp_26 = _cursor.getString(_cursorIndexOfLocation);
                }
                _result.setLocation(LocationConverter.toLocation(_tmp_26));
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                final boolean _tmp_27;
                _tmp_27 = _cursor.getInt(_cursorIndexOfSynced) != 0;
                _result.setSynced(_tmp_27);
                // The timestamp is read as a primitive long with no null check, unlike the date
                // above.
                _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                final boolean _tmp_28;
                _tmp_28 = _cursor.getInt(_cursorIndexOfSelected) != 0;
                _result.setSelected(_tmp_28);
                final boolean _tmp_29;
                _tmp_29 = _cursor.getInt(_cursorIndexOfConflicted) != 0;
                _result.setConflicted(_tmp_29);
                final String _tmp_30;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmp_30 = null;
                } else {
                    _tmp_30 = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmp_30);
                final String _tmp_31;
                if (_cursor.isNull(_cursorIndexOfLabelFilePath)) {
                    _tmp_31 = null;
                } else {
                    _tmp_31 = _cursor.getString(_cursorIndexOfLabelFilePath);
                }
                _result.setLabelFilePath(_tmp_31);
                _result.setLabelImageHeight(_cursor.getInt(_cursorIndexOfLabelImageHeight));
                _result.setMood(_cursor.getInt(_cursorIndexOfMood));
                _result.setActivity(_cursor.getInt(_cursorIndexOfActivity));
                final boolean _tmp_32;
                _tmp_32 = _cursor.getInt(_cursorIndexOfFavorite) != 0;
                _result.setFavorite(_tmp_32);
                final String _tmp_33;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmp_33 = null;
                } else {
                    _tmp_33 = _cursor.getString(_cursorIndexOfNote);
                }
                _result.setNote(_tmp_33);
                final boolean _tmp_34;
                _tmp_34 = _cursor.getInt(_cursorIndexOfForceSync) != 0;
                _result.setForceSync(_tmp_34);
                final boolean _tmp_35;
                _tmp_35 = _cursor.getInt(_cursorIndexOfInProgress) != 0;
                _result.setInProgress(_tmp_35);
                _result.setViewType(_cursor.getInt(_cursorIndexOfViewType));
                _result.setParameters1(_tmpParameters1);
                _result.setParameters2(_tmpParameters2);
                _result.setParameters3(_tmpParameters3);
                _result.setDrive(_tmpDrive);
            } else {
                // No matching row gives null rather than an empty Clip, so callers must handle a
                // null return.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.e();
        }
    }
}
