/*
 * LogRecordStore writes path and time as one row; kind is fixed at construction.
 */
package logging;

/** A log directory that was uploaded, and when. */
public class LogRecord {
    public final int kind;
    public String path;
    public long time;

    public LogRecord(int kind) {
        this.kind = kind;
    }
}
