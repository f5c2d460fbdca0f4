/*
 * Builds a map from accepted names to element indices for a descriptor. Every name in an element's
 * PropertyNames annotation is added, plus the lowercased element name when enum matching is
 * case-insensitive. NameMapping.validate runs first, and NameMapping.putName inserts each entry.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.Locale

class ParameterNameMap(val config: NestedConfig, val descriptor: ElementDescriptor) : () -> Map<String, Int> {
    override fun invoke(): Map<String, Int> {
        val builder = LinkedHashMap<String, Int>()
        // Enum names are matched in lower case when the configuration asks for it
        val lowercase = config.configuration.caseInsensitiveEnums &&
            descriptor.kind == DescriptorKind.EnumKind.INSTANCE
        NameMapping.validate(config, descriptor)
        for (index in 0 until descriptor.elementsCount()) {
            // singleOrNull gives null when there are zero or several PropertyNames annotations, so
            // such elements add no alternative names.
            val annotations = descriptor.elementAnnotations(index).filterIsInstance<PropertyNames>().singleOrNull()?.names

            if (annotations != null) {
                for (alternativeName in annotations) {
                    val name = if (lowercase) alternativeName.lowercase(Locale.ROOT) else alternativeName
                    NameMapping.putName(builder, descriptor, name, index)
                }
            }

            // Element names are added only when lowercasing applies; otherwise the map holds
            // annotated names alone.
            val elementName = if (lowercase) descriptor.elementName(index).lowercase(Locale.ROOT) else null
            if (elementName != null) {
                NameMapping.putName(builder, descriptor, elementName, index)
            }
        }

        return if (builder.isEmpty()) {
            emptyMap()
        } else {
            builder
        }
    }
}
