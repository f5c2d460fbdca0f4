package unnamed

class QuoteOfferFeatureFlags(
    @JvmField val pluginServices: PluginServiceProvider,
) {
  /**
   * Both boolean preferences default to false when unset.
   */
  val quoteOfferDebugMode: Boolean by createPreference(
      default = { false },
      commonPrefs = pluginServices.coreRuntimeService.commonPrefs(), key = "quote_offer_debug_mode",
      adapter = PreferenceAdapter(),
  )
  
  /** [quoteOfferDebugMode] under the call the events quote view model reads it by. */
  fun isQuoteOfferDebugMode(): Boolean = quoteOfferDebugMode

  /**
   * [quoteOfferDebugMode] as the file picker's collector asks it: with the debug mode on, the attachments
   * keep their items (the debug mode's fake attachment, EventsTaskAction).
   */
  fun isEnabled(): Boolean = quoteOfferDebugMode

  val quoteOfferUseMockData: Boolean by createPreference(
      default = { false },
      commonPrefs = pluginServices.coreRuntimeService.commonPrefs(), key = "quote_offer_use_real_api",
      adapter = PreferenceAdapter(),
  )
  
  /**
   * Sensitive string settings; the identity extractor keeps the raw stored value, and the default
   * is APP_DATA_DEFAULT.
   */
  val enforceMessengerInternal: String by create(
      default = "APP_DATA_DEFAULT",
      key = "enforce_messenger",
      extractor = { it },
      sensitive = true,
  )
  
  val enforceQuoteInternal: String by create(
      default = "APP_DATA_DEFAULT",
      key = "enforce_quote",
      extractor = { it },
      sensitive = true,
  )
}
