/*
 * Keeps the app's settings in one row of a SQLite table and copies them between that row and the
 * Settings singleton. initialize() must run first to build the Database wrapper; until then
 * getMainDBData() does nothing, and addMainDBData() and updateMainDBData() return false.
 * getMainDBData() loads the first row into Settings, inserts a row built from Settings when the
 * table is empty, or drops, recreates and refills the table when the query yields no cursor. The
 * row's _id, kept in Settings, links inserts to later updates. Each read or write closes the
 * database when it is done.
 */
package cz.briralix.highcontrastcards.persistance;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import cz.briralix.highcontrastcards.settings.Settings;
import cz.briralix.persistance.Database;

/**
 * Single shared instance holding the Database wrapper that every method below works through.
 */
public class CardsDatabase {

    /**
     * Created when the class loads, so getInstance() never returns null, but the instance has no
     * database until initialize() runs.
     */
    private static CardsDatabase mInstance = new CardsDatabase();
    private Context mContext = null;
    /**
     * Null until initialize(). The three data methods test it, but createTableMain() and
     * removeTableMain() use it directly, so they also need initialize() first.
     */
    private Database mDatabase = null;
    private static final String DATABASE_NAME = "contrastcards";
    /**
     * Handed to the Database constructor together with DATABASE_NAME; this is separate from
     * SETTINGS_DB_VERSION, which is stored inside the row.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * The only table this class creates, reads, writes and drops.
     */
    private static final String MAIN_TABLE_NAME = "settings_score";
    /**
     * AUTOINCREMENT key. addMainDBData() stores the assigned value in Settings, and
     * updateMainDBData() uses it to find the row again.
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_LANGUAGE = "language";
    private static final String COLUMN_FIRST_START_01 = "first_start_flag_01";
    private static final String COLUMN_FIRST_START_02 = "first_start_flag_02";
    private static final String COLUMN_FIRST_START_03 = "first_start_flag_03";
    private static final String COLUMN_VERSION_INSTALL_INT = "install_ver_int";
    private static final String COLUMN_VERSION_INSTALL_STR = "install_ver_str";
    private static final String COLUMN_WHATS_NEW_VERSION = "whats_new_ver_int";
    /**
     * Written from SETTINGS_DB_VERSION on every insert and update, and not copied back into
     * Settings by getMainDBData().
     */
    private static final String COLUMN_SETTINGS_DB_VERSION = "settings_db_version";
    /**
     * Stored straight from getCardTheme() as an int. The background column below is stored as an
     * enum ordinal instead.
     */
    private static final String COLUMN_CARD_THEME_MASK = "card_theme_mask_int";
    private static final String COLUMN_CARD_BACKGROUND_MASK = "card_background_mask_int";
    /**
     * Written as 0 by both insert and update, and not copied back into Settings.
     */
    private static final String COLUMN_CARD_EXTENDED_MASK = "card_extended_mask_int";
    private static final String COLUMN_SLIDESHOW_TIME = "slideshow_time_int";
    private static final String COLUMN_CARDS_COLOR = "cards_color_int";
    private static final String COLUMN_CARDS_LEVEL = "cards_level_int";
    private static final String COLUMN_CARDS_CONTRAST = "cards_contrast_int";
    private static final String COLUMN_SLIDESHOW_REPEAT = "slideshow_repeat_int";
    private static final String COLUMN_SLIDESHOW_REPEAT_COUNT = "slideshow_repeat_count_int";
    private static final String COLUMN_BILLING_STATUS_MASK = "billing_status_mask_int";
    /**
     * Sounds and volume occupy the first two reserved column names. The table keeps the
     * reserved_integer names while the code uses them for these settings.
     */
    private static final String COLUMN_SOUNDS = "reserved_integer01";
    private static final String COLUMN_VOLUME = "reserved_integer02";

    /**
     * Reserved integer columns 03 to 16 are never read back. Every write fills 03–08 with 0 and
     * 09–16 with one fixed constant because each column is NOT NULL.
     */
    private static final String COLUMN_RESERVED_INT03 = "reserved_integer03";
    private static final String COLUMN_RESERVED_INT04 = "reserved_integer04";
    private static final String COLUMN_RESERVED_INT05 = "reserved_integer05";
    private static final String COLUMN_RESERVED_INT06 = "reserved_integer06";
    private static final String COLUMN_RESERVED_INT07 = "reserved_integer07";
    private static final String COLUMN_RESERVED_INT08 = "reserved_integer08";
    private static final String COLUMN_RESERVED_INT09 = "reserved_integer09";
    private static final String COLUMN_RESERVED_INT10 = "reserved_integer10";
    private static final String COLUMN_RESERVED_INT11 = "reserved_integer11";
    private static final String COLUMN_RESERVED_INT12 = "reserved_integer12";
    private static final String COLUMN_RESERVED_INT13 = "reserved_integer13";
    private static final String COLUMN_RESERVED_INT14 = "reserved_integer14";
    private static final String COLUMN_RESERVED_INT15 = "reserved_integer15";
    private static final String COLUMN_RESERVED_INT16 = "reserved_integer16";

    /**
     * Reserved text columns that are never read back. They are written as empty strings so their
     * NOT NULL constraints hold.
     */
    private static final String COLUMN_RESERVED_STR01 = "reserved_string01";
    private static final String COLUMN_RESERVED_STR02 = "reserved_string02";
    private static final String COLUMN_RESERVED_STR03 = "reserved_string03";
    private static final String COLUMN_RESERVED_STR04 = "reserved_string04";
    private static final String COLUMN_RESERVED_STR05 = "reserved_string05";
    private static final String COLUMN_RESERVED_STR06 = "reserved_string06";
    private static final String COLUMN_RESERVED_STR07 = "reserved_string07";
    private static final String COLUMN_RESERVED_STR08 = "reserved_string08";

    /**
     * Schema marker kept inside the row itself, unlike DATABASE_VERSION, which goes only to the
     * wrapper.
     */
    private static final int SETTINGS_DB_VERSION = 1;

  // Database creation SQL statement
    private static String MAIN_TABLE_DEFINITION = "CREATE TABLE " + MAIN_TABLE_NAME + " ("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_LANGUAGE + " INTEGER NOT NULL,"
            + COLUMN_FIRST_START_01 + " INTEGER NOT NULL,"
            + COLUMN_FIRST_START_02 + " INTEGER NOT NULL,"
            + COLUMN_FIRST_START_03 + " INTEGER NOT NULL,"
            + COLUMN_VERSION_INSTALL_INT + " INTEGER NOT NULL,"
            + COLUMN_VERSION_INSTALL_STR + " TEXT NOT NULL,"
            + COLUMN_WHATS_NEW_VERSION + " INTEGER NOT NULL,"
            + COLUMN_SETTINGS_DB_VERSION + " INTEGER NOT NULL,"
            + COLUMN_CARD_THEME_MASK + " INTEGER NOT NULL,"
            + COLUMN_CARD_BACKGROUND_MASK + " INTEGER NOT NULL,"
            + COLUMN_CARD_EXTENDED_MASK + " INTEGER NOT NULL,"
            + COLUMN_SLIDESHOW_TIME + " INTEGER NOT NULL,"
            + COLUMN_CARDS_COLOR + " INTEGER NOT NULL,"
            + COLUMN_CARDS_LEVEL + " INTEGER NOT NULL,"
            + COLUMN_CARDS_CONTRAST + " INTEGER NOT NULL,"
            + COLUMN_SLIDESHOW_REPEAT + " INTEGER NOT NULL,"
            + COLUMN_SLIDESHOW_REPEAT_COUNT + " INTEGER NOT NULL,"
            + COLUMN_BILLING_STATUS_MASK + " INTEGER NOT NULL,"
            + COLUMN_SOUNDS + " INTEGER NOT NULL,"
            + COLUMN_VOLUME + " INTEGER NOT NULL,"
            + COLUMN_RESERVED_INT03 + " INTEGER NOT NULL,"
            + COLUMN_RESERVED_INT04 + " INTEGER NOT NULL,"
            + COLUMN_RESERVED_INT05 + " INTEGER NOT NULL,"
            + COLUMN_RESERVED_INT06 + " INTEGER NOT NULL,"
            + COLUMN_RESERVED_INT07 + " INTEGER NOT NULL,"
            + COLUMN_RESERVED_INT08 + " INTEGER NOT NULL,"
            + COLUMN_RESERVED_INT09 + " INTEGER NOT NULL,"
            + COLUMN_RESERVED_INT10 + " INTEGER NOT NULL,"
            + COLUMN_RESERVED_INT11 + " INTEGER NOT NULL,"
            + COLUMN_RESERVED_INT12 + " INTEGER NOT NULL,"
            + COLUMN_RESERVED_INT13 + " INTEGER NOT NULL,"
            + COLUMN_RESERVED_INT14 + " INTEGER NOT NULL,"
            + COLUMN_RESERVED_INT15 + " INTEGER NOT NULL,"
            + COLUMN_RESERVED_INT16 + " INTEGER NOT NULL,"
            + COLUMN_RESERVED_STR01 + " TEXT NOT NULL,"
            + COLUMN_RESERVED_STR02 + " TEXT NOT NULL,"
            + COLUMN_RESERVED_STR03 + " TEXT NOT NULL,"
            + COLUMN_RESERVED_STR04 + " TEXT NOT NULL,"
            + COLUMN_RESERVED_STR05 + " TEXT NOT NULL,"
            + COLUMN_RESERVED_STR06 + " TEXT NOT NULL,"
            + COLUMN_RESERVED_STR07 + " TEXT NOT NULL,"
            + COLUMN_RESERVED_STR08 + " TEXT NOT NULL"
            + ");";

    /**
     * Private so that getInstance() is the only way to reach the object.
     */
    private CardsDatabase() {
        mDatabase = null;
    }

    /**
     * Returns the instance built during class loading, so no locking is needed to create it.
     */
    public static CardsDatabase getInstance() {
        return mInstance;
    }

    /**
     * Must run before any other method. A second call replaces mDatabase with a new wrapper built
     * from the given Context.
     */
    public void initialize(Context context) {
        // Passes the full CREATE TABLE text along with the name and version, so the wrapper has
        // the schema when it opens the file.
        mDatabase = new Database(context, DATABASE_NAME, DATABASE_VERSION, MAIN_TABLE_DEFINITION);
        mContext = context;
    }

    /**
     * Has three outcomes. A row found is copied into Settings, an empty table is seeded from
     * Settings, and a null cursor leads to the table being rebuilt and seeded. Nothing is
     * returned, so callers learn the result only through Settings.
     */
    public void getMainDBData() {
        // Is reference to database valid?
        if (mDatabase != null) {
            // Get all records from table
            Cursor cursor = mDatabase.getRecordList(MAIN_TABLE_NAME,
                                                    new String[] {  COLUMN_ID, 
                            								        COLUMN_LANGUAGE, 
                            								        COLUMN_FIRST_START_01, 
                            								        COLUMN_FIRST_START_02, 
                            								        COLUMN_FIRST_START_03,
                            								        COLUMN_VERSION_INSTALL_INT,
                            								        COLUMN_VERSION_INSTALL_STR,
                            								        COLUMN_WHATS_NEW_VERSION,
                            								        COLUMN_SETTINGS_DB_VERSION,
                            								        COLUMN_CARD_THEME_MASK,
                            								        COLUMN_CARD_BACKGROUND_MASK,
                            								        COLUMN_CARD_EXTENDED_MASK,
                            								        COLUMN_SLIDESHOW_TIME,
                            								        COLUMN_CARDS_COLOR,
                            								        COLUMN_CARDS_LEVEL,
                            								        COLUMN_CARDS_CONTRAST,
                            								        COLUMN_SLIDESHOW_REPEAT,
                            								        COLUMN_SLIDESHOW_REPEAT_COUNT,
                            								        COLUMN_BILLING_STATUS_MASK,
                                                                    COLUMN_SOUNDS,
                                                                    COLUMN_VOLUME },
                                                    null, // where
                                                    null, // where args
                                                    null); // order by
            // Succeed?
            if ((cursor != null)) {
                // Try to read
                if ((cursor.getCount() > 0) && cursor.moveToFirst()) {
                    // Only the first row is read; any further rows are ignored. The success path
                    // is logged at warning level.
                    Log.w("CardsDatabase", "[getMainDBData] Main select is OK.");
                    // Read column values into settings
                    Settings.getInstance().setDB_ID(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
                    // Language and the other enum-backed settings were stored as ordinal(), so
                    // they come back as plain ints for the setters. Reordering those enums would
                    // change what an existing row means.
                    Settings.getInstance().setLanguage(cursor.getInt(cursor.getColumnIndex(COLUMN_LANGUAGE)));
                    Settings.getInstance().setFirstStart01(cursor.getInt(cursor.getColumnIndex(COLUMN_FIRST_START_01)));
                    Settings.getInstance().setFirstStart02(cursor.getInt(cursor.getColumnIndex(COLUMN_FIRST_START_02)));
                    Settings.getInstance().setFirstStart03(cursor.getInt(cursor.getColumnIndex(COLUMN_FIRST_START_03)));
                    Settings.getInstance().setFirstInstallVersionInt(cursor.getInt(cursor.getColumnIndex(COLUMN_VERSION_INSTALL_INT)));
                    // The only text column copied back, read with getString to match its TEXT
                    // type.
                    Settings.getInstance().setFirstInstallVersionStr(cursor.getString(cursor.getColumnIndex(COLUMN_VERSION_INSTALL_STR)));
                    Settings.getInstance().setWhatsNewVersionInt(cursor.getInt(cursor.getColumnIndex(COLUMN_WHATS_NEW_VERSION)));
                    Settings.getInstance().setCardTheme(cursor.getInt(cursor.getColumnIndex(COLUMN_CARD_THEME_MASK)));
                    Settings.getInstance().setCardBackground(cursor.getInt(cursor.getColumnIndex(COLUMN_CARD_BACKGROUND_MASK)));
                    // The extended mask and settings DB version are selected but skipped here.
                    // Reserved columns other than sounds and volume are not selected at all.
                    Settings.getInstance().setSlideshowTime(cursor.getInt(cursor.getColumnIndex(COLUMN_SLIDESHOW_TIME)));
                    Settings.getInstance().setCardsColor(cursor.getInt(cursor.getColumnIndex(COLUMN_CARDS_COLOR)));
                    Settings.getInstance().setCardsLevel(cursor.getInt(cursor.getColumnIndex(COLUMN_CARDS_LEVEL)));
                    Settings.getInstance().setCardContrast(cursor.getInt(cursor.getColumnIndex(COLUMN_CARDS_CONTRAST)));
                    Settings.getInstance().setSlideshowRepeat(cursor.getInt(cursor.getColumnIndex(COLUMN_SLIDESHOW_REPEAT)));
                    Settings.getInstance().setSlideshowRepeatCount(cursor.getInt(cursor.getColumnIndex(COLUMN_SLIDESHOW_REPEAT_COUNT)));
                    Settings.getInstance().setBillingStatus(cursor.getInt(cursor.getColumnIndex(COLUMN_BILLING_STATUS_MASK)));
                    // Sounds and volume are read from reserved_integer01 and reserved_integer02.
                    Settings.getInstance().setSounds(cursor.getInt(cursor.getColumnIndex(COLUMN_SOUNDS)));
                    Settings.getInstance().setVolume(cursor.getInt(cursor.getColumnIndex(COLUMN_VOLUME)));
                } else {
                    // If the table is empty, a row is built from the current in-memory Settings.
                    // Settings keeps its values and takes the new row's id.
                    Log.e("CardsDatabase", "[getMainDBData] Can't find any record - reinitialize DB.");
                    // addMainDBData() closes the database itself, which is why the close at the
                    // end of this method first checks isOpen().
                    addMainDBData();
                }
                // Closed after both the read branch and the insert branch, so the cursor never
                // outlives this call.
                cursor.close();
            } else {
                // A null cursor is treated as a broken table. It is dropped, recreated from
                // MAIN_TABLE_DEFINITION and seeded from Settings, so stored values are replaced by
                // in-memory ones.
                Log.e("CardsDatabase", "[getMainDBData] Select was unsuccessful - recreate table in DB.");
                // The drop must come first because the CREATE TABLE text has no IF NOT EXISTS. The
                // insert must come last so that the row lands in the new table.
                removeTableMain();
                createTableMain();
                addMainDBData();
            }
            // Close database
            if (mDatabase.isOpen()) {
                // Guarded because the insert paths above may already have closed the database.
                mDatabase.close();
            }            
        }
    }

    /**
     * Inserts one row from Settings and copies the new _id back into Settings. It returns false
     * only when initialize() hasn't run; true is returned whatever addRecord yields.
     */
    public boolean addMainDBData() {
        // Is reference to database valid?
        if (mDatabase != null) {
            // Log info about database
            Log.w("CardsDatabase", "[addMainDBData] Set table.");
            // Collect values for the new record
            ContentValues values = new ContentValues();
            // Enum settings are stored by ordinal(). For example, a constant declared third in its
            // enum is stored as 2.
            values.put(COLUMN_LANGUAGE, Settings.getInstance().getLanguage().ordinal());
            values.put(COLUMN_FIRST_START_01, Settings.getInstance().getFirstStart01());
            values.put(COLUMN_FIRST_START_02, Settings.getInstance().getFirstStart02());
            values.put(COLUMN_FIRST_START_03, Settings.getInstance().getFirstStart03());
            values.put(COLUMN_VERSION_INSTALL_INT, Settings.getInstance().getFirstInstallVersionInt());
            values.put(COLUMN_VERSION_INSTALL_STR, Settings.getInstance().getFirstInstallVersionStr());
            values.put(COLUMN_WHATS_NEW_VERSION, Settings.getInstance().getWhatsNewVersionInt());
            // The constant marker, not a value from Settings.
            values.put(COLUMN_SETTINGS_DB_VERSION, SETTINGS_DB_VERSION);
            values.put(COLUMN_CARD_THEME_MASK, Settings.getInstance().getCardTheme());
            values.put(COLUMN_CARD_BACKGROUND_MASK, Settings.getInstance().getCardBackground().ordinal());
            // The extended mask starts at 0 and has no Settings source.
            values.put(COLUMN_CARD_EXTENDED_MASK, 0);
            values.put(COLUMN_SLIDESHOW_TIME, Settings.getInstance().getSlideshowTime());
            values.put(COLUMN_CARDS_COLOR, Settings.getInstance().getCardsColor().ordinal());
            values.put(COLUMN_CARDS_LEVEL, Settings.getInstance().getCardsLevel().ordinal());
            values.put(COLUMN_CARDS_CONTRAST, Settings.getInstance().getCardContrast().ordinal());
            values.put(COLUMN_SLIDESHOW_REPEAT, Settings.getInstance().getSlideshowRepeat().ordinal());
            values.put(COLUMN_SLIDESHOW_REPEAT_COUNT, Settings.getInstance().getSlideshowRepeatCount());
            values.put(COLUMN_BILLING_STATUS_MASK, Settings.getInstance().getBillingStatus());
            values.put(COLUMN_SOUNDS, Settings.getInstance().getSounds().ordinal());
            values.put(COLUMN_VOLUME, Settings.getInstance().getVolume().ordinal());
            // Every column is NOT NULL, so each reserved slot must get a value or SQLite rejects
            // the insert.
            values.put(COLUMN_RESERVED_INT03, 0);
            values.put(COLUMN_RESERVED_INT04, 0);
            values.put(COLUMN_RESERVED_INT05, 0);
            values.put(COLUMN_RESERVED_INT06, 0);
            values.put(COLUMN_RESERVED_INT07, 0);
            values.put(COLUMN_RESERVED_INT08, 0);
            // The same constant is used for 09–16 here and in updateMainDBData(); keep the two
            // lists in step.
            values.put(COLUMN_RESERVED_INT09, 0x80000080);
            values.put(COLUMN_RESERVED_INT10, 0x80000080);
            values.put(COLUMN_RESERVED_INT11, 0x80000080);
            values.put(COLUMN_RESERVED_INT12, 0x80000080);
            values.put(COLUMN_RESERVED_INT13, 0x80000080);
            values.put(COLUMN_RESERVED_INT14, 0x80000080);
            values.put(COLUMN_RESERVED_INT15, 0x80000080);
            values.put(COLUMN_RESERVED_INT16, 0x80000080);
            // Empty strings rather than null keep the TEXT NOT NULL columns satisfied.
            values.put(COLUMN_RESERVED_STR01, "");
            values.put(COLUMN_RESERVED_STR02, "");
            values.put(COLUMN_RESERVED_STR03, "");
            values.put(COLUMN_RESERVED_STR04, "");
            values.put(COLUMN_RESERVED_STR05, "");
            values.put(COLUMN_RESERVED_STR06, "");
            values.put(COLUMN_RESERVED_STR07, "");
            values.put(COLUMN_RESERVED_STR08, "");
            // Add record to database; later updates target the new row
            Settings.getInstance().setDB_ID((int) mDatabase.addRecord(MAIN_TABLE_NAME, values));
            // Close database
            if (mDatabase.isOpen()) {
                // The database is closed after each insert, so callers such as getMainDBData()
                // must check isOpen() before closing again.
                mDatabase.close();
            }
            // True here only means a wrapper existed and the insert was attempted.
            return true;
        }
        return false;
    }

    /**
     * Rewrites every column of the row whose id Settings holds. It returns false only when
     * initialize() hasn't run.
     */
    public boolean updateMainDBData() {
        // Is reference to database valid?
        if (mDatabase != null) {
            // Log info about database
            Log.w("CardsDatabase", "[updateMainDBData] Update table.");
            // Update values in database
            ContentValues values = new ContentValues();
            // The update targets the row whose _id was last copied into Settings by
            // getMainDBData() or addMainDBData().
            int dbID = Settings.getInstance().getDB_ID();
            // Uses the same columns and encoding as addMainDBData(). A column added to one must
            // also be added to the other and to MAIN_TABLE_DEFINITION.
            values.put(COLUMN_LANGUAGE, Settings.getInstance().getLanguage().ordinal());
            values.put(COLUMN_FIRST_START_01, Settings.getInstance().getFirstStart01());
            values.put(COLUMN_FIRST_START_02, Settings.getInstance().getFirstStart02());
            values.put(COLUMN_FIRST_START_03, Settings.getInstance().getFirstStart03());
            values.put(COLUMN_VERSION_INSTALL_INT, Settings.getInstance().getFirstInstallVersionInt());
            values.put(COLUMN_VERSION_INSTALL_STR, Settings.getInstance().getFirstInstallVersionStr());
            values.put(COLUMN_WHATS_NEW_VERSION, Settings.getInstance().getWhatsNewVersionInt());
            values.put(COLUMN_SETTINGS_DB_VERSION, SETTINGS_DB_VERSION);
            values.put(COLUMN_CARD_THEME_MASK, Settings.getInstance().getCardTheme());
            values.put(COLUMN_CARD_BACKGROUND_MASK, Settings.getInstance().getCardBackground().ordinal());
            // Every save resets the extended mask to 0, whatever the row held before.
            values.put(COLUMN_CARD_EXTENDED_MASK, 0);
            values.put(COLUMN_SLIDESHOW_TIME, Settings.getInstance().getSlideshowTime());
            values.put(COLUMN_CARDS_COLOR, Settings.getInstance().getCardsColor().ordinal());
            values.put(COLUMN_CARDS_LEVEL, Settings.getInstance().getCardsLevel().ordinal());
            values.put(COLUMN_CARDS_CONTRAST, Settings.getInstance().getCardContrast().ordinal());
            values.put(COLUMN_SLIDESHOW_REPEAT, Settings.getInstance().getSlideshowRepeat().ordinal());
            values.put(COLUMN_SLIDESHOW_REPEAT_COUNT, Settings.getInstance().getSlideshowRepeatCount());
            values.put(COLUMN_BILLING_STATUS_MASK, Settings.getInstance().getBillingStatus());
            values.put(COLUMN_SOUNDS, Settings.getInstance().getSounds().ordinal());
            values.put(COLUMN_VOLUME, Settings.getInstance().getVolume().ordinal());
            // Reserved columns are reset to their fixed values on every save.
            values.put(COLUMN_RESERVED_INT03, 0);
            values.put(COLUMN_RESERVED_INT04, 0);
            values.put(COLUMN_RESERVED_INT05, 0);
            values.put(COLUMN_RESERVED_INT06, 0);
            values.put(COLUMN_RESERVED_INT07, 0);
            values.put(COLUMN_RESERVED_INT08, 0);
            values.put(COLUMN_RESERVED_INT09, 0x80000080);
            values.put(COLUMN_RESERVED_INT10, 0x80000080);
            values.put(COLUMN_RESERVED_INT11, 0x80000080);
            values.put(COLUMN_RESERVED_INT12, 0x80000080);
            values.put(COLUMN_RESERVED_INT13, 0x80000080);
            values.put(COLUMN_RESERVED_INT14, 0x80000080);
            values.put(COLUMN_RESERVED_INT15, 0x80000080);
            values.put(COLUMN_RESERVED_INT16, 0x80000080);
            values.put(COLUMN_RESERVED_STR01, "");
            values.put(COLUMN_RESERVED_STR02, "");
            values.put(COLUMN_RESERVED_STR03, "");
            values.put(COLUMN_RESERVED_STR04, "");
            values.put(COLUMN_RESERVED_STR05, "");
            values.put(COLUMN_RESERVED_STR06, "");
            values.put(COLUMN_RESERVED_STR07, "");
            values.put(COLUMN_RESERVED_STR08, "");
            // Update database
            mDatabase.updateRecord(MAIN_TABLE_NAME, dbID, values);
            // Close database
            if (mDatabase.isOpen()) {
                // Closed after each update, matching the insert path.
                mDatabase.close();
            }
            // True only means a wrapper existed; the update's outcome is not checked.
            return true;
        }
        return false;
    }
    

    /**
     * Runs the full CREATE TABLE text, which has no IF NOT EXISTS, so the table must not already
     * exist. getMainDBData() meets this by calling removeTableMain() first.
     */
    public void createTableMain() {
	mDatabase.createTable(MAIN_TABLE_DEFINITION);
    }
    
    /**
     * Drops the table by name through the wrapper, taking every stored setting with it. mDatabase
     * is used without a null check.
     */
    public void removeTableMain() {
	mDatabase.removeTable(MAIN_TABLE_NAME);
    }
}
