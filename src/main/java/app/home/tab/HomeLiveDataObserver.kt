/*
 * Handles three LiveData streams of the home screen with one generic observer, where type picks
 * how the value is cast and used: 0 moves the pager to a page index, 1 checks update info and may
 * open an update dialog, and any other value fills the search hint flipper with hot search titles.
 * The dialog and search branches hand their clicks to separate debounced listener classes that
 * also receive the fragment.
 */
package app.home.tab

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.hrm.module_support.util.getExternalDownDir
import app.home.HomeLayouts
import com.ck.baseresoure.CommonUtils
import com.ck.baseresoure.view.dialog.BaseDialog
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hrm.module_home.bean.HotSearchList
import com.hrm.module_support.bean.UpdateBean
import home.databinding.HomeLayoutAppUpdateBinding
import java.io.File

class HomeLiveDataObserver<T>(private val homeFragment: HomeFragment, private val type: Int) : Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: T) {
        // The casts are unchecked against T, so a value whose runtime type does not fit the chosen
        // branch throws ClassCastException here.
        when (type) {
            0 -> {
                val position = it as Int
                homeFragment.binding.viewPager.currentItem = position
                // Both the pager and currentPage get the same position, so they match after each
                // update.
                homeFragment.currentPage = position
            }
            1 -> {
                val bean = it as UpdateBean?
                if (bean != null) {
                    val version = bean.appVersion.version
                    if (!version.isNullOrBlank() && bean.appVersion.version.contains("V")) {
                        val newVersion = bean.appVersion.version.replace("V", "")
                        // For "V1.2.3" the stripped "1.2.3" is compared with the installed version
                        // name, and the dialog is built only when compareVersion returns a
                        // negative value.
                        if (CommonUtils.compareVersion(
                                homeFragment.getVersionName(homeFragment.mContext),
                                newVersion
                            ) < 0
                        ) {
                            val view = View.inflate(homeFragment.mContext, HomeLayouts.home_layout_app_update, null)
                            val bind = DataBindingUtil.bind<HomeLayoutAppUpdateBinding>(view)!!
                            bind.tvVersion.text = bean.appVersion.version
                            // The dialog is shown at once and cannot be cancelled by touching
                            // outside or inside its content.
                            val dialog = BaseDialog.with(homeFragment.mContext).setView(view)
                                .setCanceledOnTouchOutside(false).setCanceledInContentView(false)
                                .setListener(BackKeyListener.homeBackListener).create().show()
                            bind.rv.linear().setup(StringTypeSetup.INSTANCE as BindingAdapter.(RecyclerView) -> Unit).models = bean.appVersion.message
                            val ivClose = bind.ivClose
                            ivClose.setOnClickListener(DebouncedDismissListener(300L, ivClose, dialog))
                            if (bean.appVersion.isForce) {
                                // A forced update calls show again and hides the close icon.
                                dialog.show()
                                bind.ivClose.visibility = View.GONE
                            } else {
                                bind.ivClose.visibility = View.VISIBLE
                            }
                            // The name uses the full version string, so "V1.2.3" gives
                            // "SDB_VV1.2.3.apk" in the external download folder.
                            val file = File(
                                homeFragment.mContext.getExternalDownDir(),
                                "SDB_V" + bean.appVersion.version + ".apk"
                            )
                            val btnUpdate = bind.btnUpdate
                            btnUpdate.setOnClickListener(
                                UpdateClickListener(300L, btnUpdate, homeFragment, bean, file, bind)
                            )
                        }
                    }
                }
            }
            else -> {
                val list = it as List<HotSearchList>
                // One TextView per hot search title is appended to the flipper before flipping
                // starts.
                for (i in list.indices) {
                    val view = LayoutInflater.from(homeFragment.mContext)
                        .inflate(HomeLayouts.home_item_view_vf, null) as TextView
                    view.text = list[i].title
                    homeFragment.binding.viewFlipper.addView(view)
                }
                homeFragment.binding.viewFlipper.startFlipping()
                val searchLayout = homeFragment.binding.searchLayout
                searchLayout.setOnClickListener(DebouncedSearchListener(300L, searchLayout, list, homeFragment))
            }
        }
    }
}
