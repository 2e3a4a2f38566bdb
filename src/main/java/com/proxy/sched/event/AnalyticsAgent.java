/*
 * Contract for analytics sinks: an event with parameters, or an event alone.
 */
package com.proxy.sched.event;

import java.util.Map;

/**
 * Receives analytics events.
 */
public interface AnalyticsAgent {
    void onEvent(String event, Map<String, String> map);

    void onEventOnly(String event);
}
