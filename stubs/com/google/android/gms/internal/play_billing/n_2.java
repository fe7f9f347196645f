// Stand-in for a Play Billing internal object under its short name; the app uses it only as a lock.
package com.google.android.gms.internal.play_billing;

public final class n_2 {
}
