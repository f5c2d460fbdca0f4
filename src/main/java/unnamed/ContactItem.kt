package unnamed

/**
 * One entry of the contact overlay ([ContactOverlayDialogState.contactItems]), with the fields the contact card list
 * (ProfileCards.ItemCardList) shows per row: [additionalText1] is the phone number and [additionalText2] the email;
 * missing texts show as empty.
 */
data class ContactItem(
    val title: String? = null,
    val subtitle: String? = null,
    val additionalText1: String? = null,
    val additionalText2: String? = null,
)
