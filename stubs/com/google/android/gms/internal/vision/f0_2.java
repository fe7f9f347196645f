// Stand-in for Play services' vision log event under its relocated name.
package com.google.android.gms.internal.vision;

public class f0_2 {
}
