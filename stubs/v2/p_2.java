// Stand-in for a media DRM provision request under its relocated short name.
package v2;

public class p_2 {
}
