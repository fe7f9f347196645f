// Stand-in for the base messenger's bulletin: a short message shown over a container.
package org.telegram.ui.Components;

public class BulletinView {
}
