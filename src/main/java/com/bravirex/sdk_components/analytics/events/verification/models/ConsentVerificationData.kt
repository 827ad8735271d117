package com.bravirex.sdk_components.analytics.events.verification.models

/**
 * Marks a step that analytics report by a fixed name only; it carries no data.
 */
internal class ConsentVerificationData
