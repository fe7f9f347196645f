// Stand-in for a media DRM key request under its relocated short name.
package v2;

public class o_2 {
}
