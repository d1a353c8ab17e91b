package com.hrm.module_home.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Search screen, opened from the home top bar with the hot-search entry shown there.
 */
class SearchActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun startSearch(context: Context, title: String, hotListJson: String, index: Int) {
            context.startActivity(Intent(context, SearchActivity::class.java).apply {
                putExtra("title", title)
                putExtra("hotList", hotListJson)
                putExtra("index", index)
            })
        }
    }
}
