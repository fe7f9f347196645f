// Stand-in for a relocated copy of a media library's ID3 frame predicate: whether a frame with the given id is decoded.
package app.tasks;

public interface TaskStep {
    boolean backPress(int majorVersion, int id0, int id1, int id2, int id3);
}
