package unnamed

/** String helpers of the compiled callers. */
object Strings {
    /** The two-part concatenation the core action handler logs with (first + second, [TextUtil.concat]). */
    fun format(first: String?, second: String?): String = TextUtil.concat(first, second)

    /** Compose's stringResource(id) in the compiled form (composer, changed) CertificateCard calls it by. */
    fun resource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): String =
        ComposeResourcesKt.resString(id, composer, changed)
}
