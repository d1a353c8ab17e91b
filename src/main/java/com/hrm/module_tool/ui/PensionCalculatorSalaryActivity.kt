/*
 * Reads a PensionResultBean from the "bean" extra and shows each field as a title：value line in a
 * vertical layout built in code. Amounts go through NumberFormatUtil and get 元 appended. Counts
 * are printed as they are.
 */
package com.hrm.module_tool.ui

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hrm.module_tool.bean.PensionResultBean
import util.NumberFormatUtil

/**
 * How the monthly pension of a result ("bean") is made up.
 */
class PensionCalculatorSalaryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "养老金明细"
        // The extra must be present. If it is missing, the cast fails and the activity crashes on
        // open.
        val bean = intent.getSerializableExtra("bean") as PensionResultBean
        // + binds more tightly than the infix to, so each value is the formatted number with its
        // unit already appended.
        val rows = listOf(
            "每月养老金" to NumberFormatUtil.formatNum(bean.totalAmount) + "元",
            "基础养老金" to NumberFormatUtil.formatNum(bean.basicPension) + "元",
            "个人账户养老金" to NumberFormatUtil.formatNum(bean.personalPension) + "元",
            "退休时个人账户余额" to NumberFormatUtil.formatNum(bean.accountBalance) + "元",
            "计发月数" to bean.payMonths.toString(),
            "累计缴费年限" to bean.paidYears.toString() + "年",
            "退休时社会平均工资" to NumberFormatUtil.formatNum(bean.retireAverageSalary) + "元",
            "退休时个人工资" to NumberFormatUtil.formatNum(bean.retireSalary) + "元",
            "养老金替代率" to NumberFormatUtil.formatNum(bean.replacementRate) + "%"
        )
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // These paddings are raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            rows.forEach { (title, value) ->
                addView(TextView(context).apply {
                    text = "$title：$value"
                    setPadding(0, 16, 0, 16)
                })
            }
        })
    }
}
