package unnamed

fun HtmlText(htmlText: String, style: FontStyleUtils?, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(1712302164)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(htmlText)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(style)) 32 else 16)
    }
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
        scope.updateScope = HtmlTextRestart(htmlText, style, changed)
    }
}

private suspend fun collectAndWait(
    me: ViewHost,
    listener: ProgressListener,
) {
    // coroutineScope returns only after every child the collector launches has finished.
    ScopeBuilders.coroutineScope(HtmlTextCollector(me, listener, null))
}
