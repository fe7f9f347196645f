// Stand-in for a relocated media library holder of the audio sink listener (c).
package q9;

public class v {
    public Object c;
}
