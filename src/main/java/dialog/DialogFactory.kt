/*
 * Builds a confirm dialog from the title, message and listener set on the factory. create returns
 * a fresh factory, and each build makes a new Dialog and binding.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import com.talvalix.weishillqdeepls.databinding.UiBaseDialogAlertBinding

/** 确认对话框（ui_base_dialog_alert）：提示文字，取消关闭，确定交给 confirmListener。*/
class DialogFactory(private val context: Context) {
    var title: String = "提示"
    var message: String? = null
    var confirmListener: DialogInterface.OnClickListener? = null

    fun build(): Dialog {
        val dialog = Dialog(context)
        val binding = UiBaseDialogAlertBinding.inflate(LayoutInflater.from(context))
        binding.tvDialogTitle.text = title
        // A null message leaves the content text empty.
        binding.tvDialogContent.text = message
        binding.tvDialogCancel.setOnClickListener { dialog.dismiss() }
        binding.tvDialogOk.setOnClickListener {
            // onClick returns Unit, so the elvis branch runs only when there is no listener. A set
            // listener must dismiss the dialog itself.
            confirmListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE) ?: dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        return dialog
    }

    companion object {
        @JvmStatic
        fun create(context: Context) = DialogFactory(context)
    }
}
