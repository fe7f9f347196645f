// Stand-in for ML Kit's relocated enum: the result code of a logged event.
package j8;

public enum gb_2 {
    NO_ERROR
}
