package app.tasks;

/** A wallet step retried once the sheet is ready. */
public interface SheetCallback {
}
