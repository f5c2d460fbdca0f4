package unnamed

/** The initializer of [CraftsmenViewHolder.lazyBinding]: nothing reads that value, so it builds nothing (as [UnusedInitializer]). */
class BindingInitializer : () -> Unit {
    override fun invoke() = Unit
}
