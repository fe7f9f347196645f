// Stand-in for Google Maps' camera update factory holder under its relocated short name: the remote factory, null until maps are initialized.
package g8;

public final class a9_2 {
    public static b8.a_2 a;
}
