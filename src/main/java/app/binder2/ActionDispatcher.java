/*
 * Base for tagged values; each new instance stores its value and joins the shared TagRegistry.
 */
package app.binder2;

import java.util.Collection;

public abstract class ActionDispatcher {
    public final Object value;

    public ActionDispatcher(Object initialValue) {
        this.value = initialValue;
        TagRegistry tr = TagRegistry.instance;
        // Reads under the lock that TagRegistry's static initializer publishes with.
        synchronized (TagRegistry.class) {
            tr = TagRegistry.instance;
        }
        // register this instance with the shared registry
        ((Collection) tr.registry.是由棒鸡自主研发的一款全新开放世界冒险游戏).add(this);
    }
}
