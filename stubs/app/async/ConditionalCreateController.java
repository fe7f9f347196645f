// Stand-in for a relocated credentials-library controller of conditional credential creation.
package app.async;

public class ConditionalCreateController {
}
