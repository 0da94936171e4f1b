// Stand-in for the lib_screen DLNA library's DeviceManager (com.yanbo.lib_screen.manager): the devices found and the one chosen.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.entity.ClingDevice;

import java.util.ArrayList;
import java.util.List;

/** Finds no device by itself; addDevice puts one in the list (e.g. from a test). */
public class DeviceManager {
    private static final DeviceManager instance = new DeviceManager();
    private final List<ClingDevice> clingDeviceList = new ArrayList<>();
    private ClingDevice currClingDevice;

    public static DeviceManager getInstance() {
        return instance;
    }

    public List<ClingDevice> getClingDeviceList() {
        return clingDeviceList;
    }

    public void addDevice(ClingDevice device) {
        if (!clingDeviceList.contains(device)) clingDeviceList.add(device);
    }

    public void removeDevice(ClingDevice device) {
        clingDeviceList.remove(device);
        if (currClingDevice == device) currClingDevice = null;
    }

    public ClingDevice getCurrClingDevice() {
        return currClingDevice;
    }

    /** Chooses [device] and casts ClingManager's remote item to it. */
    public void setCurrClingDevice(ClingDevice device) {
        currClingDevice = device;
        if (device != null) device.setPlayingItem(ClingManager.getInstance().getRemoteItem());
    }
}
