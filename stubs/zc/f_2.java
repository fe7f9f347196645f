// Stand-in for ML Kit's text recognizer options interface under its relocated short name.
package zc;

public interface f_2 {
}
