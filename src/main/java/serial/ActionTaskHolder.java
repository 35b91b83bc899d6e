package serial;

/** Describes a serialized structure: its kind and its elements' names. */
public interface ActionTaskHolder {
    Object getTag();

    String elementName(int index);
}
