/*
 * Represents one slice of a compilation's work: the clip ids it covers, a numeric state, the
 * output video and thumbnail files, a file of input paths, and a window given by lowerLimit and
 * upperLimit together with their difference and a length. initialize creates a batch that covers
 * the range from zero up to a given upper limit, and later steps fill in the clip ids and files
 * through the setters. Reading and writing the parcel must follow the same ten-field order, with
 * the three File fields carried as Serializable values.
 */
package com.pelleria.daylee.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CompilationBatch implements Parcelable {
    private Long id;

    private List<Long> clipsIds;

    /**
     * Uses the same starting value that initialize sets, so a batch built with the no-argument
     * constructor and one built by initialize begin alike.
     */
    private int state = 100;

    private File resultVideoFile;

    private File resultThumbnailFile;

    private File inputPathsFile;

    private long upperLimit;

    private long lowerLimit;

    private long limitDifference;

    private long batchLength;

    public CompilationBatch() {

    }

    public CompilationBatch(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        // A raw ArrayList is created empty because readList adds into the list it is given rather
        // than returning a new one.
        clipsIds = new ArrayList();
        in.readList(clipsIds, Long.class.getClassLoader());
        state = in.readInt();
        // readSerializable returns null for a file that was written as null, so outputs that are
        // not yet set survive the round trip.
        resultVideoFile = (File) in.readSerializable();
        resultThumbnailFile = (File) in.readSerializable();
        inputPathsFile = (File) in.readSerializable();
        upperLimit = in.readLong();
        lowerLimit = in.readLong();
        limitDifference = in.readLong();
        batchLength = in.readLong();
    }

    /**
     * Starts the window at zero, so limitDifference and batchLength both equal upperLimit. For
     * example, initialize(30000) gives lowerLimit 0, upperLimit 30000, limitDifference 30000 and
     * batchLength 30000. The clip id list is empty and mutable, all three files are null, and the
     * id stays null.
     */
    public static CompilationBatch initialize(long upperLimit) {
        CompilationBatch batch = new CompilationBatch();

        batch.setState(100);
        batch.setClipsIds(new ArrayList<>());
        batch.setResultVideoFile(null);
        batch.setResultThumbnailFile(null);
        batch.setInputPathsFile(null);
        batch.setLowerLimit(0);
        batch.setUpperLimit(upperLimit);
        batch.setBatchLength(upperLimit);
        batch.setLimitDifference(upperLimit);

        return batch;
    }

    public static final Creator<CompilationBatch> CREATOR = new Creator<CompilationBatch>() {
        @Override
        public CompilationBatch createFromParcel(Parcel in) {
            return new CompilationBatch(in);
        }

        @Override
        public CompilationBatch[] newArray(int size) {
            return new CompilationBatch[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<Long> getClipsIds() {
        return clipsIds;
    }

    public void setClipsIds(List<Long> clipsIds) {
        this.clipsIds = clipsIds;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public File getResultVideoFile() {
        return resultVideoFile;
    }

    public void setResultVideoFile(File resultVideoFile) {
        this.resultVideoFile = resultVideoFile;
    }

    public File getResultThumbnailFile() {
        return resultThumbnailFile;
    }

    public void setResultThumbnailFile(File resultThumbnailFile) {
        this.resultThumbnailFile = resultThumbnailFile;
    }

    public File getInputPathsFile() {
        return inputPathsFile;
    }

    public void setInputPathsFile(File inputPathsFile) {
        this.inputPathsFile = inputPathsFile;
    }

    public long getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(long lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public long getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(long upperLimit) {
        this.upperLimit = upperLimit;
    }

    public long getLimitDifference() {
        return limitDifference;
    }

    public void setLimitDifference(long limitDifference) {
        this.limitDifference = limitDifference;
    }

    public long getBatchLength() {
        return batchLength;
    }

    public void setBatchLength(long batchLength) {
        this.batchLength = batchLength;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the contract with the parcel constructor: id, clip ids, state, the
     * three files, then upper limit, lower limit, difference and length as longs.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeList(clipsIds);
        dest.writeInt(state);
        dest.writeSerializable(resultVideoFile);
        dest.writeSerializable(resultThumbnailFile);
        dest.writeSerializable(inputPathsFile);
        dest.writeLong(upperLimit);
        dest.writeLong(lowerLimit);
        dest.writeLong(limitDifference);
        dest.writeLong(batchLength);
    }

    @Override
    public String toString() {
        return "CompilationBatch{" +
                "id=" + id +
                ", clipsIds=" + clipsIds +
                ", state=" + state +
                ", resultVideoFile=" + resultVideoFile +
                ", resultThumbnailFile=" + resultThumbnailFile +
                ", inputPathsFile=" + inputPathsFile +
                ", upperLimit=" + upperLimit +
                ", lowerLimit=" + lowerLimit +
                ", limitDifference=" + limitDifference +
                ", batchLength=" + batchLength +
                '}';
    }
}
