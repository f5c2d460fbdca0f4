package unnamed

/**
 * The lessons profile overview's reviews section under the name its lambdas use: ProfileTabItemHost
 * imports LessonItem as Ticket, PluginActionRunner reads its `id` (the lessons plugin's store) and
 * ComposeDialogInvoker re-runs ReviewsSection, whose item is a LessonItem.
 */
typealias Ticket = LessonItem
