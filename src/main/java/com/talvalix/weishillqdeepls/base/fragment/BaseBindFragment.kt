/*
 * Fragment version of the binding base. onAttach saves the context, onCreateView inflates the
 * binding from the type argument, and onViewCreated calls init. The loading dialog is built on
 * that context and reused.
 */
package com.talvalix.weishillqdeepls.base.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talvalix.weishillqdeepls.base.activity.createLoadingDialog
import com.talvalix.weishillqdeepls.base.activity.inflateBinding

/**
 * Fragment 基类：按子类的泛型参数 VB 创建布局绑定 mBinding，视图创建后调用 init()。
 */
abstract class BaseBindFragment<VB : ViewBinding> : Fragment() {

    lateinit var mBinding: VB

    lateinit var mContext: Context

    private var loadingDialog: Dialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // toClass and showDialog both use this context, so they need the fragment to be attached.
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container supplies layout params only, and the fragment manager adds the view
        // itself.
        mBinding = inflateBinding(javaClass, inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so init can use mBinding.
        init()
    }

    open fun init() {}

    @JvmOverloads
    fun toClass(cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(mContext, cls)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    fun showDialog() {
        val dialog = loadingDialog ?: createLoadingDialog(mContext).also { loadingDialog = it }
        dialog.show()
    }

    fun dissmiss() {
        loadingDialog?.dismiss()
    }
}
