package app.identity

import android.widget.Toast
import com.talvalix.weishillqdeepls.LCAppcation

/** 短提示。*/
object ToastUtil2 {
    @JvmStatic
    fun showToast(msg: String?) {
        Toast.makeText(LCAppcation.instance, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(msg: String?) = showToast(msg)

    @JvmStatic
    fun showMessage(msg: String?) = showToast(msg)

    @JvmStatic
    fun showError(msg: String?) = showToast(msg)

    @JvmStatic
    fun showSuccess(msg: String?) = showToast(msg)
}
