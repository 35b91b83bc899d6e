/*
 * Pairs a TagSource with a TagWorld under the single tag "primitive"; lookups accept only that tag
 * and return the stored TagWorld.
 */
package app.tags;

import app.binder2.ActionDispatcher;
import app.descriptor.Descriptor;
import app.search.indexing.ValueBase;
import app.world.TagSource;
import app.world.TagWorld;
import java.util.Collection;

public final class TagList extends ActionDispatcher {
    public final TagWorld TintedDrawable;

    public TagList(TagSource json, TagWorld value) {
        super(json);
        ValueBase.checkParameter("json",json);
        ValueBase.checkParameter("value",value);
        this.TintedDrawable = value;
        ((Collection) this.value).add("primitive");
    }

    /**
     * Any other tag, such as "int", throws IllegalArgumentException.
     */
    public final TagWorld findTag(String tag) {
        ValueBase.checkParameter("tag",tag);
        // value comparison against the tag constant
        if (!tag.equals("primitive")) {
            String str = "This input can only handle primitives with 'primitive' tag";
            throw new IllegalArgumentException(str.toString());
        }
        return this.TintedDrawable;
    }

    public final TagWorld getTag() {
        return this.TintedDrawable;
    }

    /**
     * Returns 0 for every descriptor that passes the parameter check.
     */
    public final int getDescriptorType(Descriptor descriptor) {
        ValueBase.checkParameter("descriptor",descriptor);
        return 0;
    }
}
