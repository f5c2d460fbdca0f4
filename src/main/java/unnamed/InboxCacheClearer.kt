package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The mover debug menu's environment switch (EnvironmentSwitchListener) launches this first: it drops the cached
 * mover inbox tiles of the menu's inbox repository, which belong to the environment being left.
 */
internal class InboxCacheClearer(private val menu: MoverDebugMenu) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        menu.inbox.dao.clear()
    }
}
