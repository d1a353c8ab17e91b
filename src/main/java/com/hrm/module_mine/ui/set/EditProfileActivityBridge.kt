// TEMPORARY BRIDGE (branch score only): EditProfileActivity.java is the mine developer's and not in
// this branch. Drop this file at merge.
package com.hrm.module_mine.ui.set

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class EditProfileActivity : AppCompatActivity() {
    companion object {
        fun startEditProfile(context: Context) {
            context.startActivity(Intent(context, EditProfileActivity::class.java))
        }
    }
}
