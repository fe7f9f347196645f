package app.markup;

/**
 * One key and value pair, with the list it was read from.
 */
public class Attribute {
    public String key;
    public String value;
    public StringPairList parent;
}
