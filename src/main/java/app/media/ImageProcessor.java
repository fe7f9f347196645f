package app.media;

import app.failure.RecognitionException;
import app.recognition.RecognizedText;
import app.vision.SourceImage;

/**
 * Text recognition backend; open() may fail with RecognitionException.
 */
public interface ImageProcessor {
  RecognizedText decode(SourceImage input);

  void open() throws RecognitionException;

  void close();
}
