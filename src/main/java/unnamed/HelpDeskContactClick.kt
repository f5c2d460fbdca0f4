package unnamed

/**
 * The help section's "Write an e-mail" row (HelpSection): a mail to the remote settings' contact address
 * (contact_configuration.mail), sent as the contact actions send theirs ([ActionCallback2] type 0).
 */
class HelpDeskContactClick : () -> Unit {
    override fun invoke() {
        val contact = CorePluginServices.getInstance().remoteConfigService.handler.contactConfiguration
        ActionCallback2(contact.mail, 0).invoke()
    }
}
