/*
 * Maps any item at any position to the one layout given at construction.
 */
package mine.score.binding


class TaskTypeLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
