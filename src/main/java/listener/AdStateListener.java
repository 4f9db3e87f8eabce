package listener;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import app.task2.CallbackTask;
import logging.LogRecord;
import model.PermissionInfo;
import permission.request.RequestInterceptor;

/**
 * Kind 13: the default interceptor of PermissionRequest, which asks at once without a rationale.
 * Kind 14: PermissionRequest's default handler. insert stores a log record.
 */
public class AdStateListener implements RequestInterceptor {
    public final int kind;

    public AdStateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void request(Activity activity, List<PermissionInfo> permissions, CallbackTask task) {
        task.run();
    }

    /** Adds the record to the npth_log table; a missing database drops it. */
    public void insert(SQLiteDatabase database, LogRecord record) {
        if (database == null)
            return;
        ContentValues values = new ContentValues();
        values.put("path", record.path);
        values.put("time", record.time);
        database.insert("npth_log", null, values);
    }
}
