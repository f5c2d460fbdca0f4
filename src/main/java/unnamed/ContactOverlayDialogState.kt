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
}
