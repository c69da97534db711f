package transform;

import functions.TwoArgFunction;

public final class UpdateTransform {
    public final TwoArgFunction block;
    public final Object ack;

    public UpdateTransform(TwoArgFunction block, Object ack) {
        this.block = block;
        this.ack = ack;
    }
}
