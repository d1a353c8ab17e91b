/*
 * Shows mortgage calculation results in a full-screen dialog at the bottom of the screen that the
 * back key and outside touches cannot cancel. All setup happens in the constructor. The layout is
 * inflated and bound, and a common-info list and a loan-info list each get one row layout and are
 * then filled from the matching constructor list. The cancel and confirm views get click handlers
 * that are handed this dialog. Unlike the income dialog, the lists are filled before the buttons
 * are wired.
 */
package com.hrm.module_tool.dialog

import a8.MortgageCalculatorResultBinding
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import b8.CalculatorResultListener
import b8.MortgageCancelClickListener
import b8.MortgageConfirmClickListener
import com.hrm.module_tool.bean.MortgageCalculatorResultData
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hrm.module_tool.R

/**
 * 房贷计算结果
 */
class MortgageCalculatorResultDialog(context: Context, commonList : List<MortgageCalculatorResultData>, loanList : List<MortgageCalculatorResultData>) : Dialog(context, R.style.support_commonDialog_anim) {

    private val mContext: Context = context
    var calculatorResultListener: CalculatorResultListener? = null
    private var commonList : List<MortgageCalculatorResultData> = commonList
    private var loanList : List<MortgageCalculatorResultData> = loanList
    private var mDataBinding: MortgageCalculatorResultBinding? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.tool_layout_dialog_mortgage_calculator_result,null,false)
        setContentView(view)
        val window = window!!
        mDataBinding = DataBindingUtil.bind(view)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.BOTTOM)
        setCancelable(false)
        // Back presses and taps outside the content leave the dialog open.
        setCanceledOnTouchOutside(false)
        //初始化列表
        mDataBinding!!.rcvCommonInfo.linear().setup {
            addType<MortgageCalculatorResultData>(R.layout.tool_layout_item_mortgage_calculator_result)
        }
        // Each list gets its models right after its own setup, since bindingAdapter only exists
        // once setup has installed it.
        mDataBinding!!.rcvCommonInfo.bindingAdapter.models = commonList
        mDataBinding!!.rcvLoanInfo.linear().setup {
            addType<MortgageCalculatorResultData>(R.layout.tool_layout_item_mortgage_calculator_result)
        }
        mDataBinding!!.rcvLoanInfo.bindingAdapter.models = loanList
        mDataBinding!!.tvCancel.setOnClickListener(MortgageCancelClickListener(300,mDataBinding!!.tvCancel,this))
        mDataBinding!!.tvConfirm.setOnClickListener(MortgageConfirmClickListener(300,mDataBinding!!.tvConfirm,this))
    }

    /**
     * 设置监听器
     */
    fun setOnCalculatorResultListener(listener: CalculatorResultListener){
        this.calculatorResultListener = listener
    }
}
