package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment

/**
 * [MessengerControlFlow] for the craftsmen messenger fragment (MessengerConfigurer2): hands the
 * messenger's control channel to the fragment, which sends its refresh / scroll events through it.
 */
internal fun MessengerControlFlow(fragment: MessengerFragment): (MessageChannel<NativeEvent>) -> Unit =
    { channel -> fragment.nativeMessengerOutgoingEvents = channel }
