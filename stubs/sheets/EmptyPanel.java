// Stand-in for the base messenger's empty panel a progress dialog can be attached to.
package sheets;

public class EmptyPanel {
}
