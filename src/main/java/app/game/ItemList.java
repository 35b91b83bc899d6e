/*
 * Holds a ChildView type and a string as a serializable value with field-based equality.
 */
package app.game;

import app.check.Checks;
import app.config.FieldValidator;
import app.serial.Serialized;

@Serialized
public final class ItemList {
    public static final Companion Companion = new Companion();
    public final ChildView type;
    public final String length;

    public ItemList(int mask, ChildView type, String length) {
        // both fields must have been present
        if (3 != (mask & 3)) {
            FieldValidator.appendTwo(mask, 3, ItemListSerializer.descriptor);
            throw null;
        }
        this.type = type;
        this.length = length;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemList)) {
            return false;
        }
        ItemList other = (ItemList) o;
        ChildView otherType = other.type;
        // Type is compared by reference and length by value; hashCode uses the same two fields
        // (type hash times 31 plus length hash), so equal items hash alike.
        if (type != otherType) {
            return false;
        }
        if (!Checks.areEqual(length, other.length)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = type.hashCode() * 31;
        return length.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Data(type=" + type + ", date=" + length + ")";
    }
}
