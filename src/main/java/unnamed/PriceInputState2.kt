package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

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
}
