package unnamed

/**
 * A social link row's state in the named form the profile's social links screen builds it with:
 * [description] is the field's placeholder and [inputText] its edited text. [savedValue] (the stored
 * link) is not part of [UrlInputItemState] and no caller reads it back, so it is not kept.
 */
fun UrlInputItemState(
    id: String,
    title: String,
    description: String,
    iconRes: Int,
    inputText: MutableValue<String>,
    @Suppress("UNUSED_PARAMETER") savedValue: MutableValue<String>,
): UrlInputItemState = UrlInputItemState(id = id, title = title, placeHolder = description, iconRes = iconRes, input = inputText)
