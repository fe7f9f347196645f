// Stand-in for Play Billing's relocated log event message.
package com.google.android.gms.internal.play_billing;

public final class w3_2 {
}
