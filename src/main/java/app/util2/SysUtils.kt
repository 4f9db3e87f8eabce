/*
 * Holds process-wide helpers in one singleton. It caches a rewritten process name read from /proc,
 * passes log-upload tasks to LogUploadQueue, and lazily starts one shared HandlerThread with its
 * Handler. It also reads the GPU's maximum texture size through a short-lived EGL pbuffer context
 * and turns throwable chains into text with frame caps and cycle detection. getWorkerHandler
 * relies on getWorkerThread to fill both worker fields under one lock. getStackTraceString hands
 * chains that contain a StackOverflowError to printStackTraceTo, which walks suppressed and cause
 * throwables through printCauseChain using one shared identity set.
 */
package app.util2

import android.content.Context
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.text.TextUtils
import android.view.View
import com.apm.insight.IUploadCallback
import com.hfd.common.base.BaseActivity
import filecheck.LogUploadQueue
import format.ArgsFormatter
import manifest.ManifestParser
import recycler.BaseAdapter
import status.LoadStatus
import tasks.StackDumpWriter
import upload.UploadTask
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.math.min

object SysUtils {
    /*
     * 任务处理线程
     */
    @JvmField
    @Volatile
    var workerThread: HandlerThread? = null

    /**
     * Assigned under the lock in getWorkerThread just before workerThread, and stays null until
     * getWorkerThread or getWorkerHandler is first called.
     */
    @JvmField
    @Volatile
    var workerHandler: Handler? = null

    /*
     * 进程名缓存：包名替换为 "p"，':' 与 '.' 替换为 '_'
     */
    @JvmField
    var processName: String? = null

    @JvmField
    var enabled: Boolean = false

    /**
     * 得到当前进程名
     */
    @JvmStatic
    fun getProcessName(context: Context): String? {
        // Computed once per process: after the first call the cached value is returned, even if a
        // different context is passed.
        if (processName == null) {
            // The name already cached on ManifestParser is used first; /proc is read only when
            // that value is null or empty, and the result is written back to ManifestParser.
            var processName_temp = ManifestParser.cachedProcessName
            if (TextUtils.isEmpty(processName_temp)) {
                var reader: BufferedReader? = null
                try {
                    reader = BufferedReader(
                        InputStreamReader(
                            FileInputStream("/proc/${Process.myPid()}/cmdline"),
                            "iso-8859-1"
                        )
                    )
                    val stringBuilder = StringBuilder()
                    var i: Int
                    // cmdline ends in a NUL byte, so reading stops at the first zero byte or at
                    // end of stream (-1). ISO-8859-1 maps each byte to one char, so the bytes of
                    // com.x:push followed by NUL give com.x:push.
                    while (reader.read().also { i = it } > 0) {
                        stringBuilder.append(i.toChar())
                    }
                    processName_temp = stringBuilder.toString()
                } catch (e: Throwable) {
                    // If the read fails the name stays null, and the !! in the assignment below
                    // then throws instead of caching a value.
                    processName_temp = null
                } finally {
                    try {
                        reader?.close()
                    } catch (ignored: Exception) {
                    }
                }
                ManifestParser.cachedProcessName = processName_temp
            }
            // The package name is replaced first, so its own dots are consumed before '.' is
            // rewritten; with package com.x, the name com.x:push becomes p:push and then p_push.
            processName =
                processName_temp!!.replace(context.packageName, "p").replace(":", "_").replace(".", "_")
        }
        return processName
    }

    /**
     * 增加后端log上报请求任务.
     */
    @JvmStatic
    fun enqueueUpload(
        type: String, header: Map<String, Any?>?, content: Map<String, Any?>?,
        logType: Map<String, Any?>?, callback: IUploadCallback?
    ) {
        // The task carries the enqueue time in milliseconds. Any exception from building or
        // submitting it is swallowed, so the caller gets no sign of failure.
        val curTime = System.currentTimeMillis()
        try {
            val task = UploadTask(
                curTime, type, header,
                content, logType, callback
            )
            LogUploadQueue.instance().submit(task)
        } catch (e: Throwable) {
            // ignore
        }
    }

    @JvmStatic
    fun checkSizeAndStep(size: Int, step: Int) {
        // Throws IllegalArgumentException when either value is zero or negative. The message is
        // built only on failure: it names both values when they differ, otherwise one, so size 0
        // with step 0 gives the size-only form.
        require(!(size <= 0 || step <= 0)) {
            if (size != step) {
                ArgsFormatter.formatRange(size, step, "Both size ", " and step ", " must be greater than zero.")
            } else {
                ArgsFormatter.formatSize(size, "size ", " must be greater than zero.")
            }
        }
    }

    @JvmStatic
    fun getMaxTextureSize(): Int {
        // glGetIntegerv needs a current GL context, so a 64x64 offscreen pbuffer with an ES 2.0
        // context is created here and torn down again before returning.
        val eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val versions = IntArray(2)
        // 初始化EGL
        EGL14.eglInitialize(eglDisplay, versions, 0, versions, 1)
        val configAttribs = intArrayOf(
            EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
            EGL14.EGL_LEVEL, 0,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
        )

        // 选择渲染的配置参数
        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        EGL14.eglChooseConfig(eglDisplay, configAttribs, 0, configs, 0, configs.size, numConfigs, 0)
        // When no config matches, the display is terminated and 0 is returned, so callers must
        // treat 0 as an unknown size.
        if (numConfigs[0] == 0) {
            // TROUBLE! No config found.
            EGL14.eglTerminate(eglDisplay)
            return 0
        }
        val eglConfig = configs[0]

        // 创建Surface
        val surfaceAttribs = intArrayOf(EGL14.EGL_WIDTH, 64, EGL14.EGL_HEIGHT, 64, EGL14.EGL_NONE)
        val eglSurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, surfaceAttribs, 0)

        // 创建渲染上下文
        val contextVersion = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE)
        val eglContext = EGL14.eglCreateContext(
            eglDisplay,
            eglConfig,
            EGL14.EGL_NO_CONTEXT,
            contextVersion,
            0
        )

        // 连接上下文
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)

        // 返回最大纹理大小
        val maxTextureSize = IntArray(1)
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0)


        // 解除连接
        EGL14.eglMakeCurrent(
            eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT
        )


        // 销毁surface
        EGL14.eglDestroySurface(eglDisplay, eglSurface)

        // 销毁上下文
        EGL14.eglDestroyContext(eglDisplay, eglContext)

        // 终止EGL
        EGL14.eglTerminate(eglDisplay)
        return maxTextureSize[0]
    }

    /**
     * True on API 30 and above.
     */
    @JvmStatic
    val isAndroidR: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * 得到处理线程
     */
    @JvmStatic
    fun getWorkerThread(): HandlerThread? {
        if (workerThread == null) {
            // Double-checked creation. workerThread is volatile and set last, after the thread has
            // started and the handler is built, so a thread that sees it also sees the handler.
            synchronized(SysUtils::class.java) {
                if (workerThread == null) {
                    val thread = HandlerThread("default_npth_thread")
                    thread.start()
                    workerHandler = Handler(thread.looper)
                    workerThread = thread
                }
            }
        }
        return workerThread
    }

    /**
     * 获取异常信息
     */
    @JvmStatic
    fun getStackTraceString(throwable: Throwable): String {
        // Walks the cause chain looking for a StackOverflowError. If one is found, the capped
        // custom printer is used; otherwise the standard printStackTrace output is produced.
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        var tr: Throwable? = throwable
        var deep = 0
        try {
            //支持套娃链
            while (tr != null) {
                if (tr is StackOverflowError) {
                    printStackTraceTo(throwable, pw)
                    break
                }
                //只下钻20层
                if (deep > 20) {
                    //避免过深的cause链
                    throwable.printStackTrace(pw)
                    break
                }
                tr = tr.cause
                deep++
            }
            // tr is null only when the walk reached the end of the chain without breaking, since
            // both break paths have already written output. A three-link chain with no overflow
            // ends with deep at 3 and prints here.
            if (tr == null) {
                throwable.printStackTrace(pw)
            }
            return sw.toString()
        } catch (e: Exception) {
            //ignore
        } finally {
            pw.close()
        }
        // Reached only when printing threw, so the caller gets an empty string instead of an
        // exception.
        return ""
    }

    /**
     * Recursively prints one suppressed or cause throwable with Java-style '... n more' elision.
     * seen holds identities already printed, so a cycle yields a CIRCULAR REFERENCE line instead
     * of endless recursion.
     */
    @JvmStatic
    fun printCauseChain(
        caused: Throwable,
        dump: StackDumpWriter,
        enclosingTrace: Array<StackTraceElement>,
        caption: String,
        prefix: String,
        seen: MutableSet<Throwable>
    ) {
        if (seen.contains(caused)) {
            dump.addLine("\t[CIRCULAR REFERENCE:$caused]")
        } else {
            seen.add(caused)
            val trace = caused.stackTrace
            val end = min(trace.size, 256)
            // Both traces are capped at 256 frames before they are compared.
            val commonEnd = min(enclosingTrace.size, 256)
            // Skip the frames shared with the enclosing trace
            var m = end - 1
            var n = commonEnd - 1
            // Compares frames from the bottom up, and m ends at the last frame unique to this
            // throwable. A 10-frame trace sharing its bottom 5 frames with the enclosing trace
            // gives m=4 and framesInCommon=5, so frames 0 to 4 are printed.
            while (m >= 0 && n >= 0 && trace[m] == enclosingTrace[n]) {
                m--
                n--
            }
            val framesInCommon = end - 1 - m

            // Print our stack trace
            dump.addLine("$prefix$caption$caused")
            var i = 0
            while (i <= m) {
                dump.addLine(ArgsFormatter.newBuilder(prefix, "\tat ").append(trace[i]).toString())
                i++
            }
            // Reports the frames dropped by the 256-frame cap.
            if (end < trace.size) {
                dump.addLine("\t... skip " + (trace.size - end) + " lines")
            }
            if (framesInCommon != 0) {
                dump.addLine("$prefix\t... $framesInCommon more")
            }

            // Print suppressed exceptions, if any
            for (se in caused.suppressed) {
                // Suppressed entries get one more tab of indent, while causes keep the current
                // prefix. Both compare against this throwable's trace.
                printCauseChain(se, dump, trace, "Suppressed: ", ArgsFormatter.concat(prefix, "\t"), seen)
            }

            // Print cause, if any
            caused.cause?.let { ourCause ->
                printCauseChain(ourCause, dump, trace, "Caused by: ", prefix, seen)
            }
        }
    }

    @JvmStatic
    fun printStackTraceTo(throwable: Throwable?, printWriter: PrintWriter) {
        if (throwable == null) {
            return
        }
        val dump = StackDumpWriter(printWriter, 17)
        // The set is identity-based, so throwables that override equals are still told apart. The
        // root is added first, so a chain that loops back to it is reported as circular.
        val seen =
            Collections.newSetFromMap(IdentityHashMap<Throwable, Boolean>())
        seen.add(throwable)

        // Locking the writer keeps concurrent dumps to the same writer from interleaving.
        synchronized(printWriter) {
            dump.addLine(throwable)

            val stackTrace = throwable.stackTrace
            // Print our stack trace
            var i = 0
            while (i < stackTrace.size) {
                // The check runs before printing, so indices 0 to 256 are printed, 257 frames in
                // all; for 300 frames the skip line reports 43.
                if (i > 256) {
                    dump.addLine("\t... skip " + (stackTrace.size - i) + " lines")
                    break
                }
                dump.addLine("\tat " + stackTrace[i])
                i++
            }

            for (se in throwable.suppressed) {
                printCauseChain(se, dump, stackTrace, "Suppressed: ", "\t", seen)
            }

            throwable.cause?.let { cause ->
                printCauseChain(cause, dump, stackTrace, "Caused by: ", "", seen)
            }
        }
    }

    @JvmStatic
    fun roundToInt(x: Float): Int {
        // Math.round would map NaN to 0, so NaN is rejected here. Infinities clamp to the Int
        // bounds, and halves round up, so -2.5 gives -2.
        if (x.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        return Math.round(x)
    }

    @JvmStatic
    fun setImmersiveMode(activity: BaseActivity, isImmersive: Boolean) {
        // Returns unchanged when the window has no decor view. Both branches replace all flags and
        // keep a light status bar; immersive mode adds LAYOUT_FULLSCREEN so content draws under
        // the status bar.
        val decorView = activity.getWindow().getDecorView() ?: return
        if (isImmersive) {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    /**
     * Page 1 replaces the adapter's list and later pages append to it. baseAdapter must be
     * non-null, and so must list for later pages, or !! throws.
     */
    @JvmStatic
    fun applyLoadResult(baseAdapter: BaseAdapter?, pageNum: Int, list: MutableList<*>?): Unit = with(baseAdapter!!) {
        @Suppress("UNCHECKED_CAST") val data = list as MutableList<Any?>?
        if (pageNum == 1) {
            // Identity comparison: passing the adapter's current list again skips the reset and
            // full refresh, and a null list becomes a new empty ArrayList.
            if (data !== this.data) {
                this.data = data ?: ArrayList()

                // The load-more state is reset to Complete only when a footer view exists.
                this.loadMoreHelper?.run {
                    if (footerView != null) {
                        reset()
                        status = LoadStatus.Complete
                    }
                }
                notifyDataSetChanged()
            }

            // An empty or null first page shows the adapter's empty icon and message and marks
            // load-more as End; a non-empty page marks it Complete.
            if (data == null || data.isEmpty()) {
                showStatus(emptyIconRes, 2, emptyMessage)

                ensureLoadMoreHelper().apply {
                    if (isVisible) {
                        status = LoadStatus.End
                        adapter.notifyItemChanged(
                            position(),
                        )
                    }
                }
            } else {
                ensureLoadMoreHelper().apply {
                    if (isVisible) {
                        status = LoadStatus.Complete
                        adapter.notifyItemChanged(
                            position(),
                        )
                    }
                }
            }
        } else {
            // The inserted range starts after the existing items and shifts by one when a header
            // is shown. With 20 items plus 10 new ones and a header, the insert starts at 21 with
            // a count of 10.
            this.data.addAll(data!!)
            notifyItemRangeInserted(this.data.size - data.size + (if (hasHeaderLayout()) 1 else 0), data.size)

            // Equal sizes mean the list was empty before this page, so a full refresh follows the
            // range insert.
            if (this.data.size == data.size) {
                notifyDataSetChanged()
            }

            // A page with fewer than 10 items is treated as the last one and sets End; a page of
            // 10 or more keeps Complete.
            if (data.isEmpty() || data.size < 10) {
                ensureLoadMoreHelper().apply {
                    if (isVisible) {
                        status = LoadStatus.End
                        adapter.notifyItemChanged(
                            position(),
                        )
                    }
                }
            } else {
                ensureLoadMoreHelper().apply {
                    if (isVisible) {
                        status = LoadStatus.Complete
                        adapter.notifyItemChanged(
                            position(),
                        )
                    }
                }
            }
        }
    }

    @JvmStatic
    fun getWorkerHandler(): Handler? {
        // Calls getWorkerThread when needed, which assigns the handler under its lock before
        // returning.
        if (workerHandler == null) {
            getWorkerThread()
        }
        return workerHandler
    }
}
