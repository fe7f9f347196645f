/*
 * Immutable holder pairing a DetectorFactory with a ComponentSpec, both final and set once.
 */
package app.media;

import app.component.ComponentSpec;

public final class ProcessorPair {
    public final DetectorFactory processor;
    public final ComponentSpec options;

    public ProcessorPair(DetectorFactory proc, ComponentSpec opts) {
        this.processor = proc;
        this.options = opts;
    }
}
