// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener under its short name: told when a connection fails.
package com.google.android.gms.common.api;

public interface l_2 {
}
