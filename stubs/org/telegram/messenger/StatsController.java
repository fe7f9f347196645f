// Stand-in for the base messenger's statistics controller.
package org.telegram.messenger;

public class StatsController {
}
