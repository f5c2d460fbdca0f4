package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class UnknownTypeRecord extends DataType {

    public UnknownTypeRecord(String str) {
        super(str);
    }

    /**
     * Always resolves to TypeValue.UNKNOWN, whatever the descriptor and arguments.
     */
    @Override
    public final TypeValue resolve(SerialDescriptor typeDescriptor, List<TypeValue> list) {
        return TypeValue.UNKNOWN;
    }
}
