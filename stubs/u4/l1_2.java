// Stand-in for a relocated media-session library's command result: a result code (negative for an error).
package u4;

public class l1_2 {
    public final int a;

    public l1_2(int resultCode) {
        this.a = resultCode;
    }
}
