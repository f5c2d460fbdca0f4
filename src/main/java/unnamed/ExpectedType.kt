package unnamed

import kotlin.reflect.KClass

/** The type of a required value that was missing, as a log message names it (e.g. "ExpectedType(type=class kotlin.String)"). */
data class ExpectedType(val type: KClass<*>)
