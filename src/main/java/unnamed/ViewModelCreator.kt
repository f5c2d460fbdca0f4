/*
 * Creates ViewModel instances in two ways. The object's create calls the class's no-argument
 * constructor by reflection and wraps each of three reflection failures in a RuntimeException
 * naming the class. The top-level create asks a factory, trying the KClass-with-extras method
 * first, then Class with extras, then the deprecated Class-only method.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

internal object ViewModelCreator {
    fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            val constructor = modelClass.getDeclaredConstructor()
            return constructor.newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(ClassNameUtils.appendClassName(modelClass, "Cannot create an instance of "), e)
        } catch (e: InstantiationException) {
            throw RuntimeException(ClassNameUtils.appendClassName(modelClass, "Cannot create an instance of "), e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(ClassNameUtils.appendClassName(modelClass, "Cannot create an instance of "), e)
        }
    }
}

public fun <T : ViewModel> create(
    factory: ViewModelProvider.Factory,
    modelClass: KClass<T>,
    extras: CreationExtras,
): T = try {
    // An AbstractMethodError means the factory has no body for this overload, so the next older
    // overload is tried.
    factory.create(modelClass, extras)
} catch (_: AbstractMethodError) {
    try {
        factory.create(modelClass.java, extras)
    } catch (_: AbstractMethodError) {
        @Suppress("DEPRECATION")
        factory.create(modelClass.java)
    }
}
