// Stand-in for the relocated code highlighter's holder of its lazily loaded grammar.
package app.holder;

public class LoggerHolder {
    public Object lazyLogger;
}
