package unnamed

/**
 * The lessons header's corner-icon click (LessonsComposables): remembered once with no inputs; like
 * its twin header's corner click (ContactSupportCard's onCornerButtonClick), it does nothing.
 */
class HeaderClickAction : () -> Unit {
    override fun invoke() = Unit
}
