// Stand-in for Play services' relocated DynamiteModule.LoadingException: a module could not be loaded.
package i7;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
