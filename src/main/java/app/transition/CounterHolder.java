package app.transition;

public class CounterHolder {
    public int count;
}
