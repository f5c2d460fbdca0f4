package unnamed

/**
 * The events messenger web screen's navigator: the handler of its own messenger_web links
 * (MessengerWebDestination), as the craftsmen messenger web screen uses its link handler.
 */
internal class MessengerWebNavigatorFactory : () -> WebviewNavigator {
    override fun invoke(): WebviewNavigator = MessengerWebDestination()
}
