// Stand-in for a relocated copy of a preconditions helper (state checks).
package ui;

public final class ChatInputView {
    private ChatInputView() {
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
