package unnamed

/** This link with `key=value` appended unless the key is already there (UrlUtils.setParameterIfAbsent); null stays null. */
fun String?.setParameterIfAbsent(key: String, value: String): String? = UrlUtils.setParameterIfAbsent(this, key, value)
