package app.clip.dao;

import android.database.Cursor;

import app.db.converter.ConverterUtils;
import app.location.LocationConverter;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;

import java.util.ArrayList;
import java.util.List;

import l1.a0_2;
import l1.y_2;
import n1.b_2;
import n1.c_2;

/**
 * Maps rows of the clip table to Clip objects. Columns prefixed par1_, par2_ and par3_ fill three
 * separate FFmpegClipParameters objects, and the drive_ columns fill a DriveInfoObject.
 */
public final class ClipDaoImpl implements ClipDao {
    public final y_2 database;

    public final ClipDeleteAllQuery clipInsertionAdapter;

    // Reads all clips that have a clip URL, oldest first, together with their parameter and drive data.
    @Override
    public final List<Clip> getAllDescending() {
        // Rows with the same date have no tie-breaker, so their relative order in the result is
        // not fixed. Because rows with a NULL clip_url are filtered out, every returned Clip has a
        // clip URL.
        final String sql = "SELECT * FROM clip WHERE (clip.clip_url IS NOT NULL) ORDER BY clip.date ASC";
        final a0_2 statement = a0_2.d(sql, 0);
        database.b();
        int indexPar1FileDate;
        int indexPar1From;
        int indexPar1To;
        final Cursor cursor = c_2.b(database, statement, false);
        try {
            // Column positions are resolved once, before the loop, and reused for every row. Any
            // new column needs both a lookup here and a read inside the loop.
            final int indexId = b_2.b(cursor, "id");
            final int indexName = b_2.b(cursor, "name");
            final int indexFileUrl = b_2.b(cursor, "file_url");
            final int indexClipUrl = b_2.b(cursor, "clip_url");
            final int indexThumbUrl = b_2.b(cursor, "thumb_url");
            final int indexDate = b_2.b(cursor, "date");
            final int indexDateFilePath = b_2.b(cursor, "date_file_path");
            final int indexDateImageHeight = b_2.b(cursor, "date_image_height");
            final int indexLocation = b_2.b(cursor, "location");
            final int indexType = b_2.b(cursor, "type");
            final int indexSynced = b_2.b(cursor, "synced");
            final int indexTimestamp = b_2.b(cursor, "timestamp");
            final int indexSelected = b_2.b(cursor, "selected");
            final int indexConflicted = b_2.b(cursor, "conflicted");
            final int indexLabel = b_2.b(cursor, "label");
            final int indexLabelFilePath = b_2.b(cursor, "label_file_path");
            final int indexLabelImageHeight = b_2.b(cursor, "label_image_height");
            final int indexMood = b_2.b(cursor, "mood");
            final int indexActivity = b_2.b(cursor, "activity");
            final int indexFavorite = b_2.b(cursor, "favorite");
            final int indexNote = b_2.b(cursor, "note");
            final int indexForceSync = b_2.b(cursor, "force_sync");
            final int indexInProgress = b_2.b(cursor, "in_progress");
            final int indexViewType = b_2.b(cursor, "viewType");
            final int indexPar1Rotation = b_2.b(cursor, "par1_rotation");
            final int indexPar1Orientation = b_2.b(cursor, "par1_orientation");
            final int indexPar1Length = b_2.b(cursor, "par1_length");
            final int indexPar1LengthMillis = b_2.b(cursor, "par1_length_millis");
            final int indexPar1Resolution = b_2.b(cursor, "par1_resolution");
            final int indexPar1FileType = b_2.b(cursor, "par1_file_type");
            indexPar1FileDate = b_2.b(cursor, "par1_file_date");
            indexPar1From = b_2.b(cursor, "par1_from");
            indexPar1To = b_2.b(cursor, "par1_to");
            final int indexPar1Version = b_2.b(cursor, "par1_version");
            final int indexPar1SourceFilePath = b_2.b(cursor, "par1_source_file_path");
            final int indexPar1SourceFileRatio = b_2.b(cursor, "par1_source_file_ratio");
            final int indexPar1Volume = b_2.b(cursor, "par1_volume");
            final int indexPar1Edges = b_2.b(cursor, "par1_edges");
            final int indexPar1PreviewWidth = b_2.b(cursor, "par1_preview_width");
            final int indexPar1PreviewHeight = b_2.b(cursor, "par1_preview_height");
            final int indexPar1PreviewX = b_2.b(cursor, "par1_preview_x");
            final int indexPar1PreviewY = b_2.b(cursor, "par1_preview_y");
            final int indexPar1FromPersistence = b_2.b(cursor, "par1_from_persistence");
            final int indexPar1Location = b_2.b(cursor, "par1_location");
            final int indexPar2Rotation = b_2.b(cursor, "par2_rotation");
            final int indexPar2Orientation = b_2.b(cursor, "par2_orientation");
            final int indexPar2Length = b_2.b(cursor, "par2_length");
            final int indexPar2LengthMillis = b_2.b(cursor, "par2_length_millis");
            final int indexPar2Resolution = b_2.b(cursor, "par2_resolution");
            final int indexPar2FileType = b_2.b(cursor, "par2_file_type");
            final int indexPar2FileDate = b_2.b(cursor, "par2_file_date");
            final int indexPar2From = b_2.b(cursor, "par2_from");
            final int indexPar2To = b_2.b(cursor, "par2_to");
            final int indexPar2Version = b_2.b(cursor, "par2_version");
            final int indexPar2SourceFilePath = b_2.b(cursor, "par2_source_file_path");
            final int indexPar2SourceFileRatio = b_2.b(cursor, "par2_source_file_ratio");
            final int indexPar2Volume = b_2.b(cursor, "par2_volume");
            final int indexPar2Edges = b_2.b(cursor, "par2_edges");
            final int indexPar2PreviewWidth = b_2.b(cursor, "par2_preview_width");
            final int indexPar2PreviewHeight = b_2.b(cursor, "par2_preview_height");
            final int indexPar2PreviewX = b_2.b(cursor, "par2_preview_x");
            final int indexPar2PreviewY = b_2.b(cursor, "par2_preview_y");
            final int indexPar2FromPersistence = b_2.b(cursor, "par2_from_persistence");
            final int indexPar2Location = b_2.b(cursor, "par2_location");
            final int indexPar3Rotation = b_2.b(cursor, "par3_rotation");
            final int indexPar3Orientation = b_2.b(cursor, "par3_orientation");
            final int indexPar3Length = b_2.b(cursor, "par3_length");
            final int indexPar3LengthMillis = b_2.b(cursor, "par3_length_millis");
            final int indexPar3Resolution = b_2.b(cursor, "par3_resolution");
            final int indexPar3FileType = b_2.b(cursor, "par3_file_type");
            final int indexPar3FileDate = b_2.b(cursor, "par3_file_date");
            final int indexPar3From = b_2.b(cursor, "par3_from");
            final int indexPar3To = b_2.b(cursor, "par3_to");
            final int indexPar3Version = b_2.b(cursor, "par3_version");
            final int indexPar3SourceFilePath = b_2.b(cursor, "par3_source_file_path");
            final int indexPar3SourceFileRatio = b_2.b(cursor, "par3_source_file_ratio");
            final int indexPar3Volume = b_2.b(cursor, "par3_volume");
            final int indexPar3Edges = b_2.b(cursor, "par3_edges");
            final int indexPar3PreviewWidth = b_2.b(cursor, "par3_preview_width");
            final int indexPar3PreviewHeight = b_2.b(cursor, "par3_preview_height");
            final int indexPar3PreviewX = b_2.b(cursor, "par3_preview_x");
            final int indexPar3PreviewY = b_2.b(cursor, "par3_preview_y");
            final int indexPar3FromPersistence = b_2.b(cursor, "par3_from_persistence");
            final int indexPar3Location = b_2.b(cursor, "par3_location");
            final int indexDriveObjectId = b_2.b(cursor, "drive_object_id");
            final int indexDriveImageFileId = b_2.b(cursor, "drive_image_file_id");
            final int indexDriveVideoFileId = b_2.b(cursor, "drive_video_file_id");
            final int indexDriveMetadataFileId = b_2.b(cursor, "drive_metadata_file_id");
            // The list is sized to the cursor's row count, so it does not grow while rows are
            // added. When no rows match, the method returns an empty list, never null.
            final List<Clip> result = new ArrayList<>(cursor.getCount());
            // Rows are appended in cursor order, so the result keeps the ORDER BY of the query.
            while (cursor.moveToNext()) {
                final FFmpegClipParameters par1;
                // par1 is left null only when all twenty par1_ columns are NULL. If any one of
                // them holds a value, a full object is built. Any par1_ numeric column that is
                // NULL is then read through getInt or getFloat without a null check, so that NULL
                // is not kept as null. A column added to this group must be added to this
                // condition as well as to the reads below, or a row with only that column set
                // would come back with par1 null.
                if (!((cursor.isNull(indexPar1Rotation)) && (cursor.isNull(indexPar1Orientation)) && (cursor.isNull(indexPar1Length)) && (cursor.isNull(indexPar1LengthMillis)) && (cursor.isNull(indexPar1Resolution)) && (cursor.isNull(indexPar1FileType)) && (cursor.isNull(indexPar1FileDate)) && (cursor.isNull(indexPar1From)) && (cursor.isNull(indexPar1To)) && (cursor.isNull(indexPar1Version)) && (cursor.isNull(indexPar1SourceFilePath)) && (cursor.isNull(indexPar1SourceFileRatio)) && (cursor.isNull(indexPar1Volume)) && (cursor.isNull(indexPar1Edges)) && (cursor.isNull(indexPar1PreviewWidth)) && (cursor.isNull(indexPar1PreviewHeight)) && (cursor.isNull(indexPar1PreviewX)) && (cursor.isNull(indexPar1PreviewY)) && (cursor.isNull(indexPar1FromPersistence)) && (cursor.isNull(indexPar1Location)))) {
                    par1 = new FFmpegClipParameters();
                    par1.setRotation(cursor.getInt(indexPar1Rotation));
                    par1.setOrientation(cursor.getInt(indexPar1Orientation));
                    par1.setLength(cursor.getInt(indexPar1Length));
                    par1.setLengthMillis(cursor.getInt(indexPar1LengthMillis));
                    par1.setResolution(cursor.getInt(indexPar1Resolution));
                    par1.setFileType(cursor.getInt(indexPar1FileType));
                    // The file date is the only numeric par1 field read as a boxed Long. A NULL
                    // column therefore reaches ConverterUtils.toDate as null rather than as a
                    // number.
                    final Long par1FileDate;
                    if (cursor.isNull(indexPar1FileDate)) {
                        par1FileDate = null;
                    } else {
                        par1FileDate = cursor.getLong(indexPar1FileDate);
                    }
                    par1.setFileDate(ConverterUtils.toDate(par1FileDate));
                    // The from and to values are floats with no null check, unlike the string and
                    // date fields.
                    par1.setFrom(cursor.getFloat(indexPar1From));
                    par1.setTo(cursor.getFloat(indexPar1To));
                    par1.setVersion(cursor.getInt(indexPar1Version));
                    final String par1SourceFilePath;
                    if (cursor.isNull(indexPar1SourceFilePath)) {
                        par1SourceFilePath = null;
                    } else {
                        par1SourceFilePath = cursor.getString(indexPar1SourceFilePath);
                    }
                    par1.setSourceFilePath(par1SourceFilePath);
                    par1.setSourceFileRatio(cursor.getFloat(indexPar1SourceFileRatio));
                    par1.setVolume(cursor.getFloat(indexPar1Volume));
                    final String par1Edges;
                    if (cursor.isNull(indexPar1Edges)) {
                        par1Edges = null;
                    } else {
                        par1Edges = cursor.getString(indexPar1Edges);
                    }
                    par1.setEdges(par1Edges);
                    // The preview fields are assigned directly, not through setters.
                    par1.previewWidth = cursor.getInt(indexPar1PreviewWidth);
                    par1.previewHeight = cursor.getInt(indexPar1PreviewHeight);
                    par1.previewX = cursor.getInt(indexPar1PreviewX);
                    par1.previewY = cursor.getInt(indexPar1PreviewY);
                    final boolean par1FromPersistence;
                    // Any nonzero stored integer counts as true, not only 1.
                    par1FromPersistence = cursor.getInt(indexPar1FromPersistence) != 0;
                    par1.setFromPersistence(par1FromPersistence);
                    final String par1Location;
                    if (cursor.isNull(indexPar1Location)) {
                        par1Location = null;
                    } else {
                        par1Location = cursor.getString(indexPar1Location);
                    }
                    // The location is stored as a string and passed through LocationConverter. A
                    // NULL column is passed on as null.
                    par1.setLocation(LocationConverter.fromString(par1Location));
                } else {
                    par1 = null;
                }
                final FFmpegClipParameters par2;
                // This follows the same rule as par1: par2 is null only when every par2_ column is
                // NULL, and any single non-NULL column forces a full object.
                if (!((cursor.isNull(indexPar2Rotation)) && (cursor.isNull(indexPar2Orientation)) && (cursor.isNull(indexPar2Length)) && (cursor.isNull(indexPar2LengthMillis)) && (cursor.isNull(indexPar2Resolution)) && (cursor.isNull(indexPar2FileType)) && (cursor.isNull(indexPar2FileDate)) && (cursor.isNull(indexPar2From)) && (cursor.isNull(indexPar2To)) && (cursor.isNull(indexPar2Version)) && (cursor.isNull(indexPar2SourceFilePath)) && (cursor.isNull(indexPar2SourceFileRatio)) && (cursor.isNull(indexPar2Volume)) && (cursor.isNull(indexPar2Edges)) && (cursor.isNull(indexPar2PreviewWidth)) && (cursor.isNull(indexPar2PreviewHeight)) && (cursor.isNull(indexPar2PreviewX)) && (cursor.isNull(indexPar2PreviewY)) && (cursor.isNull(indexPar2FromPersistence)) && (cursor.isNull(indexPar2Location)))) {
                    par2 = new FFmpegClipParameters();
                    par2.setRotation(cursor.getInt(indexPar2Rotation));
                    par2.setOrientation(cursor.getInt(indexPar2Orientation));
                    par2.setLength(cursor.getInt(indexPar2Length));
                    par2.setLengthMillis(cursor.getInt(indexPar2LengthMillis));
                    par2.setResolution(cursor.getInt(indexPar2Resolution));
                    par2.setFileType(cursor.getInt(indexPar2FileType));
                    final Long par2FileDate;
                    if (cursor.isNull(indexPar2FileDate)) {
                        par2FileDate = null;
                    } else {
                        par2FileDate = cursor.getLong(indexPar2FileDate);
                    }
                    par2.setFileDate(ConverterUtils.toDate(par2FileDate));
                    par2.setFrom(cursor.getFloat(indexPar2From));
                    par2.setTo(cursor.getFloat(indexPar2To));
                    par2.setVersion(cursor.getInt(indexPar2Version));
                    final String par2SourceFilePath;
                    if (cursor.isNull(indexPar2SourceFilePath)) {
                        par2SourceFilePath = null;
                    } else {
                        par2SourceFilePath = cursor.getString(indexPar2SourceFilePath);
                    }
                    par2.setSourceFilePath(par2SourceFilePath);
                    par2.setSourceFileRatio(cursor.getFloat(indexPar2SourceFileRatio));
                    par2.setVolume(cursor.getFloat(indexPar2Volume));
                    final String par2Edges;
                    if (cursor.isNull(indexPar2Edges)) {
                        par2Edges = null;
                    } else {
                        par2Edges = cursor.getString(indexPar2Edges);
                    }
                    par2.setEdges(par2Edges);
                    par2.previewWidth = cursor.getInt(indexPar2PreviewWidth);
                    par2.previewHeight = cursor.getInt(indexPar2PreviewHeight);
                    par2.previewX = cursor.getInt(indexPar2PreviewX);
                    par2.previewY = cursor.getInt(indexPar2PreviewY);
                    final boolean par2FromPersistence;
                    par2FromPersistence = cursor.getInt(indexPar2FromPersistence) != 0;
                    par2.setFromPersistence(par2FromPersistence);
                    final String par2Location;
                    if (cursor.isNull(indexPar2Location)) {
                        par2Location = null;
                    } else {
                        par2Location = cursor.getString(indexPar2Location);
                    }
                    par2.setLocation(LocationConverter.fromString(par2Location));
                } else {
                    par2 = null;
                }
                final FFmpegClipParameters par3;
                // This follows the same rule as par1: par3 is null only when every par3_ column is
                // NULL, and any single non-NULL column forces a full object.
                if (!((cursor.isNull(indexPar3Rotation)) && (cursor.isNull(indexPar3Orientation)) && (cursor.isNull(indexPar3Length)) && (cursor.isNull(indexPar3LengthMillis)) && (cursor.isNull(indexPar3Resolution)) && (cursor.isNull(indexPar3FileType)) && (cursor.isNull(indexPar3FileDate)) && (cursor.isNull(indexPar3From)) && (cursor.isNull(indexPar3To)) && (cursor.isNull(indexPar3Version)) && (cursor.isNull(indexPar3SourceFilePath)) && (cursor.isNull(indexPar3SourceFileRatio)) && (cursor.isNull(indexPar3Volume)) && (cursor.isNull(indexPar3Edges)) && (cursor.isNull(indexPar3PreviewWidth)) && (cursor.isNull(indexPar3PreviewHeight)) && (cursor.isNull(indexPar3PreviewX)) && (cursor.isNull(indexPar3PreviewY)) && (cursor.isNull(indexPar3FromPersistence)) && (cursor.isNull(indexPar3Location)))) {
                    par3 = new FFmpegClipParameters();
                    par3.setRotation(cursor.getInt(indexPar3Rotation));
                    par3.setOrientation(cursor.getInt(indexPar3Orientation));
                    par3.setLength(cursor.getInt(indexPar3Length));
                    par3.setLengthMillis(cursor.getInt(indexPar3LengthMillis));
                    par3.setResolution(cursor.getInt(indexPar3Resolution));
                    par3.setFileType(cursor.getInt(indexPar3FileType));
                    final Long par3FileDate;
                    if (cursor.isNull(indexPar3FileDate)) {
                        par3FileDate = null;
                    } else {
                        par3FileDate = cursor.getLong(indexPar3FileDate);
                    }
                    par3.setFileDate(ConverterUtils.toDate(par3FileDate));
                    par3.setFrom(cursor.getFloat(indexPar3From));
                    par3.setTo(cursor.getFloat(indexPar3To));
                    par3.setVersion(cursor.getInt(indexPar3Version));
                    final String par3SourceFilePath;
                    if (cursor.isNull(indexPar3SourceFilePath)) {
                        par3SourceFilePath = null;
                    } else {
                        par3SourceFilePath = cursor.getString(indexPar3SourceFilePath);
                    }
                    par3.setSourceFilePath(par3SourceFilePath);
                    par3.setSourceFileRatio(cursor.getFloat(indexPar3SourceFileRatio));
                    par3.setVolume(cursor.getFloat(indexPar3Volume));
                    final String par3Edges;
                    if (cursor.isNull(indexPar3Edges)) {
                        par3Edges = null;
                    } else {
                        par3Edges = cursor.getString(indexPar3Edges);
                    }
                    par3.setEdges(par3Edges);
                    par3.previewWidth = cursor.getInt(indexPar3PreviewWidth);
                    par3.previewHeight = cursor.getInt(indexPar3PreviewHeight);
                    par3.previewX = cursor.getInt(indexPar3PreviewX);
                    par3.previewY = cursor.getInt(indexPar3PreviewY);
                    final boolean par3FromPersistence;
                    par3FromPersistence = cursor.getInt(indexPar3FromPersistence) != 0;
                    par3.setFromPersistence(par3FromPersistence);
                    final String par3Location;
                    if (cursor.isNull(indexPar3Location)) {
                        par3Location = null;
                    } else {
                        par3Location = cursor.getString(indexPar3Location);
                    }
                    par3.setLocation(LocationConverter.fromString(par3Location));
                } else {
                    par3 = null;
                }
                final DriveInfoObject drive;
                // The drive object is null only when all four drive_ columns are NULL. If any one
                // is set, an object is built, and the columns that are NULL stay null in it
                // because every field here is read with a null check.
                if (!((cursor.isNull(indexDriveObjectId)) && (cursor.isNull(indexDriveImageFileId)) && (cursor.isNull(indexDriveVideoFileId)) && (cursor.isNull(indexDriveMetadataFileId)))) {
                    drive = new DriveInfoObject();
                    // The drive id is read as a boxed Long so that a NULL drive_object_id stays
                    // null even when a file id is present.
                    final Long driveId;
                    if (cursor.isNull(indexDriveObjectId)) {
                        driveId = null;
                    } else {
                        driveId = cursor.getLong(indexDriveObjectId);
                    }
                    drive.setId(driveId);
                    final String driveImageFileId;
                    if (cursor.isNull(indexDriveImageFileId)) {
                        driveImageFileId = null;
                    } else {
                        driveImageFileId = cursor.getString(indexDriveImageFileId);
                    }
                    drive.setImageFileId(driveImageFileId);
                    final String driveVideoFileId;
                    if (cursor.isNull(indexDriveVideoFileId)) {
                        driveVideoFileId = null;
                    } else {
                        driveVideoFileId = cursor.getString(indexDriveVideoFileId);
                    }
                    drive.setVideoFileId(driveVideoFileId);
                    final String driveMetadataFileId;
                    if (cursor.isNull(indexDriveMetadataFileId)) {
                        driveMetadataFileId = null;
                    } else {
                        driveMetadataFileId = cursor.getString(indexDriveMetadataFileId);
                    }
                    drive.setMetadataFileId(driveMetadataFileId);
                } else {
                    drive = null;
                }
                final Clip clip;
                // A Clip is built for every row, whether or not its parameter or drive groups are
                // present.
                clip = new Clip();
                final Long id;
                // The id is boxed, so a NULL id column yields a Clip whose id is null rather than
                // 0.
                if (cursor.isNull(indexId)) {
                    id = null;
                } else {
                    id = cursor.getLong(indexId);
                }
                clip.setId(id);
                final String name;
                if (cursor.isNull(indexName)) {
                    name = null;
                } else {
                    name = cursor.getString(indexName);
                }
                clip.setName(name);
                final String fileUrl;
                if (cursor.isNull(indexFileUrl)) {
                    fileUrl = null;
                } else {
                    fileUrl = cursor.getString(indexFileUrl);
                }
                clip.setFileUrl(fileUrl);
                final String clipUrl;
                // With the WHERE clause of this query, this null branch is never taken. The check
                // still keeps the mapping correct for a NULL value.
                if (cursor.isNull(indexClipUrl)) {
                    clipUrl = null;
                } else {
                    clipUrl = cursor.getString(indexClipUrl);
                }
                clip.setClipUrl(clipUrl);
                final String thumbUrl;
                if (cursor.isNull(indexThumbUrl)) {
                    thumbUrl = null;
                } else {
                    thumbUrl = cursor.getString(indexThumbUrl);
                }
                clip.setThumbUrl(thumbUrl);
                final Long date;
                if (cursor.isNull(indexDate)) {
                    date = null;
                } else {
                    date = cursor.getLong(indexDate);
                }
                // The clip date is read through a nullable Long in the same way as the parameter
                // file dates.
                clip.setDate(ConverterUtils.toDate(date));
                final String dateFilePath;
                if (cursor.isNull(indexDateFilePath)) {
                    dateFilePath = null;
                } else {
                    dateFilePath = cursor.getString(indexDateFilePath);
                }
                clip.setDateFilePath(dateFilePath);
                // The date image height is read as a plain int with no null check.
                clip.setDateImageHeight(cursor.getInt(indexDateImageHeight));
                final String location;
                if (cursor.isNull(indexLocation)) {
                    location = null;
                } else {
                    location = cursor.getString(indexLocation);
                }
                clip.setLocation(LocationConverter.fromString(location));
                // The integer columns type, mood, activity and viewType are read without null
                // checks, so a NULL in any of them is not kept as null.
                clip.setType(cursor.getInt(indexType));
                final boolean synced;
                // The synced, selected, conflicted, favorite, forceSync and inProgress flags are
                // stored as integers. Any nonzero value maps to true.
                synced = cursor.getInt(indexSynced) != 0;
                clip.setSynced(synced);
                // The timestamp is read as a primitive long with no null check, unlike date, which
                // stays nullable.
                clip.setTimestamp(cursor.getLong(indexTimestamp));
                final boolean selected;
                selected = cursor.getInt(indexSelected) != 0;
                clip.setSelected(selected);
                final boolean conflicted;
                conflicted = cursor.getInt(indexConflicted) != 0;
                clip.setConflicted(conflicted);
                final String label;
                if (cursor.isNull(indexLabel)) {
                    label = null;
                } else {
                    label = cursor.getString(indexLabel);
                }
                clip.setLabel(label);
                final String labelFilePath;
                if (cursor.isNull(indexLabelFilePath)) {
                    labelFilePath = null;
                } else {
                    labelFilePath = cursor.getString(indexLabelFilePath);
                }
                clip.setLabelFilePath(labelFilePath);
                clip.setLabelImageHeight(cursor.getInt(indexLabelImageHeight));
                clip.setMood(cursor.getInt(indexMood));
                clip.setActivity(cursor.getInt(indexActivity));
                final boolean favorite;
                favorite = cursor.getInt(indexFavorite) != 0;
                clip.setFavorite(favorite);
                final String note;
                if (cursor.isNull(indexNote)) {
                    note = null;
                } else {
                    note = cursor.getString(indexNote);
                }
                clip.setNote(note);
                final boolean forceSync;
                forceSync = cursor.getInt(indexForceSync) != 0;
                clip.setForceSync(forceSync);
                final boolean inProgress;
                inProgress = cursor.getInt(indexInProgress) != 0;
                clip.setInProgress(inProgress);
                clip.setViewType(cursor.getInt(indexViewType));
                // The embedded objects are attached last. Each may be null when all of its columns
                // were NULL.
                clip.setParameters1(par1);
                clip.setParameters2(par2);
                clip.setParameters3(par3);
                clip.setDrive(drive);
                result.add(clip);
            }
            return result;
        } finally {
            cursor.close();
            statement.e();
        }
    }

}
