// Stand-in for BRV (com.drake.brv), which is published on JitPack only, not on Maven Central.
// Written from the app's callers: typed rows from data-binding layouts, clicks, toggle and check modes.
package com.drake.brv

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

@Suppress("UNCHECKED_CAST")
@SuppressLint("NotifyDataSetChanged")
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    companion object {
        /** BR id of the variable each row layout binds its model to (the app's `sdb` is 1). */
        @JvmStatic
        var modelId = 1
    }

    /** Layout of a row by the model's exact class. */
    val typePool: MutableMap<Class<*>, Any.(Int) -> Int> = HashMap()

    /** Layout of a row by an interface (or superclass) the model is an instance of. */
    val interfacePool: MutableMap<Class<*>, Any.(Int) -> Int> = LinkedHashMap()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onToggle: ((Int, Boolean, Boolean) -> Unit)? = null
    private var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null
    private val checkedPositions = sortedSetOf<Int>()
    private var list: ArrayList<Any?>? = null

    /** The rows. A given ArrayList is kept as it is, so later changes to it show after a notify. */
    var models: List<Any?>?
        get() = list
        set(value) {
            list = when (value) {
                null -> null
                is ArrayList<*> -> value as ArrayList<Any?>
                else -> ArrayList(value)
            }
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    val mutable: ArrayList<Any?> get() = list ?: ArrayList<Any?>().also { list = it }

    val modelCount: Int get() = list?.size ?: 0

    var toggleMode = false
        private set

    val checkedCount: Int get() = checkedPositions.size

    fun addModels(models: List<Any?>?, animation: Boolean = true) {
        if (models.isNullOrEmpty()) return
        val rows = mutable
        val start = rows.size
        rows.addAll(models)
        if (animation && start > 0) notifyItemRangeInserted(start, models.size) else notifyDataSetChanged()
    }

    fun <M> getModel(position: Int): M = list!![position] as M

    inline fun <reified M> addType(@LayoutRes layout: Int) = addType<M> { layout }

    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        val clazz = M::class.java
        if (clazz.isInterface) interfacePool[clazz] = block as Any.(Int) -> Int
        else typePool[clazz] = block as Any.(Int) -> Int
    }

    fun addInterfaceType(clazz: Class<*>, block: Any.(Int) -> Int) {
        interfacePool[clazz] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg id: Int, config: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = config
    }

    /** Like [onClick]; an [onClick] for the same id wins. */
    fun onFastClick(vararg id: Int, config: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners.putIfAbsent(i, config)
    }

    fun onLongClick(vararg id: Int, config: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) longClickListeners[i] = config
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    /** Flips the toggle (edit) mode and reports it for every row. */
    fun toggle() {
        toggleMode = !toggleMode
        val count = modelCount
        for (i in 0 until count) onToggle?.invoke(i, toggleMode, i == count - 1)
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (position !in 0 until modelCount || checkedPositions.contains(position) == checked) return
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        onChecked?.invoke(position, checked, checkedCount == modelCount)
    }

    fun checkedAll(checked: Boolean = true) {
        for (i in 0 until modelCount) setChecked(i, checked)
    }

    fun <M> getCheckedModels(): List<M> = checkedPositions.filter { it < modelCount }.map { list!![it] as M }

    override fun getItemCount(): Int = modelCount

    override fun getItemViewType(position: Int): Int {
        val model: Any = list!![position] ?: throw NullPointerException("BindingAdapter: null model at $position")
        val block = typePool[model.javaClass]
            ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("BindingAdapter: no layout added for ${model.javaClass.name}")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        val holder = BindingViewHolder(binding?.root ?: inflater.inflate(viewType, parent, false), binding)
        for ((id, block) in clickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        for ((id, block) in longClickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnLongClickListener { holder.block(id); true }
        }
        return holder
    }

    /** Told each position that is bound; the paging layout preloads from it. */
    internal var onBindPosition: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(list!![position])
        onBindPosition?.invoke(position)
    }

    inner class BindingViewHolder(itemView: View, var viewBinding: ViewBinding?) : RecyclerView.ViewHolder(itemView) {

        @get:JvmName("getModelOrNull")
        var model: Any? = null
            private set

        val adapter: BindingAdapter get() = this@BindingAdapter

        /**
         * No header rows exist here, so this is layoutPosition itself; BRV subtracts its header
         * count.
         */
        val modelPosition: Int get() = layoutPosition

        fun <M> getModel(): M = model as M

        fun <B : ViewBinding> getBinding(): B = viewBinding as B

        internal fun bind(model: Any?) {
            this.model = model
            (viewBinding as? ViewDataBinding)?.run {
                setVariable(modelId, model)
                executePendingBindings()
            }
            onBind?.invoke(this)
        }
    }
}
