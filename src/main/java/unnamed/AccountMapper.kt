/*
 * Converts a nullable account response into a CustomerInfo. It throws IllegalStateException when
 * the response itself, its email, its id or its isActivated is null. It then checks that the other
 * fields are present and pass Preconditions3.isNotEmpty, and logs a warning if any check fails,
 * but it still builds the result from whatever data is there. Address and individual data are
 * copied whenever they are present, top navigation is kept only when both its icon and url exist,
 * and nullable flags become false when absent.
 */
package unnamed

object AccountMapper {
    @JvmStatic
    fun toAccount(accountResponse: AccountResponse?): CustomerInfo {
        if (accountResponse == null) {
            throw IllegalStateException("Account response is null")
        }
        // Only these three fields are mandatory; any other missing or empty field just marks the
        // response as inconsistent.
        val email = accountResponse.email ?: throw IllegalStateException("Account response email is null")
        val id = accountResponse.id ?: throw IllegalStateException("Account response id is null")
        val isActivated = accountResponse.isActivated ?: throw IllegalStateException("Account response isActivated is null")

        // These are plain booleans evaluated once, here; nothing is deferred.
        val validAccountSupplier = Preconditions3.isNotEmpty(id)
        // The account type is checked here, but it is passed on unchanged even when the check
        // fails.
        val validIndividualSupplier = Preconditions3.isNotEmpty(accountResponse.accountType)
        val validEmailSupplier = Preconditions3.isNotEmpty(email)
        val hasPaymentAccount = accountResponse.hasPaymentAccount
        val isBlocklisted = accountResponse.isBlocklisted
        val isIdentificationUploaded = accountResponse.isIdentificationUploaded
        val isIdentificationVerified = accountResponse.isIdentificationVerified
        val isIdentityVerified = accountResponse.isIdentityVerified
        val isSchufeVerified = accountResponse.isSchufaVerified
        val addressResponse = accountResponse.address

        // True only when an address exists and its street, house number, postcode and city all
        // pass; country is not checked.
        val validAddressSupplier = (
               (addressResponse != null) 
            && Preconditions3.isNotEmpty(addressResponse.street) 
            && Preconditions3.isNotEmpty(addressResponse.houseNumber) 
            && Preconditions3.isNotEmpty(addressResponse.postcode) 
            && Preconditions3.isNotEmpty(addressResponse.city)
        )

        val individualResponse = accountResponse.individual
        // True only when birthdate, first name, last name and gender all pass; company name, phone
        // numbers and title are not checked.
        val validIndividualResponseSupplier = (
               (individualResponse != null) 
            && Preconditions3.isNotEmpty(individualResponse.birthdate) 
            && Preconditions3.isNotEmpty(individualResponse.firstName) 
            && Preconditions3.isNotEmpty(individualResponse.lastName) 
            && Preconditions3.isNotEmpty(individualResponse.gender)
        )

        // Evaluates to true or null, never false, so null means some check failed; for example, an
        // absent isSchufaVerified yields null even when every other field passes.
        val isValidResponse = if (validAccountSupplier) {
            if (!(validEmailSupplier && validIndividualSupplier && hasPaymentAccount != null && isBlocklisted != null)) {
                null
            } else if (isIdentificationUploaded == null) {
                null
            } else if (isIdentificationVerified == null) {
                null
            } else if (isIdentityVerified == null) {
                null
            } else if (isSchufeVerified == null) {
                null
            } else if (!validAddressSupplier) {
                null
            } else if (!validIndividualResponseSupplier) {
                null
            } else {
                true
            }
        } else {
            null
        }

        // An inconsistency is only logged, and only when CORE logging is enabled; it does not stop
        // the mapping.
        if (isValidResponse == null && BuildConfig2.isLoggingEnabled(BuildConfig2.CORE)) {
            Logger2.logWarning("Detect data inconsistency in Account response.")
        }

        // A missing profile list becomes an empty list, so CustomerInfo never gets null profiles.
        val profiles = accountResponse.profiles ?: emptyList()
        
        // The address is copied even when it failed the completeness check above.
        val address = if (addressResponse != null) {
            Address(
                addressResponse.city,
                addressResponse.country,
                addressResponse.houseNumber,
                addressResponse.postcode,
                addressResponse.street
            )
        } else {
            null
        }

        val individual = if (individualResponse != null) {
            ReplyInfo(
                individualResponse.birthdate,
                individualResponse.companyName,
                individualResponse.firstName,
                individualResponse.gender,
                individualResponse.lastName,
                individualResponse.primaryPhoneNumber,
                individualResponse.secondaryPhoneNumber,
                individualResponse.title
            )
        } else {
            null
        }

        // If only one of icon and url is present, the message is logged without checking the
        // logging flag, and topNavigation stays null.
        var topNavigation: TopNavigation? = null
        val topNavigationResponse = accountResponse.topNavigation
        if (topNavigationResponse != null) {
            val icon = topNavigationResponse.icon
            val url = topNavigationResponse.url
            if (icon == null || url == null) {
                Logger2.logMessage("Error parsing Account response, value missing: icon = $icon url = $url")
            } else {
                topNavigation = TopNavigation(icon, url)
            }
        }

        // Each nullable flag turns into false when absent through the == true comparison; for
        // example, a null isBlocklisted becomes false.
        return CustomerInfo(
            id,
            email,
            accountResponse.accountType,
            isActivated,
            profiles,
            address,
            individual,
            topNavigation,
            hasPaymentAccount == true,
            isBlocklisted == true,
            isIdentificationUploaded == true,
            isIdentificationVerified == true,
            isIdentityVerified == true,
            isSchufeVerified == true
        )
    }
}
