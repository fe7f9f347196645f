// Stand-in for a relocated library holder of one result value.
package results;

public class ResultHolder {
    public Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
