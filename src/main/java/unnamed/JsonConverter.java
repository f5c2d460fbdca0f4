/*
 * Converts plain Java values, and ValueEntity trees, into TypeValue trees, recursing into maps,
 * lists and child entities. Each path checks the input's type or kind and throws for anything it
 * does not handle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class JsonConverter {
    /**
     * Type checks run in order; a null input yields the shared TypeValue.NULL rather than an
     * exception.
     */
    public static TypeValue toJsonElement(Object obj) {
        if (obj == null) {
            return TypeValue.NULL;
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        if (obj instanceof Double) {
            return new NumberValue((Double) obj);
        }
        // Long and Integer are widened to double, so longs past 2^53 lose precision:
        // 9007199254740993 becomes 9007199254740992.
        if (obj instanceof Long) {
            return new NumberValue(((Long) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            return new NumberValue(((Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        if (obj instanceof Map) {
            ObjectValue objectValue = new ObjectValue();
            Map map = (Map) obj;
            for (Object key : map.keySet()) {
                // The value is converted before the key is checked, so an entry with a null key is
                // dropped, yet an unsupported value under it still throws.
                TypeValue jsonElement = toJsonElement(map.get(key));
                if (key != null) {
                    // non-string keys are stored under their string form
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    objectValue.put((String) key, jsonElement);
                }
            }
            return objectValue;
        } else if (obj instanceof List) {
            ArrayValue arrayValue = new ArrayValue();
            // List elements keep their order, and null elements become TypeValue.NULL.
            for (Object obj2 : (List) obj) {
                arrayValue.add(toJsonElement(obj2));
            }
            return arrayValue;
        } else {
            // Any other type, for example Float, Short or an array, ends up here.
            throw new IllegalArgumentException("Invalid value type");
        }
    }

    public static TypeValue entityToJsonElement(ValueEntity valueEntity) {
        if (valueEntity == null) {
            return TypeValue.NULL_ENTITY;
        }
        // The entity's kind is mapped through KindSwitchMap.indexes to a case number: 1 to 4
        // convert, 5 is rejected, and any other number reaches the final IllegalStateException.
        int i = KindSwitchMap.indexes[ValueKind.kindOf(valueEntity.getKind())];
        if (i == 1) {
            // A missing string maps to TypeValue.UNDEFINED, whereas missing numbers and booleans
            // below become values holding null.
            return valueEntity.hasStringValue() ? new StringValue(valueEntity.getStringValue()) : TypeValue.UNDEFINED;
        } else if (i == 2) {
            return valueEntity.hasNumberValue() ? new NumberValue(valueEntity.getNumberValue()) : new NumberValue(null);
        } else if (i == 3) {
            return valueEntity.hasBooleanValue() ? new BooleanValue(valueEntity.getBooleanValue()) : new BooleanValue(null);
        } else if (i == 4) {
            List<ValueEntity> children = valueEntity.getChildren();
            ArrayList arrayList = new ArrayList();
            // Children are converted recursively and kept alongside the entity's object name.
            for (ValueEntity valueEntity2 : children) {
                arrayList.add(entityToJsonElement(valueEntity2));
            }
            return new EntityValue(arrayList, valueEntity.getObjectName());
        } else if (i == 5) {
            throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
        } else {
            throw new IllegalStateException("Invalid entity: " + valueEntity);
        }
    }
}
