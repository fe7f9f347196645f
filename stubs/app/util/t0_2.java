// Stand-in for one of ML Kit's relocated log event messages (a type ProtoVersion registers an encoder for); it carries no fields here.
package app.util;

public final class t0_2 {
}
