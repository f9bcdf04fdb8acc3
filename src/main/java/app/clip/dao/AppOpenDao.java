/*
 * Declares operations to add, clear, emptiness-check and read back app-open records.
 */
package app.clip.dao;

import com.pelleria.daylee.model.AppOpen;

import java.util.List;

public interface AppOpenDao {
    long insert(AppOpen appOpen);

    void deleteAll();

    AppOpen getLast();

    List<AppOpen> getRecent(int count);

    boolean isEmpty();
}
