// Stand-in for the ad service's listener: the ad service is not rebuilt here, so no ad ever
// opens or closes and nothing calls onAdClosed.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
