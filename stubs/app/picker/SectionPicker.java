// Stand-in for the base messenger's selected-dialogs map, keyed by dialog id.
package app.picker;

public class SectionPicker extends android.util.LongSparseArray<Object> {
}
