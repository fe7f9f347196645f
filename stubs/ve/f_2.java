// Stand-in for the relocated copy of Kotlin's Result.Failure: holds the exception of a failed result.
package ve;

import java.io.Serializable;

public final class f_2 implements Serializable {
    public final Throwable a;

    public f_2(Throwable a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && a.equals(((f_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
