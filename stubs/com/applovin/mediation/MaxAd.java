// Stand-in for AppLovin MAX's MaxAd (the ad SDK is not rebuilt here): a loaded ad, with no members.
package com.applovin.mediation;

public interface MaxAd {
}
