package unnamed

fun LocalAccountEntry.decodeOrNull(): CustomerInfo? {
    // Any exception, such as a null value or undecodable JSON, yields null.
    return runCatching {
        val g = JsonProvider.instance()
        val b1 = requireNotNull(value)
        AccountMapper.toAccount(g.decodeFromString(AccountResponse.serializer(), b1))
    }.getOrNull()
}
