package unnamed

/** [ComposeUtils3.orDefault] as TextFieldValidator calls it: [value], or [default] when it is null. */
fun orDefault(default: Int, value: Int?): Int = value ?: default
