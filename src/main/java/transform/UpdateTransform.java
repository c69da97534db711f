/*
 * Pairs a two-argument update function with an ack object; SingleValueStore invokes the function.
 */
package transform;

import kotlin.jvm.functions.Function2;

public final class UpdateTransform {
    public final Function2 block;
    public final Object ack;

    public UpdateTransform(Function2 block, Object ack) {
        this.block = block;
        this.ack = ack;
    }
}
