// Stand-in for the base messenger's TL object: the base of every request and response.
package org.telegram.tgnet;

public abstract class TLObject {
}
