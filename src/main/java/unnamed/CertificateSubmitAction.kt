package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CurrentQuote as Quote

class CertificateSubmitAction(private val owner: EditQuoteViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Cancellation is rethrown; every other failure is reported to the user.
        val result = try {
            val repository = owner.repository
            val quoteId = owner.quoteId
            // A missing quote id or quote throws here and is reported through the failure branch
            // below.
            Checks.checkPresent(quoteId)
            // The loaded quote as the partner set it in the form: its kind, gross or net, the small-business flag, its
            // price, its item groups, its discount (the edit-discount sheet's: the price less the discount, or plus
            // the surcharge, in euro or percent of the price) and its down payment (its amount in euro or percent).
            val quote = (requireNotNull(owner.uiState.form.quote.value) as Quote).let { loaded ->
                with(owner.uiState) {
                    val price = formState.price.value
                    val discount = sectionState.takeIf { it.hasDiscount.value }
                    val change = when {
                        discount == null -> 0
                        discount.discountValueType.value == AmountType.PERCENT -> price * (discount.discountAmountInPercent.value ?: 0) / 100
                        else -> discount.discountAmountInCents.value ?: 0
                    }
                    loaded.copy(
                        flatQuoteType = flatQuoteType.value, grossNet = grossNet.value, isSmallBusiness = isSmallBusiness.value,
                        totalAmountInCentsWithoutDiscount = price, itemGroups = priceFlatGroup.items.map { it.toItemGroup() },
                        discountType = discount?.discountType?.value,
                        totalAmountInCentsWithDiscount = if (discount?.discountType?.value == DiscountType.SURCHARGE) price + change else price - change,
                        downPayment = derivedState.downPaymentConfigurationState.takeIf { it.isDownPaymentRequired.value }?.let {
                            val euro = it.currency.value == ButtonState.EURO
                            CurrentRequestedDownPayment(it.downPaymentAmountInCent.value.takeIf { euro }, it.downPaymentAmountInPercent.value.takeUnless { euro })
                        },
                    )
                }
            }
            // The request runs on the IO dispatcher. Its result is the request id, which may be
            // null.
            Result.success(withContext(Dispatchers.IO, PriceRequestTask(repository, quoteId, quote, null)))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Result.failure(error)
        }
        result.onFailure { error ->
            when (error) {
                is ApiValidationException -> {
                    // The first error's detail is shown, with the generic string when there is
                    // none.
                    val errorMessage = error.response?.errors?.firstOrNull()?.detail ?: AppStrings.getString(2131951899)
                    CorePluginMessages.showText(errorMessage)
                }

                is ApiErrorException -> {
                    val errorMessage = error.error?.detail ?: AppStrings.getString(2131951899)
                    CorePluginMessages.showText(errorMessage)
                }

                else -> {
                    CorePluginMessages.showText(AppStrings.getString(2131951899))
                }
            }
        }
        // On success the form leaves edit mode, clears attachment and comment, then reloads the
        // quote.
        result.onSuccess { requestId ->
            with(owner) {
                uiState.isEditing = false
                val requestForm = uiState.requestForm
                requestForm.attachment.selection.value = null
                requestForm.comment.value = ""
                loadQuote()
                CorePluginMessages.showToast(AppStrings.getString(2131952182))
                // Analytics logs the submission only when an id came back.
                requestId?.let {
                    CraftsmenPlugin.dependencies().analyticsClient.logRequestSubmitted(it)
                }
            }
        }
    }
}

/**
 * A category of the form as a group of the sent quote: its title, its price and its items (an item's price, name, and
 * for a per-unit item its quantity and unit), as EditQuoteViewModel made the category from the loaded group.
 */
private fun ItemCategory.toItemGroup(): QuoteItemCategory = QuoteItemCategory(
    cost = totalCostInCents.value,
    items = categoryItems.map { item ->
        val perUnit = item.priceRule == ItemUnit.PER_UNIT
        QuoteItemCategory.Item(item.limit ?: 0, item.title, null, item.position.takeIf { perUnit }, item.itemUnit.takeIf { perUnit })
    },
    title = title.value,
)

/** The form's loaded quote, the one this action sends ([QuoteFormViewModel.formState]). */
private val QuoteFormViewModel.form: QuoteFormViewModel.FormState get() = formState
