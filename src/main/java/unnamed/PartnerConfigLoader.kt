/*
 * Fetches the bottom navigation config, maps it to the domain model with the installation id, and
 * returns it as a Result. On success it stores the domain value on the IO dispatcher and then sets
 * the user repo's online status from the item count.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
// The domain bottom navigation DomainMapper builds and the config store keeps.
import unnamed.BottomNavigationState2 as BottomNavigationState

internal class PartnerConfigLoader(
    private val repository: BottomNavigationRepository,
    private val installationId: String,
) {
    suspend operator fun invoke(): Result<BottomNavigationState> {
        val result = try {
            val dto = repository.fetch()
            Result.success(DomainMapper.toDomain(dto, installationId))
        } catch (e: CancellationException) {
            throw e
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
        // A failure is returned untouched; an exception from store is not caught here and escapes
        // invoke.
        return result.onSuccess { domain ->
            withContext(Dispatchers.IO) {
                repository.configStore.store(domain)
            }
            syncLoginMethods(domain)
        }
    }

    private fun syncLoginMethods(domain: BottomNavigationState) {
        val application = CraftsmenPlugin.application()
        // Three or fewer items give true; e.g. four items give false.
        val isCraftsmenOnly = domain.items.size <= 3
        application.navigationController.userRepo.onlineStatus = isCraftsmenOnly
    }
}
