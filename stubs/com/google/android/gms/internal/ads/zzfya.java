// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ad.
// The SDK's internal base class of a map factory: a() makes the map.
package com.google.android.gms.internal.ads;

import java.util.Map;

public abstract class zzfya {
    public abstract Map a();
}
