/*
 * UI state: idle, ready, or a failure carrying its throwable, printed as ERROR(throwable=…).
 */
package unnamed

sealed class UiState2 {
    object Idle : UiState2()
    object Ready : UiState2()
    data class Failure(val throwable: Throwable) : UiState2() {
        override fun toString(): String = "ERROR(throwable=$throwable)"
    }
}
