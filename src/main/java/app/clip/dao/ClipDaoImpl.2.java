package app.clip.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.db.converter.ConverterUtils;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import location.LocationConverter;
import l1.a0_2;
import l1.y_2;
import n1.b_2;
import n1.c_2;
import p1.f_2;

// Room data access object for clips, backed by generated adapters and queries.
public final class ClipDaoImpl implements ClipDao {

    public final y_2 database;
    public final ClipInsertOrReplaceAdapter insertAdapter;
    public final ClipInsertOrIgnoreAdapter insertOrIgnoreAdapter;
    public final ClipDeleteAdapter deleteAdapter;
    public final ClipUpdateAdapter updateAdapter;
    public final ClipDeleteAllQuery deleteAllQuery;

    /**
     * Every adapter and the delete-all query are built on the same database instance the DAO
     * holds.
     */
    public ClipDaoImpl(y_2 database) {
        this.database = database;
        this.insertAdapter = new ClipInsertOrReplaceAdapter(database);
        this.insertOrIgnoreAdapter = new ClipInsertOrIgnoreAdapter(database);
        this.deleteAdapter = new ClipDeleteAdapter(database);
        this.updateAdapter = new ClipUpdateAdapter(database);
        this.deleteAllQuery = new ClipDeleteAllQuery(database);
    }

    // Gives the query callables access to the database.
    public static y_2 getDatabase(ClipDaoImpl dao) {
        return dao.database;
    }

    /**
     * Single-row save. b() and c() run before the try, so an exception from either one happens
     * before the try is entered and never reaches the finally.
     */
    @Override
    public void save(Clip clip) {
        this.database.b();
        this.database.c();

        try {
            this.insertAdapter.f(clip);
            this.database.m();
        } finally {
            // i() runs in finally on both success and failure. m() is reached only when the insert
            // returned without throwing, so a failed insert skips m() but still runs i().
            this.database.i();
        }
    }

    @Override
    public void insertAll(List<Clip> clips) {
        // Same order as save: b(), then c(), then the work, then m() on success, and i() always.
        this.database.b();
        this.database.c();

        try {
            ClipInsertOrReplaceAdapter adapter = this.insertAdapter;
            f_2 statement = adapter.a();

            try {
                Iterator<Clip> iterator = clips.iterator();

                while(iterator.hasNext()) {
                    Clip item = iterator.next();
                    // One statement object serves every item. Each item is bound into it and then
                    // executed, so there is one executeInsert per list element, in list order.
                    adapter.e(statement, item);
                    statement.executeInsert();
                }
            } finally {
                // d(statement) sits in its own finally, so it runs before i() even when
                // executeInsert throws partway through the list.
                adapter.d(statement);
            }
            // m() is reached only after every item has been executed. An exception on any item
            // skips it, while i() below still runs. An empty list skips the loop and still reaches
            // m().
            this.database.m();
        } finally {
            this.database.i();
        }
    }

    @Override
    public int delete(Clip clip) {
        this.database.b();
        this.database.c();

        int count;
        try {
            // The count is taken inside the try but returned only after the finally has run i().
            count = this.deleteAdapter.f(clip);
            this.database.m();
        } finally {
            this.database.i();
        }

        return count;
    }

    @Override
    public LiveData<Clip> getLatestLive() {
        // The condition matches every row whose in_progress is 1, but only the first row the
        // cursor yields is mapped below. With no ORDER BY, the SQL does not fix which row that is.
        final a0_2 query = a0_2.d("SELECT clip.* FROM clip WHERE (clip.in_progress = 1)", 0);
        return this.database.e.c(new String[]{"clip"}, false, new Callable<Clip>() {

            @Override
            public void finalize() {
                // Runs when the callable is garbage collected, so e() on the shared query happens
                // once for the callable's lifetime rather than after each call.
                query.e();
            }

            @Override
            public Clip call() throws Exception {
                // The database is reached through the static accessor because this code runs
                // inside the anonymous callable.
                Cursor cursor = c_2.b(ClipDaoImpl.getDatabase(ClipDaoImpl.this), query, false);

                try {
                    // Every column index is looked up by name once, before any row is read, and
                    // reused for the row below.
                    int idIndex = b_2.b(cursor, "id");
                    int nameIndex = b_2.b(cursor, "name");
                    int fileUrlIndex = b_2.b(cursor, "file_url");
                    int clipUrlIndex = b_2.b(cursor, "clip_url");
                    int thumbUrlIndex = b_2.b(cursor, "thumb_url");
                    int dateIndex = b_2.b(cursor, "date");
                    int dateFilePathIndex = b_2.b(cursor, "date_file_path");
                    int dateImageHeightIndex = b_2.b(cursor, "date_image_height");
                    int locationIndex = b_2.b(cursor, "location");
                    int typeIndex = b_2.b(cursor, "type");
                    int syncedIndex = b_2.b(cursor, "synced");
                    int timestampIndex = b_2.b(cursor, "timestamp");
                    int selectedIndex = b_2.b(cursor, "selected");
                    int conflictedIndex = b_2.b(cursor, "conflicted");
                    int labelIndex = b_2.b(cursor, "label");
                    int labelFilePathIndex = b_2.b(cursor, "label_file_path");
                    int labelImageHeightIndex = b_2.b(cursor, "label_image_height");
                    int moodIndex = b_2.b(cursor, "mood");
                    int activityIndex = b_2.b(cursor, "activity");
                    int favoriteIndex = b_2.b(cursor, "favorite");
                    int noteIndex = b_2.b(cursor, "note");
                    int forceSyncIndex = b_2.b(cursor, "force_sync");
                    int inProgressIndex = b_2.b(cursor, "in_progress");
                    int viewTypeIndex = b_2.b(cursor, "viewType");
                    int par1RotationIndex = b_2.b(cursor, "par1_rotation");
                    int par1OrientationIndex = b_2.b(cursor, "par1_orientation");
                    int par1LengthIndex = b_2.b(cursor, "par1_length");
                    int par1LengthMillisIndex = b_2.b(cursor, "par1_length_millis");
                    int par1ResolutionIndex = b_2.b(cursor, "par1_resolution");
                    int par1FileTypeIndex = b_2.b(cursor, "par1_file_type");
                    int par1FileDateIndex = b_2.b(cursor, "par1_file_date");
                    int par1FromIndex = b_2.b(cursor, "par1_from");
                    int par1ToIndex = b_2.b(cursor, "par1_to");
                    int par1VersionIndex = b_2.b(cursor, "par1_version");
                    int par1SourceFilePathIndex = b_2.b(cursor, "par1_source_file_path");
                    int par1SourceFileRatioIndex = b_2.b(cursor, "par1_source_file_ratio");
                    int par1VolumeIndex = b_2.b(cursor, "par1_volume");
                    int par1EdgesIndex = b_2.b(cursor, "par1_edges");
                    int par1PreviewWidthIndex = b_2.b(cursor, "par1_preview_width");
                    int par1PreviewHeightIndex = b_2.b(cursor, "par1_preview_height");
                    int par1PreviewXIndex = b_2.b(cursor, "par1_preview_x");
                    int par1PreviewYIndex = b_2.b(cursor, "par1_preview_y");
                    int par1FromPersistenceIndex = b_2.b(cursor, "par1_from_persistence");
                    int par1LocationIndex = b_2.b(cursor, "par1_location");
                    int par2RotationIndex = b_2.b(cursor, "par2_rotation");
                    int par2OrientationIndex = b_2.b(cursor, "par2_orientation");
                    int par2LengthIndex = b_2.b(cursor, "par2_length");
                    int par2LengthMillisIndex = b_2.b(cursor, "par2_length_millis");
                    int par2ResolutionIndex = b_2.b(cursor, "par2_resolution");
                    int par2FileTypeIndex = b_2.b(cursor, "par2_file_type");
                    int par2FileDateIndex = b_2.b(cursor, "par2_file_date");
                    int par2FromIndex = b_2.b(cursor, "par2_from");
                    int par2ToIndex = b_2.b(cursor, "par2_to");
                    int par2VersionIndex = b_2.b(cursor, "par2_version");
                    int par2SourceFilePathIndex = b_2.b(cursor, "par2_source_file_path");
                    int par2SourceFileRatioIndex = b_2.b(cursor, "par2_source_file_ratio");
                    int par2VolumeIndex = b_2.b(cursor, "par2_volume");
                    int par2EdgesIndex = b_2.b(cursor, "par2_edges");
                    int par2PreviewWidthIndex = b_2.b(cursor, "par2_preview_width");
                    int par2PreviewHeightIndex = b_2.b(cursor, "par2_preview_height");
                    int par2PreviewXIndex = b_2.b(cursor, "par2_preview_x");
                    int par2PreviewYIndex = b_2.b(cursor, "par2_preview_y");
                    int par2FromPersistenceIndex = b_2.b(cursor, "par2_from_persistence");
                    int par2LocationIndex = b_2.b(cursor, "par2_location");
                    int par3RotationIndex = b_2.b(cursor, "par3_rotation");
                    int par3OrientationIndex = b_2.b(cursor, "par3_orientation");
                    int par3LengthIndex = b_2.b(cursor, "par3_length");
                    int par3LengthMillisIndex = b_2.b(cursor, "par3_length_millis");
                    int par3ResolutionIndex = b_2.b(cursor, "par3_resolution");
                    int par3FileTypeIndex = b_2.b(cursor, "par3_file_type");
                    int par3FileDateIndex = b_2.b(cursor, "par3_file_date");
                    int par3FromIndex = b_2.b(cursor, "par3_from");
                    int par3ToIndex = b_2.b(cursor, "par3_to");
                    int par3VersionIndex = b_2.b(cursor, "par3_version");
                    int par3SourceFilePathIndex = b_2.b(cursor, "par3_source_file_path");
                    int par3SourceFileRatioIndex = b_2.b(cursor, "par3_source_file_ratio");
                    int par3VolumeIndex = b_2.b(cursor, "par3_volume");
                    int par3EdgesIndex = b_2.b(cursor, "par3_edges");
                    int par3PreviewWidthIndex = b_2.b(cursor, "par3_preview_width");
                    int par3PreviewHeightIndex = b_2.b(cursor, "par3_preview_height");
                    int par3PreviewXIndex = b_2.b(cursor, "par3_preview_x");
                    int par3PreviewYIndex = b_2.b(cursor, "par3_preview_y");
                    int par3FromPersistenceIndex = b_2.b(cursor, "par3_from_persistence");
                    int par3LocationIndex = b_2.b(cursor, "par3_location");
                    int driveObjectIdIndex = b_2.b(cursor, "drive_object_id");
                    int driveImageFileIdIndex = b_2.b(cursor, "drive_image_file_id");
                    int driveVideoFileIdIndex = b_2.b(cursor, "drive_video_file_id");
                    int driveMetadataFileIdIndex = b_2.b(cursor, "drive_metadata_file_id");
                    Clip clip;
                    // An empty result makes moveToFirst false, and the callable then returns null
                    // instead of a Clip.
                    if (cursor.moveToFirst()) {
                        FFmpegClipParameters parameters1;
                        // The embedded parameters are created only when at least one of their
                        // twenty columns is non-null. When all are null, parameters1 stays null,
                        // so an absent block and an all-default block read back differently.
                        if (!cursor.isNull(par1RotationIndex) || !cursor.isNull(par1OrientationIndex) || !cursor.isNull(par1LengthIndex) || !cursor.isNull(par1LengthMillisIndex) || !cursor.isNull(par1ResolutionIndex) || !cursor.isNull(par1FileTypeIndex) || !cursor.isNull(par1FileDateIndex) || !cursor.isNull(par1FromIndex) || !cursor.isNull(par1ToIndex) || !cursor.isNull(par1VersionIndex) || !cursor.isNull(par1SourceFilePathIndex) || !cursor.isNull(par1SourceFileRatioIndex) || !cursor.isNull(par1VolumeIndex) || !cursor.isNull(par1EdgesIndex) || !cursor.isNull(par1PreviewWidthIndex) || !cursor.isNull(par1PreviewHeightIndex) || !cursor.isNull(par1PreviewXIndex) || !cursor.isNull(par1PreviewYIndex) || !cursor.isNull(par1FromPersistenceIndex) || !cursor.isNull(par1LocationIndex)) {
                            parameters1 = new FFmpegClipParameters();
                            parameters1.setRotation(cursor.getInt(par1RotationIndex));
                            parameters1.setOrientation(cursor.getInt(par1OrientationIndex));
                            parameters1.setLength(cursor.getInt(par1LengthIndex));
                            parameters1.setLengthMillis(cursor.getInt(par1LengthMillisIndex));
                            parameters1.setResolution(cursor.getInt(par1ResolutionIndex));
                            parameters1.setFileType(cursor.getInt(par1FileTypeIndex));
                            Long fileDate;
                            if (cursor.isNull(par1FileDateIndex)) {
                                fileDate = null;
                            } else {
                                fileDate = cursor.getLong(par1FileDateIndex);
                            }

                            // The file date is stored as a long. A null column is passed as null,
                            // not 0, so it never becomes a date at the epoch.
                            parameters1.setFileDate(ConverterUtils.toDate(fileDate));
                            parameters1.setFrom(cursor.getFloat(par1FromIndex));
                            parameters1.setTo(cursor.getFloat(par1ToIndex));
                            parameters1.setVersion(cursor.getInt(par1VersionIndex));
                            String text;
                            if (cursor.isNull(par1SourceFilePathIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(par1SourceFilePathIndex);
                            }

                            parameters1.setSourceFilePath(text);
                            parameters1.setSourceFileRatio(cursor.getFloat(par1SourceFileRatioIndex));
                            parameters1.setVolume(cursor.getFloat(par1VolumeIndex));
                            if (cursor.isNull(par1EdgesIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(par1EdgesIndex);
                            }

                            parameters1.setEdges(text);
                            // The preview fields are assigned directly instead of through setters.
                            parameters1.previewWidth = cursor.getInt(par1PreviewWidthIndex);
                            parameters1.previewHeight = cursor.getInt(par1PreviewHeightIndex);
                            parameters1.previewX = cursor.getInt(par1PreviewXIndex);
                            parameters1.previewY = cursor.getInt(par1PreviewYIndex);
                            // Booleans are stored as integers, and any non-zero value counts as
                            // true, so 1 and 2 both read as true.
                            parameters1.setFromPersistence(cursor.getInt(par1FromPersistenceIndex) != 0);
                            // A null location column hands null to the converter rather than an
                            // empty string.
                            parameters1.setLocation(LocationConverter.toLocation(cursor.isNull(par1LocationIndex) ? null : cursor.getString(par1LocationIndex)));
                        } else {
                            parameters1 = null;
                        }

                        FFmpegClipParameters parameters2;
                        // Same rule as the first parameter block: any single non-null par2 column
                        // is enough to build parameters2, otherwise it is null.
                        if (!cursor.isNull(par2RotationIndex)
                                || !cursor.isNull(par2OrientationIndex)
                                || !cursor.isNull(par2LengthIndex)
                                || !cursor.isNull(par2LengthMillisIndex)
                                || !cursor.isNull(par2ResolutionIndex)
                                || !cursor.isNull(par2FileTypeIndex)
                                || !cursor.isNull(par2FileDateIndex)
                                || !cursor.isNull(par2FromIndex)
                                || !cursor.isNull(par2ToIndex)
                                || !cursor.isNull(par2VersionIndex)
                                || !cursor.isNull(par2SourceFilePathIndex)
                                || !cursor.isNull(par2SourceFileRatioIndex)
                                || !cursor.isNull(par2VolumeIndex)
                                || !cursor.isNull(par2EdgesIndex)
                                || !cursor.isNull(par2PreviewWidthIndex)
                                || !cursor.isNull(par2PreviewHeightIndex)
                                || !cursor.isNull(par2PreviewXIndex)
                                || !cursor.isNull(par2PreviewYIndex)
                                || !cursor.isNull(par2FromPersistenceIndex)
                                || !cursor.isNull(par2LocationIndex)
                        ) {
                            parameters2 = new FFmpegClipParameters();
                            parameters2.setRotation(cursor.getInt(par2RotationIndex));
                            parameters2.setOrientation(cursor.getInt(par2OrientationIndex));
                            parameters2.setLength(cursor.getInt(par2LengthIndex));
                            parameters2.setLengthMillis(cursor.getInt(par2LengthMillisIndex));
                            parameters2.setResolution(cursor.getInt(par2ResolutionIndex));
                            parameters2.setFileType(cursor.getInt(par2FileTypeIndex));
                            Long fileDate;
                            if (cursor.isNull(par2FileDateIndex)) {
                                fileDate = null;
                            } else {
                                fileDate = cursor.getLong(par2FileDateIndex);
                            }

                            parameters2.setFileDate(ConverterUtils.toDate(fileDate));
                            parameters2.setFrom(cursor.getFloat(par2FromIndex));
                            parameters2.setTo(cursor.getFloat(par2ToIndex));
                            parameters2.setVersion(cursor.getInt(par2VersionIndex));
                            String text;
                            if (cursor.isNull(par2SourceFilePathIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(par2SourceFilePathIndex);
                            }

                            parameters2.setSourceFilePath(text);
                            parameters2.setSourceFileRatio(cursor.getFloat(par2SourceFileRatioIndex));
                            parameters2.setVolume(cursor.getFloat(par2VolumeIndex));
                            if (cursor.isNull(par2EdgesIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(par2EdgesIndex);
                            }

                            parameters2.setEdges(text);
                            parameters2.previewWidth = cursor.getInt(par2PreviewWidthIndex);
                            parameters2.previewHeight = cursor.getInt(par2PreviewHeightIndex);
                            parameters2.previewX = cursor.getInt(par2PreviewXIndex);
                            parameters2.previewY = cursor.getInt(par2PreviewYIndex);
                            parameters2.setFromPersistence(cursor.getInt(par2FromPersistenceIndex) != 0);
                            parameters2.setLocation(LocationConverter.toLocation(cursor.isNull(par2LocationIndex) ? null : cursor.getString(par2LocationIndex)));
                        } else {
                            parameters2 = null;
                        }

                        FFmpegClipParameters parameters3;
                        // Same rule for the third block, keyed only on the par3 columns.
                        if (!cursor.isNull(par3RotationIndex)
                                || !cursor.isNull(par3OrientationIndex)
                                || !cursor.isNull(par3LengthIndex)
                                || !cursor.isNull(par3LengthMillisIndex)
                                || !cursor.isNull(par3ResolutionIndex)
                                || !cursor.isNull(par3FileTypeIndex)
                                || !cursor.isNull(par3FileDateIndex)
                                || !cursor.isNull(par3FromIndex)
                                || !cursor.isNull(par3ToIndex)
                                || !cursor.isNull(par3VersionIndex)
                                || !cursor.isNull(par3SourceFilePathIndex)
                                || !cursor.isNull(par3SourceFileRatioIndex)
                                || !cursor.isNull(par3VolumeIndex)
                                || !cursor.isNull(par3EdgesIndex)
                                || !cursor.isNull(par3PreviewWidthIndex)
                                || !cursor.isNull(par3PreviewHeightIndex)
                                || !cursor.isNull(par3PreviewXIndex)
                                || !cursor.isNull(par3PreviewYIndex)
                                || !cursor.isNull(par3FromPersistenceIndex)
                                || !cursor.isNull(par3LocationIndex)
                        ) {
                            Long fileDate;
                            String text;
                            parameters3 = new FFmpegClipParameters();
                            parameters3.setRotation(cursor.getInt(par3RotationIndex));
                            parameters3.setOrientation(cursor.getInt(par3OrientationIndex));
                            parameters3.setLength(cursor.getInt(par3LengthIndex));
                            parameters3.setLengthMillis(cursor.getInt(par3LengthMillisIndex));
                            parameters3.setResolution(cursor.getInt(par3ResolutionIndex));
                            parameters3.setFileType(cursor.getInt(par3FileTypeIndex));
                            if (cursor.isNull(par3FileDateIndex)) {
                                fileDate = null;
                            } else {
                                fileDate = cursor.getLong(par3FileDateIndex);
                            }

                            parameters3.setFileDate(ConverterUtils.toDate(fileDate));
                            parameters3.setFrom(cursor.getFloat(par3FromIndex));
                            parameters3.setTo(cursor.getFloat(par3ToIndex));
                            parameters3.setVersion(cursor.getInt(par3VersionIndex));
                            if (cursor.isNull(par3SourceFilePathIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(par3SourceFilePathIndex);
                            }

                            parameters3.setSourceFilePath(text);
                            parameters3.setSourceFileRatio(cursor.getFloat(par3SourceFileRatioIndex));
                            parameters3.setVolume(cursor.getFloat(par3VolumeIndex));
                            if (cursor.isNull(par3EdgesIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(par3EdgesIndex);
                            }

                            parameters3.setEdges(text);
                            parameters3.previewWidth = cursor.getInt(par3PreviewWidthIndex);
                            parameters3.previewHeight = cursor.getInt(par3PreviewHeightIndex);
                            parameters3.previewX = cursor.getInt(par3PreviewXIndex);
                            parameters3.previewY = cursor.getInt(par3PreviewYIndex);
                            parameters3.setFromPersistence(cursor.getInt(par3FromPersistenceIndex) != 0);
                            parameters3.setLocation(LocationConverter.toLocation(cursor.isNull(par3LocationIndex) ? null : cursor.getString(par3LocationIndex)));
                        } else {
                            parameters3 = null;
                        }

                        DriveInfoObject drive;
                        // The drive object exists as soon as any one of its four columns is
                        // non-null. With all four null, the clip's drive is null.
                        if (!cursor.isNull(driveObjectIdIndex)
                                || !cursor.isNull(driveImageFileIdIndex)
                                || !cursor.isNull(driveVideoFileIdIndex)
                                || !cursor.isNull(driveMetadataFileIdIndex)) {
                            Long driveId;
                            String text;
                            drive = new DriveInfoObject();
                            if (cursor.isNull(driveObjectIdIndex)) {
                                driveId = null;
                            } else {
                                driveId = cursor.getLong(driveObjectIdIndex);
                            }

                            drive.setId(driveId);
                            if (cursor.isNull(driveImageFileIdIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(driveImageFileIdIndex);
                            }

                            drive.setImageFileId(text);
                            if (cursor.isNull(driveVideoFileIdIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(driveVideoFileIdIndex);
                            }

                            drive.setVideoFileId(text);
                            if (cursor.isNull(driveMetadataFileIdIndex)) {
                                text = null;
                            } else {
                                text = cursor.getString(driveMetadataFileIdIndex);
                            }

                            drive.setMetadataFileId(text);
                        } else {
                            drive = null;
                        }

                        Long number;
                        clip = new Clip();
                        // The id is read as a boxed Long so that a null id stays null rather than
                        // turning into 0.
                        if (cursor.isNull(idIndex)) {
                            number = null;
                        } else {
                            number = cursor.getLong(idIndex);
                        }

                        clip.setId(number);
                        String text;
                        if (cursor.isNull(nameIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(nameIndex);
                        }

                        clip.setName(text);
                        if (cursor.isNull(fileUrlIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(fileUrlIndex);
                        }

                        clip.setFileUrl(text);
                        if (cursor.isNull(clipUrlIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(clipUrlIndex);
                        }

                        clip.setClipUrl(text);
                        if (cursor.isNull(thumbUrlIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(thumbUrlIndex);
                        }

                        clip.setThumbUrl(text);
                        if (cursor.isNull(dateIndex)) {
                            number = null;
                        } else {
                            number = cursor.getLong(dateIndex);
                        }

                        // The date uses the same null-preserving long read as the file dates
                        // before conversion.
                        clip.setDate(ConverterUtils.toDate(number));
                        if (cursor.isNull(dateFilePathIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(dateFilePathIndex);
                        }

                        clip.setDateFilePath(text);
                        // Height, type, mood, activity and view type are read straight as ints,
                        // without a null check.
                        clip.setDateImageHeight(cursor.getInt(dateImageHeightIndex));
                        if (cursor.isNull(locationIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(locationIndex);
                        }

                        clip.setLocation(LocationConverter.toLocation(text));
                        clip.setType(cursor.getInt(typeIndex));
                        boolean flag;
                        // Any non-zero integer is true. For example, 1 gives true and 0 gives
                        // false.
                        if (cursor.getInt(syncedIndex) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }

                        clip.setSynced(flag);
                        // The timestamp is read as a primitive long, with no null branch, unlike
                        // the id and the date.
                        clip.setTimestamp(cursor.getLong(timestampIndex));
                        if (cursor.getInt(selectedIndex) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }

                        clip.setSelected(flag);
                        if (cursor.getInt(conflictedIndex) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }

                        clip.setConflicted(flag);
                        if (cursor.isNull(labelIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(labelIndex);
                        }

                        clip.setLabel(text);
                        if (cursor.isNull(labelFilePathIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(labelFilePathIndex);
                        }

                        clip.setLabelFilePath(text);
                        clip.setLabelImageHeight(cursor.getInt(labelImageHeightIndex));
                        clip.setMood(cursor.getInt(moodIndex));
                        clip.setActivity(cursor.getInt(activityIndex));
                        if (cursor.getInt(favoriteIndex) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }

                        clip.setFavorite(flag);
                        if (cursor.isNull(noteIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(noteIndex);
                        }

                        clip.setNote(text);
                        if (cursor.getInt(forceSyncIndex) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }

                        clip.setForceSync(flag);
                        if (cursor.getInt(inProgressIndex) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }

                        clip.setInProgress(flag);
                        clip.setViewType(cursor.getInt(viewTypeIndex));
                        // The three parameter blocks and the drive object are attached last. Each
                        // may be null, as decided by the checks above.
                        clip.setParameters1(parameters1);
                        clip.setParameters2(parameters2);
                        clip.setParameters3(parameters3);
                        clip.setDrive(drive);
                    } else {
                        clip = null;
                    }

                    return clip;
                } finally {
                    // The cursor is closed in finally, so it is released even if reading a column
                    // or a converter throws partway through the mapping.
                    cursor.close();
                }
            }
        });
    }
}
