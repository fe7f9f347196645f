// Stand-in for the car app library's done callback: the host is told of a call's success or failure.
package androidx.car.app;

public interface IOnDoneCallback {
    void onSuccess(Object response);

    void onFailure(Object failure);
}
