package unnamed

/**
 * Forwards key unchanged to currentModifiedQuoteLocalDao.requestText.
 */
internal suspend fun RequestFactory3.StoreKeyCoroutine(key: String) {
    currentModifiedQuoteLocalDao.requestText(key)
}
