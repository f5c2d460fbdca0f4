/*
 * Declares a service connection step that may throw ServiceBindingException, plus a list of
 * allowed package names.
 */
package unnamed

import android.content.ComponentName
import android.content.ContextWrapper

interface ServiceBindingCallback {
    @Throws(ServiceBindingException::class)
    fun connect(context: ContextWrapper, componentName: ComponentName, flags: Int)
    fun getAllowedPackages(): List<String>
}
