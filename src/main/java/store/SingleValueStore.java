/*
 * Keeps one value in a Stream and replaces it with each transform's output, which every collector
 * then receives.
 */
package store;

import flow.Stream;
import kotlin.coroutines.Continuation;
import transform.UpdateTransform;

public final class SingleValueStore {
    public final Stream data;

    public SingleValueStore(Object initial) {
        this.data = new Stream(initial);
    }

    /**
     * Synchronized so that updates run one at a time, each reading the value the previous update
     * emitted.
     */
    public synchronized Object applyUpdate(UpdateTransform transform, Continuation handle) {
        Object updated = transform.block.invoke(data.getValue(), handle);
        data.emit(updated);
        return updated;
    }
}
