/*
 * Both methods take a possibly null database, and rows are matched by their path.
 */
package records

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import database.LogDbHelper
import logging.LogRecord

/** Kind 26: adds and removes the records of log directories in the crash-log database. */
class LogRecordStore(@JvmField val kind: Int) {
    fun delete(db: SQLiteDatabase?, path: String?): Boolean {
        // Returns false with no database or no path, and also when no row matched or the delete
        // threw.
        if (db == null || path == null) return false
        return try {
            db.delete(LogDbHelper.TABLE, "path = ?", arrayOf(path)) > 0
        } catch (e: Exception) {
            false
        }
    }

    /** A missing database drops the record. */
    fun insert(db: SQLiteDatabase?, record: LogRecord) {
        if (db == null) return
        val values = ContentValues()
        values.put("path", record.path)
        values.put("time", record.time)
        // Only path and time go into the row; the record's kind is not stored.
        db.insert(LogDbHelper.TABLE, null, values)
    }
}
