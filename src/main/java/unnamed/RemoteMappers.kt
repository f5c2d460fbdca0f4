package unnamed

/**
 * Converts a [WelcomeBannerRemote] instance into a [BannerLocal].
 *
 * Maps fields such as `title`, `subtitle`, `icon`, and `link` (label/href)
 * into the corresponding local model.
 */
fun WelcomeBannerRemote.toRemoteModel() = BannerLocal(
    id = 0,
    linkText = link?.label,
    linkUrl = link?.href,
    text = subtitle,
    title = title,
    icon = icon,
    type = level,
    productCode = productCode
)

/**
 * Converts this remote pair into a [SyncItem] for the given [identifier].
 *
 * If a mandatory field is missing or empty, returns `null` and logs it in debug mode.
 */
fun SyncPayloadItem.toLocalQuotablePair(
    identifier: String,
): SyncItem? {

    // Validation of mandatory fields before mapping into local model
    if (
        pairId.isNullOrEmpty() ||
        consumerName.isNullOrEmpty() ||
        createdAt.isNullOrEmpty() ||
        cursor.isNullOrEmpty() ||
        createQuoteUrl.isNullOrEmpty() ||
        rejectPairUrl.isNullOrEmpty()
    ) {
        // The message embeds the whole remote object through its string form.
        val message = "QuotablePairRemote: Cannot map remote to local: $this"
        // Only debug builds log this; release builds drop the item without any trace.
        if (BuildConfig.DEBUG) {
            Log2.logTagged(
                "[craftsmen]",
                message
            )
        }
        // Null tells the caller this item cannot be mapped.
        return null
    }

    // Missing booleans count as false; fields not validated above are passed through as received.
    return SyncItem(
        id = identifier,
        cursor = cursor,
        fee = fee,
        consumerName = consumerName,
        createQuoteUrl = createQuoteUrl,
        createdAt = createdAt,
        expiresAt = expiresAt,
        isDirectPair = isDirectPair == true,
        isUnread = isUnread == true,
        pairId = pairId,
        quoteCount = quoteCount,
        hasHighOrderProbability = hasHighOrderProbability == true,
        rejectPairUrl = rejectPairUrl,
        serviceInformation = serviceInformation
    )
}
