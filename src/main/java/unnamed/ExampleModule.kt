/*
 * Shared LazyValueHolder over a DefaultValueFactory; @JvmField exposes it as a static field.
 */
package unnamed

@JvmField
val ExampleModule: LazyValueHolder<*> = LazyValueHolder(DefaultValueFactory())
