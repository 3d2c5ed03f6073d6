package com.lanrorio.manish.devutils;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts the per-core entries of /sys/devices/system/cpu: "cpu" followed by digits, e.g. cpu0,
 * but not cpufreq or cpuidle.
 */
class CpuFileFilter implements FileFilter {
    final DeviceInfoFragment owner;

    CpuFileFilter(DeviceInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(File pathname) {
        return Pattern.matches("cpu[0-9]+", pathname.getName());
    }
}
