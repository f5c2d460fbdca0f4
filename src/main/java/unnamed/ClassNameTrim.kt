package unnamed

/** Cuts a class name used as a log tag to Android's tag length. */
object ClassNameTrim {
    /** [name] from [start] up to [maxLength] characters when it is longer; [description] names the value for a null check. */
    @JvmStatic
    fun trim(name: String, maxLength: Int, start: Int, description: String): String =
        if (name.length > maxLength) requireNotNull(name.substring(start, maxLength)) { description } else name
}
