/*
 * Maps the local name of attribute i through AttributeType.LOOKUP and returns the matching enum
 * constant's ordinal.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class AttributeTypeReader {
    public static int readAttributeType(final Attributes attributes, final int i) {
        return AttributeType.LOOKUP.forName(attributes.getLocalName(i)).ordinal();
    }
}
