package app.launcher;

/** A screen launcher that can be closed. */
public interface BaseController {
    void finish();
}
