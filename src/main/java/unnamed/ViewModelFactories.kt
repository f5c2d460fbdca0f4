package unnamed

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * The extras are ignored here. The KClass overload passes them on to the factory.
 */
fun <T : ViewModel> create(factory: androidx.lifecycle.E.c, modelClass: Class<T>, extras: MutableExtras): ViewModel {
    return factory.a(modelClass)
}

fun <T : ViewModel> createFromKClass(factory: androidx.lifecycle.E.c, modelClass: KClass<T>, extras: MutableExtras): ViewModel {
    return factory.b(modelClass.java, extras)
}
