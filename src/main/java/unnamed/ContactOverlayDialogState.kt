package unnamed

data class ContactOverlayDialogState(
    public val title: String,
    public val subtitle: String,
    public val contactItems: List<ContactItem>,
    public val dialPhone: (String) -> Unit,
    public val sendMail: (String) -> Unit,
) {
    /**
     * The printed prefix is ProfisContactOverlayDialogState, not this class name; the two lambdas
     * print via their own toString.
     */
    public override fun toString(): String {
        return "ProfisContactOverlayDialogState(title=" + title + ", subtitle=" + subtitle + ", contactItems=" + contactItems + ", dialPhone=" + dialPhone + ", sendMail=" + sendMail + ")"
    }

    // The names the contact card list (ProfileCards.ItemCardList) reads: the title heads the card, the
    // subtitle follows it, then one row per item.
    val headline: String get() = title
    val items: List<ContactItem> get() = contactItems
    val callButtonClick: (String) -> Unit get() = dialPhone
    val writeMailButtonClick: (String) -> Unit get() = sendMail
}
