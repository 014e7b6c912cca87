// Stand-in for the Google Mobile Ads request: no ad service is reached from this build.
package com.google.android.gms.ads;

/**
 * Holds nothing; real requests come from AdRequest.Builder.
 */
public class AdRequest {
}
