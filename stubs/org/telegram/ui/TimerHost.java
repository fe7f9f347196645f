// Stand-in for the base messenger's view waiting on several loads: the host marked loaded once they are done.
package org.telegram.ui;

public class TimerHost {
    public final Host host = new Host();

    public static class Host {
        public boolean loaded;

        public void setLoaded(boolean loaded) {
            this.loaded = loaded;
        }
    }
}
