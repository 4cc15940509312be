package com.dalmelin.manager.services.annotation;

/**
 * Marks the SDK's stored and JSON-read classes, whose field names are their column and key names.
 */
public interface KeepMe {
}
