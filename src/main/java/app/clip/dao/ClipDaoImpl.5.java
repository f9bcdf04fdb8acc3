package app.clip.dao;

import android.database.Cursor;

import app.db.converter.ConverterUtils;
import app.db.converter.LocationConverter;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

import roomutil.CursorUtil;
import roomutil.DBUtil;

/**
 * Maps rows of the clip table into Clip objects. Each row holds three FFmpegClipParameters groups
 * under the par1_, par2_ and par3_ column prefixes, and one DriveInfoObject under drive_.
 */
public final class ClipDaoImpl implements ClipDao {
    public final RoomDatabase database;

    public final ClipDeleteAllQuery clipInsertionAdapter;

    /**
     * Returns the clip with the earliest date, with its parameter groups and drive info filled
     * from the same row, or null when the table has no rows.
     */
    @Override
    public final Clip getFirst() {
        // Ascending order in SQLite puts NULL dates before all others, so a clip with no date is
        // returned ahead of any dated one. The query sets no tie-breaker, so among clips sharing
        // the earliest date, which one comes back is not fixed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.d("SELECT clip.* FROM clip ORDER BY clip.date ASC LIMIT 1", 0);
        database.b();
        final Cursor _cursor = DBUtil.b(database, query, false);
        try {
            // Every column read below is looked up here once by name. A new Clip field needs both
            // a lookup here and a read in the mapping block. The par1_, par2_ and par3_ prefixes
            // keep the three parameter groups apart.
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
            final int _cursorIndexOfRotation = CursorUtil.b(_cursor, "par1_rotation");
            final int _cursorIndexOfOrientation = CursorUtil.b(_cursor, "par1_orientation");
            final int _cursorIndexOfLength = CursorUtil.b(_cursor, "par1_length");
            final int _cursorIndexOfLengthMillis = CursorUtil.b(_cursor, "par1_length_millis");
            final int _cursorIndexOfResolution = CursorUtil.b(_cursor, "par1_resolution");
            final int _cursorIndexOfFileType = CursorUtil.b(_cursor, "par1_file_type");
            final int _cursorIndexOfFileData = CursorUtil.b(_cursor, "par1_file_date");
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
            final int _cursorIndexOfLocation_1 = CursorUtil.b(_cursor, "par1_location");
            final int _cursorIndexOfRotation_1 = CursorUtil.b(_cursor, "par2_rotation");
            final int _cursorIndexOfOrientation_1 = CursorUtil.b(_cursor, "par2_orientation");
            final int _cursorIndexOfLength_1 = CursorUtil.b(_cursor, "par2_length");
            final int _cursorIndexOfLengthMillis_1 = CursorUtil.b(_cursor, "par2_length_millis");
            final int _cursorIndexOfResolution_1 = CursorUtil.b(_cursor, "par2_resolution");
            final int _cursorIndexOfFileType_1 = CursorUtil.b(_cursor, "par2_file_type");
            final int _cursorIndexOfFileData_1 = CursorUtil.b(_cursor, "par2_file_date");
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
            final int _cursorIndexOfFileData_2 = CursorUtil.b(_cursor, "par3_file_date");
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
            final int _cursorIndexOfId_1 = CursorUtil.b(_cursor, "drive_object_id");
            final int _cursorIndexOfImageFileId = CursorUtil.b(_cursor, "drive_image_file_id");
            final int _cursorIndexOfVideoFileId = CursorUtil.b(_cursor, "drive_video_file_id");
            final int _cursorIndexOfMetadataFileId = CursorUtil.b(_cursor, "drive_metadata_file_id");
            Clip _result = null;
            // On an empty table there is no first row, and the method returns null. LIMIT 1 means
            // at most one row is ever mapped.
            if (_cursor.moveToFirst()) {
                final FFmpegClipParameters _tmpParameters1;
                // parameters1 is built only when at least one of its twenty par1_ columns is
                // non-null. When all of them are NULL, parameters1 stays null. A column added to
                // this group must also be added to this check, or a row holding only that column
                // would come back with no parameters1.
                if (!(_cursor.isNull(_cursorIndexOfRotation)
                        && _cursor.isNull(_cursorIndexOfOrientation)
                        && _cursor.isNull(_cursorIndexOfLength)
                        && _cursor.isNull(_cursorIndexOfLengthMillis)
                        && _cursor.isNull(_cursorIndexOfResolution)
                        && _cursor.isNull(_cursorIndexOfFileType)
                        && _cursor.isNull(_cursorIndexOfFileData)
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
                        && _cursor.isNull(_cursorIndexOfFromPersistence)
                        && _cursor.isNull(_cursorIndexOfLocation_1))) {
                    // Numeric columns in a partly filled group go straight into primitive setters,
                    // so a NULL there is not kept as null. Only the file date, source path, edges
                    // and location columns are checked for NULL one by one.
                    _tmpParameters1 = new FFmpegClipParameters();
                    _tmpParameters1.setRotation(_cursor.getInt(_cursorIndexOfRotation));
                    _tmpParameters1.setOrientation(_cursor.getInt(_cursorIndexOfOrientation));
                    _tmpParameters1.setLength(_cursor.getInt(_cursorIndexOfLength));
                    _tmpParameters1.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis));
                    _tmpParameters1.setResolution(_cursor.getInt(_cursorIndexOfResolution));
                    _tmpParameters1.setFileType(_cursor.getInt(_cursorIndexOfFileType));
                    final Long _tmp;
                    // Checking for NULL first passes a missing file date on as a null Long instead
                    // of reading it as a number.
                    if (_cursor.isNull(_cursorIndexOfFileData)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfFileData);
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
                    // The flag is stored as an integer, and any nonzero value reads as true.
                    _tmpParameters1.setFromPersistence(_cursor.getInt(_cursorIndexOfFromPersistence) != 0);
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfLocation_1)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfLocation_1);
                    }
                    _tmpParameters1.setLocation(LocationConverter.toLocation(_tmp_3));
                } else {
                    _tmpParameters1 = null;
                }
                final FFmpegClipParameters _tmpParameters2;
                // parameters2 follows the same all-NULL rule as parameters1, over the par2_
                // columns.
                if (!(_cursor.isNull(_cursorIndexOfRotation_1)
                        && _cursor.isNull(_cursorIndexOfOrientation_1)
                        && _cursor.isNull(_cursorIndexOfLength_1)
                        && _cursor.isNull(_cursorIndexOfLengthMillis_1)
                        && _cursor.isNull(_cursorIndexOfResolution_1)
                        && _cursor.isNull(_cursorIndexOfFileType_1)
                        && _cursor.isNull(_cursorIndexOfFileData_1)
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
                        && _cursor.isNull(_cursorIndexOfFromPersistence_1)
                        && _cursor.isNull(_cursorIndexOfLocation_2))) {
                    _tmpParameters2 = new FFmpegClipParameters();
                    _tmpParameters2.setRotation(_cursor.getInt(_cursorIndexOfRotation_1));
                    _tmpParameters2.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_1));
                    _tmpParameters2.setLength(_cursor.getInt(_cursorIndexOfLength_1));
                    _tmpParameters2.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_1));
                    _tmpParameters2.setResolution(_cursor.getInt(_cursorIndexOfResolution_1));
                    _tmpParameters2.setFileType(_cursor.getInt(_cursorIndexOfFileType_1));
                    final Long _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfFileData_1)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfFileData_1);
                    }
                    _tmpParameters2.setFileDate(ConverterUtils.toDate(_tmp_4));
                    _tmpParameters2.setFrom(_cursor.getFloat(_cursorIndexOfFrom_1));
                    _tmpParameters2.setTo(_cursor.getFloat(_cursorIndexOfTo_1));
                    _tmpParameters2.setVersion(_cursor.getInt(_cursorIndexOfVersion_1));
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfSourceFilePath_1)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfSourceFilePath_1);
                    }
                    _tmpParameters2.setSourceFilePath(_tmp_5);
                    _tmpParameters2.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_1));
                    _tmpParameters2.setVolume(_cursor.getFloat(_cursorIndexOfVolume_1));
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfEdges_1)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfEdges_1);
                    }
                    _tmpParameters2.setEdges(_tmp_6);
                    _tmpParameters2.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_1);
                    _tmpParameters2.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_1);
                    _tmpParameters2.previewX = _cursor.getInt(_cursorIndexOfPreviewX_1);
                    _tmpParameters2.previewY = _cursor.getInt(_cursorIndexOfPreviewY_1);
                    _tmpParameters2.setFromPersistence(_cursor.getInt(_cursorIndexOfFromPersistence_1) != 0);
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfLocation_2)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfLocation_2);
                    }
                    _tmpParameters2.setLocation(LocationConverter.toLocation(_tmp_7));
                } else {
                    _tmpParameters2 = null;
                }
                final FFmpegClipParameters _tmpParameters3;
                // parameters3 follows the same all-NULL rule as parameters1, over the par3_
                // columns.
                if (!(_cursor.isNull(_cursorIndexOfRotation_2)
                        && _cursor.isNull(_cursorIndexOfOrientation_2)
                        && _cursor.isNull(_cursorIndexOfLength_2)
                        && _cursor.isNull(_cursorIndexOfLengthMillis_2)
                        && _cursor.isNull(_cursorIndexOfResolution_2)
                        && _cursor.isNull(_cursorIndexOfFileType_2)
                        && _cursor.isNull(_cursorIndexOfFileData_2)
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
                        && _cursor.isNull(_cursorIndexOfFromPersistence_2)
                        && _cursor.isNull(_cursorIndexOfLocation_3))) {
                    _tmpParameters3 = new FFmpegClipParameters();
                    _tmpParameters3.setRotation(_cursor.getInt(_cursorIndexOfRotation_2));
                    _tmpParameters3.setOrientation(_cursor.getInt(_cursorIndexOfOrientation_2));
                    _tmpParameters3.setLength(_cursor.getInt(_cursorIndexOfLength_2));
                    _tmpParameters3.setLengthMillis(_cursor.getInt(_cursorIndexOfLengthMillis_2));
                    _tmpParameters3.setResolution(_cursor.getInt(_cursorIndexOfResolution_2));
                    _tmpParameters3.setFileType(_cursor.getInt(_cursorIndexOfFileType_2));
                    final Long _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfFileData_2)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getLong(_cursorIndexOfFileData_2);
                    }
                    _tmpParameters3.setFileDate(ConverterUtils.toDate(_tmp_8));
                    _tmpParameters3.setFrom(_cursor.getFloat(_cursorIndexOfFrom_2));
                    _tmpParameters3.setTo(_cursor.getFloat(_cursorIndexOfTo_2));
                    _tmpParameters3.setVersion(_cursor.getInt(_cursorIndexOfVersion_2));
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfSourceFilePath_2)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfSourceFilePath_2);
                    }
                    _tmpParameters3.setSourceFilePath(_tmp_9);
                    _tmpParameters3.setSourceFileRatio(_cursor.getFloat(_cursorIndexOfSourceFileRatio_2));
                    _tmpParameters3.setVolume(_cursor.getFloat(_cursorIndexOfVolume_2));
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfEdges_2)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfEdges_2);
                    }
                    _tmpParameters3.setEdges(_tmp_10);
                    _tmpParameters3.previewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth_2);
                    _tmpParameters3.previewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight_2);
                    _tmpParameters3.previewX = _cursor.getInt(_cursorIndexOfPreviewX_2);
                    _tmpParameters3.previewY = _cursor.getInt(_cursorIndexOfPreviewY_2);
                    _tmpParameters3.setFromPersistence(_cursor.getInt(_cursorIndexOfFromPersistence_2) != 0);
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfLocation_3)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfLocation_3);
                    }
                    _tmpParameters3.setLocation(LocationConverter.toLocation(_tmp_11));
                } else {
                    _tmpParameters3 = null;
                }
                final DriveInfoObject _tmpDrive;
                // The drive group follows the same all-NULL rule: drive is null only when all four
                // drive_ columns are NULL. Otherwise each field, including the boxed id, keeps its
                // own NULL as null.
                if (!(_cursor.isNull(_cursorIndexOfId_1)
                        && _cursor.isNull(_cursorIndexOfImageFileId)
                        && _cursor.isNull(_cursorIndexOfVideoFileId)
                        && _cursor.isNull(_cursorIndexOfMetadataFileId))) {
                    _tmpDrive = new DriveInfoObject();
                    final Long _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getLong(_cursorIndexOfId_1);
                    }
                    _tmpDrive.setId(_tmp_12);
                    final String _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfImageFileId)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfImageFileId);
                    }
                    _tmpDrive.setImageFileId(_tmp_13);
                    final String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfVideoFileId);
                    }
                    _tmpDrive.setVideoFileId(_tmp_14);
                    final String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfMetadataFileId)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfMetadataFileId);
                    }
                    _tmpDrive.setMetadataFileId(_tmp_15);
                } else {
                    _tmpDrive = null;
                }
                // The scalar columns are mapped after the embedded groups. Text and id columns
                // keep NULL as null, while int, long and flag columns do not.
                _result = new Clip();
                final Long _tmp_16;
                // id is boxed, so a row with a NULL id yields a Clip whose id is null rather than
                // 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmp_16);
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmp_17);
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfFileUrl);
                }
                _result.setFileUrl(_tmp_18);
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfClipUrl)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getString(_cursorIndexOfClipUrl);
                }
                _result.setClipUrl(_tmp_19);
                final String _tmp_20;
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor.getString(_cursorIndexOfThumbUrl);
                }
                _result.setThumbUrl(_tmp_20);
                final Long _tmp_21;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor.getLong(_cursorIndexOfDate);
                }
                // The clip date gets the same null handling as the file date: a NULL column
                // reaches ConverterUtils.toDate as a null Long.
                _result.setDate(ConverterUtils.toDate(_tmp_21));
                final String _tmp_22;
                if (_cursor.isNull(_cursorIndexOfDateFilePath)) {
                    _tmp_22 = null;
                } else {
                    _tmp_22 = _cursor.getString(_cursorIndexOfDateFilePath);
                }
                _result.setDateFilePath(_tmp_22);
                _result.setDateImageHeight(_cursor.getInt(_cursorIndexOfDateImageHeight));
                final String _tmp_23;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp_23 = null;
                } else {
                    _tmp_23 = _cursor.getString(_cursorIndexOfLocation);
                }
                // Location is stored as text and turned into an object by LocationConverter. The
                // NULL check passes a missing location on as null rather than as a string.
                _result.setLocation(LocationConverter.toLocation(_tmp_23));
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                final boolean _tmp_24;
                // Booleans in this table are integers, and any nonzero value counts as true, so 1
                // and 2 both give true.
                _tmp_24 = _cursor.getInt(_cursorIndexOfSynced) != 0;
                _result.setSynced(_tmp_24);
                // timestamp is a primitive long, kept apart from date, and is read without a null
                // check.
                _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                final boolean _tmp_25;
                _tmp_25 = _cursor.getInt(_cursorIndexOfSelected) != 0;
                _result.setSelected(_tmp_25);
                final boolean _tmp_26;
                _tmp_26 = _cursor.getInt(_cursorIndexOfConflicted) != 0;
                _result.setConflicted(_tmp_26);
                final String _tmp_27;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmp_27 = null;
                } else {
                    _tmp_27 = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmp_27);
                final String _tmp_28;
                if (_cursor.isNull(_cursorIndexOfLabelFilePath)) {
                    _tmp_28 = null;
                } else {
                    _tmp_28 = _cursor.getString(_cursorIndexOfLabelFilePath);
                }
                _result.setLabelFilePath(_tmp_28);
                _result.setLabelImageHeight(_cursor.getInt(_cursorIndexOfLabelImageHeight));
                _result.setMood(_cursor.getInt(_cursorIndexOfMood));
                _result.setActivity(_cursor.getInt(_cursorIndexOfActivity));
                final boolean _tmp_29;
                _tmp_29 = _cursor.getInt(_cursorIndexOfFavorite) != 0;
                _result.setFavorite(_tmp_29);
                final String _tmp_30;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmp_30 = null;
                } else {
                    _tmp_30 = _cursor.getString(_cursorIndexOfNote);
                }
                _result.setNote(_tmp_30);
                final boolean _tmp_31;
                _tmp_31 = _cursor.getInt(_cursorIndexOfForceSync) != 0;
                _result.setForceSync(_tmp_31);
                final boolean _tmp_32;
                _tmp_32 = _cursor.getInt(_cursorIndexOfInProgress) != 0;
                _result.setInProgress(_tmp_32);
                _result.setViewType(_cursor.getInt(_cursorIndexOfViewType));
                // The three groups and drive were built from this same row above. They are
                // attached last, and any of them may be null.
                _result.setParameters1(_tmpParameters1);
                _result.setParameters2(_tmpParameters2);
                _result.setParameters3(_tmpParameters3);
                _result.setDrive(_tmpDrive);
            }
            return _result;
        } finally {
            // Both steps run on every exit, including when a mapping call throws, so this method
            // never leaves the cursor open.
            _cursor.close();
            query.e();
        }
    }
}
