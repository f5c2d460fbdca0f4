package unnamed

/**
 * The DAO of the craftsmen database's quote_prefilling table (the quote form's stored defaults of
 * a user); the quote draft repository holds it.
 */
interface QuotePrefillingDao {
    /** The stored defaults of [userId], null when none are stored. */
    fun getPrefilling(userId: String): QuotePrefilling?
}

/** The prefilling DAO under the name the craftsmen graph casts it to. */
typealias QuotingApi = QuotePrefillingDao
