// Stand-in for a relocated media library's extractor output.
package extractor;

public interface OutputSink {
}
