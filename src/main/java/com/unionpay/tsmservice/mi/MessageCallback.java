/*
 * Routes handler messages by their what code to static addon calls. It is synchronized so this
 * callback never runs two of them at once.
 */
package com.unionpay.tsmservice.mi;

import android.os.Handler;
import android.os.Message;

final class MessageCallback implements Handler.Callback
{
	final UPTsmAddon owner;

	MessageCallback(UPTsmAddon addon) 
	{
		this.owner = addon;
	}

	@Override
	public final synchronized boolean handleMessage(Message message)
	{
		boolean handled = true;
		switch (message.what) 
		{
		case 0:
			UPTsmAddon.access$6200();
			break;
		case 1:
			UPTsmAddon.handleMessageTypeOne();
			break;
		default:
			// Returning false lets the Handler's own handleMessage process codes other than 0 and
			// 1.
			handled = false;
			break;
		}
		return handled;
	}
}
