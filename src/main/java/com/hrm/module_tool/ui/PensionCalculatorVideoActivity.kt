/*
 * Shows a single centred block of fixed text that explains which fields the pension calculator
 * needs. Nothing is read from the Intent.
 */
package com.hrm.module_tool.ui

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The pension calculator's tutorial. The video itself is not in the app; the page tells how the
 * calculator is filled in.
 */
class PensionCalculatorVideoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "养老金计算器教程"
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            // The padding is in raw pixels, so it looks smaller on denser screens.
            setPadding(48, 48, 48, 48)
            text = "填写当前年龄、工作年限、退休年龄、个人账户养老金余额、当前收入、本市职工上年度平均工资和两项工资增长率，点击计算即可得到退休时每月可领取的养老金。"
        })
    }
}
