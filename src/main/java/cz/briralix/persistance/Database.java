package cz.briralix.persistance;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Main database class.
 */
public class Database {

    /** Database is not opened. */
    private final int CLOSED = 0;

    /** Database is opened for reading. */
    private final int READ = 1;

    /** Database is opened for reading and writing. */
    private final int WRITE = 2;

    /** Database. */
    private SQLiteDatabase mDB = null;

    /** Database state. */
    private int mDBState = CLOSED;

    /** Database helper. */
    private DBHelper mDBHelper = null;

    /**
     * Constructor.
     * @param context Application context.
     * @param name Database name.
     * @param version Database version.
     * @param option Database option.
     */
    public Database(final Context context,
                    final String name,
                    final int version,
                    final String option) {

        mDBHelper = new DBHelper(context, name, version, option);
    }

    /**
     * Create database table.
     * @param sql SQL command.
     */
    public void createTable(final String sql) {
        Log.w("Database", "Creating table ...");

        if (mDBHelper != null) {
            final boolean reading = (mDBState == READ);
            mDB = mDBHelper.getWritableDatabase();
            mDBState = WRITE;
            // There is no try block here, so an SQL error reaches the caller before the helper is
            // closed.
            mDB.execSQL(sql);
            Log.w("Database", "CREATE TABLE");
            if (reading) {
                // A cursor from getRecordList still reads from this connection; close() ends it.
                mDBState = READ;
            } else {
                mDBHelper.close();
                mDBState = CLOSED;
            }
            mDB = null;
        }
    }

    /**
     * Remove database table.
     * @param table Table name.
     */
    public void removeTable(final String table) {
        Log.w("Database", "Removing table ...");

        if (mDBHelper != null) {
            final boolean reading = (mDBState == READ);
            mDB = mDBHelper.getWritableDatabase();
            mDBState = WRITE;
            // IF EXISTS turns dropping a missing table into a no-op instead of an error.
            mDB.execSQL("DROP TABLE IF EXISTS " + table);
            Log.w("Database", "DROP TABLE");
            if (reading) {
                // A cursor from getRecordList still reads from this connection; close() ends it.
                mDBState = READ;
            } else {
                mDBHelper.close();
                mDBState = CLOSED;
            }
            mDB = null;
        }
    }

    /**
     * Add record into database.
     * @param table Table name.
     * @param values Values for adding to database.
     * @return Row id of the new record, or -1 if it was not added.
     */
    public long addRecord(final String table, final ContentValues values) {

        long rowId = -1;
        if (mDBHelper == null) {
            return rowId;
        }

        try {
            final boolean reading = (mDBState == READ);
            mDB = mDBHelper.getWritableDatabase();

            if (mDB != null) {
                mDBState = WRITE;
                rowId = mDB.insert(table, null, values);
                // Each write opens and closes its own connection, unless a cursor from
                // getRecordList still reads from it; close() ends that one.
                if (reading) {
                    mDBState = READ;
                } else {
                    mDBHelper.close();
                    mDBState = CLOSED;
                }
                mDB = null;
            }
        } catch (Exception e) {
            // Failures are only logged; the caller sees -1 as the row id.
            Log.e("DATABASE", "[addRecord] Exception!");
        }
        return rowId;
    }

    /**
     * Return list of application's records(cursor).
     * @param table Table name.
     * @param columns A list of columns to return.
     * @param selection Selection statement.
     * @param selectionArgs Selection arguments.
     * @param orderBy Order by statement.
     * @return Cursor with result set.
     */
    public Cursor getRecordList(final String table,
                                final String[] columns,
                                final String selection,
                                final String[] selectionArgs,
                                final String orderBy) {

        if (mDBHelper == null) {
            return null;
        }

        Cursor result = null;

        try {
            mDB = mDBHelper.getReadableDatabase();

            if (mDB != null) {
                mDBState = READ;
                result = mDB.query(table, columns, selection, selectionArgs,
                        null, null, orderBy);

                // The helper is not closed here because the returned cursor still reads from that
                // connection, so the state stays READ until close() is called.
                mDB = null;
            }
        } catch (Exception e) {
            Log.e("DATABASE", "[getRecordList] Exception!");
        }

        // Null when there is no helper, when the query throws, or when no database was returned.
        return result;
    }

    /**
     * Update record which _id = recordDbId.
     * @param table Table name.
     * @param recordDbId Record id.
     * @param values Values for adding to database.
     */
    public void updateRecord(final String table, final int recordDbId,
                             final ContentValues values) {

        if (mDBHelper == null) {
            return;
        }

        try {
            final boolean reading = (mDBState == READ);
            mDB = mDBHelper.getWritableDatabase();

            if (mDB != null) {
                mDBState = WRITE;
                // The id is bound as an argument rather than concatenated. An id with no matching
                // row updates nothing.
                mDB.update(table,
                        values,
                        "_id = ?",
                        new String[]{String.valueOf(recordDbId)});

                if (reading) {
                    // A cursor from getRecordList still reads from this connection; close() ends it.
                    mDBState = READ;
                } else {
                    mDBHelper.close();
                    mDBState = CLOSED;
                }
                mDB = null;
            }
        } catch (Exception e) {
            Log.e("DATABASE", "[updateRecord] Exception!");
        }
    }

    /**
     * Remove record which _id = recordDbId.
     * @param table Table name.
     * @param recordDbId Record id.
     */
    public void removeRecord(final String table, final int recordDbId) {

        if (mDBHelper == null) {
            return;
        }

        try {
            final boolean reading = (mDBState == READ);
            mDB = mDBHelper.getWritableDatabase();

            if (mDB != null) {
                mDBState = WRITE;
                mDB.delete(table,
                        "_id = ?",
                        new String[]{String.valueOf(recordDbId)});

                if (reading) {
                    // A cursor from getRecordList still reads from this connection; close() ends it.
                    mDBState = READ;
                } else {
                    mDBHelper.close();
                    mDBState = CLOSED;
                }
                mDB = null;
            }
        } catch (Exception e) {
            Log.e("DATABASE", "[removeRecord] Exception!");
        }
    }

    /**
     * Return true if database is opened.
     * @return Return true if database is opened.
     */
    public boolean isOpen() {
        // Reflects only the recorded state: true after getRecordList until close(), and false once
        // any write method completes while no such cursor is open.
        return mDBState != CLOSED;
    }

    /**
     * Close db.
     */
    public void close() {
        if (mDBHelper != null) {
            // Call this once the cursor from getRecordList is no longer needed. It also resets the
            // state left by other methods.
            mDBHelper.close();
            mDBState = CLOSED;
        }
    }
}
