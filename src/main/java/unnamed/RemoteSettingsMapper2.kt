/*
 * Turns remote settings into a Settings5 model in two ways: fromRemote checks each section on its
 * own and, when a section fails, logs a warning in debug builds and takes that section from the
 * given defaults, while fromRemoteOrNull requires every section and returns null on the first
 * failure. Any check that fails with IllegalArgumentException, as requireNotNull does on null, is
 * caught by both functions, including failures thrown inside the private toDataModel mappers of
 * nested sections. Exceptions of other types are not caught here and reach the caller.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.settings.SettingsRemote

/**
 * @receiver remote settings
 * @param defaultSettingsResponse -> fall back values if remote values are missing
 *
 * @return [Settings5]
 */
internal fun SettingsRemote.fromRemote(defaultSettingsResponse: Settings5): Settings5 {
    // Each section is evaluated in its own try, so a bad section falls back alone: a null
    // snackbarConfig with everything else valid keeps all remote values except snackbarConfig.
    val webInitializer = try {
        requireNotNull(this.webInitializer)
    } catch (exception: IllegalArgumentException) {
        // Warnings are logged only when BuildFlags.DEBUG is set; otherwise the fallback happens
        // silently.
        if (BuildFlags.DEBUG) Log2.logWarningWithThrowable("[craftsmen]Failed to parse remote settings -> webInitializer - using default fallback.", exception)
        defaultSettingsResponse.webInitializer
    }

    val quoteCreatePriceLimits = try {
        // The nested mapper throws on any null limit, so a single missing limit replaces both
        // limits with the defaults.
        requireNotNull(this.quoteCreatePriceLimits).toDataModel()
    } catch (exception: IllegalArgumentException) {
        if (BuildFlags.DEBUG) Log2.logWarningWithThrowable("[craftsmen]Failed to parse remote settings -> quoteCreatePriceLimits - using default fallback.", exception)
        defaultSettingsResponse.quoteCreatePriceLimits
    }

    val quoteConstants = try {
        requireNotNull(this.quoteConstants).toDataModel()
    } catch (exception: IllegalArgumentException) {
        if (BuildFlags.DEBUG) Log2.logWarningWithThrowable("[craftsmen]Failed to parse remote settings -> QuoteConfig - using default fallback.", exception)
        defaultSettingsResponse.quoteConstants
    }

    val uploadConfig = try {
        requireNotNull(this.uploadConfig).toDataModel()
    } catch (exception: IllegalArgumentException) {
        if (BuildFlags.DEBUG) Log2.logWarningWithThrowable("[craftsmen]Failed to parse remote settings -> uploadConfig - using default fallback.", exception)
        defaultSettingsResponse.uploadConfig
    }

    val featureToggles = try {
        // Both the featureToggles object and its isPrimeDatabaseEnabled flag must be non-null;
        // either one null falls back to the default toggles as a whole.
        FeatureToggles(requireNotNull(requireNotNull(this.featureToggles).isPrimeDatabaseEnabled))
    } catch (exception: IllegalArgumentException) {
        if (BuildFlags.DEBUG) Log2.logWarningWithThrowable("[craftsmen]Failed to parse remote settings -> featureToggles - using default fallback.", exception)
        defaultSettingsResponse.featureToggles
    }

    val contactConfig = try {
        // All four contact fields are checked, and one failing field discards the whole remote
        // contact config.
        with(requireNotNull(this.contactConfig)) {
            ContactConfig(
                title = requireNotBlank(title),
                phoneNumberDisplayed = requireNotBlank(phoneNumberDisplayed),
                phoneNumberCallable = requireNotBlank(phoneNumberCallable),
                mail = requireNotBlank(mail)
            )
        }
    } catch (exception: IllegalArgumentException) {
        if (BuildFlags.DEBUG) Log2.logWarningWithThrowable("[craftsmen]Failed to parse remote settings -> contactConfig - using default fallback.", exception)
        defaultSettingsResponse.contactConfig
    }

    val snackbarConfig = try {
        requireNotNull(this.snackbarConfig).toDataModel()
    } catch (exception: IllegalArgumentException) {
        if (BuildFlags.DEBUG) Log2.logWarningWithThrowable("[craftsmen]Failed to parse remote settings -> snackbarConfig - using default fallback.", exception)
        defaultSettingsResponse.snackbarConfig
    }

    val hubUrls = try {
        // The map is kept as given; the check only requires its help_center entry to pass
        // requireNotEmpty, and other keys are not checked.
        requireNotNull(this.hubUrls).also {
            requireNotEmpty(it["help_center"])
        }
    } catch (exception: IllegalArgumentException) {
        if (BuildFlags.DEBUG) Log2.logWarningWithThrowable("[craftsmen]Failed to parse remote settings -> hubUrls - using default fallback.", exception)
        defaultSettingsResponse.hubUrls
    }

    val screenPaths = try {
        requireNotNull(this.screenPaths).toDataModel()
    } catch (exception: IllegalArgumentException) {
        if (BuildFlags.DEBUG) Log2.logWarningWithThrowable("[craftsmen]Failed to parse remote settings -> screenPaths - using default fallback.", exception)
        defaultSettingsResponse.screenPaths
    }

    return Settings5(
        webInitializer = webInitializer,
        quoteCreatePriceLimits = quoteCreatePriceLimits,
        uploadConfig = uploadConfig,
        quoteConstants = quoteConstants,
        featureToggles = featureToggles,
        contactConfig = contactConfig,
        snackbarConfig = snackbarConfig,
        screenPaths = screenPaths,
        hubUrls = hubUrls
    )
}

/**
 * @receiver remote settings
 *
 * @return [Settings5] on success else null
 */
internal fun SettingsRemote.fromRemoteOrNull(): Settings5? {
    // Unlike fromRemote there are no defaults: the first failing check aborts the whole mapping
    // and yields null.
    return try {
        val webInitializer = requireNotNull(this.webInitializer)
        val quoteCreatePriceLimits = requireNotNull(this.quoteCreatePriceLimits).toDataModel()
        val quoteConfig = requireNotNull(this.quoteConstants).toDataModel()
        val uploadConfig = requireNotNull(this.uploadConfig).toDataModel()
        val featureToggles = FeatureToggles(requireNotNull(requireNotNull(this.featureToggles).isPrimeDatabaseEnabled))

        val contactConfig = with(requireNotNull(this.contactConfig)) {
            ContactConfig(
                title = requireNotBlank(title),
                phoneNumberDisplayed = requireNotBlank(phoneNumberDisplayed),
                phoneNumberCallable = requireNotBlank(phoneNumberCallable),
                mail = requireNotBlank(mail)
            )
        }

        val snackbarConfig = requireNotNull(this.snackbarConfig).toDataModel()
        // Here hubUrls is only checked for null; unlike fromRemote, the help_center entry is not
        // required.
        val hubUrls = requireNotNull(this.hubUrls)
        val screenPaths = requireNotNull(this.screenPaths).toDataModel()

        Settings5(
            webInitializer = webInitializer,
            quoteCreatePriceLimits = quoteCreatePriceLimits,
            uploadConfig = uploadConfig,
            quoteConstants = quoteConfig,
            featureToggles = featureToggles,
            contactConfig = contactConfig,
            snackbarConfig = snackbarConfig,
            screenPaths = screenPaths,
            hubUrls = hubUrls
        )
    } catch (exception: IllegalArgumentException) {
        if (BuildFlags.DEBUG) Log2.logWarningWithThrowable("[craftsmen]Failed to parse remote settings.", exception)
        null
    }
}

/**
 * Each numeric field is converted with toInt(); one null field makes requireNotNull throw and
 * fails the whole QuoteConstants section.
 */
private fun QuoteConstantsRemote.toDataModel(): QuoteConstants {
    return QuoteConstants(
        taxInInt = requireNotNull(taxInInt).toInt(),
        minPricePerHourInCents = requireNotNull(minPricePerHourInCents).toInt(),
        maxPricePerHourInCents = requireNotNull(maxPricePerHourInCents).toInt(),
        maxPricePerUnitInCents = requireNotNull(maxPricePerUnitInCents).toInt(),
        maxAmountOfUnits = requireNotNull(maxAmountOfUnits).toInt(),
        minDownPaymentInCent = requireNotNull(minDownPaymentInCent).toInt(),
        maxTotalPricePerPriceGroupInCents = requireNotNull(maxTotalPricePerPriceGroupInCents).toInt(),
        minTotalPriceInCents = requireNotNull(minTotalPriceInCents).toInt(),
        maxTotalPriceInCents = requireNotNull(maxTotalPriceInCents).toInt(),
        maxNameLengthOfPriceItem = requireNotNull(maxNameLengthOfPriceItem).toInt()
    )
}

private fun QuoteCreatePriceLimitsRemote.toDataModel(): QuoteCreatePriceLimits {
    return QuoteCreatePriceLimits(
        maxPriceInCent = requireNotNull(maxPriceInCent).toInt(),
        minPriceInCent = requireNotNull(minPriceInCent).toInt()
    )
}

/**
 * Every screen path must pass requireNotBlank; one failure fails the whole ScreenPaths section.
 */
private fun ScreenPathsRemote.toDataModel(): ScreenPaths {
    return ScreenPaths(
        profileOverview = requireNotBlank(profileOverview),
        primeDashboard = requireNotBlank(primeDashboard),
        primeQualityFactor = requireNotBlank(primeQualityFactor),
        primeConfirmedContacts = requireNotBlank(primeConfirmedContacts),
        primeFeeCenter = requireNotBlank(primeFeeCenter),
        settingsNotifications = requireNotBlank(settingsNotifications),
        profileReviewsOverview = requireNotBlank(profileReviewsOverview),
        profileServicesOverview = requireNotBlank(profileServicesOverview),
        inboxRequests = requireNotBlank(inboxRequests),
        inboxCustomer = requireNotBlank(inboxCustomer)
    )
}

private fun SnackbarConfigRemote.toDataModel(): SnackbarConfig {
    // Definitions are keyed by their key, and HashMap keeps no ordering of the entries.
    val definitions = HashMap<String, SnackbarDefinition>()

    // text may be empty but not null. A missing durationMs becomes 0 and a missing type becomes an
    // empty type.
    requireNotNull(this.definitions).forEach {
        val snackbarDefinition = SnackbarDefinition(
            key = requireNotBlank(it.key),
            text = requireNotNull(it.text),
            durationMs = it.durationMs ?: 0,
            type = it.type.orEmpty()
        )

        // With duplicate keys the later entry replaces the earlier one below; the warning only
        // appears in debug builds.
        if (definitions.containsKey(snackbarDefinition.key) && BuildFlags.DEBUG) {
            Log2.logWarning("[craftsmen]parsing snackbar config -> detected duplicated key")
        }

        definitions[snackbarDefinition.key] = snackbarDefinition
    }

    val types = HashMap<String, SnackbarType>()

    // Types follow the same rules: all three fields must pass requireNotBlank, and a later
    // duplicate key replaces the earlier one.
    requireNotNull(this.types).forEach {
        val snackbarType = SnackbarType(
            key = requireNotBlank(it.key),
            backgroundColor = requireNotBlank(it.backgroundColor),
            textColor = requireNotBlank(it.textColor)
        )

        if (types.containsKey(snackbarType.key) && BuildFlags.DEBUG) {
            Log2.logWarning("[craftsmen]parsing snackbar type -> detected duplicated key")
        }

        types[snackbarType.key] = snackbarType
    }

    // Definitions and types are not checked against each other, so a definition may name a type
    // that has no entry in types.
    return SnackbarConfig(definitions, types)
}

private fun UploadConfigRemote.toDataModel(): UploadConfig {
    // Both sizes are converted with toFloat(); a null size fails the whole upload section.
    return UploadConfig(
        maxUploadFileSizeDocumentsInMb = requireNotNull(maxUploadFileSizeDocumentsInMb).toFloat(),
        maxUploadFileSizeImagesInMb = requireNotNull(maxUploadFileSizeImagesInMb).toFloat()
    )
}
