// Stand-in for the base messenger's list item kind of a stored query.
package org.telegram.ui.web;

public class AppState {
}
