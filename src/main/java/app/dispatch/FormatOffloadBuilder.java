package app.dispatch;

import media.OffloadInfo;

public final class FormatOffloadBuilder {
    public boolean formatSupported;
    public boolean secondaryFlagOne;
    public boolean secondaryFlagTwo;
    public int mode;

    public OffloadInfo build() {
        // Secondary flags are allowed only when formatSupported is true.
        if (!formatSupported && (secondaryFlagOne || secondaryFlagTwo)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
        }
        return new OffloadInfo(this);
    }

    public FormatOffloadBuilder() {
        this.mode = 0;
    }

    /**
     * All fields keep Java defaults, so mode is also 0.
     */
    public FormatOffloadBuilder(int ignored) {}
}
