/*
 * Holds standalone helpers: an index lookup that keeps a lazy item's position stable by key, a
 * mapper from the quote blocker view-model state to a QuoteItemizationDraft, and two readers of a
 * configuration content provider. The mapper first derives a down-payment triple, the modification
 * period ends and a price pair, then builds the draft from them, throwing IllegalStateException or
 * NoWhenBranchMatchedException on states it cannot map. Each provider reader acquires an unstable
 * client, queries it, turns RemoteException into ConfigException and releases the client in
 * finally.
 */
package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.os.RemoteException

/**
 * Returns i when key o still sits at index i; otherwise looks up o's current index and falls back
 * to i when o is no longer found. Example: a key at 3 that moved to 5 gives 5, and a removed key
 * gives i unchanged.
 */
fun indexOfStable(i: Int, im: LazyItemProvider, o: Any?): Int {
    if (o == null || im.getItemCount() == 0) {
        // No key or no items: keep the given index
        return i
    }
    // The bounds check comes first, so getKey is never called with an index at or past the item
    // count.
    return if (i < im.getItemCount() && !(o != im.getKey(i))) {
        // In this case, the index is correct, so we can just return it.
        i
    } else {
        // Try to find the new index
        val c = im.getIndex(o)
        if (c != -1) c else i
    }
}

/**
 * Maps the blocker state to a draft for the given quote process id; categories that fail
 * validation are dropped instead of failing the whole draft.
 */
internal fun PortalQuoteBlockerViewModelState.toPaymentModel(pairPublicId: String): QuoteItemizationDraft {
    val installmentPayment = quoteDetailsState.conditions
        .let { installmentsModel ->
            if (!installmentsModel.downPayment.enabled.value) {
                // A disabled down payment yields (false, null, null), so both the euro and percent
                // fields of the draft become null.
                Triple(false, null, null)
            } else {
                val paymentAmount = installmentsModel.downPayment.amount.value
                val paymentPercent = installmentsModel.downPayment.percent.value
                val paymentType = installmentsModel.downPayment.type.value
                // Only the value of the selected type is kept: EURO takes the amount, PERCENT the
                // percent, each converted with toInt. The values are unsigned and so never below
                // zero, which means the throw is reached only when the type is neither EURO nor
                // PERCENT.
                if (paymentType == ButtonState.EURO && paymentAmount >= 0uL) {
                    Triple(true, DownPaymentType.EURO, paymentAmount.toInt())
                } else if (paymentType == ButtonState.PERCENT && paymentPercent >= 0uL) {
                    Triple(true, DownPaymentType.PERCENT, paymentPercent.toInt())
                } else {
                    throw IllegalStateException("DownPaymentConfigurationState cannot be mapped to valid model")
                }
            }
        }

    // Each end of the modification period is kept only when the other end is set, so a period with
    // one end missing becomes null on both sides.
    val modificationAvailableFrom = quoteDetailsState.conditions.run {
        offers.modificationPeriod.value.from.takeIf { offers.modificationPeriod.value.to != null }
    }
    val modificationAvailableTo = quoteDetailsState.conditions.run {
        offers.modificationPeriod.value.to.takeIf { offers.modificationPeriod.value.from != null }
    }

    // Hourly pricing always pairs with GROSS; otherwise offer type and tax mode are chosen by enum
    // ordinal, so reordering those enums changes the mapping and any ordinal above 1 throws. The
    // pair's first value becomes priceModel and its second priceMode.
    val priceMode = quoteDetailsState.run {
        if (priceType.value == PriceType.PRICE_PER_HOUR) {
            Pair(PriceMode.PRICE_PER_HOUR, GrossNet.GROSS)
        } else {
            Pair(
                when (priceSettings.offerType.value.ordinal) {
                    0 -> PriceMode.PRICE_COST_ESTIMATE
                    1 -> PriceMode.PRICE_BINDING_OFFER
                    else -> throw NoWhenBranchMatchedException()
                },
                when (priceSettings.taxMode.value.ordinal) {
                    0 -> GrossNet.GROSS
                    1 -> GrossNet.NET
                    else -> throw NoWhenBranchMatchedException()
                },
            )
        }
    }

    // hourlyRateAmount is set only for hourly pricing, a blank review comment becomes null, and a
    // missing work start date defaults to now plus 14 days.
    return QuoteItemizationDraft(
        quoteProcessPublicId = pairPublicId,
        advanceFees = isExpanded.value,
        priceMode = priceMode.second,
        priceModel = priceMode.first,
        hourlyRateAmount = quoteDetailsState.takeIf { it.priceType.value == PriceType.PRICE_PER_HOUR }?.hourlyRate?.amount?.value,
        reviewPriceComment = quoteDetailsState.reviewComment.text.value.takeIf { it.isNotBlank() },
        itemization = quoteDetailsState.itemization.categories
            .mapNotNull {
                // Draft items carry price with null read as zero, while the validation below sums
                // priceInput.
                val items = it.items
                    .map { itemization ->
                        CategoryItemDraft(
                            name = itemization.name,
                            publicId = itemization.publicId,
                            categoryPublicId = itemization.categoryPublicId,
                            priceAmount = itemization.price.orZero(),
                            taxRate = itemization.taxRate,
                        )
                    }
                // Unless the total is overridden, it has to match the sum of the entered item prices
                if (!it.name.value.isNotBlank() ||
                    (!it.isTotalOverridden.value &&
                        it.totalAmount.value.toInt() != it.items.map { item -> item.priceInput.value.orZero() }.sum())
                ) {
                    // A category with a blank name, or with a non-overridden total that differs
                    // from the summed price inputs, is skipped. Example: inputs 100 and 50 with
                    // total 150 pass, while a total of 140 drops the category.
                    return@mapNotNull null
                }
                CategoryDraft(
                    publicId = it.publicId.value.orZero(),
                    name = it.name.value,
                    items = items,
                )
            },
        priceOptional = quoteDetailsState.conditions.priceOptional.value,
        downPaymentEnabled = installmentPayment.first,
        downPaymentType = installmentPayment.second,
        localDownPayment = installmentPayment.run { if (second == DownPaymentType.EURO) third else null },
        percentDownPayment = installmentPayment.run { if (second == DownPaymentType.PERCENT) third else null },
        workStartDate = quoteDetailsState.conditions.workStart.date.value ?: TimeUtils.now().plus(TimeUtils.days(14)),
        nextContributionOffered = quoteDetailsState.conditions.offers.nextContribution.value,
        alternativeModificationOffered = quoteDetailsState.conditions.offers.alternativeModification.value,
        paymentDownPaymentOffered = quoteDetailsState.conditions.offers.paymentDownPayment.value,
        modificationAvailableFrom = modificationAvailableFrom,
        modificationAvailableTo = modificationAvailableTo,
    )
}

/**
 * Reads all rows matching the selection arguments into a map from the first column to the second.
 */
@Throws(ConfigException::class)
fun queryProviderMap(
    cr: ContentResolver, selectionArgs: Array<String?>, hm: ProviderRowConsumer,
): HashMap<String, String> {
    val authority = ConfigProviderContract.VALUES_URI
    val client = cr.acquireUnstableContentProviderClient(authority)
        ?: throw ConfigException("Unable to acquire ContentProviderClient")
    try {
        // Only selectionArgs are passed; projection, selection and sort order are null.
        client.query(authority, null, null, selectionArgs, null)
            .use { c: Cursor? ->
                if (c == null) {
                    throw ConfigException("ContentProvider query returned null cursor")
                }
                // Sized to the row count with load factor 1 so the map does not resize while
                // filling; a repeated first-column value keeps the later row's second column.
                val map = HashMap<String, String>(c.getCount(), 1f)

                while (c.moveToNext()) {
                    map.put(c.getString(0), c.getString(1))
                }
                // An empty result passes this check, since the failed first moveToNext leaves the
                // cursor after its last row.
                if (!c.isAfterLast()) {
                    // The cursor stopped before its end, e.g. because the provider went away
                    throw ConfigException("Cursor read incomplete (ContentProvider dead?)")
                }
                // Returning from inside use still closes the cursor, and finally then releases the
                // client.
                return map
            }
    } catch (rx: RemoteException) {
        throw ConfigException("ContentProvider query failed", rx)
    } finally {
        // Runs on success and on every thrown ConfigException or RemoteException, so an acquired
        // client is released in each case.
        client.release()
    }
}

/** Convenience implementation for a single string result */
@Throws(ConfigException::class)
fun queryProviderString(cr: ContentResolver, selectionArg: String?): String? {
    val authority = ConfigProviderContract.VALUE_URI
    val client = cr.acquireUnstableContentProviderClient(authority)
        ?: throw ConfigException("Unable to acquire ContentProviderClient")
    try {
        client.query(
            authority,
            null,
            null,
            arrayOf<String?>(selectionArg),
            null,
        )
            .use { c ->
                if (c == null) {
                    throw ConfigException("ContentProvider query returned null cursor")
                }
                // No matching row gives null rather than an exception; otherwise only the first
                // row's second column is read and any further rows are ignored.
                if (!c.moveToFirst()) {
                    return null
                }
                return c.getString(1)
            }
    } catch (rx: RemoteException) {
        throw ConfigException("ContentProvider query failed", rx)
    } finally {
        client.release()
    }
}
