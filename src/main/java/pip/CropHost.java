package pip;

/** A source of picture-in-picture content: the buttons it shows over its window. */
public class CropHost {
}
