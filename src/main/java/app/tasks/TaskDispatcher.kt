/*
 * Runs one of many small jobs through a single Runnable: the constructor stores a target object
 * and an integer kind, and run() switches on kind, casts target to the type that job expects and
 * acts on it. Several jobs keep themselves going by posting a TaskDispatcher again after a fixed
 * delay (heartbeat ticks at 500 ms; time events, crash uploads and the exception-handler recheck
 * at 30 s), so a caller builds the instance once and posts it. The WebSocket kind runs a blocking
 * writer loop and then closes the socket, and the reference-queue kind blocks until interrupted.
 * Both OAID jobs share one load, fetch, save and notify sequence under a lock, and the public
 * ImmersionBar helpers act on the bar held in target.
 */
package app.tasks

import android.app.Activity
import android.os.Message
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.binding.ReceiverBinding
import app.cleanup.IdFileCleaner
import app.control.ControllerHost
import app.crash.CrashHandlerInstaller
import app.crashlog.CrashLogger
import app.gate.BusyState
import app.handler.HandlerWrapper
import app.identity.ExposureTask
import app.identity.LoadMoreHelper
import app.identity.LogDispatcher
import app.identity.LogEngine
import app.identity.OaidFetcher
import app.identity.OaidModel
import app.identity.OaidResult
import app.identity.ToastUtil2
import app.legacy.DeprecatedFileCleaner
import app.loadmore.LoadMoreView
import app.logging.Logger
import app.manifest.ManifestParser
import app.monitor.CrashConfig
import app.monitor.FileCheckUtils
import app.monitor.FileUtils
import app.monitor.UploadSettings
import app.oaidsdk.DatedOaidResult
import app.oaidsdk.OaidLoader
import app.paths.PathResolver
import app.reader.ui.ReaderActionReceiver
import app.refs.TrackedRef
import app.selection.ActiveResources
import app.storage.StoragePaths
import app.timer.DeferredHandler
import app.upload.CrashUploader
import app.upload.LogCleanup
import app.upload.LogTrimmer
import app.util.CommonUtils
import app.websocket.WebSocketClient
import com.apm.insight.Npth
import com.bytedance.applog.IOaidObserver
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.talvalix.takuad.ad.zoomout.SplashZoomOutLayout
import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.UUID
import java.util.WeakHashMap
import javax.net.ssl.SSLException

/**
 * Nothing checks that target matches kind when the object is built: a mismatched pair fails with
 * ClassCastException only when run() reaches the cast.
 */
class TaskDispatcher(target: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * Mutable so that the host constructor can fill it after delegation and destroyImmersion() can
     * drop it; every job reads it again each time it runs.
     */
    @JvmField
    var target: Any?

    constructor(block: () -> Unit) : this(block, 11)

    /**
     * Kind 10. The primary constructor has already set target to null, so each null check here
     * passes; a host that is not an Activity or either kind of Fragment leaves target null, and
     * the bar jobs then do nothing.
     */
    constructor(host: Any?) : this(null, 10) {
        if (host is Activity) {
            if (target == null) {
                target = ImmersionBar.with(host)
            }
        } else if (host is Fragment) {
            if (target == null) {
                // The two branches differ only by smart cast: inside the first, host has the
                // static type DialogFragment, so overload resolution can pick a different
                // ImmersionBar.with overload.
                target = if (host is DialogFragment) {
                    ImmersionBar.with(host)
                } else {
                    ImmersionBar.with(host)
                }
            }
        } else if (host is android.app.Fragment && target == null) {
            target = if (host is android.app.DialogFragment) {
                ImmersionBar.with(host)
            } else {
                ImmersionBar.with(host)
            }
        }
    }

    /**
     * Kind 12, the writer-thread job; only the first client is stored, and other is not kept.
     */
    constructor(client: WebSocketClient?, other: WebSocketClient?) : this(client, 12)

    /**
     * Runs before any secondary constructor body, which is why the host constructor sees target as
     * null.
     */
    init {
        this.target = target
    }

    /**
     * Kinds 6 and 7 share one job; any value not listed, including negatives, falls through to
     * updatePopup.
     */
    override fun run() {
        when (kind) {
            1 -> tickHeartbeat()
            0 -> runHeartbeatCheck()
            2 -> recordUptime()
            3 -> runAtBackgroundPriority()
            4 -> drainReferenceQueue()
            5 -> clearTargetViewToTop()
            6, 7 -> dispatchTimeEvent()
            8 -> flushStoredMessages()
            9 -> addToLifecycle()
            10 -> applyBarConfig()
            11 -> invokeBlock()
            12 -> runSocketWriterLoop()
            13 -> updateController()
            14 -> recheckUncaughtExceptionHandler()
            15 -> clearBusyFlag()
            16 -> invokeLoadMore()
            17 -> updateZoomOutBounds()
            18 -> clearAndroidIdFiles()
            19 -> uploadCrashes()
            20 -> checkLogCleanup()
            21 -> scanActivityViews()
            22 -> flushBufferedLogsIfNeeded()
            23 -> initOaidSync()
            24 -> cleanupDeprecatedIdFiles()
            25 -> drainDispatcher()
            26 -> runWrapped()
            27 -> initOaidFromSource()
            28 -> refreshReader()
            else -> updatePopup()
        }
    }

    fun refreshImmersionIfAttached() {
        val bar = target as ImmersionBar?
        if (bar != null) {
        }
    }

    /**
     * A null socket is skipped, and an IOException on close is passed to the client's onError
     * instead of being thrown; runSocketWriterLoop calls this from its finally block.
     */
    fun closeSocket() {
        val client = target as WebSocketClient
        try {
            client.socket?.close()
        } catch (e: IOException) {
            client.onError(e)
        }
    }

    /**
     * Re-applies the bar through its public init(); the config update it inlined is private in
     * ImmersionBar.
     */
    fun refreshImmersion() {
        (target as ImmersionBar?)?.apply {
            init()
            refreshImmersionIfAttached()
        }
    }

    fun destroyImmersion() {
        val bar = target as ImmersionBar?
        if (bar != null) {
            // ImmersionBar.with() ties the bar to its host, whose end destroys it (keyboard and
            // navigation-bar listeners included); only this reference is dropped here.
            target = null
        }
    }

    /**
     * Calls init() again only when OSUtils reports EMUI 3.x; on other systems resuming leaves the
     * bar unchanged.
     */
    fun resumeImmersion() {
        val bar = target as ImmersionBar?
        if (bar != null) {
            if (OSUtils.isEMUI3_x()) {
                bar.init()
            }
        }
    }

    /**
     * take() blocks until a buffer is queued, so the loop sleeps while nothing is pending and
     * leaves only on interrupt. Each buffer is written from index 0 up to limit(), so buffers must
     * be array-backed with their content starting at 0. An IOException is not caught here and
     * propagates to runSocketWriterLoop.
     */
    fun writeQueuedBuffers() {
        val client = target as WebSocketClient
        try {
            while (!Thread.interrupted()) {
                val byteBuffer = client.engine.outQueue.take()
                client.outputStream.write(byteBuffer.array(), 0, byteBuffer.limit())
                client.outputStream.flush()
            }
        } catch (interruptedException: InterruptedException) {
            // Iterating the queue does not remove entries; this writes, without blocking, whatever
            // was still pending when the interrupt came.
            for (byteBuffer in client.engine.outQueue) {
                client.outputStream.write(byteBuffer.array(), 0, byteBuffer.limit())
                client.outputStream.flush()
            }
            // Catching InterruptedException cleared the flag; setting it again lets the rest of
            // the thread still see the interrupt.
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Kind 0. Any Throwable from check() is logged under the NPTH_CATCH tag and swallowed, so a
     * failing check never reaches the thread that posted it.
     */
    private fun runHeartbeatCheck() {
        try {
            (target as HeartbeatTask).check()
        } catch (e: Throwable) {
            com.apm.insight.b.a
            CrashLogger.logError("NPTH_CATCH", e)
        }
    }

    /**
     * Kind 1. Once stopped is set the chain ends, because nothing posts nextTick again; otherwise
     * each tick runs tickTask, stamps lastTickTime with uptime and reposts nextTick after 500 ms.
     */
    private fun tickHeartbeat() {
        val heartbeat = target as Heartbeat
        if (!heartbeat.stopped) {
            val task = heartbeat.monitor as HeartbeatTask
            // Acquires the task's lock and releases it at once, so the tick waits until any thread
            // holding that lock has finished.
            synchronized(task.lock) {}
            task.tickTask.run()
            Heartbeat.lastTickTime = SystemClock.uptimeMillis()
            val handler = if (ManifestParser.isEnabled()) {
                FileCheckUtils.getHandler()
            } else {
                FileCheckUtils.getHandler()
            }
            handler.postDelayed(heartbeat.nextTick as TaskDispatcher, 500L)
            val tickTime = Heartbeat.lastTickTime
            // The timestamp file is rewritten at most once per 30 s of uptime: with lastWriteTime
            // at 10 000 and ticks every 500 ms, the next write happens on the first tick at or
            // after 40 000. The file holds wall-clock time, and because lastWriteTime is updated
            // before writing, a failed write is only retried 30 s later.
            if (tickTime - ToastUtil2.lastWriteTime >= 30000L) {
                ToastUtil2.lastWriteTime = tickTime
                try {
                    val file = ToastUtil2.timestampFile()
                    FileCheckUtils.writeText(System.currentTimeMillis().toString(), file, false)
                } catch (e: IOException) {
                }
            }
        }
    }

    private fun recordUptime() {
        SystemClock.uptimeMillis()
        throw NullPointerException()
    }

    /**
     * Kind 3. Lowers the priority of the current thread rather than a new thread, and the change
     * persists after target returns, so it affects whatever thread runs this job.
     */
    private fun runAtBackgroundPriority() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        return (target as Runnable).run()
    }

    /**
     * Runs until interrupted. remove() blocks until a TrackedRef is enqueued; an interrupt resets
     * the flag and ends the loop.
     */
    private fun drainReferenceQueue() {
        val resources = target as ActiveResources
        try {
            while (true) {
                // cleanup receives each reference as the collector enqueues it; the cast fails if
                // anything other than a TrackedRef was registered with this queue.
                resources.cleanup(resources.queue.remove() as TrackedRef)
            }
        } catch (interruptedException: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }

    private fun clearTargetViewToTop() {
        val layout = target as QMUIPullRefreshLayout
        // setTargetViewToTop is protected: the same scroll to the top on the public target view.
        layout.targetView?.scrollTo(0, 0)
        // Forces a redraw after the target view is moved.
        layout.invalidate()
    }

    /**
     * Kinds 6 and 7. Each listener gets the wall-clock time read just before its own call, so
     * values can differ slightly. This instance is then sent again 30 s later, which makes a
     * repeating tick. An OutOfMemoryError is swallowed, and since the resend comes after the loop,
     * it also stops the repetition.
     */
    private fun dispatchTimeEvent() {
        val wrapper = target as HandlerWrapper
        try {
            val iterator = wrapper.listeners.iterator()
            while (iterator.hasNext()) {
                iterator.next().onTimeEvent(System.currentTimeMillis())
            }
            val dispatcher = wrapper.dispatcher
            // Message.obtain(handler, this) makes this Runnable the message's callback, so the
            // handler calls run() again instead of handleMessage.
            dispatcher.sendDelayed(Message.obtain(dispatcher.handler, this), 30000L)
        } catch (e: OutOfMemoryError) {
        }
    }

    private fun updatePopup() {
        // BasePopup's content-view runnable is internal: target pairs the popup with the view, and
        // the public setContentView runs the same init.
        val (popup, view) = target as kotlin.Pair<*, *>
        (popup as razerdp.basepopup.BasePopupWindow).setContentView(view as View?)
    }

    private fun applyBarConfig() {
        val bar = target as ImmersionBar?
        if (bar != null) {
            // BarConfig and the bar's activity are package-private in ImmersionBar; init() applies
            // the bar's configuration.
            bar.init()
        }
    }

    private fun invokeBlock() {
        (target as Function0<*>).invoke()
    }

    /**
     * Kind 23. Under fetcher.lock, the saved OaidModel is loaded and published first, so a cached
     * id is visible at once. The provider is then asked for a fresh id; if one comes back, a new
     * model is saved and published. The finally block notifies observers even when no new id
     * arrived or an exception escaped, so they may get the cached id or null.
     */
    private fun initOaidSync() {
        val fetcher = target as OaidFetcher
        val store = fetcher.store
        val lock = fetcher.lock
        Logger.get().log(1, null, "Oaid#initOaid", emptyArray<Any>())
        try {
            lock.lock()
            Logger.get().log(1, null, "Oaid#initOaid exec", emptyArray<Any>())
            val oaidModel = store.load()
            Logger.get().log(1, null, "Oaid#initOaid fetch={}", arrayOf<Any?>(oaidModel))
            if (oaidModel != null) {
                OaidFetcher.oaid = oaidModel.oaid
                OaidFetcher.oaidExtras = oaidModel.extras()
            }
            val start = SystemClock.elapsedRealtime()
            val context = fetcher.context
            val provider = fetcher.provider
            // With no provider, idResult holds two nulls and nothing is saved.
            val idResultSource: OaidResult? = if (provider != null) {
                provider.fetch(context).also {
                    if (it is DatedOaidResult) {
                        // fetchTime changes only for a DatedOaidResult. Otherwise the previous value
                        // is kept.
                        fetcher.fetchTime = it.time
                    }
                }
            } else {
                null
            }
            // let runs on the nullable result itself, and the safe calls turn a missing result
            // into the pair (null, null).
            val idResult = idResultSource.let {
                Pair<String?, Boolean?>(it?.id, it?.limited)
            }
            // duration covers only the provider call and is measured on elapsedRealtime, so
            // wall-clock changes do not affect it.
            val duration = SystemClock.elapsedRealtime() - start
            val toSave = if (idResult.first != null) {
                // count goes up by one per successful fetch: a stored count of 4 gives 5. With no
                // stored model it starts at -1 and is raised to 1; a stored -1 becomes 0 and is
                // also raised to 1. A stored requestId is reused, and a null or empty one is
                // replaced with a random UUID.
                var count = -1
                var requestId: String? = null
                if (oaidModel != null) {
                    requestId = oaidModel.requestId
                    count = oaidModel.count + 1
                }
                if (TextUtils.isEmpty(requestId)) {
                    requestId = UUID.randomUUID().toString()
                }
                if (count <= 0) {
                    count = 1
                }
                // Unlike initOaidFromSource, which passes 1, this path passes 0 as the last
                // argument. The JSON is written under the key oaid with apply(), which does not
                // wait for the disk write before the model is published.
                OaidModel(
                    idResult.first, requestId, idResult.second, duration,
                    System.currentTimeMillis(), count, fetcher.fetchTime, 0
                ).apply {
                    store.prefs.edit().putString("oaid", toJson().toString()).apply()
                }
            } else {
                null
            }
            if (toSave != null) {
                OaidFetcher.oaid = toSave.oaid
                OaidFetcher.oaidExtras = toSave.extras()
            }
            Logger.get().log(1, null, "Oaid#initOaid oaidModel={}", arrayOf<Any?>(toSave))
        } finally {
            lock.unlock()
            // Runs after the lock is released, so observer and listener callbacks never run while
            // holding it.
            OaidFetcher.dispatchOaid(IOaidObserver.Oaid(OaidFetcher.oaid), OaidFetcher.isUpdated())
            val listener = OaidFetcher.listener
            listener?.update(OaidFetcher.oaidExtras)
        }
    }

    /**
     * Kind 17. Sets the largest x and y that keep the layout's far edge minBound inside its
     * parent: a 300×400 layout with minBound 20 in a 1080×1920 parent gets maxX 760 and maxY 1500.
     * The bounds go negative when the layout is larger than the parent, and a null parent changes
     * nothing.
     */
    private fun updateZoomOutBounds() {
        with(target as SplashZoomOutLayout) {
            val parentView = parent as View?
            parentView?.run {
                val pw = width
                val ph = height
                maxY = ph - this@with.height - minBound
                maxX = pw - this@with.width - minBound
            }
        }
    }

    /**
     * Kind 14. Reinstalls the crash handler and schedules recheckTask 30 s later, at most three
     * times in all, since recheckCount is only incremented here; after the third run no further
     * recheck is posted.
     */
    private fun recheckUncaughtExceptionHandler() {
        CommonUtils.logInfo("Recheck uncaught exception handler.")
        with(target as CrashHandlerInstaller) {
            if (recheckCount < 3) {
                recheckCount++
                install()
                FileCheckUtils.getHandler().postDelayed(recheckTask, 30000L)
            }
        }
    }

    /**
     * Kind 16. Does nothing when the helper's loadMoreView is null.
     */
    private fun invokeLoadMore() {
        with((target as LoadMoreHelper).loadMoreView) {
            (this as LoadMoreView?)?.onLoadMore()
        }
    }

    private fun updateController() {
        val controller = (target as ControllerHost).controller
        controller.update(controller.value)
    }

    private fun addToLifecycle() {
        // RequestManager keeps its lifecycle private, so target pairs the lifecycle with the manager.
        val (lifecycle, manager) = target as kotlin.Pair<*, *>
        (lifecycle as com.bumptech.glide.manager.Lifecycle).addListener(manager as com.bumptech.glide.RequestManager)
    }

    /**
     * Kind 19. While uploads are not stopped, a non-empty pending queue is sent first if
     * UploadSettings allows it, then the uploader's own upload runs and nextRun is posted 30 s
     * later. Once Npth.isStopUpload() returns true, nothing is rescheduled and the cycle ends.
     */
    private fun uploadCrashes() {
        if (!Npth.isStopUpload()) {
            if (!CrashUploader.pending.isEmpty() && UploadSettings.enabled) {
                CrashUploader.uploadPending()
            }
            val uploader = target as CrashUploader
            uploader.upload()
            uploader.handler.postDelayed(uploader.nextRun, 30000L)
        }
    }

    /**
     * Kind 26. Runs another TaskDispatcher and prints any Exception instead of letting it reach
     * the thread; Errors still propagate.
     */
    private fun runWrapped() {
        try {
            (target as TaskDispatcher).run()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Kind 20. Records the check time, creates the directory resolved from target if it is
     * missing, and posts the trim task when the marker file is more than an hour old. For example,
     * with lastModified at 1 000 000 and a check at 4 600 001, the trim is posted. Any failure is
     * swallowed.
     */
    private fun checkLogCleanup() {
        LogCleanup.lastCheckTime = System.currentTimeMillis()
        try {
            // File.lastModified() returns 0 for a missing file, so a missing marker always leads
            // to a trim.
            val lastModified = LogCleanup.markerFile().lastModified()
            val path = PathResolver.resolve(target)
            CrashConfig.mode
            if (!FileUtils.exists(path)) {
                FileUtils.createDir(path)
            }
            if (lastModified + 3600000L < LogCleanup.lastCheckTime) {
                LogTrimmer.keepCount = 40
                FileCheckUtils.getHandler().post(LogTrimmer.task)
            }
        } catch (e: Throwable) {
        }
    }

    private fun drainDispatcher() {
        (target as LogDispatcher).queue.drain()
    }

    /**
     * Kind 27. Follows the same sequence as initOaidSync against OaidLoader, with some
     * differences: extras go to the loader instance instead of a static, the model's last argument
     * is 1, there is no logging, and each observer from OaidLoader.observers() is called directly,
     * with a null list skipping notification.
     */
    private fun initOaidFromSource() {
        val loader = target as OaidLoader
        val cache = loader.cache
        val lock = loader.lock
        try {
            lock.lock()
            val oaidModel = cache.read()
            Objects.toString(oaidModel)
            if (oaidModel != null) {
                OaidLoader.oaid = oaidModel.oaid
                loader.extras = oaidModel.extras()
            }
            val start = SystemClock.elapsedRealtime()
            val context = loader.context
            val source = loader.source
            val idResultSource: OaidResult? = if (source != null) {
                source.query(context).also {
                    if (it is DatedOaidResult) {
                        loader.fetchTime = it.time
                    }
                }
            } else {
                null
            }
            val idResult = idResultSource.let {
                Pair<String?, Boolean?>(it?.id, it?.limited)
            }
            val duration = SystemClock.elapsedRealtime() - start
            val toSave = if (idResult.first != null) {
                var count = -1
                var requestId: String? = null
                if (oaidModel != null) {
                    requestId = oaidModel.requestId
                    count = oaidModel.count + 1
                }
                if (TextUtils.isEmpty(requestId)) {
                    requestId = UUID.randomUUID().toString()
                }
                if (count <= 0) {
                    count = 1
                }
                OaidModel(
                    idResult.first, requestId, idResult.second, duration,
                    System.currentTimeMillis(), count, loader.fetchTime, 1
                ).apply {
                    cache.prefs.edit().putString("oaid", toJson().toString()).apply()
                }
            } else {
                null
            }
            if (toSave != null) {
                OaidLoader.oaid = toSave.oaid
                loader.extras = toSave.extras()
            }
            Objects.toString(toSave)
        } finally {
            lock.unlock()
            val observers = OaidLoader.observers()
            if (observers != null) {
                for (observer in observers) {
                    observer.onOaidLoaded(IOaidObserver.Oaid(OaidLoader.oaid))
                }
            }
        }
    }

    /**
     * Kind 24. For each directory in turn, deletes any of six id files named after a key plus
     * .dat, skipping empty entries. A failure on one key is logged and the next key is still
     * tried. The directory list is read again on every pass, and the method returns once counter
     * reaches its size or the outer try catches an exception.
     */
    private fun cleanupDeprecatedIdFiles() {
        val cleaner = target as DeprecatedFileCleaner
        var counter = 0

        while (true) {
            val directories = cleaner.directories
            try {
                if (counter < directories.size) {
                    val idKeys = arrayOf(
                        "openudid",
                        "clientudid",
                        "serial_number",
                        "sim_serial_number",
                        "udid",
                        "device_id"
                    )
                    for (key in idKeys) {
                        try {
                            val directory = directories[counter]
                            if (!TextUtils.isEmpty(directory)) {
                                // The file path is the key plus .dat, joined to the directory path
                                // that ManifestParser builds with the platform separator.
                                val path = ManifestParser.buildPath(directory).append(File.separator).append(key)
                                    .append(".dat").toString()
                                val file = File(path)
                                if (file.exists()) {
                                    // The result of delete() is ignored, so a file that cannot be
                                    // removed stays without any report.
                                    file.delete()
                                }
                            }
                        } catch (e: Exception) {
                            Logger.get().error(null, "DeprecatedFileCleaner execute failed", e, emptyArray<Any>())
                        }
                    }
                    counter++
                    continue
                }
            } catch (e: Exception) {
            }
            return
        }
    }

    private fun clearBusyFlag() {
        (target as BusyState).busy = false
    }

    /**
     * Kind 21. Does nothing once the host activity has been collected; any Throwable while reading
     * its views is logged at level 7 as Run task failed.
     */
    private fun scanActivityViews() {
        val task = target as ExposureTask
        val activity = task.tracker.host.activityRef.get()
        if (activity != null) {
            val tracker = task.tracker
            try {
                val viewMap = tracker.activityViews.get(activity) as WeakHashMap<*, *>?
                if (viewMap != null) {
                    val iterator = viewMap.entries.iterator()
                    if (iterator.hasNext()) {
                        val entry = iterator.next()
                        val view = entry.key as View
                        if (entry.value == null) {
                            throw NullPointerException()
                        }
                        throw ClassCastException()
                    }
                }
            } catch (e: Throwable) {
                tracker.appLog.logger.log(7, e, "Run task failed")
            }
        }
    }

    /**
     * Kind 8. Front-of-queue messages go first, each placed at the head of the handler's queue, so
     * messages polled later end up ahead of earlier ones. Timed messages follow with their stored
     * uptime deadlines. Both queues are emptied even while handler is null, and any messages
     * polled then are dropped.
     */
    private fun flushStoredMessages() {
        val dispatcher = target as DeferredHandler
        while (!dispatcher.frontQueue.isEmpty()) {
            val message = dispatcher.frontQueue.poll()
            if (dispatcher.handler != null) {
                dispatcher.handler!!.sendMessageAtFrontOfQueue(message)
            }
        }
        while (!dispatcher.timedQueue.isEmpty()) {
            val timedMessage = dispatcher.timedQueue.poll()
            if (dispatcher.handler != null) {
                dispatcher.handler!!.sendMessageAtTime(
                    timedMessage.message,
                    timedMessage.time
                )
            }
        }
    }

    /**
     * Kind 22. Flushes only when the engine is ready, a config exists, it is not disabled, and the
     * enter_background_not_send preference is false or absent; any missing piece counts as no
     * flush.
     */
    private fun flushBufferedLogsIfNeeded() {
        val engine = target as LogEngine
        val config = if (!engine.isNotReady("getConfig")) engine.runtime.config else null
        val canFlush = config?.let {
            !it.disabled && !it.prefs.getBoolean("enter_background_not_send", false)
        } ?: false
        if (canFlush) {
            engine.flush()
        }
    }

    /**
     * Kind 12, run on its own thread. It names the thread with its id and writes until
     * interrupted. On an IOException, only SSL failures are passed to onError, but every
     * IOException marks the engine closed. The finally block always closes the socket and clears
     * the client's writeThread.
     */
    private fun runSocketWriterLoop() {
        val client = target as WebSocketClient
        Thread.currentThread().name = "WebSocketWriteThread-" + Thread.currentThread().id
        try {
            writeQueuedBuffers()
        } catch (ioException: IOException) {
            if (ioException is SSLException) {
                client.onError(ioException)
            }
            client.engine.markClosed()
        } finally {
            closeSocket()
            client.writeThread = null
        }
    }

    private fun refreshReader() {
        ((target as ReceiverBinding).receiver as ReaderActionReceiver).layout.pageView.refresh()
    }

    /**
     * Kind 18. Deletes files the same way as cleanupDeprecatedIdFiles, but paths come from
     * StoragePaths.pathOf, per-key failures are printed instead of logged, and the list's size is
     * read again on every loop test.
     */
    private fun clearAndroidIdFiles() {
        val possibleIDs = arrayOf(
            "openudid",
            "clientudid",
            "serial_number",
            "sim_serial_number",
            "udid",
            "device_id"
        )

        val cleaner = target as IdFileCleaner
        try {
            var index = 0
            while (index < cleaner.directories.size) {
                for (key in possibleIDs) {
                    try {
                        val directory = cleaner.directories[index]
                        if (!TextUtils.isEmpty(directory)) {
                            val name = StoragePaths.pathOf(directory).append(File.separator).append(key)
                                .append(".dat").toString()
                            val file = File(name)
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                index = index + 1
            }
        } catch (e: Exception) {
        }
    }
}
