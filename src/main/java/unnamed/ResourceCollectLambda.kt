/*
 * Builds a coroutine block that writes the given bottom navigation state through the repository's
 * DAO.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.BottomNavigationState2 as BottomNavigationState

fun BottomNavigationRepository.request(request : BottomNavigationState): suspend CoroutineScope.() -> Unit = {
    bottomNavigationDao.update(request)
}
