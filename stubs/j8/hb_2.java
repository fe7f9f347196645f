// Stand-in for ML Kit's relocated enum: the event name of a logged event.
package j8;

public enum hb_2 {
    ON_DEVICE_SUBJECT_SEGMENTATION_CREATE
}
