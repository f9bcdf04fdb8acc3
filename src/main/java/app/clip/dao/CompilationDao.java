package app.clip.dao;

import com.pelleria.daylee.model.Compilation;

import java.util.List;

/**
 * Storage contract for Compilation records: emptiness check, last entry, full list, insert, update
 * and deletes.
 */
public interface CompilationDao {

    boolean isEmpty();

    Compilation getLast();

    List<Compilation> getAll();

    long insert(Compilation compilation);

    int update(Compilation compilation);

    void delete(Compilation compilation);

    void deleteAll();
}
