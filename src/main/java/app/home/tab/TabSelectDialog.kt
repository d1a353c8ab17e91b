/*
 * Shows a bottom sheet with a four-column grid of channel titles, marking the one that equals the
 * title of the current tab, and reports a tapped cell to clickTab before dismissing itself.
 * initView sets the peek height and dim level, initData wires the close icon and the grid, and
 * onCreateView inflates the sheet layout.
 */
package app.home.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import i7.BaseBottomSheetFragment
import com.hrm.module_support.util.getDp2px
import com.hrm.module_support.util.lastClickTime
import app.home.HomeLayouts
import app.home.HomeViewIds
import app.home.NewsChannels
import app.home.tab.CityChoiceFragment.CityStringModel
import com.ck.baseresoure.StatusBarUtil
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import home.databinding.TabSelectBinding
import kotlin.math.min

class TabSelectDialog(
    var currentItem: Int,
    var clickTab: TabClickListener? = null
) :
    BaseBottomSheetFragment<TabSelectBinding>() {
    override fun initData() {
        val ivClose = binding.ivClose
        // Ignores repeated clicks within 300 ms
        ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is a shared top-level value, so a click on another view using it
            // within 300 ms also blocks this one; Checkable views always pass.
            if (currentTimeMillis - lastClickTime > 300L || ivClose is Checkable) {
                lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        val titleList = mutableListOf<CityStringModel>().apply {
            for (i in NewsChannels.tabSelectTitles.indices) {
                // Blank titles are skipped, so a grid position can be lower than the title's index
                // in tabSelectTitles.
                if (!NewsChannels.tabSelectTitles[i].isBlank()) {
                    add(
                        CityStringModel(
                            NewsChannels.tabSelectTitles[i],
                            sel = NewsChannels.titles[currentItem] == NewsChannels.tabSelectTitles[i]
                        )
                    )
                }

            }
        }

        binding.rvTab.grid(4).setup {
            addType<CityStringModel>(HomeLayouts.home_item_search_list)
            onClick(HomeViewIds.tvCity) {
                // Positions above 0 are shifted up by one before reaching clickTab: 0 stays 0, 1
                // becomes 2 and 3 becomes 4, so 1 is never sent.
                clickTab?.click(if (modelPosition > 0) modelPosition + 1 else modelPosition)
                dismiss()
            }
        }.models = titleList

    }

    override fun initView() {
        // 700 dp converted to pixels sets how much of the sheet is visible when it first opens.
        behavior.peekHeight = 700.getDp2px()
        dialog?.window?.let {
            val layoutParams: WindowManager.LayoutParams = it.attributes
            layoutParams.dimAmount = 0.5f //背景灰色程度
            StatusBarUtil.setLightMode(requireActivity()) //设置状态栏
        }

    }

    // Sets the sheet width to a fixed dp value, or to a ratio of the shorter screen side, minus the margin
    fun BottomSheetDialogFragment.setMaxWidth(width: Int = 0, margin: Int = 0, ratio: Float = 0.8f) {
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val attributes = window.attributes
                window.setDimAmount(0f)
                if (width == 0) {
                    val displayMetrics = window.context.resources.displayMetrics
                    attributes.width =
                        (min(displayMetrics.widthPixels, displayMetrics.heightPixels) * ratio).toInt() - margin.getDp2px()
                } else {
                    attributes.width = width.getDp2px() - margin.getDp2px()
                }
                window.attributes = attributes
                // Color 0 is fully transparent, clearing the sheet container's background.
                dialog.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(HomeLayouts.home_layout_all_tab_select, container, false)
    }

    interface TabClickListener {
        fun click(position: Int)
    }
}
