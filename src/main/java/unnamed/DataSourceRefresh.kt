package unnamed

import kotlinx.coroutines.flow.first

/**
 * Re-reads the banners the DAO holds and writes them back in its transaction ([DataSource.submitItems]), so every
 * observer of banner_items ([DataSource.getState]) gets them again (ResumeTriggerCoroutine, on resume).
 */
suspend fun DataSource.refresh() = submitItems(getState().first())
