package app.identity

import android.os.Handler

/** Handles the messages of the "bd_tracker_alink" thread's handler (HomeLazyFactory kind 4). */
interface AlinkCallback : Handler.Callback
