package app.ui2;

/** Holds a controller whose view is updated (dispatcher kind 8). */
public class ConfigHolder {
    public interface ConfigView {
        void update(boolean animated);
    }

    public static class Controller {
        public ConfigView view;
    }

    public Controller controller;
}
