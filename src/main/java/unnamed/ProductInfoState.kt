package unnamed

/**
 * What ProductInfoContent shows: a product's info (title and description); the info may be absent.
 */
data class ProductInfoState(val info: Info?) {

    data class Info(val title: String?, val description: String?)
}
