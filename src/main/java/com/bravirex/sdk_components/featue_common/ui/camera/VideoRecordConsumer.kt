/*
 * Handles CameraX recording events for a VideoCameraFragment. Every event except Status is stored
 * as the fragment's last event. A Finalize event cancels the timer job and, unless it reports
 * ERROR_NO_VALID_DATA, moves the state to Recorded.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer

class VideoRecordConsumer(val fragment: VideoCameraFragment): Consumer<VideoRecordEvent> {

    override fun accept(event: VideoRecordEvent) {
        when (event) {
            is VideoRecordEvent.Status -> {
                // Nothing to do
            }
            else -> {
                fragment.lastEvent = event
            }
        }
        if (event is VideoRecordEvent.Finalize) {
            when (event.error) {
                VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA -> {
                    // No valid data was recorded, so the state stays unchanged
                }
                else -> {
                    // Finalize events with other errors also become Recorded, and the event still
                    // carries the error.
                    fragment.mutableState.value = VideoCameraFragment.State.Recorded(event)
                }
            }
            // The timer stops on every finalize, including the no-data case.
            fragment.timerJob?.cancel()
            fragment.timerJob = null
        }

    }
}
