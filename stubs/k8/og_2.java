// Stand-in for Play services' result mapper under its relocated short name.
package k8;

public interface og_2 {
    Object zza(Object obj);
}
