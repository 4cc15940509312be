/*
 * Background task that takes the stored ourl with the oldest date_edit, sends it through the
 * download manager with an OurlCallback, and then sets an alarm. Only one ourl is handled per run.
 * The callback removes it from storage, so the next run picks the next oldest.
 */
package com.dalmelin.manager.services;

import android.os.AsyncTask;

import com.dalmelin.manager.db.DbHelper;
import com.dalmelin.manager.services.annotation.JOurls;

import java.util.ArrayList;

final class OurlDownloadTask extends AsyncTask {
	final VirtualServer server;

	OurlDownloadTask(VirtualServer virtualServer) {
		this.server = virtualServer;
	}

	// Requests the oldest stored ourl, if any
	private String downloadOldestOurl() {
		try {
			ArrayList<JOurls> oldest = DbHelper.queryList("select * from " + JOurls.class.getSimpleName() +
							" order by date_edit ASC limit 1",
					new String[0],
					JOurls.class,
					this.server.context
			);
			// An empty table means nothing is sent and no alarm is set.
			if (oldest.size() > 0) {
				try {
					String url = oldest.get(0).ourl;
					DownloadMannager.sendRequest(
							this.server.context,
							new OurlResponseListener(this, this.server.context),
							url,
							new OurlCallback(this, url),
							DownloadMannager.RequesType.OURL,
							true
					);
				} catch (Exception exc) {
				}
				if (oldest.size() > 0) {
					// This still runs when sending threw, because the catch above swallows the
					// error.
					AnswerRecvier.setAlarm(this.server.context, "ch_a_o_i_down", null, 300000L, 9024);
				}
			}
		} catch (Throwable th) {
			return null;
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// Always returns null; the outcome arrives through the OurlCallback instead.
		return downloadOldestOurl();
	}

	@Override
	protected final void onPostExecute(Object result) {
	}
}
