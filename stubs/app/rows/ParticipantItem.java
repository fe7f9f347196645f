// Stand-in for the base messenger's sendable suggestion item: its content and whether it was sent.
package app.rows;

public class ParticipantItem {
    public Object content;
    public boolean sent;

    public Object getContent() {
        return content;
    }
}
