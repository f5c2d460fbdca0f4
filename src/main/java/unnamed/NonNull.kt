package unnamed

/** Dagger's provides-method null check ([NullChecks.checkProvided]) in the extension form LessonsDaoProvider calls. */
internal fun <T> T?.nonNull(): T = NullChecks.checkProvided(this)
