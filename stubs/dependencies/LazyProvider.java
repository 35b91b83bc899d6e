// Stands in for Firebase components' Lazy: makes its value on first get, then keeps it.
package dependencies;

import java.util.function.Supplier;

public final class LazyProvider {
    private final Supplier<Object> supplier;
    private volatile Object value;

    public LazyProvider(Supplier<Object> supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    value = result = supplier.get();
                }
            }
        }
        return result;
    }
}
