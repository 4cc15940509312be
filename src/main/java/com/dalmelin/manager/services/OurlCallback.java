/*
 * Callback for one ourl request. On success it passes the response to the server and deletes the
 * stored ourl row. On failure it deletes the row only for errors outside four transient Volley
 * kinds. Both paths end by telling the server the ourl has been processed.
 */
package com.dalmelin.manager.services;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.dalmelin.manager.db.DbHelper;
import com.dalmelin.manager.services.annotation.JOurls;

final class OurlCallback implements RequestResponse {
	final OurlDownloadTask task;
	final String ourl;

	OurlCallback(OurlDownloadTask taskInstance, String ourlUrl) {
		this.task = taskInstance;
		this.ourl = ourlUrl;
	}

	@Override
	public final void onFailure(Object error) {
		// Timeout, no-connection, network and parse errors keep the row so a later run can retry
		// it; any other error drops it.
		if (
				!(error instanceof TimeoutError) &&
						!(error instanceof NoConnectionError) &&
						!(error instanceof NetworkError) &&
						!(error instanceof ParseError)
				) {
			DbHelper.deleteRows(JOurls.class, "ourl=?", new String[]{this.ourl}, this.task.server.context);
		}
		this.task.server.onOurlProcessed();
	}

	@Override
	public final void onSuccess(Object response) {
		try {
			// A response the server fails to handle is ignored, and the row is still removed so it
			// is not requested again.
			this.task.server.handleResponse(response, null);
		} catch (Exception exc) {
		}
		DbHelper.deleteRows(JOurls.class, "ourl=?", new String[]{this.ourl}, this.task.server.context);
		this.task.server.onOurlProcessed();
	}
}
