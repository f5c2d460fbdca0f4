package unnamed

/**
 * The logged-in customer's account, built from the account response by [AccountMapper]. Absent
 * flags are false.
 */
data class CustomerInfo(
    val id: String,
    val email: String,
    val accountType: String?,
    val isActivated: Boolean,
    val profiles: List<String>,
    val address: Address?,
    val individual: ReplyInfo?,
    val topNavigation: TopNavigation?,
    val hasPaymentAccount: Boolean,
    val isBlocklisted: Boolean,
    val isIdentificationUploaded: Boolean,
    val isIdentificationVerified: Boolean,
    val isIdentityVerified: Boolean,
    val isSchufaVerified: Boolean,
) {
    val customerId: String get() = id

    /** [id], as the payment account link names the session's account in its cancel link. */
    fun identifier(): String = id

    /** The portal's base URL, which the payment settings link (like the payment account link) builds its cancel link on. */
    fun defaultPageUrl(): String = HomeServices.get().environment.current().baseUrl

    /** The account holder's person (name), as a messenger reply is signed with. */
    val replyInfo: ReplyInfo? get() = individual

    /** Whether the account is activated. */
    val isNewAccountActive: Boolean get() = isActivated

    /** The product areas (plugins) the account has profiles in. */
    val features: List<String> get() = profiles

    /** [features] under the name the contact dialog keeps the user's plugins' entries by. */
    val plugins: List<String> get() = profiles

    /** [id], as the mover inbox (PartnerSettingsLoader) observes the account's inbox by it. */
    val accountId: String get() = id

    /** The account holder's person ([individual]), as the notification reply (ReplyReceiver) names the sender. */
    val user: ReplyInfo? get() = individual
}
