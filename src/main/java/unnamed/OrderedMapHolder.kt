package unnamed

/** The SDUI bottom sheets' content by URL, kept in insertion order (the mover's bottom sheet repository). */
class OrderedMapHolder {
    val entries: MutableMap<String, MutableValue<JsonObjectValue?>> = LinkedHashMap()
}
