// Stand-in for a relocated copy of a media decoder's buffer owner: takes back an output buffer its user is done with.
package app.buffer;

public interface BufferOwner {
    void addClearedItem(OutputBuffer buffer);
}
