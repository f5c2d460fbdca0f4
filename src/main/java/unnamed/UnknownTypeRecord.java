/*
 * A data type whose resolve ignores its arguments and always gives TypeValue.UNKNOWN.
 */
package unnamed;

import java.util.List;

public final class UnknownTypeRecord extends DataType {

    public UnknownTypeRecord(String str) {
        super(str);
    }

    @Override
    public final TypeValue resolve(Writer8 typeDescriptor, List<TypeValue> list) {
        return TypeValue.UNKNOWN;
    }
}
