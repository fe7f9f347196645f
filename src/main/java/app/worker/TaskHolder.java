package app.worker;

/** Holds the dispatcher its runnable (dispatcher kind 5) runs, once set. */
public class TaskHolder {
    public Dispatcher dispatcher;
}
