package unnamed

/** A product entry as the account screen lists it (ProductEntryLocal.toSnapshot): its description, product code, title and the URL it opens. */
data class ProductSnapshot(
    val description: String?,
    val productCode: String,
    val title: String,
    val url: String,
)
