package unnamed

/**
 * The account screen preview's product entry rows (AccountSettingsKt: "zu Events & Fotografie wechseln" ...), named
 * as the preview builds them: an entry of the state's productEntry list ([ProductEntry] = [ProductSnapshot]), the
 * subtitle shown as its description, the deeplink opened as its url. The rows draw no icon ([ItemList]), and the
 * preview gives no product code, so that stays empty.
 */
fun AccountSettingsItemLocal(
    iconUrl: String,
    title: String,
    subtitle: String,
    deeplink: String,
): ProductSnapshot = ProductSnapshot(
    description = subtitle,
    productCode = "",
    title = title,
    url = deeplink,
)
