package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

public fun <T : ViewModel> create(
    factory: ViewModelProvider.Factory,
    modelClass: KClass<T>,
    extras: CreationExtras,
): T = try {
    // Tries the KClass overload first. Factories lacking it throw AbstractMethodError, so the
    // older Java-class overloads follow.
    factory.create(modelClass, extras)
} catch (_: AbstractMethodError) {
    try {
        factory.create(modelClass.java, extras)
    } catch (_: AbstractMethodError) {
        @Suppress("DEPRECATION")
        factory.create(modelClass.java)
    }
}
