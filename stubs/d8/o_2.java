// Stand-in for Firebase's transport factory under its relocated short name.
package d8;

public class o_2 {
}
