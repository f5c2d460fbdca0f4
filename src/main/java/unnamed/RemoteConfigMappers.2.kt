package unnamed

import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings.BannerConfigurationRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings.ContactConfigRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings.QuoteCreationConfigurationRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings.UploadConfigurationRemote

/**
 * Each field is required. Any missing one throws IllegalArgumentException, so a partial config
 * fails the whole mapping and no defaults are used.
 */
fun BannerConfigurationRemote.toBannerConfig() =
    BannerConfig(
        durationMs = durationMs?.toInt() ?: throw IllegalArgumentException("Required value was null."),
        title = title ?: throw IllegalArgumentException("Required value was null."),
        text = text ?: throw IllegalArgumentException("Required value was null."),
        backgroundColor = backgroundColor ?: throw IllegalArgumentException("Required value was null."),
        textColor = textColor ?: throw IllegalArgumentException("Required value was null."),
    )

/**
 * The displayed and callable phone numbers are kept apart. Both must be present or the mapping
 * throws.
 */
fun ContactConfigRemote.toContactConfig() =
    ContactConfig(
        title = title ?: throw IllegalArgumentException("Required value was null."),
        phoneNumberDisplayed =
            phoneNumberDisplayed ?: throw IllegalArgumentException("Required value was null."),
        phoneNumberCallable =
            phoneNumberCallable ?: throw IllegalArgumentException("Required value was null."),
        mail = mail ?: throw IllegalArgumentException("Required value was null."),
    )

/**
 * Prices are in cents. All four limits are required, and their values are taken as given.
 */
fun QuoteCreationConfigurationRemote.toQuoteCreationConfig() =
    QuoteCreationConfig(
        maxNumberOfQuotes = maxNumberOfQuotes?.toInt() ?: throw IllegalArgumentException("Required value was null."),
        minPriceInputInCent = minPriceInputInCent?.toInt() ?: throw IllegalArgumentException("Required value was null."),
        maxPriceInputInCent = maxPriceInputInCent?.toInt() ?: throw IllegalArgumentException("Required value was null."),
        maxNumberOfAttachments =
            maxNumberOfAttachments?.toInt() ?: throw IllegalArgumentException("Required value was null."),
    )

/**
 * File size limits stay in megabytes as Float. A missing one throws.
 */
fun UploadConfigurationRemote.toUploadConfig() =
    UploadConfig(
        maxUploadFileSizeDocumentsInMb =
            maxUploadFileSizeDocumentsInMb?.toFloat() ?: throw IllegalArgumentException("Required value was null."),
        maxUploadFileSizeImagesInMb =
            maxUploadFileSizeImagesInMb?.toFloat() ?: throw IllegalArgumentException("Required value was null."),
    )
