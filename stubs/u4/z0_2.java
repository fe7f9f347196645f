// Stand-in for a relocated media-session library's command task, run for a controller and a sequence number.
package u4;

public interface z0_2 {
    void h(c0_2 session, u_2 controller, int seq);
}
