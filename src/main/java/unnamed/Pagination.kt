package unnamed

import kotlinx.serialization.Serializable

/**
 * The paging block of [IncomingMessageResponse]. No field of it is read; the codec ignores the
 * keys it holds.
 */
@Serializable
class Pagination
