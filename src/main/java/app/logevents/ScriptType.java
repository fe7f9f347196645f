package app.logevents;

/** The script a text recognizer reads. */
public enum ScriptType {
    LATIN
}
