// Stand-in for media3's NetworkTypeObserver (relocated name): the network type last seen.
package m2;

public class NetworkMonitor {
    public int networkType;

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
