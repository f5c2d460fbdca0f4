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
)
