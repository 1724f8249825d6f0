/*
 * Forwards a remote start-activity request to a callback that the owning addon holds under this
 * object's key. The callback is found in a map-like lookup, given the arguments, and then its
 * entry is removed.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;

public final class ActivityCallback extends ITsmActivityCallback.Stub
{
	final UPTsmAddon owner;
	private int callbackKey = 1000;

	public ActivityCallback(UPTsmAddon addon) 
	{
		this.owner = addon;
	}

	@Override
	public final void startActivity(String packageName, String activityName, int requestCode, Bundle bundle)
	{
		ITsmActivityCallback callback = (ITsmActivityCallback)UPTsmAddon.access$7100(this.owner, this.callbackKey).get(UPTsmAddon.access$7300(this.owner));
		UPTsmAddon.access$6700(callback, packageName, activityName, requestCode, bundle);
		// Runs only after forwarding, so the entry is dropped once the request is passed on. If
		// forwarding throws, the entry stays.
		UPTsmAddon.access$7100(this.owner, this.callbackKey).remove(UPTsmAddon.access$7300(this.owner));
	}
}
