/*
 * Base RecyclerView adapter that inflates each row's data binding by reflection and tracks one
 * selected row. onCreateViewHolder finds the binding class from the subclass's second type
 * argument and calls its static inflate. onBindViewHolder passes each non-null item, with a flag
 * for whether it is the selected row, to the overridable bindingParams.
 */
package com.base.jx.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import java.lang.reflect.ParameterizedType

abstract class BaseAdapter<T : Any, DB : ViewDataBinding>(isOne: Boolean = false) :
    BaseQuickAdapter<T, DataBindingHolder<DB>>() {

    /**
     * Selected row index; -1 means none. With isOne true the first row starts selected.
     */
    var currentPosition = 0

    init {
        currentPosition = if (isOne) {
            0
        } else -1
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new selected row get a new
     * isCurrent flag.
     */
    fun setPosition(position: Int) {
        this.currentPosition = position
        notifyDataSetChanged()
    }

    /**
     * JvmName is needed because the setter's default JVM name, setPosition(int), would clash with
     * the function above.
     */
    var position: Int
        @JvmName("position") get() = currentPosition
        @JvmName("position") set(value) = setPosition(value)

    fun getColor(color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    fun getDrawable(drawable: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawable)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<DB> {
        // The second type argument of the subclass is the binding class whose static inflate() is called
        val c: Class<*> = getClazz(this, 1)
        // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) that generated binding
        // classes declare. attachToParent is false because the RecyclerView attaches the row
        // itself.
        val m = c.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        return DataBindingHolder(
            m.invoke(
                null,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as DB
        )
    }

    override fun onBindViewHolder(holder: DataBindingHolder<DB>, position: Int, item: T?) {
        item?.let {
            // binding is passed both as the receiver and as an argument, so both name the same
            // object. executePendingBindings applies the new values right away rather than on the
            // next frame.
            holder.binding.bindingParams(holder.binding, position, it, currentPosition == position)
            holder.binding.executePendingBindings()
        }
    }

    protected open fun DB.bindingParams(
        binding: DB,
        position: Int,
        item: T?,
        isCurrent: Boolean
    ) {
    }

    /**
     * Only reads the direct superclass. For example, class A : BaseAdapter<Item, ItemBinding>()
     * gives ItemBinding at index 1. A generic or indirect subclass fails the cast.
     */
    private fun <T> getClazz(thisObj: Any, index: Int = 0): T {
        val genericSuperclass = thisObj.javaClass.genericSuperclass
        return (genericSuperclass as ParameterizedType).actualTypeArguments[index] as T
    }

}
