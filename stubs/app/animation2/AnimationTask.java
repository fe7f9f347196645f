// Stand-in for the relocated futures library's scheduled task body.
package app.animation2;

public interface AnimationTask extends Runnable {
}
