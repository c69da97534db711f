/*
 * Exposes a value Stream and runs a suspending block with a continuation.
 */
package store;

import flow.Stream;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ValueStore {
    Stream getData();

    Object runSuspend(Function2 block, Continuation continuation);
}
