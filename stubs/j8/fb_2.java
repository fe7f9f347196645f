// Stand-in for ML Kit's relocated enum: the model type of a logged event.
package j8;

public enum fb_2 {
    TYPE_THIN, TYPE_THICK
}
