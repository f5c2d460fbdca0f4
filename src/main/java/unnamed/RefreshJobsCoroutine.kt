/*
 * Sends each non-null badge count snapshot from the repository to the bottom navigation repository
 * on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InboxViewModel.refreshBadgeCounts() {
	// A null snapshot is skipped, so no fetch happens for it.
	collectWith(repository.badgeCounts) { counts ->
		counts
			?.run {
				// Pairs the four stack types with their counts as a list; it is not a map, despite
				// the name countMap.
				listOf(
					StackType.JOBS to jobs.orZero(),
					StackType.CHATS to chats.orZero(),
					StackType.PROFILE to profile.orZero(),
					StackType.PAYMENT to payment.orZero()
				).let { countMap ->
					withContext(Dispatchers.IO) {
						bottomNavigationRepository.fetchBadgeCounts(countMap)
					}
				}
			}
	}
}
