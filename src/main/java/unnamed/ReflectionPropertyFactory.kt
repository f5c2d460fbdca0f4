/*
 * Builds a Kotlin one-receiver property reference from a class, property name, signature and flags
 * through the Reflection factory.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

object ReflectionPropertyFactory {
  @JvmStatic
  fun create(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> {
    return Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))
  }
}
