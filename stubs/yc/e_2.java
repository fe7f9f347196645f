// Stand-in for ML Kit's executor selector under a relocated short name: the executor a segmenter runs on.
package yc;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class e_2 {
    public final Supplier<Executor> a = () -> nc.m_2.INSTANCE;
}
