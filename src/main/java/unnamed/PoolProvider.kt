/*
 * Provider that wraps the pool provider's handler in a new WebViewServiceImpl on each get.
 */
package unnamed

class PoolProvider(
    @Suppress("UNUSED_PARAMETER") module: ModuleDependency,
    private val poolProvider: Provider5<WebViewHandler>
) : Provider6<Any> {

    override fun get(): Any {
        return WebViewServiceImpl(poolProvider.get())
    }
}
