package scratchdb;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.dorvera.dev.czarplayer.database.DatabaseRoom;
import com.dorvera.dev.czarplayer.database.DatabaseRoom_Impl;
import dbsetup.DatabaseBuilder;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import queries.DbQuery;
import storage.Databases;

@RunWith(RobolectricTestRunner.class)
public class DbScratchTest {
    static DatabaseRoom_Impl open(String name, boolean requireMigration) {
        DatabaseBuilder b = Databases.builder(RuntimeEnvironment.getApplication(), DatabaseRoom.class, name);
        b.mainThreadQueries = true; b.requireMigration = requireMigration; b.dropOnDowngrade = true; b.dropAllTables = true;
        return (DatabaseRoom_Impl) b.build();
    }
    static Object q(DatabaseRoom_Impl d) { return android.support.v4.media.session.b_2.Q(d, true, false, new DbQuery(1)); }

    @Test
    public void paths() {
        Context c = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = c.openOrCreateDatabase("good", 0, null);
        db.execSQL("CREATE TABLE channel (id INTEGER PRIMARY KEY NOT NULL, channel_id INTEGER NOT NULL, name TEXT, title TEXT, channel_image TEXT, current_epg_time INTEGER NOT NULL, epg_id INTEGER NOT NULL, favorite INTEGER NOT NULL, parental INTEGER NOT NULL, parentalCode TEXT)");
        db.execSQL("INSERT INTO channel VALUES (5, 7, 'n', 't', 'img', 11, 3, 1, 1, '1234')");
        db.setVersion(2); db.close();
        List l = (List) q(open("good", true));
        assertEquals(1, l.size());
        app.channels.ChannelItem it = (app.channels.ChannelItem) l.get(0);
        assertEquals("5 7 n t img 11 3 true true 1234", it.id + " " + it.number + " " + it.title + " " + it.subtitle + " " + it.logoFile + " " + it.progress + " " + it.type + " " + it.favorite + " " + it.hidden + " " + it.url);
        l = (List) q(open("good", true));   // now with master table
        assertEquals(1, l.size());

        db = c.openOrCreateDatabase("bad", 0, null);
        db.execSQL("CREATE TABLE channel (id INTEGER PRIMARY KEY NOT NULL, channel_id INTEGER, name TEXT)");
        db.setVersion(2); db.close();
        try { q(open("bad", true)); fail(); } catch (IllegalStateException e) { System.out.println("MSG " + e.getMessage()); assertTrue(e.getMessage().contains("Found")); }

        db = c.openOrCreateDatabase("old", 0, null);
        db.execSQL("CREATE TABLE channel (x INTEGER)"); db.execSQL("CREATE TABLE other (y INTEGER)");
        db.setVersion(1); db.close();
        try { q(open("old", true)); fail(); } catch (IllegalStateException e) { System.out.println("MSG " + e.getMessage()); }
        assertEquals(0, ((List) q(open("old", false))).size());
        db = c.openOrCreateDatabase("old", 0, null);
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "sqlite_master", "name = 'other'"));
        db.execSQL("UPDATE room_master_table SET identity_hash = 'x'"); db.close();
        try { q(open("old", false)); fail(); } catch (IllegalStateException e) { System.out.println("MSG " + e.getMessage()); }
        // main thread check
        DatabaseBuilder b = Databases.builder(c, DatabaseRoom.class, "mt");
        try { q((DatabaseRoom_Impl) b.build()); fail(); } catch (IllegalStateException e) { System.out.println("MSG " + e.getMessage()); }
    }
}
