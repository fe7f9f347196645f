// Stand-in for a relocated library's calling process: its pid, uid and package.
package permissions;

public class CallerIdentity {
    public int pid;
    public int uid;
    public String packageName;
}
