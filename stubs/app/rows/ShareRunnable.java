// Stand-in for the base messenger's reset action of the sticker sheet.
package app.rows;

public interface ShareRunnable {
    void run();
}
