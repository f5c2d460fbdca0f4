package unnamed

/** Compares [l], read as an unsigned value, with 10^18. */
fun unsignedCompareToZero(l: Long): Int =
    (l xor Long.MIN_VALUE).compareTo(-8223372036854775808L)

/**
 * Both calls run in order, and c starts only after a returns.
 */
suspend fun runSequentially(infoDao: InfoDao, settings: ProfileSettingsInfo2) {
    infoDao.refreshInfo()
    infoDao.saveInfo(settings)
}
