package cz.briralix.persistance;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database helper: opens the database and creates its table on first use.
 */
public class DBHelper extends SQLiteOpenHelper {

    /** Table definition, run as given when the database is created. */
    private final String mOption;

    /**
     * Constructor.
     * @param context Application context.
     * @param name Database name.
     * @param version Database version.
     * @param option Table definition (CREATE TABLE statement).
     */
    public DBHelper(final Context context,
                    final String name,
                    final int version,
                    final String option) {
        super(context, name, null, version);
        mOption = option;
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        db.execSQL(mOption);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    }
}
