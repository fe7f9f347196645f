// Stand-in for Play services' object wrapper interface under its relocated short name.
package h7;

public interface a_2 {
}
