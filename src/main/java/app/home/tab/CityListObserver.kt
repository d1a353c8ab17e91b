/*
 * Flattens grouped city data into the picker's row list each time the observed list changes: an
 * index title, one index entry per group letter, then for every group a hover letter header
 * followed by its cities, and finally the side bar gets the letters in group order.
 */
package app.home.tab

import android.view.View
import androidx.lifecycle.Observer
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.hrm.module_home.bean.CityModel
import home.databinding.CityChoiceBinding

class CityListObserver(
    private val stateLayout: StateLayout,
    private val cityPicker: CityChoiceFragment,
    private val binding: CityChoiceBinding
) : Observer<List<CityModel>?> {

    override fun onChanged(it: List<CityModel>?) {
        stateLayout.showContent()
        // Null skips everything but showContent.
        if (it != null) {
            cityPicker.allData.add(CityChoiceFragment.IndexTitleModel("字母索引"))
            val letters = ArrayList<String>()
            for (model in it) {
                letters.add(model.letter)
                cityPicker.allData.add(CityChoiceFragment.IndexStringModel(model.letter))
            }
            for (model in it) {
                cityPicker.allData.add(CityChoiceFragment.HoverLetterModel(model.letter))
                for (city in model.groupCityList) {
                    cityPicker.allData.add(CityChoiceFragment.CityStringModel(city))
                }
            }
            // An empty-letter header closes the list after the last group's cities.
            cityPicker.allData.add(CityChoiceFragment.HoverLetterModel(""))
            binding.rvCity.models = cityPicker.allData
            binding.sideBar.visibility = View.VISIBLE
            binding.sideBar.letters = letters.toTypedArray()
        }
    }
}
