/*
 * Advertise payload model whose fields each carry a long JSON name from JsonName and a one-letter
 * name from JsonNameNew. DefualtValue repeats the default for some fields. Buttons arrive as a
 * JSON string and are parsed on demand into JButton objects. The background counts as HTML when
 * its text mentions html in any letter case.
 */
package com.dalmelin.manager.services.annotation;

import com.dalmelin.manager.connect.annotation.DefualtValue;
import com.dalmelin.manager.db.annotation.JsonName;
import com.dalmelin.manager.db.annotation.JsonNameNew;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class JAdv extends JsonBaby implements KeepMe {
	@JsonName("advtype")
	@JsonNameNew("c")
	@Expose
	public int advtype = 0;

	@JsonName("bg")
	@JsonNameNew("g")
	@Expose
	public String bg;

	@JsonName("basesite")
	@JsonNameNew("i")
	@Expose
	public String basesite;

	@JsonName("buttons")
	@JsonNameNew("q")
	@Expose
	public String buttons;

	@JsonName("can_view_click")
	@JsonNameNew("p")
	@Expose
	public int can_view_click = 0;

	/**
	 * The annotated defaults match the initializers: in_animation 0, have_light, have_sound and
	 * screen_on 1, and out_animation 13.
	 */
	@DefualtValue(defualtValue = 0)
	@JsonName("in_animation")
	@JsonNameNew("j")
	@Expose
	public int in_animation = 0;

	@JsonName("explain")
	@JsonNameNew("b")
	@Expose
	public String explain;

	@JsonName("enable_javascript")
	@JsonNameNew("o")
	@Expose
	public int enable_javascript;

	@JsonName("fg")
	@JsonNameNew("h")
	@Expose
	public String fg;

	@DefualtValue(defualtValue = 1)
	@JsonName("have_light")
	@JsonNameNew("m")
	@Expose
	public int have_light = 1;

	@DefualtValue(defualtValue = 1)
	@JsonName("have_sound")
	@JsonNameNew("n")
	@Expose
	public int have_sound = 1;

	@JsonName("is_ongoing")
	@JsonNameNew("r")
	@Expose
	public int is_ongoing;

	@JsonName("icon_name")
	@JsonNameNew("l")
	@Expose
	public String icon_name;

	@DefualtValue(defualtValue = 13)
	@JsonName("out_animation")
	@JsonNameNew("k")
	@Expose
	public int out_animation = 13;

	@JsonName("pic")
	@JsonNameNew("d")
	@Expose
	public String pic;

	@JsonName("payload")
	@JsonNameNew("t")
	@Expose
	public String payload;

	@DefualtValue(defualtValue = 1)
	@JsonName("screen_on")
	@JsonNameNew("s")
	@Expose
	public int screen_on = 1;

	@JsonName("timeing")
	@JsonNameNew("f")
	@Expose
	public String timeing;

	@JsonName("title")
	@JsonNameNew("a")
	@Expose
	public String title;

	@JsonName("video")
	@JsonNameNew("e")
	@Expose
	public String video;

	public int getAdvtype() {
		return this.advtype;
	}

	/**
	 * Parses the buttons JSON string; null or empty input, which Gson reads as null, and malformed
	 * input, which the catch takes, give an empty list instead of throwing.
	 */
	public ArrayList<JButton> getButtons() {
		ArrayList arrayList = new ArrayList();
		try {
			// The type token built with this instance tells Gson the list element type; Gson
			// returns null here for null or empty input.
			ArrayList buttons = new Gson().fromJson(this.buttons, new ButtonsTypeToken(this).getType());
			return buttons != null ? buttons : arrayList;
		} catch (Throwable th) {
			return arrayList;
		}
	}

	public boolean isBgHtml() {
		boolean html = false;
		try {
			// Lower-casing first makes the match case-insensitive, so "HTML" or "Html" counts; a
			// null bg gives false.
			if (this.bg != null && this.bg.toLowerCase().contains("html")) {
				html = true;
			}
			return html;
		} catch (Throwable th) {
			return false;
		}
	}

	@Override
	public String toString() {
		// A plain Gson instance uses the Java field names and ignores both the JsonName
		// annotations and Expose, so this text does not use the short keys.
		return new Gson().toJson(this);
	}
}
