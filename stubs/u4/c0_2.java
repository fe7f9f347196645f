// Stand-in for a relocated media-session library's session (the one a command is run on).
package u4;

public class c0_2 {
}
