// Stand-in for a relocated library holder whose static list BackgroundTask's other ids read to load the class.
package app.models;

public final class ModelType {
    public static final java.util.List<Object> all = new java.util.ArrayList<>();
}
