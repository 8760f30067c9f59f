package com.quasatra.app.morpheus.logger

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

object DCLogger {
    /**
     * Starts at Verbose, so everything is logged until debugMode or setLogLevelThreshold lowers
     * the output.
     */
    private var _logLevelThreshold: LogLevel = LogLevel.Verbose

    const val KERNEL_TAG = "[KERNEL]"
    const val UI_CORE_TAG = "[UICORE]"

    /**
     * Set debug mode to either show or hide
     * verbose log and debug log.  It also
     * sets the log level threshold to
     * verbose or error accordingly.
     */
    fun debugMode(enabled: Boolean) {
        // Turning debug mode off raises the threshold to Error, hiding Verbose through Warn.
        _debugMode = enabled
        if(enabled) setLogLevelThreshold(LogLevel.Verbose)
        else setLogLevelThreshold(LogLevel.Error)
    }

    /**
     * Log method, consume a log level and a
     * block (msgLambda) that returns a string which
     * is computed only if the log level passes the
     * log level threshold.
     *
     * @param logLevel log level
     * @param msgLambda msg lambda function which return a log
     * string
     */
    fun log(logLevel: LogLevel, msgLambda: () -> String) {
        // If log level is below the log level threshold, return immediately
        if (_logLevelThreshold.value > logLevel.value) return
        // Else execute msgLambda to return msg string
        val msg = msgLambda()
        // Execute log depending on log level, if the underlying logger accepts that level
        when (logLevel) {
            // This is a second gate: a message must pass both this object's threshold and the
            // level the underlying logger reports.
            LogLevel.Verbose -> if (Logger.config.minSeverity <= Severity.Verbose) Logger.log(Severity.Verbose, Logger.tag, null, msg)
            LogLevel.Debug -> if (Logger.config.minSeverity <= Severity.Debug) Logger.log(Severity.Debug, Logger.tag, null, msg)
            LogLevel.Info -> if (Logger.config.minSeverity <= Severity.Info) Logger.log(Severity.Info, Logger.tag, null, msg)
            LogLevel.Warn -> if (Logger.config.minSeverity <= Severity.Warn) Logger.log(Severity.Warn, Logger.tag, null, msg)
            LogLevel.Error -> if (Logger.config.minSeverity <= Severity.Error) Logger.log(Severity.Error, Logger.tag, null, msg)
            else -> {}
        }
    }

    /**
     * Internal variable, holding debug mode
     */
    private var _debugMode = false

    /**
     * Only show type specified (or of greater value) here to logger,
     * for example, if log threshold is set to "Warn", then verbose,
     * debug and info will be ignored.
     */
    fun setLogLevelThreshold(logLevelThreshold: LogLevel) {
        // Setting Off (value 5) suppresses every message, because no level passed to log has a
        // higher value.
        _logLevelThreshold = logLevelThreshold
    }
}
