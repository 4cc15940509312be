/*
 * Background task that refreshes the server's advertises, then walks every advertise not yet
 * shown. Those with a positive delay are scheduled and the rest are shown at once. If any of them
 * is most important, an alarm is set. Finally it sends watch info for click, install and show
 * events, once with the flag true and once false, each with its own request type.
 */
package com.dalmelin.manager.services;

import android.os.AsyncTask;

import com.dalmelin.manager.services.annotation.JAdvertise;

import java.util.Iterator;

final class ShowAdvertisesTask extends AsyncTask {
	final VirtualServer server;

	ShowAdvertisesTask(VirtualServer virtualServer) {
		this.server = virtualServer;
	}

	private String showNotShowedAdvertises() {
		boolean hasImportantAd = false;
		try {
			this.server.refreshAdvertises();
			Iterator<JAdvertise> iterator = JAdvertise.selectAllNotShowed(this.server.context).iterator();
			while (iterator.hasNext()) {
				JAdvertise advertise = iterator.next();
				// Once true, the flag stays true for the rest of the loop, so it records whether
				// any advertise seen so far was most important.
				if (hasImportantAd || advertise.isMostImportant()) {
					hasImportantAd = true;
				} else {
					hasImportantAd = false;
				}
				if (advertise.delay > 0) {
					this.server.scheduleAdvertise(advertise);
				} else {
					this.server.showAdvertise(advertise);
				}
			}
		} catch (Throwable th) {
		}
		// If the loop throws midway, the flag keeps what was seen up to that point, and the alarm
		// and watch sends still run.
		if (hasImportantAd) {
			try {
				AnswerRecvier.setAlarm(this.server.context, "ch_a_a_i_shown", null, 300000L, 9025);
			} catch (Throwable th2) {
			}
		}
		// The six sends share one try, so a throw in one skips all that follow it.
		try {
			this.server.sendWatchInfos(JAdvertise.RESPONSE_TYPE_CLICK, DownloadMannager.RequesType.watch_click, true);
			this.server.sendWatchInfos(JAdvertise.RESPONSE_TYPE_CLICK, DownloadMannager.RequesType.watch_click_notimportant, false);
			this.server.sendWatchInfos(JAdvertise.RESPONSE_TYPE_INSTALL, DownloadMannager.RequesType.watch_install, true);
			this.server.sendWatchInfos(JAdvertise.RESPONSE_TYPE_INSTALL, DownloadMannager.RequesType.watch_install_notimportant, false);
			this.server.sendWatchInfos(JAdvertise.RESPONSE_TYPE_SHOW, DownloadMannager.RequesType.watch_show, true);
			this.server.sendWatchInfos(JAdvertise.RESPONSE_TYPE_SHOW, DownloadMannager.RequesType.watch_show_notimportant, false);
		} catch (Throwable th3) {
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return showNotShowedAdvertises();
	}

	@Override
	protected final void onPostExecute(Object result) {
	}
}
