/*
 * Opens the crash-log SQLite database and creates its single table on the first open.
 */
package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The crash-log database: one table of uploaded log directories (path, time). */
class LogDbHelper(
    context: Context?,
    name: String,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int,
    @JvmField val kind: Int
) : SQLiteOpenHelper(context, name, factory, version) {
    override fun onCreate(db: SQLiteDatabase) {
        // IF NOT EXISTS makes a repeated create harmless, and AUTOINCREMENT never reuses the ids
        // of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT, time INTEGER)")
    }

    /**
     * A version bump changes nothing, so the table keeps its existing columns.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val TABLE = "npth_log"
    }
}
