/*
 * Forwards ViewModel creation to a factory. create calls the class-only factory method, while
 * createFromKClass passes the Java class together with the extras.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

fun <T : ViewModel> create(factory: ViewModelProvider.Factory, modelClass: Class<T>, extras: MutableExtras): ViewModel {
    return factory.create(modelClass)
}

fun <T : ViewModel> createFromKClass(factory: ViewModelProvider.Factory, modelClass: KClass<T>, extras: MutableExtras): ViewModel {
    return factory.create(modelClass.java, extras)
}
