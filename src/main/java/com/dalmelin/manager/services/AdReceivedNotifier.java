/*
 * Task that reports each received advertise to every listener held by the server, with one call
 * per listener and advertise pair. The saved flag is true only in intent mode when the advertise
 * can be saved in the server context. Otherwise the message gives the reason: an intent that
 * cannot run, filters, or an elapsed expiry date.
 */
package com.dalmelin.manager.services;

import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.task.Task;

import java.util.ArrayList;

final class AdReceivedNotifier extends Task {
	final VirtualServer server;
	final ArrayList<JAdvertise> advertises;
	final boolean intentMode;

	AdReceivedNotifier(VirtualServer serverInstance, ArrayList<JAdvertise> advertisesToNotify, boolean isIntentMode) {
		this.server = serverInstance;
		this.advertises = advertisesToNotify;
		this.intentMode = isIntentMode;
	}

	@Override
	public final void execute() {
		// Listeners are the outer loop, so each listener hears about every advertise before the
		// next listener is called.
		for (int i = 0; i < this.server.adListeners.size(); i++) {
			for (JAdvertise jAdvertise : this.advertises) {
				try {
					this.server.adListeners.get(i).adRecived(
							jAdvertise.getId(),
							this.intentMode && jAdvertise.canSave(this.server.context),
							(this.intentMode && jAdvertise.canSave(this.server.context))
									? "advertise is received,it will be shown"
									: (this.intentMode ? "because of intent that you defined couldn't be run on this device "
											: "because of filters that you defined ")
											+ "or because of adevetise expiration date has been elapsed, advertise couldn't be shown"
					);
				} catch (Throwable th) {
					// A failing listener is logged and skipped, so the remaining pairs are still
					// notified.
					th.printStackTrace();
				}
			}
		}
	}
}
