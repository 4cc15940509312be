/*
 * Task that tells each server listener a multi-part message is still incomplete, passing -1 as the
 * id and false as the saved flag.
 */
package com.dalmelin.manager.services;

import com.dalmelin.task.Task;

final class MultiPartNotifier extends Task {
	final VirtualServer server;

	MultiPartNotifier(VirtualServer serverInstance) {
		this.server = serverInstance;
	}

	@Override
	public final void execute() {
		try {
			for (int i = 0; i < this.server.adListeners.size(); i++) {
				try {
					this.server.adListeners.get(i).adRecived(
							-1L,
							false,
							"this message is multi part,we have to wait until another parts will recive"
					);
				} catch (Throwable th) {
					// The per-listener catch keeps one failing listener from stopping the others,
					// and the outer catch silences errors from the list itself.
					th.printStackTrace();
				}
			}
		} catch (Throwable th2) {
		}
	}
}
