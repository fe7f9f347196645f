// Stand-in for the relocated media library's player state.
package app.media;

public class PlayerState {
}
