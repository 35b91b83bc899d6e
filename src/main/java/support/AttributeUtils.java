package support;

import org.xml.sax.Attributes;

/** Reads attributes of a parsed markup element. */
public final class AttributeUtils {
    /** Scale of the length units px, pt, pc, mm, cm, in against px. */
    public static final double[] you = {1.0, 1.25, 15.0, 3.543307, 35.43307, 90.0};

    private AttributeUtils() {
    }

    /** The value of the attribute named name, or null when the element has none. */
    public static String findAttribute(String name, Attributes attributes) {
        if (attributes == null) {
            return null;
        }
        for (int i = 0, n = attributes.getLength(); i < n; i++) {
            if (name.equals(attributes.getLocalName(i)) || name.equals(attributes.getQName(i))) {
                return attributes.getValue(i);
            }
        }
        return null;
    }
}
