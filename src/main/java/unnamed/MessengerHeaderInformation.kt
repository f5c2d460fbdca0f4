package unnamed

/**
 * callPhoneUrl is nullable; menu and tabs may be empty lists.
 */
data class MessengerHeaderInformation(
	val consumerName: String,
	val callPhoneUrl: String?,
	val menu: List<MenuItem>,
	val tabs: List<TabItem>
)
