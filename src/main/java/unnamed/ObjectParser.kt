package unnamed

fun LocalAccountEntry.decodeOrNull(): CustomerInfo? {
    // Any exception, such as a null accountValue or undecodable JSON, yields null.
    return runCatching {
        val g = JsonProvider.instance()
        val b1 = requireNotNull(accountValue)
        AccountMapper.toAccount(g.decode(AccountResponse.serializer(), b1))
    }.getOrNull()
}
