/*
 * Base activity and shared helpers. onCreate builds the binding by reflection from the subclass's
 * type argument, sets it as content and then calls init. A loading dialog is created on first use
 * and reused, and both base classes share the two internal functions.
 */
package com.talvalix.weishillqdeepls.base.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.talvalix.takuad.helper.InterstitialAdHelper
import placement.AdPlacement
import java.lang.reflect.ParameterizedType

/**
 * Activity 基类：按子类的泛型参数 VB 创建布局绑定 mBinding，设为内容视图后调用 init()。
 */
abstract class BaseBindActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Set in onCreate before init, so subclasses may use it from init onward.
     */
    lateinit var mBinding: VB

    lateinit var mContext: Context

    /**
     * Null until the first showDialog, then reused.
     */
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // A null parent means the layout gets no parent layout params.
        mBinding = inflateBinding(javaClass, layoutInflater, null)
        setContentView(mBinding.root)
        init()
    }

    open fun init() {}

    @JvmOverloads
    fun toClass(cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, cls)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    /** 插屏广告：按广告位加载，有广告时展示（InterstitialAdHelper）。*/
    open fun initInsert(placement: AdPlacement) = InterstitialAdHelper(this).loadAd(placement)

    fun showDialog() {
        val dialog = loadingDialog ?: createLoadingDialog(this).also { loadingDialog = it }
        dialog.show()
    }

    fun dissmiss() {
        // Does nothing if the dialog was never shown.
        loadingDialog?.dismiss()
    }
}

/** 加载中对话框。*/
internal fun createLoadingDialog(context: Context): Dialog = Dialog(context).apply {
    setContentView(ProgressBar(context))
    // Only outside touches are blocked; the back key can still cancel the dialog.
    setCanceledOnTouchOutside(false)
}

/** Inflates the ViewBinding named by the first ViewBinding type argument up the class chain of [cls]. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(cls: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB {
    // Walks up the class chain. For class B extending class A, where A extends
    // BaseBindActivity<X>, B's superclass has no type arguments, so the loop moves to A and finds
    // X.
    var c: Class<*>? = cls
    while (c != null) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            // Only concrete Class arguments that are ViewBinding subtypes count, so a bare type
            // variable is skipped.
            val arg = type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
            if (arg != null) {
                // Looks up the static three-argument inflate that each binding class declares.
                val inflate = (arg as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                // Passing false lets the caller decide attachment, as setContentView and
                // onCreateView do.
                return inflate.invoke(null, inflater, parent, false) as VB
            }
        }
        c = c.superclass
    }
    // Reached when no class in the chain names a concrete binding type.
    throw IllegalStateException("No ViewBinding type argument on ${cls.name}")
}
