package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import unnamed.QuoteItemUnit as ItemCategory

/**
 * Editable state for one price line; the error flags below are derived from these field states.
 */
class PriceInputState2(
    val title: MutableState5<String> = StateFactory.mutableStateOf(""),
    val priceRule: MutableState5<ItemUnit> = StateFactory.mutableStateOf(ItemUnit.FLAT),
    val itemUnit: MutableState5<ItemCategory> = StateFactory.mutableStateOf(ItemCategory.entries.first()),
    val enabled: Boolean,
    val costInCentPerUnit: MutableState5<Int?> = StateFactory.mutableStateOf(null),
    val amountOfUnits: IntStateHolder = IntStateFactory.createCursorState(0),
) {
    val isFocused: MutableState5<Boolean> = StateFactory.mutableStateOf(false)

    /** [itemUnit] under the name the unit picker (CategorySelectHandler) sets it by. */
    val categoryItemUnit: MutableState5<ItemCategory> get() = itemUnit

    /** [itemUnit] under the name the unit line (AmountDisplay) reads. */
    val category: MutableState5<ItemCategory> get() = itemUnit

    /** [itemUnit] under the name the unit row's dropdown (ProfileSectionContent) reads. */
    val selectedCategory: MutableState5<ItemCategory> get() = itemUnit

    /** [amountOfUnits] under the name the unit line's amount input (AmountDisplay) reads. */
    val amount: IntStateHolder get() = amountOfUnits

    /** The focus of the unit line's amount input (AmountDisplay): the same mark as [isFocused]. */
    val inputState: MutableState5<Boolean> get() = isFocused

    /** The unit line's amount input typed [newValue]; a cleared field counts 0 units. */
    fun onAmountChanged(newValue: Int?) {
        amountOfUnits.intValue = newValue ?: 0
    }

    /** The title field's focus (StateBanner's clear button hands the focus back to the field). */
    val focusRequester = androidx.compose.ui.focus.FocusRequester()

    /**
     * The digit limits are read from the plugin configuration once, when this state object is
     * constructed.
     */
    val minAmountDigits =
        CraftsmenPlugin.serviceProvider.dependencies
            .configuration()
            .priceLimits.minAmountDigits

    val maxAmountDigits =
        CraftsmenPlugin.serviceProvider.dependencies
            .configuration()
            .priceLimits.maxAmountDigits

    val priceError: DerivedValue<Boolean> =
        DerivedStateFactory.derivedStateOf {
            ValidationCheck(
                costInCentPerUnit,
            )
        }

    val unitError: DerivedValue<Boolean> =
        DerivedStateFactory.derivedStateOf {
            UnitValidation(title)
        }

    val amountError: DerivedValue<Boolean> =
        DerivedStateFactory.derivedStateOf {
            AmountValidation(priceRule, amountOfUnits)
        }

    /**
     * Both costError and priceError derive from costInCentPerUnit, each through a different check.
     */
    val costError: DerivedValue<Boolean> =
        DerivedStateFactory.derivedStateOf {
            LazyValueProvider(costInCentPerUnit)
        }

    /**
     * The item's total in cents, as the price hint shows it (StatisticAmountContent): the price per unit times the
     * units for a per-unit price, the price alone for a flat one; 0 while no price is set.
     */
    val amountInCents: Long
        get() = (costInCentPerUnit.value ?: 0).toLong() *
            (if (priceRule.value == ItemUnit.PER_UNIT) amountOfUnits.intValue else 1)

    /** Whether the price dialog's confirm button is enabled (ConfirmationDialog): ValidationCheck's price check (kind 0). */
    val isConfirmEnabled: DerivedValue<Boolean> =
        DerivedStateFactory.derivedStateOf { ValidationCheck(this, 0).invoke() as Boolean }
}

/**
 * priceError's check (the one-argument ValidationCheck call; the two-argument one is the ValidationCheck class):
 * true, an error, when the price is above the configured maximum.
 */
private fun ValidationCheck(cost: MutableState5<Int?>): Boolean =
    cost.value.let { it != null && it > currentPriceLimits().maxAmountDigits }

/** costError's check (the one-argument LazyValueProvider call): true, an error, when a price is set below the configured minimum. */
private fun LazyValueProvider(cost: MutableState5<Int?>): Boolean =
    cost.value.let { it != null && it < currentPriceLimits().minAmountDigits }

private fun currentPriceLimits(): QuoteCreatePriceLimits =
    CraftsmenPlugin.serviceProvider.dependencies.configuration().priceLimits

/*
 * The price limits the digit bounds read: the craftsmen remote settings' quote price limits
 * (self_service_mobile_quote_create_price_limits, in cents), reached through the plugin's remote config service.
 */
private val RepositoryBundle.dependencies: EnvironmentConfigProvider get() = remoteConfigService

private fun EnvironmentConfigProvider.configuration(): Settings5 = getCurrentSettings()

private val Settings5.priceLimits: QuoteCreatePriceLimits get() = quoteCreatePriceLimits

private val QuoteCreatePriceLimits.minAmountDigits: Int get() = minPriceInCent

private val QuoteCreatePriceLimits.maxAmountDigits: Int get() = maxPriceInCent
