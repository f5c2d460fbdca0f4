/*
 * Message template record for an account: position, optional title and body, service keys.
 */
package unnamed

data class MessageTemplateLocal(
    val id: String,
    val order: Int,
    val accountId: String,
    val title: String?,
    val body: String?,
    val serviceKeys: List<String>,
)
