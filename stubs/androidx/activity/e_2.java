// Stand-in for androidx's ComponentActivity result registry under its relocated name.
package androidx.activity;

public class e_2 extends androidx.activity.result.f_2 {
}
