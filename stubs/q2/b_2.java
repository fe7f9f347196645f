// Stand-in for media3's relocated Renderer: the media clock it provides, if any.
package q2;

public interface b_2 {
    p0_2 h();
}
