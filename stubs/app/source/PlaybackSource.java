// Stand-in for the relocated media library's player interface.
package app.source;

public interface PlaybackSource {
}
