/*
 * Tests the movie and compilation DAOs against a fresh in-memory Room database, built before each
 * test and closed after it. Each helper builds an entity, inserts it through its DAO and stores
 * the returned row id on it, so later lookups and deletes address that same row. The tests check
 * that list fields survive a round trip: clip ids, and batches with their result file. They also
 * check that date ordering puts the newest first, and that counts and emptiness follow inserts and
 * deletes.
 */
package app.clip.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Compilation;
import com.pelleria.daylee.model.CompilationBatch;
import com.pelleria.daylee.model.Movie;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MovieAndCompilationDaoTest {
    private DayleeDatabase db;

    @Before
    public void setUp() {
        // allowMainThreadQueries lets the tests call DAO methods directly on the test thread,
        // where Room would otherwise refuse to run queries.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DayleeDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    private Movie movie(long created, Long... clipIds) {
        Movie movie = new Movie();
        movie.setDateCreated(new Date(created));
        // The varargs become the clip id list, so movie(1000, 3L, 5L) stores [3, 5].
        movie.setClipsIds(Arrays.asList(clipIds));
        // The insert returns the new row id, and it is set back on the movie so that getById and
        // delete find this row.
        movie.setId(db.exportDao().insert(movie));
        return movie;
    }

    @Test
    public void moviesKeepTheirClipIdsAndListNewestFirst() {
        Movie old = movie(1000, 3L, 5L);
        movie(2000, 7L);
        MovieDao dao = db.exportDao();
        assertEquals(Arrays.asList(3L, 5L), dao.getById(old.getId()).getClipsIds());
        List<Movie> all = dao.getAll();
        // getAll lists newest first, so the movie created at 2000 ms (clip 7) comes before the one
        // at 1000 ms.
        assertEquals(Collections.singletonList(7L), all.get(0).getClipsIds());
        assertEquals(2, dao.getCount());
        // delete returns how many rows it removed, which is one for an existing movie.
        assertEquals(1, dao.delete(old));
        assertEquals(1, dao.getCount());
    }

    private Compilation compilation(String name, long date) {
        Compilation compilation = new Compilation();
        compilation.setName(name);
        compilation.setCompilationDate(new Date(date));
        compilation.setClipsIds(Arrays.asList(1L, 2L));
        // One batch holding clip 1 and a result file is enough to check that the nested list and
        // its File field come back intact.
        CompilationBatch batch = new CompilationBatch();
        batch.setClipsIds(Arrays.asList(1L));
        batch.setResultVideoFile(new File("/tmp/batch.mp4"));
        compilation.setBatches(Collections.singletonList(batch));
        compilation.setId(db.compilationDao().insert(compilation));
        return compilation;
    }

    @Test
    public void compilationsKeepBatchesAndTheLastIsTheNewest() {
        CompilationDao dao = db.compilationDao();
        assertTrue(dao.isEmpty());
        compilation("old", 1000);
        Compilation newest = compilation("new", 2000);
        assertFalse(dao.isEmpty());
        // getLast returns the compilation with the latest date: "new" at 2000 ms here, and "old"
        // once that one is deleted.
        Compilation last = dao.getLast();
        assertEquals("new", last.getName());
        assertEquals(Arrays.asList(1L, 2L), last.getClipsIds());
        assertEquals(new File("/tmp/batch.mp4"), last.getBatches().get(0).getResultVideoFile());
        assertEquals(1, dao.delete(newest));
        assertEquals("old", dao.getLast().getName());
        dao.deleteAll();
        assertTrue(dao.isEmpty());
    }
}
