/*
 * Holds string and Compose helpers: boldSubstring and addColor wrap part of a string in HTML bold
 * or font tags, normalizeScheme lowercases a leading http or https scheme, requireNotBlank
 * validates text, and toMimeType maps exact MIME strings to MimeType values. HtmlText is a
 * composable written directly against the Composer API: it compares its two arguments against the
 * previous composition, skips work when neither changed, and otherwise renders through
 * HtmlTextComposables with the body text style.
 */
package unnamed

import androidx.compose.runtime.Composer

fun String.boldSubstring(sub: String?): String {
    sub ?: return this
    if (sub.isBlank()) return this

    val r: String
    // The first occurrence is wrapped; with "aXbX" and sub "X", the result is "a<b>X</b>bX", since
    // replaceFirst swaps the first literal match, and that match starts at index.
    val index = indexOf(sub)
    if (index < 0) {
        if (BuildConfig.DEBUG) logWarning("[craftsmen]", "tried to set $sub in $this bold, but $this doesn't contain $sub")
        return this
    } else {
        substring(index, sub.length + index).apply {
            r = this@boldSubstring.replaceFirst(this, "<b>$this</b>")
        }
    }

    return r
}

fun String.addColor(
    color: Long,
    sub: String?
): String {
    sub ?: return this
    if (sub.isBlank()) return this
    if (BuildConfig.DEBUG && !contains(sub)) {
        logWarning("[craftsmen]", "tried to color $sub in $this, but $this doesn't contain $sub")
    }
    val code = colorToHex(color)
    // Unlike boldSubstring, every occurrence is wrapped; when sub is absent, the warning appears
    // only in debug builds and the string comes back unchanged.
    return replace(sub, "<font color=$code>$sub</font>")
}

fun String.normalizeScheme(): String {
    return when {
        startsWith("https", ignoreCase = true) -> replaceFirst("https", "https", ignoreCase = true)
        startsWith("http", ignoreCase = true) -> replaceFirst("http", "http", ignoreCase = true)
        else -> this
    }
}

/**
 * Throws IllegalArgumentException when value is null or blank; returns the checked value.
 */
fun <T : CharSequence> requireNotBlank(value: T?): T {
    requireNotNull(value)
    require(value.isNotBlank()) { "Required value was blank." }
    return value
}

/** [requireNotBlank] on the receiver. */
@JvmName("requireNotBlankReceiver")
fun <T : CharSequence> T?.requireNotBlank(): T = requireNotBlank(this)

/**
 * Matching is exact and case-sensitive, so "IMAGE/PNG" or "image/jpg" falls through to
 * MimeType.fallback().
 */
fun String.toMimeType(): MimeType = when (this) {
    "image/jpeg" -> MimeType("image/jpeg")
    "application/pdf" -> MimeType("application/pdf")
    "application/rtf" -> MimeType("application/rtf")
    "application/*" -> MimeType("application/*")
    "image/gif" -> MimeType("image/gif")
    "image/png" -> MimeType("image/png")
    "image/x-ms-bmp" -> MimeType("image/x-ms-bmp")
    "image/*" -> MimeType("image/*")
    else -> MimeType.fallback()
}

@JvmName("HtmlText") // Java callers (ThemedContentInvoker) call it by this name
fun HtmlText(htmlText: String, style: FontStyleUtils?, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(1712302164)
    // The two bits in 6 track htmlText: when the caller left them at 0, the composer is asked, and
    // the result is 4 if the value changed or 2 if it did not; the bits in 0x30 do the same for
    // style with 32 or 16.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(htmlText)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(style)) 32 else 16)
    }
    // The body is skipped only when both arguments are known to be unchanged and the composer
    // allows skipping; any change, or an unknown state, renders again.
    if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        HtmlTextComposables.getHtmlTextComposer(
            null, htmlText, null, 0L, 0L, null, null, null, 0L, null, style, 0L, 0, false, 0, null, null,
            (composerImpl.consume(TypographyLocals.localTypography) as AppTypography).bodyTextStyle,
            composerImpl,
            (dirty shl 3) and 0x70,
            (dirty shr 3) and 0xe,
            130045,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart scope re-runs HtmlText with the same text, style and changed flags when it
        // is invalidated.
        scope.updateScope(HtmlTextRestart(htmlText, style, changed))
    }
}

private suspend fun collectAndWait(
    me: ViewHost,
    listener: ProgressListener,
) {
    // Runs HtmlTextCollector for this host and listener through ScopeBuilders.coroutineScope and
    // returns only once that call returns.
    ScopeBuilders.coroutineScope(HtmlTextCollector(me, listener, null))
}
