package unnamed

/**
 * The events messenger's conversation service that [PluginConfigRepository] builds through Retrofit
 * ([MessengerConversationApi]: information, favor / unfavor, archive / unarchive of one conversation).
 */
typealias PluginApi = MessengerConversationApi
