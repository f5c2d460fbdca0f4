package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin

/**
 * Unarchives a job: the inbox API's unarchive call, made as the chats' unarchive flow makes it
 * ([ChatsRepository.unarchiveChat]); a refused call throws, so the callers' retry paths run.
 */
suspend fun JobsRepository.unarchive(request: UpdateJobRequest) {
    PortalPlugin.instance().chatsRepository.unarchiveChat(request.enquiryId, request.productCode)
}
