/*
 * Shows income tax calculation results in a dialog that fills the screen, sits at the bottom and
 * ignores the back key and outside touches. The constructor does all the work in one pass. It
 * inflates and binds the layout, gives each button's click to a handler that receives this dialog,
 * and fills a top and a bottom vertical list from the two lists passed in, with both lists using
 * one row layout. The lists are read only at that point, so nothing shown refreshes the rows
 * afterwards.
 */
package com.hrm.module_tool.dialog

import a8.IncomeCalculatorResultDialogBinding
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import b8.CalculatorResultListener
import b8.IncomeCancelClickListener
import b8.IncomeConfirmClickListener
import com.hrm.module_tool.bean.IncomeCalculatorResultData
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hrm.module_tool.R

/**
 * 个税计算结果
 */
class IncomeCalculatorResultDialog(context: Context, topList : List<IncomeCalculatorResultData>, bottomList : List<IncomeCalculatorResultData>) : Dialog(context, R.style.support_commonDialog_anim) {

    private val mContext: Context = context
    private var mDataBinding: IncomeCalculatorResultDialogBinding? = null
    var calculatorResultListener: CalculatorResultListener? = null
    private var topList : List<IncomeCalculatorResultData> = topList
    private var bottomList : List<IncomeCalculatorResultData> = bottomList

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.tool_layout_dialog_income_calculator_result,null,false)
        setContentView(view)
        // The !! throws at once on a null window, so the layout settings below are never skipped
        // silently.
        val window = window!!
        mDataBinding = DataBindingUtil.bind(view)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.BOTTOM)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mDataBinding!!.tvCancel.setOnClickListener(IncomeCancelClickListener(300, mDataBinding!!.tvCancel, this))
        mDataBinding!!.tvConfirm.setOnClickListener(IncomeConfirmClickListener(300, mDataBinding!!.tvConfirm, this))
        //设置顶部列表展示效果
        mDataBinding!!.rlvTop.linear().setup {
            addType<IncomeCalculatorResultData>(R.layout.tool_layout_item_income_calculator_result) //单个类型,单个布局填充
        }
        // 设置底部列表展示效果
        mDataBinding!!.rlvBottom.linear().setup {
            addType<IncomeCalculatorResultData>(R.layout.tool_layout_item_income_calculator_result)
        }
        //设置数据
        mDataBinding!!.rlvTop.bindingAdapter.models = topList
        // Models are assigned only after both setup calls, because setup installs the adapter that
        // bindingAdapter reads.
        mDataBinding!!.rlvBottom.bindingAdapter.models = bottomList
    }

    /**
     * 设置监听器
     */
    fun setOnCalculatorResultListener(listener: CalculatorResultListener){
        this.calculatorResultListener = listener
    }
}
