package com.telravik.tool.statistics.internal.crashreport;

/**
 * How the crash reporter tells the user of a crash.
 */
public enum ReportingInteractionMode {
    /** A notification; tapping it asks whether to send the report. */
    NOTIFICATION
}
