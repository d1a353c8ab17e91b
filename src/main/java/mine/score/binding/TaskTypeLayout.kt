package mine.score.binding

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Ignores receiver and position, so every row of the registered type gets one layout.
 */
class TaskTypeLayout(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
