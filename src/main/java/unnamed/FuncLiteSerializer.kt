package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** The list serializer of [element] (kotlinx ListSerializer): AnalyticsTracker stores its event histories with it. */
fun <T> FuncLiteSerializer(element: KSerializer<T>): KSerializer<List<T>> = ListSerializer(element)
