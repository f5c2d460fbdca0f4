/*
 * Creates a new BaseInputConnection for the host's view at every call, with full-editor mode off.
 */
package unnamed

import android.view.inputmethod.BaseInputConnection

class BaseInputConnectionProvider(
    private val host: ViewHost
) : Function0<BaseInputConnection> {
    override fun invoke() = BaseInputConnection(host.view, false)
}
