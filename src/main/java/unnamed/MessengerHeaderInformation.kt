package unnamed

/**
 * callPhoneUrl is nullable; menu and tabs may be empty lists. The defaults are the empty header shown
 * before one is fetched (MessengerViewModel's initial state).
 */
data class MessengerHeaderInformation(
	val consumerName: String = "",
	val callPhoneUrl: String? = null,
	val menu: List<MenuItem> = emptyList(),
	val tabs: List<TabItem> = emptyList()
)
