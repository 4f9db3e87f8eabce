/*
 * Runs the reader layout's step that starts auto paging. It does nothing else, whatever kind it
 * holds.
 */
package app.reader;

import app.reader.ui.ReaderActionReceiver;

/** Starts auto paging on the receiver's pager, once the reader's executor runs it. */
public final class AutoPageTask implements Runnable {
    public final ReaderActionReceiver receiver;
    public final int kind;

    public AutoPageTask(ReaderActionReceiver receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        receiver.layout.n.A();
    }
}
