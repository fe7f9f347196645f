// Stand-in for the base messenger's resources provider of a sheet shown over the photo viewer (the dark theme's colours; the current theme here).
package app.animation2;

import org.telegram.ui.ActionBar.o6_2;

public class SheetResourcesProvider implements o6_2 {
}
