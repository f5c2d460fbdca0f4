package unnamed

/** The searches the suggestion rows start (SuggestionsContent): the best tariff and the login suggestion. */
interface GenCvSearchState {
    suspend fun searchBestTariff()

    suspend fun searchLogin()
}
