// Stand-in for a media player's state update event under its relocated short package.
package j2;

public class UpdateEvent {
}
