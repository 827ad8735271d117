package com.bravirex.sdk_components.core.utils.device_info

import java.io.File
import java.io.FileFilter

class CpuInfo {
    /**
     * Accepts the per-core folders of /sys/devices/system/cpu (cpu0, cpu1 ...).
     */
    class CpuFilter : FileFilter {
        override fun accept(file: File): Boolean = file.name.matches(Regex("cpu[0-9]+"))
    }
}
