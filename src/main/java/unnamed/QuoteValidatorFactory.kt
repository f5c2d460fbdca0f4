package unnamed

import dagger.internal.Provider

/** Builds the events graph's quote validator. */
class QuoteValidatorFactory(private val module: EventsComponentFactory.EventsSingletonModule, private val id: Int) : Provider<QuoteValidator> {
    override fun get(): QuoteValidator = QuoteValidator()
}
