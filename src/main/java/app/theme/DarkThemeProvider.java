package app.theme;

import org.telegram.ui.ActionBar.Theme;

/** The colours of a screen shown dark whatever the current theme (a story or a premium preview). */
public class DarkThemeProvider extends Theme {
}
