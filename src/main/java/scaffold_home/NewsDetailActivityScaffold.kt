// SCAFFOLD for the home branch only (delete at merge): the detail branch brings the real
// com.hrm.module_home.ui.NewsDetailActivity into the build; the news list starts it.
package com.hrm.module_home.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class NewsDetailActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun startNewsDetail(context: Context, id: String, categoryID: String, type: String, top: Boolean = true) {
            context.startActivity(Intent(context, NewsDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra("categoryID", categoryID)
                putExtra("type", type)
                putExtra("top", top)
            })
        }
    }
}
