/*
 * Maps an element index of a GeneratedSerialDescriptor to a label joining the element's name and
 * its descriptor's serial name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OptionLabelMapper implements Function1 {

    public final GeneratedSerialDescriptor options;

    public OptionLabelMapper(GeneratedSerialDescriptor options) {
        this.options = options;
    }

    @Override
    public final Object invoke(Object o) {
        int index = (Integer) o;
        GeneratedSerialDescriptor options = this.options;
        // Example: element "id" whose descriptor's serial name is "Int" gives "id: Int".
        return options.getElementName(index) + ": " + options.getElementDescriptor(index).getSerialName();
    }
}
