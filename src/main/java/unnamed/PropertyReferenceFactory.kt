package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * The property reference a delegated property hands its delegate (what `this::prop` compiles to):
 * the owner class, the property's name, its JVM getter signature and the reference flags.
 */
object PropertyReferenceFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun create(owner: KClass<*>, name: String, signature: String, flags: Int): KProperty<Any> =
        Reflection.mutableProperty1(MutablePropertyReference1Impl(owner.java, name, signature, flags)) as KProperty<Any>
}
