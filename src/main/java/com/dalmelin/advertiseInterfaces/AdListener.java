package com.dalmelin.advertiseInterfaces;

/** Added by the SDK's caller to VirtualServer.adListeners; hears on the main thread. */
public interface AdListener {
    /**
     * An advertise came from the server: whether it will be shown and why (id -1 for a message
     * that is still waiting for its other parts).
     */
    void adRecived(long id, boolean willShow, String explain);
}
