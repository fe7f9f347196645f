// Stand-in for the base messenger's sheet host under a relocated name: the sheet that a back gesture closes.
package sheets;

public interface SheetHost {
    void dismiss();
}
