// Stand-in for the base messenger's list item kind of a message.
package org.telegram.ui.web;

public class SettingsMessage {
}
