@file:Suppress("ClassName")

package unnamed

import dagger.internal.Factory
import dagger.internal.InstanceFactory

/** Dagger's InstanceFactory (a provider of one fixed instance) under its lost name. */
class Qz1<T> private constructor(private val factory: Factory<T>) : Factory<T> by factory {
    companion object {
        /** InstanceFactory.create(instance). */
        @JvmStatic
        fun <T : Any> a(instance: T): Qz1<T> = Qz1(InstanceFactory.create(instance))
    }
}
