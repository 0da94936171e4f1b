// Stand-in for the lib_screen DLNA library's ClingDevice (com.yanbo.lib_screen.entity): a renderer on the network.
package com.yanbo.lib_screen.entity;

/** A device named friendlyName; playingItem is what was last cast to it. */
public class ClingDevice {
    private final Device device;
    private RemoteItem playingItem;

    public ClingDevice(String friendlyName) {
        device = new Device(new Details(friendlyName));
    }

    public Device getDevice() {
        return device;
    }

    public RemoteItem getPlayingItem() {
        return playingItem;
    }

    public void setPlayingItem(RemoteItem playingItem) {
        this.playingItem = playingItem;
    }

    public static class Device {
        private final Details details;

        Device(Details details) {
            this.details = details;
        }

        public Details getDetails() {
            return details;
        }
    }

    public static class Details {
        private final String friendlyName;

        Details(String friendlyName) {
            this.friendlyName = friendlyName;
        }

        public String getFriendlyName() {
            return friendlyName;
        }
    }
}
