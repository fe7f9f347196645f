// Stand-in for the base messenger's gift-upgrade preview row: its section holds the preview, the picked attributes and the tabs.
package app.tasks;

public class BannedInfoTree {
    /** The preview of an upgraded gift: the attributes it shows. */
    public static class Preview {
        public Object backdrop;
        public Object pattern;
        public Object model;
        public element previewAttributes;

        public Object getUpgradeBackdropAttribute() {
            return backdrop;
        }

        public Object getUpgradePatternAttribute() {
            return pattern;
        }

        public Object getUpgradeImageViewAttribute() {
            return model;
        }

        public void setPreviewAttributes(element attributes) {
            previewAttributes = attributes;
        }
    }

    /** The tab row: the index of the selected tab. */
    public static class Tabs {
        public int selected;
    }

    public static class Section {
        public int state = 1;
        public final Preview preview = new Preview();
        public element previewAttributes;
        public final Tabs tabs = new Tabs();
        public int refreshes;

        public void setState(int state) {
            this.state = state;
        }

        public void refresh() {
            refreshes++;
        }
    }

    public final Section sheet = new Section();
}
