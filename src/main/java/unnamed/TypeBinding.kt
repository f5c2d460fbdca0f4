package unnamed

import kotlin.reflect.KClass

/**
 * Type information for an [AsyncResultSource] type.
 *
 * @property typeId Int id of the type
 *
 * @property factory Factory for the AsyncResultSource
 *
 * @property kClass The Kotlin class of the type
 */
interface TypeBinding<T : Any> {

    val typeId: Int

    val factory: AsyncResultSource.Factory<T>

    val kClass: KClass<T>
}
