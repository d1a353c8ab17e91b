/*
 * Lists the given strings in a RecyclerView set up through BRV, inside a full-width window pinned
 * to the bottom of the screen. Each bound row carries its own click handler that reports the pick
 * and closes the dialog.
 */
package com.hrm.module_tool.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import databinding.ToolsDialogTypeSelectBinding
import com.hrm.module_tool.R

/**
 * A bottom list to pick one of the given texts; the listener gets the position and the text, then
 * the dialog closes. Cancel only closes it.
 */
class TypeSelectDialog(context: Context, private val list: List<String>) :
    Dialog(context, R.style.support_commonDialog_anim) {

    /**
     * Told which row was picked.
     */
    fun interface OnTypeSelectListener {
        fun onTypeSelect(position: Int, text: String)
    }

    private var onTypeSelectListener: OnTypeSelectListener? = null
    private val mDataBinding: ToolsDialogTypeSelectBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.tools_dialog_type_select, null, false)
        setContentView(view)
        // bind returns null for a view that is not a data binding layout, and the !! turns that
        // into a crash here.
        mDataBinding = DataBindingUtil.bind(view)!!
        // Dialog windows wrap their content by default. This stretches the sheet across the full
        // screen width.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setGravity(Gravity.BOTTOM)
        mDataBinding.tvCancel.setOnClickListener { dismiss() }
        mDataBinding.rlvType.linear().setup {
            addType<String>(android.R.layout.simple_list_item_1)
            onBind {
                // Read on every bind, and the click handler is replaced each time, so a recycled
                // row reports the item it currently shows. With the list ["A", "B"], tapping the
                // second row reports (1, "B").
                val position = modelPosition
                val text = getModel<String>()
                itemView.findViewById<TextView>(android.R.id.text1)!!.apply {
                    this.text = text
                    gravity = Gravity.CENTER
                }
                itemView.setOnClickListener {
                    onTypeSelectListener?.onTypeSelect(position, text)
                    dismiss()
                }
            }
        }
        // Assigned after setup, so the String row type is already registered. Rows follow the
        // order of the list.
        mDataBinding.rlvType.bindingAdapter.models = list
    }

    fun setOnTypeSelectListener(listener: OnTypeSelectListener) {
        this.onTypeSelectListener = listener
    }
}
