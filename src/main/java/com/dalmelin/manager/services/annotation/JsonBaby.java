package com.dalmelin.manager.services.annotation;

/**
 * Base of the SDK's payloads that are read from the server's JSON by their JsonName or
 * JsonNameNew keys.
 */
public abstract class JsonBaby {
}
