package unnamed

import java.util.UUID

/**
 * A GUID made from this seed and [suffix]: the same seed and suffix always give the same string (a name-based UUID
 * of their concatenation). InboxRequestsRepository.generateInboxRequestId keys the inbox requests and their sort
 * options by it (`customerId.generateStableGUID("_inbox_request")`).
 */
fun String.generateStableGUID(suffix: String): String =
    UUID.nameUUIDFromBytes((this + suffix).toByteArray(Charsets.UTF_8)).toString()
