// Stand-in for the relocated media library's selection helper shared by the tracks of one selection pass.
package tracks;

public class ViewHelper {
    public final AdapterHolder parameters;
    public final ItemListener input;

    public ViewHelper(AdapterHolder parameters, ItemListener input) {
        this.parameters = parameters;
        this.input = input;
    }
}
