// Stand-in for Play services' status exception mapper.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public interface r_2 {
    Exception c(Status status);
}
