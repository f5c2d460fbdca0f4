package unnamed

/** Material 3's Text in its compiled form, under the name ProfisButtonContent and AmountInputFieldsKt call it by. */
typealias Texts = TextComposables

/** The texts of the mover ("service") messenger, as MessengerViewModel reads them (`Texts.SERVICE.messages.header`). */
val TextComposables.SERVICE: TextsService get() = TextsService

/** The mover messenger's texts. */
object TextsService {
    /** The texts of its messages tab. */
    val messages: Messages = Messages

    object Messages {
        /** The header of the messages tab (the messenger overview's first tab, GenericTabs.MESSENGER). */
        val header: String = "Messages"
    }
}
