/*
 * Public class with no fields or methods, so it carries no behaviour.
 */
package com.galnelia.persiancalendar;

public class DataBindingInfo {
}
