/*
 * Checks that settings survive through the database. reload replaces the Settings singleton and
 * loads it from the database, so a value read after it must have been written. The tests cover a
 * full round trip of every setting, a main table that is dropped and rebuilt, and a cursor that is
 * read after its row is updated.
 */
package cz.briralix.highcontrastcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cz.briralix.highcontrastcards.datatypes.EnumCardsBackground;
import cz.briralix.highcontrastcards.datatypes.EnumCardsColor;
import cz.briralix.highcontrastcards.datatypes.EnumCardsContrast;
import cz.briralix.highcontrastcards.datatypes.EnumCardsLevel;
import cz.briralix.highcontrastcards.datatypes.EnumCardsTheme;
import cz.briralix.highcontrastcards.datatypes.EnumLanguage;
import cz.briralix.highcontrastcards.datatypes.EnumSounds;
import cz.briralix.highcontrastcards.datatypes.EnumVolume;
import cz.briralix.highcontrastcards.settings.Settings;

import cz.briralix.highcontrastcards.persistance.CardsDatabase;
import cz.briralix.persistance.Database;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CardsDatabaseTest extends AppTest {

    @Test
    public void settingsChangedOnAFirstLaunchComeBackAfterARestart() throws Exception {
        // Reloading first initialises the database and loads the stored row before any value is
        // changed.
        Settings settings = reload();
        settings.setCardTheme(EnumCardsTheme.FRACTAL, true);
        settings.setCardTheme(EnumCardsTheme.WOOD, false);
        settings.setCardsLevel(EnumCardsLevel.LEVEL1);
        settings.setCardsColor(EnumCardsColor.COLOR);
        settings.setCardBackground(EnumCardsBackground.MIX);
        settings.setCardContrast(EnumCardsContrast.LEVEL4);
        settings.setSlideshowTime(42);
        settings.setSlideshowRepeatCount(7);
        settings.setSounds(EnumSounds.TOUCH);
        settings.setVolume(EnumVolume.HIGH);
        settings.setLanguage(EnumLanguage.SLOVAK);
        settings.setFirstInstallVersionInt(14);
        settings.setFirstInstallVersionStr("1.0.7");
        settings.setWhatsNewVersionInt(15);
        settings.setProductCardsFractalStatus(true);
        settings.setProductCardSoundStatus(true);
        // Writes all the changed values before the next reload replaces the singleton.
        settings.store();

        Settings loaded = reload();
        // The chosen themes are compared as a whole, with FRACTAL added and WOOD removed.
        assertEquals(settings.getCardTheme(), loaded.getCardTheme());
        assertEquals(EnumCardsLevel.LEVEL1, loaded.getCardsLevel());
        assertEquals(EnumCardsColor.COLOR, loaded.getCardsColor());
        assertEquals(EnumCardsBackground.MIX, loaded.getCardBackground());
        assertEquals(EnumCardsContrast.LEVEL4, loaded.getCardContrast());
        assertEquals(42, loaded.getSlideshowTime());
        assertEquals(7, loaded.getSlideshowRepeatCount());
        assertEquals(EnumSounds.TOUCH, loaded.getSounds());
        assertEquals(EnumVolume.HIGH, loaded.getVolume());
        assertEquals(EnumLanguage.SLOVAK, loaded.getLanguage());
        assertEquals(14, loaded.getFirstInstallVersionInt());
        assertEquals("1.0.7", loaded.getFirstInstallVersionStr());
        assertEquals(15, loaded.getWhatsNewVersionInt());
        // The billing status changed through the two product setters above must survive the round
        // trip unchanged.
        assertEquals(settings.getBillingStatus(), loaded.getBillingStatus());
        assertTrue(loaded.isProductCardsFractalEnabled());
    }

    @Test
    public void missingTableIsRecreatedWithOneRow() throws Exception {
        reload();
        CardsDatabase.getInstance().removeTableMain();
        // The value is set before load; the final check of 5 requires load on the rebuilt table to
        // leave it in place and store to write it into the new row.
        Settings.getInstance().setSlideshowTime(5);
        Settings.getInstance().load();
        Settings.getInstance().store();

        // The database file is opened read-only by its name "contrastcards" so the rows can be
        // counted without going through Settings.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("contrastcards").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Exactly one row, so load and store together did not insert a duplicate.
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "settings_score"));
        db.close();
        assertEquals(5, reload().getSlideshowTime());
    }

    @Test
    public void aCursorStaysReadableWhileRowsAreUpdated() throws Exception {
        reload();
        Database database = new Database(RuntimeEnvironment.getApplication(), "contrastcards", 1, null);
        Cursor cursor = database.getRecordList("settings_score", null, null, null, null);
        ContentValues values = new ContentValues();
        values.put("slideshow_time_int", 9);
        // The row to update is chosen by the id the settings hold.
        database.updateRecord("settings_score", Settings.getInstance().getDB_ID(), values);

        // The cursor is moved only after the update, and the test expects it to read the new value
        // 9.
        assertTrue(cursor.moveToFirst());
        assertEquals(9, cursor.getInt(cursor.getColumnIndex("slideshow_time_int")));
        cursor.close();
        database.close();
    }
}
