// Stand-in for a relocated copy of a media library's voice span: the speaker of the text.
package app.text;

public final class SpeakerSpan {
    public static final String KEY_NAME = "name";

    public final String name;

    public SpeakerSpan(String name) {
        this.name = name;
    }
}
