/*
 * City picking screen. It puts the city list fragment and the search result fragment into their
 * containers, and sends every edit of the search box to the list fragment. The search container is
 * only visible while the box holds non-blank text. Matching cities come back through
 * `showSearchData` and are passed on to the search fragment.
 */
package com.hrm.module_home.ui

import android.view.View
import androidx.core.widget.addTextChangedListener
import app.home.NewsChannels
import app.home.tab.CityChoiceFragment
import app.home.tab.CitySearchFragment
import com.hrm.module_home.viewModel.HomeViewModel
import com.hrm.module_support.base.BaseVMActivity
import com.hrm.sdb.R
import home.databinding.HomeActivityCityBinding

/**
 * City screen: the city list (current and history, hot cities, A–Z) and, while the search box
 * holds text, the matching cities. A chosen city comes back with result code
 * NewsChannels.CITYCHANGE and extra "city".
 */
class CityActivity : BaseVMActivity<HomeActivityCityBinding, HomeViewModel>() {

    /**
     * Set in `initData`. The text listener reaches it, so a text change before then would throw.
     */
    lateinit var choiceFragment: CityChoiceFragment

    val searchFragment = CitySearchFragment()

    override fun getLayoutResId(): Int = R.layout.home_activity_city

    override fun getViewModel(): HomeViewModel = createViewModel(HomeViewModel::class.java)

    override fun initData() {
        // Without a "city" extra, the second entry of `NewsChannels.titles` is used as the current
        // city.
        choiceFragment = CityChoiceFragment(intent.getStringExtra("city") ?: NewsChannels.titles[1])
        // `commitNow` attaches both fragments at once, so they exist before any text change can
        // reach them.
        supportFragmentManager.beginTransaction()
            .add(R.id.flChoice, choiceFragment)
            .add(R.id.flSearch, searchFragment)
            .commitNow()
        binding.ivBack.setOnClickListener { finish() }
        // Blank input, including a cleared box, hides the search pane but is still passed to the
        // list fragment.
        binding.etSearch.addTextChangedListener(afterTextChanged = {
            val input = it?.toString() ?: ""
            binding.flSearch.visibility = if (input.isBlank()) View.GONE else View.VISIBLE
            choiceFragment.searchData(input)
        })
    }

    /**
     * Passes a list of matching cities straight on to the search pane.
     */
    fun showSearchData(list: List<CityChoiceFragment.CityItem>) {
        searchFragment.showSearchData(list)
    }
}
