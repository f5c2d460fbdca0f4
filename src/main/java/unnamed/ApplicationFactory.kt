/*
 * Supplies a new WebViewPool on each get, built from the holder's instance cast to Application.
 */
package unnamed

import android.app.Application

class ApplicationFactory(
    module: ModuleDependency,
    private val applicationProvider: ApplicationHolder
) : Provider6<WebViewPool> {
    override fun get(): WebViewPool {
        return WebViewPool(
            applicationProvider.instance as Application
        )
    }
}
