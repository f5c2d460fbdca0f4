package unnamed

/** The craftsmen quote-itemization draft DAO (table quote_itemization_draft); QuoteItemizationDao_Impl implements it. */
typealias QuoteItemizationDao = SessionGateway
