// Stand-in for a relocated library's changed item that a change receiver is told of.
package models;

public class SyncItem {
}
