/*
 * Kotlin shorthands for the tool screens. They cover a debounced click that hands off to click, an
 * Activity launch with an Intent builder, and a permission request with its arguments rearranged.
 */
package com.hrm.module_tool.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.hrm.module_support.base.BaseVMActivity
import com.hrm.module_support.util.click

/**
 * A click that ignores taps within [interval] ms of the last accepted one (the app's shared
 * guard).
 */
fun <T : View> T.singleClick(interval: Long = 300L, block: (T) -> Unit) = click(interval, block)

/**
 * Starts [cls]; [block] fills the Intent.
 */
fun Activity.launch(cls: Class<out Activity>, block: Intent.() -> Unit = {}) {
    // The block runs on the new Intent before startActivity, so any extras it adds are delivered
    // with it.
    startActivity(Intent(this, cls).apply(block))
}

/**
 * Runs [agree] once [permissions] are granted, with [tip] as the reason shown after a denial.
 */
fun BaseVMActivity<*, *>.requestPermissionWithTip(tip: String, agree: () -> Unit, vararg permissions: String) {
    // Spreads the vararg into an array and passes an empty block as the last argument.
    requestPermissionWithTip(arrayOf(*permissions), tip, agree, {})
}
