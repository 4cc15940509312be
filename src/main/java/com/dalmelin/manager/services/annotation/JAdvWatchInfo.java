/*
 * Stored record of one advertise event, keyed jointly by adv_id, event_time and event_type. The
 * two date helpers format a time as yyyy-MM-dd HH:mm:ss, with seconds rounded down to a multiple
 * of five. As a result, events in the same five-second window share one time string.
 */
package com.dalmelin.manager.services.annotation;

import android.text.format.DateUtils;

import com.dalmelin.manager.db.annotation.Column;
import com.dalmelin.manager.db.annotation.IsId;
import com.dalmelin.manager.db.annotation.JsonName;
import com.dalmelin.manager.db.annotation.JsonNameNew;
import com.google.gson.annotations.Expose;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JAdvWatchInfo implements KeepMe {
	@Column
	@IsId
	@JsonName("adv_id")
	@JsonNameNew("a")
	@Expose
	public long adv_id;

	@Column
	@JsonName("click_type")
	@JsonNameNew("f")
	@Expose
	public int click_type;

	@Column
	@IsId
	@JsonName("event_time")
	@JsonNameNew("b")
	@Expose
	public String event_time;

	@Column
	@IsId
	@JsonName("event_type")
	@JsonNameNew("c")
	@Expose
	public int event_type;

	/**
	 * Unlike most fields here, codding_option and response_link have no Expose annotation.
	 */
	@Column
	@JsonName("codding_option")
	@JsonNameNew("g")
	public int codding_option = 2;

	@Column
	@JsonName("is_pay_by")
	@JsonNameNew("d")
	@Expose
	public int is_pay_by;

	@Column
	@JsonName("response_link")
	@JsonNameNew("e")
	public String response_link;

	public static String getDate(int i) {
		Date date = new Date();
		// Seconds are rounded down to a step of five before i is added. For example, 37 s with i=2
		// gives 35+2=37, and 3 s with i=0 gives 0, padded to "00".
		int floor = (((int) Math.floor(date.getSeconds() / 5.0f)) * 5) + i;
		Object seconds = "" + (floor < 10 ? "0" + floor : Integer.valueOf(floor));
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(date) + ":" + seconds;
	}

	public String getDatePlus(int i) {
		// Shifts the current time by i whole days before formatting; here the rounded seconds get
		// no extra offset.
		Date date = new Date(System.currentTimeMillis() + i * DateUtils.DAY_IN_MILLIS);
		int floor = ((int) Math.floor(date.getSeconds() / 5.0f)) * 5;
		Object seconds = "" + (floor < 10 ? "0" + floor : Integer.valueOf(floor));
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(date) + ":" + seconds;
	}
}
