package unnamed

/** Material 3's Text in its compiled form, under the name ProfisButtonContent and AmountInputFieldsKt call it by. */
typealias Texts = TextComposables
