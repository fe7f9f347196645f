// Stand-in for a relocated copy of the car app library's remote call: the work whose result goes back to the host.
package androidx.car.app.utils;

public interface a_2 {
    Object a() throws app.serialization.SerializationFailure;
}
