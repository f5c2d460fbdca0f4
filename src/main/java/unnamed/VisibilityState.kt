/*
 * Reports visibility from a private Compose state that starts false. The companion holds a shared
 * state wrapping DefaultStateValue(0).
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class VisibilityState : VisibilityProvider {

    private val visible = mutableStateOf(false)

    override fun isVisible(): Boolean {
        return visible.value
    }

    companion object {
        @JvmField
        val defaultState = mutableStateOf(DefaultStateValue(0))
    }
}
