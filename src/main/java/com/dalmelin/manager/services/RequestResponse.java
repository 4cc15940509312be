package com.dalmelin.manager.services;

/** Hears how a request to the server ended: its answer, or Volley's error. */
public interface RequestResponse {
    void onSuccess(Object response);

    void onFailure(Object error);
}
