// Stand-in for the relocated media library's track selection parameters.
package tracks;

public class AdapterHolder {
}
