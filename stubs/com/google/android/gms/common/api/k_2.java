// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks under its short name: told when a client connects.
package com.google.android.gms.common.api;

public interface k_2 {
}
