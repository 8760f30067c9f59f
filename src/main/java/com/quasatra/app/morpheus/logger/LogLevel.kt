/*
 * Severities ordered by value: DCLogger drops any message whose value is below its threshold, and
 * never prints Off.
 */
package com.quasatra.app.morpheus.logger

enum class LogLevel(val value: Int) {
    Verbose(0),
    Debug(1),
    Info(2),
    Warn(3),
    Error(4),
    Off(5)
}
