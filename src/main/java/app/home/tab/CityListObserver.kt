package app.home.tab

import android.view.View
import androidx.lifecycle.Observer
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.hrm.module_home.bean.CityModel
import home.databinding.CityChoiceBinding as CityPickerBinding
import app.home.tab.CityChoiceFragment as CityPicker

class CityListObserver(
    private val stateLayout: StateLayout,
    private val cityPicker: CityPicker,
    private val binding: CityPickerBinding
) : Observer<List<CityModel>?> {

    override fun onChanged(it: List<CityModel>?) {
        stateLayout.showContent()
        if (it != null) {
            cityPicker.allData.add(CityPicker.IndexTitleModel("字母索引"))
            val letters = ArrayList<String>()
            for (model in it) {
                letters.add(model.letter)
                cityPicker.allData.add(CityPicker.IndexStringModel(model.letter))
            }
            for (model in it) {
                cityPicker.allData.add(CityPicker.HoverLetterModel(model.letter))
                for (city in model.groupCityList) {
                    cityPicker.allData.add(CityPicker.CityStringModel(city))
                }
            }
            cityPicker.allData.add(CityPicker.HoverLetterModel(""))
            binding.rvCity.models = cityPicker.allData
            binding.sideBar.visibility = View.VISIBLE
            binding.sideBar.letters = letters.toTypedArray()
        }
    }
}
