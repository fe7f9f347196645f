// Stand-in for a relocated media-session library's custom session command.
package u4;

public class h1_2 {
}
