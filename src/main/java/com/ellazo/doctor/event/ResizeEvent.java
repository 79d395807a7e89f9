package com.ellazo.doctor.event;

/**
 * EventBus event posted after the chart's minutes per row changed (PreviewSettingActivity). The
 * chart screens re-read the setting when they receive it.
 */
public class ResizeEvent {
}
