// Stand-in for the Marketing Cloud SDK core's executors (not served): one background thread for disk work; a named
// runnable runs there under its name.
package com.salesforce.marketingcloud.sfmcsdk.components.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SdkExecutors {
    val diskIO: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "sfmcsdk_disk_io") }
}

fun ExecutorService.namedRunnable(name: String, block: () -> Unit) {
    execute {
        val thread = Thread.currentThread()
        val previous = thread.name
        thread.name = name
        try {
            block()
        } finally {
            thread.name = previous
        }
    }
}
