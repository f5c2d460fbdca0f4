package unnamed

/**
 * Maps the craftsmen quote templates of the profile API (CraftsmenTemplateApi.getTemplates) to their
 * local form; a missing field becomes an empty string.
 */
object QuoteTemplateMapper {
    fun toLocal(remote: QuoteTemplateRemote): QuoteTemplateLocal = QuoteTemplateLocal(
        id = remote.id.orEmpty(),
        url = remote.url.orEmpty(),
        title = remote.title.orEmpty(),
        message = remote.message.orEmpty(),
    )
}
