// Stand-in for the lib_screen DLNA library's ClingManager (com.yanbo.lib_screen.manager): holds the item to cast.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.entity.RemoteItem;

/** There is no network search here: startClingService finds no device. */
public class ClingManager {
    private static final ClingManager instance = new ClingManager();
    private RemoteItem remoteItem;

    public static ClingManager getInstance() {
        return instance;
    }

    public void startClingService() {
    }

    public RemoteItem getRemoteItem() {
        return remoteItem;
    }

    public void setRemoteItem(RemoteItem remoteItem) {
        this.remoteItem = remoteItem;
    }
}
