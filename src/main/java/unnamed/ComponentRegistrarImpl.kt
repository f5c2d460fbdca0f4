/*
 * Returns a Firebase registrar's components unchanged; loginAndFetch logs in once per banner, then
 * fetches the whole list once.
 */
package unnamed

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor

class ComponentRegistrarImpl : ComponentRegistrarProcessor {
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.getComponents()
    }

    companion object {
        @JvmStatic
        suspend fun loginAndFetch(dataSource: DataSource, popItems: List<BannerLocal>) {
            // Logins run one after another in list order, and a null product code is sent as empty
            // text; if any login throws, fetchItems never runs.
            popItems.forEach { banner ->
                val code = banner.productCode ?: ""
                dataSource.login(code)
            }
            dataSource.fetchItems(popItems)
        }
    }
}
