/*
 * A single Runnable that carries out one of many unrelated small jobs, picked by the kind code set
 * in the constructor. run() switches on kind and casts target and payload to whatever types that
 * case expects. Cases 0 to 16 each do one step, such as uploading log files, unlinking a list
 * node, draining monitor buffers, copying cached user data onto an account, sending queued events
 * or restarting a file observer. Any other kind drains a Dispatchable's task queue. The caller
 * must pair each kind with matching target and payload objects, because a mismatch fails with a
 * ClassCastException only when run() executes.
 */
package app.task;

import android.accounts.Account;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.FileObserver;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.apm.insight.CrashType;
import com.apm.insight.MonitorCrash;
import com.apm.insight.g_2;
import com.bytedance.applog.oneid.IDBindCallback;
import com.bytedance.applog.oneid.IDBindResult;
import com.bytedance.framwork.core.apm.SDKMonitor;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.talvalix.weishillqdeepls.R;
import com.zhihu.matisse.ui.MatisseActivity;

import org.greenrobot.eventbus.EventBus;

import report.CrashReport;
import report.UploadTask;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import upload.AlogUploader;
import upload.CrashDispatcher;

import app.identity.AccountCacheHelper;
import app.identity.ToastUtil2;
import app.identity.AppLogCallback;
import app.identity.NetworkRequest;
import app.identity.RequestEvent;
import app.identity.RequestSession;

import account.AccountSyncTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import core.Registry;
import frame.FrameRecord;
import app.util.CommonUtils;
import parser.ManifestParser;
import queue.PendingPostQueue;
import reader.LayoutHolder;
import sampler.FrameSampler;
import scheduling.Dispatchable;
import selection.SelectionController;
import watch.FileWatcher;

import razerdp.basepopup.BasePopupWindow;

import files.FileCheckUtils;

public final class TaskRunner implements Runnable {
    /**
     * Chooses the branch in run() and is fixed at construction. Any value outside 0 to 16 falls
     * through to the default queue-draining branch.
     */
    public final int kind;
    /**
     * Holds the input for each kind. It is not final because the default branch replaces it with
     * each next task, so the same runner object can be dispatched again.
     */
    public Object payload;
    /**
     * Holds the object each case acts on. For kind 0 this is the log file path to delete once the
     * upload succeeds.
     */
    public final Object target;

    public TaskRunner(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a kind 0 runner. The crash type argument is not stored anywhere, and the log file
     * path becomes target.
     */
    public TaskRunner(UploadTask task, CrashType type, String logFilePath) {
        this.kind = 0;
        this.payload = task;
        this.target = logFilePath;
    }

    /**
     * The sticky flag is not stored. Unlike the first constructor, the first argument goes into
     * payload and the third into target.
     */
    public TaskRunner(Object source, int type, Object target, boolean sticky) {
        this.kind = type;
        this.payload = source;
        this.target = target;
    }

    /**
     * Builds a kind 4 runner with its own fresh PendingPostQueue. Each run polls one post from it,
     * and a null poll makes run() throw IllegalStateException.
     */
    public TaskRunner(EventBus bus) {
        this.kind = 4;
        this.target = bus;
        this.payload = new PendingPostQueue(4);
    }

    /**
     * Builds a kind 6 runner whose ArrayList is a reusable scratch list. run() clears it both
     * before and after each sampling pass.
     */
    public TaskRunner(FrameSampler frameSampler) {
        this.kind = 6;
        this.target = frameSampler;
        this.payload = new ArrayList();
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                Registry registry = Registry.getInstance();
                UploadTask task = (UploadTask) this.payload;
                String appId = task.appId;
                String deviceId = task.deviceId;
                String sessionId = task.sessionId;
                List<String> logFiles = task.logFiles;
                registry.getClass();

                boolean success = false;
                // Uploads only when all three ids are non-empty and there is at least one log
                // file. Otherwise success stays false and the file is kept.
                if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(sessionId) && logFiles != null && logFiles.size() != 0) {
                    try {
                        // Any throwable from the upload is printed and treated as a failure, so
                        // the file at target is not deleted.
                        success = AlogUploader.upload(g_2.g.getAlogUploadUrl(), appId, deviceId, sessionId, logFiles);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                CommonUtils.logInfo("upload ALog " + task.logFiles);
                if (success) {
                    FileCheckUtils.deleteFile((String) this.target);
                }
                return;
            case 1:
                ((QMUIPullLayout) this.target).getClass();
                throw null;
            case 2: {
                // Both weak references are read up front, and either one may already have been
                // cleared.
                WeakReference weakReference = (WeakReference) this.payload;
                Runnable runnable = (Runnable) weakReference.get();
                handler.ListNode node = (handler.ListNode) ((WeakReference) this.target).get();
                if (node != null) {
                    // The node's own lock guards the relinking. For a chain A, B, C, removing B
                    // sets A.next to C and C.prev to A, then clears both of B's links.
                    ReentrantLock lock = node.lock;
                    lock.lock();
                    try {
                        handler.ListNode last = node.prev;
                        if (last != null) {
                            last.next = node.next;
                        }
                        handler.ListNode next = node.next;
                        if (next != null) {
                            next.prev = last;
                        }
                        node.prev = null;
                        node.next = null;
                    } finally {
                        lock.unlock();
                    }
                }
                // The runnable runs only after the lock has been released. If it was already
                // collected, nothing runs.
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 3:
                ((ImageViewTouchBase) this.target).setImageDrawable((Drawable) this.payload);
                return;
            case 4:
                // Takes one post per run, so each runner execution delivers at most one event to
                // the bus.
                Object pendingPost = ((PendingPostQueue) this.payload).poll();
                if (pendingPost == null) {
                    throw new IllegalStateException("No pending post available");
                } else {
                    // invokeSubscriber is package-private in EventBus: the event is posted instead.
                    ((EventBus) this.target).post(pendingPost);
                    return;
                }
            case 5:
                // Any throwable ends the drain silently. Entries already copied out of a buffer
                // but not yet reported are not put back into it.
                try {
                    LinkedList<monitor.CommonEvent> serviceEvents;
                    // Each buffer list is copied and cleared under its own lock and then reported
                    // outside that lock. Producers therefore wait only for the copy, and entries
                    // added meanwhile are left for the next run.
                    synchronized (((monitor.MonitorBuffer) this.target).serviceEvents) {
                        serviceEvents = new LinkedList<>(((monitor.MonitorBuffer) this.target).serviceEvents);
                        ((monitor.MonitorBuffer) this.target).serviceEvents.clear();
                    }
                    for (monitor.CommonEvent commonEvent : serviceEvents) {
                        ((monitor.MonitorBuffer) this.target).getClass();
                        // Service events that are null or have no service name are skipped.
                        if (commonEvent != null && !TextUtils.isEmpty(commonEvent.serviceName)) {
                            ((SDKMonitor) this.payload).monitorService(commonEvent.serviceName, commonEvent.status, commonEvent.duration, commonEvent.category, commonEvent.metric, commonEvent.extra, commonEvent.filters);
                        }
                    }
                    LinkedList<monitor.LogEntry> logEntries;
                    synchronized (((monitor.MonitorBuffer) this.target).logEntries) {
                        logEntries = new LinkedList<>(((monitor.MonitorBuffer) this.target).logEntries);
                        ((monitor.MonitorBuffer) this.target).logEntries.clear();
                    }
                    for (monitor.LogEntry logEntry : logEntries) {
                        ((monitor.MonitorBuffer) this.target).getClass();
                        if (logEntry != null) {
                            ((SDKMonitor) this.payload).monitorCommonLogInternal(logEntry.logType, logEntry.logData, logEntry.time);
                        }
                    }
                    // The log entries are drained before the SLA entries, and the order of the
                    // three buffers is fixed by the order of these blocks.
                    LinkedList<monitor.SlaEntry> slaEntries;
                    synchronized (((monitor.MonitorBuffer) this.target).slaEntries) {
                        slaEntries = new LinkedList<>(((monitor.MonitorBuffer) this.target).slaEntries);
                        ((monitor.MonitorBuffer) this.target).slaEntries.clear();
                    }
                    for (monitor.SlaEntry slaEntry : slaEntries) {
                        ((monitor.MonitorBuffer) this.target).getClass();
                        if (slaEntry != null && !TextUtils.isEmpty("api_all")) {
                            ((SDKMonitor) this.payload).monitorSLA(slaEntry.duration, slaEntry.sendTime, slaEntry.url, slaEntry.host, slaEntry.traceCode, slaEntry.status, slaEntry.extra);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return;
            case 6:
                FrameSampler frameSampler = (FrameSampler) this.target;
                ArrayList records = (ArrayList) this.payload;
                records.clear();
                try {
                    // Only the sampler's current record is checked. The threshold is now minus 1.5
                    // frame intervals: a frameIntervalNanos of 16,666,667 gives a cutoff about
                    // 25,000,000 ns before nanoTime.
                    records.addAll(Collections.singletonList(frameSampler.currentRecord));
                    long nanoTime = System.nanoTime();
                    long threshold = (long) (nanoTime - frameSampler.frameIntervalNanos * 1.5);
                    Iterator iterator = records.iterator();
                    while (iterator.hasNext()) {
                        FrameSampler.checkRecord(frameSampler, (FrameRecord) iterator.next(), threshold);
                    }
                } catch (Exception ignored) {
                }
                // Clearing the list again means it holds no reference to the record between runs,
                // even when checkRecord threw.
                records.clear();
                return;
            case 7:
                AccountSyncTask accountSyncTask = (AccountSyncTask) this.target;
                try {
                    ConcurrentHashMap<String, String> userData = accountSyncTask.userData;
                    // Nothing is written, and the cache is kept, when the map is null or empty or
                    // when there is no account manager.
                    if (userData != null && userData.size() > 0) {
                        if (accountSyncTask.accountManager != null) {
                            for (Map.Entry<String, String> entry : accountSyncTask.userData.entrySet()) {
                                if (entry != null) {
                                    // Every cached key and value is written onto the account held
                                    // in payload, and the map is cleared only after all entries
                                    // are written.
                                    accountSyncTask.accountManager.setUserData((Account) this.payload, entry.getKey(), entry.getValue());
                                }
                            }
                            accountSyncTask.userData.clear();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // If setUserData throws partway through, the exception is printed and the map
                    // is not cleared.
                    e.printStackTrace();
                    return;
                }
            case 8:
                MatisseActivity activity = (MatisseActivity) this.target;
                int position = activity.Z.d;
                Cursor cursor = (Cursor) this.payload;
                // The cursor must be moved to the stored position before fromCursor reads the row,
                // so the item matches the index that is selected next.
                cursor.moveToPosition(position);
                SelectionController albumsSpinner = activity.c0;
                int selected = activity.Z.d;
                // The popup selection and select() both use the same index that positioned the
                // cursor.
                albumsSpinner.popup.setSelection(selected);
                albumsSpinner.select(activity, selected);
                media.CursorItem item = media.CursorItem.fromCursor(cursor);
                // The item is prepared before it is passed to h.
                item.prepare();
                activity.h(item);
                return;
            case 9: {
                CrashDispatcher.dispatch((MonitorCrash) this.payload, (CrashReport) this.target);
                return;
            }
            case 10: {
                List events = (List) this.payload;
                // A null or empty event list does nothing at all.
                if (events != null && events.size() > 0) {
                    NetworkRequest request = new NetworkRequest();
                    RequestSession session = (RequestSession) this.target;
                    request.header = ToastUtil2.toJson(session.headerProvider.getHeader());
                    request.configId = session.config.id;
                    ArrayList requestEvents = new ArrayList<>();
                    // Only RequestEvent instances go into the request. On success, though, the
                    // whole list, including any other callbacks, is removed from the storage
                    // queue.
                    for (AppLogCallback event : (List<AppLogCallback>) events) {
                        if (event instanceof RequestEvent) {
                            requestEvents.add((RequestEvent) event);
                        }
                    }
                    request.events = requestEvents;
                    // serialize runs after both preparation steps, and its output becomes the
                    // request body.
                    request.prepareHeader();
                    request.prepareBody();
                    request.body = request.serialize();
                    // On success the failure time resets to 0. On failure the current time is
                    // recorded and the same list is posted back to the session handler as message
                    // 8.
                    if (session.state.send(request)) {
                        session.lastFailureTime = 0L;
                        session.getStorage().queue.removeAll(events);
                    } else {
                        session.lastFailureTime = System.currentTimeMillis();
                        session.handler.obtainMessage(8, events).sendToTarget();
                    }
                }
                return;
            }
            case 11:
                ((IDBindCallback) this.payload).onSuccess((IDBindResult) this.target);
                return;
            case 12:
                AccountCacheHelper accountCacheHelper = (AccountCacheHelper) this.target;
                try {
                    // Unlike kind 7, the map is not null-checked here. A null map throws inside
                    // the try and is logged like any other failure.
                    if (accountCacheHelper.userData.size() <= 0) {
                        return;
                    }
                    if (accountCacheHelper.accountManager != null) {
                        for (Map.Entry<String, String> entry : accountCacheHelper.userData.entrySet()) {
                            if (entry != null) {
                                accountCacheHelper.accountManager.setUserData((Account) this.payload, entry.getKey(), entry.getValue());
                            }
                        }
                        accountCacheHelper.userData.clear();
                        return;
                    }
                    return;
                } catch (Throwable error) {
                    // Failures go to the owner's logger under the tag AccountCacheHelper, and the
                    // cache is then left uncleared.
                    accountCacheHelper.owner.logger.error(Collections.singletonList("AccountCacheHelper"), "Set account failed", error);
                    return;
                }
            case 13:
                LayoutHolder holder = (LayoutHolder) this.target;
                com.bytedance.sdk.djx.proguard2.ae.h_2 callback = (com.bytedance.sdk.djx.proguard2.ae.h_2) this.payload;
                // getRootWindowInsets returns null when the view is not attached. In that case, or
                // when there is no cutout, the callback gets 0, so it is always called exactly
                // once.
                WindowInsets insets = holder.layout.getRootWindowInsets();
                if (insets != null) {
                    DisplayCutout displayCutout = insets.getDisplayCutout();
                    if (displayCutout != null) {
                        int safeInsetTop = displayCutout.getSafeInsetTop();
                        // Logs the cutout's safe top inset before passing it to the callback.
                        ManifestParser.logFormat("挖孔高度为: %d", new Object[]{safeInsetTop});
                        callback.a(safeInsetTop);
                        return;
                    }
                }
                callback.a(0);
                return;
            case 14:
                BasePopupWindow basePopupWindow = (BasePopupWindow) this.target;
                View view = (View) this.payload;
                // A null view skips the id step and is passed to setContentView as it is.
                if (view != null) {
                    // Views without an id get the generated resource id
                    if (view.getId() == View.NO_ID) {
                        view.setId(R.id.base_popup_content_root);
                    }
                }
                // The popup's fields are private in BasePopup: its public setContentView runs the
                // same content-view init.
                basePopupWindow.setContentView(view);
                return;
            case 15: {
                // Only the main process replaces the watcher. Other processes return without
                // touching the shared observer.
                if (!ToastUtil2.isMainProcess(g_2.a)) {
                    return;
                }
                // Any observer already in the static field is stopped before it is replaced, so
                // that field tracks only one active watcher.
                FileObserver fileObserver = FileCheckUtils.observer;
                if (fileObserver != null) {
                    fileObserver.stopWatching();
                }
                String path = (String) this.target;
                // The same path is passed both as the watched path and as the third constructor
                // argument.
                FileWatcher watcher = new FileWatcher(path, (com.apm.insight.d) this.payload, path);
                FileCheckUtils.observer = watcher;
                watcher.startWatching();
                return;
            }
            case 16:
                // Logs manifest metadata using the context in payload and the key string in
                // target.
                ManifestParser.logMetaData((Context) this.payload, (String) this.target);
                return;
            default: {
                // Runs queued tasks in a row; after 16 of them the dispatcher gets the chance to take over.
                int count = 0;
                Dispatchable dispatchable;
                // Each task's throwable is routed to coroutine exception handling, so one failing
                // task does not stop the queue. The loop returns as soon as nextTask yields null.
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable error) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, error);
                    }
                    dispatchable = (Dispatchable) this.target;
                    Runnable nextTask = dispatchable.nextTask();
                    if (nextTask == null) {
                        return;
                    }
                    this.payload = nextTask;
                } while (++count < 16 || !dispatchable.dispatcher.isDispatchNeeded(dispatchable));
                // The runner dispatches itself again with payload already set to the next task, so
                // that task runs first on the next run.
                dispatchable.dispatcher.dispatch(dispatchable, this);
                return;
            }
        }
    }
}
