package unnamed

/** The account holder's personal details (the account response's individual part). */
data class ReplyInfo(
    val birthdate: String?,
    val companyName: String?,
    val firstName: String?,
    val gender: String?,
    val lastName: String?,
    val primaryPhoneNumber: String?,
    val secondaryPhoneNumber: String?,
    val title: String?
) {
    /** The name a reply is shown under: first and last name, or null when neither is known. */
    val name: String?
        get() = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }

    /** [name], as the notification reply (ReplyReceiver) signs the appended reply with it. */
    val displayName: String?
        get() = name
}
