package unnamed

import kotlinx.serialization.Serializable

/**
 * The portal chats' status response of DataSyncRepository.getStatusFlow(). Nothing in the tree
 * reads a field of it, so it carries none; unknown JSON keys are left to the decoder's settings.
 */
@Serializable
class StatusResponse
