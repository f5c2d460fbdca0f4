package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The task of [LaunchActions.launchSecondary]: clears the hired mark of the mover conversation [pairUuid]
 * (MessengerApi2's unmark_as_hired call, the counterpart of [PrimaryLaunchTask]). A failure is thrown to the caller.
 */
class SecondaryLaunchTask(
    private val owner: LaunchActions,
    private val pairUuid: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        with(MoverPlugin) {
            api.apiFactory.getByName(MessengerApi2::class.java, remoteConfigService.getConfig().baseUrl)
        }.unmarkAsHired(pairUuid)
}
