// Stand-in for AppLovin MAX's MaxError (the ad SDK is not rebuilt here): why a load failed, with no members.
package com.applovin.mediation;

public interface MaxError {
}
