package com.kd.jx

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBinderMapper
import androidx.databinding.ViewDataBinding
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Every layout the data-binding mappers register (the app's and the base module's) inflates
 * through its binding class's own static inflate, which goes through DataBindingUtil and the
 * mappers, into that binding with every view it declares found.
 */
@RunWith(HostRunner::class)
class BindingsTest : HostTest() {

    @Test
    fun everyRegisteredLayoutInflatesIntoItsBinding() {
        // A themed context lets theme attributes in the layouts resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mappers: List<Pair<DataBinderMapper, String>> = listOf(
            com.kd.jx.DataBinderMapperImpl() to "com.kd.jx.databinding.",
            com.base.jx.DataBinderMapperImpl() to "com.base.jx.databinding."
        )
        // Each layout is paired with the first mapper that knows the key "layout/<name>_0". A
        // mapper answers 0 for layouts it does not know.
        val layouts = R.layout::class.java.fields.mapNotNull { field ->
            mappers.firstOrNull { it.first.getLayoutId("layout/${field.name}_0") != 0 }
                ?.let { field.name to it.second }
        }
        // This pins the count, so adding or removing a binding layout must change this number.
        assertEquals(96, layouts.size)

        val failures = layouts.mapNotNull { (name, pkg) ->
            runCatching {
                val bindingClass = Class.forName(
                    pkg + name.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
                )
                val binding = bindingClass.getDeclaredMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                ).invoke(null, inflater, null, false)
                check(bindingClass.isInstance(binding)) { "got $binding" }
                checkFields(binding as ViewDataBinding, name)
            }.exceptionOrNull()?.let { "$name: ${it.cause ?: it}" }
        }
        // Every failure is listed in the message instead of stopping at the first.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    /** Every public field of the binding is set, and so are those of the layouts it includes. */
    private fun checkFields(binding: ViewDataBinding, path: String) {
        // inflate returns the generated subclass, while the view fields are declared on its parent
        // binding class.
        for (field in binding.javaClass.superclass.declaredFields) {
            if (Modifier.isStatic(field.modifiers) || !Modifier.isPublic(field.modifiers)) continue
            val value = checkNotNull(field.get(binding)) { "$path.${field.name} is null" }
            // Included layouts are nested bindings, so their fields are checked too, under a
            // dotted path.
            if (value is ViewDataBinding) checkFields(value, "$path.${field.name}")
        }
    }
}
