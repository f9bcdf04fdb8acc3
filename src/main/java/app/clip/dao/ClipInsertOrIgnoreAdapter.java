/*
 * Turns a Clip into the 88 positional arguments of one SQL insert into the clip table, and that
 * insert skips any row that would break a uniqueness constraint. Room compiles the string from
 * createQuery into a statement, then calls bind for each Clip before executing it. bind flattens
 * the clip's own fields, three optional FFmpegClipParameters blocks and an optional
 * DriveInfoObject into one flat row. It converts dates, locations and booleans on the way. The
 * order of binds must follow the column list exactly, because values are matched to columns only
 * by position.
 */
package app.clip.dao;

import app.db.converter.ConverterUtils;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;

import app.db.converter.LocationConverter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insertion adapter whose conflict policy is IGNORE. When a new row collides with an existing key
 * or unique index, SQLite leaves the stored row untouched and inserts nothing, instead of failing
 * the statement.
 */
public final class ClipInsertOrIgnoreAdapter extends EntityInsertionAdapter<Clip> {
  /**
   * The database passed in goes to Room's base class, which uses it to compile and reuse the
   * insert statement.
   */
  public ClipInsertOrIgnoreAdapter(final RoomDatabase __db) {
    super(__db);
  }

  /**
   * Returns the fixed SQL that Room compiles and keeps. It names 88 columns and has 88
   * placeholders, so adding a column means changing the list, the placeholder count and bind
   * together.
   */
  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `clip` (`id`,`name`,`file_url`,`clip_url`,`thumb_url`,`date`,`date_file_path`,`date_image_height`,`location`,`type`,`synced`,`timestamp`,`selected`,`conflicted`,`label`,`label_file_path`,`label_image_height`,`mood`,`activity`,`favorite`,`note`,`force_sync`,`in_progress`,`viewType`,`par1_rotation`,`par1_orientation`,`par1_length`,`par1_length_millis`,`par1_resolution`,`par1_file_type`,`par1_file_date`,`par1_from`,`par1_to`,`par1_version`,`par1_source_file_path`,`par1_source_file_ratio`,`par1_volume`,`par1_edges`,`par1_preview_width`,`par1_preview_height`,`par1_preview_x`,`par1_preview_y`,`par1_from_persistence`,`par1_location`,`par2_rotation`,`par2_orientation`,`par2_length`,`par2_length_millis`,`par2_resolution`,`par2_file_type`,`par2_file_date`,`par2_from`,`par2_to`,`par2_version`,`par2_source_file_path`,`par2_source_file_ratio`,`par2_volume`,`par2_edges`,`par2_preview_width`,`par2_preview_height`,`par2_preview_x`,`par2_preview_y`,`par2_from_persistence`,`par2_location`,`par3_rotation`,`par3_orientation`,`par3_length`,`par3_length_millis`,`par3_resolution`,`par3_file_type`,`par3_file_date`,`par3_from`,`par3_to`,`par3_version`,`par3_source_file_path`,`par3_source_file_ratio`,`par3_volume`,`par3_edges`,`par3_preview_width`,`par3_preview_height`,`par3_preview_x`,`par3_preview_y`,`par3_from_persistence`,`par3_location`,`drive_object_id`,`drive_image_file_id`,`drive_video_file_id`,`drive_metadata_file_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Fills every placeholder from 1 to 88 for one clip. Slots 1–24 are the clip's own columns;
   * 25–44, 45–64 and 65–84 are the par1, par2 and par3 blocks of 20 each; 85–88 are the drive
   * columns. Each slot is bound on every call, either to a value or to NULL, because Room may
   * reuse one compiled statement for a batch and an unbound slot could keep the previous clip's
   * value.
   */
  @Override
  public void bind(final SupportSQLiteStatement stmt, final Clip value) {
    // Nullable object fields all use this pattern: a null getter result becomes SQL NULL instead
    // of being passed to bindLong or bindString.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getFileUrl() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getFileUrl());
    }
    if (value.getClipUrl() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getClipUrl());
    }
    if (value.getThumbUrl() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getThumbUrl());
    }
    final Long _tmp;
    // ConverterUtils.toTimestamp converts the date to a Long before binding; if the converter
    // returns null, column 6 is stored as NULL.
    _tmp = ConverterUtils.toTimestamp(value.getDate());
    if (_tmp == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, _tmp);
    }
    if (value.getDateFilePath() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getDateFilePath());
    }
    // There is no null branch here: the height goes straight to bindLong, as do the other numeric
    // getters such as type, timestamp, mood and activity.
    stmt.bindLong(8, value.getDateImageHeight());
    final String _tmp_1;
    // LocationConverter.fromLocation serializes the location to text, and a null result is stored
    // as NULL in column 9.
    _tmp_1 = LocationConverter.fromLocation(value.getLocation());
    if (_tmp_1 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmp_1);
    }
    stmt.bindLong(10, value.getType());
    final int _tmp_2;
    // SQLite has no boolean type, so flags are stored as integers: true becomes 1 and false
    // becomes 0. The same mapping is used for selected, conflicted, favorite, force_sync,
    // in_progress and each block's from_persistence.
    _tmp_2 = value.isSynced() ? 1 : 0;
    stmt.bindLong(11, _tmp_2);
    stmt.bindLong(12, value.getTimestamp());
    final int _tmp_3;
    _tmp_3 = value.isSelected() ? 1 : 0;
    stmt.bindLong(13, _tmp_3);
    final int _tmp_4;
    _tmp_4 = value.isConflicted() ? 1 : 0;
    stmt.bindLong(14, _tmp_4);
    if (value.getLabel() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getLabel());
    }
    if (value.getLabelFilePath() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getLabelFilePath());
    }
    stmt.bindLong(17, value.getLabelImageHeight());
    stmt.bindLong(18, value.getMood());
    stmt.bindLong(19, value.getActivity());
    final int _tmp_5;
    _tmp_5 = value.getFavorite() ? 1 : 0;
    stmt.bindLong(20, _tmp_5);
    if (value.getNote() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getNote());
    }
    final int _tmp_6;
    _tmp_6 = value.isForceSync() ? 1 : 0;
    stmt.bindLong(22, _tmp_6);
    final int _tmp_7;
    _tmp_7 = value.isInProgress() ? 1 : 0;
    stmt.bindLong(23, _tmp_7);
    stmt.bindLong(24, value.getViewType());
    // The first parameters block is embedded in columns 25 to 44. Inside a block, slot = 24 + 20 ×
    // (block − 1) + offset. So rotation (offset 1) of block 1 lands in 25 and location (offset 20)
    // in 44.
    final FFmpegClipParameters _tmpParameters1 = value.getParameters1();
    if (_tmpParameters1 != null) {
      stmt.bindLong(25, _tmpParameters1.getRotation());
      stmt.bindLong(26, _tmpParameters1.getOrientation());
      stmt.bindLong(27, _tmpParameters1.getLength());
      stmt.bindLong(28, _tmpParameters1.getLengthMillis());
      stmt.bindLong(29, _tmpParameters1.getResolution());
      stmt.bindLong(30, _tmpParameters1.getFileType());
      final Long _tmp_8;
      // The block's file date goes through the same timestamp conversion as the clip date and may
      // end up NULL.
      _tmp_8 = ConverterUtils.toTimestamp(_tmpParameters1.getFileDate());
      if (_tmp_8 == null) {
        stmt.bindNull(31);
      } else {
        stmt.bindLong(31, _tmp_8);
      }
      // from, to, source_file_ratio and volume are bound as doubles, so SQLite stores them as REAL
      // values.
      stmt.bindDouble(32, _tmpParameters1.getFrom());
      stmt.bindDouble(33, _tmpParameters1.getTo());
      stmt.bindLong(34, _tmpParameters1.getVersion());
      if (_tmpParameters1.getSourceFilePath() == null) {
        stmt.bindNull(35);
      } else {
        stmt.bindString(35, _tmpParameters1.getSourceFilePath());
      }
      stmt.bindDouble(36, _tmpParameters1.getSourceFileRatio());
      stmt.bindDouble(37, _tmpParameters1.getVolume());
      if (_tmpParameters1.getEdges() == null) {
        stmt.bindNull(38);
      } else {
        stmt.bindString(38, _tmpParameters1.getEdges());
      }
      // The four preview values are read as fields, not through getters, and are bound as integers
      // in slots 39 to 42.
      stmt.bindLong(39, _tmpParameters1.previewWidth);
      stmt.bindLong(40, _tmpParameters1.previewHeight);
      stmt.bindLong(41, _tmpParameters1.previewX);
      stmt.bindLong(42, _tmpParameters1.previewY);
      final int _tmp_9;
      _tmp_9 = _tmpParameters1.isFromPersistence() ? 1 : 0;
      stmt.bindLong(43, _tmp_9);
      final String _tmp_10;
      _tmp_10 = LocationConverter.fromLocation(_tmpParameters1.getLocation());
      if (_tmp_10 == null) {
        stmt.bindNull(44);
      } else {
        stmt.bindString(44, _tmp_10);
      }
    } else {
      // With no first block, all 20 par1 slots get NULL, so a clip without parameters1 leaves
      // every par1 column empty in the new row.
      stmt.bindNull(25);
      stmt.bindNull(26);
      stmt.bindNull(27);
      stmt.bindNull(28);
      stmt.bindNull(29);
      stmt.bindNull(30);
      stmt.bindNull(31);
      stmt.bindNull(32);
      stmt.bindNull(33);
      stmt.bindNull(34);
      stmt.bindNull(35);
      stmt.bindNull(36);
      stmt.bindNull(37);
      stmt.bindNull(38);
      stmt.bindNull(39);
      stmt.bindNull(40);
      stmt.bindNull(41);
      stmt.bindNull(42);
      stmt.bindNull(43);
      stmt.bindNull(44);
    }
    // Block 2 uses the same layout shifted by 20: rotation is 24 + 20 + 1 = 45 and location is 64.
    final FFmpegClipParameters _tmpParameters2 = value.getParameters2();
    if (_tmpParameters2 != null) {
      stmt.bindLong(45, _tmpParameters2.getRotation());
      stmt.bindLong(46, _tmpParameters2.getOrientation());
      stmt.bindLong(47, _tmpParameters2.getLength());
      stmt.bindLong(48, _tmpParameters2.getLengthMillis());
      stmt.bindLong(49, _tmpParameters2.getResolution());
      stmt.bindLong(50, _tmpParameters2.getFileType());
      final Long _tmp_11;
      _tmp_11 = ConverterUtils.toTimestamp(_tmpParameters2.getFileDate());
      if (_tmp_11 == null) {
        stmt.bindNull(51);
      } else {
        stmt.bindLong(51, _tmp_11);
      }
      stmt.bindDouble(52, _tmpParameters2.getFrom());
      stmt.bindDouble(53, _tmpParameters2.getTo());
      stmt.bindLong(54, _tmpParameters2.getVersion());
      if (_tmpParameters2.getSourceFilePath() == null) {
        stmt.bindNull(55);
      } else {
        stmt.bindString(55, _tmpParameters2.getSourceFilePath());
      }
      stmt.bindDouble(56, _tmpParameters2.getSourceFileRatio());
      stmt.bindDouble(57, _tmpParameters2.getVolume());
      if (_tmpParameters2.getEdges() == null) {
        stmt.bindNull(58);
      } else {
        stmt.bindString(58, _tmpParameters2.getEdges());
      }
      stmt.bindLong(59, _tmpParameters2.previewWidth);
      stmt.bindLong(60, _tmpParameters2.previewHeight);
      stmt.bindLong(61, _tmpParameters2.previewX);
      stmt.bindLong(62, _tmpParameters2.previewY);
      final int _tmp_12;
      _tmp_12 = _tmpParameters2.isFromPersistence() ? 1 : 0;
      stmt.bindLong(63, _tmp_12);
      final String _tmp_13;
      _tmp_13 = LocationConverter.fromLocation(_tmpParameters2.getLocation());
      if (_tmp_13 == null) {
        stmt.bindNull(64);
      } else {
        stmt.bindString(64, _tmp_13);
      }
    } else {
      // For a null second block, slots 45 to 64 are all set to NULL.
      stmt.bindNull(45);
      stmt.bindNull(46);
      stmt.bindNull(47);
      stmt.bindNull(48);
      stmt.bindNull(49);
      stmt.bindNull(50);
      stmt.bindNull(51);
      stmt.bindNull(52);
      stmt.bindNull(53);
      stmt.bindNull(54);
      stmt.bindNull(55);
      stmt.bindNull(56);
      stmt.bindNull(57);
      stmt.bindNull(58);
      stmt.bindNull(59);
      stmt.bindNull(60);
      stmt.bindNull(61);
      stmt.bindNull(62);
      stmt.bindNull(63);
      stmt.bindNull(64);
    }
    // Block 3 shifts by 40: rotation is 24 + 40 + 1 = 65 and location is 84, the last of the 60
    // par columns.
    final FFmpegClipParameters _tmpParameters3 = value.getParameters3();
    if (_tmpParameters3 != null) {
      stmt.bindLong(65, _tmpParameters3.getRotation());
      stmt.bindLong(66, _tmpParameters3.getOrientation());
      stmt.bindLong(67, _tmpParameters3.getLength());
      stmt.bindLong(68, _tmpParameters3.getLengthMillis());
      stmt.bindLong(69, _tmpParameters3.getResolution());
      stmt.bindLong(70, _tmpParameters3.getFileType());
      final Long _tmp_14;
      _tmp_14 = ConverterUtils.toTimestamp(_tmpParameters3.getFileDate());
      if (_tmp_14 == null) {
        stmt.bindNull(71);
      } else {
        stmt.bindLong(71, _tmp_14);
      }
      stmt.bindDouble(72, _tmpParameters3.getFrom());
      stmt.bindDouble(73, _tmpParameters3.getTo());
      stmt.bindLong(74, _tmpParameters3.getVersion());
      if (_tmpParameters3.getSourceFilePath() == null) {
        stmt.bindNull(75);
      } else {
        stmt.bindString(75, _tmpParameters3.getSourceFilePath());
      }
      stmt.bindDouble(76, _tmpParameters3.getSourceFileRatio());
      stmt.bindDouble(77, _tmpParameters3.getVolume());
      if (_tmpParameters3.getEdges() == null) {
        stmt.bindNull(78);
      } else {
        stmt.bindString(78, _tmpParameters3.getEdges());
      }
      stmt.bindLong(79, _tmpParameters3.previewWidth);
      stmt.bindLong(80, _tmpParameters3.previewHeight);
      stmt.bindLong(81, _tmpParameters3.previewX);
      stmt.bindLong(82, _tmpParameters3.previewY);
      final int _tmp_15;
      _tmp_15 = _tmpParameters3.isFromPersistence() ? 1 : 0;
      stmt.bindLong(83, _tmp_15);
      final String _tmp_16;
      _tmp_16 = LocationConverter.fromLocation(_tmpParameters3.getLocation());
      if (_tmp_16 == null) {
        stmt.bindNull(84);
      } else {
        stmt.bindString(84, _tmp_16);
      }
    } else {
      // For a null third block, slots 65 to 84 are all set to NULL.
      stmt.bindNull(65);
      stmt.bindNull(66);
      stmt.bindNull(67);
      stmt.bindNull(68);
      stmt.bindNull(69);
      stmt.bindNull(70);
      stmt.bindNull(71);
      stmt.bindNull(72);
      stmt.bindNull(73);
      stmt.bindNull(74);
      stmt.bindNull(75);
      stmt.bindNull(76);
      stmt.bindNull(77);
      stmt.bindNull(78);
      stmt.bindNull(79);
      stmt.bindNull(80);
      stmt.bindNull(81);
      stmt.bindNull(82);
      stmt.bindNull(83);
      stmt.bindNull(84);
    }
    // Drive information fills the last four slots, 85 to 88. Each field is checked even when the
    // drive object exists, so a drive with no id yet still binds NULL for drive_object_id.
    final DriveInfoObject _tmpDrive = value.getDrive();
    if (_tmpDrive != null) {
      if (_tmpDrive.getId() == null) {
        stmt.bindNull(85);
      } else {
        stmt.bindLong(85, _tmpDrive.getId());
      }
      if (_tmpDrive.getImageFileId() == null) {
        stmt.bindNull(86);
      } else {
        stmt.bindString(86, _tmpDrive.getImageFileId());
      }
      if (_tmpDrive.getVideoFileId() == null) {
        stmt.bindNull(87);
      } else {
        stmt.bindString(87, _tmpDrive.getVideoFileId());
      }
      if (_tmpDrive.getMetadataFileId() == null) {
        stmt.bindNull(88);
      } else {
        stmt.bindString(88, _tmpDrive.getMetadataFileId());
      }
    } else {
      // With no drive object, all four drive columns are NULL.
      stmt.bindNull(85);
      stmt.bindNull(86);
      stmt.bindNull(87);
      stmt.bindNull(88);
    }
  }
}
