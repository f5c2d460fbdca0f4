package unnamed

/** The link source under the name the events conversation actions resolve their links with (ConversationActionsViewModel). */
typealias PluginSource = LinkSource
