/*
 * Shows city search results in a four-column grid. Tapping a city saves it to search history, puts
 * it into the shared channel titles, returns it to the host activity and closes that activity.
 * Results are supplied from outside through showSearchData, which also switches the view between
 * its empty and content states.
 */
package app.home.tab

import android.content.Intent
import app.home.HomeLayouts
import app.home.HomeViewIds
import app.home.NewsChannels
import app.home.CacheUtilsKt.addHistoryData
import i7.BaseFragment
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.home.tab.CityChoiceFragment.CityItem
import app.home.tab.CityChoiceFragment.CityStringModel
import com.hrm.module_home.viewModel.HomeViewModel
import com.hrm.module_support.bean.SearchHistoryEntity
import home.databinding.FragmentSearchCityResultBinding

class CitySearchFragment : BaseFragment<FragmentSearchCityResultBinding, HomeViewModel>() {

    override fun layoutRes(): Int = HomeLayouts.home_fragment_search_city_result

    override fun onFragmentFirstVisible() {
        // The grid and its click handling are configured only once, when the fragment first
        // becomes visible.
        binding.rvResult.grid(4).setup {

            addType<CityStringModel>(HomeLayouts.home_item_search_list)
            onClick(HomeViewIds.tvCity) {
                val data = getModel<CityItem>().text
                addHistoryData(SearchHistoryEntity(data, System.currentTimeMillis(), false))
                // Replaces the second entry of the shared titles with the chosen city.
                NewsChannels.titles[1] = data
                // The caller receives the chosen city under the key "city" with result code
                // CITYCHANGE.
                activity?.setResult(NewsChannels.CITYCHANGE, Intent().apply {
                    putExtra("city", data)
                })
                activity?.finish()
            }
        }
    }

    fun showSearchData(list: List<Any>) {
        binding.rvResult.models = list
        // An empty list shows the empty state; any other list shows the content.
        if (list.isEmpty()) {
            binding.state.showEmpty()
        } else {
            binding.state.showContent()
        }
    }

    override fun getViewModel(): HomeViewModel = createViewModel(this, HomeViewModel::class.java)

}
