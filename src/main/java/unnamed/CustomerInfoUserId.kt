package unnamed

/**
 * The logged-in customer's user id, under the name LoadUserDataCoroutine asks the badge counts for:
 * the account's id (as [CustomerInfo.customerId]). An extension, because CustomerInfo.kt is in the
 * build while its caller is left out.
 */
val CustomerInfo.userId: String get() = id
