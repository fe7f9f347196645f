// Stand-in for ML Kit's logged language options under its relocated short name.
package k8;

public final class bf_2 {
    public final Object script;

    public bf_2(j6.m_2 options) {
        script = options.b;
    }
}
