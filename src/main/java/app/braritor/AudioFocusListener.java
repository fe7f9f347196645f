package app.braritor;

/** The link in the pending-requests info text (kind 2): it opens the community's pending-requests screen. */
public final class AudioFocusListener implements Runnable {
    public final BrariTorSheet sheet;
    public final int kind;

    public AudioFocusListener(BrariTorSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void run() {
        new CommunityTask(sheet, kind).run();
    }
}
