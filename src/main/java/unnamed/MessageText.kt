package unnamed

/** A message's text by its string resource (the snack bar and toast texts), as StringHelper.getStringRes. */
object MessageText {
    @JvmStatic
    fun ofResource(id: Int): String = StringHelper.getStringRes(id)
}
