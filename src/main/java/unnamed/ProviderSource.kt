package unnamed

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider

/**
 * A provider of one instance given up front (dagger's InstanceFactory): the bound plugin
 * services or application of a component.
 */
class ProviderSource private constructor(private val factory: Factory<Any>) : Provider<Any> {
    val instance: Any
        get() = factory.get()

    val value: Any
        get() = factory.get()

    override fun get(): Any = factory.get()

    companion object {
        @JvmStatic
        fun of(instance: Any): ProviderSource = ProviderSource(InstanceFactory.create(instance))
    }
}
