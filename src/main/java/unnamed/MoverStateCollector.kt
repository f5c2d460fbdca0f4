package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlinx.coroutines.flow.FlowCollector

/**
 * Подписан на состояние авторизации и пробрасывает его в mover
 */
class MoverStateCollector(private val plugin: MoverPlugin) {

    /**
     * Старт подписки на состояние ранее указанного сервиса
     */
    suspend fun start() {
        // collect suspends for as long as the flow keeps emitting, so start() returns only when
        // authStateFlow completes.
        plugin.services().authService.authStateFlow.collect(MoverStateHandler(plugin))
    }

    /**
     * Обработчик обратных вызовов авторизации
     */
    class MoverStateHandler(private val plugin: MoverPlugin) : FlowCollector<AuthState> {
        override suspend fun emit(value: AuthState) {
            when (value) {
                // Each Authenticated emission calls runSuspendedInit again; all other states are
                // ignored.
                AuthState.Authenticated -> plugin.runSuspendedInit()
                else -> {
                }
            }
        }
    }
}
