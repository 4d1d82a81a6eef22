package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK, which is not served here: an ad request. */
public class ru {
}
