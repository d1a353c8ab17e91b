/*
 * Binds one score-level detail row by writing the model's EmpiricalValue, with a plus sign in
 * front, into the row's score text.
 */
package mine.score.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.hrm.module_mine.bean.UserGraderLogData
import java.text.MessageFormat
import mine.databinding.ItemScoreLevelDetailsBinding
import com.drake.brv.BindingAdapter

object EmpiricalLogBindAction : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(item: BindingAdapter.BindingViewHolder) {
        // The generated static bind(View) is called by reflection only while the holder has no
        // binding. The result is cached on the holder, so later binds of a recycled row reuse it.
        val binding = if (item.viewBinding == null)
            (ItemScoreLevelDetailsBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, item.itemView) as ViewBinding)
                .also { item.viewBinding = it }
        else item.viewBinding as ViewBinding

        if (binding is ItemScoreLevelDetailsBinding) {
            val scoreLog = item.model as UserGraderLogData
            // MessageFormat puts the value in place of {0}, so a value of 15 shows as +15.
            binding.tvScoreNum.text = MessageFormat.format("+{0}", scoreLog.EmpiricalValue)
        }
    }
}
