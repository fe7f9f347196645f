/*
 * An empty parameter object handed to a JobHandle when it runs.
 */
package app.jobs;

public class JobParams {
}
