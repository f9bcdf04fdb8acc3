/*
 * Declares the Compilation operations: an emptiness check, getLast, getAll, insert returning a
 * long, update, delete returning an int, and deleteAll.
 */
package app.clip.dao;

import com.pelleria.daylee.model.Compilation;

import java.util.List;

public interface CompilationDao {

    boolean isEmpty();

    Compilation getLast();

    List<Compilation> getAll();

    long insert(Compilation compilation);

    void update(Compilation compilation);

    int delete(Compilation compilation);

    void deleteAll();
}
