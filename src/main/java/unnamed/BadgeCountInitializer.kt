package unnamed

/** The badge counts' lazily built flow: the stored counts combined with the products (built by ProviderFlowFactory). */
internal class BadgeCountInitializer(private val viewModel: BadgeCountViewModel) : () -> Any? {
    override fun invoke(): Any? = ProviderFlowFactory(viewModel).invoke()
}
