/*
 * Checks the clip DAO's queries against an in-memory Room database, run under Robolectric, that is
 * built fresh before each test and closed after it. The clip helper inserts a clip dated a whole
 * number of days after the epoch and writes the generated id back onto it, so tests can change and
 * update that same row. The tests cover exact-date lookup, inclusive date ranges, the conflict and
 * pending-sync filters, a full row round trip, and the first, last, count and delete calls.
 */
package app.clip.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.google.android.gms.maps.model.LatLng;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.model.FFmpegClipParameters;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClipDaoTest {
    /**
     * Milliseconds in a day; day 10 is 10 * 86,400,000 = 864,000,000 ms after the epoch.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private DayleeDatabase db;
    private ClipDao dao;

    @Before
    public void setUp() {
        // allowMainThreadQueries lets the tests call the DAO directly on the test thread, where
        // Room would otherwise reject queries.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DayleeDatabase.class)
                .allowMainThreadQueries().build();
        dao = db.movieDao();
    }

    @After
    public void tearDown() {
        db.close();
    }

    private Clip clip(String name, long day, String clipUrl) {
        Clip clip = new Clip();
        clip.setName(name);
        clip.setDate(new Date(day * DAY));
        clip.setClipUrl(clipUrl);
        // The id from insert is needed for later update and delete calls to address this row.
        clip.setId(dao.insert(clip));
        return clip;
    }

    @Test
    public void getByDateMatchesTheExactStoredDate() {
        clip("a", 10, "url");
        assertEquals("a", dao.getByDate(new Date(10 * DAY)).getName());
        // One millisecond later already misses, so the lookup matches the stored instant exactly,
        // not the day.
        assertNull(dao.getByDate(new Date(10 * DAY + 1)));
    }

    @Test
    public void rangeQueriesKeepClipsWithUrlInsideInclusiveBoundsOrderedByDate() {
        clip("late", 12, "u");
        clip("early", 10, "u");
        // noUrl lies inside the range but has no URL, and outside is one day past the end; both
        // must be left out, giving 2.
        clip("noUrl", 11, null);
        clip("outside", 13, "u");
        List<Clip> between = dao.getBetween(new Date(10 * DAY), new Date(12 * DAY));
        assertEquals(2, between.size());
        // early and late sit exactly on the bounds, proving them inclusive; late was inserted
        // first, so the order comes from the date.
        assertEquals("early", between.get(0).getName());
        assertEquals("late", between.get(1).getName());
        assertEquals(2, dao.countBetween(new Date(10 * DAY), new Date(12 * DAY)));
    }

    @Test
    public void conflictedClipsAreThoseFlaggedAndUploaded() {
        Clip conflicted = clip("c", 1, "u");
        conflicted.setConflicted(true);
        dao.update(conflicted);
        // A flagged clip without a URL is excluded, and so is the unflagged plain clip.
        Clip noUrl = clip("n", 2, null);
        noUrl.setConflicted(true);
        dao.update(noUrl);
        clip("plain", 3, "u");
        List<Clip> result = dao.getConflictedClips();
        assertEquals(1, result.size());
        assertEquals("c", result.get(0).getName());
    }

    @Test
    public void pendingSyncIsUnsyncedUnconflictedWithUrl() {
        Clip pending = clip("pending", 1, "u");
        pending.setSynced(false);
        dao.update(pending);
        // This clip is never marked unsynced and must not be returned, so a new clip is not
        // pending by default.
        clip("synced", 2, "u");
        Clip conflicted = clip("conflicted", 3, "u");
        conflicted.setSynced(false);
        conflicted.setConflicted(true);
        dao.update(conflicted);
        Clip noUrl = clip("noUrl", 4, null);
        noUrl.setSynced(false);
        dao.update(noUrl);
        List<Clip> result = dao.getAllOrdered();
        assertEquals(1, result.size());
        assertEquals("pending", result.get(0).getName());
    }

    @Test
    public void rowRoundTripKeepsLocationParametersAndDrive() {
        Clip clip = new Clip();
        clip.setName("full");
        clip.setLocation(new LatLng(48.5, 17.25));
        FFmpegClipParameters parameters = new FFmpegClipParameters();
        parameters.setLengthMillis(1500);
        parameters.setLocation(new LatLng(1.0, 2.0));
        // Only parameters1 is set, yet parameters2 must read back as an object whose location is
        // null.
        clip.setParameters1(parameters);
        DriveInfoObject drive = new DriveInfoObject();
        drive.setImageFileId("img");
        clip.setDrive(drive);
        long id = dao.insert(clip);

        Clip read = dao.getById(id);
        assertEquals(48.5, read.getLocation().latitude, 0);
        assertEquals(17.25, read.getLocation().longitude, 0);
        assertEquals(1500, read.getParameters1().getLengthMillis());
        assertEquals(2.0, read.getParameters1().getLocation().longitude, 0);
        assertNull(read.getParameters2().getLocation());
        assertEquals("img", read.getDrive().getImageFileId());
        // getByPath finds the clip by its drive image file id.
        assertEquals("full", dao.getByPath("img").getName());
    }

    @Test
    public void inProgressClipIsTheCurrentOne() {
        assertFalse(dao.hasClips());
        Clip clip = clip("draft", 1, null);
        clip.setInProgress(true);
        dao.update(clip);
        // The draft has no URL, yet after the insert and the in-progress update, hasClips is true
        // and getCurrent returns it.
        assertTrue(dao.hasClips());
        assertEquals("draft", dao.getCurrent().getName());
    }

    @Test
    public void firstLastCountsAndDelete() {
        assertTrue(dao.isEmpty());
        Clip first = clip("first", 1, "u");
        clip("last", 5, "u");
        // First and last follow the dates, day 1 and day 5.
        assertEquals("first", dao.getFirst().getName());
        assertEquals("last", dao.getLast().getName());
        assertEquals(2, dao.countAll());
        // delete removes only the given row, found by its primary key; deleteAll then empties the
        // table.
        dao.delete(first);
        assertEquals(1, dao.getAll().size());
        dao.deleteAll();
        assertTrue(dao.isEmpty());
    }
}
