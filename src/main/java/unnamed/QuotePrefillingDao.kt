package unnamed

/**
 * The DAO of the craftsmen database's quote_prefilling table (the quote form's stored defaults of
 * a user); the quote draft repository holds it. No caller reads through it yet.
 */
interface QuotePrefillingDao

/** The prefilling DAO under the name the craftsmen graph casts it to. */
typealias QuotingApi = QuotePrefillingDao
