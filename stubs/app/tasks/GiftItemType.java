// Stand-in for the base messenger's row type of a buy option in the stars sheets.
package app.tasks;

public class GiftItemType {
}
