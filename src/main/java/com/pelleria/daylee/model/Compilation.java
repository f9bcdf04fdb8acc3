/*
 * Describes a movie compiled from clips: the clip ids in order, the target length, the FFmpeg
 * movie parameters, a numeric state, the batches the work is split into, and the resulting movie.
 * initialize builds a fresh record from clips. The parcel constructor and writeToParcel move a
 * record between components and must handle the nine fields in the same order, with
 * compilationDate stored as epoch milliseconds and -1 meaning null. Instances sort by id.
 */
package com.pelleria.daylee.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Compilation implements Parcelable, Comparable<Compilation> {
  private Long id;

  private String name;

  private Date compilationDate;

  private List<Long> clipsIds;

  private long length;

  private FFmpegMovieParameters ffmpegMovieParameters;

  /**
   * Starts at 100, the same value initialize sets explicitly, so both creation paths begin in the
   * same state.
   */
  private int state = 100;

  private List<CompilationBatch> batches;

  private Movie movie;

  public Compilation() {
  }

  public Compilation(Parcel in) {
    id = (Long) in.readValue(Long.class.getClassLoader());
    name = in.readString();
    long tmpCompilationDate = in.readLong();
    compilationDate = tmpCompilationDate != -1 ? new Date(tmpCompilationDate) : null;
    // readList appends into an existing list, so an empty list is created first.
    clipsIds = new ArrayList<>();
    in.readList(clipsIds, Long.class.getClassLoader());
    length = in.readLong();
    ffmpegMovieParameters = in.readParcelable(FFmpegMovieParameters.class.getClassLoader());
    state = in.readInt();
    // Batches are rebuilt with the CREATOR of CompilationBatch, which matches the writeTypedList
    // call on the write side.
    batches = in.createTypedArrayList(CompilationBatch.CREATOR);
    movie = in.readParcelable(Movie.class.getClassLoader());
  }

  /**
   * Builds an unsaved compilation stamped with the current time; its id stays null. For clips A
   * (id 4) and B (id 9) it stores the clip ids [4, 9] in the same order, and an empty clip list
   * gives an empty id list. Batches start as an empty mutable list and the movie starts as null.
   */
  public static Compilation initialize(
          String name,
          List<Clip> clips,
          long length,
          FFmpegMovieParameters ffmpegMovieParameters) {
    Compilation compilation = new Compilation();

    List<Long> clipsIds = new ArrayList<>();
    for (Clip clip : clips) {
      clipsIds.add(clip.getId());
    }
    compilation.setClipsIds(clipsIds);

    compilation.setName(name);
    compilation.setLength(length);
    compilation.setCompilationDate(new Date());
    compilation.setState(100);
    compilation.setFfmpegMovieParameters(ffmpegMovieParameters);

    compilation.setBatches(new ArrayList<>());
    compilation.setMovie(null);

    return compilation;
  }

  public static final Creator<Compilation> CREATOR = new Creator<Compilation>() {
    @Override
    public Compilation createFromParcel(Parcel in) {
      return new Compilation(in);
    }

    @Override
    public Compilation[] newArray(int size) {
      return new Compilation[size];
    }
  };

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Date getCompilationDate() {
    return compilationDate;
  }

  public void setCompilationDate(Date compilationDate) {
    this.compilationDate = compilationDate;
  }

  public List<Long> getClipsIds() {
    return clipsIds;
  }

  public void setClipsIds(List<Long> clipsIds) {
    this.clipsIds = clipsIds;
  }

  public long getLength() {
    return length;
  }

  public void setLength(long length) {
    this.length = length;
  }

  public FFmpegMovieParameters getFfmpegMovieParameters() {
    return ffmpegMovieParameters;
  }

  public void setFfmpegMovieParameters(FFmpegMovieParameters ffmpegMovieParameters) {
    this.ffmpegMovieParameters = ffmpegMovieParameters;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public List<CompilationBatch> getBatches() {
    return batches;
  }

  public void setBatches(List<CompilationBatch> batches) {
    this.batches = batches;
  }

  public Movie getMovie() {
    return movie;
  }

  public void setMovie(Movie movie) {
    this.movie = movie;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeString(name);
    dest.writeLong(compilationDate != null ? compilationDate.getTime() : -1L);
    // This value is written at the position where the parcel constructor reads it, so reordering
    // any write here needs the same change there.
    dest.writeList(clipsIds);
    dest.writeLong(length);
    dest.writeParcelable(ffmpegMovieParameters, flags);
    dest.writeInt(state);
    dest.writeTypedList(batches);
    dest.writeParcelable(movie, flags);
  }

  @Override
  public String toString() {
    return "Compilation{" +
            "id=" + id +
            ", name='" + name + '\'' +
            ", compilationDate=" + compilationDate +
            ", clipsIds=" + clipsIds +
            ", length=" + length +
            ", ffmpegMovieParameters=" + ffmpegMovieParameters +
            ", state=" + state +
            ", batches=" + batches +
            ", movie=" + movie +
            '}';
  }

  @Override
  public int compareTo(Compilation compilation) {
    return this.getId().compareTo(compilation.getId());
  }
}
