package com.dalmelin.manager.views.aViews;

/** Readies an advertise's text (its lines joined by <br>) for Html.fromHtml: no blank lines around it. */
public final class HtmlTextFormatter {
    public static String format(String text) {
        // Removes leading and trailing runs of whitespace and <br>; inner breaks stay, e.g. "
        // <br>a<br>b " gives "a<br>b".
        return text.replaceAll("^(\\s|<br>)+|(\\s|<br>)+$", "");
    }
}
