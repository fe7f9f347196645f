// Stand-in for the relocated media library's audio offload support record, built by app.dispatch.FormatOffloadBuilder.
package media;

public final class OffloadInfo {
    /** The builder this record was made from (its flags say what offload supports). */
    public final Object builder;

    public OffloadInfo(Object builder) {
        this.builder = builder;
    }
}
