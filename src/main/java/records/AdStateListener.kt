package records

import android.database.sqlite.SQLiteDatabase
import database.LogDbHelper

/** Kind 26: removes the record of a log directory from the crash-log database. */
class AdStateListener(@JvmField val kind: Int) {
    fun execute(db: SQLiteDatabase?, path: String?): Boolean {
        if (db == null || path == null) return false
        return try {
            db.delete(LogDbHelper.TABLE, "path = ?", arrayOf(path)) > 0
        } catch (e: Exception) {
            false
        }
    }
}
