/*
 * Holds a context menu's observable status, either Closed or Open at an offset, so Compose readers
 * of status recompose when it changes.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

class ContextMenuStateHolder {
    val status = mutableStateOf<ContextMenuStatus>(ContextMenuStatus.Closed)

    sealed class ContextMenuStatus {

        data class Open(val offset: Offset) : ContextMenuStatus() {
            /**
             * Building Open with an unspecified offset throws IllegalStateException, so an open
             * menu always carries a position.
             */
            init {
                check(offset.isSpecified) {
                    "ContextMenuState.Status should never be open with an unspecified offset." +
                            " Use ContextMenuState.Status.Closed instead."
                }
            }
        }

        object Closed : ContextMenuStatus() {
            override fun toString(): String = "Closed"
        }
    }

    /**
     * Two holders are equal when their current statuses are equal, so equality and hash follow
     * status changes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContextMenuStateHolder) return false
        return other.status.value == status.value
    }

    override fun hashCode(): Int = status.value.hashCode()

    override fun toString(): String {
        return "ContextMenuState(status=${status.value})"
    }
}
