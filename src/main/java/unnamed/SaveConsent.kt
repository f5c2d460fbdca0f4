package unnamed

import kotlin.jvm.internal.Ref

/** Saves the consent screen's analytical and marketing choices and reports [successUri] (ConsentAction's save mode). */
fun saveConsent(analytical: Boolean, marketing: Boolean, successUri: String) =
    ConsentAction(
        Ref.BooleanRef().apply { element = analytical },
        Ref.BooleanRef().apply { element = marketing },
        successUri,
        0,
    ).invoke()
