package unnamed

/**
 * The mover settings body that MoverRepository.loadSettings loads through MessageTemplatesApi.settings():
 * that API's one response, the message templates.
 */
typealias MoverSettingsDto = MessageTemplatesResponse
