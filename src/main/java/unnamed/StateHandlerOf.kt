package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin

/**
 * The handler of a job's archive request (StateLoadContinuation): the portal's chats repository,
 * whose job calls are the inbox API's (archive, unarchive, favor, unfavor), as
 * [JobsRepository.unarchive] reaches them.
 */
fun JobsRepository.stateHandlerOf(): ChatsRepository = PortalPlugin.instance().chatsRepository

/**
 * A job's archive request: the inbox API's archive call, made as the chats' archive flow makes it
 * ([ChatsRepository.archiveChat]); a refused call throws, so the local archive after it is skipped.
 */
suspend fun ChatsRepository.handle(request: ActionRequest) =
    archiveChat(request.enquiryId, request.productCode)
