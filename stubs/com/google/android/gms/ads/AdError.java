// Stand-in for the Google Mobile Ads SDK: it serves no real ads (a load fills only when a test asks).
package com.google.android.gms.ads;

public class AdError {
}
