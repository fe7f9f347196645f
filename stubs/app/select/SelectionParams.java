// Stand-in for a relocated copy of a media library's track selection parameters.
package app.select;

public class SelectionParams {
}
