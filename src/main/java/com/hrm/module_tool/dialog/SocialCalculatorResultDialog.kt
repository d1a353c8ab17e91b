/*
 * Shows social insurance calculation results in a full-screen dialog at the bottom of the screen
 * that back presses and outside taps cannot cancel. The constructor inflates and binds the layout
 * and wires cancel and confirm to click handlers that are given this dialog. It writes the city
 * and two base amounts from the pension bean into text views, then fills one result list from the
 * list passed in. The housing fund base shows "--" when the bean reports no housing payment.
 */
package com.hrm.module_tool.dialog

import a8.SocialCalculatorResultBinding
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import b8.CalculatorResultListener
import b8.SocialCancelClickListener
import b8.SocialConfirmClickListener
import com.hrm.module_tool.bean.SocialCalculatorResultData
import com.hrm.module_tool.bean.SocialPensionBean
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import util.NumberFormatUtil
import com.hrm.module_tool.R

/**
 * 社保计算结果
 */
class SocialCalculatorResultDialog(context: Context, socialPensionBean: SocialPensionBean, resultList : List<SocialCalculatorResultData>) :
    Dialog(context, R.style.support_commonDialog_anim) {

    private val mContext: Context = context
    /**
     * Inside init, the name socialPensionBean resolves to the non-null constructor parameter, so
     * this nullable field is not read there.
     */
    private var socialPensionBean: SocialPensionBean? = socialPensionBean
    var calculatorResultListener: CalculatorResultListener? = null
    private var resultList : List<SocialCalculatorResultData> = resultList
    private var mDataBinding: SocialCalculatorResultBinding? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.tool_layout_dialog_social_calculator_result,null,false)
        setContentView(view)
        mDataBinding = DataBindingUtil.bind(view)
        val window = window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.BOTTOM)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mDataBinding!!.tvCancel.setOnClickListener(SocialCancelClickListener(300,mDataBinding!!.tvCancel,this))
        mDataBinding!!.tvCity.setText(socialPensionBean.city)
        // The insurance base comes from the first insurePayDetail entry, so the list must hold at
        // least one entry or this throws IndexOutOfBoundsException.
        mDataBinding!!.tvInsureBase.setText(NumberFormatUtil.formatNum(socialPensionBean.insurePayDetail[0].insureBase))
        // A housing total of exactly 0.0 shows "--". Otherwise the last entry's base is shown, for
        // example index 2 when insurePayDetail holds three entries.
        if (socialPensionBean.housePayTotal == 0.0) {
            mDataBinding!!.tvHouseBase.setText("--")
        } else {
            mDataBinding!!.tvHouseBase.setText(
                NumberFormatUtil.formatNum(
                socialPensionBean.insurePayDetail[socialPensionBean.insurePayDetail.size - 1].insureBase)
            )
        }
        mDataBinding!!.tvConfirm.setOnClickListener(SocialConfirmClickListener(300,mDataBinding!!.tvConfirm,this))
        //设置列表展示效果
        mDataBinding!!.rlvResult.linear().setup {
            addType<SocialCalculatorResultData>(R.layout.tool_layout_item_social_calculator_result)
        }
        mDataBinding!!.rlvResult.bindingAdapter.models = resultList
    }

    /**
     * 设置监听器
     */
    fun setOnCalculatorResultListener(listener: CalculatorResultListener){
        this.calculatorResultListener = listener
    }
}
