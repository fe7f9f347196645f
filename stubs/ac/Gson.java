// Stand-in for a relocated copy of Gson's Gson: hands on to com.google.gson.Gson.
package ac;

public final class Gson {
    /** The real Gson that does the work. */
    public final com.google.gson.Gson gson;

    public Gson(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** toJson under its short name. */
    public String g(Object value) {
        return toJson(value);
    }
}
