// Stand-in for a relocated media-session library's controller info.
package u4;

public class u_2 {
}
