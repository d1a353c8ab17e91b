/*
 * Configures the search list adapter. It registers one row layout for SearchResultList, binds each
 * row's title with the current keyword highlighted, and attaches a throttled click listener that
 * searches for that row's title. The throttle reads and writes the top-level `lastClickTime`, so
 * its window spans every listener that updates that value.
 */
package app.home.list

import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.home.HomeLayouts
import com.drake.brv.BindingAdapter
import com.hrm.module_home.bean.SearchResultList
import com.hrm.module_home.ui.SearchActivity
import home.databinding.SearchItemBinding
import com.hrm.module_support.util.lastClickTime
import java.lang.reflect.Modifier

class SearchSetupLambda(private val activity: SearchActivity) :
    Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.run {
            val layout = HomeLayouts.home_item_search_ing_view
            // Interface models are matched through the interface types, concrete classes through the type pool
            if (Modifier.isInterface(SearchResultList::class.java.modifiers)) {
                addInterfaceType(SearchResultList::class.java) { layout }
            } else {
                typePool[SearchResultList::class.java] = { layout }
            }
            onBind {
                // The binding is created once per view holder through the generated static
                // bind(View) and reused on every later bind of that holder.
                if (viewBinding == null) {
                    viewBinding = SearchItemBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, itemView) as ViewBinding
                }
                when (viewBinding) {
                    is SearchItemBinding -> {
                        val result = getModel<SearchResultList>()
                        (viewBinding as SearchItemBinding).run {
                            // A new listener is attached on each bind so that a recycled row
                            // searches for its current model's title, not an earlier one.
                            clItem.setOnClickListener(
                                SearchItemClickListener(
                                    300,
                                    clItem,
                                    activity,
                                    result
                                )
                            )
                            tvTitle.text = activity.highlightKeyword(activity.keyword, result.title)
                        }
                    }
                }
            }
        }
    }

    // Ignores clicks that come within [delay] ms of the previous one, except on checkable views
    class SearchItemClickListener(
        private val delay: Long,
        private val target: View,
        private val activity: SearchActivity,
        private val newsBean: SearchResultList
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // With a delay of 300 and a last click at 1000, a click at 1200 is ignored and a click
            // at 1301 runs.
            if (currentTimeMillis - lastClickTime > delay || target is Checkable) {
                // The timestamp is updated before the search so that repeated taps during the
                // search are throttled.
                lastClickTime = currentTimeMillis
                activity.doSearch(newsBean.title)
            }
        }
    }
}
