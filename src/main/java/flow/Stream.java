/*
 * collect hands a consumer the current value at once, and emit replaces that value and passes the
 * new one to each registered consumer in registration order.
 */
package flow;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** A current value that each collector gets, and every later one. */
public final class Stream {
    /**
     * Copy-on-write lets collect add consumers while emit iterates, with no
     * ConcurrentModificationException. A consumer added during an emit is not called in that pass.
     */
    private final List<Consumer<Object>> collectors = new CopyOnWriteArrayList<>();
    private volatile Object value;

    public Stream(Object initial) {
        this.value = initial;
    }

    public void collect(Consumer<Object> collector) {
        collector.accept(value);
        collectors.add(collector);
    }

    public Object getValue() {
        return value;
    }

    public void emit(Object newValue) {
        value = newValue;
        for (Consumer<Object> collector : collectors) {
            collector.accept(newValue);
        }
    }
}
