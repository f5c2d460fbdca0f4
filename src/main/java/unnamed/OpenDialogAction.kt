package unnamed

/**
 * The help icon's click on the certificate card (CertificateCard): opens the card's dialog by
 * setting its remembered visibility flag. [kind] is the compiled lambda group's id; the card only
 * uses 0, and every kind opens the dialog.
 */
class OpenDialogAction(
    private val showDialog: MutableValue<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = true
    }
}
