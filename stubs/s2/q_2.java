// Stand-in for the relocated media library's audio sink listener (what the audio renderer tells the player).
package s2;

public interface q_2 {
}
