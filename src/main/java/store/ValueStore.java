package store;

import coroutines.ResumeHandle;
import flow.Stream;
import functions.TwoArgFunction;

public interface ValueStore {
    Stream getData();

    Object runSuspend(TwoArgFunction block, ResumeHandle continuation);
}
