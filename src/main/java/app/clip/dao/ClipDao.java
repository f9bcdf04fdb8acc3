/*
 * Declares the persistence operations for Clip records: single and bulk inserts, update, save,
 * delete and clear, lookups by id, date, path and title, and counts and date-range queries. Most
 * reads return plain values or lists, while getAllLive and getLatestLive return LiveData that
 * observers can watch for changes.
 */
package app.clip.dao;

import androidx.lifecycle.LiveData;

import com.pelleria.daylee.model.Clip;

import java.util.Date;
import java.util.List;

public interface ClipDao {
    long insert(Clip clip);

    void delete(Clip clip);

    void deleteAll();

    LiveData<List<Clip>> getAllLive();

    Clip getOldest();

    List<Clip> getAll();

    void insertAll(List<Clip> clips);

    int update(Clip clip);

    int count();

    Clip getFirst();

    Clip getLast();

    int countBetween(Date start, Date end);

    int countUnviewed();

    boolean isEmpty();

    Clip getByDate(Date date);

    List<Clip> getByIds(List<Long> ids);

    boolean hasClips();

    List<Clip> getBetween(Date start, Date end);

    List<Clip> getAllDescending();

    Clip getByPath(String path);

    int countPending();

    Clip getById(long id);

    LiveData<Clip> getLatestLive();

    Clip getNewest();

    Clip getByTitle(String title);

    List<Clip> getAllOrdered();

    void save(Clip clip);

    int countAll();

    List getClipsUntil(Date until);

    Clip getCurrent();

    List<Clip> getAllUnsorted();

    List<Clip> getConflictedClips();
}
